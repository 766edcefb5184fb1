/*
 * Handles a click on a row of the previous prescriptions list. Kind 0 flips the medicine's
 * selected state and redraws that row. Any other kind passes the row's info icon and its medicine
 * to the adapter's listener, if one is set.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxAdapter

class PrevRxClickListener2(
    val adapter: PrevRxAdapter,
    val holder: PrevRxAdapter.MainViewHolder,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val index = holder
        val q = adapter
        // A click on a row that no longer has an adapter position is dropped.
        if (index.adapterPosition == RecyclerView.NO_POSITION) return
        when (kind) {
            0 -> {
                val item = q.medicines[index.adapterPosition] as Medicine
                item.isSelected = !item.isSelected
                q.notifyItemChanged(index.adapterPosition)
            }

            else -> {
                val medicineClick = q.medicines[index.adapterPosition] as Medicine
                q.listener?.let { med ->
                    med.invoke(index.binding.ivInfo, medicineClick)
                }

            }
        }
    }
}
