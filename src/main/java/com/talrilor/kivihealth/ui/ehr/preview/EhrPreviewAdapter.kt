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

/**
 * Each row shows one of four forms: glass details, one of three tagged segment groups, or a plain
 * list handed to EhrPreviewSubItemAdapter. onError and speciality are only passed on to that
 * sub-adapter.
 */
class EhrPreviewAdapter(
    private val items: ArrayList<EhrPreviewItem>,
    private val onError: FragmentActionHandler,
    private val speciality: String
) : RecyclerView.Adapter<EhrPreviewAdapter.EhrPreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EhrPreviewViewHolder {
        val binding = LayoutEhrPreviewRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EhrPreviewViewHolder(binding, onError, speciality)
    }

    override fun onBindViewHolder(holder: EhrPreviewViewHolder, position: Int) {
        val item = items[position]

        // title holds a string resource id. 0 means no resource, so dynamicName is shown instead.
        holder.binding.p0.text = if (item.title != 0) {
            holder.context.getString(item.title)
        } else {
            item.dynamicName
        }

        val glassDetails = item.glass

        // A non-null glass takes precedence: tag and items are then not read for this row.
        if (glassDetails != null) {
            holder.binding.o0.visibility = View.GONE
            holder.binding.V.visibility = View.VISIBLE

            holder.binding.T.text = glassDetails.rdSpehere
            holder.binding.S.text = glassDetails.rdCylinder
            holder.binding.R.text = glassDetails.rdAxis
            holder.binding.U.text = glassDetails.rdVision
            holder.binding.i0.text = glassDetails.rnSpehere
            holder.binding.h0.text = glassDetails.rnCylinder
            holder.binding.g0.text = glassDetails.rnAxis
            holder.binding.j0.text = glassDetails.rnVision

            holder.binding.P.text = glassDetails.ldSpehere
            holder.binding.O.text = glassDetails.ldCylinder
            holder.binding.N.text = glassDetails.ldAxis
            holder.binding.Q.text = glassDetails.ldVision
            holder.binding.e0.text = glassDetails.lnSpehere
            holder.binding.d0.text = glassDetails.lnCylinder
            holder.binding.c0.text = glassDetails.lnAxis
            holder.binding.f0.text = glassDetails.lnVision

            holder.binding.k0.text = glassDetails.pupilDistance
        } else {

            // Tags must match exactly. Any other tag, including another letter case, falls through
            // to the plain list branch.
            val subItemsAnteriorSegment = item.tag == "anteriorsegment"

            val subItemsSegmentOne = item.tag == "segmentone"

            val subItemsSegmentTwo = item.tag == "segmenttwo"

            if (subItemsAnteriorSegment) {
                holder.binding.o0.visibility = View.GONE
                // Holders are recycled, so both containers are cleared before refilling. Without
                // this, rows from an earlier item would stay on screen.
                holder.binding.H.removeAllViews()
                holder.binding.K.removeAllViews()
                if (item.items.isNotEmpty()) {
                    // Two passes over the same list: the first fills H from rightEye, the second
                    // fills K from leftEye. A view is inflated for every entry but is added only
                    // when that side's value is non-empty.
                    item.items.forEachIndexed { index, _ ->
                        val inflater = LayoutInflater.from(holder.context)
                        val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                            inflater,
                            R.layout.adapter_glass_segment_timeline,
                            holder.binding.H,
                            false
                        )
                        // Every element of items must be a SegmentListRequest in these branches.
                        // Any other type throws ClassCastException.
                        val itemTest =
                            item.items[index] as SegmentListRequest
                        if (itemTest.rightEye != null && itemTest.rightEye!!.isNotEmpty()) {
                            holder.binding.l0.visibility = View.VISIBLE
                            binding.textLabel.text = itemTest.title
                            binding.textValue.text = itemTest.rightEye.toString()
                            holder.binding.H.addView(binding.root)
                        }
                    }

                    item.items.forEachIndexed { index, _ ->
                        val inflater = LayoutInflater.from(holder.context)
                        val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                            inflater,
                            R.layout.adapter_glass_segment_timeline,
                            holder.binding.K,
                            false
                        )
                        val itemTest =
                            item.items[index] as SegmentListRequest

                        if (itemTest.leftEye != null && itemTest.leftEye!!.isNotEmpty()) {
                            holder.binding.W.visibility = View.VISIBLE
                            binding.textLabel.text = itemTest.title
                            binding.textValue.text = itemTest.leftEye.toString()
                            holder.binding.K.addView(binding.root)
                        }
                    }
                    // This branch hides Z when items is empty. The segmentone and segmenttwo
                    // branches show a0 and b0 even for an empty list.
                    holder.binding.Z.visibility = View.VISIBLE
                } else
                    holder.binding.Z.visibility = View.GONE
            } else if (subItemsSegmentOne) {
                holder.binding.o0.visibility = View.GONE
                holder.binding.I.removeAllViews()
                holder.binding.L.removeAllViews()

                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.I,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.rightEye != null && itemTest.rightEye!!.isNotEmpty()) {
                        holder.binding.m0.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.rightEye.toString()
                        holder.binding.I.addView(binding.root)
                    }
                }

                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.L,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.leftEye != null && itemTest.leftEye!!.isNotEmpty()) {
                        holder.binding.X.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.leftEye.toString()
                        holder.binding.L.addView(binding.root)
                    }
                }

                holder.binding.a0.visibility = View.VISIBLE
            } else if (subItemsSegmentTwo) {
                holder.binding.o0.visibility = View.GONE
                // Same pattern again, using J for rightEye entries and M for leftEye entries.
                holder.binding.J.removeAllViews()
                holder.binding.M.removeAllViews()
                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.J,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.rightEye != null && itemTest.rightEye!!.isNotEmpty()) {
                        holder.binding.n0.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.rightEye.toString()
                        holder.binding.J.addView(binding.root)
                    }
                }

                item.items.forEachIndexed { index, _ ->
                    val inflater = LayoutInflater.from(holder.context)
                    val binding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        inflater,
                        R.layout.adapter_glass_segment_timeline,
                        holder.binding.M,
                        false
                    )
                    val itemTest =
                        item.items[index] as SegmentListRequest

                    if (itemTest.leftEye != null && itemTest.leftEye!!.isNotEmpty()) {
                        holder.binding.Y.visibility = View.VISIBLE
                        binding.textLabel.text = itemTest.title
                        binding.textValue.text = itemTest.leftEye.toString()
                        holder.binding.M.addView(binding.root)
                    }
                }

                holder.binding.b0.visibility = View.VISIBLE
            } else {
                if (item.items.isNotEmpty()) {
                    // The other sections are hidden explicitly because a recycled holder may still
                    // show them from a glass or segment row.
                    holder.binding.o0.visibility = View.VISIBLE
                    holder.binding.V.visibility = View.GONE
                    holder.binding.Z.visibility = View.GONE
                    holder.binding.a0.visibility = View.GONE
                    holder.binding.b0.visibility = View.GONE
                    // A new sub-adapter is created on every bind, so it never carries over the
                    // list from a previous item.
                    holder.binding.o0.adapter = EhrPreviewSubItemAdapter(
                        item.items,
                        holder.onErrorInMedicine,
                        holder.speciality
                    )
                } else {
                    // With no glass, no known tag and no items, every section is hidden and only
                    // the title remains.
                    holder.binding.o0.visibility = View.GONE
                    holder.binding.V.visibility = View.GONE
                    holder.binding.Z.visibility = View.GONE
                    holder.binding.a0.visibility = View.GONE
                    holder.binding.b0.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = items.size

    class EhrPreviewViewHolder(
        val binding: LayoutEhrPreviewRowItemBinding,
        val onErrorInMedicine: FragmentActionHandler,
        val speciality: String
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept once so binding can resolve string resources and inflate segment rows without going
         * back to the parent.
         */
        val context = binding.root.context

        companion object
    }
}
