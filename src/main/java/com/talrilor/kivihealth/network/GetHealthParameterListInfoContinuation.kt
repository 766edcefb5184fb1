/*
 * Resumes ApiHelper.getHealthParameterListInfo: each resume saves the result, marks the label and
 * calls the method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getHealthParameterListInfo
internal class GetHealthParameterListInfoContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes: 1 becomes -2147483647, and labels that are already flagged
        // stay the same.
        this.label = this.label or Int.MIN_VALUE
        return helper.getHealthParameterListInfo(null, this)
    }
}
