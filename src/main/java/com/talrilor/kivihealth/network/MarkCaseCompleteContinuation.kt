package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.markCaseComplete after a suspension
internal class MarkCaseCompleteContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    /**
     * Resume point of markCaseComplete. It stays an Int because invokeSuspend ORs in the sign bit
     * to flag re-entry.
     */
    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.markCaseComplete(null, this)
    }
}
