/*
 * Renders a prescription as a RecyclerView of sections chosen per position by
 * prescription.getItemType. Codes 0 to 5 map to the top, vitals, complaints, diagnosis, medicine
 * and advice holders, and any other code throws. onCreateViewHolder builds each holder from the
 * template data and the shared observable. onBindViewHolder then pushes the prescription's saved
 * entries into it, clearing dynamic rows first so rebinding never duplicates them. The
 * prescription object is shared: holders receive it as their item, and binding the top section can
 * write its createdOn.
 */
package com.talrilor.kivihealth.ui.ehr_new.adapter

import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.ViewAdviceBinding
import com.talrilor.kivihealth.databinding.ViewComplaintsBinding
import com.talrilor.kivihealth.databinding.ViewDiagnosisBinding
import com.talrilor.kivihealth.databinding.ViewMedicineBinding
import com.talrilor.kivihealth.databinding.ViewTopPrescriptionBinding
import com.talrilor.kivihealth.databinding.ViewVitalsBinding
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.ui.ehr_new.listener.PrevRxClickListener
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AdviceViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.ComplaintsViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.DiagnosisViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.PrescriptionPadViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.PrescriptionTopViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.VitalsViewHolder
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Date

/**
 * Adapter for the prescription pad, showing one section of the prescription per view type.
 */
