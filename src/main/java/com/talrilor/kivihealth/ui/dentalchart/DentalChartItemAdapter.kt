/*
 * Shows a row of dental chart cells in a RecyclerView, built from one list that mixes label items
 * and tooth items. getItemViewType picks a label or content kind from each item's runtime type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Label cells
 * show upper and lower captions with counts. Content cells draw an upper tooth, the tooth number
 * and a lower tooth, each as a root image plus either a filled circle or an outer tooth image.
 * Every visibility and image is set again on each bind, because holders are reused across
 * positions.
 */
package com.talrilor.kivihealth.ui.dentalchart

import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.LayoutDentalChartItemViewBinding
import com.talrilor.kivihealth.databinding.LayoutDentalLabelRowItemBinding
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalLabelItem
import com.talrilor.kivihealth.model.response.DentalViewItem

/**
 * The list is kept by reference, so whoever changes it must also call the matching notify method
 * before the RecyclerView shows the change.
 */
class DentalChartItemAdapter(val dentalItemList: ArrayList<DentalViewItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * These are the view type codes returned by getItemViewType; onCreateViewHolder builds a
     * content holder for any code other than DENTAL_LABEL_VIEW.
     */
    companion object{
        const val  DENTAL_LABEL_VIEW = 1
        const val  DENTAL_CONTENT_VIEW = 2
    }

    override fun getItemCount(): Int {
        return dentalItemList.size
    }

    /**
     * Any item that is not a DentalLabelItem is reported as content, including a DentalViewItem
     * subtype other than DentalContentItem; such an item gets a content holder that
     * onBindViewHolder leaves unfilled.
     */
    override fun getItemViewType(position: Int): Int {
        return if(dentalItemList[position] is DentalLabelItem){
            DENTAL_LABEL_VIEW
        }else{
            DENTAL_CONTENT_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dentalItemList[position]
        // Both the holder type and the item type are checked, so a mismatched pair binds nothing
        // instead of throwing a cast error.
        if(holder is DentalLabelItemViewHolder && item is DentalLabelItem){
            holder.apply {
                // The label fields hold string resource ids, which are resolved through the view's
                // context.
                binding.upperLabelView.text = binding.root.context.getString(item.upperLabelRes)
                binding.upperCountView.text = item.upperCount.toString()
                binding.lowerLabelView.text = binding.root.context.getString(item.lowerLabelRes)
                binding.lowerCountView.text = item.lowerCount.toString()
            }
        }else if(holder is DentalContentViewHolder && item is DentalContentItem){
            holder.apply {
                // 14 is the missing tooth menu code; such a tooth is hidden unless it is a primary tooth
                if(item.lastOperationId == 14 && !item.isPrimaryTooth){
                    // INVISIBLE, unlike GONE, keeps the cell's space, so neighbouring cells do not
                    // shift into the hidden tooth's place.
                    binding.root.visibility = View.INVISIBLE
                }else{
                    // This reset is needed because a holder hidden for an earlier item may be
                    // reused for a visible one.
                    binding.root.visibility = View.VISIBLE

                    //Upper tooth view
                    val upperToothRootRes = item.upperTooth.rootTooth.toothImg
                    val context = binding.root.context
                    // When toothImg is null the root image is cleared, so a recycled holder does not
                    // keep the drawable from its previous bind.
                    val upperRootDrawable: Drawable? = upperToothRootRes?.let { ContextCompat.getDrawable(context, it) }
                    binding.upperToothRootView.setImageDrawable(upperRootDrawable)

                    // These lines set the default state before the outer tooth check: circle
                    // shown, outer image and both equal marks hidden. The block below only
                    // overrides these values, so without them a reused holder would keep the
                    // previous tooth's outer image.
                    binding.upperCircleToothView.visibility = View.VISIBLE
                    binding.upperToothView.visibility = View.GONE
                    binding.leftEqual.visibility = View.GONE
                    binding.rightEqual.visibility = View.GONE

                    //Upper outer view
                    item.upperTooth.outerTooth?.let {
                        val outerTooth = it
                        val upperToothRes = outerTooth.toothImg
                        // The circle is swapped for the outer image only when the outer tooth has
                        // an image; when toothImg is null the circle stays, but the equal marks
                        // below still follow the outer tooth's flags.
                        upperToothRes?.let {
                            val drawable: Drawable? = ContextCompat.getDrawable(context, it)
                            binding.upperToothView.visibility = View.VISIBLE
                            binding.upperCircleToothView.visibility = View.GONE
                            binding.upperToothView.setImageDrawable(drawable)
                        }
                        binding.leftEqual.visibility = if(outerTooth.isShowLeftEqual) View.VISIBLE else View.GONE
                        binding.rightEqual.visibility = if(outerTooth.isShowRightEqual) View.VISIBLE else View.GONE
                    }

                    //Dental filling
                    val dentalFilling = item.upperTooth.dentalFilling
                    // Each of the six regions gets the color of its filling part, or null when
                    // that part is absent; setFillColors decides how a null region is drawn.
                    binding.upperCircleToothView.setFillColors(
                        fillStart = dentalFilling.leftView?.color,
                        fillEnd = dentalFilling.rightView?.color,
                        fillCenter = dentalFilling.topView?.color,
                        fillBottom = dentalFilling.bottomView?.color,
                        fillLeftAuxiliary = dentalFilling.leftSemiCircle?.color,
                        fillRightAuxiliary = dentalFilling.rightSemiCircle?.color
                    )

                    //Tooth number view
                    binding.toothNumberBinding.numberText.text = item.toothNumber.toString()

                    //Lower tooth view
                    val lowerToothRootRes = item.lowerTooth.rootTooth.toothImg
                    val lowerRootDrawable: Drawable? = lowerToothRootRes?.let { ContextCompat.getDrawable(context, it) }
                    binding.lowerToothRootView.setImageDrawable(lowerRootDrawable)

                    binding.lowerCircleToothView.visibility = View.VISIBLE
                    binding.lowerToothView.visibility = View.GONE
                    binding.lowerLeftEqual.visibility = View.GONE
                    binding.lowerRightEqual.visibility = View.GONE

                    //Lower outer view
                    item.lowerTooth.outerTooth?.let {
                        val outerTooth = it
                        val lowerToothRes = outerTooth.toothImg
                        lowerToothRes?.let {
                            val drawable: Drawable? = ContextCompat.getDrawable(context, it)
                            binding.lowerToothView.visibility = View.VISIBLE
                            binding.lowerCircleToothView.visibility = View.GONE
                            binding.lowerToothView.setImageDrawable(drawable)
                        }
                        binding.lowerLeftEqual.visibility = if(outerTooth.isShowLeftEqual) View.VISIBLE else View.GONE
                        binding.lowerRightEqual.visibility = if(outerTooth.isShowRightEqual) View.VISIBLE else View.GONE
                    }

                    //Dental filling
                    val lowerDentalFilling = item.lowerTooth.dentalFilling
                    binding.lowerCircleToothView.setFillColors(
                        fillStart = lowerDentalFilling.leftView?.color,
                        fillEnd = lowerDentalFilling.rightView?.color,
                        fillCenter = lowerDentalFilling.topView?.color,
                        fillBottom = lowerDentalFilling.bottomView?.color,
                        fillLeftAuxiliary = lowerDentalFilling.leftSemiCircle?.color,
                        fillRightAuxiliary = lowerDentalFilling.rightSemiCircle?.color
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if(viewType == DENTAL_LABEL_VIEW){
            val binding = LayoutDentalLabelRowItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            holder = DentalLabelItemViewHolder(binding)
        }else{
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding: LayoutDentalChartItemViewBinding = DataBindingUtil.inflate<LayoutDentalChartItemViewBinding>(LayoutInflater.from(parent.context), R.layout.layout_dental_chart_item_view, parent, false)
            holder = DentalContentViewHolder(binding)
        }
        return holder
    }

    /**
     * The holders only keep their binding; all data is pushed in during onBindViewHolder.
     */
    class DentalLabelItemViewHolder(val binding: LayoutDentalLabelRowItemBinding): RecyclerView.ViewHolder(binding.root)
    class DentalContentViewHolder(val binding: LayoutDentalChartItemViewBinding): RecyclerView.ViewHolder(binding.root)
}
