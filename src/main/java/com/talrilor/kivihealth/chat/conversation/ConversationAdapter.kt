/*
 * Binds conversation rows into a RecyclerView from a list that the caller owns and may change
 * later. Each row shows either the message or an attachment label, a relative time and a name.
 * Each row also gets a ClickDispatcher built with this adapter and its item.
 */
package com.talrilor.kivihealth.chat.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.DateUtils
import com.talrilor.kivihealth.databinding.AdapterChatsBinding
import com.talrilor.kivihealth.model.response.ConversationChatdata
import unnamed.ClickDispatcher
import unnamed.ConversationCallback

/**
 * Holds the caller's list by reference, so the caller must call a notify method after it changes
 * the list.
 */
class ConversationAdapter(
        private val chats: ArrayList<ConversationChatdata>,
        val listener: ConversationCallback
) : RecyclerView.Adapter<ConversationAdapter.VersionViewHolder>() {

    override fun getItemCount(): Int = chats.size

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        val item = chats[position]
        // Only the exact type "text" shows the message body; any other type, including null, shows
        // the attachment label.
        val isText: Boolean = item.messageType == "text"

        val binding = holder.binding

        if (isText) {
            binding.messageText.text = item.message
        } else {
            binding.messageText.text = binding.root.context.resources.getString(R.string.attachment)
        }
        try {
            // A null timestamp becomes 0. Any exception is printed, and the row keeps whatever
            // time text the recycled view already had.
            binding.timeText.text = DateUtils.formatRelativeTime(binding.root.context, item.createTimestamp?.toLong() ?: 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.nameText.text = item.name ?: ""
        binding.mainLayout.setOnClickListener(ClickDispatcher(16, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {
        val binding: AdapterChatsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_chats, parent, false)!!
        return VersionViewHolder(binding)
    }


    inner class VersionViewHolder(val binding: AdapterChatsBinding) : RecyclerView.ViewHolder(binding.root)

}
