/*
 * Shows the treatment plans that the fragment loads as checkable cards, or a single "no plan" row
 * when the list is empty. getItemCount and getItemViewType both switch on whether items is empty,
 * so an empty list yields one row of type 0 and a non-empty list yields one type-1 row per entry.
 * Checking a card writes the select flag onto the listing object itself, and the fragment later
 * reads that flag to build invoice procedures. Each bind rebuilds the nested procedure rows with
 * their computed amounts.
 */
package com.talrilor.kivihealth.ui.invoice.add.treatment_plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterClinicTreatmentInnerBinding
import com.talrilor.kivihealth.databinding.AdapterInvoiceTreatmentplanItemsBinding
import com.talrilor.kivihealth.databinding.LayoutNoInvoiceTreatmentplanBinding
import com.talrilor.kivihealth.model.response.TreatmentPlansListing
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectInvoiceTreatmentPlanAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any non-zero value here selects the plan layout, because onCreateViewHolder sends only 0 to
     * the empty layout.
     */
    private val itemViewType = 1
    /**
     * The fragment clears and refills this list, then calls notifyDataSetChanged; entries are cast
     * to TreatmentPlansListing on bind.
     */
    val items: ArrayList<Any> = arrayListOf()

    inner class MainViewHolder(val binding: AdapterInvoiceTreatmentplanItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MainNoTreatmentViewHolder(val binding: LayoutNoInvoiceTreatmentplanBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One row is still reported when there are no items, so the empty message can show; for
     * example, 0 items gives 1 row and 3 items give 3 rows.
     */
    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) 0 else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainViewHolder -> {
                val timelineItem = items[position] as TreatmentPlansListing
                val binding = holder.binding

                // Holders are recycled, so procedure rows from a previously bound plan must be
                // dropped before this plan's rows are added.
                binding.itemLayout.removeAllViews()

                val createdAt = timelineItem.createdAt
                var formattedCreatedDate = ""
                // A zero timestamp leaves the date blank, so the label ends right after "Plan
                // created on ".
                if (createdAt != 0L) {
                    try {
                        val cal = Calendar.getInstance()
                        val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.US)
                        // createdAt is in seconds, and multiplying by 1000 gives the milliseconds
                        // that Calendar expects.
                        cal.timeInMillis = createdAt * 1000
                        formattedCreatedDate = sdf.format(cal.time)
                    } catch (e: Exception) {

                    }
                }

                binding.treatmentNameText.text =
                    "Plan created on $formattedCreatedDate"

                // Only plans whose usedForInvoice is the string "0" show their card; any other
                // value hides it, but the row keeps its position.
                binding.cardView.visibility =
                    if (timelineItem.usedForInvoice == "0") View.VISIBLE else View.GONE

                // The listener is attached before the saved state is applied below, so setting
                // isChecked there also runs it; storing the value on the listing lets the choice
                // survive recycling.
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    timelineItem.select = isChecked
                    if (isChecked){
                        binding.root.context.apply {
                            binding.cardView.background =
                                ContextCompat.getDrawable(this, R.drawable.border_ff867a_white_background)
                        }
                        binding.checkBox.isChecked = true
                    }else{
                        binding.root.context.apply {
                            binding.cardView.background =
                                ContextCompat.getDrawable(this, R.drawable.white_curve_25)
                        }
                        binding.checkBox.isChecked = false
                    }
                }

                // Restores the background and check state from the model, replacing whatever the
                // recycled view last showed.
                if (timelineItem.select){
                    binding.root.context.apply {
                        binding.cardView.background =
                            ContextCompat.getDrawable(this, R.drawable.border_ff867a_white_background)
                    }
                    binding.checkBox.isChecked = true
                }else{
                    binding.root.context.apply {
                        binding.cardView.background =
                            ContextCompat.getDrawable(this, R.drawable.white_curve_25)
                    }
                    binding.checkBox.isChecked = false
                }

                var index = 0
                timelineItem.treatmentProcedures.forEach { procedures ->

                    val innerView = AdapterClinicTreatmentInnerBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.itemLayout,
                        false
                    )

                    // The divider is hidden only on the first procedure row, so lines appear
                    // between rows but not above the first one.
                    if (index == 0) {
                        innerView.lineView.visibility = View.GONE
                    }

                    var finalCOst = procedures.title

                    // The amount is quantity × price − finalDiscount, computed in BigDecimal. For
                    // example, "2", "150.50" and "1" give 301.00 − 1 = 300.00, which shows as
                    // "₹300 /-" once trailing zeros are stripped.
                    if (procedures.price.isNotEmpty()){
                        val priceInt =  procedures.quantity.toBigDecimal() * procedures.price.toBigDecimal()
                        val finalDiscount = priceInt - procedures.finalDiscount.toBigDecimal()
                        finalCOst += " - ₹${finalDiscount.stripTrailingZeros().toPlainString()} /-"
                    }else{
                        finalCOst += " - ₹00 /-"
                    }

                    innerView.procedureText.text = finalCOst

                    binding.itemLayout.addView(innerView.root)
                    index++
                }
            }

            else -> {
                // Only the empty layout reaches this branch, since view type 0 is returned only
                // when items is empty.
                val binding = (holder as MainNoTreatmentViewHolder).binding
                binding.labelBlankText.visibility = View.VISIBLE
                binding.labelBlankText.text = String.format("%s", "No Treatment Plan Found!!")
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {

            0 -> { // view type used while the list is empty
                val itemBinding = LayoutNoInvoiceTreatmentplanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return MainNoTreatmentViewHolder(itemBinding)
            }

            else -> {
                val itemBinding =
                    AdapterInvoiceTreatmentplanItemsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return MainViewHolder(itemBinding)
            }
        }
    }

}
