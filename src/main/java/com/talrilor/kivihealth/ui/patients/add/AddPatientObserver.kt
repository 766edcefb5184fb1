/*
 * Applies two kinds of one-shot events to the add-patient form. An AddPatientObserver is built
 * with a mode. Mode 0 reads the value as a SingleEvent carrying a JhhVaccination configuration. It
 * uses that, plus the login role and specialities from the view model's appDataManager, to show or
 * hide form sections and the corporate fields. Any other mode reads the value as a SingleEvent
 * carrying a Resource of PatientDetail and copies each present field of the loaded patient into
 * mObservable. Every write to mObservable is followed by notifyPropertyChanged with a BR id, so
 * bound views refresh. Views and input filters are set directly, so invoke it on the main thread.
 */
package com.talrilor.kivihealth.ui.patients.add

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.chat.DateUtils
import com.talrilor.kivihealth.data.db.model.PatientGroup
import com.talrilor.kivihealth.model.JhhVaccination
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.ProfilePatientGroup
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.Specialities
import com.talrilor.kividoctors.R

/**
 * Implements (Any?) -> Unit, so it can be passed wherever a plain callback is accepted. mode
 * decides how the untyped argument is read: 0 means the configuration event, and every other value
 * means the patient-detail event.
 */
class AddPatientObserver(val activity: AddPatientActivity, val mode: Int) : (Any?) -> Unit {

