/*
 * Holds getFirebasePatients's suspended state as a ContinuationImpl subclass and, on each resume,
 * re-enters ApiHelper.getFirebasePatients with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrilor.kivihealth.network

import kotlin.coroutines.Continuation

// Class to capture Continuation for getFirebasePatients
internal class GetFirebasePatientsContinuation(
    private val helper: ApiHelper,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var firstSavedHelper: ApiHelper? = null
    @JvmField var secondSavedHelper: ApiHelper? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Assigned first, through this. because the parameter shadows the field, so the re-entered
        // call can read the new outcome.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return helper.getFirebasePatients(null, this)
    }
}
