/*
 * Binds a mixed list of Setting and Languages items to checkbox rows and reports each check change
 * to the caller, with the item and its current adapter position. The adapter never changes items
 * itself; the callback given by its creator does, and onCreateViewHolder hands that one callback
 * to every holder. A row's title colour and checkbox come from Setting.value == 1 or
 * Languages.selected at bind time.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.model.response.Languages
import com.talrilor.kivihealth.model.response.Setting

class SettingAdapter(val items: ArrayList<Any>, val itemClickCallback: (Any, Int, Boolean) -> Unit) :
    RecyclerView.Adapter<SettingAdapter.SettingViewHolder>() {
    class SettingViewHolder(
        val binding: LayoutSettingItemRowBinding,
        val onItemClickCallback: (Any, Int, Boolean) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        companion object {
            const val defaultViewType = 0
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = items[position]
        holder.apply {
            val context = this.context
            val binding = this.binding
            if (item is Setting) {
                // Black marks an enabled item and hintColorNew a disabled one. The colour does not
                // change on toggle until the row is bound again.
                binding.titleView.setTextColor(
                    if (item.value == 1) context.getColorCompat(R.color.black)
                    else context.getColorCompat(R.color.hintColorNew)
                )
                binding.titleView.text = item.title
                // The old listener is removed before isChecked is set, so that restoring a
                // recycled row's state does not report a change against the previous item.
                binding.checkBox.setOnCheckedChangeListener(null)
                binding.checkBox.isChecked = item.value == 1
                // bindingAdapterPosition is read when the change happens, so it follows moves made
                // after binding.
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    this.onItemClickCallback.invoke(item, bindingAdapterPosition, isChecked)
                }
                // A click only flips the checkbox; the checked listener above then reports it, so
                // both paths call the callback once.
                binding.root.rootView.setOnClickListener {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                }
            } else if (item is com.talrilor.kivihealth.model.response.Languages) {
                binding.titleView.setTextColor(
                    if (item.selected) context.getColorCompat(R.color.black)
                    else context.getColorCompat(R.color.hintColorNew)
                )
                binding.titleView.text = item.languageName
                binding.checkBox.setOnCheckedChangeListener(null)
                binding.checkBox.isChecked = item.selected
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    this.onItemClickCallback.invoke(item, bindingAdapterPosition, isChecked)
                }
                binding.root.rootView.setOnClickListener {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutSettingItemRowBinding.inflate(
            layoutInflater,
            parent, false
        )
        return SettingViewHolder(binding, itemClickCallback)
    }
}
