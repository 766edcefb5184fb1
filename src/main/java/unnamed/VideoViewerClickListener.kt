/*
 * Handles two buttons on a video viewer. Case 0 returns mediaPath to the caller under "video_uri"
 * with RESULT_OK, and any other caseIndex goes back.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments.VideoViewerFragment

class VideoViewerClickListener(
    val fragment: VideoViewerFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> {
                val resultIntent = Intent()
                resultIntent.putExtra("video_uri", fragment.mediaPath)
                // The result is set before finish() so that it is already in place when the
                // activity closes.
                fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                fragment.requireActivity().finish()
            }
            else -> {
                // Goes through the back dispatcher, so any registered back callbacks run before
                // the default back action.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