class PrescriptionPadViewsAdapter(
    private val prescription: PrescriptionModelItem,
    private val mObservable: NewWritePrescriptionObservable,
    private val medicineSearch: MutableLiveData<String> ,
    private  val medSaltSearch :MutableLiveData<String>,
    private val prevRxClickListener: PrevRxClickListener,
    private val userId: String
) :
    RecyclerView.Adapter<PrescriptionPadViewHolder>() {
    /**
     * Each entry in itemList is one section, so there is one row per entry.
     */
    override fun getItemCount(): Int {
        return prescription.itemList.size
    }

    /**
     * The returned code must be 0 to 5, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return prescription.getItemType(position)
    }

    /**
     * Stays null until a type-4 holder is created. If several are created, this holds the most
     * recent one.
     */
    var medicineViewHolder : MedicineViewHolder? = null
    override fun onBindViewHolder(holder: PrescriptionPadViewHolder, position: Int) {
        when (holder) {
            is VitalsViewHolder -> {
                with(holder.vitalsBinding) {
                    // A new VitalsRowAdapter is built on every bind from the holder's own vitals;
                    // a null list becomes an empty one.
                    this.recyclerView.adapter = VitalsRowAdapter(holder.vitals ?: arrayListOf())
                }

            }
            is ComplaintsViewHolder -> {
                // item must be set before the loop, which reads holder.item.savedComplaints.
                holder.item = prescription
                with(holder.binding) {
                    // A recycled holder still carries the rows from its previous bind. Without
                    // clearing, each rebind would add the same complaints again.
                    this.complaintsLayout.removeAllViews()
                    for (item in holder.item.savedComplaints) {
                        holder.addComplaintView(item)
                    }
                }
            }
            is DiagnosisViewHolder -> {
                // This uses the same clear-then-rebuild pattern as complaints, driven by
                // savedDiagnosis.
                holder.item = prescription
                with(holder.diagnosisBinding) {
                    this.diagnosisLayout.removeAllViews()
                    for (item in holder.item.savedDiagnosis) {
                        holder.addDiagnosisRow(item)
                    }
                }
            }
            is MedicineViewHolder -> {
                // This uses the same clear-then-rebuild pattern, driven by savedMedicines.
                holder.item = prescription
                with(holder.binding) {
                    this.medicineLayout.removeAllViews()
                    for (item in holder.item.savedMedicines) {
                        holder.addMedicineRow(item)
                    }
                }
            }
            is AdviceViewHolder-> {
                // the numbers passed to notifyPropertyChanged are data binding property ids
                holder.item = prescription
                // Each field is followed by notifyPropertyChanged for it. Without that call, the
                // bound views would keep showing the old value.
                holder.adviceObservable.testList =  holder.item.savedTests
                holder.adviceObservable.notifyPropertyChanged(BR.testList)
                holder.adviceObservable.adviceText = prescription.advice
                holder.adviceObservable.notifyPropertyChanged(BR.adviceText)
                // A non-empty UTC date is shown in local time as dd/MM/yyyy. An empty one is set
                // to "" explicitly, so a recycled holder cannot keep showing an earlier date.
                if(prescription.nextVisitDate.isNotEmpty()){
                    holder.adviceObservable.nextVisitDate = KiviUtils.formatUtcToLocal(prescription.nextVisitDate,"dd/MM/yyyy")
                    holder.adviceObservable.notifyPropertyChanged(BR.nextVisitDate)
                }else {
                    holder.adviceObservable.nextVisitDate = ""
                    holder.adviceObservable.notifyPropertyChanged(BR.nextVisitDate)
                }
                // Referred-doctor rows are cleared and rebuilt from savedReferDrs.
                holder.binding.adviceLayout.removeAllViews()
                    for (item in holder.item.savedReferDrs) {
                        holder.addDoctorView(item)
                    }
                    // 0 is the value of View.VISIBLE, so the section shows when at least one
                    // doctor is referred and is GONE otherwise.
                    holder.adviceObservable.layoutReferDoctorDataVisibility = if (holder.item.savedReferDrs.size > 0) 0 else View.GONE
                    holder.adviceObservable.notifyPropertyChanged(BR.layoutReferDoctorDataVisibility)

                    holder.adviceObservable.mIsReferDr = holder.item.savedReferDrs.size > 0
                    holder.adviceObservable.notifyPropertyChanged(BR.mIsReferDr)

                // This is traced through here and the line above. With 0 referrals the add control
                // is GONE. With 1 it copies VISIBLE. With 2 or more it is GONE.
                if (holder.item.savedReferDrs.size >= 2) {
                    holder.adviceObservable.layoutAddReferDoctorDataVisibility = View.GONE
                } else holder.adviceObservable.layoutAddReferDoctorDataVisibility = holder.adviceObservable.layoutReferDoctorDataVisibility


            }
            is PrescriptionTopViewHolder -> {
                holder.prescriptionItem = prescription
                holder.prescriptionItem.also {
                    // An empty createdOn is filled with the current time in a pattern ending in a
                    // literal Z. This writes into the shared prescription, since prescriptionItem
                    // is that same object. If formatting returns null, createdOn stays empty.
                    if(prescription.createdOn.isEmpty()) {
                        val formatDateWithPattern = KiviUtils.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Date())
                        if(formatDateWithPattern != null)
                            holder.prescriptionItem.createdOn = formatDateWithPattern

                    }else
                        prescription.createdOn = prescription.createdOn
                }
                with(holder.topBinding) {
                    // Converts the stored createdOn to local time in the form "dd MMMM, yyyy".
                    creationDateText.text = KiviUtils.formatUtcToLocal(prescription.createdOn, "dd MMMM, yyyy")

                    // Selects the first appointment type flagged selected and stops there. If none
                    // is flagged, the spinner keeps its current selection.
                    holder.appointmentTypes?.let { list ->
                        for ((index, item) in list.withIndex()) {
                            if (item.selected) {
                                this.appointmentTypeSpinner.setSelection(index)
                                break
                            }
                        }
                    }
                    // This selects the first flagged consulting doctor, following the same
                    // first-match rule.
                    holder.consultingDoctors?.let { doctors ->
                        for ((index, item) in doctors.withIndex()) {
                            if (item.selected) {
                                this.consultingDoctorSpinner.setSelection(index)
                                break
                            }
                        }
                    }
                }


            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionPadViewHolder {
        // These codes must match those produced by prescription.getItemType.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewTopPrescriptionBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_top_prescription, parent, false)
                PrescriptionTopViewHolder(
                    binding,
                    prescription.template.consultingDoctor,
                    prescription.template.appointmentType
                )
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewVitalsBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_vitals, parent, false)
                // A null basicInfo is replaced by an empty list.
                VitalsViewHolder(
                    binding, mObservable,
                    prescription.template.basicInfo ?: arrayListOf()
                )
            }

            2 -> {
                val binding = DataBindingUtil.inflate<ViewComplaintsBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_complaints, parent, false)
                ComplaintsViewHolder(
                    binding, mObservable,
                    prescription.template.complaints
                )
            }

            3 -> {
                val binding = DataBindingUtil.inflate<ViewDiagnosisBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_diagnosis, parent, false)

                DiagnosisViewHolder(
                    binding,
                    mObservable, prescription.template.diagnosis
                )

            }

            4 -> {
                val binding = DataBindingUtil.inflate<ViewMedicineBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_medicine, parent, false)
                // A null constantValues passes null medicines. The holder also gets both search
                // LiveData, the previous-prescription listener and userId.
                MedicineViewHolder(
                    binding, mObservable,
                    prescription.template.constantValues?.medicines,
                    medicineSearch,medSaltSearch, prevRxClickListener,userId
                ).also {
                    // The reference is stored so it can be reached through medicineViewHolder
                    // after creation.
                    medicineViewHolder = it
                }

            }

            5 -> {

                val binding = DataBindingUtil.inflate<ViewAdviceBinding>(LayoutInflater.from(
                        parent.context
                    ), R.layout.view_advice, parent, false)
                // The advice holder is built from the template's advices, tests and
                // specialityList.
                AdviceViewHolder(
                    binding, mObservable,
                    prescription.template.advices,
                    prescription.template.tests,
                    prescription.template.specialityList
                )
            }

            else -> throw  RuntimeException("PrescriptionPadViewsAdapter: Unsupported View")
        }

    }
}
