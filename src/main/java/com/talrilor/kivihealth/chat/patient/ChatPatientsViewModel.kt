/*
 * Fetches the clinic's patient list off the main thread and pushes the result into the views of
 * ChatPatientsFragment. The result reaches the screen only through the fragment field, so results
 * that arrive while that field is null are dropped.
 */
package com.talrilor.kivihealth.chat.patient

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.response.FirebasePatient
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ObserverLambda

@HiltViewModel
class ChatPatientsViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper) : BaseViewModel() {

    fun callPatientListAPI(clinic: ClinicRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val firebasePatientListResponse: Resource<List<FirebasePatient>>? = apiHelper.getFirebasePatients(clinic)
            withContext(Dispatchers.Main) {
                // Runs on the main thread so view changes are allowed; the refresh spinner stops
                // whether or not data came back.
                fragment?.binding?.swipeRefreshLayout?.isRefreshing = false;
                fragment?.let {
                    val patientLists: ArrayList<FirebasePatient>? = firebasePatientListResponse?.data as ArrayList<FirebasePatient>?
                    if (firebasePatientListResponse != null && !patientLists.isNullOrEmpty()) {
                        it.binding.relativeLayout.visibility = View.GONE;
                        it.binding.recyclerView.visibility = View.VISIBLE;
                        it.binding.editText.visibility = View.VISIBLE;

                        // Reverses the received list in place, so the last patient from the API
                        // appears first.
                        patientLists.reverse()
                        // Each successful fetch builds a new adapter over the full list, so the
                        // new list starts unfiltered even if the search box still holds text.
                        it.adapter = ChatPatientsAdapter(patientLists, ObserverLambda(it, 10))
                        it.binding.recyclerView.adapter = it.adapter
                    } else {
                        it.showEmptyState()
                    }
                }
            }
        }
    }



    var fragment: ChatPatientsFragment? = null
}
