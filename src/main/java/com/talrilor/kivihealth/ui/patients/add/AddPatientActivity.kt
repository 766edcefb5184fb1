/*
 * Runs the add/edit patient form. One AddEditPatientObservable is bound to the main layout and its
 * advance, corporate and CoWIN sections, and every picker and click handler writes to it and
 * notifies the id the layout reads. In edit mode onCreate requests the patient's details through
 * the view model and hands each result to AddPatientObserver. Pickers list names from the view
 * model and map the chosen name back to an object or id. save() validates the first name and
 * phone, then either builds a new local PatientDetails and Patient pair or patches the loaded
 * PatientDetail and sends it in a PushDataRequest.
 */
package com.talrilor.kivihealth.ui.patients.add

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.data.db.model.Area
import com.talrilor.kivihealth.data.db.model.City
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.db.model.PatientDetails
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.dialog.AddReferrerDialog
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.PushDataRequest
import com.talrilor.kivihealth.model.response.AddressDetails
import com.talrilor.kivihealth.model.response.ContactDetails
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.PatientIdentity
import com.talrilor.kivihealth.model.response.PersonalDetails
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.UUID
import unnamed.AddPatientCallback
import unnamed.AddPatientClickListener
import unnamed.DateSetDispatcher
import unnamed.ObserverLambda

