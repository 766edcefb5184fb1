package com.talrilor.kivihealth.ui.dentalchart.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutDentalLabelRowItemBinding
import com.talrilor.kivihealth.databinding.LayoutDentalViewRowItemBinding
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalLabelItem
import com.talrilor.kivihealth.model.response.DentalViewItem

class DentalAdapter(
    dentalItemList: ArrayList<DentalViewItem>,
    private val onItemClickCallback: (Int?, View, ToothType, ToothParts) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is kept by reference, so changes the caller makes to it appear here only after the
     * caller notifies the adapter.
     */
    private val dentalItems = dentalItemList

    override fun getItemCount(): Int {
        return dentalItems.size
    }

    /**
     * This method is used to get the view type of the item at the given position in the list
     * items.
     *
     * @param position The position of the item within the adapter's data set.
     * @return The view type of the item at the given position.
     */
    override fun getItemViewType(position: Int): Int {
        // Items that are neither a label nor a content item fall back to the content row layout.
        return when (dentalItems[position]) {
            is DentalLabelItem -> LABEL_TYPE
            is DentalContentItem -> DEFAULT_TYPE
            else -> DEFAULT_TYPE
        }
    }

    /**
     * This method is used  to bind the data to the view holder. It takes in a ViewHolder and an
     * integer position as parameters.
     *
     * Code divides into two parts
     *  - Check if the view holder is of type DentalLabelItemViewHolder.
     *  - Else, it is of type DentalContentViewHolder.
     *
     * In both cases, it checks if the data model corresponding to the view holder is of the correct
     * type. The data model is obtained from the dentalItems list using the position parameter.
     *
     * If all conditions are met, it sets the data of the model on the view holder's binding.
     *
     * @param holder The view holder to bind the data to.
     * @param position The position of the item in the dentalItems list.
     */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item must be a DentalViewItem; anything else throws ClassCastException here before
        // any view is touched.
        val dentalItem = dentalItems[position] as DentalViewItem

        // If the dental item is a label item, update the DentalLabelItemViewHolder binding with the
        // corresponding label information.
        if (holder is DentalLabelItemViewHolder && dentalItem is DentalLabelItem) {
            // A label item bound to a content holder, or the reverse, matches neither branch and
            // leaves the recycled row as it was.
            dentalItem.apply {
                holder.binding.apply {

                    // Set the text of the upper label, upper count, lower label, and lower count
                    upperLabelView.text = root.context.getString(upperLabelRes)
                    // The counts are shown as plain integers. The labels are string resource ids
                    // resolved with the row's context.
                    upperCountView.text = upperCount.toString()
                    lowerLabelView.text = root.context.getString(lowerLabelRes)
                    lowerCountView.text = lowerCount.toString()
                }
            }

        } else if (holder is DentalContentViewHolder && dentalItem is DentalContentItem) {

            dentalItem.apply {
                holder.binding.apply {

                    // Hide the row for operation code 14 (missing tooth) unless it is a primary tooth
                    if(lastOperationId == 14 && !isPrimaryTooth){
                        apply {
                           // INVISIBLE rather than GONE keeps the row's space in the layout.
                           this.root.visibility = View.INVISIBLE
                        }
                    }else{
                        // Holders are recycled, so a row hidden for operation 14 must be made
                        // visible again when it is reused for another tooth.
                        root.visibility = View.VISIBLE
                        // Set the images of the upper tooth
                        upperToothRootView.setImageDrawable(null)
                        upperTooth.rootTooth.toothImg?.let { img ->
                            upperToothRootView.setImageDrawable(ContextCompat.getDrawable(root.context, img))
                        }

                        // These defaults reset state left by a previous binding: the circle shows
                        // and the outer image and equal marks are hidden unless this tooth's data
                        // turns them back on.
                        upperCircleToothView.visibility = View.VISIBLE
                        upperToothView.visibility = View.GONE
                        leftEqual.visibility = View.GONE
                        rightEqual.visibility = View.GONE

                        // An outer tooth with an image replaces the circle. The equal marks follow
                        // their flags even when the outer tooth has no image.
                        upperTooth.outerTooth?.let { outerTooth ->
                            outerTooth.toothImg?.let { img ->
                                upperToothView.visibility = View.VISIBLE
                                upperCircleToothView.visibility = View.GONE
                                upperToothView.setImageDrawable(ContextCompat.getDrawable(root.context, img))
                            }
                            leftEqual.visibility = if (outerTooth.isShowLeftEqual) View.VISIBLE else View.GONE
                            rightEqual.visibility = if (outerTooth.isShowRightEqual) View.VISIBLE else View.GONE
                        }


                        upperTooth.dentalFilling.apply {
                            // Each fill segment is passed separately and may be null when that
                            // part of the filling is absent.
                            upperCircleToothView.setFillColors(
                                leftView?.color,
                                rightView?.color,
                                topView?.color,
                                bottomView?.color,
                                leftSemiCircle?.color,
                                rightSemiCircle?.color
                            )
                        }

                        // The tooth number sits between the upper and lower halves and is set on
                        // every bind.
                        toothNumberInclude.numberText.text = toothNumber.toString()

                        // Set the images of the lower teeth
                        lowerToothRootView.setImageDrawable(null)
                        lowerTooth.rootTooth.toothImg?.let { img ->
                            lowerToothRootView.setImageDrawable(ContextCompat.getDrawable(root.context, img))
                        }
                        // The lower half repeats the upper half's reset so a recycled row shows no
                        // stale lower state.
                        lowerCircleToothView.visibility = View.VISIBLE
                        lowerToothView.visibility = View.GONE
                        lowerLeftEqual.visibility = View.GONE
                        lowerRightEqual.visibility = View.GONE

                        lowerTooth.outerTooth?.let { outerTooth ->
                            outerTooth.toothImg?.let { img ->
                                lowerToothView.visibility = View.VISIBLE
                                lowerCircleToothView.visibility = View.GONE
                                lowerToothView.setImageDrawable(ContextCompat.getDrawable(root.context, img))
                            }
                            lowerLeftEqual.visibility = if (outerTooth.isShowLeftEqual) View.VISIBLE else View.GONE
                            lowerRightEqual.visibility = if (outerTooth.isShowRightEqual) View.VISIBLE else View.GONE
                        }


                        lowerTooth.dentalFilling.apply {
                            lowerCircleToothView.setFillColors(
                                leftView?.color,
                                rightView?.color,
                                topView?.color,
                                bottomView?.color,
                                leftSemiCircle?.color,
                                rightSemiCircle?.color
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * This method is used to determine the type of ViewHolder to be instantiated and inflate the
     * corresponding layout.
     *
     * @param parent The parent ViewGroup that the new View will be added to after it is bound to an
     *               adapter position.
     * @param viewType An integer constant that identifies the type of ViewHolder to be instantiated.
     *                 This value is obtained from the `getItemViewType` method of the RecyclerView
     *                 Adapter.
     * @return A new instance of ViewHolder with the corresponding layout binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both the default type and any unrecognised type inflate the content row with the click
        // callback.
        return when (viewType) {
            LABEL_TYPE -> DentalLabelItemViewHolder(
                LayoutDentalLabelRowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            DEFAULT_TYPE -> DentalContentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_dental_view_row_item,
                    parent,
                    false
                ),
                onItemClickCallback
            )
            else -> DentalContentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_dental_view_row_item,
                    parent,
                    false
                ),
                onItemClickCallback
            )
        }
    }

    class DentalLabelItemViewHolder(
        val binding: LayoutDentalLabelRowItemBinding
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Listeners are attached once per holder in init. They read bindingAdapterPosition at click
     * time, so they follow the holder through recycling.
     */
    class DentalContentViewHolder(
        val binding: LayoutDentalViewRowItemBinding,
        val onItemClickCallback: (Int?, View, ToothType, ToothParts) -> Unit
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            // Set an onClickListener to handle the click event on the upper root tooth
            binding.upperToothRootView.setOnClickListener(
                DentalToothClickListener(
                    this,
                    binding,
                    DentalToothClickListener.UPPER_ROOT_TOOTH
                )
            )

            // Set an onClickListener to handle the click event on the upper outer tooth
            binding.upperToothView.setOnClickListener(
                DentalToothClickListener(
                    this,
                    binding,
                    DentalToothClickListener.UPPER_OUTER_TOOTH
                )
            )

            // Set an onViewClickListener for the upper Circle tooth
            binding.upperCircleToothView.setOnViewClickListener(object :
                CircleToothView.OnViewClickListener {
                // The tapped segment type is ignored. Any tap on the upper circle reports the
                // outer part of the upper tooth, anchored on upperToothHolder.
                override fun onToothClick(type: CircleToothView.ViewType) {
                    onItemClickCallback(
                        bindingAdapterPosition,
                        binding.upperToothHolder,
                        ToothType.UPPER_TOOTH,
                        ToothParts.OUTER_TOOTH
                    )
                }
            })

            // Set an onClickListener to handle the click event on the lower root tooth
            binding.lowerToothRootView.setOnClickListener(
                DentalToothClickListener(
                    this,
                    binding,
                    DentalToothClickListener.LOWER_ROOT_TOOTH
                )
            )

            // Set an onClickListener to handle the click event on the lower outer tooth
            binding.lowerToothView.setOnClickListener(
                DentalToothClickListener(
                    this,
                    binding,
                    DentalToothClickListener.LOWER_OUTER_TOOTH
                )
            )

            // Set an onViewClickListener for the lower Circle tooth
            binding.lowerCircleToothView.setOnViewClickListener(object :
                CircleToothView.OnViewClickListener {
                // The lower circle passes the circle view itself as the anchor view, not a holder
                // view.
                override fun onToothClick(type: CircleToothView.ViewType) {
                    onItemClickCallback(
                        bindingAdapterPosition,
                        binding.lowerCircleToothView,
                        ToothType.LOWER_TOOTH,
                        ToothParts.OUTER_TOOTH
                    )
                }
            })


        }

        companion object {
            private const val DEFAULT_TYPE = 0
        }
    }

    companion object {
        /**
         * These view types feed getItemViewType and onCreateViewHolder. The holder's own
         * DEFAULT_TYPE is a separate constant.
         */
        private const val DEFAULT_TYPE = 2
        private const val LABEL_TYPE = 1
    }
}

/**
 * This class sets an [View.OnClickListener] to the Dental tooth view.
 * When the user clicks on the dental tooth view, it invokes the onItemClickCallback in
 * [DentalAdapter.DentalContentViewHolder],
 * which can be used to handle the click event in the parent view.
 *
 * @param viewHolder [RecyclerView.ViewHolder] for the dental tooth view holder.
 * @param viewBinding [LayoutDentalViewRowItemBinding] for the dental tooth view.
 * @param type [Int] representing the type of the dental tooth view.
 *
 */

class DentalToothClickListener(
    private val viewHolder: RecyclerView.ViewHolder,
    private val viewBinding: LayoutDentalViewRowItemBinding,
    private val type: Int
) : View.OnClickListener {

    /**
     * Called when the user clicks on the dental tooth view.
     * Invokes the onItemClickCallback in [DentalAdapter.DentalContentViewHolder],
     * which can be used to handle the click event in the parent view.
     *
     * @param view [View] representing the dental tooth view
     */
    override fun onClick(view: View?) {
        // The listener must be built with a DentalContentViewHolder, whose callback and position
        // are read here; any other holder throws ClassCastException.
        with(viewHolder as DentalAdapter.DentalContentViewHolder){
            with(viewBinding){
                // A type value outside the four constants matches no branch, so the click is
                // ignored.
                when (type) {
                    UPPER_ROOT_TOOTH -> onItemClickCallback(
                        bindingAdapterPosition,
                        upperToothRootView,
                        ToothType.UPPER_TOOTH,
                        ToothParts.ROOT_TOOTH
                    )
                    UPPER_OUTER_TOOTH -> onItemClickCallback(
                        bindingAdapterPosition,
                        upperToothView,
                        ToothType.UPPER_TOOTH,
                        ToothParts.OUTER_TOOTH
                    )
                    LOWER_ROOT_TOOTH -> onItemClickCallback(
                        bindingAdapterPosition,
                        lowerToothRootView,
                        ToothType.LOWER_TOOTH,
                        ToothParts.ROOT_TOOTH
                    )
                    LOWER_OUTER_TOOTH -> onItemClickCallback(
                        bindingAdapterPosition,
                        lowerToothView,
                        ToothType.LOWER_TOOTH,
                        ToothParts.OUTER_TOOTH
                    )

                }

            }
        }
    }

    /**
     * Each constant picks the view passed as anchor and the ToothType/ToothParts pair reported to
     * the callback.
     */
    companion object {
        const val UPPER_ROOT_TOOTH = 0
        const val UPPER_OUTER_TOOTH = 1
        const val LOWER_ROOT_TOOTH = 2
        const val LOWER_OUTER_TOOTH = 3
    }

}
