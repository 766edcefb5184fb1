/*
 * Keeps ApiHelper.getInvoiceSettingData's state between suspensions; each resume writes the
 * outcome into the fields and calls the method again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getInvoiceSettingData
internal class GetInvoiceSettingDataContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    /**
     * Invoked from ContinuationImpl's resumeWith, which completes the caller with the return value
     * unless it is COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getInvoiceSettingData(this)
    }
}
