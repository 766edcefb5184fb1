/*
 * Resumes ApiHelper.getMedicineList by storing the incoming result, flagging its label and calling
 * the method back with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getMedicineList
internal class GetMedicineListContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    /**
     * Step counter; on resume its sign bit is set, so 1 reads as -2147483647.
     */
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getMedicineList(null, this)
    }
}
