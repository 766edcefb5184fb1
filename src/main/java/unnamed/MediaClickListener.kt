/*
 * Handles a tap on an incoming chat media item: id 0 opens the message URL as a document in a web
 * view, and any other id opens it in the image zoom screen. Both read the ChatItem at the holder's
 * current bindingAdapterPosition and do nothing when items is null or empty. Each intent carries
 * FLAG_ACTIVITY_NEW_TASK because it is started from the view's context, which need not be an
 * activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talrilor.kivihealth.chat.IncomingMediaViewHolder
import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.model.chat.Message
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity

class MediaClickListener(val instance: IncomingMediaViewHolder, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val items = instance.items
                if (items != null && !items.isEmpty()) {
                    val message: Message? = (items[instance.bindingAdapterPosition] as ChatItem).message
                    // Open the document through the Google Drive viewer
                    val url = CommonUtils.concat(
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=",
                        Uri.encode(message?.url.toString())
                    )
                    val binding: ViewDataBinding = instance.binding
                    val intent = Intent(binding.root.context, PdfWebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    binding.root.context.startActivity(intent)
                }
            }

            else -> {
                val items = instance.items
                if (items != null && !items.isEmpty()) {
                    val item = items[instance.bindingAdapterPosition] as ChatItem
                    val context: Context = instance.binding.root.context
                    val intent = Intent(context, ImageZoomActivity::class.java)
                    // The URL is null when the message is null; it goes under the same "image"
                    // extra that ActionFunction0's branch 0 uses for the zoom screen.
                    intent.putExtra("image", item.message?.url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }
    }

}
