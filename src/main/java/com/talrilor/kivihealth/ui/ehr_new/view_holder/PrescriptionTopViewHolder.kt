/*
 * Sets up the top of the prescription pad: a click listener on the creation date and two spinners,
 * one for appointment types and one for consulting doctors. Each spinner shows one row per list
 * entry and uses an empty string for a null text, so adapter positions match list indices.
 * Choosing a row rewrites the selected flag on every entry of the matching list in place, so any
 * code holding those same lists sees the choice.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ViewTopPrescriptionBinding
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.model.response.AppointmentType
import com.talrilor.kivihealth.model.response.ConsultingDoctor
import unnamed.SwitchClickListener

class PrescriptionTopViewHolder(
    binding : ViewTopPrescriptionBinding,consultingDoctorList : ArrayList<ConsultingDoctor>?,
    appointmentTypes : ArrayList<AppointmentType>?) :
    PrescriptionPadViewHolder(binding.root) {
     lateinit var prescriptionItem: PrescriptionModelItem
    val consultingDoctors = consultingDoctorList
    val appointmentTypes = appointmentTypes
    val topBinding = binding

    init{
        // One SwitchClickListener, built with this holder and 4, handles clicks on the creation
        // date.
        val viewListener = SwitchClickListener(this, 4)
        binding.creationDateText.setOnClickListener(viewListener)

        val appointmentAdapterList = ArrayList<String>()
        // A null list gives an empty spinner, and a null text still adds a row, which keeps rows
        // aligned with indices.
        appointmentTypes?.forEach { appointmentAdapterList.add(it.text ?: "") }
        val appointmentTypeAdapter = ArrayAdapter(binding.root.context,
            R.layout.custom_spinner,R.id.spinnerName,appointmentAdapterList)
        binding.appointmentTypeSpinner.adapter = appointmentTypeAdapter

        binding.appointmentTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Matching is by adapter position, which stays aligned with appointmentTypes
                // indices, so duplicate or null texts still flag the entry the user chose.
                var selectedPosition = 0
                // With four types and position 2, entries 0, 1 and 3 are cleared and entry 2 is
                // flagged. A position not below the size leaves selectedPosition at 0, so entry 0
                // is flagged, and a null list changes nothing.
                appointmentTypes?.let {
                    for (i in 0 until it.size){
                        if (i == position)
                            selectedPosition = i
                        it[i].selected = false
                    }
                    it[selectedPosition].selected = true
                }
            }

            // When nothing is selected, every flag stays as it was.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val consultingDoctorAdapterList = ArrayList<String>()
        consultingDoctorList?.forEach { consultingDoctorAdapterList.add(it.text ?: "") }
        val consultingDoctorAdapter = ArrayAdapter(binding.root.context,
            R.layout.custom_spinner,R.id.spinnerName,consultingDoctorAdapterList)
        binding.consultingDoctorSpinner.adapter = consultingDoctorAdapter

        // Same position-matching rules as the appointment spinner; consultingDoctors is the
        // constructor list itself.
        binding.consultingDoctorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                var selectedPosition = 0
                // consultingDoctors and the constructor list are the same object, so flags set
                // here show in the list the caller passed.
                consultingDoctors?.let {
                    for (i in 0 until it.size){
                        if (i == position)
                            selectedPosition = i
                        it[i].selected = false
                    }
                    it[selectedPosition].selected = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
