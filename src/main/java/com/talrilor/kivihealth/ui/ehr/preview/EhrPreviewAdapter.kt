/*
 * Builds the preview list of an EHR record, one row per EhrPreviewItem. Each row shows a title and
 * then one body chosen by the item. Glass details fill a fixed block of text views. The tags
 * anteriorsegment, segmentone and segmenttwo each build two tables of label and value rows, one
 * from righteye and one from lefteye entries, inside their own layout. Any other item hands its
 * entries to a nested EhrPreviewSubItemAdapter. Because holders are recycled, every branch sets
 * the visibility of the other body blocks, and the table branches empty their containers before
 * adding rows.
 */
package com.talrilor.kivihealth.ui.ehr.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentTimelineBinding
import com.talrilor.kivihealth.databinding.LayoutEhrPreviewRowItemBinding
import com.talrilor.kivihealth.model.request.SegmentListRequest
import com.talrilor.kivihealth.model.response.EhrPreviewItem
import java.util.ArrayList
import unnamed.FragmentActionHandler

class EhrPreviewAdapter(
    private val items: ArrayList<EhrPreviewItem>,
    private val onError: FragmentActionHandler,
    private val speciality: String
) : RecyclerView.Adapter<EhrPreviewAdapter.EhrPreviewViewHolder>() {

    /**
     * Every row uses the same layout, since getItemViewType is not overridden. The holder takes
     * onError and speciality so that onBindViewHolder can pass them to a nested adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EhrPreviewViewHolder {
        val binding = LayoutEhrPreviewRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EhrPreviewViewHolder(binding, onError, speciality)
    }

    override fun onBindViewHolder(holder: EhrPreviewViewHolder, position: Int) {
        val item = items[position]

        // A title of 0 means no string resource, since Android never assigns 0 as a resource id.
        // In that case dynamicName is shown, so title 0 with dynamicName "Notes" displays "Notes".
        holder.binding.exec_plan_summary_layout.text = if (item.title != 0) {
            holder.context.getString(item.title)
        } else {
            item.dynamicName
        }

        val glassDetails = item.glass

        // Glass details take priority over the tag: an item that has both glass set and a segment
        // tag is drawn only as glass.
        if (glassDetails != null) {
            // Shows only right_priore_eye and hides the nested list, the anterior table and both
            // segment layouts, any of which an earlier bind of this holder may have left visible.
            holder.binding.left_eye_anterior.visibility = View.GONE
            holder.binding.right_priore_eye.visibility = View.VISIBLE
            holder.binding.half_curve_layout.visibility = View.GONE
            holder.binding.right_eye_segment_one_layout.visibility = View.GONE
            holder.binding.right_eye_segment_two_layout.visibility = View.GONE

            // Sixteen views take the four fields of the rd, rn, ld and ln groups in turn, and one
            // more view takes pupilDistance. Each field is written as is, with no formatting.
            holder.binding.dr_value.text = glassDetails.rdSpehere
            holder.binding.dr_axis.text = glassDetails.rdCylinder
            holder.binding.dr_cylinder.text = glassDetails.rdAxis
            holder.binding.nriore_eye.text = glassDetails.rdVision
            holder.binding.rl_segment_two_priore.text = glassDetails.rnSpehere
            holder.binding.rl_segment_one_priore.text = glassDetails.rnCylinder
            holder.binding.ll_priore.text = glassDetails.rnAxis
            holder.binding.ll_segment_one_priore.text = glassDetails.rnVision

            holder.binding.titleView.text = glassDetails.ldSpehere
            holder.binding.add_segment_two_left_layout.text = glassDetails.ldCylinder
            holder.binding.add_segment_two_right_layout.text = glassDetails.ldAxis
            holder.binding.dr_sphere.text = glassDetails.ldVision
            holder.binding.half_curve_summary_layout.text = glassDetails.lnSpehere
            holder.binding.nl_priore_eye.text = glassDetails.lnCylinder
            holder.binding.nr_value.text = glassDetails.lnAxis
            holder.binding.rl_priore.text = glassDetails.lnVision

            holder.binding.ll_segment_two_priore.text = glassDetails.pupilDistance
        } else {

            // Tags are compared by exact, case-sensitive equality, so "AnteriorSegment" or a null
            // tag falls through to the nested list branch.
            val subItemsAnteriorSegment = item.tag == "anteriorsegment"

            val subItemsSegmentOne = item.tag == "segmentone"

            val subItemsSegmentTwo = item.tag == "segmenttwo"

            if (subItemsAnteriorSegment) {
                // Starts from a clean state: both tables are emptied of rows from an earlier bind,
                // and the two side labels k_r_value and nr_sphere stay hidden until a matching
                // entry is added.
                holder.binding.left_eye_anterior.visibility = View.GONE
                holder.binding.left_table_right_layout.removeAllViews()
                holder.binding.add_left_icon_layout.removeAllViews()
                holder.binding.k_r_value.visibility = View.GONE
                holder.binding.nr_sphere.visibility = View.GONE
                holder.binding.right_priore_eye.visibility = View.GONE
                holder.binding.right_eye_segment_one_layout.visibility = View.GONE
                holder.binding.right_eye_segment_two_layout.visibility = View.GONE
                if (item.items.isNotEmpty()) {
                    // Two passes over the same list: the first fills left_table_right_layout from rightEye, the
                    // second fills add_left_icon_layout from leftEye. A view is inflated for every entry but is added only
                    // when that side's value is non-empty.
                    item.items.forEachIndexed { index, _ ->
                        val inflater = LayoutInflater.from(holder.context)
                        // Inflating with the table as parent but attachToRoot false gives the row
                        // that table's layout params. addView then attaches the row only if it
                        // passes the check.
                        val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                            inflater,
                            R.layout.adapter_glass_segment_timeline,
                            holder.binding.left_table_right_layout,
                            false
                        )
                        // Every entry must be a SegmentListRequest; an entry of any other type
                        // throws ClassCastException and stops the bind.
                        val itemTest =
                            item.items[index] as SegmentListRequest
                        // A right-eye row is added only for a non-null, non-empty value. For
                        // entries with righteye "" and "clear", one row is added and k_r_value
                        // becomes visible, while the view inflated for the empty entry is dropped.
                        if (itemTest.righteye != null && itemTest.righteye!!.isNotEmpty()) {
                            holder.binding.k_r_value.visibility = View.VISIBLE
                            binding.textLabel.text = itemTest.title
                            binding.textValue.text = itemTest.righteye.toString()
                            holder.binding.left_table_right_layout.addView(binding.root)
                        }
                    }

                    // This second pass runs over all entries again, so an entry with both eyes
                    // filled yields one row in each table.
                    item.items.forEachIndexed { index, _ ->
                        val inflater = LayoutInflater.from(holder.context)
                        val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                            inflater,
                            R.layout.adapter_glass_segment_timeline,
                            holder.binding.add_left_icon_layout,
                            false
                        )
                        val itemTest =
                            item.items[index] as SegmentListRequest

                        // The left side mirrors the right: nr_sphere becomes visible once any
                        // lefteye value is non-empty.
                        if (itemTest.lefteye != null && itemTest.lefteye!!.isNotEmpty()) {
                            holder.binding.nr_sphere.visibility = View.VISIBLE
                            binding.textLabel.text = itemTest.title
                            binding.textValue.text = itemTest.lefteye.toString()
                            holder.binding.add_left_icon_layout.addView(binding.root)
                        }
                    }
                    // This branch hides half_curve_layout when items is empty. The segmentone and
                    // segmenttwo branches show their layouts even for an empty list.
                    holder.binding.half_curve_layout.visibility = View.VISIBLE
                } else
                    holder.binding.half_curve_layout.visibility = View.GONE
            } else if (subItemsSegmentOne) {
                // Applies the same reset to the segmentone tables, with medication_summary_layout
                // and nr_cylinder as the labels that are shown only once a right or left entry is
                // added.
                holder.binding.left_eye_anterior.visibility = View.GONE
                holder.binding.right_table_left_layout.removeAllViews()
                holder.binding.add_segment_one_right_layout.removeAllViews()
                holder.binding.medication_summary_layout.visibility = View.GONE
                holder.binding.nr_cylinder.visibility = View.GONE
                holder.binding.right_priore_eye.visibility = View.GONE
                holder.binding.half_curve_layout.visibility = View.GONE
                holder.binding.right_eye_segment_two_layout.visibility = View.GONE

                // For segmentone, row views go to right_table_left_layout for righteye and to
                // add_segment_one_right_layout for lefteye.
                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.right_table_left_layout,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.righteye != null && itemTest.righteye!!.isNotEmpty()) {
                        holder.binding.medication_summary_layout.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.righteye.toString()
                        holder.binding.right_table_left_layout.addView(binding.root)
                    }
                }

                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.add_segment_one_right_layout,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.lefteye != null && itemTest.lefteye!!.isNotEmpty()) {
                        holder.binding.nr_cylinder.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.lefteye.toString()
                        holder.binding.add_segment_one_right_layout.addView(binding.root)
                    }
                }

                // This layout is shown even when no rows were added, in which case it holds empty
                // tables with both labels hidden.
                holder.binding.right_eye_segment_one_layout.visibility = View.VISIBLE
            } else if (subItemsSegmentTwo) {
                holder.binding.left_eye_anterior.visibility = View.GONE
                // Same pattern again, using add_right_icon_layout for rightEye entries and
                // add_segment_one_left_layout for leftEye entries.
                holder.binding.add_right_icon_layout.removeAllViews()
                holder.binding.add_segment_one_left_layout.removeAllViews()
                // l_r_value and nr_axis are the labels for this pair of tables, and each is set
                // visible by the first non-empty righteye or lefteye value.
                holder.binding.l_r_value.visibility = View.GONE
                holder.binding.nr_axis.visibility = View.GONE
                holder.binding.right_priore_eye.visibility = View.GONE
                holder.binding.half_curve_layout.visibility = View.GONE
                holder.binding.right_eye_segment_one_layout.visibility = View.GONE
                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.add_right_icon_layout,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.righteye != null && itemTest.righteye!!.isNotEmpty()) {
                        holder.binding.l_r_value.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.righteye.toString()
                        holder.binding.add_right_icon_layout.addView(binding.root)
                    }
                }

                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.add_segment_one_left_layout,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.lefteye != null && itemTest.lefteye!!.isNotEmpty()) {
                        holder.binding.nr_axis.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.lefteye.toString()
                        holder.binding.add_segment_one_left_layout.addView(binding.root)
                    }
                }

                // As in segmentone, this layout is shown whether or not any row was added.
                holder.binding.right_eye_segment_two_layout.visibility = View.VISIBLE
            } else {
                // Covers items with no glass details and no known tag: non-empty entries go to the
                // nested list and every other block is hidden.
                if (item.items.isNotEmpty()) {
                    holder.binding.left_eye_anterior.visibility = View.VISIBLE
                    holder.binding.right_priore_eye.visibility = View.GONE
                    holder.binding.half_curve_layout.visibility = View.GONE
                    holder.binding.right_eye_segment_one_layout.visibility = View.GONE
                    holder.binding.right_eye_segment_two_layout.visibility = View.GONE
                    // A new EhrPreviewSubItemAdapter is set on each bind. It is given the same
                    // list object, cast to ArrayList<Any>, together with the handler and
                    // speciality kept by the holder.
                    holder.binding.left_eye_anterior.adapter = EhrPreviewSubItemAdapter(
                        item.items as ArrayList<Any>,
                        holder.onErrorInMedicine,
                        holder.speciality
                    )
                } else {
                    // With no entries every body block is hidden, so the row shows only its title.
                    holder.binding.left_eye_anterior.visibility = View.GONE
                    holder.binding.right_priore_eye.visibility = View.GONE
                    holder.binding.half_curve_layout.visibility = View.GONE
                    holder.binding.right_eye_segment_one_layout.visibility = View.GONE
                    holder.binding.right_eye_segment_two_layout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Counts items at call time. The list is the caller's own object, so changes to it show up
     * after the matching notify call.
     */
    override fun getItemCount() = items.size

    /**
     * Carries the row binding plus the two values the nested adapter needs, so onBindViewHolder
     * can read them from the holder instead of from the adapter.
     */
    class EhrPreviewViewHolder(
        val binding: LayoutEhrPreviewRowItemBinding,
        val onErrorInMedicine: FragmentActionHandler,
        val speciality: String
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Context of the inflated row, used for the title string lookup and for inflating table
         * rows.
         */
        val context = binding.root.context

        companion object
    }
}
