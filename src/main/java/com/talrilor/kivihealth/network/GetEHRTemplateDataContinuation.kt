/*
 * Subclasses the library's internal ContinuationImpl, which the visibility suppression allows, to
 * carry getEHRTemplateData's state across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getEHRTemplateData
internal class GetEHRTemplateDataContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // this. is needed because the parameter shadows the field, and it runs before the call so
        // the re-entered method sees the new result.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getEHRTemplateData(null, this)
    }
}
