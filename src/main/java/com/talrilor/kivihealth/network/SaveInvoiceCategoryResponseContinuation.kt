package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.saveInvoiceCategoryResponse after a suspension
internal class SaveInvoiceCategoryResponseContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        // Passes saveInvoiceCategoryResponse's return straight through, including the suspended
        // marker when it pauses again and the final value otherwise.
        return outerHelper.saveInvoiceCategoryResponse(null, this)
    }
}
