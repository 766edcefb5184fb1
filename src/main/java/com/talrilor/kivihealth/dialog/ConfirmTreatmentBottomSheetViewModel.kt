/*
 * Keeps the consultant list and a little screen state for a view. getConsultants fetches through
 * the use case on viewModelScope and posts the result to consultantsLiveData. That LiveData starts
 * as an empty list, so observers see a list before the first fetch ends.
 */
package com.talrilor.kivihealth.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmTreatmentBottomSheetViewModel @Inject constructor(val appDataManager: AppDataManager,val fetchConsultantsUseCase: FetchConsultantsUseCase):BaseViewModel() {
    val consultantsLiveData=MutableLiveData<List<Consultant>>().apply { value = listOf() }
    var searchText=""
    var selectedPosition=0
    /**
     * The same LiveData object as consultantsLiveData, not a copy.
     */
    val consultants=consultantsLiveData

    fun getConsultants(){
        viewModelScope.launch {
            consultantsLiveData.postValue(fetchConsultantsUseCase(false))
        }
    }

}
