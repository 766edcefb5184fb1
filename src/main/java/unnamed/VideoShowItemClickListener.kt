/*
 * Click listener for a video row. caseIndex 0 posts the row's position and videoStreamId to
 * videoPlaceholderOptions; any other value posts true to videoOptions.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter.VideoShowAdapter

class VideoShowItemClickListener(
    private val adapter: VideoShowAdapter,
    private val holder: VideoShowAdapter.ViewHolder,
    private val caseIndex: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (caseIndex) {
      0 -> {
        // postValue delivers later on the main thread, so when several taps post before delivery,
        // observers see only the last pair.
        adapter.videoPlaceholderOptions.value.postValue(
            Pair(
                holder.bindingAdapterPosition,
                adapter.videos[holder.bindingAdapterPosition].videoStreamId
            ))
      }
      else -> {
        // A video that already has a thumbnail URL ignores this tap.
        if (adapter.videos[holder.bindingAdapterPosition].thumbnailUrl.isNullOrEmpty()) {
          adapter.videoOptions.value.postValue(true)
        }
      }
    }
  }
}
