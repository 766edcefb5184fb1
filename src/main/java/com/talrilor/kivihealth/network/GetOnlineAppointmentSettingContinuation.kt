/*
 * Acts as the continuation for ApiHelper.getOnlineAppointmentSetting: each resume writes the
 * result, sets the label's sign bit and re-enters the method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getOnlineAppointmentSetting
internal class GetOnlineAppointmentSettingContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added: 2 becomes -2147483646, and a label that is already flagged
        // is unchanged.
        this.label = this.label or Int.MIN_VALUE
        return helper.getOnlineAppointmentSetting(this)
    }
}
