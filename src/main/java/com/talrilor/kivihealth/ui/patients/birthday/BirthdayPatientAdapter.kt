/*
 * Binds a list of patients, which may contain null entries, to adapter_patients rows in a
 * RecyclerView. Each bind shows the name with its first letter capitalised, a phone number or an
 * icon chosen by externalPatientType, the optional case and NH ids, and a photo. The photo comes
 * from a valid URL, or from a path combined with AppConfig.IMAGE_BASE_URL. Visibilities are set on
 * every branch because rows are recycled. Click listeners are attached once per view holder and
 * receive both the holder and this adapter.
 */
package com.talrilor.kivihealth.ui.patients.birthday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.databinding.AdapterPatientsBinding
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Locale
import unnamed.BirthdayPatientClickListener
import unnamed.ItemCallbackFunction
import unnamed.MiscHelpers
import unnamed.ObserverLambda

class BirthdayPatientAdapter(
    val patients: List<Patient?>,
    val itemClickListener: ObserverLambda?,
    val photoClickListener: ItemCallbackFunction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only PatientViewHolder instances.
        val patientViewHolder = holder as PatientViewHolder
        val patient = patients[position] ?: return
        var patientName = KiviUtils.getPatientName(patient)
        var patientContact: TextView
        if (patientName.isNotEmpty())
            // Only the first character is changed, and only when it is lowercase. For example,
            // "asha rao" becomes "Asha rao", while "Asha" and "1abc" stay as they are. titlecase
            // also covers letters whose title case differs from their upper case.
            patientName = (if (Character.isLowerCase(patientName[0])) patientName[0].titlecase(Locale.getDefault()) else patientName[0].toString()) + patientName.substring(
                1
            )
        // There are three cases. "nms" shows the ic_nms icon and hides the contact text. "jhh"
        // fails the inner test and shows ic_jio_blue. Any other value, including null or empty,
        // shows the phone number.
        if (patient.externalPatientType.isNullOrEmpty()
            || patient.externalPatientType != "nms"
        ) {
            if (patient.externalPatientType.isNullOrEmpty()
                || patient.externalPatientType != "jhh"
            ) {
                patientContact = patientViewHolder.binding.tvContact
                patientViewHolder.binding.tvContact.visibility = View.VISIBLE
                patientViewHolder.binding.ivTeleType.visibility = View.GONE
                patientContact.text = patient.phone
            } else {
                patientViewHolder.binding.ivTeleType.visibility = View.VISIBLE
                patientViewHolder.binding.tvContact.visibility = View.GONE
                patientViewHolder.binding.tvContact.text = patient.phone
                patientViewHolder.binding.ivTeleType.setImageResource(R.drawable.ic_jio_blue)
            }
        } else {
            patientViewHolder.binding.tvContact.visibility = View.GONE
            patientViewHolder.binding.ivTeleType.visibility = View.VISIBLE
            patientViewHolder.binding.ivTeleType.setImageResource(R.drawable.ic_nms)
        }
        patientViewHolder.binding.tvName.text = patientName
        // A missing id blanks the text and hides the view, so a recycled row shows no earlier
        // patient's case id.
        if (patient.caseId.isNullOrEmpty().not()) {
            patientViewHolder.binding.tvCaseId.visibility = View.VISIBLE
            patientViewHolder.binding.tvCaseId.text = patient.caseId
        } else {
            patientViewHolder.binding.tvCaseId.text = ""
            patientViewHolder.binding.tvCaseId.visibility = View.GONE
        }
        if (patient.nhId.isNullOrEmpty().not()) {
            patientViewHolder.binding.tvNhId.visibility = View.VISIBLE
            // When present, the NH id is shown with the "NH ID : " label in front of it.
            patientViewHolder.binding.tvNhId.text = "NH ID : ${patient.nhId}"
        } else {
            patientViewHolder.binding.tvNhId.text = ""
            patientViewHolder.binding.tvNhId.visibility = View.GONE
        }
        if (!patient.image.isNullOrEmpty()) {
            var imageString = patient.image
            // A value that URLUtil does not accept as a URL is treated as a relative path and
            // combined with AppConfig.IMAGE_BASE_URL.
            if (!URLUtil.isValidUrl(patient.image))
                imageString = MiscHelpers.concatStrings(AppConfig.IMAGE_BASE_URL, patient.image)
            ImageUtils.loadImageResized(
                R.drawable.icon_patient_default,
                patientViewHolder.binding.root.context,
                patientViewHolder.binding.ivPatient,
                imageString
            )
        } else {
            // With no image, the row resets to the default icon so that a recycled row does not
            // keep another patient's photo.
            patientViewHolder.binding.ivPatient.setImageResource(R.drawable.icon_patient_default)
        }
        // The divider is hidden only on the last row. With 5 patients, the row at position 4 has
        // no bottom line.
        patientViewHolder.binding.viewBottomLine.visibility =
            if (patientViewHolder.bindingAdapterPosition == itemCount - 1) View.GONE
            else View.VISIBLE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // DataBindingUtil.inflate has a nullable return type here, so a null binding throws at the
        // !!.
        return PatientViewHolder(
            DataBindingUtil.inflate<AdapterPatientsBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.adapter_patients,
                viewGroup,
                false
            )!!
        )
    }

    override fun getItemCount(): Int = patients.size

    /**
     * This is an inner class so that its init block can pass the enclosing adapter to the click
     * listeners.
     */
    inner class PatientViewHolder(val binding: AdapterPatientsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The row root and the photo each get their own BirthdayPatientClickListener, with the
            // holder and adapter arguments in opposite order.
            binding.root.setOnClickListener(BirthdayPatientClickListener(this, this@BirthdayPatientAdapter))
            binding.ivPatient.setOnClickListener(BirthdayPatientClickListener(this@BirthdayPatientAdapter, this))
        }
    }
}
