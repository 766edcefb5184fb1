package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.getLanguageData after a suspension
internal class LanguageDataContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering getLanguageData, so the resumed call can read the awaited
        // outcome from this object's result field.
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.getLanguageData(this)
    }
}
