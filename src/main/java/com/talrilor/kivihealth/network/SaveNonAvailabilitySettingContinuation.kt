package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.saveNonAvailabilitySetting after a suspension
internal class SaveNonAvailabilitySettingContinuation(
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
        // The argument is null on re-entry, so saveNonAvailabilitySetting keeps across the
        // suspension only what state, result and the helpers hold.
        return outerHelper.saveNonAvailabilitySetting(null, this)
    }
}
