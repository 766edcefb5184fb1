/*
 * Click listener that asks VerificationConsultationFragment to show its delete dialog for the
 * given tab-row binding; type 0 passes 1 to showDeleteDialog, and every other type passes 0.
 */
package unnamed

import android.view.View

import com.talrilor.kivihealth.databinding.LayoutConsultantInClinicItemBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment

class TabRowClickListener(
    val fragment: VerificationConsultationFragment,
    val tabRow: LayoutConsultantInClinicItemBinding,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.showDeleteDialog(tabRow, 1)
            else -> fragment.showDeleteDialog(tabRow, 0)
        }
    }
}
