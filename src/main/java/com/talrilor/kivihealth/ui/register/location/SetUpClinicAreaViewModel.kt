/*
 * Holds the clinic area screen's state: a LiveData the fragment observes, the list backing the
 * spinner, and the arguments bundle, which the fragment sets and clears.
 */
package com.talrilor.kivihealth.ui.register.location

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.PincodeArea
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetUpClinicAreaViewModel @Inject constructor() : BaseViewModel() {

    val areaLiveData = MutableLiveData<Any>()
    val areaList = ArrayList<PincodeArea>()

    var arguments: Bundle? = null

}
