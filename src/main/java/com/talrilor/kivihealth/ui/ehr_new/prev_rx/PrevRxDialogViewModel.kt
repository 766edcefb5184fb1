/*
 * Loads a patient's previous medicines for the sheet. fetchPrevRxMedicines runs the use case on
 * the IO dispatcher within viewModelScope and posts the result to medicines, which starts as an
 * empty list. selectedPosition keeps the pad row the sheet was opened for, so it can be returned
 * with the chosen medicine.
 */
package com.talrilor.kivihealth.ui.ehr_new.prev_rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.domain.GetPrevRxUseCase
import com.talrilor.kivihealth.model.Medicine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PrevRxDialogViewModel @Inject constructor(
    internal val getPrevRxUseCase: GetPrevRxUseCase) : BaseViewModel() {

    var selectedPosition = 0
    private val mutableMedicines = MutableLiveData<List<Medicine>>().apply { value = emptyList() }
    val medicines : LiveData<List<Medicine>> = mutableMedicines

    fun fetchPrevRxMedicines(patientId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableMedicines.postValue(
                getPrevRxUseCase(patientId)
            )
        }
    }

}
