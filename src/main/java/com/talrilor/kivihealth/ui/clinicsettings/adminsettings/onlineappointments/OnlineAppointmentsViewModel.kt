/*
 * Holds the state the fragment shares with it and runs the load and update requests on the
 * injected IO dispatcher. Loaded settings are cached in appointmentResponse, the fragment queues
 * edits in pendingUpdates and paymentMode, and both requests report back through updateResult.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel class OnlineAppointmentsViewModel @javax.inject.Inject constructor(
    val apiHelper : com.talrilor.kivihealth.network.ApiHelper,
    val ioDispatcher : kotlinx.coroutines.CoroutineDispatcher
) : com.talrilor.kivihealth.base.BaseViewModel() {

    /**
     * Filled by the fragment's done handler and sent whole by the update; keys are the fee
     * fieldName and advancepayment.
     */
    val pendingUpdates : HashMap<String, Any> = hashMapOf()

    var appointmentResponse : com.talrilor.kivihealth.model.response.OnlineAppointmentResponse? = null
    var paymentMode : com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.PaymentMode? = null

    fun getOnlineAppointmentSettings() {
        viewModelScope.launch(ioDispatcher) {
            // Only a successful reply with data is stored and passed on. Any other status is
            // forwarded as returned, so the fragment shows its message.
            apiHelper.getOnlineAppointmentSetting()?.let {
                when(it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { data ->
                            appointmentResponse = data
                            updateResult(it)
                        }
                    }
                    else -> updateResult(it)
                }
            }
        }
    }

    /**
     * Unlike the load, this job is registered through addJob. A null reply forwards nothing.
     */
    fun updateOnlineAppointmentSetting() {
        addJob(viewModelScope.launch(ioDispatcher) {
            apiHelper.updateOnlineAppointmentSetting(pendingUpdates)?.run {
                // A successful reply passes through toSuccessResource before forwarding; any other
                // status goes on unchanged.
                if (status == Status.SUCCESS)
                    updateResult(toSuccessResource(this))
                else
                    updateResult(this)
            }
        })
    }

    companion object
}
