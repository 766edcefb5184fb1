package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.requestAcceptanceAPI after a suspension
internal class RequestAcceptanceApiContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    /**
     * Resume point of requestAcceptanceAPI. The sign bit is ORed in on every resume, so 2 becomes
     * -2147483646.
     */
    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.requestAcceptanceAPI(null, this)
    }
}
