package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.patientExercisePlanSaveData after a suspension
internal class PatientExercisePlanSaveDataContinuation(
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
        // Both arguments go in as null. Only state, result and the two helper fields travel across
        // the suspension.
        return outerHelper.patientExercisePlanSaveData(null, null, this)
    }
}
