/*
 * Row holder for incoming text whose text view gets a PictureLongClickListener built with this
 * holder and INCOMING_TEXT_TYPE (0); items is left unset here.
 */
package com.talrilor.kivihealth.chat

import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.databinding.ItemChatIncomingTextBinding
import unnamed.PictureLongClickListener

class IncomingTextViewHolder(val binding: ItemChatIncomingTextBinding) :
    ChatsViewHolder(binding.root) {


    init {
        binding.textView.setOnLongClickListener(
            PictureLongClickListener(this,INCOMING_TEXT_TYPE)
        )
    }
    companion object {
        const val INCOMING_TEXT_TYPE = 0
    }
    var items: ArrayList<ChatItem>? = null



}
