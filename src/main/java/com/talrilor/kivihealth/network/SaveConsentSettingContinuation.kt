package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.saveConsentSetting after a suspension
internal class SaveConsentSettingContinuation(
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
        // Returns saveConsentSetting's result unchanged, including the suspended marker if it
        // pauses again, so the caller's completion still runs later.
        return outerHelper.saveConsentSetting(null, this)
    }
}
