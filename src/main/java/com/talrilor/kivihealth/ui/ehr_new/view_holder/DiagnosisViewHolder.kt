/*
 * Shows the diagnosis section of a prescription pad list and lets the user add diagnoses to it.
 * The constructor binds the shared prescription observable and a new DiagnosisViewObservable,
 * whose list is the one passed in or an empty one. A click either toggles the section through the
 * shared observable or adds the trimmed input to item.savedDiagnosis and draws it as a row, so
 * item must be assigned before any add click.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.RowDiagnosisBinding
import com.talrilor.kivihealth.databinding.ViewDiagnosisBinding
import com.talrilor.kivihealth.model.Diagnosis
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.ui.ehr_new.observable.DiagnosisViewObservable
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import unnamed.MaxLengthInputFilter
import unnamed.ViewClickListener

class DiagnosisViewHolder(
    val binding : ViewDiagnosisBinding,
    val mObservable: NewWritePrescriptionObservable,diagnosisList :  ArrayList<String>?) :
    PrescriptionPadViewHolder(binding.root), View.OnClickListener {

    lateinit var item: PrescriptionModelItem
    val diagnosisBinding = binding

    init{
        val diagnosisViewObservable = DiagnosisViewObservable()
        // Starting with an empty list means the bound observable never holds null, even when no
        // diagnosisList is passed in.
        diagnosisViewObservable.diagnosisList = ArrayList()
        binding.setWritePrescriptionObservable(mObservable)
        binding.setDiagnosisViewObservable(diagnosisViewObservable)
        if (diagnosisList != null){
            diagnosisViewObservable.diagnosisList = diagnosisList
        }
        // refresh the bound diagnosis list
        diagnosisViewObservable.notifyPropertyChanged(BR.diagnosisList)

        binding.diagnosisLabelText.setOnClickListener(this)
        binding.diagnosisTitleText.setOnClickListener(this)

        // Assigning filters replaces the whole array, so any filters the layout set on the input
        // are dropped in favour of this one.
        binding.diagnosisInput.filters = arrayOf<InputFilter>(MaxLengthInputFilter(3))


    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.text_diagnosis_title -> {
                // This works as a toggle: a VISIBLE section passes false, and INVISIBLE or GONE
                // passes true.
                mObservable.setSectionVisibility(diagnosisVisible = mObservable.layoutDiagnosisDataVisibility != View.VISIBLE)
            }

            R.id.add_diagnosis_text -> {
                val cont = diagnosisBinding.diagnosisInput.text
                // Input made only of whitespace, such as "  ", shows a toast and stores nothing.
                if (cont.trim().isEmpty()){
                    Toast.makeText(diagnosisBinding.root.context,"Enter diagnosis",Toast.LENGTH_SHORT).show()
                    return
                }
                val list = item.savedDiagnosis
                // The text is read again and trimmed, so "  fever " is stored as "fever".
                val modelItem = Diagnosis(diagnosisBinding.diagnosisInput.text.toString().trim())
                list.add(modelItem)
                item.savedDiagnosis = list
                // The row is drawn only after the model list is updated, and then the input is
                // cleared for the next entry.
                addDiagnosisRow(modelItem)
                diagnosisBinding.diagnosisInput.setText("")
            }
        }
    }

    fun addDiagnosisRow(diagnosis: Diagnosis){

        val inflater = LayoutInflater.from(diagnosisBinding.root.context)
        val layout = diagnosisBinding.diagnosisLayout
        // The row is inflated with attachToRoot false, so it takes the container's layout params
        // but is added explicitly below, and rows appear in the order this method is called.
        val diagnosisItemLayout: RowDiagnosisBinding = DataBindingUtil.inflate(
            inflater, R.layout.row_diagnosis,
            layout, false
        )
        diagnosisItemLayout.titleText.text = diagnosis.diagnosisName
        diagnosisItemLayout.deleteIcon.setOnClickListener(
            ViewClickListener(
                6,
                this,diagnosisItemLayout,diagnosis
            )
        )
        layout.addView(diagnosisItemLayout.root)
    }
}
