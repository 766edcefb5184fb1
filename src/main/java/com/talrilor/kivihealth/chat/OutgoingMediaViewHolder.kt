/*
 * Row holder for outgoing media: timestamp and image each get an OutgoingMediaClickListener built
 * with this holder and an int code, 0 for the timestamp and 1 for the image.
 */
package com.talrilor.kivihealth.chat

import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.databinding.ItemChatOutgoingMediaBinding
import unnamed.OutgoingMediaClickListener

class OutgoingMediaViewHolder(val binding: ItemChatOutgoingMediaBinding) :
    ChatsViewHolder(binding.root) {


    init {
        binding.timestampText.setOnClickListener(
            OutgoingMediaClickListener(this,OUTGOING_MEDIA_TYPE))
        binding.imageView.setOnClickListener(
            OutgoingMediaClickListener(this,1))
    }
    companion object {
        const val OUTGOING_MEDIA_TYPE = 0
    }
    var items: ArrayList<ChatItem>? = null



}
