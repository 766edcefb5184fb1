/*
 * Runs one video call screen over the OpenTok SDK. It copies call details from the launching
 * intent into the view model, asks for camera and microphone permissions, connects a session,
 * publishes the local camera and subscribes to the first remote stream. While it waits for the
 * other side, it plays audio through AudioPlayer and runs a timer on the main-thread handler that
 * ends the call if no subscriber exists after 50 seconds. Session, publisher and subscriber
 * errors, dropped streams, the view model's disconnect signal and the end-call button all lead to
 * releaseCall, which tears down the objects in a fixed order and finishes the activity.
 */
package com.talrilor.kivihealth.video

import com.talrilor.kivihealth.base.BaseActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.databinding.ActivityVideoCallsBinding
import com.talrilor.kivihealth.utils.AppConstants
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.NotificationUtils
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper

@AndroidEntryPoint(BaseActivity::class)
class VideoCallsActivity : Hilt_VideoCallsActivity<ActivityVideoCallsBinding, VideoCallsViewModel>(),
    VideoCallsNavigator, EasyPermissions.PermissionCallbacks, Session.SessionListener,
    PublisherKit.PublisherListener,
    SubscriberKit.SubscriberListener {

    override fun getViewModelClass(): Class<VideoCallsViewModel> = VideoCallsViewModel::class.java
    /**
     * Created in requestPermissions once all permissions are held. Null until then, so the
     * lifecycle and release code use safe calls on it.
     */
    var session: Session? = null
    private var publisher: Publisher? = null
    /**
     * Non-null only between the first onStreamReceived and releaseCall. Its presence stops the
     * 50-second timeout, gates the mute buttons and makes later streams be ignored.
     */
    var subscriber: Subscriber? = null
    /**
     * Set by releaseCall so that onResume does not resume a session that is being torn down.
     */
    var callEnded: Boolean = false
    /**
     * Set once a remote stream has been subscribed. onStreamDestroyed opens the call log only when
     * this is true.
     */
    var streamReceived: Boolean = false
    private var audioPlayer: AudioPlayer? = null
    private var capturer: CustomVideoCapturer? = null
    /**
     * Uptime in milliseconds at the end of onCreate; the timeout timer measures elapsed time from
     * here.
     */
    private var callStartTime: Long = 0
    /**
     * Main-looper handler that only drives updateTimerThread. Every teardown path removes that
     * runnable from it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Tracks whether the capturer is running, because muteVideo toggles by pausing and resuming
     * the capturer rather than reading a publisher property.
     */
    private var videoEnabled: Boolean = true

    override fun getLayoutId(): Int {
        // The window flags let the call appear over the lock screen, turn the screen on, go
        // fullscreen and keep the display awake. They are set here, before the layout is inflated.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        return R.layout.activity_video_calls
    }

    override fun showLoading(loading: Boolean) {
        super.showLoading(loading)
        if (!isFinishing)
            // The quality warning is hidden while loading and shown again afterwards. The view is
            // left alone once the activity is finishing.
            binding.qualityWarning.visibility = if (loading) GONE else VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Day mode is forced on the delegate before super.onCreate so that the first inflation
        // already uses it.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // A null intent returns before the timer and audio setup below. A missing network finishes
        // the activity right away.
        if (intent == null) {
            return
        } else if (!KiviUtils.isNetworkAvailable(this@VideoCallsActivity)) {
            showMessage("Please check your internet connection")
            finish()
            return
        } else {
            Constants.setDebugEnabled(true)

            // Each extra is stored in the view model field shown. The session, publish and connect
            // calls later read these fields, so the pairing here decides which value plays which
            // role.
            viewModel.accessToken = intent.getStringExtra("sessionid")
            viewModel.callId = intent.getStringExtra("token")
            viewModel.clinicId = intent.getStringExtra("apikey")
            viewModel.sessionId = intent.getStringExtra("patientid")
            viewModel.doctorName = intent.getStringExtra("patientname")
            val doctorImage: String? = intent.getStringExtra("patientimage")
            viewModel.callActive = intent.getBooleanExtra("netmedspatient", false)
            viewModel.consultationUUID = intent.getStringExtra("netmedspatientid")
            viewModel.netmedsConsultationId = (intent.getStringExtra("consultationid"))
            viewModel.activity = this
            viewModel.patientId = viewModel.sessionId
            viewModel.disconnectCall()

            // Any value other than null or STATUS_LOADING from the socket repository ends the call
            // locally.
            viewModel.socketRepository.disconnectVideoCall.observe(this) {
                if (it != null && it != AppConstants.STATUS_LOADING) {
                    releaseCall()
                }
            }

            // The small self-view container stays hidden until a remote stream arrives. Until then
            // the status text reads "connecting".
            binding.publisherContainer.visibility = GONE
            binding.statusText.visibility = VISIBLE
            binding.statusText.text = resources.getString(R.string.connecting)

            binding.nameText.text = viewModel.doctorName
            if (!doctorImage.isNullOrEmpty()) {
                // A relative image path gets the configured image base URL as a prefix, and a full
                // URL is used unchanged.
                val avatarURL: String =
                    if (!URLUtil.isValidUrl(doctorImage)) AppConfig.IMAGE_BASE_URL + doctorImage else doctorImage
                ImageUtils.loadImageInto(this@VideoCallsActivity, binding.avatarImage, avatarURL)
            }

            val accessToken = viewModel.accessToken
            val callId = viewModel.callId
            val clinicId = viewModel.clinicId

            // The session is started only when all three connection values are non-empty.
            // Otherwise no session is created and only the timeout below can end the screen.
            if (!accessToken.isNullOrEmpty() && !callId.isNullOrEmpty() && !clinicId.isNullOrEmpty()) {
                // Permission request and notification are posted 500 ms later on the main looper
                // rather than run inside onCreate.
                Handler(Looper.getMainLooper()).postDelayed({
                    requestPermissions()
                    showBackgroundNotification()
                }, 500)
            }
        }

        callStartTime = SystemClock.uptimeMillis()
        // The timeout timer runs only when callActive is false. When it is true, nothing here ends
        // a call that is never answered.
        if (!viewModel.callActive) {
            handler.postDelayed(updateTimerThread, 0)
        }
        try {
            // A failure to build the player returns early and skips playback. The timer above has
            // already been posted by then.
            audioPlayer = AudioPlayer(this@VideoCallsActivity)
            audioPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // Playback errors are swallowed so that the call setup continues without sound.
            audioPlayer?.play()
        } catch (e: Exception) {
        }

    }

    override fun onDestroy() {
        // Removing the timer first stops it from calling releaseCall on a destroyed activity.
        handler.removeCallbacks(updateTimerThread)
        NotificationUtils.cancelVideoCallNotification(this)
        try {
            if (capturer != null)
                capturer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()

        // Clears the back-reference the view model was given in onCreate, so it no longer holds
        // this destroyed activity.
        viewModel.activity = null

        Constants.setDebugEnabled(false)
    }

    override fun onPause() {
        super.onPause()

        try {
            // Pausing the session may throw if it is already disconnected; the error is ignored.
            session?.onPause()
        } catch (e: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()

        try {
            if (!callEnded)
                session?.onResume()
        } catch (e: Exception) {
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Request code 124 ties this method to EasyPermissions, so it runs again automatically after
     * the user grants every permission in the list. It then finds them held and connects.
     */
    @AfterPermissionGranted(124)
    fun requestPermissions() {
        // Have permissions been granted yet? If so, start session
        val perms: Array<String?> =
            arrayOf(

                Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            val API_KEY: String? = viewModel.clinicId
            val SESSION_ID: String? = viewModel.accessToken
            // The builder gets clinicId in the API key position and accessToken in the session ID
            // position. connect then gets callId as its token.
            session = Session.Builder(this, API_KEY, SESSION_ID).build()
            session?.setSessionListener(this)
            session?.connect(viewModel.callId)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_video_app), 124,
                *perms
            )
        }
    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // unused
    }

    /**
     * Shows the settings dialog once, for the first permission that was denied without a rationale
     * being allowed. Permissions that can still be asked for are skipped, and the loop stops after
     * one dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val helper = PermissionHelper.newInstance(this)
        for (perm in perms) {
            if (helper.shouldShowRequestPermissionRationale(perm)) {
                continue
            }
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.rationale_ask_again))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancel))
                .setRequestCode(123)
                .build().show()
            break
        }
    }

    /**
     * Called after connect succeeds. It builds the custom camera capturer at medium resolution and
     * 30 fps, publishes it, and shows the "ringing" state.
     */
    override fun onConnected(session: Session) {
        try {
            capturer = CustomVideoCapturer(
                this@VideoCallsActivity,
                Publisher.CameraCaptureResolution.MEDIUM,
                Publisher.CameraCaptureFrameRate.FPS_30
            )

            publisher = Publisher.Builder(this)
                .name(this::class.java.simpleName)
                .capturer(capturer).build()
            publisher?.setPublisherListener(this)
            publisher?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            // While ringing, the local preview fills the subscriber container. onStreamReceived
            // later moves it into the small publisher container.
            binding.subscriberContainer.addView(publisher?.view)
            this.session?.publish(publisher)

            binding.publisherContainer.visibility = GONE
            binding.root.findViewById<View>(R.id.progressPublisher).visibility = VISIBLE
            binding.statusText.text = resources.getString(R.string.ringing)
        } catch (e: Exception) {
            // Any failure here ends the call.
            e.printStackTrace()
            // Any failure while creating or publishing ends the whole call rather than leaving a
            // session without video.
            releaseCall()
            return
        }

    }

    override fun onDisconnected(session: Session) {
        NotificationUtils.cancelVideoCallNotification(this)
    }

    /**
     * Only the first remote stream is handled. While a subscriber exists, later streams are not
     * subscribed.
     */
    override fun onStreamReceived(session: Session, stream: Stream) {
        // Stop Audio Player on new stream
        try {
            // Pauses the AudioPlayer started in onCreate once a remote stream arrives.
            audioPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (this.subscriber == null) {
            streamReceived = true
            subscriber = Subscriber.Builder(this, stream).build()
            subscriber?.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            subscriber?.setSubscriberListener(this)
            this.session?.subscribe(subscriber)

            // Both containers are cleared before re-adding views, so the preview leaves the
            // full-screen slot before the remote video takes it.
            binding.subscriberContainer.removeAllViews()
            binding.publisherContainer.removeAllViews()

            if (publisher != null) {
                binding.publisherContainer.addView(publisher!!.view)
                binding.publisherContainer.visibility = VISIBLE
                // A GLSurfaceView preview is set on top in z-order, so it draws above the
                // subscriber's surface underneath.
                if (publisher!!.view is GLSurfaceView) {
                    publisher?.view?.let {
                        (it as GLSurfaceView).setZOrderOnTop(true)
                    }
                }
            }
            binding.subscriberContainer.addView(subscriber?.view)

            binding.root.findViewById<View>(R.id.progressPublisher).visibility = GONE

            // With a subscriber present, the timeout no longer applies, so the timer is stopped.
            handler.removeCallbacks(updateTimerThread)
        }
    }

    /**
     * The call is ended when any remote stream drops, not only the subscribed one.
     */
    override fun onStreamDropped(session: Session, stream: Stream) {
        releaseCall()
    }

    override fun onError(session: Session, opentokError: OpentokError) {
        releaseCall()
    }

    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {

    }

    /**
     * Called when the local published stream ends. It computes the call length in whole seconds
     * from the connection's creation time; for example, a connection created 95,400 ms earlier
     * gives 95.
     */
    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
        try {
            Constants.setDebugEnabled(false)
            val now: Date = Calendar.getInstance().getTime()
            val callDuration: Long = (now.time - stream.connection.creationTime.time) / 1000
            // The call log screen opens only for a positive duration, callActive false, and a
            // remote stream that was received.
            if (callDuration > 0 && !viewModel.callActive && streamReceived) {
                val callLogIntent = Intent(this, CallLogActivity::class.java)
                callLogIntent.putExtra("CALL_DURATION", callDuration)
                callLogIntent.putExtra("CALLER_NAME", viewModel.doctorName)
                callLogIntent.putExtra("PATIENT_ID", viewModel.sessionId)
                callLogIntent.putExtra("PATIENT_TYPE", "kivihealth")
                startActivity(callLogIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
        // unused
    }

    /**
     * Reposts itself with no delay on every run until it is removed or the timeout fires.
     */
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            val millis = now - callStartTime
            // Elapsed seconds modulo 60, so 50,300 ms since callStartTime gives 50, which meets
            // the threshold below.
            val seconds = ((millis / 1000).toInt() % 60)

            // No subscriber by 50 seconds: the view model is told the call was disconnected, then
            // the call is released.
            if (subscriber == null && seconds >= 50) { // 50 secs
                viewModel.notifyVideoCallDisconnected(viewModel.accessToken)
                releaseCall()
                return
            }
            handler.postDelayed(this, 0)
        }
    }


    /**
     * Teardown order matters. Audio is paused and the timer removed first, then callEnded is set,
     * then the subscriber is detached and destroyed, the publisher stopped, unpublished and
     * destroyed, and the session disconnected. Each object is nulled so a repeat call skips it.
     * With no session, it only finishes the activity.
     */
    private fun releaseCall() {

        try {
            audioPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        handler.removeCallbacks(updateTimerThread)

        callEnded = true
        try {
            if (session != null) {

                if (capturer != null)
                    capturer = null

                if (subscriber != null) {
                    binding.subscriberContainer.removeView(subscriber?.view)
                    session?.unsubscribe(subscriber)
                    subscriber?.destroy()
                    subscriber = null
                }

                if (publisher != null) {
                    try {
                        if (publisher?.capturer != null) {
                            // Capture is stopped before unpublishing; a failure there is logged
                            // and the rest of the teardown continues.
                            publisher?.capturer?.stopCapture()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    binding.publisherContainer.removeView(publisher!!.view)
                    session?.unpublish(publisher)
                    publisher?.destroy()
                    publisher = null
                }
                session!!.disconnect()
            }
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry point for ending the call without notifying the view model first.
     */
    fun disconnectCall() {
        releaseCall()
    }

    @SuppressLint("MissingPermission")
    fun showBackgroundNotification() {
        try {
            val intent = Intent(this, VideoCallsActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP returns to the running instance instead of starting a
            // second call screen.
            intent.flags = DEFAULT_FLAGS
            val pendingIntent: PendingIntent
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val CHANNEL_ID = "com.talrilor.kividoctors.VideoConsultation" // for O

            val notificationBuilder =
                NotificationCompat.Builder(this, CHANNEL_ID) // for O
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("VideoCall is running in background")
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setStyle(NotificationCompat.InboxStyle())
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // On Android O and later the notification needs a channel, so the channel is created
            // with high importance before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // for O
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHANNEL_ID, "Video Consultations", importance)
                notificationBuilder.setChannelId(CHANNEL_ID) // for O
                notificationManager.createNotificationChannel(notificationChannel) // for O
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            }
            notificationBuilder.setOngoing(true)
            // notify
            val notification = notificationBuilder.build()
            notificationManager.notify(123, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Back presses are ignored, so the call can end only through releaseCall paths.
     */
    override fun onBackPressed() {
        // Back navigation is disabled during a call
    }

    /**
     * End-call button: notifies the view model with the access token first, then tears down
     * locally.
     */
    override fun endCall() {
        viewModel.notifyVideoCallDisconnected(viewModel.accessToken)
        releaseCall()
    }

    override fun muteAudio() {
        // Mute toggles do nothing until both local publishing and a remote subscriber exist.
        if (publisher == null || subscriber == null) {
            return
        }

        // The current publishAudio value decides the direction, and the icon is switched to match.
        if (publisher!!.publishAudio) {
            publisher?.setPublishAudio(false)
            binding.audioButton.setImageResource(R.drawable.muted_mic_icon)
        } else {
            publisher?.setPublishAudio(true)
            binding.audioButton.setImageResource(R.drawable.mic_icon)
        }
    }

    override fun muteVideo() {
        if (publisher == null || subscriber == null) {
            return
        }

        // Video muting pauses or resumes the capturer itself, with videoEnabled recording the
        // state, and does nothing when there is no capturer.
        if (capturer != null) {
            if (videoEnabled) {
                videoEnabled = false
                capturer?.onPause()
                binding.videoButton.setImageResource(R.drawable.no_video_icon)
            } else {
                capturer?.onResume()
                binding.videoButton.setImageResource(R.drawable.video_icon)
                videoEnabled = true
            }
        }
    }

    override fun swapCamera() {
        // Camera switching is left to the custom capturer and does nothing before onConnected
        // creates it.
        capturer?.cycleCamera()
    }

    override fun onConnected(subscriberKit: SubscriberKit) {

    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {

    }

    /**
     * A subscriber error ends the call like a session error.
     */
    override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
        releaseCall()
    }

    companion object {

        /**
         * Used by the notification intent so that tapping it reuses the current activity instance.
         */
        private const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

    }
}
