/*
 * Records each resume's outcome for ApiHelper.getInventoryItems in its fields and re-enters the
 * method with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getInventoryItems
internal class GetInventoryItemsContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    /**
     * Step counter; the resume path sets its sign bit, so 2 turns into -2147483646 while the low
     * bits stay.
     */
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getInventoryItems(this)
    }
}
