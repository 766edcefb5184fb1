/*
 * Handles long presses on two kinds of list rows, chosen by position. Position 0 copies an
 * incoming chat message's text to the clipboard, with a short vibration and a toast. Any other
 * position reveals the delete icon on a picture row.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.IncomingTextViewHolder
import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter.PictureShowAdapter

/**
 * holder must match position, an IncomingTextViewHolder for 0 and a PictureShowAdapter.ViewHolder
 * otherwise, or the cast throws.
 */
class PictureLongClickListener(private val holder: RecyclerView.ViewHolder, val position: Int) :   View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (position) {
            0-> {
                val viewHolder = holder as IncomingTextViewHolder
                val items = viewHolder.items
                if (items != null && items.isNotEmpty()) {
                    // The item is looked up by the holder's current adapter position, and a null
                    // message text is copied as an empty string.
                    val chatItem = items[viewHolder.adapterPosition] as ChatItem
                    val binding = viewHolder.binding
                    val clipboard = binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val text: String = chatItem.message?.text ?: ""
                    val clip = ClipData.newPlainText("Message", text)
                    clipboard.setPrimaryClip(clip)
                    val vibe = binding.root.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibe.vibrate(150)
                    val message = binding.root.context.getText(R.string.message_text_copied) as String
                    Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
                }
                // Returning false leaves the long click unconsumed for other handling on the view,
                // while the picture branch returns true to consume it.
                return false
            }
            else -> {
                (holder as PictureShowAdapter.ViewHolder).binding.imageViewDelete.visibility = View.VISIBLE

                return true
            }
        }

    }
}
