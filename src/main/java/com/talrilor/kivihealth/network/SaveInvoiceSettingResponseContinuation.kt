package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.saveInvoiceSettingResponse after a suspension
internal class SaveInvoiceSettingResponseContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Written before state and before re-entering saveInvoiceSettingResponse, so the resumed
        // call reads this step's outcome, not an earlier one.
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.saveInvoiceSettingResponse(null, this)
    }
}
