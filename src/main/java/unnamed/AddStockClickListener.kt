/*
 * Click listener tied to an AddStockFragment; for every caseIndex a click toggles the fragment's
 * common-stock state.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment

class AddStockClickListener(private val fragment: AddStockFragment, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(caseIndex) {
            0 -> fragment.toggleCommonStock()
            else -> fragment.toggleCommonStock()
        }
    }
}
