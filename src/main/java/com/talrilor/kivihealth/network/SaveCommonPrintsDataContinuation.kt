package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.saveCommonPrintsData after a suspension
internal class SaveCommonPrintsDataContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    /**
     * Resume point for saveCommonPrintsData. invokeSuspend sets its sign bit, so 3 becomes
     * -2147483645 on a resume.
     */
    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.saveCommonPrintsData(null, this)
    }
}
