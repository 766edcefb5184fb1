/*
 * Acts as the continuation for ApiHelper.getEmailTemplates: on resume it saves the result, flags
 * the label and hands itself back to the method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getEmailTemplates
internal class GetEmailTemplatesContinuation(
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
        // Passes this same object back rather than a new continuation, so the method receives the
        // fields just set.
        return helper.getEmailTemplates(this)
    }
}
