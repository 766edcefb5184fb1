/*
 * Shows the SMS template list in a RecyclerView, one row per entry with its title and content, and
 * routes each row's delete button to the shared DeleteConfirmHandler. The adapter reads the list
 * it is given directly. Removals the view model makes on that same list show up once the fragment
 * notifies the adapter.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrilor.kivihealth.databinding.LayoutSmsTemplateItemRowBinding
import com.talrilor.kivihealth.model.response.SmsTemplateRes

class SmsTemplateAdapter(
        val smsTemplateList: ArrayList<SmsTemplateRes>,
        val deleteItemCallback: DeleteConfirmHandler) : RecyclerView.Adapter<SmsTemplateAdapter.SmsTemplateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsTemplateViewHolder {
        return SmsTemplateViewHolder(
                LayoutSmsTemplateItemRowBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                ),
                deleteItemCallback
        )
    }

    override fun onBindViewHolder(holderSms: SmsTemplateViewHolder, position: Int) {
        val smsTemplate = smsTemplateList[position]

        with(holderSms.binding) {
            titleView.text = smsTemplate.smsTemplate
            descriptionView.text = smsTemplate.smsTemplateContent

            deleteButton.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the position passed on is the
                // row's current one even if items have moved since it was bound.
                holderSms.deleteItemCallback(holderSms.bindingAdapterPosition, smsTemplate)
            }
        }
    }

    override fun getItemCount(): Int {
        return smsTemplateList.size
    }

    class SmsTemplateViewHolder(val binding: LayoutSmsTemplateItemRowBinding, val deleteItemCallback: DeleteConfirmHandler) :
            RecyclerView.ViewHolder(binding.root)
}
