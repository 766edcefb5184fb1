/*
 * Holds ApiHelper.getPatientAppLinkDetails's suspended state; when resumed it records the outcome
 * and flags the label before calling the method again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getPatientAppLinkDetails
internal class GetPatientAppLinkDetailsContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Hands back this same object, so the resumed method sees the result and label just
        // stored.
        return helper.getPatientAppLinkDetails(null, this)
    }
}
