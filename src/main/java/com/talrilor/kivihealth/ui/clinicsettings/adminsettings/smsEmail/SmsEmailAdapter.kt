/*
 * Shows each SmsEmailSetting in the list as one row with its title, and gives each row a click
 * listener built from the row's holder and its setting. settingList is a var so the owner can swap
 * in a new list and then call notifyDataSetChanged. Each holder keeps the FragmentActionHandler
 * that was given to the adapter.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutSmsEmailItemRowBinding
import com.talrilor.kivihealth.model.response.SmsEmailSetting
import unnamed.DispatchClickListener
import unnamed.FragmentActionHandler

class SmsEmailAdapter(var settingList: ArrayList<SmsEmailSetting>, val clickCallback: FragmentActionHandler) :
    RecyclerView.Adapter<SmsEmailAdapter.SmsEmailViewHolder>() {

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onBindViewHolder(holder: SmsEmailViewHolder, position: Int) {
        // The position indexes settingList directly, so shrinking the list without a notify call
        // makes this throw.
        val smsEmailSetting = settingList[position]
        holder.binding.titleView.text = smsEmailSetting.title
        // A new listener is set on every bind, so a recycled row stops pointing at the setting it
        // showed before.
        holder.binding.root.rootView.setOnClickListener(
            DispatchClickListener(
                19,
                holder,
                smsEmailSetting
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsEmailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: LayoutSmsEmailItemRowBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_sms_email_item_row, parent, false
        )
        return SmsEmailViewHolder(binding, clickCallback)
    }

    class SmsEmailViewHolder(
        val binding: LayoutSmsEmailItemRowBinding,
        val onItemClickCallback: FragmentActionHandler
    ) : RecyclerView.ViewHolder(binding.root)
}
