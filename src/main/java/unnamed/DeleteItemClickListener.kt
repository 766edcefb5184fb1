/*
 * Handles a delete click for one of two cases, and the constructor used fixes mode. The first case
 * is an investigation opened from a popup menu. The second is a consultant availability row
 * confirmed through a dialog. Fields are typed Any so both cases can share them, and onClick casts
 * them back according to mode. The investigation case opens a removal dialog and closes the popup.
 * The consultant case either drops the row locally or sends a VerificationConsultantDeleteRequest
 * through the view model, then dismisses the dialog.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import com.talrilor.kivihealth.databinding.LayoutConsultantInClinicItemBinding
import com.talrilor.kivihealth.model.request.VerificationConsultantDeleteRequest
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.investigationReport.InvestigationDeleteClickHandler
import com.talrilor.kivihealth.ui.investigationReport.InvestigationRecyclerAdapter
import com.talrilor.kivihealth.ui.investigationReport.InvestigationRemoveDialog

class DeleteItemClickListener : View.OnClickListener {

    val mode: Int
    val index: Int
    /**
     * owner, item and window hold different types per mode; each constructor pairs the types that
     * onClick later casts for that mode.
     */
    val owner: Any
    val item: Any
    val window: Any

    constructor(
        index: Int,
        fragment: VerificationConsultationFragment,
        itemBinding: LayoutConsultantInClinicItemBinding,
        dialog: AlertDialog
    ) {

        // Mode 1 deletes a consultant row in the verification fragment; index selects the list as
        // showDeleteDialog and removeSelectedDays take it: 1 in-clinic, 0 online.
        this.mode = 1
        this.index = index
        this.owner = fragment
        this.item = itemBinding
        this.window = dialog
    }

    constructor(
        adapter: InvestigationRecyclerAdapter,
        id: String,
        index: Int,
        popupWindow: PopupWindow
    ) {

        this.mode = 0
        this.owner = adapter
        this.item = id
        this.index = index
        this.window = popupWindow
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = owner as InvestigationRecyclerAdapter
                val id = item as String
                val popupWindow = window as PopupWindow
                val activity = adapter.activity
                // Without an activity no dialog is shown, but the popup is still dismissed.
                if (activity != null) {
                    InvestigationRemoveDialog(activity, InvestigationDeleteClickHandler(activity, index, id)).show()
                }
                popupWindow.dismiss()
            }

            else -> {
                val fragment = owner as VerificationConsultationFragment
                val itemBinding = item as LayoutConsultantInClinicItemBinding
                val dialog = window as AlertDialog
                val itemView = itemBinding.root
                // Index values other than 0 and 1 delete nothing; only the dialog is dismissed.
                if (index != 1) {
                    if (index == 0) {
                        if (fragment.observable.section3Visibility == View.GONE) {
                            // Not yet saved: remove locally only
                            val data = fragment.onlineSlots[fragment.binding!!.clinicAvailabilitySecond.tabLayout.indexOfChild(itemView) - 1]
                            // A row's tab child position minus one is its slot index, so child 3
                            // gives onlineSlots[2]. The slot is removed by value and then its view
                            // is removed, keeping the list and the tab rows in step.
                            fragment.onlineSlots.remove(data)
                            fragment.binding!!.clinicAvailabilitySecond.tabLayout.removeView(itemView)
                            fragment.removeSelectedDays(index, data)
                        } else {
                            // In the saved state the row stays for now; the activity flag is set
                            // and the delete request goes to the view model.
                            fragment.setActivityFlagValue(true)
                            val consultantId = fragment.onlineSlots[fragment.binding!!.clinicAvailabilitySecond.tabLayout
                                .indexOfChild(itemView) - 1].clinicId.toString()
                            val userId = fragment.viewModel.dataManager.getUserId()
                            val clinicId = fragment.viewModel.dataManager.currentClinicId
                            val request = VerificationConsultantDeleteRequest(consultantId, userId, clinicId)
                            // The slot position is recomputed with the same minus-one offset and
                            // passed along with the list index.
                            fragment.viewModel.deleteConsultant(
                                request,
                                index,
                                fragment.binding!!.clinicAvailabilitySecond.tabLayout.indexOfChild(itemView) - 1
                            )
                        }
                    }
                } else if (fragment.observable.section3Visibility == View.GONE) {
                    // Not yet saved: remove locally only
                    val data = fragment.clinicSlots[fragment.binding!!.clinicAvailabilityFirst.tabLayout.indexOfChild(itemView) - 1]
                    // The in-clinic list uses the same mapping: the tab child position minus one
                    // indexes clinicSlots.
                    fragment.clinicSlots.remove(data)
                    fragment.binding!!.clinicAvailabilityFirst.tabLayout.removeView(itemView)
                    fragment.removeSelectedDays(index, data)
                } else {
                    fragment.setActivityFlagValue(true)
                    val consultantId = fragment.clinicSlots[fragment.binding!!.clinicAvailabilityFirst.tabLayout
                        .indexOfChild(itemView) - 1].clinicId.toString()
                    val userId = fragment.viewModel.dataManager.getUserId()
                    val clinicId = fragment.viewModel.dataManager.currentClinicId
                    val request = VerificationConsultantDeleteRequest(consultantId, userId, clinicId)
                    fragment.viewModel.deleteConsultant(
                        request,
                        index,
                        fragment.binding!!.clinicAvailabilityFirst.tabLayout.indexOfChild(itemView) - 1
                    )
                }
                // The confirmation dialog closes in every consultant case, including when no index
                // matched.
                dialog.dismiss()
            }
        }
    }
}