    /**
     * The caller must pair mode 0 with configuration events and other modes with patient-detail
     * events. The casts below check only the outer SingleEvent type at runtime, and the generic
     * content type is not checked.
     */
    override fun invoke(t: Any?) {
        // with(activity) makes getViewModel, mObservable, binding, resources, showLoading and
        // showMessage resolve against the activity passed in.
        with(activity) {
            // Only the value 0 selects the configuration path. Any other integer, negative ones
            // included, falls to the patient-detail path.
            when (mode) {
                0 -> {
                    // getContentIfNotHandled hands out the configuration once. A repeated delivery
                    // or a null event skips the whole block and leaves every visibility and filter
                    // as it was.
                    val event = t as SingleEvent<JhhVaccination>?
                    event?.getContentIfNotHandled()?.let { config ->

                        // Section visibility logic
                        if ((getViewModel() as AddPatientViewModel).appDataManager.isStaffLogin()) {
                            // Staff logins never see the medical-history and other-history
                            // sections.
                            mObservable.medicalHistoryVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.medicalHistoryVisibility)
                            mObservable.otherHistoryVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.otherHistoryVisibility)
                        } else {
                            // Every login that is not staff gets both history sections shown.
                            mObservable.medicalHistoryVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.medicalHistoryVisibility)
                            mObservable.otherHistoryVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.otherHistoryVisibility)
                        }

                        when {
                            ((getViewModel() as AddPatientViewModel).isNurse || (getViewModel() as AddPatientViewModel).appDataManager.isStaffLogin()) &&
                                    (getViewModel() as AddPatientViewModel).appDataManager.getSpecialities()
                                        .any { Specialities.Pediatricians.names.contains(it) } -> {
                                // Show Pediatric tabs, hide Veterinary tabs
                                mObservable.guardianDetailsVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.growthVisibility)
                                // The when checks run top to bottom and the first match wins. A
                                // nurse or staff user with any pediatric name among their
                                // specialities takes this branch even if getSpeciality would match
                                // Veterinary below.
                                mObservable.guardianVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.guardianVisibility)
                                // Both pediatric branches hide the veterinary fields and show the
                                // guardian section.
                                mObservable.veterinaryVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.veterinaryFieldVisibility)
                            }

                            (getViewModel() as AddPatientViewModel).appDataManager.getSpeciality() != null &&
                                    Specialities.Pediatricians.names
                                        .contains((getViewModel() as AddPatientViewModel).appDataManager.getSpeciality()) -> {
                                // Show Pediatric tabs, hide Veterinary tabs
                                mObservable.guardianDetailsVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.growthVisibility)
                                // The doctor's one speciality must be one of the pediatric
                                // names exactly.
                                mObservable.guardianVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.guardianVisibility)
                                // Reached only when the first branch failed. It gives the same
                                // visibility outcome through the single-speciality check instead
                                // of the speciality list.
                                mObservable.veterinaryVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.veterinaryFieldVisibility)
                            }

                            (getViewModel() as AddPatientViewModel).appDataManager.getSpeciality() != null &&
                                    (getViewModel() as AddPatientViewModel).appDataManager.getSpeciality()
                                        .equals("Veterinary", true) -> {
                                // Show Veterinary tabs, hide Pediatric tabs
                                mObservable.guardianDetailsVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.growthVisibility)
                                // The speciality is compared case-insensitively, so "veterinary"
                                // or "VETERINARY" also land here. Guardian details are hidden, but
                                // the guardian section itself stays visible.
                                mObservable.guardianVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.guardianVisibility)
                                mObservable.veterinaryVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.veterinaryFieldVisibility)

                                // Fetch veterinary species via ViewModel
                                val viewModel = getViewModel() as AddPatientViewModel
                                // Within this observer, veterinary species are requested only in
                                // this branch.
                                viewModel.fetchVeterinarySpecies()
                            }

                            else -> {
                                // Hide all optional tabs
                                mObservable.veterinaryVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.veterinaryFieldVisibility)
                                // Fallback for any login that matched none of the checks above,
                                // including a non-nurse, non-staff user whose speciality is null.
                                mObservable.guardianDetailsVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.growthVisibility)
                                mObservable.guardianVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.guardianVisibility)
                            }
                        }

                        // isEnabled switches corporate mode. Enabled shows the corporate and CoWIN
                        // blocks, fills the company from the configuration and restricts input on
                        // four fields. Disabled undoes each of those settings, so a later disabled
                        // event leaves no company or filters from an earlier enabled one.
                        if (config.isEnabled) {
                            val viewModel = getViewModel() as AddPatientViewModel
                            // Corporate details are requested from the view model each time an
                            // enabled configuration arrives, before the fields are shown.
                            viewModel.fetchCorporateDetails()

                            mObservable.corporateDetailsVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.corporateDetailVisibility)
                            mObservable.corporateVisibility = View.VISIBLE; mObservable.notifyPropertyChanged(BR.cowinDetailVisibility)
                            mObservable.setCompanyName("${config.corporateName}")

                            // The corporate id is kept as the companyNameTag value, separate from
                            // the company name shown to the user.
                            mObservable.companyId = config.corporateId; mObservable.notifyPropertyChanged(BR.companyNameTag)

                            // Each edit field gets its own array from a separate
                            // createInputFilters call rather than one shared array.
                            binding.stateEdit.filters = KiviUtils.createInputFilters()
                            binding.weightEdit.filters = KiviUtils.createInputFilters()
                            binding.bloodGroupEdit.filters = KiviUtils.createInputFilters()
                            binding.cowinDetailLayout.inputField3.filters = KiviUtils.createInputFilters()

                        } else {
                            // Name and id are cleared together, so the shown company and its tag
                            // stay in step when corporate mode is off.
                            mObservable.setCompanyName("")
                            mObservable.companyId = null; mObservable.notifyPropertyChanged(BR.companyNameTag)
                            // Hiding both blocks mirrors the enabled branch, which shows exactly
                            // these two.
                            mObservable.corporateDetailsVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.corporateDetailVisibility)
                            mObservable.corporateVisibility = View.GONE; mObservable.notifyPropertyChanged(BR.cowinDetailVisibility)

                            // Empty arrays drop any filters set by an earlier enabled
                            // configuration, so these four fields accept unrestricted input again.
                            binding.stateEdit.filters = emptyArray()
                            binding.weightEdit.filters = emptyArray()
                            binding.bloodGroupEdit.filters = emptyArray()
                            binding.cowinDetailLayout.inputField3.filters = emptyArray()
                        }
                    }

                }
                else -> {
                    // The loader is hidden before the content is read, so even a null or
                    // already-handled event turns it off.
                    val event = t as SingleEvent<Resource<PatientDetail>>?
                    showLoading(false)
                    // Content is consumed once. A second delivery of the same event yields null
                    // and changes nothing apart from the loader.
                    val resource = event?.getContentIfNotHandled()
                    if (resource != null) {
                        // Only status is switched on here. resource.data is read only in the
                        // SUCCESS branch.
                        when (resource.status) {

                            Status.SUCCESS -> {
                                // A success with null data updates no field, and the view model
                                // keeps its previous patientDetail.
                                val patientDetail = resource.data
                                // The loaded detail is stored in the view model first, then each
                                // present section is copied. A missing section or null field
                                // usually leaves the earlier form value untouched. Contact number,
                                // email, identity number, NH id and the referral fall back to
                                // empty or null when their section is present but the field is
                                // not.
                                patientDetail?.let { patientDetail ->
                                    (getViewModel() as AddPatientViewModel).patientDetail = patientDetail
                                    // Update personal details
                                    patientDetail.personalDetails?.let { details ->

                                        details.firstName?.let { firstName ->
                                            mObservable.firstName = firstName; mObservable.notifyPropertyChanged(BR.firstName)

                                        }
                                        details.middleName?.let { middleName ->
                                            mObservable.middleName = middleName; mObservable.notifyPropertyChanged(BR.middleName)

                                        }
                                        details.lastName?.let { lastName ->
                                            mObservable.lastName = lastName; mObservable.notifyPropertyChanged(BR.lastName)

                                        }
                                        // Gender becomes 1 only for the exact string "1". Any
                                        // other non-empty value, such as "2" or "M", becomes 0. An
                                        // empty string leaves the previous selection.
                                        details.gender?.let {
                                            if (it.length > 0) {
                                                if (details.gender.equals("1", ignoreCase = false)) {
                                                    mObservable.gender = 1
                                                    mObservable.notifyPropertyChanged(BR.genderCheckedButton)
                                                } else {
                                                    mObservable.gender = 0
                                                    mObservable.notifyPropertyChanged(BR.genderCheckedButton)
                                                }
                                            }
                                        }
                                        // A date of birth drives the age. The stored dob keeps the
                                        // server's yyyy-MM-dd text, while the display copy is
                                        // reformatted for the user.
                                        details.dob?.let { dob ->
                                            val dobDisplay = KiviUtils.formatDateForDisplay(
                                                dob, "yyyy-MM-dd"
                                            )
                                            mObservable.dobDisplay = dobDisplay; mObservable.notifyPropertyChanged(BR.dobText)
                                            mObservable.dob = dob; mObservable.notifyPropertyChanged(BR.dobTag)
                                            // With a known dob the age field is locked, so the age
                                            // can no longer be typed by hand.
                                            mObservable.ageEditable = false; mObservable.notifyPropertyChanged(BR.ageEnable)
                                            // The age is computed from the mObservable.dob just
                                            // written, so it follows the server date.
                                            val ageInYears = DateUtils.getAgeInYears(mObservable.dob)
                                            // Zero whole years shows as "<1". For example, a dob
                                            // eight months back gives 0 and reads "<1", while one
                                            // three years back reads "3".
                                            if (ageInYears == 0) mObservable.setAge("<1") else mObservable.setAge(ageInYears.toString())
                                        }
                                        // Runs after the dob block, so a non-empty server age
                                        // other than "0" replaces the computed one. For example,
                                        // computed "3" with server age "4" ends as "4", while
                                        // server age "0" keeps "3".
                                        details.age?.let { age ->
                                            if (age.length > 0 && !details.age.equals("0", ignoreCase = false)) mObservable.setAge(
                                                details.age!!
                                            )
                                        }
                                        // The local id is copied only when non-empty, so an empty
                                        // value keeps the form's current one.
                                        details.localId?.let { localId ->
                                            if (localId.length != 0) {
                                                mObservable.localId = "${details.localId}"; mObservable.notifyPropertyChanged(BR.localId)
                                            }
                                        }

                                        // Patient image
                                        val context =
                                            binding.profileImage.context
                                        // Loads the profile photo into the image view, with
                                        // icon_patient_default passed alongside. It runs whenever
                                        // personal details are present, whatever profilePhoto
                                        // holds.
                                        ImageUtils.loadImageResized(
                                            R.drawable.icon_patient_default,
                                            context,
                                            binding.profileImage,
                                            details.profilePhoto
                                        )

                                        // Species, colour and breed are each written only when
                                        // non-empty, so empty server values never clear the form.
                                        details.speciesId?.let { speciesId ->

                                            if (!speciesId.isNullOrEmpty()) {
                                                // The server sends the species' id; the form shows
                                                // its name from the species list (empty when the
                                                // list lacks it).
                                                val speciesList = (getViewModel() as AddPatientViewModel).speciesList
                                                // The id is stored even when the name lookup below
                                                // finds nothing, so the selection tag survives while
                                                // the shown name is blank.
                                                mObservable.speciesId = speciesId
                                                mObservable.species = speciesList.firstOrNull { it.id == speciesId }?.name ?: ""
                                                mObservable.notifyPropertyChanged(BR.speciesText)
                                            }
                                        }

                                        details.color?.let { color ->

                                            if (!color.isNullOrEmpty()) {
                                                mObservable.color = details.color!!; mObservable.notifyPropertyChanged(BR.colorText)
                                            }
                                        }

                                        details.breed?.let { breed ->

                                            if (!breed.isNullOrEmpty()) {
                                                mObservable.breed = details.breed!!; mObservable.notifyPropertyChanged(BR.breedText)
                                            }
                                        }
                                    }

                                    // Update contact details
                                    patientDetail.contactDetails?.let { details ->
                                        mObservable.contactNumber = details?.contactNo?.let { "$it" } ?: ""; mObservable.notifyPropertyChanged(BR.contact)

                                        // The primary number above is always overwritten, with ""
                                        // when absent. The secondary number is written only when
                                        // non-empty.
                                        details?.secondaryNo?.let { secondaryNo ->
                                            if (secondaryNo.length > 0) {
                                                mObservable.alternateContact = "${details.secondaryNo}"; mObservable.notifyPropertyChanged(BR.alternateContact)
                                            }
                                        }

                                        // Email is blanked in three cases: missing, empty, or
                                        // containing the domain fragment tested on the next line.
                                        // Only other addresses reach the form.
                                        if (details?.email?.let { it.length > 0 } == true) {
                                            if (details?.email?.contains("clinicapp.example") == false) {
                                                // Both checks above passed, so email is non-null and
                                                // non-empty here.
                                                mObservable.email = details?.email!!; mObservable.notifyPropertyChanged(BR.emailText)
                                            } else {
                                                mObservable.email = ""
                                                mObservable.notifyPropertyChanged(BR.emailText)
                                            }
                                        } else {
                                            mObservable.email = ""
                                            mObservable.notifyPropertyChanged(BR.emailText)
                                        }

                                        // A Skype id is copied only when non-empty. Otherwise the
                                        // earlier value stays.
                                        details?.skypeId?.let { skypeId ->
                                            if (skypeId.length > 0) {
                                                mObservable.skypeId = details.skypeId!!; mObservable.notifyPropertyChanged(BR.skypeText)

                                            }
                                        }
                                    }

                                    // Update address details
                                    patientDetail.addressDetails?.let { details ->

                                        details.address?.let { address ->

                                            mObservable.address = address; mObservable.notifyPropertyChanged(BR.addressText)
                                        }

                                        // This passes when cityId is null as well as when it is
                                        // non-empty, because null?.length is null and null != 0.
                                        // Only an empty-string id skips the city.
                                        if (details.cityId?.length != 0) {
                                            details.cityName?.let { cityName ->
                                                if (cityName.length > 0) {
                                                    val cityName = details.cityName

                                                    mObservable.city = cityName; mObservable.notifyPropertyChanged(BR.cityName)
                                                    // A city with an id also requests its areas from
                                                    // the view model.
                                                    mObservable.cityId = details.cityId; mObservable.notifyPropertyChanged(BR.cityNameTag)
                                                    // Areas are requested only when cityId is non-null.
                                                    // A city reached through a null id shows its name
                                                    // without any area request.
                                                    details.cityId?.let {
                                                        (getViewModel() as AddPatientViewModel).getAreas(it)
                                                    }
                                                }
                                            }
                                        }
                                        // An area needs both a non-empty name and a non-empty id.
                                        // For example, a name with id "" leaves both area fields
                                        // unchanged.
                                        details.areaName?.let { areaName ->
                                            if (areaName.length > 0 && details.areaId?.let { it.length > 0 } == true) {
                                                val areaName = details.areaName
                                                mObservable.area = areaName; mObservable.notifyPropertyChanged(BR.areaName)
                                                mObservable.areaId = details.areaId; mObservable.notifyPropertyChanged(BR.areaNameTag)
                                            }
                                        }
                                    }

                                    // Update medical details
                                    patientDetail.medicalDetails?.let { details ->
                                        details?.bloodGroup?.let {
                                            // The medical fields are written whenever they are
                                            // non-null. An empty string still passes and clears
                                            // the form's text.
                                            mObservable.bloodGroup = details.bloodGroup!!; mObservable.notifyPropertyChanged(BR.bloodGroupText)

                                        }
                                        details?.medicalHistory?.let {
                                            mObservable.medicalHistory = details.medicalHistory!!; mObservable.notifyPropertyChanged(BR.medicalHistoryText)

                                        }
                                        details?.otherHistory?.let {
                                            mObservable.otherHistory = details.otherHistory!!; mObservable.notifyPropertyChanged(BR.otherHistoryText)

                                        }
                                    }

                                    // Update identity details
                                    patientDetail.identity?.let { details ->
                                        // Initialize identity types
                                        (getViewModel() as AddPatientViewModel).identityTypes =
                                            ArrayList(listOf(*resources.getStringArray(R.array.identity_types)))

                                        // The identity number falls back to "" when idCardNo is
                                        // null, so a present identity block always resets it.
                                        mObservable.identityNumber = String.format(
                                            "%s", details.idCardNo ?: ""
                                        ); mObservable.notifyPropertyChanged(BR.idNoText)
                                        // identityTypes is loaded from the identity_types string
                                        // array both for the block and here, so the lookup below
                                        // reads the resource list.
                                        details.identityType?.let { identityType ->
                                            (getViewModel() as AddPatientViewModel).identityTypes =
                                                ArrayList(listOf(*resources.getStringArray(R.array.identity_types)))
                                            // The raw type value is kept as the tag even when it
                                            // cannot be turned into a name.
                                            mObservable.identityTypeId = identityType; mObservable.notifyPropertyChanged(BR.idTypeTextTag)
                                            // The identity type is a 1-based position in the identity types list
                                            val identityTypes = (getViewModel() as AddPatientViewModel).identityTypes
                                            val identityTypeName = if (identityTypes.isNotEmpty() && identityType.length != 0) {
                                                try {
                                                    // For example, type "2" reads identityTypes[1], the
                                                    // second entry. Type "0" asks for index -1, and a
                                                    // non-number fails toInt. Both of those end in the
                                                    // catch.
                                                    identityTypes[identityType.toInt() - 1]
                                                } catch (e: Exception) {
                                                    // Any failure, including an index past the end of
                                                    // the list, becomes null, which shows as an empty
                                                    // type name.
                                                    null
                                                }
                                            } else {
                                                // An empty type string or an empty list skips the
                                                // lookup and also leaves the name empty.
                                                null
                                            }
                                            mObservable.identityType = identityTypeName ?: ""; mObservable.notifyPropertyChanged(BR.idTypeText)
                                        }
                                        // The NH id is reset to "" when null, so it never keeps a
                                        // value from an earlier patient once an identity block
                                        // arrives.
                                        mObservable.nhId = details.nhId ?: ""; mObservable.notifyPropertyChanged(BR.nhIdText)
                                    }

                                    // Update CoWIN details
                                    patientDetail.cowinDetails?.let { details ->
                                        details.name?.let { name -> mObservable.cowinName = name; mObservable.notifyPropertyChanged(BR.cowinRegName) }
                                        // Each CoWIN field is copied only when non-null. Others
                                        // keep their current values.
                                        details.beneficiaryId?.let { beneficiaryId ->
                                            mObservable.cowinBeneficiaryId = beneficiaryId; mObservable.notifyPropertyChanged(BR.cowinRegBeneficiaryId)
                                        }
                                        details.mobileNo?.let { mobileNo ->
                                            mObservable.cowinMobileNo = mobileNo; mObservable.notifyPropertyChanged(BR.cowinRegContactNo)
                                        }
                                    }

                                    // Update Corporate details
                                    patientDetail.corporateDetails?.let { details ->
                                        if (details?.companyName?.let { it.length > 0 } == true) {
                                            // Look up the corporate id by its name
                                            val companyName = details.companyName
                                            // The company id is recovered by an exact,
                                            // case-sensitive name match against the view model's
                                            // corporateList. With an empty list or no match, the
                                            // id becomes null while the name is still shown.
                                            val corporateList = (getViewModel() as AddPatientViewModel).corporateList
                                            mObservable.companyId =
                                                if (corporateList.isNotEmpty() && (companyName == null || companyName.length != 0)) {
                                                    corporateList.firstOrNull { it.name.equals(companyName, ignoreCase = false) }?.id
                                                } else {
                                                    null
                                                }
                                            mObservable.notifyPropertyChanged(BR.companyNameTag)
                                            // The name is set after the id tag is notified, so
                                            // both describe the same company.
                                            mObservable.setCompanyName(details.companyName)
                                        }

                                        // Employee id, department and relation are copied whenever
                                        // non-null, whether or not a company name was present.
                                        details?.employeeId?.let { employeeId ->
                                            mObservable.employeeId = employeeId; mObservable.notifyPropertyChanged(BR.empId)
                                        }
                                        details?.department?.let { department ->
                                            mObservable.employeeDepartment = department; mObservable.notifyPropertyChanged(BR.empDepartment)
                                        }

                                        details?.relation?.let { relation ->
                                            mObservable.relation = relation; mObservable.notifyPropertyChanged(BR.relationText)
                                        }
                                    }

                                    // Update referral details
                                    patientDetail.referredBy?.let { details ->
                                        try {
                                            // A lookup runs only for a non-null referral id. A
                                            // null id writes null to both the referral name and
                                            // the referrer.
                                            val referrer = if (details?.id != null)
                                                (getViewModel() as AddPatientViewModel).findReferrerByName(
                                                    details.id!!
                                                )
                                            else null

                                            // The name and the referrer object come from the same
                                            // lookup result, so the label and the tag agree.
                                            mObservable.referredByName = referrer?.name
                                            mObservable.notifyPropertyChanged(BR.referralName)

                                            mObservable.referrer = referrer
                                            mObservable.notifyPropertyChanged(BR.referralNameTag)
                                        } catch (e: Exception) {
                                            // Any exception from the lookup is printed and
                                            // swallowed. The sections that follow are still
                                            // filled.
                                            e.printStackTrace()
                                        }
                                    }

                                    // Update other details
                                    patientDetail.otherDetails?.let { details ->
                                        details?.language?.let {
                                            // Language is copied only when non-null.
                                            mObservable.language = details.language!!; mObservable.notifyPropertyChanged(BR.languageText)
                                        }

                                        val viewModel = getViewModel() as AddPatientViewModel
                                        val selectedGroupIds: List<ProfilePatientGroup>? =
                                            details?.groupIds

                                        // valueCache is cleared first, so afterwards it holds
                                        // exactly the groups matched for this patient.
                                        val groupValueCache = viewModel.valueCache
                                        groupValueCache.clear()
                                        val selectedGroups = StringBuilder()
                                        // Matching needs both the patient's group ids and the
                                        // loaded patientGroups. If either is empty, the names end
                                        // up empty and the cache stays cleared.
                                        if (selectedGroupIds != null && selectedGroupIds.isNotEmpty() && viewModel.patientGroups.isNotEmpty()) {
                                            for (selectedGroupId: ProfilePatientGroup in selectedGroupIds) {
                                                for (patientGroup: PatientGroup in viewModel.patientGroups) {
                                                    // Each selected id takes the first group with the
                                                    // same id. The name is appended with a comma before
                                                    // every name after the first, the group is marked
                                                    // selected and its id is cached as true. For
                                                    // example, ids 3 and 7 against groups 3 "Diabetic"
                                                    // and 7 "Senior" give "Diabetic,Senior".
                                                    if (selectedGroupId.patientGroupId == patientGroup.id) {
                                                        if (selectedGroups.isNotEmpty()) selectedGroups.append(",")
                                                        selectedGroups.append(patientGroup.groupName)
                                                        patientGroup.isSelected = true
                                                        groupValueCache.put(patientGroup.id, true)
                                                        // Stops scanning patientGroups for this id, so a
                                                        // duplicate group id later in the list is never
                                                        // appended twice.
                                                        break // Exit the inner loop once a match is found
                                                    }
                                                }
                                            }
                                        }
                                        // Square brackets are removed anywhere in the joined text,
                                        // including inside a group name.
                                        var selectedGroupNames =
                                            selectedGroups.toString().replace("[", "")
                                                .replace("]", "")

                                        // removeSuffix drops one trailing comma at most. For
                                        // example, a last group name ending in "," would lose that
                                        // comma.
                                        if (selectedGroupNames.endsWith(
                                                ","
                                            )
                                        ) selectedGroupNames = selectedGroupNames.removeSuffix(
                                            ","
                                        )

                                        // The joined names, or "" when nothing matched, replace
                                        // the previous patient-group text.
                                        mObservable.patientGroupNames = selectedGroupNames; mObservable.notifyPropertyChanged(BR.patientGroup)
                                    }

                                    // Update guardian details
                                    patientDetail.guardianDetails?.let { details ->
                                        details?.firstName?.let {
                                            // Guardian names are copied only when non-null,
                                            // independently of each other.
                                            mObservable.guardianFirstName = details.firstName!!; mObservable.notifyPropertyChanged(BR.guardianFirstName)

                                        }
                                        details?.lastName?.let {
                                            mObservable.guardianLastName = details.lastName!!; mObservable.notifyPropertyChanged(BR.guardianLastName)

                                        }
                                    }

                                    // Update growth parameters
                                    patientDetail.growthParameter?.let { details ->
                                        details?.height?.let {
                                            // Height, weight and head circumference are each
                                            // written only when non-null, leaving absent ones at
                                            // their current values.
                                            mObservable.height = details.height!!; mObservable.notifyPropertyChanged(BR.height)
                                        }
                                        details?.weight?.let {
                                            mObservable.weight = details.weight!!; mObservable.notifyPropertyChanged(BR.weight)
                                        }
                                        details?.headCircumference?.let {
                                            mObservable.headCircumference = details.headCircumference!!
                                            mObservable.notifyPropertyChanged(BR.headSize)
                                        }
                                    }
                                }
                            }

                            // LOADING shows the loader again. Any other status besides SUCCESS
                            // shows the resource message.
                            Status.LOADING -> showLoading(true)
                            else -> showMessage(resource.message)
                        }
                    }

                }

            }
        }

    }
}
