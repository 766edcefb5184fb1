/*
 * Requests the speciality list once, when the view model is created, on the IO dispatcher. It
 * copies the non-null names into specialities and then posts the response as an event to
 * specialityResult.
 */
package com.talrilor.kivihealth.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CommonUtils.postResourceEvent

@HiltViewModel
class RegisterViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {

    val specialityResult = MutableLiveData<SingleEvent<Resource<*>>>()
    val specialities = lazy { ArrayList<String>() }

    init {
        // Observers see loading first, because this post comes before the request is launched.
        specialityResult.postValue(SingleEvent(Resource<Any>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            val resource=apiHelper.getSpecialityData()
            // A null response, or any status other than success, leaves the list unchanged.
            if (resource?.status==Status.SUCCESS){
                val value=resource.data
                if (value != null) {
                    val reArrangeSpeciality = value.speciality
                    reArrangeSpeciality?.let {
                        specialities.value.clear()
                        // Entries with a null name are dropped by mapNotNull.
                        specialities.value.addAll(it.mapNotNull { s -> s.name })
                    }
                }
            }
            // Posted for every outcome, after the list has been filled on success.
            postResourceEvent<Resource<*>>(resource, specialityResult)
        }
    }

}
