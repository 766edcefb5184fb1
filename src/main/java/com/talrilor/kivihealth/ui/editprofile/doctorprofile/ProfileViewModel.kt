/*
 * Loads a doctor's editable profile for the current clinic and passes results to the screen
 * through LiveData. On creation, four independent IO coroutines fetch profile info, profile
 * picture, specialities and languages. Each one caches its result in a field and posts it only
 * when the call succeeds with data, so a failure posts nothing. The languages fetch then flags
 * entries against selectedLanguages. Later calls for username checks, profile updates and picture
 * uploads each report to their own LiveData.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AddFileResponse
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponseNew
import com.talrilor.kivihealth.model.response.LanguagesResponse
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt supplies dataManager, which gives the current clinic id, and apiHelper, which makes every
 * network call.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    val dataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Set only after the profile-info fetch in init succeeds; it stays null until then.
     */
    var editProfileResponse: DoctorEditProfileResponseNew? = null
    var profilePictureResponse: DoctorEditProfilePictureResponse? = null
    val editProfileLiveData = MutableLiveData<DoctorEditProfileResponseNew>()
    val specialityLiveData = MutableLiveData<Speciality>()
    val profilePictureLiveData = MutableLiveData<DoctorEditProfilePictureResponse>()
    val uploadProfileLiveData = MutableLiveData<AddFileResponse>()
    val updateProfileLiveData = MutableLiveData<Boolean>()
    /**
     * Names to mark as selected in languagesResponse; markSelectedLanguages turns null into an
     * empty list.
     */
    var selectedLanguages: ArrayList<String>? = null
    val languagesLiveData = MutableLiveData<Boolean>()
    var speciality: Speciality? = null
    var languagesResponse: LanguagesResponse? = null
    /**
     * Filled in init, with the prompt at index 0 followed by the two real options.
     */
    val genderOptions = ArrayList<String>()

    /**
     * Receives LOADING first, then whatever Resource the availability call returns.
     */
    val userNameAvailabilityLiveData = MutableLiveData<Resource<*>>()
    /**
     * The field is still null when init runs, so the four loads start once for each ViewModel
     * instance.
     */
    init {
        genderOptions.add("Select your Gender")
        genderOptions.add("Female")
        genderOptions.add("Male")

        // Load profile, picture, specialities and languages once on creation
        if (editProfileResponse == null) {
            val model = DoctorProfileEditRequest()
            model.clinicid = dataManager.currentClinicId.toInt()

            val request = DoctorProfileEditRequest()
            request.clinicid = dataManager.currentClinicId.toInt()

            // The four launches run concurrently, so their results can arrive in any order.
            viewModelScope.launch(Dispatchers.IO) {
                val response = apiHelper.getDoctorEditProfileInfo(request)
                // Needs a non-null response, SUCCESS status and non-null data; otherwise the field
                // and LiveData stay untouched.
                if (response != null && (response.status == Status.SUCCESS) && response.data != null) {
                    // The cached field is assigned on the main thread, where observers read it.
                    withContext(Dispatchers.Main) {
                        editProfileResponse = response.data as DoctorEditProfileResponseNew
                        editProfileLiveData.postValue(response.data as DoctorEditProfileResponseNew)
                    }
                }
            }

            val pictureRequest = DoctorProfileEditRequest()
            pictureRequest.clinicid = dataManager.currentClinicId.toInt()

            viewModelScope.launch(Dispatchers.IO) {
                val response = apiHelper.getDoctorEditProfilePicture(pictureRequest)
                if (response != null && (response.status == Status.SUCCESS) && response.data != null) {
                    withContext(Dispatchers.Main) {
                        profilePictureResponse = response.data as DoctorEditProfilePictureResponse
                        profilePictureLiveData.postValue(response.data as DoctorEditProfilePictureResponse)
                    }
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                val response = apiHelper.getSpecialityData()
                if (response != null && (response.status == Status.SUCCESS) && response.data != null) {
                    withContext(Dispatchers.Main) {
                        speciality= response.data as Speciality
                        specialityLiveData.postValue(response.data as Speciality)
                    }
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                val response = apiHelper.languageData()
                if (response != null && (response.status == Status.SUCCESS) && response.data != null) {
                    withContext(Dispatchers.Main) {
                        languagesResponse = response.data as LanguagesResponse
                        // Flags are applied as soon as the list arrives; if selectedLanguages is
                        // still empty, nothing is marked until it is set and this method is called
                        // again.
                        markSelectedLanguages()
                    }
                }
            }
        }
    }

    fun checkUserNameAvailability(userName:String){
        // LOADING is posted before the request starts, so the response posted later replaces it.
        userNameAvailabilityLiveData.postValue(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val payload = JsonObject()
            payload.addProperty("username",userName)
            val response = apiHelper.checkUserNameAvailability(payload)
            // Posted unchanged, so observers must handle error statuses themselves.
            userNameAvailabilityLiveData.postValue(response)
        }
    }

    /**
     * Flags each loaded language as selected when its name matches any entry of selectedLanguages,
     * ignoring case ("english" marks "English"). Without stored languages the list is offered with
     * none selected; it runs again when the stored ones arrive.
     */
    fun markSelectedLanguages() {
        if (selectedLanguages == null) selectedLanguages = ArrayList()
        if ((languagesResponse == null) || (languagesResponse!!.languages == null)) return
        // Each flag is reset before matching, so names removed from selectedLanguages since the
        // last run become unselected.
        for (i in 0 until languagesResponse!!.languages?.size!!) {
            languagesResponse!!.languages!![i].isSelected = false
            for (j in selectedLanguages!!.indices) {
                if (languagesResponse!!.languages!![i].name
                        .equals(selectedLanguages!![j], ignoreCase = true)
                ) languagesResponse!!.languages!![i].isSelected = true
            }

        }
        // A plain signal that the flags on languagesResponse were refreshed; the value itself
        // carries nothing.
        languagesLiveData.postValue(true)
    }


    fun updateProfile(request: ProfileUpdateRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.updateEditProfile(request)
            // A null response and any non-SUCCESS status both post false.
            updateProfileLiveData.postValue(response?.status == Status.SUCCESS)
        }
    }

    fun uploadProfile( file: MultipartBody.Part,
                       value: RequestBody,
                       file1: RequestBody, type: String){
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.uploadEditProfile( file,value,file1)
            // Switches to Main because the value setter, unlike postValue, must run on the main
            // thread.
            withContext(Dispatchers.Main) {
                if (response?.status == Status.SUCCESS) {
                    // On success the second argument echoes the caller's type; on failure it
                    // carries a fixed error message.
                    uploadProfileLiveData.value = AddFileResponse(Status.SUCCESS,type)
                } else {
                    uploadProfileLiveData.value = AddFileResponse(Status.FAILURE, "There was some error in processing your profile request")
                }
            }
        }

    }

}
