/*
 * Captures the suspended state of ApiHelper.getEmailIdCheckData and re-enters it on resume, with
 * this continuation as its last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getEmailIdCheckData
internal class GetEmailIdCheckDataContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit: label 0 becomes -2147483648, and label 2
        // becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return helper.getEmailIdCheckData(null, this)
    }
}
