package com.talrilor.kivihealth.utils

import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, or an su binary in one of the
 * places root kits install it. The splash screen refuses to go on when it is.
 */
object RootDetectionUtil {

    private val SU_PATHS = arrayOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/system/su",
        "/system/bin/.ext/.su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/su/bin/su"
    )

    val isRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
