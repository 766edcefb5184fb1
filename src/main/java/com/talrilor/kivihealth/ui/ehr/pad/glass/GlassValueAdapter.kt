/*
 * Shows a list of glass values as single-select chips in a RecyclerView. Each view holder binds
 * its own GlassValueBaseObserver, which onBindViewHolder fills from the item's value and
 * isSelected flag. A click moves the selection: it clears the previous item's flag, sets the new
 * one, redraws both rows and posts the new position to a LiveData that callers get from
 * getSelectedLiveData.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterGlassValueBinding
import com.talrilor.kivihealth.model.GlassValue

class GlassValueAdapter (
  val type: String?,
  val list: ArrayList< GlassValue>): RecyclerView.Adapter< GlassValueAdapter.MainViewHolder>()  {

    private val selectionLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Index of the selected row, or -1 before any click; this class changes it only in the click
     * handler, never from the isSelected flags the list starts with.
     */
    var selectedPosition = -1
    override fun getItemCount() = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainViewHolder {
        val inflator: LayoutInflater = LayoutInflater.from(parent.context)
        return MainViewHolder(DataBindingUtil.inflate<AdapterGlassValueBinding>(inflator, R.layout.adapter_glass_value, parent, false))
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.run {
            val item = list[position]
            observer.text = item.value

            // Only the exact string "upper" picks the white background; any other value, null
            // included, picks the f3f3f3 drawable. Selected rows use the blue drawable and white
            // text in both cases.
            val isUpperType = (type == "upper")
            val context = binding.root.context
            val unselectedColor = R.color.color_7d7d7d
            val selectedDrawable = R.drawable.blue_curve_10

            if (isUpperType) {
                val normalDrawable = R.drawable.white_curve_background

                observer.background = if (!item.isSelected)
                    ContextCompat.getDrawable(context, normalDrawable)
                else
                    ContextCompat.getDrawable(context, selectedDrawable)

                observer.textColor = if (item.isSelected)
                    ContextCompat.getColor(context, R.color.color_FFFFFF)
                else
                    ContextCompat.getColor(context, unselectedColor)
            } else {
                val normalDrawable = R.drawable.f3f3f3_curve_background
                observer.background = if (!item.isSelected)
                    ContextCompat.getDrawable(context, normalDrawable)
                else
                    ContextCompat.getDrawable(context, selectedDrawable)

                observer.textColor = if (item.isSelected)
                    ContextCompat.getColor(context, R.color.color_FFFFFF)
                else
                    ContextCompat.getColor(context, unselectedColor)
            }
        }
    }

    inner class MainViewHolder(val binding: AdapterGlassValueBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * One observer per holder, reused across rebinds; onBindViewHolder overwrites its text,
         * background and color each time.
         */
        val observer = GlassValueBaseObserver()
         init {
             binding.setGlassValueObserver(observer)
             binding.valueText.setOnClickListener {
                 // Example: with row 2 selected, clicking row 5 clears row 2's flag and redraws
                 // it, then marks row 5, redraws it and posts 5. Clicking row 2 again clears and
                 // resets the same flag, so it stays selected.
                 selectedPosition = if (selectedPosition == -1) {
                     adapterPosition
                 } else {
                     list[selectedPosition].isSelected = false
                     notifyItemChanged(selectedPosition)
                     adapterPosition
                 }
                 val model = list[selectedPosition]
                 model.isSelected = true
                 notifyItemChanged(adapterPosition)
                 selectionLiveData.value = adapterPosition
             }
         }
     }

    fun getSelectedLiveData() = selectionLiveData
}
