package unnamed

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentProfileBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.request.AddFileResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponseNew
import com.talrilor.kivihealth.model.response.LanguagesRes
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import kotlin.jvm.functions.Function1

/**
 * Each callbackId expects its own input type and casts it unchecked, so an input of the wrong type
 * throws ClassCastException before any UI change.
 */
public class ProfileFragmentCallback(
    val fragment: ProfileFragment,
    val callbackId: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (callbackId) {
            0 -> {
                // A null resource skips the LOADING branch and falls into the error path: cancel
                // shown, edit hidden, status tagged 0 and painted red.
                val resource = input as Resource<String>?
                when (resource?.status) {
                    // While loading, the cancel control is hidden, the edit button is shown and
                    // the old description is cleared.
                    Status.LOADING -> {
                        fragment.getFragmentObserver().setCancelVisibility(View.GONE)
                        // Each observer setter here is followed by notifyPropertyChanged with its
                        // own id, so move the setter and its notify call together.
                        fragment.getFragmentObserver().notifyPropertyChanged(408)
                        fragment.getFragmentObserver().setEditButtonVisibility(View.VISIBLE)
                        fragment.getFragmentObserver().notifyPropertyChanged(440)
                        fragment.getFragmentObserver().setDescription("")
                    }
                    else -> {
                        fragment.getFragmentObserver().setCancelVisibility(View.VISIBLE)
                        fragment.getFragmentObserver().notifyPropertyChanged(408)
                        fragment.getFragmentObserver().setEditButtonVisibility(View.GONE)
                        fragment.getFragmentObserver().notifyPropertyChanged(440)
                        fragment.getFragmentObserver().setDescription(resource?.message ?: "")

                        // Only SUCCESS tags statusView with 1 and green; any other status,
                        // including null, gives tag 0 and red.
                        when (resource?.status) {
                            Status.SUCCESS -> {
                                (fragment.getBinding<FragmentProfileBinding>()).statusView.tag =
                                    1
                                fragment.getFragmentObserver().setPhotoVisibility(
                                    fragment.getFragmentColor(
                                        R.color.green
                                    )
                                )
                                fragment.getFragmentObserver().notifyPropertyChanged(410)
                            }
                            else -> {
                                (fragment.getBinding<FragmentProfileBinding>()).statusView.tag =
                                    0
                                fragment.getFragmentObserver().setPhotoVisibility(
                                    fragment.getFragmentColor(
                                        R.color.red
                                    )
                                )
                                fragment.getFragmentObserver().notifyPropertyChanged(410)
                            }
                        }
                    }
                }
            }
            1 -> {
                // The cast only checks the type; the fields below are read from the view model's
                // stored response, not from this input.
                val profileResponse = input as DoctorEditProfileResponseNew
                val viewModel = fragment.getViewModel<ProfileViewModel>()
                // The !! throws NullPointerException if the view model has no response or no
                // personal details yet, so this must only run after both are set.
                val detail = viewModel.editProfileResponse?.personalDetails!!
                // TextUtils.isEmpty is true for null and "", so the first name is shown alone;
                // otherwise "Ann" and "Lee" become "Ann Lee".
                if (TextUtils.isEmpty(detail.middleName)) {
                    fragment.getFragmentObserver().setDisplayName(detail.firstName ?: "")
                }else{
                    fragment.getFragmentObserver()
                        .setDisplayName("${detail.firstName} ${detail.middleName}")
                }
                fragment.getFragmentObserver().setEmail(detail.lastName ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(241)

                fragment.getFragmentObserver().setPhone(detail.email ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(136)

                fragment.getFragmentObserver().setHeadline(detail.headline ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(166)

                fragment.getFragmentObserver().setBio(detail.contactNo ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(85)

                fragment.getFragmentObserver().setAddress(detail.userName ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(621)
                fragment.getViewModel<ProfileViewModel>().dataManager.saveUserName(detail.userName)

                fragment.getFragmentObserver().setWebsite(detail.patientContactNo ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(463)

                fragment.getFragmentObserver().setHospital(detail.about ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(1)
                // The date is shown only when present and it does not contain "Invalid date" in
                // any letter case; it is formatted with the pattern yyyy-MM-dd.
                if (detail.dob != null && !(detail.dob?.contains(
                        "Invalid date",
                        true
                    ) == true)
                ) {
                    fragment.getFragmentObserver().setLocation(
                        KiviUtils.formatDateForDisplay(
                            detail.dob!!, "yyyy-MM-dd"
                        )
                    )
                    fragment.getFragmentObserver().notifyPropertyChanged(110)
                }

                // Nothing is selected when sex is null or the adapter is not set yet.
                if (detail.sex != null) {
                    if (fragment.spinnerAdapter != null) {
                        (fragment.getBinding<FragmentProfileBinding>()).secondSpinner.postDelayed(
                            Runnable {
                                // This runs 200 ms later on the spinner's queue, and any exception
                                // is printed and swallowed, so a failed selection leaves the
                                // spinner as it was.
                                try {
                                    fragment.selectSpinnerItemByValueMaleFemale(
                                        fragment.spinnerAdapter!!,
                                        (fragment.getBinding<FragmentProfileBinding>()).secondSpinner,
                                        detail.sex
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }, 200
                        )
                    }
                }

                // Set username first, because applyUsername applies the current value.
                fragment.username = detail.speciality ?: ""
                fragment.applyUsername()

                fragment.getFragmentObserver().setLanguage(detail.superSpeciality ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(525)

                fragment.getFragmentObserver().setSubtitle(detail.website ?: "")
                fragment.getFragmentObserver().notifyPropertyChanged(650)

                // Languages are shown only when the list is non-null.
                if (detail.languagesKnown != null) {
                    fragment.showLanguages(detail.languagesKnown)
                }
            }
            2 -> {
                // The speciality is cast but not read; only the current username is applied again.
                val speciality = input as Speciality
                fragment.applyUsername()
            }
            3 -> {
                val pictureResponse = input as DoctorEditProfilePictureResponse
                fragment.loadProfilePicture(pictureResponse)
            }

            4 -> {
                val fileResponse = input as AddFileResponse
                // progressVisible must be set before editVisible, which is derived as its
                // negation; with this order editVisible ends up true.
                fragment.getFragmentObserver().progressVisible = false
                fragment.getFragmentObserver()
                    .notifyPropertyChanged(630)
                fragment.getFragmentObserver().editVisible =
                    !fragment.getFragmentObserver().progressVisible
                fragment.getFragmentObserver()
                    .notifyPropertyChanged(55)
                when (fileResponse.status) {
                    Status.SUCCESS -> {
                        val url = fileResponse.message
                        // On success, message holds the image URL; an empty or null URL skips both
                        // the image load and the saved URL.
                        if (url != null && !TextUtils.isEmpty(url)) {
                            fragment.requireActivity().let {
                                // The URL is loaded into profileImageView along with the
                                // ic_doctor_pic drawable, and the binding title is set to the same
                                // URL.
                                Glide.b(it).c(it).n(url)
                                    .f(fragment.getFragmentDrawable(R.drawable.ic_doctor_pic))
                                    .C(((fragment.getBinding<FragmentProfileBinding>())).profileImageView)
                                (fragment.getBinding<FragmentProfileBinding>()).title = url
                            }
                            fragment.getViewModel<ProfileViewModel>()
                                .dataManager.saveUrl(url)
                        }
                    }
                    else -> fileResponse.message?.let { fragment.showMessage(it) }
                }
            }
            5 -> {
                val updated = input as Boolean
                // The stored personal details are replaced by personalDetailsAfterChange whether
                // or not the update succeeded.
                fragment.ACTIVITY_FLAG = false
                val editResponse1 =
                    fragment.getViewModel<ProfileViewModel>().editProfileResponse
                editResponse1?.personalDetails = fragment.personalDetailsAfterChange
                // User name, speciality and name are saved only on success; on failure a fixed
                // message is shown and nothing is saved.
                if (updated) {
                    fragment.showMessage("Profile Updated")
                    val detail1 =
                        fragment.getViewModel<ProfileViewModel>().editProfileResponse
                    if (detail1 != null) {
                        val detail = detail1.personalDetails
                        if (detail != null) {

                            fragment.getViewModel<ProfileViewModel>()
                                .dataManager.saveUserName(detail.userName)


                            fragment.getViewModel<ProfileViewModel>()
                                .dataManager.saveSpeciality(detail.speciality)

                            fragment.getViewModel<ProfileViewModel>()
                                .dataManager.saveName(detail.name)
                        }
                    }
                } else {
                    fragment.showMessage("There was some error in processing your update request")
                }
            }
            else -> {
                // The input must be a Boolean or the cast throws, but its value is not read.
                val languagesLoaded = input as Boolean
                // No adapter is set when the languages response or its list is null.
                if (fragment.getViewModel<ProfileViewModel>()
                        .languagesResponse != null
                ) {
                    val languages =
                        fragment.getViewModel<ProfileViewModel>().languagesResponse!!.languages

                    if (languages != null) {
                        // An empty LanguagesRes goes first, so loaded languages start at position
                        // 1; with 3 loaded, the adapter holds 4 items.
                        val languagesKnowns: MutableList<LanguagesRes?> = ArrayList<LanguagesRes?>()
                        val languagesKnown = LanguagesRes()
                        languagesKnown.languagesKnown
                        languagesKnowns.add(languagesKnown)
                        languagesKnowns.addAll(languages)
                        val spinnerAdapter = ProfileSpinnerAdapter(
                            fragment.requireActivity(),
                            languagesKnowns,
                            fragment
                        )
                        (fragment.getBinding<FragmentProfileBinding>()).firstSpinner.adapter =
                            spinnerAdapter

                    }
                }
            }
        }
    }
}
