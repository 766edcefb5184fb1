package com.talrilor.kivihealth.data.source.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.talrilor.kivihealth.network.ApiHelper

/**
 * Declares no methods; its only state is the ApiHelper.
 */
@StabilityInferred(parameters = 0)
class PrescriptionRemoteDataSource
   constructor(private val apiHelper: ApiHelper) {
}
