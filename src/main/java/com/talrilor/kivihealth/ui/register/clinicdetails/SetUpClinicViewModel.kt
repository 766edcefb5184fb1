/*
 * Holds the clinic-details fragment's arguments bundle and a statusData LiveData, which the
 * fragment observes and passes to CallbackDispatcher.
 */
package com.talrilor.kivihealth.ui.register.clinicdetails

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetUpClinicViewModel @Inject constructor() : BaseViewModel() {

    var arguments: Bundle? = null
    val statusData = MutableLiveData<Any>()
}
