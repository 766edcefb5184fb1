/*
 * Click listener that toggles the common section of a ConsumeStockFragment; every variant value,
 * zero or otherwise, makes the same call.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockFragment

class ClickAction(val fragment: ConsumeStockFragment, val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                fragment.toggleCommonSection()
            }

            else -> {
                fragment.toggleCommonSection()
            }
        }
    }
}
