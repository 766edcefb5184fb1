@file:JvmName("Constants")
@file:JvmMultifileClass

package com.talrilor.kivihealth.utils

/**
 * Plain top-level state, held per process. All flags start false on every process start.
 */
private var firstLaunch = false
val getFirstLaunch: Boolean
    get() = firstLaunch
fun setFirstLaunch(value: Boolean) {
    firstLaunch = value
}

private var clinicMode = false
val getClinicMode: Boolean
    get() = clinicMode
fun setClinicMode(value: Boolean) {
    clinicMode = value
}

/**
 * Public, so it can also be set directly. markInitialized only ever sets it true.
 */
var initialized = false
val getInitialized: Boolean
    get() = initialized
fun markInitialized() {
    initialized = true
}

private var debugEnabled = false
val getDebugEnabled: Boolean
    get() = debugEnabled
fun setDebugEnabled(value: Boolean) {
    debugEnabled = value
}
