/*
 * Records a video with CameraX. onCreate starts the camera lookup that fills cameraCapabilities,
 * and onViewCreated wires the buttons, shows the idle state with all controls disabled, and
 * launches initCameraFragment on the view's scope. bindCaptureUsecase picks the capability at
 * currentCameraIndex and its quality at currentQualityIndex, binds a fresh Preview and Recorder to
 * the view lifecycle, and then re-enables the controls. activeRecording, recordingState and the
 * timer task on the main-looper handler are shared by the listeners and by stopRecording.
 * stopRecording cancels the timer before it stops the recording, and onDestroyView also cancels
 * the timer.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.databinding.FragmentVideoCaptureBinding
import com.talrilor.kivihealth.model.CameraCapability
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.VideoCaptureClickListener

/**
 * Records the profile video with CameraX: the preview of the chosen camera, record/pause/resume,
 * stop (after 15 seconds at the least, at the latest after [maxDurationSeconds]), the torch and the
 * camera switch. A finished recording opens VideoViewerFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class VideoCaptureFragment : Hilt_VideoCaptureFragment<FragmentVideoCaptureBinding, BaseViewModel>() {

    /**
     * IDLE and FINALIZED are drawn the same way by setUiState; only RECORDING differs.
     */
    enum class UiState { IDLE, RECORDING, FINALIZED }

    /**
     * bindCaptureUsecase indexes this list with currentCameraIndex and each entry's qualities with
     * currentQualityIndex, so both indexes must stay within those lists; with fewer than two
     * entries the camera switch stays disabled.
     */
    val cameraCapabilities = mutableListOf<CameraCapability>()
    var currentCameraIndex = 0
    var currentQualityIndex = 0
    /**
     * Created once per fragment instance in onCreate, so a recreated view does not repeat the
     * camera lookup.
     */
    var cameraJob: Deferred<Unit>? = null
    /**
     * Null until a bind succeeds; while it is null, updateFlashState leaves the torch alone but
     * still calls setActivityFlagValue(false).
     */
    var camera: Camera? = null
    /**
     * Replaced on every bindCaptureUsecase; reading it before the first successful bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * stopRecording clears this after stop(), so a second stopRecording call returns early.
     */
    var activeRecording: Recording? = null
    /** The last event of the recording that is not a Status event; null before the first one. */
    var recordingState: VideoRecordEvent? = null
    val recordingListener: Consumer<VideoRecordEvent> = RecordingEventConsumer(this)
    /**
     * Lazy because requireContext() cannot be called while the fragment is being constructed; the
     * main executor runs the recording events on the UI thread.
     */
    val executorLazy: Lazy<Executor> = lazy { ContextCompat.getMainExecutor(requireContext()) }
    var audioEnabled = true
    var isFlashOn = false

    /**
     * The timer task is posted here; both onDestroyView and stopRecording remove it.
     */
    val handler = Handler(Looper.getMainLooper())
    var timeDurationTask: CaptureTimerTick? = null
    var elapsedSeconds = 0
    val maxDurationMs = 60_000L
    /**
     * 60_000 ms / 1000 gives 60 seconds.
     */
    val maxDurationSeconds get() = (maxDurationMs / 1000).toInt()

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_video_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cameras are looked up once; binding waits for this (initCameraFragment).
        cameraJob = lifecycleScope.async { loadCameraCapabilities(this@VideoCaptureFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The capture and close buttons share one listener class, told apart by the second
        // argument, 0 or 1.
        binding.captureButton.setOnClickListener(VideoCaptureClickListener(this, 0))
        binding.closeButton.setOnClickListener(VideoCaptureClickListener(this, 1))
        binding.actionImage.setOnClickListener(CameraSwitchListener(this))
        binding.flashButton.setOnClickListener(FlashToggleClickListener(this, binding.flashButton))
        setUiState(UiState.IDLE)
        // The controls stay disabled until bindCaptureUsecase succeeds.
        setControlsEnabled(false)
        // Runs on the view lifecycle scope, so the setup is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { initCameraFragment() }
    }

    override fun onDestroyView() {
        // Stops the pending timer tick from running after the view is gone.
        timeDurationTask?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    /** Binds the preview and the recorder of the current camera at its current quality. */
    suspend fun bindCaptureUsecase() {
        // Without a camera the controls stay disabled.
        if (cameraCapabilities.isEmpty()) return
        val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).await()
        val capability = cameraCapabilities[currentCameraIndex]
        val quality = capability.qualities[currentQualityIndex]
        val preview = Preview.Builder().build()
        preview.surfaceProvider = binding.cameraPreview.surfaceProvider
        val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(quality)).build()
        videoCapture = VideoCapture.withOutput(recorder)
        try {
            // Unbinding first makes a camera switch replace the old use cases instead of adding to
            // them.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, capability.camSelector, videoCapture, preview)
        } catch (exc: Exception) {
            // On failure the controls stay disabled, and camera keeps its earlier value.
            Log.e("VideoCaptureFragment", "Use case binding failed", exc)
            return
        }
        updateCameraSelection(true)
    }

    /** Switches the torch of the bound camera to [isFlashOn]. */
    suspend fun updateFlashState() {
        // Awaiting the future suspends until the torch change has been applied.
        camera?.cameraControl?.enableTorch(isFlashOn)?.await()
        setActivityFlagValue(false)
    }

    /** Ends the recording; its Finalize event opens the viewer. */
    fun stopRecording() {
        // The timer is cleared even when there is no recording to stop.
        timeDurationTask?.let { handler.removeCallbacks(it) }
        timeDurationTask = null
        val recording = activeRecording ?: return
        // Once the recording has finalized there is nothing left to stop, and activeRecording is
        // kept.
        if (recordingState is VideoRecordEvent.Finalize) return
        recording.stop()
        activeRecording = null
        // Checked with hasBinding so that a call made without a view does not touch the binding.
        if (hasBinding()) binding.closeButton.visibility = View.INVISIBLE
    }

    fun setControlsEnabled(enabled: Boolean) {
        binding.captureButton.isEnabled = enabled
        binding.closeButton.isEnabled = enabled
        binding.flashButton.isEnabled = enabled
        // The switch needs at least two cameras: with one camera it stays disabled even when
        // enabled is true.
        binding.actionImage.isEnabled = enabled && cameraCapabilities.size > 1
    }

    /** Enables the controls once the chosen camera is bound (disabled while it binds). */
    fun updateCameraSelection(enabled: Boolean) {
        setControlsEnabled(enabled)
    }

    fun setUiState(state: UiState) {
        when (state) {
            UiState.IDLE, UiState.FINALIZED -> {
                binding.captureButton.setImageResource(R.drawable.ic_resume)
                binding.closeButton.visibility = View.INVISIBLE
                binding.actionImage.visibility = View.VISIBLE
                binding.controlsLayout.visibility = View.INVISIBLE
            }
            UiState.RECORDING -> {
                binding.captureButton.setImageResource(R.drawable.ic_pause)
                // RECORDING enables capture and close whatever setControlsEnabled last set, and it
                // leaves controlsLayout's visibility unchanged.
                binding.captureButton.isEnabled = true
                binding.closeButton.visibility = View.VISIBLE
                binding.closeButton.isEnabled = true
                binding.actionImage.visibility = View.INVISIBLE
            }
        }
    }
}
