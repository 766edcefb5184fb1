package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.BasePlayer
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
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentVideoViewerBinding
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosViewModel
import com.talrilor.kivihealth.utils.FileUtil
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MediaSourceFactorySupplier
import unnamed.VideoViewerClickListener

@AndroidEntryPoint
class VideoViewerFragment :
    Hilt_VideoViewerFragment<FragmentVideoViewerBinding, PicturesVideosViewModel>() {

    var binding2: FragmentVideoViewerBinding? = null

    private var player: ExoPlayer? = null
    /**
     * Constant, so every newly built player starts playing as soon as it is ready.
     */
    private val playWhenReady = true
    /**
     * Resume state lives only in this fragment instance. It carries playback across release and
     * restart but is not saved to the bundle.
     */
    private var resumeWindowIndex = 0
    private var resumePosition = 0L
    private var mediaPath = ""

    override val modelClass: Class<PicturesVideosViewModel>
        get() = PicturesVideosViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_viewer
    }

    override fun onDestroyView() {
        binding2 = null
        super.onDestroyView()
        releasePlayer()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding2 = binding as FragmentVideoViewerBinding
        // The click listeners are attached only when arguments are present.
        arguments?.let {
            val uri = Uri.parse(it.getString("uri"))
            // If the copy returns null, mediaPath stays empty.
            mediaPath = FileUtil.copyUriToCache(requireContext(), uri) ?: ""
            binding2!!.saveButton.setOnClickListener(VideoViewerClickListener(this@VideoViewerFragment, 0))
            binding2!!.cancelButton.setOnClickListener(VideoViewerClickListener(this@VideoViewerFragment, 1))
        }
    }

    override fun onStart() {
        super.onStart()
        // Starting and releasing both split on the same threshold of 24, so exactly one of
        // onStart/onResume starts the player and exactly one of onPause/onStop releases it.
        if (Util.a >= 24) {
            startPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check stops a second player being built when onStart already created one.
        if (Util.a < 24 || player == null) {
            startPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.a < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.a >= 24) {
            releasePlayer()
        }
    }

    private fun startPlayer() {
        val trackSelector = DefaultTrackSelector(requireContext()).apply {
            // Cap the selected video size at 1279x719.
            val parametersBuilder = DefaultTrackSelector.Parameters.Builder(synchronized(this.c) { this.g })
            parametersBuilder.a = 1279
            parametersBuilder.b = 719
            o(DefaultTrackSelector.Parameters(parametersBuilder))
        }
        val playerBuilder = ExoPlayer.Builder(requireContext())
        Assertions.e(!playerBuilder.r)
        playerBuilder.e = MediaSourceFactorySupplier(trackSelector, 1)
        val newPlayer = playerBuilder.a()
            .also { exoPlayer ->
                binding2!!.videoPlayer.setPlayer(exoPlayer)
                val itemBuilder = MediaItem.Builder()
                itemBuilder.b = Uri.parse(mediaPath)
                val item = itemBuilder.a()
                (exoPlayer as BasePlayer).a0(ImmutableList.y(item))
                exoPlayer.B(playWhenReady)
                (exoPlayer as BasePlayer).d(resumeWindowIndex, resumePosition, false)
                exoPlayer.E(playbackListener)
                exoPlayer.c()
            }

        player = newPlayer
    }

    private fun releasePlayer() {
        player?.let {
            // Position and window are read before release so the next startPlayer can resume from
            // them.
            resumePosition = it.b0()
            resumeWindowIndex = (it as BasePlayer).L()
            it.B(it.l())
            it.u(playbackListener)
            it.release()
        }
        // Set to null so the null check in onResume builds a fresh player.
        player = null
    }

    private val playbackListener = object : Player.Listener {
        override fun f0(error: PlaybackException) {
        }

        override fun M(state: Int) {
        }

        override fun G(player: PlaybackException) {
        }

        override fun x(errorResId: Int) {
        }

        override fun z(timeline: Int) {
        }

        override fun H(tracks: Player.Commands) {
        }

        override fun i0(tracks: Boolean) {
        }

        override fun N(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {
        }

        override fun R(manifest: Player.Events) {
        }

        override fun e(newPlaybackParameters: CueGroup) {
        }

        override fun c0(reason: PlaybackParameters) {
        }

        override fun g(metadata: Metadata) {
        }

        override fun K(metadata: Timeline, reason: Int) {
        }

        override fun p(timeline: MutableList<Cue>) {

        }

        override fun P(tracks: MediaMetadata) {

        }

        override fun A(tracks: Tracks) {

        }

        override fun U(loadMode: Int) {
        }

        override fun n(playingAdIndex: Boolean) {
        }

        override fun W(mediaItem: MediaItem?, reason: Int) {
        }

        override fun V() {
        }

        override fun X(reason: Int, ex: Boolean) {
        }

        override fun Q(shuffleModeEnabled: Boolean) {
        }

        override fun J(adGroupIndex: Int, enabled: Boolean) {
        }

        override fun E(enabled: Boolean) {
        }

        override fun y(shuffleModeEnabled: Boolean) {

        }

        override fun v(fps: VideoSize) {

        }

        override fun b0(width: Int, height: Int) {

        }
    }
}
