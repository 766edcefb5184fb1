package com.talrilor.kivihealth.network

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ApiHelper.removeMrnFile after a suspension
internal class RemoveMrnFileContinuation(
    val outerHelper: ApiHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: Int = 0

    var result: Any? = null

    var savedHelper: ApiHelper? = null

    var secondHelper: ApiHelper? = null

    /**
     * Runs on each resumption of removeMrnFile. result arrives as the awaited step's outcome,
     * either a success value or a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return outerHelper.removeMrnFile(null, this)
    }
}
