/*
 * Handles the pictures-and-videos screen's callbacks by mode. Two modes launch the photo picker or
 * the media permission request and ignore their value. The other four unpack SingleEvent-wrapped
 * Resource results. Each result mode first clears the activity flag and takes the event content
 * once with getContentIfNotHandled, then branches on Status. LOADING sets the flag again, ERROR
 * and FAILURE show the message as the activity title, and SUCCESS updates pictureAdapter or
 * videoAdapter. A null or already-handled event gives a null status and falls to the no-op branch.
 */
package unnamed

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import com.talrilor.kivihealth.model.response.DrVideoListResponse
import com.talrilor.kivihealth.model.response.ImageListResponse
import com.talrilor.kivihealth.model.response.PictureListResponse
import com.talrilor.kivihealth.model.response.VideoStream
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.databinding.FragmentPicturesVideosBinding
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.mediaPermissions
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Callbacks of [PicturesVideosFragment], selected by [mode]:
 *   * `0` – launches the photo picker
 *   * `1` – result of deleting a picture
 *   * `2` – result of deleting a video
 *   * `3` – launches the media permission request
 *   * `4` – pictures list response
 *   * any other – videos list response
 */
class PicturesVideosHandler(
    val fragment: PicturesVideosFragment,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The Boolean is not used. The picker launches with a default
                // PickVisualMediaRequest whether the value is true, false or null.
                val granted = value as Boolean?
                fragment.pickMediaLauncher.launch(PickVisualMediaRequest())
            }
            1 -> {
                // The pair holds the delete Resource and the adapter position of the removed
                // picture.
                val event = value as SingleEvent<Pair<Resource<*>?, Int>>?
                fragment.setActivityFlagValue(false)
                val pair = event?.getContentIfNotHandled()
                val resource = pair?.first
                when (resource?.status) {
                    Status.SUCCESS -> {
                        fragment.setActivityTitle(resource!!.message)
                        val position = pair!!.second
                        val adapter = fragment.pictureAdapter
                        adapter.pictures.removeAt(position)
                        adapter.notifyDataSetChanged()
                        // After a load, the list ends with one extra add-picture cell. A size of 1
                        // or less therefore means no real pictures remain, and the placeholder is
                        // shown.
                        if (adapter.pictures.size <= 1) {
                            fragment.showPicturesPlaceholder()
                        }
                    }
                    // LOADING sets again the flag cleared at the top, so the flag stays true only
                    // in the LOADING state.
                    Status.LOADING -> fragment.setActivityFlagValue(true)
                    Status.ERROR, Status.FAILURE -> {
                        fragment.setActivityTitle(resource!!.message)
                    }
                    else -> Unit
                }
            }
            2 -> {
                // Same flow as mode 1, but the position indexes videoAdapter.videos.
                val event = value as SingleEvent<Pair<Resource<*>?, Int>>?
                fragment.setActivityFlagValue(false)
                val pair = event?.getContentIfNotHandled()
                val resource = pair?.first
                when (resource?.status) {
                    Status.SUCCESS -> {
                        fragment.setActivityTitle(resource!!.message)
                        val position = pair!!.second
                        val adapter = fragment.videoAdapter
                        adapter.videos.removeAt(position)
                        adapter.notifyDataSetChanged()
                        // The video list holds one leading add-video cell, so the same threshold
                        // of 1 means no real videos remain.
                        if (adapter.videos.size <= 1) {
                            fragment.showVideosPlaceholder()
                        }
                    }
                    Status.LOADING -> fragment.setActivityFlagValue(true)
                    Status.ERROR, Status.FAILURE -> {
                        fragment.setActivityTitle(resource!!.message)
                    }
                    else -> Unit
                }
            }
            3 -> {
                // As in mode 0, the received value is ignored, and the request always asks for
                // mediaPermissions.
                val isGranted = value as Boolean?
                fragment.permissionLauncher.launch(mediaPermissions)
            }
            4 -> {
                // Here the event wraps the Resource directly, with no position.
                val event = value as SingleEvent<Resource<PictureListResponse>?>?
                fragment.setActivityFlagValue(false)
                val resource = event?.getContentIfNotHandled()
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val response = resource!!.data
                        // A null or empty imageList shows the placeholder and leaves the adapter
                        // as it is.
                        if (response?.imageList != null && response.imageList.isNotEmpty()) {
                            val binding = fragment.binding!! as FragmentPicturesVideosBinding
                            binding.picturesLayout.picturesRecycler.visibility = View.VISIBLE
                            binding.picturesLayout.headerLayout.visibility = View.GONE
                            val list: ArrayList<ImageListResponse> = response.imageList
                            val adapter = fragment.pictureAdapter
                            val items = adapter.pictures
                            // Old items are cleared and reported as removed before the new ones
                            // are inserted, which keeps the adapter's counts in step with the
                            // list. For example, 3 old items are removed, and then 2 fetched
                            // images plus the add cell give notifyItemRangeInserted(0, 3).
                            if (items.size > 0) {
                                val size = items.size
                                items.clear()
                                adapter.notifyItemRangeRemoved(0, size)
                            }
                            items.addAll(list)
                            // Trailing entry for the "add picture" cell
                            items.add(ImageListResponse())
                            adapter.notifyItemRangeInserted(0, items.size)
                            response.imageList.size
                        } else {
                            fragment.showPicturesPlaceholder()
                        }
                    }
                    Status.LOADING -> fragment.setActivityFlagValue(true)
                    Status.ERROR, Status.FAILURE -> {
                        fragment.setActivityTitle(resource!!.message)
                    }
                    else -> Unit
                }
            }
            else -> {
                val event = value as SingleEvent<Resource<DrVideoListResponse>?>?
                fragment.setActivityFlagValue(false)
                val resource = event?.getContentIfNotHandled()
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val response = resource!!.data
                        // A null or empty videosList shows the video placeholder instead.
                        if (response?.videosList != null && !response.videosList.isNullOrEmpty()) {
                            val binding = fragment.binding!! as FragmentPicturesVideosBinding
                            binding.videosLayout.recyclerView.visibility = View.VISIBLE
                            binding.videosLayout.placeholderLayout.visibility = View.GONE
                            val videos = response.videosList!!
                            val adapter = fragment.videoAdapter
                            val items = adapter.videos
                            if (items.size > 0) {
                                val size = items.size
                                items.clear()
                                adapter.notifyItemRangeRemoved(0, size)
                            }
                            // Leading entry for the "add video" cell
                            items.add(VideoStream())
                            // Unlike pictures, the add cell comes first, so fetched videos start
                            // at position 1. With 4 videos the call is notifyItemRangeInserted(0,
                            // 5).
                            items.addAll(videos)
                            adapter.notifyItemRangeInserted(0, items.size)
                        } else {
                            fragment.showVideosPlaceholder()
                        }
                    }
                    Status.LOADING -> fragment.setActivityFlagValue(true)
                    Status.ERROR, Status.FAILURE -> {
                        fragment.setActivityTitle(resource!!.message)
                    }
                    else -> Unit
                }
            }
        }
    }
}
