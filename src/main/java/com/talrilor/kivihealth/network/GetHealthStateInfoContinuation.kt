/*
 * Resumes ApiHelper.getHealthStateInfo through a ContinuationImpl subclass whose fields keep state
 * across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getHealthStateInfo
internal class GetHealthStateInfoContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    /**
     * Called by ContinuationImpl's resumeWith; an exception thrown here fails the coroutine, while
     * a COROUTINE_SUSPENDED return leaves it waiting.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getHealthStateInfo(null, this)
    }
}
