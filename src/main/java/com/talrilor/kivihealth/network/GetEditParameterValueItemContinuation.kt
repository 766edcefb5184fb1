/*
 * Carries ApiHelper.getEditParameterValueItem's state across suspension; each resume records the
 * outcome, flags the label and re-enters the method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getEditParameterValueItem
internal class GetEditParameterValueItemContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    /**
     * Holds the Result wrapper exactly as passed, so a reader finds either the value or the
     * exception in it.
     */
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getEditParameterValueItem(null, this)
    }
}
