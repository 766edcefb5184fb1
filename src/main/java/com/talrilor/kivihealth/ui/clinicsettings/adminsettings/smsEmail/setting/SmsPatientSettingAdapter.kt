/*
 * Binds Setting items to checkbox rows. Unlike SettingAdapter, it leaves the item untouched and
 * hands the caller, through ItemClickCallback, the position, the field and the value the setting
 * should switch to. The row's admin settings view is hidden in every holder.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.model.response.Languages
import com.talrilor.kivihealth.model.response.Setting
import unnamed.ItemClickCallback

class SmsPatientSettingAdapter(private val items: ArrayList<Any>, val itemClickCallback: ItemClickCallback) :
    RecyclerView.Adapter<SmsPatientSettingAdapter.SmsPatientSettingViewHolder>() {
    class SmsPatientSettingViewHolder(val binding: LayoutSettingItemRowBinding, val onItemClickCallback: ItemClickCallback) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        init {
            // Done once per holder in init. Holders are reused and no bind step shows this view
            // again, so it stays hidden.
            binding.adminSettingsView.visibility = View.GONE
        }

        companion object {
            const val defaultViewType = 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SmsPatientSettingViewHolder, position: Int) {
        val item = items[position]
        holder.apply {
            if (item is Setting) {
                binding.apply {
                    // The colour comes from item.value at bind time: 1 gives black, anything else
                    // gives hintColorNew.
                    titleView.setTextColor(
                        context.getColorCompat(
                            if (item.value == 1) R.color.black else R.color.hintColorNew
                        )
                    )
                    titleView.text = item.title
                    // Cleared before isChecked is set, so binding a recycled row does not fire the
                    // previous item's listener.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = item.value == 1
                    // The checkbox's new state is ignored; the value sent is the opposite of
                    // item.value, so value 1 sends 0 and value 0 sends 1. item.value is not
                    // changed here, so the same value is sent until the item is updated and
                    // rebound. position is the one captured at bind time.
                    checkBox.setOnCheckedChangeListener { _, _ ->
                        holder.onItemClickCallback(position, item.field ?: "", if (item.value == 1) 0 else 1)
                    }
                    // A row click sends exactly what the checkbox listener sends, without flipping
                    // the checkbox.
                    root.rootView.setOnClickListener {
                        holder.onItemClickCallback(position, item.field ?: "", if (item.value == 1) 0 else 1)
                    }
                }
            } else if (item is Languages) {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsPatientSettingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutSettingItemRowBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return SmsPatientSettingViewHolder(binding, itemClickCallback)
    }
}
