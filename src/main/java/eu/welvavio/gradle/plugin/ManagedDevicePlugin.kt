/*
 * Adds one managed virtual test device and turns off animations in an Android module's test
 * options. One configuration block is built and passed to whichever of the two getters returns a
 * non-null extension.
 */
package eu.welvavio.gradle.plugin

import com.android.build.api.dsl.ApplicationExtension
import com.android.build.api.dsl.LibraryExtension
import com.android.build.api.dsl.ManagedVirtualDevice
import com.android.build.api.dsl.TestOptions
import org.gradle.api.Plugin
import org.gradle.api.Project

class ManagedDevicePlugin : Plugin<Project> {
    override fun apply(project: Project) {
        val configureOptions: TestOptions.() -> Unit = {
            animationsDisabled = true

            // Define the "pixel2api31atd" managed virtual device (API 31, ATD image)
            managedDevices.devices.maybeCreate(
                "pixel2api31atd",
                ManagedVirtualDevice::class.java
            ).also { device ->
                device.device = InfoHolder.name
                device.apiLevel = 31
                device.systemImageSource = "aosp-atd"
            }
        }

        // Both getters cast the same "android" extension, so at most one of these calls runs.
        project.androidApplication?.testOptions(configureOptions)
        project.androidLibrary?.testOptions(configureOptions)
    }
}

val Project.androidLibrary: LibraryExtension?
    get() = extensions.getByName("android") as? LibraryExtension

val Project.androidApplication: ApplicationExtension?
    get() = extensions.getByName("android") as? ApplicationExtension
