package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.removeOtherDoc after a suspension
internal class RemoveOtherDocContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Written before state changes and before re-entering removeOtherDoc, so the resumed call
        // never reads a previous step's result.
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.removeOtherDoc(null, this)
    }
}
