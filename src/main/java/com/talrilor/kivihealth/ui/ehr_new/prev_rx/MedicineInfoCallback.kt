package com.talrilor.kivihealth.ui.ehr_new.prev_rx

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

/** A tap on a previous-prescription row: the medicine goes back to the pad under "prev_rx" with its row, then the sheet closes. */
class MedicineInfoCallback(private val fragment: PrevRxDialogFragment, private val kind: Int) : PrevRxListener {
    override fun onPrevRxClick(position: Int) {
        fragment.setFragmentResult("prev_rx", bundleOf("meds" to arrayListOf(fragment.adapter.medicines[position]), "view_pos" to fragment.mViewModel.selectedPosition))
        fragment.dismiss()
    }
}
