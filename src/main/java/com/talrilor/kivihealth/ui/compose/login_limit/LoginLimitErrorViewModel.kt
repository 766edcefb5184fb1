/*
 * Loads the clinic list into observable state as soon as the view model is created, and offers two
 * exits from the login-limit error: switching the current clinic, or wiping local data and closing
 * the socket. The clinic list is read straight from the use case's repository inside
 * viewModelScope, so the request ends when the view model is cleared.
 */
package com.talrilor.kivihealth.ui.compose.login_limit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.domain.FetchClinicsUseCase
import com.talrilor.kivihealth.socket.SocketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LoginLimitErrorViewModel @Inject constructor(
    val socketRepository: SocketRepository,
    val appDataManager: AppDataManager,
    val appDatabase: AppDatabase,
    val fetchClinicsUseCase: FetchClinicsUseCase,
) : BaseViewModel() {
    /**
     * Starts as an empty list, so observers get an empty list until the repository call returns;
     * clinics is the same LiveData object, not a copy.
     */
    private val clinicsData: MutableLiveData<List<Clinic>> =
        MutableLiveData(emptyList())
    val clinics: MutableLiveData<List<Clinic>> = clinicsData

    init {
        viewModelScope.launch {
            clinicsData.postValue(fetchClinicsUseCase.clinicRepository.getClinics())
        }
    }

    /**
     * Carries on in another of the doctor's clinics.
     */
    fun clinicSelected(clinicId: String) = appDataManager.setCurrentClinicId(clinicId)

    /**
     * Clears the local database and stored preferences, then closes the socket connection.
     */
    fun disconnect() {
        // Runs on the IO dispatcher, off the main thread. The steps run in order, so if clearing
        // the tables or the preferences throws, the socket is not disconnected.
        viewModelScope.launch(Dispatchers.IO) {
            appDatabase.clearAllTables()
            appDataManager.clearAppData()
            socketRepository.disconnectSocket()
        }
    }
}
