/*
 * Carries ApiHelper.getNewPrescriptionPdf's state across suspension; resuming stores the outcome,
 * flags the label and calls the method again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getNewPrescriptionPdf
internal class GetNewPrescriptionPdfContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    /**
     * Stores the Result wrapper as given, so a reader unwraps it to get the value or the
     * exception.
     */
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getNewPrescriptionPdf(null, 0, this)
    }
}
