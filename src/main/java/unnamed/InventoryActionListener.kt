package unnamed

import android.view.View
import androidx.core.os.bundleOf
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * Generated adapter for click handlers in ProductInventoryFragment.
 */
internal class InventoryActionListener(
    private val fragment: ProductInventoryFragment,
    private val item: InventoryItems,
    private val action: Int
) : View.OnClickListener {

    /**
     * Action 0 opens add stock and 1 opens consume stock. Any other value opens wastage stock.
     */
    override fun onClick(view: View) {
        when (action) {

            0 -> fragment.viewModel.navigate(
                RouteDestination.InventoryFlow.AddStockFragment,
                bundleOf("item_id" to item)
            )

            1 -> fragment.viewModel.navigate(
                RouteDestination.InventoryFlow.ConsumeStockFragment,
                bundleOf("item_id" to item)
            )

            else -> fragment.viewModel.navigate(
                RouteDestination.InventoryFlow.WastageStockFragment,
                bundleOf("item_id" to item)
            )
        }
    }
}
