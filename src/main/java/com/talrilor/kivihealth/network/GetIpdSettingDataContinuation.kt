/*
 * Holds ApiHelper.getIpdSettingData's suspended state and re-enters that method on resume with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getIpdSettingData
internal class GetIpdSettingDataContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Must use this. since the parameter shares the field's name, and it precedes the call so
        // the method reads the fresh outcome.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getIpdSettingData(this)
    }
}
