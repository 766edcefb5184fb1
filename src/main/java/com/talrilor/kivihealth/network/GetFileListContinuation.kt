/*
 * Resumes ApiHelper.getFileList by storing the result, flagging the label and then calling the
 * method back with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getFileList
internal class GetFileListContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    /**
     * Holds the step number; invokeSuspend ORs in the sign bit, so 3 becomes -2147483645.
     */
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getFileList(null, this)
    }
}
