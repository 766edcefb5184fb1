package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.onlinePaymentRequestData after a suspension
internal class OnlinePaymentRequestDataContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        // Returns whatever onlinePaymentRequestData returns, including the suspended marker if it
        // pauses again, so the completion chain continues unchanged.
        return outerHelper.onlinePaymentRequestData(null, this)
    }
}
