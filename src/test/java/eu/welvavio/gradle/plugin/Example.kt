/*
 * Builds an in-memory Gradle project, applies the given plugin ids in argument order, then renders
 * every managed virtual device and the animations flag as text, which the tests compare and main
 * prints.
 */
package eu.welvavio.gradle.plugin

import com.android.build.api.dsl.ManagedVirtualDevice
import org.gradle.testfixtures.ProjectBuilder
import kotlin.system.exitProcess

fun testOptionsAfterApplying(vararg ids: String): String {
    val project = ProjectBuilder.builder().build()
    ids.forEach(project.pluginManager::apply)
    // Uses the application extension when present, otherwise the library one.
    val options = project.androidApplication?.testOptions ?: project.androidLibrary!!.testOptions
    return options.managedDevices.devices.withType(ManagedVirtualDevice::class.java).joinToString("") {
        "${it.name}: ${it.device}, API ${it.apiLevel}, ${it.systemImageSource}\n"
    } + "animationsDisabled: ${options.animationsDisabled}"
}

fun main(args: Array<String>) {
    println(testOptionsAfterApplying(*args))
    exitProcess(0)
}
