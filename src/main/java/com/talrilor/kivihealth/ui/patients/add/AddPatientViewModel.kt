/*
 * Backs the add-patient screen. It loads pick-list data on the IO dispatcher into plain fields:
 * cities, referrers, patient groups and languages at start, and areas, corporates and species on
 * request. It reports results through LiveData. A save takes one of two paths. savePatientDetails
 * writes the patient, and any chosen image, to local storage only. callUpdatePatientAPI pushes to
 * the server, then either updates the local patient row or uploads the image through
 * callUploadFileAPI. When a save ends with a result, it is posted as a SingleEvent on
 * saveStatusLiveData, whose PatientSaveData flag is true for a server save and false for a local
 * one.
 */
package com.talrilor.kivihealth.ui.patients.add

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.PatientGroup
import com.talrilor.kivihealth.data.db.model.Corporate
import com.talrilor.kivihealth.data.db.model.LocalImage
import com.talrilor.kivihealth.data.db.model.Species
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.db.model.PatientDetails
import com.talrilor.kivihealth.data.db.model.Referrer
import com.talrilor.kivihealth.data.repository.CityAreaRepository
import com.talrilor.kivihealth.data.repository.CorporateDetailsRepository
import com.talrilor.kivihealth.data.repository.LanguageRepository
import com.talrilor.kivihealth.data.repository.PatientDetailsRepository
import com.talrilor.kivihealth.data.repository.PatientGroupRepository
import com.talrilor.kivihealth.data.repository.PatientImageRepository
import com.talrilor.kivihealth.data.repository.PatientRepository
import com.talrilor.kivihealth.data.repository.ReferrerDataRepository
import com.talrilor.kivihealth.data.repository.VeterinarySpeciesRepository
import com.talrilor.kivihealth.domain.FetchClinicSettingsUseCase
import com.talrilor.kivihealth.domain.GetCurrentDoctorUseCase
import com.talrilor.kivihealth.model.JhhVaccination
import com.talrilor.kivihealth.model.PatientSaveData
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.PushDataRequest
import com.talrilor.kivihealth.model.response.DoctorProfilePicResponse
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.PushDataResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Hilt supplies every dependency, and init starts five loaders at once, so the repositories and
 * use cases must be usable as soon as the ViewModel exists.
 */
