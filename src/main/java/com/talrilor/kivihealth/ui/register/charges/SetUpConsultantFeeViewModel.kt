/*
 * Checks the two fee inputs, stores them in the registration bundle, then builds the full doctor
 * sign-up request from that bundle and sends it. The fragment must set arguments before
 * submitCharges runs. If arguments is null, the fees are not stored and every field read from the
 * bundle is null, except email and password, which become empty strings. Validation errors, the
 * loading state and the API result all reach the fragment through signUpResult.
 */
package com.talrilor.kivihealth.ui.register.charges

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.request.SignUpBasicDetails
import com.talrilor.kivihealth.model.request.SignUpCharges
import com.talrilor.kivihealth.model.request.SignUpClinicDetails
import com.talrilor.kivihealth.model.request.SignUpDoctorDetails
import com.talrilor.kivihealth.model.request.SignUpLocation
import com.talrilor.kivihealth.model.request.SignUpRequest
import com.talrilor.kivihealth.model.request.SignUpTiming
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


@HiltViewModel
class SetUpConsultantFeeViewModel @Inject constructor(private val apiHelper: ApiHelper) : BaseViewModel() {
    var arguments: Bundle? = null
    /**
     * Gets a FAILURE with a validation message, or LOADING when the request starts, followed by
     * whatever callSignUpApi returns.
     */
    val signUpResult = MutableLiveData<Resource<*>>()

    fun submitCharges(consultFee: String, followUpCharge: String){
        // The checks run in order, so when both fields are empty only the consultation-fee message
        // is posted. Input of whitespace alone, such as " ", passes because only isEmpty is
        // tested.
        val alertMsg = when {

            consultFee.isEmpty() -> KiviApplication.getInstance().getString(R.string.consult_charge_valid)

            followUpCharge.isEmpty() -> KiviApplication.getInstance().getString(R.string.follow_charge_valid)

            else -> null

        }
        if (alertMsg != null){
            // Returning here means no fees are stored, no analytics event is logged and no request
            // is made.
            signUpResult.postValue(Resource<Any>(Status.FAILURE, alertMsg))
            return
        }
        // The fees are written before the coroutine starts, so the charges block below reads them
        // back under these same keys.
        arguments?.putString("reg_dr_clinic_consultancy_charge", consultFee)
        arguments?.putString("reg_dr_clinic_follow_up_charge", followUpCharge)
        KiViAnalytics.logEvent(
            "clicked",
            "button",
            "Take Me To Practice"
        )
        viewModelScope.launch(Dispatchers.IO) {
            signUpResult.postValue(Resource<Any>(Status.LOADING))
            // A missing password falls back to an empty string, so a value is still hashed instead
            // of null.
            val doctorPass = arguments?.getString("reg_dr_pass") ?: ""
            val doctorEmail = arguments?.getString("reg_dr_email") ?: ""
            val doctorDetails = SignUpDoctorDetails().also {
                it.name = arguments?.getString("reg_dr_name")
                it.speciality = arguments?.getString("reg_dr_speciality")
                it.contactNo = arguments?.getString("reg_dr_mobNo")
                it.email = doctorEmail
                // The request carries the result of KiviUtils.sha1Hex on the password, not the
                // text as entered.
                it.password = KiviUtils.sha1Hex(doctorPass)
            }
            val clinicBasicDetails = SignUpBasicDetails().also {
                it.name = arguments?.getString("reg_dr_clinic_name")
                it.contactNo = arguments?.getString("reg_dr_clinic_contact_no")
            }
            val charges = SignUpCharges().also {
                it.consultationCharge = arguments?.getString("reg_dr_clinic_consultancy_charge")
                it.followupCharge = arguments?.getString("reg_dr_clinic_follow_up_charge")
            }
            val location = SignUpLocation().also {
                it.address = arguments?.getString("reg_dr_clinic_address")
                it.area_id = arguments?.getString("reg_dr_clinic_area_id")
                it.city = arguments?.getString("reg_dr_clinic_city")
            }
            val timing = SignUpTiming().also {
                // The opening days are stored as a string list; if the key is missing, the value
                // is null.
                it.days = arguments?.getStringArrayList("reg_dr_clinic_opening_day")
                it.openingTime = arguments?.getString("reg_dr_clinic_opening_time_day")
                it.closingTime = arguments?.getString("reg_dr_clinic_closing_time_day")
                it.openingTimeEve = arguments?.getString("reg_dr_clinic_opening_time_eve")
                it.closingTimeEve = arguments?.getString("reg_dr_clinic_closing_time_eve")
            }
            val clinicDetails = SignUpClinicDetails(clinicBasicDetails, charges, location, timing)

            val request = SignUpRequest(
                doctorDetails,
                clinicDetails,
                appVersion = KiviUtils.getVersionCode(KiviApplication.getInstance())
            )
            // This runs on the IO dispatcher. Its Resource is posted as it is, so the fragment
            // decides how to treat success.
            val result = apiHelper.callSignUpApi(request)
            signUpResult.postValue(result)
        }
    }
}
