/*
 * Shows a patient's previous medicines in a bottom sheet and returns the one tapped to the
 * prescription pad. onViewCreated reads the patient id and pad row from the arguments, asks the
 * view model to load the medicines, and observes its list to fill a PrevRxAdapter. A tap posts
 * that medicine and the row as the "prev_rx" fragment result, then dismisses the sheet.
 * onCreateDialog styles the sheet and holds it expanded once it is shown.
 */
package com.talrilor.kivihealth.ui.ehr_new.prev_rx

import com.talrilor.kivihealth.base.BaseBottomSheetDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentPrevRxDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PrevRxDialogFragment : Hilt_PrevRxDialogFragment<FragmentPrevRxDialogBinding, PrevRxDialogViewModel>() {

    internal lateinit var mViewModel: PrevRxDialogViewModel

    internal lateinit var adapter: PrevRxAdapter

    override fun getLayoutId(): Int = R.layout.fragment_prev_rx_dialog
    override fun getViewModelClass() = PrevRxDialogViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[PrevRxDialogViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setDialogFragment(this)
        val prev_rx_patient_id = arguments?.getString("patient_id")
        // Without a "patient_id" argument nothing is fetched, and the list stays at the view
        // model's empty start value; "view_pos" reads as 0 when absent.
        if(prev_rx_patient_id != null){
            mViewModel.selectedPosition = arguments?.getInt("view_pos") ?: 0
            mViewModel.fetchPrevRxMedicines(prev_rx_patient_id)
        }

        // The view model's list starts empty, so the first call normally builds the adapter around
        // an empty list, and the fetched medicines then arrive through the else branch.
        mViewModel.medicines.observe(viewLifecycleOwner){
             // The adapter is built once, from the first emitted list; later emissions replace its
             // list and call notifyDataSetChanged.
             if(!::adapter.isInitialized){
                 adapter = PrevRxAdapter(it.toMutableList(), object : PrevRxListener {
                     override fun onPrevRxClick(position: Int) {
                         // The tapped medicine goes back to the pad under "prev_rx", with the pad row
                         // the sheet was opened for, then the sheet closes.
                         setFragmentResult("prev_rx", bundleOf("meds" to arrayListOf(adapter.medicines[position]), "view_pos" to mViewModel.selectedPosition))
                         dismiss()
                     }
                 })
                 binding.prescriptionRecyclerView.adapter = adapter
                 adapter.notifyDataSetChanged()
             }else{
                 adapter.medicines.clear()
                 adapter.medicines.addAll(it)
                 adapter.notifyDataSetChanged()
             }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The frame is looked up when the dialog is shown; if it is not found, the sheet keeps its
        // default background and gets no callback, so it can still be dragged.
        dialog.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.setBackgroundResource(R.drawable.bg_bottom_sheet_view_rx_new)
                BottomSheetBehavior.from(it).addBottomSheetCallback(
                    PrevRxBottomSheetCallback(
                        BottomSheetBehavior.from(
                            it
                        )
                    )
                )
            }
        }
        return dialog
    }
}
