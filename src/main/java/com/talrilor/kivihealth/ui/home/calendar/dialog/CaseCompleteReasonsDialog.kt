/*
 * Shows a list of case-complete reasons and returns the chosen one to the parent fragment manager
 * under RESULT_KEY. onViewCreated reads the arguments to fill the list and to set the title and
 * text-field visibility through the shared observable, then wires the buttons. The cancel button's
 * CompleteReasonClickListener either posts the result at once or asks the view model for
 * prescriptions. In that second case, the observer on prescriptionResult posts the result and
 * dismisses. That observer is registered before any listener is set, so no click can start a
 * request before it.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogCaseCompleteReasonsBinding
import com.talrilor.kivihealth.model.response.MarkReasonItem
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CaseCompleteClickListener

@AndroidEntryPoint(BaseDialogFragment::class)
class CaseCompleteReasonsDialog :
    Hilt_CaseCompleteReasonsDialog<DialogCaseCompleteReasonsBinding, CaseCompleteReasonsDialogViewModel>() {

    override fun getViewModelClass(): Class<CaseCompleteReasonsDialogViewModel> = CaseCompleteReasonsDialogViewModel::class.java

    /**
     * Created on first use, so the layout binding and CompleteReasonClickListener, which reads
     * selectedReasonId and visibility, share one instance.
     */
    val observable: CaseCompleteReasonsDialogObservable by lazy { CaseCompleteReasonsDialogObservable() }
    /**
     * Read from the patient_id argument. CompleteReasonClickListener dereferences it with !! for
     * JHH reason "1", so that path throws if the argument was missing.
     */
    var patientId: String? = null
    override fun getLayoutId(): Int = R.layout.dialog_case_complete_reasons

    /**
     * Used for every failed check in CompleteReasonClickListener, whether the reason or the text
     * is missing.
     */
    fun showSelectReasonToast() {
        Toast.makeText(context, resources.getString(R.string.please_select_reason), Toast.LENGTH_SHORT).show()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setObservable(observable)
        // Only LOADING leaves the dialog open. Every other status posts a result under RESULT_KEY
        // and dismisses, so a failed lookup still closes the dialog.
        viewModel.prescriptionResult.observe(viewLifecycleOwner, Observer {
            when (it.peekContent().status) {
                Status.SUCCESS -> {

                    val prescriptionListResponse = it.peekContent().data
                    // The reason needs a prescription on the patient's timeline: with one, the
                    // chosen reason goes back to the appointment sheet; without, an empty result
                    // (the sheet ignores it).
                    if (!prescriptionListResponse?.prescriptionList.isNullOrEmpty()) {
                        val bundle= Bundle()
                        // The text is read from the field when the response arrives, not when the
                        // button was tapped.
                        bundle.putString("reason_text", binding.editText.text.toString())
                        bundle.putString("reason_id", observable.selectedReasonId)
                        parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, bundle)
                        dismiss()
                    } else {
                        // This bundle holds neither reason_text nor reason_id, so the receiver
                        // gets no reason.
                        val bundle= Bundle()
                        parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, bundle)
                        dismiss()
                    }
                }
                Status.ERROR -> {
                    val bundle= Bundle()
                    parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, bundle)
                    dismiss()
                }
                Status.LOADING -> {
                }
                // the other failures end as ERROR does
                else -> {
                    parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, Bundle())
                    dismiss()
                }
            }
        })
        // With no arguments, neither the adapter nor any click listener is set, so the buttons do
        // nothing.
        val args = arguments
        if (args != null) {
            var reasonsList: ArrayList<MarkReasonItem>? = null
            var consultType: String? = null
            if (args.containsKey("case_complete_reasons")) {
                // On API 33 and above the lookup goes through the typed getParcelableArrayList. Older versions use
                // the untyped getter.
                reasonsList =
                    if (Build.VERSION.SDK_INT >= 33) args.getParcelableArrayList("case_complete_reasons", MarkReasonItem::class.java)
                    else args.getParcelableArrayList("case_complete_reasons")
            }
            if (args.containsKey("consult_type"))
                consultType = args.getString("consult_type")
            if (args.containsKey("patient_id")) {
                patientId = args.getString("patient_id")
            }

            // Only the exact value "JHH" hides the text field. Any other value, null included,
            // shows it with the tele-consult title. notifyPropertyChanged is needed because the
            // observable's fields are plain properties that do not notify the binding by
            // themselves.
            if (consultType == "JHH") {
                observable.visibility = View.GONE
                observable.notifyPropertyChanged(BR.mOtherTextVisibility)
                observable.title = resources.getString(R.string.please_select_reason)
                observable.notifyPropertyChanged(BR.mTitle)
            } else {
                observable.title = resources.getString(R.string.tele_consult)
                observable.notifyPropertyChanged(BR.mTitle)
                observable.visibility = View.VISIBLE
                observable.notifyPropertyChanged(BR.mOtherTextVisibility)
            }

            val adapter = CaseCompleteReasonsAdapter(
                reasonsList,
                CaseCompleteReasonsDialogOnItemSelectListener(this)
            )
            binding.recyclerView.adapter = adapter

            // The cancel button runs the check-and-submit path in CompleteReasonClickListener,
            // which needs consultType to pick its rules.
            binding.btnCancel.setOnClickListener(CompleteReasonClickListener(consultType,this))

            binding.btnSave.setOnClickListener(CaseCompleteClickListener(this,0))
            binding.ivClose.setOnClickListener(CaseCompleteClickListener(this,1))
        }
    }

    companion object {
        /** The request key of the chosen reason, which the appointment sheet listens for. */
        const val RESULT_KEY = "case_complete_reason"
    }
}
