/*
 * Shows SmsNative entries as read-only rows of language, name, address and area, with no listeners
 * and a single view type.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.LayoutSmsNativeFieldItemRowBinding
import com.talrilor.kivihealth.model.response.SmsNative

class SmsNativeFieldAdapter(val items: ArrayList<Any>) :
    RecyclerView.Adapter<SmsNativeFieldAdapter.SmsNativeFieldViewHolder>() {

    class SmsNativeFieldViewHolder(val binding: LayoutSmsNativeFieldItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultViewType = 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SmsNativeFieldViewHolder, position: Int) {
        // Every item must be an SmsNative; for any other type the cast throws ClassCastException.
        val fields = items[position] as SmsNative
        holder.binding.apply {
            languageView.text = fields.language
            nameView.text = fields.name
            addressView.text = fields.address
            areaView.text = fields.area
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsNativeFieldViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        val binding =  LayoutSmsNativeFieldItemRowBinding.inflate(
            layoutInflater, parent, false)
        return SmsNativeFieldViewHolder(binding)
    }
}
