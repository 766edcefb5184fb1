/*
 * Holds getImageAnnotations's suspended state with one saved-helper field, the result and the
 * label, and re-enters ApiHelper.getImageAnnotations when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getImageAnnotations
internal class GetImageAnnotationsContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Hands this same object back so the method sees the result and flag stored just above.
        return helper.getImageAnnotations(null, 0, this)
    }
}
