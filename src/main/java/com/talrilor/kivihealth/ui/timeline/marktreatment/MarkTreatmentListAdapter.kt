/*
 * Binds each procedure of a treatment plan to a row that shows its title, price line, row total,
 * discount, tax and a completion checkbox. The adapter holds the list it was given and never
 * copies it. Each MainViewHolder attaches its checkbox listener once, when it is created, and
 * onBindViewHolder then sets the checkbox's checked and enabled state per item. Row totals use the
 * same price × quantity − discount + tax rule as the activity's total.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterMarkedTreatmentBinding
import com.talrilor.kivihealth.model.response.TreatmentPlansProcedures
import com.talrilor.kivihealth.utils.KiviUtils
import unnamed.ItemCheckListener

class MarkTreatmentListAdapter(val items: ArrayList<TreatmentPlansProcedures>) :
    RecyclerView.Adapter<MarkTreatmentListAdapter.MainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding: AdapterMarkedTreatmentBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_marked_treatment, parent,
                false
            )
        return MainViewHolder(
            binding
        )
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]
        // Hides the divider on the final row only, by comparing the holder's adapter position with
        // the last index.
        val lastIdx = holder.adapterPosition == items.size - 1
        holder.binding.run {
            if (lastIdx)
                bottomLine.visibility = View.GONE
            else
                bottomLine.visibility = View.VISIBLE

            tvProcedure.text = item.title
            val price = item.price
            val totalText = root.findViewById<TextView>(R.id.tvTotalValue)
            val quantityText = tvPriceValue
            val context = root

            val quantity = item.quantity
            var calculatedTotal = 0.0

            // The computed path needs a non-empty price and a non-empty quantity other than "0".
            // Otherwise both text views show the raw price string after the currency text.
            if (!price.isNullOrEmpty() && !quantity.isNullOrEmpty() && !quantity.equals(
                    "0",
                    ignoreCase = true
                )
            ) {
                val priceDouble = price.toDouble()
                val quantityDouble = quantity.toDouble()

                calculatedTotal = priceDouble * quantityDouble
                // For example, quantity "2" and price "150" show "2  x  150.0  =  " followed by
                // the currency text and 300.0, because priceDouble and the product are printed as
                // doubles.
                quantityText.text = "$quantity  x  $priceDouble  =  ${
                    context.resources.getString(
                        R.string.Rs
                    )
                }$calculatedTotal"
                val discount = item.discount
                // The discount and tax are applied after the price line is set, so they change
                // only the total text. For example, 300 − 30 + 27 gives 297.
                if (!discount.isNullOrEmpty()) {
                    calculatedTotal -= discount.toDouble()
                }
                val itemGst = item.serviceTaxAmount
                if (!itemGst.isNullOrEmpty()) {
                    calculatedTotal += itemGst.toDouble()
                }
                totalText.text = context.resources.getString(R.string.Rs) + KiviUtils.roundTo2Decimals(
                    calculatedTotal
                )

            } else {
                quantityText.text = String.format(
                    "%s",
                    context.resources.getString(R.string.Rs) + item.price
                )
                totalText.text = String.format(
                    "%s",
                    context.resources.getString(R.string.Rs) + item.price
                )
            }
            // The discount shows a non-zero value only when both finalDiscount and discount are
            // non-empty. For a "%" type, it shows the discount amount followed by finalDiscount as
            // the percentage; for any other type, only the amount. Every other case shows the
            // currency text with "0".
            val itemDiscountValue = item.finalDiscount
            if (!itemDiscountValue.isNullOrEmpty()) {
                val itemDiscount = item.discount
                if (!itemDiscount.isNullOrEmpty()) {
                    val discountType = item.discountType
                    if (!discountType.isNullOrEmpty() && discountType.equals(
                            "%",
                            ignoreCase = true
                        )
                    ) {
                        tvDiscountValue.text =
                            "${context.resources.getString(R.string.Rs)}${item.discount} (${item.finalDiscount}%)"
                    } else {
                        tvDiscountValue.text = String.format(
                            "%s",
                            context.resources.getString(R.string.Rs) + item.discount
                        )
                    }
                } else
                    tvDiscountValue.text = String.format(
                        "%s",
                        context.resources.getString(R.string.Rs) + "0"
                    )
            } else
                tvDiscountValue.text = String.format(
                    "%s",
                    context.resources.getString(R.string.Rs) + "0"
                )
            val itemGst = item.serviceTax
            val itemGstAmount = item.serviceTaxAmount
            // Tax is shown as the amount, passed through KiviUtils.roundTo2Decimals, followed by
            // the serviceTax rate in parentheses, and only when both are non-empty.
            if (!itemGstAmount.isNullOrEmpty() && !itemGst.isNullOrEmpty()) {
                root.findViewById<TextView>(R.id.tvGstValue).text = "${context.resources.getString(R.string.Rs)}${
                    KiviUtils.roundTo2Decimals(
                        itemGstAmount.toDouble()
                    )
                } (${item.serviceTax}%)"
            } else
                root.findViewById<TextView>(R.id.tvGstValue).text = String.format(
                    "%s",
                    context.resources.getString(R.string.Rs) + "0"
                )

            // A row appears checked if it is already completed or is selected. Only rows with
            // completed == 0 stay clickable, so completed procedures cannot be unticked.
            val completed = item.completed == 1 || item.selected
            cbComplete.run {
                isChecked = completed
                isEnabled = item.completed == 0
            }
        }
    }

    inner class MainViewHolder(val binding: AdapterMarkedTreatmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder rather than on each bind, so it is passed this
         * holder and this adapter.
         */
        init {
            binding.run {
                cbComplete.setOnCheckedChangeListener(
                    ItemCheckListener(
                        5,
                        this@MarkTreatmentListAdapter,
                        this@MainViewHolder
                    )
                )
            }
        }
    }
}
