/*
 * Opens the media of a tapped outgoing chat message. Type 0 treats the item's url as a PDF, and
 * any other type shows it in ImageZoomActivity. Both look up the ChatItem at
 * holder.bindingAdapterPosition in holder.items and do nothing when that list is null or empty. A
 * PDF url that passes URLUtil.isValidUrl is shown in PdfWebViewActivity through a web viewer
 * address. Anything else is taken as a local file path and sent to an external app through a
 * FileProvider Uri.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.FileProvider
import com.talrilor.kivihealth.chat.OutgoingMediaViewHolder
import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity
import java.io.File

class OutgoingMediaClickListener(private val holder: OutgoingMediaViewHolder, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val items: List<ChatItem?>? = this.holder.items
                if (items != null) {
                    val context: Context = holder.binding.root.getContext()
                    if (!items.isEmpty()) {
                        // The position indexes holder.items directly, so the list must hold the
                        // same items, in the same order, as the adapter.
                        val chatItem: ChatItem = items.get(holder.bindingAdapterPosition) as ChatItem
                        // A null url becomes the string "null", which fails this check and goes to
                        // the file branch; there the !! throws and the catch shows the toast.
                        if (URLUtil.isValidUrl(
                                chatItem.message?.url.toString()
                            )
                        ) {
                            // Uri.encode escapes the url so that characters such as & and ? stay
                            // inside the single url query parameter instead of splitting it.
                            val concatPair: String = CommonUtils.concat(
                                "https://drive.google.com/viewerng/viewer?embedded=true&url=",
                                Uri.encode(chatItem.message?.url.toString())
                            )
                            val rootView = holder.binding.root
                            val intent = Intent(rootView.getContext(), PdfWebViewActivity::class.java)
                            intent.putExtra("url", concatPair)
                            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's
                            // context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            rootView.getContext().startActivity(intent)
                            return
                        }
                        try {
                            val file = File(chatItem.message?.url!!)
                            // The authority is the package name plus ".provider". It must match a
                            // FileProvider declared for a path that contains the file, or
                            // getUriForFile throws IllegalArgumentException.
                            val uriForFile: Uri = FileProvider.getUriForFile(
                                context,
                                context.packageName + ".provider",
                                file
                            )
                            val viewIntent = Intent()
                            viewIntent.action = Intent.ACTION_VIEW
                            // The read grant lets the receiving viewer open the content Uri, and
                            // NEW_TASK allows the start from a context that is not an Activity.
                            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            viewIntent.setDataAndType(uriForFile, "application/pdf")
                            context.startActivity(viewIntent)
                            return
                        } catch (e: Exception) {
                            // Any failure lands here, including a file the provider cannot share
                            // and an ActivityNotFoundException when no app handles
                            // application/pdf.
                            Toast.makeText(
                                context,
                                "No Application available to view pdf",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    return
                }
                return
            }
            else -> {
                val items: List<ChatItem?>? =
                    holder.items
                if (items != null) {
                    val context: Context =
                        holder.binding.root.getContext()
                    if (!items.isEmpty()) {
                        val chatItem: ChatItem? =
                            items[holder.bindingAdapterPosition]
                        Intent(context, ImageZoomActivity::class.java).let {
                            it.putExtra(
                                "image",
                                chatItem!!.message?.url
                            )
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(it)
                            return
                        }
                    }
                    return
                }
                return
            }
        }
    }
}
