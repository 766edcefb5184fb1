/*
 * Routes LiveData updates into PicturesVideosFragment, with eventType choosing how each value is
 * read. Types 0 and 1 take (position, id) pairs and ask the fragment's view model to delete a
 * video or an image. Type 2 and every other type take Resource results: they clear the fragment's
 * activity flag, raise it again only while loading, show the result message as the title and
 * refetch the matching list on success.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos

import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent

// Callbacks of PicturesVideosFragment; eventType picks the one that runs.
class PicturesVideosObserver(
    val fragment: PicturesVideosFragment,
    val eventType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (eventType) {
            0 -> {
                // A null value or a null id does nothing; first holds the list position and second
                // the video's string id.
                value?.let { it as Pair<*, *> }?.let {
                    val id = it.second as String?
                    val position = (it.first as Number).toInt()
                    id?.let { videoId ->
                        fragment.viewModel.deleteProfileVideo(position, videoId)
                    }
                }
            }
            1 -> {
                (value as Pair<*, *>).let { it->
                    val id = (it.second as Number).toInt()
                    // Unlike type 0, the value and both halves must be non-null, and here the id
                    // is numeric.
                    val position = (it.first as Number).toInt()
                    fragment.viewModel.deleteProfileImage(
                        position,
                        id
                    )
                }
            }
            2 -> {
                // The flag is cleared before the event is read, so it stays false for every status
                // except LOADING.
                fragment.setActivityFlagValue(false)
                val event = value as SingleEvent<*>?
                val resource = event?.getContentIfNotHandled() as Resource<*>?

                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A null message sets the title to an empty string; the image list is then
                        // reloaded.
                        fragment.setActivityTitle(resource.message?:"")
                        fragment.viewModel.getImageList()
                    }
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    // Reached when the value or the event's content is null, leaving only the
                    // cleared flag.
                    null -> {}
                    else -> {
                        fragment.setActivityTitle(resource.message)
                    }
                }
            }
            else -> {
                // This branch gets a bare Resource rather than a SingleEvent, so the same result
                // is acted on each time it is delivered.
                val resource = value as Resource<*>?
                fragment.setActivityFlagValue(false)

                when (resource?.status) {
                    Status.SUCCESS -> {
                        fragment.viewModel.fetchVideoList()
                        // Unlike type 2, a null message leaves the title unchanged here.
                        resource.message?.let { fragment.setActivityTitle(it) }
                    }
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    null -> {}
                    else -> {
                        resource.message?.let { fragment.setActivityTitle(it) }
                    }
                }
            }
        }
    }
}
