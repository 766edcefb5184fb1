package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.putImageAnnotations after a suspension
internal class PutImageAnnotationsContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        // The Int argument gets 0 and the rest get null. Only savedHelper, state and result carry
        // across the suspension.
        return outerHelper.putImageAnnotations(null, 0, null, null, this)
    }
}
