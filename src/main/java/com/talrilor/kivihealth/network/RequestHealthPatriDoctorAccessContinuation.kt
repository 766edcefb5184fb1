package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.requestHealthPatriDoctorAccess after a suspension
internal class RequestHealthPatriDoctorAccessContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    /**
     * This is the only ApiHelper field, so requestHealthPatriDoctorAccess carries just one helper
     * reference across the suspension.
     */
    var savedHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.requestHealthPatriDoctorAccess(null, this)
    }
}
