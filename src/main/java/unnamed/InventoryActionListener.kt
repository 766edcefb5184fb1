package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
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
     * Action 0 opens add stock and 1 opens consume stock. Any other value opens wastage stock. Each opens over the
     * list, so the form's popBackStack() after its save returns to it.
     */
    override fun onClick(view: View) {
        when (action) {

            0 -> fragment.findNavController().navigate(
                RouteDestination.InventoryFlow.AddStockFragment.destinationId,
                bundleOf("item_id" to item)
            )

            1 -> fragment.findNavController().navigate(
                RouteDestination.InventoryFlow.ConsumeStockFragment.destinationId,
                bundleOf("item_id" to item)
            )

            else -> fragment.findNavController().navigate(
                RouteDestination.InventoryFlow.WastageStockFragment.destinationId,
                bundleOf("item_id" to item)
            )
        }
    }
}
