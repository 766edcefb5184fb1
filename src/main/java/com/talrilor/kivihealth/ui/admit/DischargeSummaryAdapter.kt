/*
 * Binds each DischargeSummaryListData in mList to an admitted-patient row, showing or hiding each
 * field's label and value by whether the record has that field. The list is held by reference, so
 * items the owner adds or clears show up once the owner notifies the adapter. RecyclerView reuses
 * holders, so every optional field sets its visibility in both branches and a row never keeps
 * another record's state.
 */
package com.talrilor.kivihealth.ui.admit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterAdmittedPatientBinding
import com.talrilor.kivihealth.model.response.DischargeSummaryListData
import com.talrilor.kivihealth.utils.KiviUtils

class DischargeSummaryAdapter(val mList: ArrayList<DischargeSummaryListData>) : RecyclerView.Adapter<DischargeSummaryAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val record  = mList[position]
        val patient = record.patient
        with(holder.binding) {
            // A null or empty patient name shows an empty string.
            tvPatient.text = patient?.name?.takeIf { it.isNotEmpty() } ?: ""
            when{
                record.admitteddate.isNotEmpty() -> {
                    // When not empty, admitteddate must be a numeric string, since toLong throws
                    // on anything else. The resulting number is passed to
                    // KiviUtils.formatTimestamp.
                    tvAdmittedDate.setText(KiviUtils.formatTimestamp(record.admitteddate.toLong()))
                    textAdmittedOnLabel.setVisibility(View.VISIBLE)
                    tvAdmittedDate.setVisibility(View.VISIBLE)
                }
                else -> {
                    textAdmittedOnLabel.setVisibility(View.GONE)
                    tvAdmittedDate.setVisibility(View.GONE)
                }
            }
            when{
                record.dischargeddate.isNotEmpty() -> {
                    tvDischargeDate.setText(KiviUtils.formatTimestamp(record.dischargeddate.toLong()))
                    textDischargeLabel.setVisibility(View.VISIBLE)
                    tvDischargeDate.setVisibility(View.VISIBLE)
                }
                else -> {
                    textDischargeLabel.setVisibility(View.GONE)
                    tvDischargeDate.setVisibility(View.GONE)
                }
            }
            // These flags record whether case id and occupied are hidden. Each missing value is
            // first made INVISIBLE, which keeps its layout space so the other stays in place. Only
            // when both are missing are both set to GONE, which collapses the line. For example,
            // an empty caseid with an occupied name leaves a blank gap where the case id would be.
            var isCaseIdHide = false
            var isOccupiedHide = false

            record.caseid?.let {
                when{
                    it.isNotEmpty() -> {
                        tvCaseId.text = String.format("Case Id: %s", it)
                        tvCaseId.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        tvCaseId.setVisibility(View.INVISIBLE)
                        isCaseIdHide = true
                    }
                }

            } ?: run {
                tvCaseId.setVisibility(View.INVISIBLE)
                isCaseIdHide = true
            }

            record.getResource()?.name?.let {
                when{
                    it.isNotEmpty() -> {
                        tvOccupied.text = String.format("Occupied: %s", it)
                        tvOccupied.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        tvOccupied.setVisibility(View.INVISIBLE)
                        isOccupiedHide = true
                    }
                }

            } ?: run {
                tvOccupied.setVisibility(View.INVISIBLE)
                isOccupiedHide = true
            }

            if (isCaseIdHide && isOccupiedHide ) {
                tvCaseId.setVisibility(View.GONE)
                tvOccupied.setVisibility(View.GONE)
            }

            // A null consulting doctor, a null name or an empty name all hide both the label and
            // the name.
            record.getConsultDoctors()?.name?.let {
                when{
                    it.isNotEmpty() -> {
                        tvDoctorName.setText(it)
                        textConsultingByLabel.setVisibility(View.VISIBLE)
                        tvDoctorName.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        textConsultingByLabel.setVisibility(View.GONE)
                        tvDoctorName.setVisibility(View.GONE)
                    }
                }
            } ?: run {
                textConsultingByLabel   .setVisibility(View.GONE)
                tvDoctorName.setVisibility(View.GONE)
            }


            when{
                // Null and empty IPD numbers both hide the field, because the null case does not
                // compare equal to true.
                record.ipdnumber?.isNotEmpty() == true -> {
                    tvIpdNo.text = String.format("IPD No: %s", record.ipdnumber)
                    tvIpdNo.visibility  = View.VISIBLE
                }

                else -> {
                    tvIpdNo.visibility  = View.GONE
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater    = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding     = DataBindingUtil.inflate<AdapterAdmittedPatientBinding>(inflater, R.layout.adapter_admitted_patient, parent, false)
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: AdapterAdmittedPatientBinding) : RecyclerView.ViewHolder(binding.root)
}
