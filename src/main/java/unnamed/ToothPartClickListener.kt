/*
 * Forwards a tap on one part of a dental tooth view to AddDentalChartFragment.updateToothView,
 * passing the binding, the position and the item's viewType. Types 0 and 1 pass true and every
 * other type passes false. The calls are otherwise identical, so type only selects that flag.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutDentalToothViewBinding
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment

class ToothPartClickListener(private val fragment: AddDentalChartFragment, private val binding: LayoutDentalToothViewBinding, private val position: Int, private val dentalViewItem: DentalViewItem, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                // dentalViewItem must be a DentalContentItem, or the cast throws
                // ClassCastException when the tap arrives, not when the listener is built.
                fragment.updateToothView(
                    binding,
                    true,
                    position,
                    (dentalViewItem as DentalContentItem).viewType
                )
                return
            }
            1 -> {
                fragment.updateToothView(
                    binding,
                    true,
                    position,
                    (dentalViewItem as DentalContentItem).viewType
                )
                return
            }
            2 -> {
                // For example, a listener built with type 2 or 5 calls updateToothView with false.
                fragment.updateToothView(
                    binding,
                    false,
                    position,
                    (dentalViewItem as DentalContentItem).viewType
                )
                return
            }
            else -> {
                fragment.updateToothView(
                    binding,
                    false,
                    position,
                    (dentalViewItem as DentalContentItem).viewType
                )
                return
            }
        }
    }
}
