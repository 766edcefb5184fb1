/*
 * Keeps ApiHelper.getExercisePlans's state between suspensions; resuming records the outcome in
 * the fields and calls the method again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getExercisePlans
internal class GetExercisePlansContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    /**
     * Reached through ContinuationImpl's resume path; a COROUTINE_SUSPENDED return means the call
     * has not finished, and any other value completes it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getExercisePlans(this)
    }
}
