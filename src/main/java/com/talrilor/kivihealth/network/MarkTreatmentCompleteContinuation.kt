package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.markTreatmentComplete after a suspension
internal class MarkTreatmentCompleteContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sets result and state before calling back, so markTreatmentComplete sees both on
        // re-entry instead of stale values.
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.markTreatmentComplete(null, this)
    }
}
