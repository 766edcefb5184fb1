/*
 * Holds the clinic list for the subscription page and clears local state on logout. Clinics are
 * read once at creation from the clinic repository reached through fetchClinicsUseCase.
 */
package com.talrilor.kivihealth.ui.compose.subscription.vm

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
class SubscriptionPageViewModel @Inject constructor(
    private val socketRepository: SocketRepository,
    val appDataManager: AppDataManager,
    private val appDatabase: AppDatabase,
    private val fetchClinicsUseCase: FetchClinicsUseCase,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers get a value before the read finishes.
     */
    private val clinicsData = MutableLiveData<List<Clinic>>().apply { value = emptyList() }
    val clinics = clinicsData

    init {
        viewModelScope.launch {
            clinicsData.postValue(fetchClinicsUseCase.clinicRepository.getClinics())
        }
    }

    fun logout() {
        // Runs on the IO dispatcher, off the main thread. The database tables are cleared first,
        // then the stored app data, and the socket is disconnected last.
        viewModelScope.launch(Dispatchers.IO) {
            appDatabase.clearAllTables()
            appDataManager.clearAppData()
            socketRepository.disconnectSocket()
        }
    }
}
