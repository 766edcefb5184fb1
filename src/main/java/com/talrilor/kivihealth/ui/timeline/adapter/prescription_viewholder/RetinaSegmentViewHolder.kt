/*
 * Builds one retina segment block from a TimeLineSegmentResponse and appends it to a parent
 * container. The static bind creates a new holder, writes a bulleted HTML title and clears both
 * eye columns. It then makes two passes over response.data, one filling the right-eye column and
 * one filling the left. Each pass adds a label/value row only for items whose value for that eye
 * is non-empty, and makes that eye's heading visible. The finished block is always added to
 * parent, even when there is no data.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentTimelineBinding
import com.talrilor.kivihealth.databinding.LayoutPrescriptionRetinaSegmentBinding
import com.talrilor.kivihealth.model.response.TimeLineSegmentResponse
import com.talrilor.kivihealth.utils.KiviUtils

class RetinaSegmentViewHolder(context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionRetinaSegmentBinding.inflate(LayoutInflater.from(context), parent, false)

    companion object {

        // A new layout is inflated on every call, so the caller keeps no holder. Null or empty
        // data yields only the title, and neither eye heading is made visible by this code.
        fun bind(context: Context, parent: ViewGroup, response: TimeLineSegmentResponse) {
            val retinalSegmentLayout = RetinaSegmentViewHolder(context, parent)
            val retinalSegmentLayoutBinding = retinalSegmentLayout.binding

            // The response title is appended after the HTML bullet unescaped, so any markup in it
            // is rendered too.
            retinalSegmentLayoutBinding.titleText.text = KiviUtils.fromHtmlCompat("<b><font color='#ff867a'>•</font></b> ".plus(response.title))

            var layout = retinalSegmentLayoutBinding.addRightSegmentOneLayout
            layout.removeAllViews()

            layout = retinalSegmentLayoutBinding.addLeftSegmentOneLayout
            layout.removeAllViews()

            // The single layout variable is reassigned to each column in turn, and every row is
            // added to whichever column it currently points to.
            response.data?.takeIf { it.isNotEmpty() }?.let { segmentResponse ->

                //right eye
                layout = retinalSegmentLayoutBinding.addRightSegmentOneLayout
                // A row binding is inflated for every item but attached only when the item has a
                // right-eye value. For example, right-eye values "x", null and "y" give two rows.
                segmentResponse.forEach { dataItem ->
                    val segmentLayoutBinding =
                        DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(LayoutInflater.from(retinalSegmentLayoutBinding.root.context),
                            R.layout.adapter_glass_segment_timeline, layout, false)

                    // The heading is set visible again for each matching item. This repeats
                    // harmlessly, and the heading is never hidden here.
                    dataItem.righteye?.takeIf { it.isNotEmpty() }?.let { rightEyeValue ->
                        retinalSegmentLayoutBinding.rightEyeSegmentOneLabel.visibility = View.VISIBLE
                        segmentLayoutBinding.textLabel.text = dataItem.fieldname
                        segmentLayoutBinding.textValue.text = rightEyeValue
                        layout.addView(segmentLayoutBinding.root)
                    }
                }


                //left eye
                layout = retinalSegmentLayoutBinding.addLeftSegmentOneLayout
                segmentResponse.forEach { dataItem ->
                    val segmentLayoutBinding =
                        DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(LayoutInflater.from(retinalSegmentLayoutBinding.root.context),
                            R.layout.adapter_glass_segment_timeline, layout, false)
                    // This is the same pass for the left eye, so one item can appear in both
                    // columns, in one, or in neither.
                    dataItem.lefteye?.takeIf { it.isNotEmpty() }?.let { leftEyeValue ->
                        retinalSegmentLayoutBinding.leftEyeSegmentOneLabel.visibility = View.VISIBLE
                        segmentLayoutBinding.textLabel.text = dataItem.fieldname
                        segmentLayoutBinding.textValue.text = leftEyeValue
                        layout.addView(segmentLayoutBinding.root)
                    }
                }
            }

            // Add view to parent layout
            parent.addView(retinalSegmentLayoutBinding.root)
        }
    }
}
