/*
 * Shows paged Patient rows in a RecyclerView. PagingDataAdapter supplies items by position,
 * onCreateViewHolder inflates the data-bound row, and onBindViewHolder fills in the name, the
 * contact or source icon, the case and id lines, the photo and the bottom divider from one
 * Patient. Each view holder wires its row and photo clicks once, when it is created. It looks up
 * the patient at click time from its current adapter position, so a recycled holder reports the
 * item it shows now. DIFF_CALLBACK matches rows by id and treats a row as unchanged only when the
 * fields the bind reads are equal.
 */
package com.talrilor.kivihealth.ui.home.patients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.databinding.AdapterPatientsBinding
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Locale

class PatientsAdapter(
    val onPatientClick: (Patient?) -> Unit,
    private val onCallClick: (Patient?, String?, View) -> Unit
) : PagingDataAdapter<Patient, PatientsAdapter.PatientViewHolder>(DIFF_CALLBACK) {
    /**
     * Null items, which Paging returns for placeholders that are not yet loaded, are skipped, so
     * nothing in the holder is reset for them.
     */
    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        if (itemCount != 0 && position > -1 && position < itemCount) {
            val currentItem = getItem(position)
            if (currentItem != null) {
                val binding = holder.binding
                var name = KiviUtils.getPatientName(currentItem)
                if (name.isNotEmpty()) {
                    // Title-case the first character of the name
                    val firstChar = name[0]
                    // For example, "ravi kumar" becomes "Ravi kumar". Only the first character can
                    // change, and a start that is already upper-case or not a letter is kept as
                    // is.
                    name = (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()) +
                            name.substring(1)
                }
                binding.tvNhId.text = name
                val externalType = currentItem.externalPatientType
                val ivTeleType = binding.ivTeleType
                val tvContact = binding.tvContact
                // Every branch sets the visibility of both views, because a recycled holder
                // carries the previous row's state. Rows of type "nms" or "jhh" show a source icon
                // in place of the phone, and any other or missing type shows the phone.
                if (!externalType.isNullOrEmpty() && externalType == "nms") {
                    tvContact.visibility = View.GONE
                    ivTeleType.visibility = View.VISIBLE
                    ivTeleType.setImageResource(R.drawable.ic_nms)
                } else if (!externalType.isNullOrEmpty() && externalType == "jhh") {
                    ivTeleType.visibility = View.VISIBLE
                    tvContact.visibility = View.GONE
                    tvContact.text = currentItem.phone
                    ivTeleType.setImageResource(R.drawable.ic_jio_blue)
                } else {
                    tvContact.visibility = View.VISIBLE
                    ivTeleType.visibility = View.GONE
                    tvContact.text = currentItem.phone
                }

                if (!currentItem.caseId.isNullOrEmpty()) {
                    binding.tvName.text = currentItem.caseId
                    binding.tvName.visibility = View.VISIBLE
                } else {
                    binding.tvName.text = ""
                    binding.tvName.visibility = View.GONE
                }

                if (!currentItem.nhId.isNullOrEmpty()) {
                    // The label depends on the row type: an nhId of "123" shows "Abha Id-123" on a
                    // "jhh" row and "Nh Id-123" on any other row.
                    val prefix = if ("jhh" == externalType) "Abha Id-" else "Nh Id-"
                    binding.tvCaseId.text = String.format(
                        "%s",
                        prefix + currentItem.nhId
                    )
                    binding.tvCaseId.visibility = View.VISIBLE
                } else {
                    binding.tvCaseId.text = ""
                    binding.tvCaseId.visibility = View.GONE
                }

                val patientImage = currentItem.image
                val ivPatient = binding.ivPatient
                if (!patientImage.isNullOrEmpty()) {
                    // A value that is already a valid URL is used unchanged, and anything else is
                    // treated as a path appended to AppConfig.IMAGE_BASE_URL.
                    val fullImageUrl = if (URLUtil.isValidUrl(patientImage)) {
                        patientImage
                    } else {
                        AppConfig.IMAGE_BASE_URL + patientImage
                    }
                    ImageUtils.loadImageResized(
                        R.drawable.icon_patient_default,
                        binding.root.context,
                        ivPatient,
                        fullImageUrl
                    )
                } else {
                    // Setting the default explicitly keeps a recycled view from showing the
                    // previous patient's photo.
                    ivPatient.setImageResource(R.drawable.icon_patient_default)
                }

                // The divider is hidden only for the holder whose position is the last index of
                // the current item count.
                binding.viewBottomLine.visibility =
                    if (holder.bindingAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The row is inflated without attaching it to the parent, since RecyclerView adds it itself,
     * and each holder receives the call-click lambda.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PatientViewHolder {
        val binding: AdapterPatientsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), R.layout.adapter_patients, viewGroup, false
        )
        return PatientViewHolder(binding, onCallClick)
    }
    inner class PatientViewHolder(
        val binding: AdapterPatientsBinding,
        val listener: (Patient?, String?, View) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is read when a click happens rather than captured at bind time. It returns null
         * when the holder has no valid position, so both click callbacks must accept a null
         * patient.
         */
        val currentPatient: Patient?
            get() = if (itemCount != 0 && this.bindingAdapterPosition > -1 && this.bindingAdapterPosition < itemCount)
                getItem(this.bindingAdapterPosition)
            else
                null

        /**
         * Listeners are set once per holder rather than on every bind, which works only because
         * they read currentPatient at click time.
         */
        init {
            binding.root.setOnClickListener {
                onPatientClick(currentPatient)
            }
            binding.ivPatient.setOnClickListener {
                listener(currentPatient, null, it)
            }
        }
    }
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Patient>() {
            // A matching id marks the same row, so DiffUtil updates or moves it instead of
            // removing one row and inserting another.
            override fun areItemsTheSame(oldTeamObject: Patient, newTeamObject: Patient): Boolean {
                return oldTeamObject.id == newTeamObject.id
            }

            // This compares the id, the three name parts and every other field the bind reads
            // directly. A field newly shown in onBindViewHolder must also be compared here, or a
            // change to it will not redraw the row.
            override fun areContentsTheSame(compare: Patient, newPatient: Patient): Boolean {
                return compare.id == newPatient.id &&
                        compare.firstName == newPatient.firstName &&
                        compare.middleName == newPatient.middleName &&
                        compare.lastName == newPatient.lastName &&
                        compare.phone == newPatient.phone &&
                        compare.image == newPatient.image &&
                        compare.caseId == newPatient.caseId &&
                        compare.nhId == newPatient.nhId &&
                        compare.externalPatientType == newPatient.externalPatientType
            }
        }
    }
}
