/*
 * Row holder for incoming media: its timestamp and image each get a MediaClickListener built with
 * this holder and an int code, 0 for the timestamp and 1 for the image.
 */
package com.talrilor.kivihealth.chat

import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.databinding.ItemChatIncomingMediaBinding
import unnamed.MediaClickListener

class IncomingMediaViewHolder(val binding: ItemChatIncomingMediaBinding) :
    ChatsViewHolder(binding.root) {


    init {
        binding.timestampText.setOnClickListener(
            MediaClickListener(this, INCOMING_MEDIA_TYPE))
        binding.imageView.setOnClickListener(
            MediaClickListener(this, 1))

    }
    companion object {
        const val INCOMING_MEDIA_TYPE = 0
    }
    var items: ArrayList<ChatItem>? = null



}
