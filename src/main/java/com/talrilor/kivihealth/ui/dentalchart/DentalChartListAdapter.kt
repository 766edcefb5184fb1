/*
 * Lists saved dental chart records, one row per record, each row holding two nested tooth strips.
 * onBindViewHolder hands the DentalChartViewItem to the data-bound layout, formats its creation
 * time, and builds one DentalChartItemAdapter for the current condition list and another for the
 * treatment plan list, each in a horizontal WrapContentLinearLayoutManager. Each row holder wires
 * its header, delete, edit, email and print views once, when it is created. These listeners
 * receive the binding and the holder, and the holder carries the onItemClickCallback supplied by
 * the adapter's owner.
 */
package com.talrilor.kivihealth.ui.dentalchart

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutDentalChartRowItemBinding
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.model.response.DentalChartViewItem
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import unnamed.DentalRowToggleListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The adapter never calls onItemClickCallback itself; it only passes it to each holder for the
 * click listeners.
 */
class DentalChartListAdapter(val dentalChartList: ArrayList<DentalChartViewItem>,
    private val onItemClickCallback: (DentalChartItemClickType, Int, DentalChartViewItem) -> Unit):
    RecyclerView.Adapter<DentalChartListAdapter.DentalChartViewHolder>() {

    override fun getItemCount(): Int {
        return dentalChartList.size
    }

    override fun onBindViewHolder(holder: DentalChartViewHolder, position: Int) {
        val item = dentalChartList[position]

        holder.apply {

            // setItem exposes the current row to the layout's data-binding expressions.
            binding.setItem(item)

            // createdDate is treated as seconds: it is multiplied by 1000 to get the milliseconds
            // Calendar expects, so 60 becomes 60000.
            val timeStamp = item.dentalChartItem.createdDate
            // A zero timestamp means no date, and any formatting failure also yields an empty
            // label rather than crashing the bind.
            val dateText = if (timeStamp == 0L) {
                ""
            } else try {
                val targetCal = Calendar.getInstance()
                val currentCal = Calendar.getInstance()
                // Locale.US keeps month names and AM/PM markers the same on every device; the
                // result is the date, then "@", then the time.
                val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                val timeFormat = SimpleDateFormat("hh:mm aa", Locale.US)
                targetCal.timeInMillis = timeStamp * 1000L
                currentCal.timeInMillis = timeStamp * 1000L
                "${sdf.format(targetCal.time)} ${"@"} ${timeFormat.format(currentCal.time)}"
            } catch (ex: Exception) {
                ""
            }
            binding.txtExerciseDate.text = dateText

            binding.root.apply {

                // New adapters and layout managers are created on every bind, so a reused row
                // never shows the previous record's teeth; the nested adapters get the item's own
                // lists, not copies.
                binding.currentConditionRecyclerview.apply {
                    layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL)
                    adapter = DentalChartItemAdapter(item.currentConditionList)
                }

                binding.treatmentPlanRecyclerview.apply {
                    layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL)
                    adapter = DentalChartItemAdapter(item.treatmentPlanList)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DentalChartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<LayoutDentalChartRowItemBinding>(inflater, R.layout.layout_dental_chart_row_item, parent, false)

        return DentalChartViewHolder(binding, onItemClickCallback)
    }

    class DentalChartViewHolder(
        val binding: LayoutDentalChartRowItemBinding,
        val onItemClickCallback: (DentalChartItemClickType, Int, DentalChartViewItem) -> Unit
        ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder, at creation, and receive the binding and the holder
         * rather than a fixed item, because the same holder later shows other rows.
         */
        init {
            binding.apply {

                root.apply {
                    // The email and print views get the same rounded background, with a white fill
                    // and the color_e1e1e1 border color.
                    txtEmail.setRoundedBorderBackground(ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.color_e1e1e1), 2, 30f)
                    txtPrint.setRoundedBorderBackground(ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.color_e1e1e1), 2, 30f)
                }

                // Both arrows start turned half a turn.
                imageArrow.rotation = 180f
                imageDownArrow.rotation = 180f

                // 0: current condition section, 1: treatment plan section
                currentConditionHeaderView.setOnClickListener(DentalRowToggleListener(0, binding, this@DentalChartViewHolder))
                treatmentPlanHeaderView.setOnClickListener(DentalRowToggleListener(1, binding, this@DentalChartViewHolder))

                // 0: delete, 1: edit, 2: email, 3: print
                deleteBtn.setOnClickListener(DentalChartRowClickListener(0, binding,  this@DentalChartViewHolder))
                editBtn.setOnClickListener(DentalChartRowClickListener(1, binding,  this@DentalChartViewHolder))

                txtEmail.setOnClickListener(DentalChartRowClickListener(2, binding,  this@DentalChartViewHolder))
                txtPrint.setOnClickListener(DentalChartRowClickListener(3, binding,  this@DentalChartViewHolder))
            }
        }
    }
}