@HiltViewModel
class AddPatientViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val appDataManager: AppDataManager,
    val patientRepository: PatientRepository,
    val fetchClinicSettingsUseCase: FetchClinicSettingsUseCase,
    val cityAreaRepository: CityAreaRepository,
    val referrerDataRepository: ReferrerDataRepository,
    val patientGroupRepository: PatientGroupRepository,
    val languageRepository: LanguageRepository,
    val corporateDetailsRepository: CorporateDetailsRepository,
    val patientDetailsRepository: PatientDetailsRepository,
    val patientImageRepository: PatientImageRepository,
    val veterinarySpeciesRepository: VeterinarySpeciesRepository,
    val getCurrentDoctorUseCase: GetCurrentDoctorUseCase
) : BaseViewModel() {

    // Live data for UI state
    @JvmField
    val jhhVaccinationLiveData = MutableLiveData<SingleEvent<JhhVaccination>>()

    /**
     * Wrapped in SingleEvent so a re-attached observer does not act on an old save result again;
     * the server path posts LOADING first and later a SUCCESS or FAILURE when one is reached.
     */
    @JvmField
    val saveStatusLiveData = MutableLiveData<SingleEvent<Resource<PatientSaveData?>>>()

    /**
     * Holds the raw Resource rather than a SingleEvent, so an observer that attaches again
     * receives the last detail response again.
     */
    @JvmField
    val patientDetailLiveData = MutableLiveData<Resource<PatientDetail>>()

    // UI data lists
    @JvmField
    var cities: List<Any?> = ArrayList()
    /**
     * Replaced by getAreas for whichever city was requested last; a null result from the
     * repository keeps the previous list.
     */
    @JvmField
    var areas: List<Any?> = ArrayList()
    /**
     * Filled in place under its own monitor, so every reader must lock on it as findReferrerByName
     * does; being a val keeps the lock object fixed.
     */
    val referrers: ArrayList<Referrer> = ArrayList()
    /**
     * Assigned straight from the repository in getPatientGroups, with no null check.
     */
    @JvmField
    var patientGroups: List<PatientGroup> = ArrayList()
    @JvmField
    val valueCache = HashMap<String, Any?>()
    @JvmField
    var languages: List<Any?> = ArrayList()
    /**
     * Empty until fetchCorporateDetails is called and its coroutine finishes; no LiveData signals
     * when that happens.
     */
    var corporateList: List<Corporate> = ArrayList()
    var speciesList: List<Species> = ArrayList()

    // State fields
    @JvmField
    var jhhVaccinationEnabled: Boolean = false
    /**
     * Written by checkJhhVaccinationSettings on an IO thread before jhhVaccinationLiveData is
     * posted, so it can be read safely once that event arrives.
     */
    @JvmField
    var isNurse: Boolean = false
    var isSaving: Boolean = false
    /**
     * Picks the save path: on a server save, null or empty means no upload, and on a local save,
     * non-null queues a LocalImage row.
     */
    @JvmField
    var imagePath: String? = null
    @JvmField
    var imageUri: Uri? = null
    /**
     * callUploadFileAPI reads this field's liveId to choose the row that receives the image URL,
     * so it must be set before a server save with an image.
     */
    @JvmField
    var patientDetail: PatientDetail? = null
    var fetchedPatients: ArrayList<PatientDetail?> = ArrayList()
    /** The identity types' names (R.array.identity_types); a patient's type is a 1-based position in it. */
    var identityTypes: ArrayList<String> = ArrayList()

    /**
     * Each loader runs in its own coroutine, so they finish in no fixed order and the UI may first
     * see the empty initial lists.
     */
    init {
        // Load initial data
        viewModelScope.launch(Dispatchers.IO) { checkJhhVaccinationSettings() }
        viewModelScope.launch(Dispatchers.IO) { getCities() }
        viewModelScope.launch(Dispatchers.IO) { getReferrers() }
        viewModelScope.launch(Dispatchers.IO) { getPatientGroups() }
        viewModelScope.launch(Dispatchers.IO) { getLanguages() }
    }

    /**
     * Compares the argument with each referrer's id, ignoring case, and returns a new Referrer
     * copying id, number and name so callers cannot change the cached entry; a null argument
     * matches only a referrer whose id is also null.
     */
    fun findReferrerByName(name: String?): Referrer? {
        // Find referrer by name from loaded list
        return synchronized(referrers) { if (referrers.isNotEmpty()) {
            for (r in referrers) {
                if (name.equals(r.id, ignoreCase = true)) {
                    val out = Referrer().apply {
                        id = r.id
                        number = r.number
                        this.name = r.name
                    }
                    // Returning from inside the inline synchronized block still releases the lock
                    // on referrers.
                    return out
                }
            }
            // No match gives null, as does an empty list, for example before getReferrers has
            // filled it.
            null
        } else null }
    }

    /**
     * Load patient details from server.
     *
     * @param mRequest request body
     */
    fun callPatientDetailAPI(mRequest: PatientBodyRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val mData: Resource<PatientDetail> = apiHelper.getPatientDetails(mRequest)
            // postValue is needed because this runs on an IO thread rather than the main thread.
            patientDetailLiveData.postValue(mData)
        }
    }

    /**
     * Persist patient update to server (push or upload image)
     */
    fun callUpdatePatientAPI(request: PushDataRequest, patientDetail: PatientDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the request so the screen can show progress while the push runs.
            saveStatusLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
            // A null result ends the coroutine after LOADING with no further status posted.
            val updateData: Resource<Any> = apiHelper.pushMyDatas(request)
                ?: return@launch

            when (updateData.status) {
                // Both failure kinds reach the UI as FAILURE, carrying the server message or the
                // generic fallback text.
                Status.FAILURE, Status.NETWORK_UNAVAILABLE -> {
                    saveStatusLiveData.postValue(SingleEvent(Resource(Status.FAILURE, updateData.message ?: "Something went wrong")))
                }
                else -> {
                    // The first patient in the push response supplies the server id; a wrong
                    // response type, an empty list or a blank liveId all end in postSaveFailure.
                    val pushResponse = updateData.data as? PushDataResponse
                    val patientDetails = pushResponse?.patients?.takeIf { it.isNotEmpty() }
                    val patientId = patientDetails?.get(0)?.liveId
                    if (patientId.isNullOrEmpty()) {
                        postSaveFailure()
                        return@launch
                    }
                    if (imagePath.isNullOrEmpty()) {
                        // Save patient details locally and finish
                        val phone = patientDetail.contactDetails?.contactNo
                        val localId = patientDetail.personalDetails?.localId
                        val clinicId = patientDetail.clinicDetails?.id
                        val firstName = patientDetail.personalDetails?.firstName
                        val middleName = patientDetail.personalDetails?.middleName
                        val lastName = patientDetail.personalDetails?.lastName
                        val gender = patientDetail.personalDetails?.gender
                        val nhId = patientDetail.identity?.nhId
                        // Copies the submitted name, gender, contact and identity values onto the
                        // local row and stores the server id on it.
                        patientRepository.updatePatient(phone, localId, clinicId, firstName, middleName, lastName, gender, nhId, patientId)
                        // The true flag marks a server save; the id is the one the server
                        // returned.
                        saveStatusLiveData.postValue(SingleEvent(Resource(Status.SUCCESS, "", PatientSaveData(true, patientId))))
                    } else {
                        // Upload image on background thread
                        viewModelScope.launch(Dispatchers.IO) { callUploadFileAPI(patientId) }
                    }
                }
            }
        }
    }

    /**
     * Upload patient image to server then persist locally
     */
    private suspend fun callUploadFileAPI(patientId: String) {
        // imagePath is read again here, so changing it after the push starts changes which file is
        // sent.
        val file = File(imagePath ?: "")
        val requestFile = file.asRequestBody("image/*".toMediaType())
        // The multipart field name is "image", and the file name sent is the last segment of the
        // path.
        val imageFile = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // The clinic id and patient id travel as plain form-text parts beside the image.
        val clinicId = appDataManager.currentClinicId.toRequestBody(MultipartBody.FORM)
        val patientIdBody = patientId.toRequestBody(MultipartBody.FORM)
        // A null result returns silently, leaving LOADING as the last status posted.
        val uploadData: Resource<Any> = apiHelper.updatePatientImage(imageFile, clinicId, patientIdBody)
            ?: return
        when (uploadData.status) {
            Status.FAILURE, Status.NETWORK_UNAVAILABLE -> {
                saveStatusLiveData.postValue(SingleEvent(Resource(Status.FAILURE, uploadData.message ?: "Something went wrong")))
            }
            else -> {
                // Anything other than a DoctorProfilePicResponse counts as failure.
                val imageResponse = uploadData.data as? DoctorProfilePicResponse ?: run {
                    postSaveFailure()
                    return
                }
                val files = imageResponse.files
                if (files == null || files.size <= 0) {
                    postSaveFailure()
                    return
                }
                // Only the first returned file's cacheurl is stored; a null entry or blank URL
                // counts as failure.
                val filePath = files.get(0)?.cacheurl
                if (filePath.isNullOrEmpty()) {
                    postSaveFailure()
                    return
                }
                // Both the patientDetail field and its liveId must be non-null here, or the !!
                // operators throw.
                patientRepository.updateImageUrl(patientDetail!!.liveId!!, filePath)
                saveStatusLiveData.postValue(SingleEvent(Resource(Status.SUCCESS, "", PatientSaveData(true, patientId))))
            }
        }
    }

    /**
     * Shared by every branch that has no server message to show.
     */
    private fun postSaveFailure() {
        saveStatusLiveData.postValue(SingleEvent(Resource(Status.FAILURE, "Something went wrong")))
    }

    /**
     * Load JHH vaccination related settings
     */
    private suspend fun checkJhhVaccinationSettings() {
        // isNurse becomes true only when the speciality equals "Nurse" ignoring case; a null
        // doctor or null speciality gives false.
        val currentDoctor = getCurrentDoctorUseCase.invoke()

        // Check if user is nurse
        isNurse = (currentDoctor?.speciality != null
                && !currentDoctor.speciality.isNullOrEmpty()
                && currentDoctor.speciality.equals("Nurse", ignoreCase = true))

        // Get clinic settings
        val clinic = fetchClinicSettingsUseCase.invoke()
        // Built-in defaults are used when settings are missing, fail to parse, or have no named
        // default corporate.
        var jiovaccine = false
        var cname = "Reliance Industries"
        var cId = "4"
        val moreSettingJsonStr = clinic?.moreSettings
        if (moreSettingJsonStr != null) {
            try {
                val moreSetting = JSONObject(moreSettingJsonStr)
                // The flag is on only when the key holds the string "1" (case is ignored); any
                // other value, such as "true", leaves it off.
                jiovaccine = moreSetting.has("jiovaccine") && moreSetting.getString("jiovaccine").equals("1", ignoreCase = true)
                // Check default corporate
                if (moreSetting.has("default_corporate")) {
                    // default_corporate is itself a JSON string, so it is parsed a second time.
                    val jiovaccineobj = JSONObject(moreSetting.getString("default_corporate"))
                    // An empty name keeps both defaults; when a name is present, a missing
                    // corporateid still falls back to the built-in id.
                    if (jiovaccineobj.has("name") && !jiovaccineobj.getString("name").isNullOrEmpty()) {
                        cname = jiovaccineobj.optString("name", "Reliance Industries")
                        cId = jiovaccineobj.optString("corporateid", "4")
                    }
                }
            } catch (e: Exception) {
                // On a parse error, values set before the failure stay; for example, the flag can
                // already be true while the corporate stays at its defaults.
                e.printStackTrace()
            }
        }
        // The field is set before the event is posted, so observers reading it see the new value.
        jhhVaccinationEnabled = jiovaccine
        jhhVaccinationLiveData.postValue(SingleEvent(JhhVaccination(jiovaccine, cname, cId)))
    }

    /**
     * The list is kept only in corporateList, so the UI must read it later; a null result keeps
     * the previous list.
     */
    fun fetchCorporateDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = corporateDetailsRepository.getCorporateList()
            if (list != null) {
                corporateList = list
            }
        }
    }

    fun fetchVeterinarySpecies() {
        viewModelScope.launch(Dispatchers.IO) {
            // filterNotNull drops null entries before the list is stored.
            val list = veterinarySpeciesRepository.getSpecies().filterNotNull()
            if (list != null) {
                speciesList = list
            }
        }
    }

    /**
     * Load areas for a city id.
     */
    fun getAreas(cityId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Several calls in a row can finish out of order, so the last coroutine to finish
            // decides the areas shown.
            val list = cityAreaRepository.fetchAreas(cityId)
            if (list != null) {
                areas = list
            }
        }
    }

    /**
     * Load cities list.
     */
    private suspend fun getCities() {
        // The repository result is cast to a list; a null result keeps the previous cities.
        val list: List<Any?>? = cityAreaRepository.fetchCities() as List<Any?>?
        if (list != null) {
            cities = list
        }
    }

    /**
     * Load languages available for current clinic
     */
    private suspend fun getLanguages() {
        val list: List<Any?>? = languageRepository.getLanguages(appDataManager.currentClinicId)
        if (list != null) {
            languages = list
        }
    }

    /**
     * Load patient groups
     */
    private suspend fun getPatientGroups() {
        // Returns the clinic's groups for the current clinic id at the time init runs.
        patientGroups = patientGroupRepository.getPatientGroups(appDataManager.currentClinicId)
    }

    /**
     * Load referrers
     */
    private suspend fun getReferrers() {
        val list = referrerDataRepository.getReferrers(appDataManager.currentClinicId)
        if (list != null) {
            // Clearing and refilling under one lock means findReferrerByName never sees a
            // half-filled list.
            synchronized(referrers) {
                referrers.clear()
                referrers.addAll(list)
            }
        }
    }

    /**
     * Persist patient details in background
     */
    fun savePatientDetails(patientDetails: PatientDetails, patientDetail: Patient) {
        viewModelScope.launch(Dispatchers.IO) {
            // The details row is inserted before the patient row, one after the other in this
            // coroutine.
            patientDetailsRepository.insert(patientDetails)
            patientRepository.insert(patientDetail)
            if (imagePath != null) {
                // Built with zero and null constructor values, then filled with the clinic, path
                // and patient link.
                val localImage = LocalImage(0, 0, null, null, null, null)
                localImage.clinicId = appDataManager.currentClinicId
                localImage.image = imagePath
                localImage.resetIsUpload()
                localImage.clearLiveId()
                // The image is linked to the patient by its local uniqueId, since no server id
                // exists on this path.
                localImage.uniqueId = patientDetail.uniqueId
                patientImageRepository.getLocalImageDao().insertImage(localImage)
            }
            // The false flag marks a local-only save; the id is the local patient id.
            saveStatusLiveData.postValue(SingleEvent(Resource(Status.SUCCESS, "", PatientSaveData(false, patientDetail.id))))
        }
    }
}