/**
 * Adds a patient (saved locally, sent with the next sync) or, with the extra patient_id, edits
 * one (loaded from and sent to the server at once). The result tells the caller whether to book
 * an appointment for the patient.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddPatientActivity : Hilt_AddPatientActivity<ActivityAddPatientNewBinding, AddPatientViewModel>() {

    /**
     * The single form state: the main layout and its nested sections all share it, so a value
     * typed in any section is the one save() reads.
     */
    val mObservable = AddEditPatientObservable()
    /**
     * Null means add mode; set in onCreate from the patient_id extra and read by save() to choose
     * its branch.
     */
    private var patientId: String? = null

    /**
     * Registered as field initialisers, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires; each passes the activity and a handler
     * index to AddPatientCallback.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AddPatientCallback(this, 0) as ActivityResultCallback<Boolean>)
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddPatientCallback(this, 1) as ActivityResultCallback<ActivityResult>)
    val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), AddPatientCallback(this, 2) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Index 3 is shared by this launcher and the two below, so a Uri from the photo picker,
     * GetContent or OpenDocument reaches the same handler.
     */
    val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), AddPatientCallback(this, 3) as ActivityResultCallback<Uri?>)
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), AddPatientCallback(this, 3) as ActivityResultCallback<Uri?>)
    val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), AddPatientCallback(this, 3) as ActivityResultCallback<Uri?>)

    override fun getLayoutId(): Int = R.layout.activity_add_patient_new

    override fun getViewModelClass(): Class<AddPatientViewModel> = AddPatientViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setActivity(this)
        binding.setObservable(mObservable)
        binding.advanceDetailLayout.setActivity(this)
        binding.advanceDetailLayout.setObservable(mObservable)
        binding.corporateDetailLayout.setActivity(this)
        binding.corporateDetailLayout.setObservable(mObservable)
        binding.cowinDetailLayout.setObservable(mObservable)
        binding.addressEdit.setOnCutCopyPasteListener(AddPatientCallback(this, 4))
        // The profile image and pinLabel share handler index 0.
        binding.profileImage.setOnClickListener(AddPatientClickListener(this, 0))
        binding.stateLabel.setOnClickListener(AddPatientClickListener(this, 1)) // Take photo
        binding.pinLabel.setOnClickListener(AddPatientClickListener(this, 0)) // Upload picture
        // Each radio sets gender, male 1 and female 0, and notifies BR.genderCheckedButton rather
        // than an id for gender itself.
        binding.maleRadio.setOnClickListener { mObservable.gender = 1; mObservable.notifyPropertyChanged(BR.genderCheckedButton) }
        binding.femaleRadio.setOnClickListener { mObservable.gender = 0; mObservable.notifyPropertyChanged(BR.genderCheckedButton) }
        patientId = intent.getStringExtra("patient_id")
        // "Save" in add mode, the update string resource in edit mode.
        mObservable.submitText = if (patientId == null) "Save" else getString(R.string.update)
        mObservable.notifyPropertyChanged(BR.saveButtonText)
        viewModel.jhhVaccinationLiveData.observe(this, AddPatientObserver(this, 0))
        viewModel.saveStatusLiveData.observe(this) { ObserverLambda(this, 0).invoke(it) }
        // Edit mode only: fills localId from case_id, observes the details LiveData and shows the
        // loader before requesting the details for the current clinic, so the observer is attached
        // before the request is made.
        patientId?.let {
            mObservable.localId = intent.getStringExtra("case_id")
            mObservable.notifyPropertyChanged(BR.localId)
            // Each delivered resource is wrapped in a fresh SingleEvent before AddPatientObserver
            // with index 1 receives it.
            viewModel.patientDetailLiveData.observe(this) { resource ->
                AddPatientObserver(this, 1).invoke(com.talrilor.kivihealth.utils.SingleEvent(resource))
            }
            showLoading(true)
            viewModel.callPatientDetailAPI(PatientBodyRequest(it, viewModel.appDataManager.currentClinicId))
        }
    }

    /** Shows the picked or photographed image and keeps a copy of it for the upload. */
    fun handleSelectedImage(uri: Uri?) {
        // A null Uri, as a cancelled picker gives, leaves the current image untouched.
        uri ?: return
        try {
            // The millisecond timestamp gives each pick a new file in the cache directory, so an
            // earlier copy is not overwritten.
            val file = File(cacheDir, "patient_" + System.currentTimeMillis() + ".jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            // save() passes this path as the new patient's image.
            viewModel.imagePath = file.absolutePath
            binding.profileImage.setImageURI(Uri.fromFile(file))
        } catch (e: Exception) {
            showMessage(getString(R.string.something_wrong))
        }
    }

    /**
     * Shows a bottom sheet of strings and hands the chosen string to onPick; callers map it back
     * to an object by name with firstOrNull, so when two entries share a name the first one always
     * wins.
     */
    private fun pick(items: List<String>, title: String, onPick: (String) -> Unit) {
        CustomBottomDialog(this, ArrayList(items), title, { _, value -> onPick(value) }).show()
    }

    fun showIdentityTypes() {
        val types = resources.getStringArray(R.array.identity_types).toList()
        pick(types, "Identity type") { value ->
            mObservable.identityType = value
            mObservable.notifyPropertyChanged(BR.idTypeText)
            // The id is the 1-based position in the resource array: picking its third entry stores
            // "3". indexOf finds the first equal string.
            mObservable.identityTypeId = (types.indexOf(value) + 1).toString()
            mObservable.notifyPropertyChanged(BR.idTypeTextTag)
        }
    }

    fun showCompanies() {
        val companies = viewModel.corporateList
        // A company with a null name is listed as ""; picking it matches no name, so companyId
        // becomes null.
        pick(companies.map { it.name ?: "" }, "Company") { value ->
            mObservable.setCompanyName(value)
            mObservable.companyId = companies.firstOrNull { it.name == value }?.id
            mObservable.notifyPropertyChanged(BR.companyNameTag)
        }
    }

    fun showRelations() {
        pick(listOf("Self", "Spouse", "Child", "Parent", "Other"), getString(R.string.relation)) { value ->
            mObservable.relation = value
            mObservable.notifyPropertyChanged(BR.relationText)
        }
    }

    fun showDobClick() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, DateSetDispatcher(this, 3), calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Opens on today and caps the picker at now, so a future date of birth cannot be
            // chosen; DateSetDispatcher with index 3 receives the pick.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /** A picked city keeps its id and loads its areas, as the edit form's loaded address does (AddPatientObserver). */
    fun cityClick() {
        val cities = viewModel.cities.filterIsInstance<City>()
        pick(cities.map { it.name ?: "" }, "City") { value ->
            if (value != mObservable.city) {
                mObservable.area = null
                mObservable.notifyPropertyChanged(BR.areaName)
                mObservable.areaId = null
                mObservable.notifyPropertyChanged(BR.areaNameTag)
            }
            mObservable.city = value
            mObservable.notifyPropertyChanged(BR.cityName)
            mObservable.cityId = cities.firstOrNull { it.name == value }?.id
            mObservable.notifyPropertyChanged(BR.cityNameTag)
            // Areas load only when the picked name matched a city, giving a non-null id.
            mObservable.cityId?.let { viewModel.getAreas(it) }
        }
    }

    fun areaClick() {
        val areas = viewModel.areas.filterIsInstance<Area>()
        pick(areas.map { it.name ?: "" }, "Area") { value ->
            mObservable.area = value
            mObservable.notifyPropertyChanged(BR.areaName)
            mObservable.areaId = areas.firstOrNull { it.name == value }?.id
            mObservable.notifyPropertyChanged(BR.areaNameTag)
        }
    }

    fun speciesCLick() {
        pick(viewModel.speciesList.map { it.name ?: "" }, "Species") { value ->
            mObservable.species = value
            // speciesId is saved with a new patient; only BR.speciesText is notified, and no id is
            // notified for speciesId.
            mObservable.speciesId = viewModel.speciesList.firstOrNull { it.name == value }?.id
            mObservable.notifyPropertyChanged(BR.speciesText)
        }
    }

    fun patientGroupClick() {
        pick(viewModel.patientGroups.map { it.groupName ?: "" }, "Patient group") { value ->
            mObservable.patientGroupNames = value
            mObservable.notifyPropertyChanged(BR.patientGroup)
        }
    }

    fun langClick() {
        // Items are shown by toString(), and that same string is stored as both the language text
        // and its tag.
        pick(viewModel.languages.map { it.toString() }, "Language") { value ->
            mObservable.language = value
            mObservable.notifyPropertyChanged(BR.languageText)
            mObservable.languageTag = value
            mObservable.notifyPropertyChanged(BR.languageTextTag)
        }
    }

    fun bloodGroupCLick() {
        pick(listOf("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"), getString(R.string.patient_info_blood_group)) { value ->
            mObservable.bloodGroup = value
            mObservable.notifyPropertyChanged(BR.bloodGroupText)
        }
    }

    fun referralClick() {
        val referrers = viewModel.referrers
        pick(referrers.map { it.name ?: "" }, "Referred by") { value ->
            mObservable.referrer = referrers.firstOrNull { it.name == value }
            mObservable.referredByName = value
            mObservable.notifyPropertyChanged(BR.referralName)
        }
    }

    fun addReferralClick() {
        AddReferrerDialog(this, AddReferralClickHandler(this)).show()
    }

    fun showAdvanceClick() {
        // Any value other than VISIBLE counts as hidden, so the first tap from GONE shows the
        // advanced section.
        val shown = mObservable.advanceVisibility == View.VISIBLE
        mObservable.advanceVisibility = if (shown) View.GONE else View.VISIBLE
        mObservable.notifyPropertyChanged(BR.advanceVisibility)
    }

    /** Checks the form and saves it: a new patient locally, an edited one on the server. */
    fun save() {
        val o = mObservable
        // The first name is checked after trimming, so a name of only spaces is rejected.
        if (Validator.isEmptyOrNull(o.firstName?.trim())) {
            showMessage("Please enter the first name")
            return
        }
        val phone = o.contactNumber?.trim().orEmpty()
        // The number is optional, but a non-empty one must be exactly 10 characters: "98765" is
        // rejected, "" passes. Only the length is checked, not the digits.
        if (phone.isNotEmpty() && phone.length != 10) {
            showMessage("Please enter a valid 10 digit mobile number")
            return
        }
        val clinicId = viewModel.appDataManager.currentClinicId
        // One timestamp in seconds serves as both created and updated time.
        val now = KiviUtils.getCurrentTimestampSeconds().toString()
        val id = patientId
        if (id == null) {
            // The same UUID is the id and uniqueId of both new rows, which links the Patient
            // summary to its PatientDetails.
            val uniqueId = UUID.randomUUID().toString()
            // city and area hold the picked ids, not the names; gender goes in as "1" or "0".
            val details = PatientDetails(
                id = 0, firstName = o.firstName?.trim(), middleName = o.middleName, lastName = o.lastName,
                gender = o.gender.toString(), guardianFirstName = o.guardianFirstName,
                guardianLastName = o.guardianLastName, height = o.height, weight = o.weight,
                headCircumference = o.headCircumference, phone = phone, image = viewModel.imagePath,
                caseId = o.localId, isDeleted = 0, clinicId = clinicId, isUpdated = 0, uniqueId = uniqueId,
                isUpload = 1, secondaryContact = o.alternateContact, dob = o.dob, age = o.ageText,
                skypeId = o.skypeId, email = o.email, city = o.cityId, area = o.areaId, address = o.address,
                language = o.language, bloodGroup = o.bloodGroup, referredId = o.referrer?.id,
                referredName = o.referrer?.name, referredContact = o.referrer?.number,
                patientGroup = o.patientGroupNames, medicalHistory = o.medicalHistory,
                otherHistory = o.otherHistory, createdDateTimeStamp = now, updatedDateTimeStamp = now,
                cowinRegName = o.cowinName, cowinContactNo = o.cowinMobileNo,
                cowinBeneficiaryId = o.cowinBeneficiaryId, identityType = o.identityTypeId,
                identityNo = o.identityNumber, nhId = o.nhId, corporateCompany = o.companyId,
                corporateEmpId = o.employeeId, corporateRelation = o.relation,
                corporateDepartment = o.employeeDepartment, breed = o.breed, color = o.color, speciesId = o.speciesId,
                extraData = null
            )
            // The Patient row copies the trimmed first name and the gender string from details, so
            // both rows agree.
            val patient = Patient(
                id = uniqueId, firstName = details.firstName, middleName = o.middleName, lastName = o.lastName,
                phone = phone, caseId = o.localId, clinicId = clinicId, uniqueId = uniqueId, patientUpload = 1,
                createdDateTimeStamp = now, sex = details.gender, dob = o.dob, age = o.ageText, nhId = o.nhId
            )
            viewModel.savePatientDetails(details, patient)
        } else {
            // Starts from the details loaded in onCreate, or an empty one if none arrived, so
            // fields the form does not touch keep their loaded values.
            val detail = viewModel.patientDetail ?: PatientDetail()
            detail.liveId = id
            val personal = detail.personalDetails ?: PersonalDetails()
            personal.firstName = o.firstName?.trim()
            personal.middleName = o.middleName
            personal.lastName = o.lastName
            personal.gender = o.gender.toString()
            personal.dob = o.dob
            personal.age = o.ageText
            personal.localId = o.localId
            detail.personalDetails = personal
            val contact = detail.contactDetails ?: ContactDetails()
            contact.contactNo = phone
            contact.email = o.email
            detail.contactDetails = contact
            // The address is replaced whole, carrying both the ids and the shown names of city and
            // area.
            detail.addressDetails = AddressDetails(o.address, o.cityId, o.areaId, o.city, o.area)
            val identity = detail.identity ?: PatientIdentity()
            identity.identityType = o.identityTypeId
            identity.idCardNo = o.identityNumber
            identity.nhId = o.nhId
            detail.identity = identity
            detail.updatedDateTimeStamp = now
            // Stored back on the view model before the call, so it holds the edited details.
            viewModel.patientDetail = detail
            val request = PushDataRequest()
            request.setClinicId(clinicId)
            // The request carries only this one patient, under the current clinic.
            request.setPatientsRequests(arrayListOf(detail))
            viewModel.callUpdatePatientAPI(request, detail)
        }
    }
}
