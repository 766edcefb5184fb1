package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.saveAllMedicalEHRResponse after a suspension
internal class SaveAllMedicalEHRResponseContinuation(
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
        // Both arguments are null on re-entry. Only state, result and the helper fields here
        // travel across the suspension.
        return outerHelper.saveAllMedicalEHRResponse(null, null, this)
    }
}
