/*
 * Handles two kinds of updates for the patient detail screen, chosen by position. Position 0 takes
 * a one-time event carrying a PatientDetail load result and drives the loading indicator. It
 * copies selected fields into the activity's view model, fills the header views (age, gender,
 * photos, phone, email, guardian, local id) and hands the detail to the pager's fragments. Any
 * other position takes a Patient. When the screen holds an id containing "-" and the new patient's
 * id does not, it switches the view model to the new id, requests dues and details again and
 * pushes the id into the pager fragments that are added.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.DateUtils
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.files.FileListFragment
import com.talrilor.kivihealth.ui.files.FileListViewModel
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListViewModel
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.receipt.ReceiptListFragment
import com.talrilor.kivihealth.ui.receipt.ReceiptListViewModel
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.timeline.PatientTimelineViewModel
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.Specialities
import com.talrilor.kivihealth.utils.Validator
import patientInfo.InfoFragment

/**
 * position is fixed at construction: 0 selects the detail-event handling and every other value
 * selects the Patient handling, so one class serves as two different observers.
 */
class PatientDetailCallback(val position: Int, private val activity: PatientDetailActivity) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (position) {

            0-> {

                // A null event is accepted; value then stays null, so the when below falls to its
                // empty else branch and the only effect is hiding the loader.
                val details = it as SingleEvent<Resource<PatientDetail?>>?

                activity.showLoading(false)

                // A null result takes the same empty else branch, as does any status other than
                // LOADING and SUCCESS.
                val value = details?.getContentIfNotHandled()

                when (value?.status) {
                    Status.LOADING -> activity.showLoading(true)
                    Status.SUCCESS -> {
                        val patientDetail: PatientDetail? = value?.data
                        if (patientDetail != null) {
                            // toString on a null email yields the text "null", and that text is
                            // what gets stored as patientName.
                            var subject = patientDetail.contactDetails?.email.toString()
                            activity.viewModel.patientName = subject

                            activity.viewModel.patientIdentifier = patientDetail.netmedsPatientId

                            activity.viewModel.patientCode = patientDetail.consultationId

                            activity.viewModel.title = patientDetail.jhhPatientId
                        }
                        if (patientDetail?.personalDetails != null) {
                            // Age comes from dob when dob is present. Otherwise it comes from the
                            // age field when Validator finds it neither empty nor zero. Otherwise
                            // the age view is hidden.
                            if (!patientDetail.personalDetails?.dob
                                    .isNullOrEmpty()
                            ) {
                                activity.binding.ageText.visibility = View.VISIBLE
                                // For specialities listed among Pediatricians, the full age string
                                // from KiviUtils is shown, and duesAmount holds that string, or
                                // "0" when it is null.
                                if ((activity.viewModel.appDataManager.speciality) != null && Specialities.Pediatricians.names
                                        .contains(
                                            activity.viewModel.appDataManager.speciality
                                        )
                                ) {
                                    val ageString = patientDetail.personalDetails?.dob?.let { KiviUtils.getAgeString(it) }
                                    activity.binding.ageText.text = ageString
                                    activity.viewModel.duesAmount = ageString ?: "0"
                                } else {
                                    // Other specialities show whole years, and a result of 0 or -1
                                    // from getAgeInYears is shown as "<1".
                                    val age = DateUtils.getAgeInYears(patientDetail.personalDetails?.dob).toString()

                                    activity.viewModel.duesAmount = age

                                    // Age "5" gives "5yrs, " and "1" gives "1yr, ". "0" or "-1"
                                    // becomes "<1", which fails isDigitsOnly and gives "<1yr, ".
                                    // The && stops before toInt could run on "<1".
                                    val ageString =
                                        String.format(
                                            if (TextUtils.isDigitsOnly(if (age == "0" || age == "-1") "<1" else age) && age.toInt() > 1) "%syrs, " else "%syr, ",
                                            if (age == "0" || age == "-1") "<1" else age
                                        )
                                    activity.binding.ageText.text = ageString
                                }
                            } else if (!Validator.isEmptyOrZero(
                                    patientDetail.personalDetails?.age
                                )
                            ) {
                                activity.binding.ageText.visibility = View.VISIBLE
                                activity.viewModel.duesAmount =
                                    patientDetail.personalDetails?.age ?: "0"
                                val age = patientDetail.personalDetails?.age
                                // Uses the same formatting as the dob branch but on the stored age
                                // text, with a null age counted as 0 for the plural check.
                                val ageString = String.format(
                                    if (TextUtils.isDigitsOnly(if (age == "0" || age == "-1") "<1" else age) && (age?.toInt() ?: 0) > 1) "%syrs, " else "%syr, ",
                                    if (age == "0" || age == "-1") "<1" else age
                                )
                                activity.binding.ageText.text = ageString
                            } else {
                                activity.binding.ageText.visibility = View.GONE
                            }
                            if (!patientDetail.personalDetails?.gender.isNullOrEmpty()) {
                                activity.viewModel.subject = patientDetail.personalDetails?.gender
                                // Gender "1" shows male and every other non-empty value shows
                                // female. An empty gender leaves both the text and
                                // viewModel.subject unchanged.
                                if (patientDetail.personalDetails?.gender == "1") {
                                    activity.binding.genderText.setText(activity.resources.getString(R.string.male))
                                }else{
                                    activity.binding.genderText.setText(activity.resources.getString(R.string.female))
                                }
                            }

                            activity.imagePath = patientDetail.personalDetails?.profilePhoto

                            // The same photo path is loaded into both the main avatar and the
                            // title avatar.
                            ImageUtils.loadImageInto(activity, activity.binding.avatar, patientDetail.personalDetails?.profilePhoto)

                            activity.imagePath = patientDetail.personalDetails?.profilePhoto

                            ImageUtils.loadImageInto(activity, activity.binding.titleAvatar, patientDetail.personalDetails?.profilePhoto)

                            if (patientDetail.contactDetails != null) {


                                if (!patientDetail.contactDetails?.contactNo.isNullOrEmpty()) {
                                    activity.binding.phoneText.setText(patientDetail.contactDetails?.contactNo.toString())
                                    activity.binding.phoneText.visibility = View.VISIBLE
                                } else {
                                    activity.binding.phoneText.visibility = View.GONE
                                }
                                if (!patientDetail.contactDetails?.email.isNullOrEmpty()) {
                                    // Emails containing "clinicapp.example" are hidden just as
                                    // empty ones are.
                                    if (!patientDetail.contactDetails?.email!!.contains("clinicapp.example")) {
                                        activity.binding.emailText.setText(patientDetail.contactDetails?.email)
                                        activity.binding.emailText.visibility = View.VISIBLE
                                    } else {
                                        activity.binding.emailText.visibility = View.GONE
                                    }
                                } else {
                                    activity.binding.emailText.visibility = View.GONE
                                }
                            }
                            if (patientDetail.guardianDetails != null) {


                                // The guardian line appears only when a first name exists.
                                // String.format renders a null last name as the text "null".
                                if (!patientDetail.guardianDetails?.firstName.isNullOrEmpty()) {
                                    activity.binding.guardianNameText.text = String.format("%s %s",
                                        patientDetail.guardianDetails?.firstName,
                                        patientDetail.guardianDetails?.lastName
                                    )
                                    activity.binding.guardianNameText.visibility = View.VISIBLE
                                } else {
                                    activity.binding.guardianNameText.visibility = View.GONE
                                }
                            } else {
                                activity.binding.guardianNameText.visibility = View.GONE
                            }
                            // A missing patient type is passed on as an empty string, and a
                            // missing showMobile flag as false.
                            val type: String = patientDetail.otherDetails?.externalPatientType ?: ""
                            activity.updateViewsForPatientType(type, patientDetail.otherDetails?.showMobile ?: false)
                            // The case id is written under personaldetails (AddPatientActivity).
                            if (!patientDetail.personalDetails?.localId.isNullOrEmpty()) {
                                activity.binding.localIdText.setText(patientDetail.personalDetails?.localId.toString())
                                activity.binding.localIdText.visibility = View.VISIBLE
                            } else {
                                activity.binding.localIdText.visibility = View.GONE
                            }
                        }
                        // This runs for every SUCCESS, so a null detail is still handed to the
                        // fragments. The casts require pages 0, 1, 3 and 4 to hold these fragment
                        // types, or a ClassCastException is thrown. Page 2 is not touched here.
                        val pagerAdapter = activity.viewPagerAdapter
                        if (pagerAdapter != null) {
                            (pagerAdapter.getFragment(0) as InfoFragment).bindPatientDetail(patientDetail)

                            (pagerAdapter.getFragment(1) as PatientTimelineFragment).patientDetail = patientDetail

                            (pagerAdapter.getFragment(3) as InvoiceListFragment).patientDetail = patientDetail

                            (pagerAdapter.getFragment(4) as ReceiptListFragment).patientDetail = patientDetail
                        }
                    }
                    else -> {}
                }


            }
            else ->{
                // The switch happens only when the current id contains "-" and the new one does
                // not. Afterwards viewModel.patientId has no "-", so later Patient updates fail
                // this check while the id stays as set here. A null patient is ignored.
                val patient = it as Patient?
                if (patient != null && !patient.id.contains("-") && activity.viewModel.patientId.contains("-")) {
                    activity.viewModel.patient = patient
                    activity.viewModel.patientId = patient.id
                    val pagerAdapter = activity.viewPagerAdapter
                    // Without a pager adapter, the view model still takes the new patient, but no
                    // API calls are made and no fragment is told.
                    if (pagerAdapter != null) {
                        activity.viewModel.callPatientDuesCreditAPI()

                        activity.viewModel.callPatientDetailsAPI()

                        // Walks every pager page by index and gives the new id to the listed
                        // fragment types. Fragments not yet added are skipped and keep their old
                        // id, and other types are left alone.
                        val size: Int = pagerAdapter.fragments.size
                        for (i in 0 until size) {
                            val fragment = pagerAdapter.getFragment(i)
                            if (fragment is PatientTimelineFragment) {
                                val patientId = activity.viewModel.patientId
                                if (fragment.isAdded) {
                                    (fragment.viewModel as PatientTimelineViewModel).patientId = patientId
                                }
                            } else if (fragment is BookAppointmentFragment) {
                                val patientId = activity.viewModel.patientId
                                if (fragment.isAdded) {
                                    fragment.patientId = patientId
                                }
                            } else if (fragment is InvoiceListFragment) {
                                val patientId = activity.viewModel.patientId
                                if (fragment.isAdded) {
                                    (fragment.viewModel as InvoiceListViewModel).patientId = patientId
                                }
                            } else if (fragment is ReceiptListFragment) {
                                val patientId = activity.viewModel.patientId
                                if (fragment.isAdded) {
                                    (fragment.viewModel as ReceiptListViewModel).patientId = patientId
                                }
                            }
                            else if (fragment is FileListFragment) {
                                val patientId = activity.viewModel.patientId
                                if (fragment.isAdded) {
                                    (fragment.viewModel as FileListViewModel).folderPath = patientId
                                }
                            }
                        }
                    }
                }
            }
        }

    }


}
