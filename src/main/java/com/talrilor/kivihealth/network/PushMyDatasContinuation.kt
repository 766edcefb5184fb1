/*
 * Carries the suspended state of ApiHelper.pushMyDatas and re-enters that method each time the
 * coroutine resumes.
 */
package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.model.request.PushDataRequest
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.pushMyDatas after a suspension
internal class PushMyDatasContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    /**
     * Holds a PushDataRequest, kept alongside the helper fields across a suspension.
     */
    var request: PushDataRequest? = null

    var secondHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        // Whatever pushMyDatas returns becomes the return value of this resumption step.
        return outerHelper.pushMyDatas(null, this)
    }
}
