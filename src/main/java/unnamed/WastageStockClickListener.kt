/*
 * Click listener on the wastage stock fragment; every mode, 0 or otherwise, calls
 * toggleStockSection on the fragment.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockFragment

class WastageStockClickListener(
    private val fragment: WastageStockFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.toggleStockSection()
            else -> fragment.toggleStockSection()
        }
    }
}
