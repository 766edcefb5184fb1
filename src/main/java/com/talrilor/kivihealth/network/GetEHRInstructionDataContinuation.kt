/*
 * Keeps the state of ApiHelper.getEHRInstructionData between suspensions and, when resumed, calls
 * that method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getEHRInstructionData
internal class GetEHRInstructionDataContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while the low bits keep the step: label 1 becomes -2147483647, and a
        // second OR changes nothing.
        this.label = this.label or Int.MIN_VALUE
        return helper.getEHRInstructionData(this)
    }
}
