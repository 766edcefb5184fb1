/*
 * Turns a tap into one of three fragment actions chosen by kind: launching the fragment's media
 * picker, opening the user's public profile page in whatever app handles VIEW intents, or
 * requesting the media permissions through the fragment's permission launcher. The fragment owns
 * both launchers, so they must be registered before any tap.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosViewModel
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.mediaPermissions

// kind: 0 picks media, 1 opens the user's public profile page, otherwise requests media permissions
class PicturesVideosClickListener(val fragment: PicturesVideosFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Uses the request's default settings, so the media type is left to the library
                // default.
                fragment.pickMediaLauncher.launch(
                    PickVisualMediaRequest()
                )
            }
            1 -> {
                // If no unique user name is stored, Kotlin string concatenation appends the text
                // "null" to the URL.
                val shareUrl = AppConfig.baseUrl + "iam/" +
                        fragment.viewModel.appDataManager.userPreferences.encryptedPreferences.getString("unique_user_name",null)

                val intent=Intent(Intent.ACTION_VIEW,Uri.parse(shareUrl))
                fragment.startActivity(intent)
            }
            else -> fragment.permissionLauncher.launch(mediaPermissions)
        }
    }
}
