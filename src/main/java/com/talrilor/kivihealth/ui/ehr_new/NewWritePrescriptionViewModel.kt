/*
 * Holds the state of one patient's prescription while it is being written, and runs its network
 * calls on the IO dispatcher. Each result goes out through LiveData that the screen observes. Text
 * pushed into medicineQuery or medSaltQuery is switch-mapped into suggestion lists. Loading
 * templates, saving and downloading a file each post a Resource, and save and download post
 * LOADING first. patientId should be set before getTemplates or savePrescription is called, and
 * template must be non-null before savePrescription.
 */
package com.talrilor.kivihealth.ui.ehr_new

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.GetPrescriptionTemplateUseCase
import com.talrilor.kivihealth.domain.MedSaltSuggestionUseCase
import com.talrilor.kivihealth.domain.MedicineSuggestionUseCase
import com.talrilor.kivihealth.domain.SaveNewPrescriptionUseCase
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NewWritePrescriptionViewModel @Inject constructor(
    private val getPrescriptionTemplateUseCase: GetPrescriptionTemplateUseCase,
    val appDataManager: AppDataManager,
    private val medicineSuggestionUseCase: MedicineSuggestionUseCase,
    private val saveNewPrescriptionUseCase: SaveNewPrescriptionUseCase,
    private val medSaltSuggestionUseCase: MedSaltSuggestionUseCase,
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Empty until the screen assigns it; getTemplates and savePrescription send whatever value it
     * holds when their coroutine runs.
     */
    var patientId: String = ""

    /**
     * The prescription being written, set when the templates arrive. savePrescription needs it:
     * a null template throws NullPointerException inside the coroutine.
     */
    var template: PrescriptionModelItem? = null
    var diagnosis: String? = null
    var remarks: String? = null

    val medicineQuery = MutableLiveData<String>()
    val medSaltQuery = MutableLiveData<String>()

    val templatesLiveData by lazy { MutableLiveData<Resource<PrescriptionModelItem>>() }

    var medicineResults: LiveData<ArrayList<Medicine>> = MutableLiveData()
    var medSaltResults: LiveData<ArrayList<String>> = MutableLiveData()

    val saveLiveData by lazy { MutableLiveData<Resource<NewPrescriptionResponse>>() }

    val downloadLiveData by lazy { MutableLiveData<SingleEvent<Resource<*>>>() }

    init {
        // switchMap drops the previous query's liveData block when new text arrives, so only
        // suggestions for the latest query are emitted. The 5000 ms timeout keeps a running block
        // alive briefly after the last observer leaves, for example across a rotation.
        medicineResults = medicineQuery.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.IO, 5000) {
                emit(medicineSuggestionUseCase.suggestMedicines(it))
            }
        }
        medSaltResults = medSaltQuery.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.IO, 5000) {
                emit(medSaltSuggestionUseCase.suggestMedSalts(it))
            }
        }
    }

    fun downloadFile(fileUrl: String) {
        downloadLiveData.postValue(SingleEvent(Resource<Any>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            // The name is the text after the last slash, so "a/b/rx.pdf" gives "rx.pdf". A URL
            // with no slash gives the whole string, because lastIndexOf returns -1 and the
            // substring starts at 0.
            val fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
            val downloadFile = apiHelper.downloadFile(fileUrl, fileName, "")
            if (downloadFile?.status == Status.SUCCESS) {
                // Success is posted 1000 ms later through a main-thread Handler, which is not tied
                // to viewModelScope.
                Handler(Looper.getMainLooper()).postDelayed(
                    { downloadLiveData.postValue(SingleEvent(downloadFile)) },
                    1000
                )
            } else {
                // A null result or any non-success status is posted as FAILURE, with an empty
                // message when none is given.
                downloadLiveData.postValue(
                    SingleEvent(
                        Resource<Any>(
                            Status.FAILURE,
                            downloadFile?.message ?: "",
                            downloadFile?.data
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns the launched Job. Unlike save and download, no LOADING state is posted first.
     */
    fun getTemplates() = viewModelScope.launch(Dispatchers.IO) {
        templatesLiveData.postValue(getPrescriptionTemplateUseCase.getPrescriptionTemplates(patientId))
    }

    fun savePrescription() {
        // LOADING is posted before the coroutine starts. Because both updates use postValue, a
        // fast result can replace LOADING before observers see it.
        saveLiveData.postValue(Resource(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            saveLiveData.postValue(
                saveNewPrescriptionUseCase.saveNewPrescription(
                    patientId,
                    diagnosis,
                    remarks,
                    template!!
                )
            )
        }
    }
}
