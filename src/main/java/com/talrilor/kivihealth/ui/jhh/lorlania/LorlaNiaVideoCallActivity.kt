/*
 * Runs a video consultation screen. onCreate wakes the device and shows the screen over the lock
 * screen, asks for Bluetooth connect on Android 12 and later, and then calls init, which reads the
 * call details from the intent, wires the buttons and listens for a finish event. Once camera and
 * microphone permissions are held, a call that has a caller id joins at once; otherwise the view
 * model fetches room details, and a successful result fills the meeting id, token and caller id
 * before joining. Joining hosts the SDK's Compose call UI and reports USER_CONNECTED, and
 * declining, leaving or destroying after a join reports USER_DISCONNECTED with a consultation
 * update. The SDK calls back through the LorlaNiaListener overrides, and the picture-in-picture
 * state reaches the call UI through a StateFlow.
 */
package com.talrilor.kivihealth.ui.jhh.lorlania

import com.talrilor.kivihealth.base.BaseActivity
import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lorlania.core.CoreApplication
import com.lorlania.core.constant.Constant
import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.main.models.Speaker
import com.lorlania.core.mediaEngine.model.ActiveParticipant
import com.lorlania.core.utils.BaseUrl
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.databinding.ActivityLorlaniaVideocallBinding
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.model.request.JhhConsultUpdateRequest
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.NotificationUtils
import com.talrilor.kivihealth.utils.eventbus.AppEvent
import com.talrilor.kivihealth.utils.eventbus.EventBus
import com.talrilor.kivihealth.video.lorlania.JhhCallParticipantsDialog
import com.talrilor.kividoctors.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.galsavik.telemedicine.analytics.AnalyticsEvent
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.templates.core.LaunchJioHealthCare
import org.galsavik.telemedicine.templates.core.pipParams

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Shows an incoming-call screen or joins a LorlaNia call directly, and reports call status and
 * consultation updates through the view model.
 */
