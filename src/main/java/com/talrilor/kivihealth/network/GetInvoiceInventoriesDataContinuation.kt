/*
 * Carries ApiHelper.getInvoiceInventoriesData's state across suspension and, when resumed,
 * re-enters the method with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getInvoiceInventoriesData
internal class GetInvoiceInventoriesDataContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    /**
     * Keeps the Result whole, as it was handed in, so it carries either the returned value or the
     * thrown exception.
     */
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getInvoiceInventoriesData(null, null, this)
    }
}
