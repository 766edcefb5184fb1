package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.markAsDefaultSetting after a suspension
internal class MarkAsDefaultSettingContinuation(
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
        // Each argument is passed as null, so this object carries only state, result and the two
        // helper fields across the suspension.
        return outerHelper.markAsDefaultSetting(null, this)
    }
}
