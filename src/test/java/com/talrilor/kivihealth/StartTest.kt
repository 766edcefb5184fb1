/*
 * Starts the manifest's KiviApplication under Robolectric and checks that getInstance returns it
 * and that two AppConfig values have the expected ending and the "Basic " prefix.
 */
package com.talrilor.kivihealth

import org.robolectric.RuntimeEnvironment
import com.talrilor.kivihealth.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationLoadsNativeConfig() {
        val app = RuntimeEnvironment.getApplication() as KiviApplication
        assertEquals(app, KiviApplication.getInstance())
        assertTrue(AppConfig.a.endsWith("/"))
        assertTrue(AppConfig.g.startsWith("Basic "))
    }
}
