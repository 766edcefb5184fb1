package unnamed

import android.view.View
import android.widget.PopupWindow
import com.talrilor.kivihealth.ui.investigationReport.InvestigationRecyclerAdapter

class InvestigationPopupClickListener constructor(
    val adapter: InvestigationRecyclerAdapter,
    val position: Int,
    val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The selection is stored before dismissing, so notifyItemChanged receives the new position.
        adapter.selectedPosition = position
        popupWindow.dismiss()
        adapter.notifyItemChanged(adapter.selectedPosition)
    }
}