@AndroidEntryPoint(BaseActivity::class)
class LorlaNiaVideoCallActivity : Hilt_LorlaNiaVideoCallActivity<ActivityLorlaniaVideocallBinding, LorlaNiaVideoCallViewModel>(),
    EasyPermissions.PermissionCallbacks, LorlaNiaListener {

    override fun getViewModelClass(): Class<LorlaNiaVideoCallViewModel> =
        LorlaNiaVideoCallViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_lorlania_videocall

    /**
     * Set only by onLeaveMeeting, so that callback acts once and onDestroy does not send its own
     * disconnect reports afterwards.
     */
    var hasLeftMeeting = false

    /**
     * Filled from intent extras in init; meetingId, meetingToken and callerId may later be
     * replaced by the room-details result.
     */
    var appointmentId: String? = null
    var kiviPatientId: String? = null
    var patientName: String? = null
    var callerId: String? = null
    var meetingId: String? = null
    var meetingToken: String? = null
    /**
     * When true, init shows ongoingCallLayout and defers the permission request until
     * callerStatusText or answerButton is tapped; when false, it shows incomingLayout and requests
     * permissions immediately.
     */
    var fromIncomingNotification = false
    /**
     * Set in onLocalJoinedRoom; it stops callStatusText from starting a second join and gates the
     * disconnect reports in onDestroy.
     */
    private var joinedRoom = false

    /**
     * Kept so that onPictureInPictureModeChanged can dismiss the participants list when the window
     * shrinks.
     */
    private var participantsDialog: JhhCallParticipantsDialog? = null

    /**
     * Not tied to a lifecycle, so onDestroy cancels it; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val eventScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * EasyPermissions calls this method again once every permission requested under
     * RC_VIDEO_APP_PERM is granted, so a grant continues straight into the room lookup or the
     * join.
     */
    @AfterPermissionGranted(RC_VIDEO_APP_PERM)
    private fun requestPermissions() {
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            // Already have permission, do the thing
            if (callerId.isNullOrEmpty())
                // No caller id means the call details are not known yet, so the room lookup
                // supplies them; its result is handled by the resourceLiveData observer, which
                // then calls joinCall.
                retrieveRoomDetails()
            else
                joinCall()
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_video_app), RC_VIDEO_APP_PERM, *permissions
            )
        }
    }

    /**
     * The loader stays visible until the observer in init joins the call or finishes the screen.
     */
    private fun retrieveRoomDetails() {
        showLoading(true)
        viewModel.getRoomDetails(appointmentId)
    }

    /**
     * true shows the ongoing-call layout and labels the caller; if both patientName and
     * kiviPatientId are null, the label reads "null", because toString on a null reference gives
     * that text.
     */
    fun setCallViewVisible(visible: Boolean) {
        if (visible) {
            binding.ongoingCallLayout.visibility = View.VISIBLE
            binding.incomingLayout.visibility = View.GONE
            binding.callerNameText.text = patientName ?: kiviPatientId.toString()
        } else {
            binding.ongoingCallLayout.visibility = View.GONE
            binding.incomingLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the join data from the current fields, shows the SDK call UI when camera and
     * microphone are granted, and reports USER_CONNECTED in every case that gets past the
     * isFinishing check.
     */
    fun joinCall() {
        showLoading(false)
        // A finishing activity returns here, before any UI is composed or any status is sent.
        if (isFinishing) return
        if (callerId.isNullOrEmpty())
            // Covers a room result that left callerId null by falling back to the intent extra.
            callerId = intent.getStringExtra("callerid")
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            // A missing meeting id, token or user name is sent as an empty string; the last two
            // arguments are always empty.
            val meetingData = JMJoinMeetingData(
                meetingId ?: "",
                meetingToken ?: "",
                viewModel.appDataManager.getUserName() ?: "",
                "",
                ""
            )
            val meetingConfig = JMJoinMeetingConfig(Speaker, true, true, false, false)

            // The loader shown here is hidden by onLocalJoinedRoom on success or by onErrorFromSDK
            // on failure.
            showLoading(true)
            binding.composeView.apply {
                // Disposing with the view tree's lifecycle ties the SDK composition to this
                // activity being destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // The StateFlow is passed so the composed call UI can react to the
                    // picture-in-picture changes recorded in onPictureInPictureModeChanged.
                    LaunchJioHealthCare(
                        this@LorlaNiaVideoCallActivity,
                        meetingData, meetingConfig, inPictureInPictureState
                    )
                }
            }
        }

        // Update call status to connected
        viewModel.updateCallStatus(
            appointmentId,
            callerId,
            "USER_CONNECTED"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In clinic mode the screen closes before the SDK modules or network settings are touched;
        // onLeaveMeeting and the ACTION_FINISH handler both switch this mode on.
        if (Constants.clinicMode) {
            finish()
            return
        }
        // The SDK modules are rebuilt around this activity and the base URLs are set to
        // production, both before any join.
        CoreApplication().recreateModules(this@LorlaNiaVideoCallActivity)
        BaseUrl.initializedNetworkInformation(Constant.Environment.PROD)

        // API 27 and later use the activity methods to turn the screen on, show over the lock
        // screen and ask for the keyguard to be dismissed; older versions use the equivalent
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        // On Android 12 and later init runs only with Bluetooth connect granted; a denial reaches
        // the launcher callback, which then does nothing, so no listeners or call details are set
        // up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                init()
            } else {
                // Request the permission
                permissionLauncher.launch(
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
        } else {
            // BLUETOOTH_CONNECT is not needed before API 31
            init()
        }

    }

    /**
     * Registered as a property initializer so it exists before onCreate, because activity result
     * launchers must be registered before the activity is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted
            init()
        }
    }


    fun init() {
        // The debug flag stays on while this screen is active; the finish handler, onLeaveMeeting
        // and onDestroy each turn it off.
        Constants.setDebugEnabled(true)
        // Listen to the event bus.
        val scope = eventScope
        // The collector runs on IO and switches to Main for the ringtone, notification, result and
        // finish calls.
        scope.launch {
            EventBus.events.filter { it == AppEvent.ACTION_FINISH }
                .collectLatest {
                    if (it == AppEvent.ACTION_FINISH) {
                        withContext(Dispatchers.Main) {
                            // The order is: mark initialized, stop the ringtone, clear the
                            // incoming-call notification, set clinic mode, switch debug off, then
                            // return RESULT_OK and close.
                            Constants.markInitialized()
                            KiviApplication.getInstance().run {
                                KiviApplication.stopRingtone()
                            }

                            NotificationUtils.cancelIncomingCallNotification(this@LorlaNiaVideoCallActivity)
                            Constants.setClinicMode(true)
                            Constants.setDebugEnabled(false)
                            this@LorlaNiaVideoCallActivity.setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
        }
        intent?.let {
            // Extras are read only when appointmentid is non-empty; otherwise every call field
            // stays null and no permission request starts from here.
            if (!it.getStringExtra("appointmentid").isNullOrEmpty()) {
                appointmentId = it.getStringExtra("appointmentid")
                kiviPatientId = it.getStringExtra("kivipatientid")
                patientName = it.getStringExtra("patientname")
                callerId = it.getStringExtra("callerid")
                meetingId = it.getStringExtra("meetingid")
                meetingToken = it.getStringExtra("meetingtoken")
                fromIncomingNotification =
                    it.getBooleanExtra("from_notification", false)
                // Only a launch that is not from a notification requests permissions at once.
                setCallViewVisible(fromIncomingNotification)
                if (!fromIncomingNotification)
                    requestPermissions()
            }
        }

        // The room details join the call; an error closes the screen.
        viewModel.resourceLiveData.observe(this, {
            // A null content ends the callback without joining or finishing.
            val resource = it.getContentIfNotHandled() ?: return@observe
            if (resource.status == Status.SUCCESS) {
                // These fields are overwritten even when the data is null, and joinCall then falls
                // back to the intent caller id.
                meetingId = resource.data?.meetingId
                meetingToken = resource.data?.meetingToken
                callerId = resource.data?.callerId
                joinCall()
            } else if (resource.status == Status.ERROR)
                finish()
        })

        // Opens the end-of-call reason screen with the appointment and caller ids; a RESULT_OK
        // from it closes this screen through startActivityLauncher.
        binding.optionImage.setOnClickListener {
            this.startActivityLauncher.launch(
                JhhReasonCallEndActivity.getJhhReasonCallEndActivityIntent(
                    this@LorlaNiaVideoCallActivity,
                    args = Bundle().apply {
                        putString(Constants.APPOINTMENT_ID, appointmentId)
                        putString(Constants.CALL_INTERACTION_ID, callerId)
                    })
            )
        }
        // Acts as a join trigger only for notification launches, and only until the room has been
        // joined.
        binding.callStatusText.setOnClickListener {
            if (fromIncomingNotification) {
                if (joinedRoom)
                    return@setOnClickListener
                setCallViewVisible(false)
                requestPermissions()
            }
        }
        // Enters picture-in-picture on demand, only when the device has the feature and runs API
        // 26 or later; a null from pipParams does nothing.
        binding.callerImage.setOnClickListener(View.OnClickListener {
            if (!pipAllowed) return@OnClickListener

            // Only supported on Android O+
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@OnClickListener

            // Build PiP params and attempt to enter PiP
            pipParams()?.let { enterPictureInPictureMode(it) }
        })
        // Rejects the call: it stops the ringtone, clears the notification, leaves the SDK call,
        // posts the consultation update and USER_DISCONNECTED, and then closes.
        binding.declineButton.setOnClickListener {
            KiviApplication.getInstance().run {
                KiviApplication.stopRingtone()
            }
            NotificationUtils.cancelIncomingCallNotification(this)
            viewModel.leaveLorlaniaCall()
            viewModel.updateConsultation(
                JhhConsultUpdateRequest(appointmentId, callerId)
            )
            viewModel.updateCallStatus(
                appointmentId,
                callerId,
                "USER_DISCONNECTED"
            )
            finish()
        }
        // Accepting stops the ringing, shows incomingLayout, and starts the permission flow that
        // leads to the room lookup or the join.
        binding.answerButton.setOnClickListener {
            Constants.markInitialized()
            KiviApplication.getInstance().run {
                KiviApplication.stopRingtone()
            }

            NotificationUtils.cancelIncomingCallNotification(this)
            setCallViewVisible(false)
            requestPermissions()
        }

    }

    /**
     * The ringtone and notification are cleared on every exit path, including finishes that did
     * not go through a button.
     */
    override fun onDestroy() {
        KiviApplication.getInstance().run {
            KiviApplication.stopRingtone()
        }
        NotificationUtils.cancelIncomingCallNotification(this)
        // Reports the disconnect only for a joined room that onLeaveMeeting has not already
        // reported.
        if (joinedRoom && !hasLeftMeeting) {
            viewModel.leaveLorlaniaCall()
            viewModel.updateConsultation(
                JhhConsultUpdateRequest(appointmentId, callerId)
            )
            viewModel.updateCallStatus(
                appointmentId,
                callerId,
                "USER_DISCONNECTED"
            )
        }
        Constants.setDebugEnabled(false)
        // Cancelling the scope stops the event bus collector, so a later ACTION_FINISH cannot call
        // finish on a destroyed activity.
        eventScope.cancel()
        super.onDestroy()
    }

//---------------------------------------------
// LorlaNiaListener Overrides
//---------------------------------------------
    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        // Overrides that only call super keep the listener's default behaviour.
        super.onAnalyticsEvent(event)
    }

    /**
     * An SDK error hides the loader and shows a confirmation whose OK closes the screen; if the
     * dialog cannot be shown, the exception is dropped and the screen stays open.
     */
    override fun onErrorFromSDK(error: String) {
        super.onErrorFromSDK(error)
        val message = resources.getString(R.string.something_went_wrong)
        showLoading(false)
        try {
            ConfirmationDialog(
                this@LorlaNiaVideoCallActivity,
                message,
                object : ConfirmationDialog.OnOkClickListener {
                    override fun onOkClick() {
                        if (!isFinishing) finish()
                    }
                }).show()
        } catch (e: Exception) {
            // The dialog could not be shown
        }
    }

    override fun onHandRaised(raised: Boolean, meetingUser: JMMeetingUser) {
        super.onHandRaised(raised, meetingUser)
    }

    override fun onHostRemoveParticipant() {
        super.onHostRemoveParticipant()
    }

    override fun onHostSwitchClientRole(role: Boolean, meetingUser: JMMeetingUser) {
        super.onHostSwitchClientRole(role, meetingUser)
    }

    override fun onLeaveMeeting() {
        // User tapped the leave/hang-up button in Jio Meet UI
        if (hasLeftMeeting) return

        // Set before the reports so that a repeated callback returns at once and onDestroy skips
        // its own disconnect reporting.
        hasLeftMeeting = true

        Constants.setClinicMode(true)
        Constants.setDebugEnabled(false)

        viewModel.updateCallStatus(
            appointmentId,
            callerId,
            "USER_DISCONNECTED"
        )
        viewModel.updateConsultation(
            JhhConsultUpdateRequest(appointmentId, callerId)
        )
        // Closing here does not wait for the status or consultation requests to finish.
        finish()
    }

    /**
     * Called by the SDK after the local join succeeds; it hides the loader, shows callerImage
     * below API 26 and optionImage from API 26 on, and then sets joinedRoom.
     */
    override fun onLocalJoinedRoom(meetingUser: JMMeetingUser) {
        // You joined the meeting successfully
        super.onLocalJoinedRoom(meetingUser)
        showLoading(false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.callerImage.visibility = View.VISIBLE
            binding.optionImage.visibility = View.GONE
        } else {
            binding.callerImage.visibility = View.GONE
            binding.optionImage.visibility = View.VISIBLE
        }
        joinedRoom = true
    }

    override fun onLocalLeftRoom() {
        super.onLocalLeftRoom()
    }

    override fun onLoudestParticipantIsLocalSDK(
        isLocal: Boolean,
        remoteItem: Int,
        allParticipantList: List<ActiveParticipant>,
        remoteVideoItem: Int
    ) {
        super.onLoudestParticipantIsLocalSDK(isLocal, remoteItem, allParticipantList, remoteVideoItem)
    }

    override fun onParticipantIconClicked() {
        // Takes the display names from the SDK client's current participants and copies them into
        // the ArrayList the dialog expects.
        val participantNames = CoreApplication.coreMainModule.jmClient
            .currentMeetingParticipants.map { it.displayName }
        try {
            // The dialog is kept in the field so that picture-in-picture can dismiss it later.
            participantsDialog = JhhCallParticipantsDialog(this, ArrayList(participantNames))
            participantsDialog?.show()
        } catch (e: Exception) {
            // The dialog could not be shown
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // Only API 26 and later record the new mode; on older versions the flow stays false, so
        // the else branch always shows optionImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            inPictureInPictureState.value = isInPictureInPictureMode
        }

        if (inPictureInPictureState.value) {
            try {
                // The participants list is closed on entering picture-in-picture, and optionImage
                // is hidden because the small window has no room for it.
                if (participantsDialog != null && participantsDialog?.isShowing!!)
                    participantsDialog?.dismiss()
            } catch (e: Exception) {
                // The dialog could not be dismissed
            }
            binding.optionImage.visibility = View.GONE
        } else {
            binding.optionImage.visibility = View.VISIBLE
        }
    }

    override fun onRemoteParticipantJoined(meetingUser: JMMeetingUser) {
        super.onRemoteParticipantJoined(meetingUser)
    }

    override fun onRemoteUserLeftMeeting(meetingUser: JMMeetingUser) {
        super.onRemoteUserLeftMeeting(meetingUser)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the video permission request is handled here, checked against the full CAMERA and
        // RECORD_AUDIO set.
        if (requestCode == RC_VIDEO_APP_PERM &&
            EasyPermissions.hasPermissions(this, *this@LorlaNiaVideoCallActivity.permissions)) {
            // Already have permission, do the thing
            if (callerId.isNullOrEmpty())
                // Takes the same route as requestPermissions: fetch room details when no caller id
                // is known, otherwise join directly.
                retrieveRoomDetails()
            else
                joinCall()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Offer the app settings when a permission was permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // A denial that is not permanent shows nothing here; the user can try again through
            // answerButton or callStatusText.
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(getString(R.string.rationale_ask_again))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancel))
                .setRequestCode(123)
                .build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // No-op
    }

    override fun onShareInviteClicked(sharingMessage: String, subject: String, shareLink: String) {
        super.onShareInviteClicked(sharingMessage, subject, shareLink)
    }

    override fun onSwitchRemoteClientRole(micOn: Boolean, meetingUser: JMMeetingUser) {
        super.onSwitchRemoteClientRole(micOn, meetingUser)
    }

    override fun toggleScreenShare(screenShare: Boolean) {
        super.toggleScreenShare(screenShare)
    }

    override fun onUserLeaveHint() {
        // Respect the pipAllowed flag.
        if (!pipAllowed) return

        // Guard for older Android versions where PiP isn't supported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Build PiP params if possible and request entering PiP mode.
        val params = pipParams()
        // pipParams can return null, in which case the activity simply moves to the background
        // without picture-in-picture.
        if (params != null) {
            enterPictureInPictureMode(params)
        }
    }

    companion object {

        private const val RC_VIDEO_APP_PERM = 124

        /**
         * Builds the launch intent that init reads; the extra keys here must match the keys used
         * in init and joinCall.
         */
        fun createIntent(
            fromActivity: FragmentActivity,
            appointmentId: String,
            callerId: String?,
            meetingId: String?,
            meetingToken: String?,
            kiviPatientId: String,
            patientName: String,
            fromNotification: Boolean = false
        ) = Intent(fromActivity, LorlaNiaVideoCallActivity::class.java).apply {
            putExtra("appointmentid", appointmentId)
            // Null ids are left out, so init reads them as null, and a missing caller id makes the
            // permission flow fetch room details first.
            callerId?.let { putExtra("callerid", it) }
            meetingId?.let { putExtra("meetingid", it) }
            meetingToken?.let { putExtra("meetingtoken", it) }
            putExtra("kivipatientid", kiviPatientId)
            putExtra("patientname", patientName)
            putExtra("from_notification", fromNotification)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                // From API 26 on, the activity is kept out of the history stack, so the system
                // finishes it once the user navigates away from it.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
    }

    /**
     * The camera and microphone set that every permission check and request in this class uses; it
     * is initialized when the activity is constructed, before any lifecycle callback.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Starts as false and is written only by onPictureInPictureModeChanged; the SDK call UI
     * receives it from joinCall.
     */
    private val inPictureInPictureState = MutableStateFlow(false)

    /**
     * Lazy, so the package manager is queried on first use, after the activity is attached, rather
     * than during construction.
     */
    private val pipAllowed by lazy {
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    /**
     * Any RESULT_OK from a launched screen, such as the end-of-call reason screen, closes this
     * activity too.
     */
    val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) finish()
    }

}
