/*
 * Shows a chat conversation in a RecyclerView by sorting each ChatItem into one of four row kinds:
 * incoming or outgoing, each as text or media. getItemViewType picks the kind from the item,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills that
 * holder from the item. Media rows show either a PDF file name or an image, and text rows show the
 * message with grouping marks. The adapter reads the caller's mList directly, so changes to it
 * need the usual notify calls.
 */
package com.talrilor.kivihealth.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.ItemChatIncomingMediaBinding
import com.talrilor.kivihealth.databinding.ItemChatIncomingTextBinding
import com.talrilor.kivihealth.databinding.ItemChatOutgoingMediaBinding
import com.talrilor.kivihealth.databinding.ItemChatOutgoingTextBinding
import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.utils.ChatSource
import com.talrilor.kivihealth.utils.ChatType
import com.talrilor.kivihealth.utils.ImageUtils
import java.io.ByteArrayOutputStream

/**
 * Row kinds returned by getItemViewType; the values only need to be distinct, since
 * onCreateViewHolder maps each one back to its layout.
 */
const val VIEW_TYPE_IN_TEXT = 0
const val VIEW_TYPE_IN_MEDIA = 2
const val VIEW_TYPE_OUT_TEXT = 4
const val VIEW_TYPE_OUT_MEDIA = 3

/**
 * The list is held, not copied, and the text and media holders receive this same reference.
 */
class ChatsAdapter(val mList: ArrayList<ChatItem>): RecyclerView.Adapter<ChatsViewHolder>() {

    /**
     * Any source other than InComing counts as outgoing, and any chat type other than Media counts
     * as text, so other enum values fall into those rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if(mList[position].chatSource == ChatSource.InComing){
            if(mList[position].chatType != ChatType.Media){
                VIEW_TYPE_IN_TEXT
            }else{
                VIEW_TYPE_IN_MEDIA
            }
        }else{
            if(mList[position].chatType != ChatType.Media){
                VIEW_TYPE_OUT_TEXT
            }else{
                VIEW_TYPE_OUT_MEDIA
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ChatsViewHolder, position: Int) {
        when (holder) {
            is IncomingMediaViewHolder -> {
                holder.items = mList
                // The item is looked up by the holder's current adapter position rather than by
                // the position argument.
                val item  = mList[holder.bindingAdapterPosition]
                var url = item.message?.url ?: ""

                with(holder.binding){
                    messageText.text = item.date

                    // The suffix test is case-sensitive: "files/report.pdf" takes this branch,
                    // while "report.PDF" goes to image loading.
                    if(url.endsWith("pdf")){
                        var fileName = item.message?.fileName ?: ""
                        try {
                            if(fileName.isEmpty()){
                                fileName = url.substring(url.lastIndexOf('/')+1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if(fileName.isEmpty()){
                            fileName = "pdf"
                        }
                        // For PDFs the image is hidden and the file name fills the timestampText
                        // slot, while messageText holds the date.
                        imageView.visibility = View.GONE
                        timestampText.visibility = View.VISIBLE
                        timestampText.text = fileName
                    }else{
                        // Incoming non-PDF URLs go to ImageUtils with no validity check, unlike
                        // the outgoing branch.
                        ImageUtils.loadImageInto(
                            root.context, imageView, url)
                        imageView.visibility = View.VISIBLE
                        timestampText.visibility = View.GONE
                    }

                }
            }
            is OutgoingMediaViewHolder -> {
                holder.items = mList
                val item  = mList[holder.bindingAdapterPosition]
                var url = item.message?.url ?: ""

                with(holder.binding){
                    messageText.text = item.date
                    if(url.endsWith("pdf")){
                        var fileName = item.message?.fileName ?: ""
                        try {
                            if(fileName.isEmpty()){
                                fileName = url.substring(url.lastIndexOf('/')+1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if(fileName.isEmpty()){
                            fileName = "pdf"
                        }
                        imageView.visibility = View.GONE
                        timestampText.visibility = View.VISIBLE
                        timestampText.text = fileName
                    }else{
                        // A valid URL is loaded the same way as incoming media; anything else is
                        // treated as a local file and read from storage.
                        if(URLUtil.isValidUrl(url)){
                            ImageUtils.loadImageInto(
                                root.context, imageView, url)
                            imageView.visibility = View.VISIBLE
                            timestampText.visibility = View.GONE
                        }else{
                            // Local file: decode it straight from its path
                            try {
                                val parsed : Uri = Uri.parse(url)
                                val imagePath: String? = parsed.path
                                // decodeFile returns null when the path is missing or unreadable;
                                // the compress call below then throws and control goes to the
                                // catch.
                                val bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options())
                                val baos = ByteArrayOutputStream()
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                                imageView.setImageBitmap(bitmap)
                                imageView.visibility = View.VISIBLE
                                timestampText.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Clearing the drawable stops an image left over from a recycled
                                // row from showing under this item.
                                imageView.setImageDrawable(null)
                                imageView.visibility = View.VISIBLE
                                timestampText.visibility = View.GONE
                            }
                        }

                    }

                }
            }

            is IncomingTextViewHolder -> {
                holder.items = mList
                val item  =  mList[holder.bindingAdapterPosition]
                with(holder.binding){
                    textView.text  = item.message?.text ?: ""
                    timestampText.text = item.date
                    // INVISIBLE keeps carrotImage's space so bubbles in a run stay aligned, while
                    // GONE means only the last message in a run reserves room for the timestamp.
                    carrotImage.visibility = if(item.isFirstMessage) View.VISIBLE else View.INVISIBLE
                    timestampText.visibility = if(item.isLastMessage) View.VISIBLE else View.GONE
                }
            }

            is OutgoingTextViewHolder -> {
                val item  = mList[holder.bindingAdapterPosition]
                with(holder.binding){
                    textView.text = item.message?.text ?: ""
                    timestampView.text = item.date
                    // The listener is replaced on each bind, so a recycled row copies its current
                    // item's text; returning true consumes the long press.
                    textView.setOnLongClickListener {
                        val clipboard = holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", item.message?.text ?: ""))
                        true
                    }
                    carrotView.visibility = if(item.isFirstMessage) View.VISIBLE else View.INVISIBLE
                    timestampView.visibility = if(item.isLastMessage) View.VISIBLE else View.GONE
                }
            }

        }
    }

    /**
     * VIEW_TYPE_OUT_TEXT and any unknown type fall to the else branch and get an outgoing text
     * row; attachToParent is false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsViewHolder {
        return when (viewType) {
            VIEW_TYPE_IN_TEXT -> {
                val binding : ItemChatIncomingTextBinding =  ItemChatIncomingTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingTextViewHolder(binding)
            }

            VIEW_TYPE_IN_MEDIA -> {
                val binding : ItemChatIncomingMediaBinding =  ItemChatIncomingMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingMediaViewHolder(binding)
            }
            VIEW_TYPE_OUT_MEDIA-> {
                val binding : ItemChatOutgoingMediaBinding =  ItemChatOutgoingMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingMediaViewHolder(binding)
            }
            else -> {
                val binding : ItemChatOutgoingTextBinding =  ItemChatOutgoingTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingTextViewHolder(binding)
            }
        }
    }
}
