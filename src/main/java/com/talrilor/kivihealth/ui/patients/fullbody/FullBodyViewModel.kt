/*
 * Holds the patient id, sex and fetched full body response that FullBodyFragment fills in, plus
 * the injected ApiHelper the fragment uses to fetch it.
 */
package com.talrilor.kivihealth.ui.patients.fullbody

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.FullBodyResponse
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullBodyViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {

    var patientId: String? = null
    var sex: String? = null
    var fullBodyResponse: FullBodyResponse? = null

}
