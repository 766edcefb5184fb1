/*
 * Row holder for outgoing text; unlike the other holders, it registers no listeners.
 */
package com.talrilor.kivihealth.chat

import com.talrilor.kivihealth.databinding.ItemChatOutgoingTextBinding

class OutgoingTextViewHolder(val binding: ItemChatOutgoingTextBinding) :
    ChatsViewHolder(binding.root) {


    companion object {
        const val OUTGOING_TEXT_TYPE = 0
    }



}
