/*
 * Holds flags for the life of the process in one singleton. Each flag has a public read, and most
 * can be written only through their set method.
 */
package com.talrilor.kivihealth.utils

/**
 * Plain state, held per process. All flags start false on every process start.
 */
object Constants {
    /** Bundle keys of the call-end screen (LorlaNiaVideoCallActivity). */
    const val APPOINTMENT_ID = "appointmentid"
    /**
     * The key string differs from the constant's name, so senders and readers must both use the
     * constant, not a literal.
     */
    const val CALL_INTERACTION_ID = "callerid"

    var firstLaunch = false
        private set
    /**
     * This getter returns the same value as reading firstLaunch; both reads stay in step.
     */
    val getFirstLaunch: Boolean
        get() = firstLaunch
    fun setFirstLaunch(value: Boolean) {
        firstLaunch = value
    }

    var clinicMode = false
        private set
    val getClinicMode: Boolean
        get() = clinicMode
    fun setClinicMode(value: Boolean) {
        clinicMode = value
    }

    /**
     * Without a private setter, any code can assign this flag, even back to false; markInitialized
     * only ever sets it to true.
     */
    var initialized = false
    val getInitialized: Boolean
        get() = initialized
    fun markInitialized() {
        initialized = true
    }

    var debugEnabled = false
        private set
    val getDebugEnabled: Boolean
        get() = debugEnabled
    fun setDebugEnabled(value: Boolean) {
        debugEnabled = value
    }

    var kiviAgreementAccepted = false
        private set
    fun isKiviAgreementAccepted(): Boolean = kiviAgreementAccepted
    fun setKiviAgreementAccepted(value: Boolean) {
        kiviAgreementAccepted = value
    }

    /**
     * There is no getter alias here, so callers read the property directly.
     */
    var validatingPassword = false
        private set
    fun setValidatingPassword(value: Boolean) {
        validatingPassword = value
    }
}
