/*
 * Loads the stored patient for patientId from patientDetailsRepository on the IO dispatcher and,
 * on the main thread, fills the detail screen's age, gender, local id, phone, email and guardian
 * views. If no patient is found nothing is touched, so the views keep whatever they showed before.
 * The age path also writes the age string into viewModel.duesAmount, and the gender value is
 * copied into subject.
 */
package com.talrilor.kivihealth.ui.patients.details

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.DateUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Specialities
import com.talrilor.kivihealth.utils.Validator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PatientDetailViewModel.callLocalPatientDetail() {
    viewModelScope.launch(Dispatchers.IO) {
        val patientEntity = patientDetailsRepository.getPatient(patientId)
        if (patientEntity != null) {
            withContext(Dispatchers.Main) {
                activity?.let { activity ->
                    with(patientEntity) {
                        // A date of birth takes priority over the stored age field; the age field
                        // is used only when dob is null or empty.
                        if (!dob.isNullOrEmpty()) {
                            activity.binding.ageText.visibility = View.VISIBLE

                            val speciality = appDataManager.speciality
                            // Pediatric specialities get KiviUtils.getAgeString; every other
                            // speciality gets whole years from DateUtils.getAgeInYears.
                            if (speciality != null && Specialities.Pediatricians.names.contains(speciality)) {
                                activity.binding.ageText.text = KiviUtils.getAgeString(dob ?: "")
                            } else {
                                activity.binding.ageText.text = try {
                                    val age = DateUtils.getAgeInYears(dob).toString()
                                    activity.viewModel.duesAmount = age

                                    // Ages 0 and -1 display as <1 and, since <1 is not
                                    // digits-only, take the singular suffix; only ages above 1 get
                                    // yrs. For example 5 gives 5yrs, 1 gives 1yr, and 0 gives
                                    // <1yr, each followed by a comma and space.
                                    String.format(
                                        if (TextUtils.isDigitsOnly(if (age == "0" || age == "-1") "<1" else age) && age.toInt() > 1
                                        )
                                            "%syrs, " else "%syr, ", if (age == "0" || age == "-1") "<1" else age
                                    )
                                } catch (e: Exception) {
                                    // Any exception while computing or formatting the age falls
                                    // back to <1yr.
                                    String.format("%syr, ", "<1")
                                }
                            }
                        } else if (!Validator.isEmptyOrZero(this.age)) {
                            // The same formatting rules as the dob branch apply to the stored age
                            // string, which also becomes duesAmount ("0" when null).
                            activity.binding.ageText.text =
                                try {
                                    activity.binding.ageText.visibility = View.VISIBLE
                                    this.age.apply {
                                        activity.viewModel.duesAmount = this ?: "0"
                                    }
                                    String.format(
                                        if (TextUtils.isDigitsOnly(if (this.age == "0" || this.age == "-1") "<1" else this.age) && (this.age?.toInt() ?: 0) > 1
                                        )
                                            "%syrs, " else "%syr, ", if (this.age == "0" || this.age == "-1") "<1" else this.age
                                    )
                                } catch (e: Exception) {
                                    String.format("%syr, ", "<1")
                                }
                        } else {
                            // With neither dob nor a usable age, the age view is hidden.
                            activity.binding.ageText.visibility = View.GONE
                        }

                        if (!gender.isNullOrEmpty()) {
                            subject = this.gender
                            // Only "1" maps to male and any other non-empty value shows female,
                            // while a null or empty gender leaves both subject and the gender view
                            // unchanged.
                            if (this.gender == "1")
                                activity.binding.genderText.text =
                                    activity.resources.getString(R.string.male)
                            else activity.binding.genderText.text =
                                activity.resources.getString(R.string.female)
                        }
                        // The local id, phone, email and guardian views are each shown only when
                        // their field is non-empty and hidden otherwise.
                        if (!caseId.isNullOrEmpty()) {
                            activity.binding.localIdText.text =
                                this.caseId.toString()
                            activity.binding.localIdText.visibility = View.VISIBLE
                        } else {
                            activity.binding.localIdText.visibility = View.GONE
                        }

                        if (!phone.isNullOrEmpty()) {
                            activity.binding.phoneText.text =
                                this.phone.toString()
                            activity.binding.phoneText.visibility = View.VISIBLE
                        } else {
                            activity.binding.phoneText.visibility = View.GONE
                        }

                        if (!email.isNullOrEmpty()) {
                            // Addresses containing clinic-app.example are hidden just like missing
                            // ones.
                            if (!email!!.contains("clinic-app.example")) {
                                activity.binding.emailText.text = this.email
                                activity.binding.emailText.visibility = View.VISIBLE
                            } else
                                activity.binding.emailText.visibility = View.GONE
                        } else {
                            activity.binding.emailText.visibility = View.GONE
                        }

                        // Only the guardian's first name decides visibility; the last name is
                        // joined after a space as stored.
                        if (!guardianFirstName.isNullOrEmpty()) {
                            val guardianFullName = String.format(
                                "%s %s", this.guardianFirstName, this.guardianLastName
                            )
                            activity.binding.guardianNameText.text = guardianFullName
                            activity.binding.guardianNameText.visibility = View.VISIBLE
                        } else {
                            activity.binding.guardianNameText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
