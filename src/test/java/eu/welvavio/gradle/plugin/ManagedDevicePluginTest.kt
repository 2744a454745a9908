/*
 * Checks that applying the managed-device plugin after either Android plugin yields exactly one
 * API 31 ATD device with animations disabled.
 */
package eu.welvavio.gradle.plugin

import org.gradle.api.GradleException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ManagedDevicePluginTest {
    @Test
    fun `defines the device on application and library`() {
        for (android in listOf("com.android.application", "com.android.library")) assertEquals(
            "pixel2api31atd: Pixel 2, API 31, aosp-atd\nanimationsDisabled: true",
            testOptionsAfterApplying(android, "eu.welvavio.managed-device")
        )
    }

    @Test
    fun `fails without Android plugin`() {
        // Applying the device plugin alone must raise a GradleException.
        assertThrows<GradleException> { testOptionsAfterApplying("eu.welvavio.managed-device") }
    }
}
