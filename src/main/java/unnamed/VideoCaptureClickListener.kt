/*
 * Handles the record and stop buttons of the video capture screen, chosen by clickKind. The record
 * button steps through the fragment's recordingState. With no recording or a finalized one, it
 * starts a new MediaStore recording. A started or resumed recording is paused, and a paused one is
 * resumed. Starting also resets the elapsed counter and progress bar, and schedules a timer tick
 * on the fragment's handler after 1000 ms. The stop button ends the recording only once
 * elapsedSeconds has reached 15.
 */
package unnamed

import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.VideoRecordEvent
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments.CaptureTimerTick
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments.VideoCaptureFragment
import java.text.SimpleDateFormat
import java.util.Locale

class VideoCaptureClickListener(val videoCaptureFragment: VideoCaptureFragment, val clickKind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickKind) {
            0 -> {
                videoCaptureFragment.run {
                    val state = recordingState
                    if (state == null || state is VideoRecordEvent.Finalize) {

                        setControlsEnabled(false)
                        // The file name carries a millisecond timestamp, so recordings started in
                        // different milliseconds get distinct names.
                        val name = "kividoc-" + SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.US
                        ).format(System.currentTimeMillis()) + ".mp4"
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        }
                        val builder = MediaStoreOutputOptions.Builder(
                            requireActivity().contentResolver,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        )
                        val mediaStoreOutput = builder.setContentValues(contentValues).build()

                        // Recording events are delivered to recordingListener on the lazily
                        // created executor. Audio is added only when audioEnabled is set.
                        activeRecording = videoCaptureFragment.videoCapture.output
                            .prepareRecording(requireActivity(), mediaStoreOutput)
                            .apply { if (audioEnabled) withAudioEnabled() }
                            .start(executorLazy.value, recordingListener)

                        binding.controlsLayout.visibility = View.VISIBLE
                        elapsedSeconds = 0
                        binding.progressBar.progress = 0
                        timeDurationTask = CaptureTimerTick(videoCaptureFragment)
                        handler.postDelayed(timeDurationTask!!, 1000)
                        // The progress bar counts whole seconds, and the conversion truncates, so
                        // 90500 ms gives a maximum of 90.
                        val max = (maxDurationMs / 1000).toInt()
                        binding.progressBar.max = max
                        binding.progressBar.invalidate()
                    } else when (state) {
                        is VideoRecordEvent.Start -> {
                            // Start and Resume both pause the recording, but only a Start state
                            // also reveals the flash button.
                            activeRecording?.pause()
                            binding.flashButton.visibility = View.VISIBLE
                        }
                        is VideoRecordEvent.Pause -> activeRecording?.resume()
                        is VideoRecordEvent.Resume -> activeRecording?.pause()
                        else -> throw IllegalStateException("recordingState in unknown state")
                    }
                }
                return
            }
            else -> {
                videoCaptureFragment.run {
                    // Stopping before 15 elapsed seconds is refused, and a hint is shown in the
                    // activity title instead.
                    if (elapsedSeconds >= 15) {
                        stopRecording()
                    } else {
                        setActivityTitle("Minimum video duration should be 15 seconds.")
                    }
                }
                return
            }
        }
    }
}
