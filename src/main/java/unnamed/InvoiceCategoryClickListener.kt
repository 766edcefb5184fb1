/*
 * Sends clicks on an invoice category row to the adapter's shared LiveData as a SingleEvent, so
 * any observer of that LiveData handles the action.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryAdapter
import com.talrilor.kivihealth.utils.SingleEvent
import kotlin.Pair

/**
 * Clicks on an invoice category row post an action code paired with holder.bindingAdapterPosition: 1 for mode 0, 2
 * for any other mode.
 */
class InvoiceCategoryClickListener : View.OnClickListener {

    val mode: Int
    val adapter: InvoiceCategoryAdapter
    val holder: InvoiceCategoryAdapter.ViewHolder

    constructor(adapter: InvoiceCategoryAdapter, holder: InvoiceCategoryAdapter.ViewHolder, mode: Int) {

        this.adapter = adapter
        this.holder = holder
        this.mode = mode
    }

    override fun onClick(v: View) {

        // Setting value directly requires the main thread, which is where click callbacks run.
        // bindingAdapterPosition is read at click time and is RecyclerView.NO_POSITION (-1) if the
        // row no longer has a position.
        if (mode == 0) {
            (adapter.lazyInit.value as MutableLiveData<SingleEvent<Pair<Int, Any>>>).value = SingleEvent(Pair(1, holder.bindingAdapterPosition))
        } else {

            (adapter.lazyInit.value as MutableLiveData<SingleEvent<Pair<Int, Any>>>).value = SingleEvent(Pair(2, holder.bindingAdapterPosition))

        }
    }
}
