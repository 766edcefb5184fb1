/*
 * Resumes ApiHelper.getManageHpUrl by saving the outcome, flagging the label and re-entering the
 * method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getManageHpUrl
internal class GetManageHpUrlContinuation(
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
        // Returns whatever the method returns, so a further suspension surfaces as
        // COROUTINE_SUSPENDED to the resume loop.
        return helper.getManageHpUrl(this)
    }
}
