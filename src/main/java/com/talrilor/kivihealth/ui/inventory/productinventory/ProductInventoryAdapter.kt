/*
 * Binds a list of InventoryItems to card rows, showing quantity, selling price, purchases, use,
 * wastage and last use per item, and outlining cards whose quantity is below the minimum. The
 * adapter hands menuItemCallback to each ProductInventoryViewHolder, whose init sets the fixed
 * field labels once. onBindViewHolder fills in the values and attaches click listeners for the
 * info and menu buttons. The owner replaces items and notifies the adapter itself; nothing here
 * observes the list.
 */
package com.talrilor.kivihealth.ui.inventory.productinventory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutProductInventoryRowItemBinding
import com.talrilor.kivihealth.model.response.InventoryItems
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import unnamed.InventoryMenuClickListener

class ProductInventoryAdapter constructor(
    var items: ArrayList<InventoryItems>,
    private val menuItemCallback: (view: View, inventoryItems: InventoryItems,
        action: HeaderMenuType) -> Unit
) : RecyclerView.Adapter<ProductInventoryAdapter.ProductInventoryViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Each bind sets the stroke, the colours and every field, with null fields shown as empty
     * text, because holders are reused and would otherwise keep the previous row's values.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onBindViewHolder(holder: ProductInventoryViewHolder, position: Int) {

        val inventoryItem = items[position]
        // Elvis binds tighter than <, so this compares (quantity ?: 0) with (minimumQuantity ?:
        // 0). A quantity of 3 against a minimum of 5 is true, and a null quantity counts as 0.
        val newItem =
            inventoryItem.quantity ?: 0 < inventoryItem.minimumQuantity
                ?: 0

        val context = holder.context
        with(holder.binding) {
            if (newItem) {
                cardView.strokeWidth = 4
                cardView.strokeColor = ContextCompat.getColor(context, R.color.pitchColor)
                statisticsOne.valueTv.setTextColor(ContextCompat.getColor(context, R.color.pitchColor))
            } else {
                cardView.strokeWidth = 0
                cardView.strokeColor = ContextCompat.getColor(context, R.color.white)
                statisticsOne.valueTv.setTextColor(ContextCompat.getColor(context, R.color.textColorNew))
            }


            inventoryItem.medicineName.let {
                medicineNameText.text = it ?: ""
            }

            inventoryItem.quantity.let {
                statisticsOne.valueTv.text = it?.toString() ?: ""
            }

            inventoryItem.sellingPrice.let {
                if (it!=null) {
                    val price = it.toDouble()
                    // Whole prices drop the decimals, so 120.0 shows as "120". Other prices round
                    // up to two places, so 12.341 becomes "12.35". The result is shown after the
                    // rupee symbol.
                    statisticsTwo.valueTv.text =
                        "%s %s".format(context.resources.getString(R.string.rupee_symbol), if (ceil(price) == floor(price)) {
                            price.toInt()
                        } else {
                            val df = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
                            df.roundingMode = RoundingMode.CEILING
                            df.format(price).toDouble()
                        }.toString())
                } else {
                    statisticsTwo.valueTv.text = ""
                }
            }

            inventoryItem.totalPurchase.let {
                statisticsThree.valueTv.text = it?.toString() ?: ""
            }

            inventoryItem.totalUsed.let {
                statisticsFour.valueTv.text = it?.toString() ?: ""
            }

            inventoryItem.wastage.let {
                statisticsFive.valueTv.text = it?.toString() ?: ""
            }

            inventoryItem.lastUsed.let {
                headerStatistics.valueTv.text = it ?: ""
            }

            // A new listener on each bind ties each button to the item now at this position; 0 and
            // 1 tell the info button from the menu button.
            infoButton.setOnClickListener(InventoryMenuClickListener(holder, inventoryItem, 0))
            menuButton.setOnClickListener(InventoryMenuClickListener(holder, inventoryItem, 1))

        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductInventoryViewHolder =
        ProductInventoryViewHolder(
            LayoutProductInventoryRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), menuItemCallback
        )

    class ProductInventoryViewHolder(
        val binding: LayoutProductInventoryRowItemBinding,
        val menuItemCallback: (view: View, inventoryItems: InventoryItems,
            action: HeaderMenuType) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        // The key labels are the same for every row, so they are set once per holder instead of on
        // each bind.
        init {
            binding.statisticsOne.keyTv.text = context.resources.getString(R.string.quantity_label)
            binding.statisticsTwo.keyTv.text = context.resources.getString(R.string.selling_price)
            binding.statisticsThree.keyTv.text = context.resources.getString(R.string.total_purchase)
            binding.statisticsFour.keyTv.text = context.resources.getString(R.string.total_used)
            binding.statisticsFive.keyTv.text = context.resources.getString(R.string.wastage)
            binding.headerStatistics.keyTv.text = context.resources.getString(R.string.last_used)
        }

        companion object {
            const val defaultValue = 0
        }
    }
}
