/*
 * Handles long clicks by type. Type 0 copies an outgoing chat message's text to the clipboard,
 * using an empty string when the text is null, then vibrates for 150 ms and shows a toast. It
 * returns false, so the event is not reported as consumed. Any other type shows the delete icon of
 * a video item whose thumbnailUrl is non-empty and returns true.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.OutgoingTextViewHolder
import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter.VideoShowAdapter

class VideoLongClickListener(private val type: Int, private val owner: Any, private val target: Any) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (this.type) {
            0 -> {
                val outgoingTextViewHolder: OutgoingTextViewHolder =
                    owner as OutgoingTextViewHolder
                val chatItem: ChatItem = target as ChatItem
                val clipboardManager: ClipboardManager =
                    outgoingTextViewHolder.binding.root.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "Message",
                        chatItem.message?.text ?: ""
                    )
                )
                val rootView: View = outgoingTextViewHolder.binding.root
                val vibrator: Vibrator =
                    rootView.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Vibrator.vibrate requires the VIBRATE permission, or it throws
                // SecurityException.
                vibrator.vibrate(150L)
                Toast.makeText(
                    rootView.getContext(),
                    rootView.getContext().getText(R.string.message_text_copied) as String,
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            else -> {
                val videoShowAdapter: VideoShowAdapter =
                    owner as VideoShowAdapter
                val viewHolder: VideoShowAdapter.ViewHolder =
                    target as VideoShowAdapter.ViewHolder
                // This branch only ever shows the icon; an item with a null or empty thumbnailUrl
                // leaves it as it was.
                val thumbnailUrl: String? = videoShowAdapter.videos.get(viewHolder.bindingAdapterPosition)
                    .thumbnailUrl
                if (thumbnailUrl != null && thumbnailUrl.length != 0) {
                    viewHolder.binding.deleteImage.setVisibility(View.VISIBLE)
                }
                return true
            }
        }
    }
}
