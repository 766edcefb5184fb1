/*
 * Plays back a recorded video with ExoPlayer and wires save and cancel buttons. onViewCreated
 * copies the "uri" argument into the cache. startPlayer builds a player for that copy, and
 * releasePlayer tears it down while saving the playback position. On API 24 and above the player
 * lives from onStart to onStop; below that it lives from onResume to onPause. The saved index and
 * position let each new player resume where the last one stopped.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import com.talrilor.kivihealth.base.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentVideoViewerBinding
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosViewModel
import com.talrilor.kivihealth.utils.FileUtil
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VideoViewerClickListener

@AndroidEntryPoint(BaseFragment::class)
class VideoViewerFragment :
    Hilt_VideoViewerFragment<FragmentVideoViewerBinding, PicturesVideosViewModel>() {

    /**
     * Set in onViewCreated and cleared in onDestroyView. startPlayer and the button setup
     * dereference it with !!, so they need the view to exist.
     */
    var videoBinding: FragmentVideoViewerBinding? = null

    private var player: ExoPlayer? = null
    private val playWhenReady = true
    /**
     * These hold the media item index and position in milliseconds saved by releasePlayer and
     * applied by startPlayer. Both start at zero, so the first player begins at the start.
     */
    private var resumeWindowIndex = 0
    private var resumePosition = 0L
    /**
     * This is the cached copy of the "uri" argument, or empty when the copy returns null.
     */
    var mediaPath = ""

    override fun getViewModelClass(): Class<PicturesVideosViewModel> = PicturesVideosViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_viewer
    }

    /**
     * releasePlayer reads only the player, not the binding, so it can still run after videoBinding
     * is cleared.
     */
    override fun onDestroyView() {
        videoBinding = null
        super.onDestroyView()
        releasePlayer()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        videoBinding = binding
        // If arguments is null, mediaPath stays empty and neither button gets a listener.
        arguments?.let {
            val uri = Uri.parse(it.getString("uri"))
            mediaPath = FileUtil.copyUriToCache(requireContext(), uri) ?: ""
            // Both buttons use the same listener class and differ only in the integer passed: 0
            // for save, 1 for cancel.
            videoBinding!!.saveButton.setOnClickListener(VideoViewerClickListener(this@VideoViewerFragment, 0))
            videoBinding!!.cancelButton.setOnClickListener(VideoViewerClickListener(this@VideoViewerFragment, 1))
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            startPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API below 24, this is where the player starts. On later versions it starts here only
        // if player is still null.
        if (Util.SDK_INT < 24 || player == null) {
            startPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    /**
     * Each call builds a new player and overwrites player. Callers therefore pair it with a
     * releasePlayer that has already run.
     */
    private fun startPlayer() {
        val trackSelector = DefaultTrackSelector(requireContext()).apply {
            // Cap the selected video size at 1279x719.
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
        val playerBuilder = ExoPlayer.Builder(requireContext())
        playerBuilder.setTrackSelector(trackSelector)
        val newPlayer = playerBuilder.build()
            .also { exoPlayer ->
                videoBinding!!.videoPlayer.setPlayer(exoPlayer)
                val itemBuilder = MediaItem.Builder()
                itemBuilder.setUri(Uri.parse(mediaPath))
                val item = itemBuilder.build()
                exoPlayer.setMediaItems(ImmutableList.of(item))
                exoPlayer.playWhenReady = playWhenReady
                // Seeks to the values saved by the last release. For example, a player released at
                // 12000 ms restarts at 12 s rather than at zero.
                exoPlayer.seekTo(resumeWindowIndex, resumePosition)
                // This listener is removed again in releasePlayer just before release.
                exoPlayer.addListener(playbackListener)
                exoPlayer.prepare()
            }

        player = newPlayer
    }

    private fun releasePlayer() {
        player?.let {
            // Position and index are captured before release so the next startPlayer can seek back
            // to them.
            resumePosition = it.currentPosition
            resumeWindowIndex = it.currentMediaItemIndex
            it.playWhenReady = it.playWhenReady
            it.removeListener(playbackListener)
            it.release()
        }
        // Nulling player lets onResume's null check start a new one and makes a repeated release
        // do nothing.
        player = null
    }

    /**
     * This listener is registered on each player in startPlayer and removed in releasePlayer. Its
     * callbacks take no action.
     */
    private val playbackListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
        }

        override fun onPlaybackStateChanged(state: Int) {
        }

        override fun onPlayerErrorChanged(player: PlaybackException?) {
        }

        override fun onPlaybackSuppressionReasonChanged(errorResId: Int) {
        }

        override fun onRepeatModeChanged(timeline: Int) {
        }

        override fun onAvailableCommandsChanged(tracks: Player.Commands) {
        }

        override fun onIsPlayingChanged(tracks: Boolean) {
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        }

        override fun onEvents(player: Player, manifest: Player.Events) {
        }

        override fun onCues(newPlaybackParameters: CueGroup) {
        }

        override fun onPlaybackParametersChanged(reason: PlaybackParameters) {
        }

        override fun onMetadata(metadata: Metadata) {
        }

        override fun onTimelineChanged(metadata: Timeline, reason: Int) {
        }

        override fun onCues(timeline: MutableList<Cue>) {

        }

        override fun onMediaMetadataChanged(tracks: MediaMetadata) {

        }

        override fun onTracksChanged(tracks: Tracks) {

        }

        override fun onAudioSessionIdChanged(loadMode: Int) {
        }

        override fun onIsLoadingChanged(playingAdIndex: Boolean) {
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onRenderedFirstFrame() {
        }

        override fun onPlayWhenReadyChanged(ex: Boolean, reason: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onDeviceVolumeChanged(adGroupIndex: Int, enabled: Boolean) {
        }

        override fun onSkipSilenceEnabledChanged(enabled: Boolean) {
        }

        override fun onLoadingChanged(shuffleModeEnabled: Boolean) {

        }

        override fun onVideoSizeChanged(fps: VideoSize) {

        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {

        }
    }
}
