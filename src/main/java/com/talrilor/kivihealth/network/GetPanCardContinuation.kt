/*
 * Resumes ApiHelper.getPanCard through a ContinuationImpl subclass whose fields keep its state
 * across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getPanCard
internal class GetPanCardContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Uses this. because the parameter shadows the field, and comes before the call so the
        // method reads this outcome.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getPanCard(null, this)
    }
}
