/*
 * Click listener for a product inventory row. It forwards the clicked view and its InventoryItems
 * to the holder's menuItemCallback, tagged INFO for type 0 and MENU for any other type.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.ui.inventory.productinventory.HeaderMenuType
import com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryAdapter

class InventoryMenuClickListener(
    private val holder: ProductInventoryAdapter.ProductInventoryViewHolder,
    private val items: InventoryItems,
    val mType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mType) {
            0 -> holder.menuItemCallback.invoke(v, items, HeaderMenuType.INFO)
            else -> holder.menuItemCallback.invoke(v, items, HeaderMenuType.MENU)
        }
    }
}
