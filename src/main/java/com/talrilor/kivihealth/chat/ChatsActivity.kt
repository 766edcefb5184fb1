/*
 * Runs one chat screen between the signed-in user and a patient whose ids arrive as intent extras
 * built by createIntent. onCreate checks the network and the patient id, fills the header,
 * connects the socket, asks the server for the conversation's messages, joins the room and
 * observes the socket streams through socketOwner. Text and file messages are added to the view
 * model's list at once and then sent over the socket; files pass through permission and picker
 * launchers that all end in sendFileMessage. Video and phone calls are requested through the view
 * model or the socket, and onDestroy ends the observers, removes socket listeners and leaves the
 * room.
 */
package com.talrilor.kivihealth.chat

import com.talrilor.kivihealth.base.BaseActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.databinding.ActivityChatsBinding
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.dialog.VideoCallSettingsDialog
import com.talrilor.kivihealth.model.request.AllPatientConversationRequest
import com.talrilor.kivihealth.model.request.PatientConnectChatRequest
import com.talrilor.kivihealth.model.response.MessageResponse
import com.talrilor.kivihealth.model.response.VideoCallResponse
import com.talrilor.kivihealth.socket.CustomSocketLifeCycleOwner
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import unnamed.ChatsSocketObserver
import unnamed.ImageUrlBuilder
import unnamed.TwoArgTaskRunnable
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

@AndroidEntryPoint(BaseActivity::class)
class ChatsActivity : Hilt_ChatsActivity<ActivityChatsBinding, ChatsViewModel>(), Listener {
    override fun getLayoutId(): Int = R.layout.activity_chats

    override fun getViewModelClass(): Class<ChatsViewModel> = ChatsViewModel::class.java
    /**
     * Set in onCreate only after a patient id is found; reading it before then throws, as with any
     * unset lateinit.
     */
    lateinit var mChatAdapter: ChatsAdapter
    // Owns the socket observers; onDestroy ends it, which removes them with the screen.
    private val socketOwner = CustomSocketLifeCycleOwner()

    // Back Press Handling
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Every back press, including goBack, returns RESULT_OK to the caller before closing.
            setResult(RESULT_OK)
            finish()
        }
    }

    // Modern Permission Result Launchers
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Once permission is granted, the capture result comes back to fileResultLauncher,
            // which sends the image.
            FileSelectionUtils.launchCamera(this, fileResultLauncher)
        } else {
            showMessage("Camera permission denied.")
        }
    }

    private val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) {
            // Any single granted entry is enough to retry the gallery selection, which is handed
            // this same launcher again.
            FileSelectionUtils.selectImageFromGallery(
                this,
                mediaPickerLauncher,
                permissionsLauncher
            )
        } else {
            showMessage("Gallery permission denied.")
        }
    }

    val fileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The captured image is taken from FileSelectionUtils.getCameraImageUri rather than
            // from the result intent.
            val uri = FileSelectionUtils.getCameraImageUri()
            sendFileMessage(uri)
        } else {
            FileSelectionUtils.handleCameraResult(result) // drops the empty entry a cancelled capture leaves
        }
    }

    val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A null uri means the picker closed without a choice, so nothing is sent.
                sendFileMessage(uri)
            }
        }

    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // data may be null even on RESULT_OK; sendFileMessage then returns at once.
            val uri = result.data?.data
            sendFileMessage(uri)
        }
    }

    private val storagePermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val readExternalStorage =
            permissions[Manifest.permission.READ_EXTERNAL_STORAGE] ?: false
        // Above API 30, write access counts as granted whatever the map holds. On API 31 only
        // READ_EXTERNAL_STORAGE must be granted, while on API 30 and below both must be. A
        // permission absent from the map counts as denied.
        val writeExternalStorage = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ||
                permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

        if (readExternalStorage && writeExternalStorage) {
            // On success the file selection starts again with the same launchers.
            FileSelectionUtils.selectFile(this, filePickerLauncher, storagePermissionLauncher)
        } else {
            showMessage("Storage Permission is required for file access.")
        }
    }

    /**
     * Turns a picked or captured uri into an outgoing file message. The content is copied to the
     * app cache, checked to be an image, decoded, recompressed and sent as Base64 text, then shown
     * locally without waiting for the server. A null uri or a failed copy does nothing; a
     * non-image or undecodable file shows the invalid-image message.
     */
    fun sendFileMessage(uri: Uri?) {
        if (uri == null) return
        val imagePath = FileUtil.copyUriToCache(applicationContext, uri)
        if (imagePath != null) {
            if (FileUtil.isNotImage(imagePath)) {
                showMessage(resources.getString(R.string.text_invalid_image))
                return
            }

            val file = File(imagePath)
            val fileName = file.name

            // Convert to base64
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                showMessage(resources.getString(R.string.text_invalid_image))
                return
            }
            val baos = ByteArrayOutputStream()
            // JPEG at quality 50 is used whatever the source format, so the bytes sent are always
            // JPEG under the cached file's name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            // Base64.DEFAULT inserts line breaks into the output; that text is what sendMessage
            // receives as the content.
            val base64Image = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)

            viewModel.sendMessage(base64Image, "file", fileName)

            // Add to UI immediately
            val messageResponse = MessageResponse().apply {
                // The local entry uses the cached file path as its url, and no id is set here,
                // unlike text messages.
                url = file.path
                // Timestamps are whole seconds: 5,999 ms gives 5.
                createtimestamp = (System.currentTimeMillis() / 1000)
                messagetype = "file"
                touser = viewModel.kiviPatientId
                fromuser = viewModel.appDataManager.userId
            }
            viewModel.addMessageResponse(messageResponse)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        viewModel.chatsActivity = this

        // Without a network the screen closes before any socket work starts.
        if (!KiviUtils.isNetworkAvailable(this)) {
            showOnUiThread("Please check your internet connection")
            finish()
            return
        }

        // Missing extras or an empty patient_id close the screen; every later step assumes the id
        // is set.
        if (intent != null && intent.extras != null) {
            val patientId = intent.extras?.getString("patient_id", "")
            if (patientId.isNullOrEmpty()) {
                finish()
                return
            }

            intent.extras?.let {
                viewModel.kiviPatientId = it.getString("patient_id", "")
                viewModel.patientName = it.getString("patient_name", "")
                viewModel.patientAvatar = it.getString("patient_image")
                viewModel.consultationId = it.getString("nms_consult_id")
                viewModel.netmedsPatientId = it.getString("nms_patient_id")
                // The options icon shows only when both nms_consult_id and nms_patient_id are
                // non-empty; either one missing hides it.
                if (viewModel.consultationId.isNullOrEmpty()) {
                    binding.ivOptions.visibility = View.GONE
                } else if (viewModel.netmedsPatientId.isNullOrEmpty()) {
                    binding.ivOptions.visibility = View.GONE
                } else {
                    binding.ivOptions.visibility = View.VISIBLE
                }
            }
            viewModel.getPatientDetails()
            binding.tvName.text = viewModel.patientName
            if (!viewModel.patientAvatar.isNullOrEmpty() && viewModel.patientAvatar?.isNotEmpty() == true) {
                // A value that is not a full URL is treated as a path and joined to
                // AppConfig.imageBaseUrl.
                val imgUrl = if (!URLUtil.isValidUrl(viewModel.patientAvatar)) {
                    ImageUrlBuilder.buildUrl(AppConfig.imageBaseUrl, viewModel.patientAvatar)
                } else {
                    viewModel.patientAvatar
                }
                ImageUtils.loadImageInto(
                    this,
                    binding.civAvatar,
                    imgUrl
                )
            }
            mChatAdapter = ChatsAdapter(viewModel.messageItems)

            val layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            // stackFromEnd fills the list from the bottom, so the newest messages are in view when
            // the screen opens.
            layoutManager.stackFromEnd = true
            binding.rvMessages.layoutManager = layoutManager
            binding.rvMessages.adapter = mChatAdapter
            showLoading(true)

            // Connect to socket and register observers
            try {
                // The repository is registered as a listener before connect is called; onDestroy
                // removes it again.
                viewModel.socketRepository.socketService.addListener(viewModel.socketRepository)
                viewModel.socketRepository.socketService.connect()
            } catch (e: Exception) {
                e.stackTrace
            }

            // Ask the server for the messages of this conversation
            val appDataManager = viewModel.appDataManager
            // The request is serialized by Gson and stored as a string under "data", so the server
            // gets JSON text nested inside a JSON object. If put throws, fetchObject stays empty.
            val fetchObject = JSONObject()
            val connectRequest = PatientConnectChatRequest()
            try {
                connectRequest.setPatientId(viewModel.kiviPatientId)
                connectRequest.setClinicId(appDataManager.currentClinicId)
                connectRequest.resetPage()
                connectRequest.setAccessToken(appDataManager.authToken)
                fetchObject.put("data", viewModel.mGson.toJson(connectRequest))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // fetchMessage is emitted even when building the payload failed, in which case the
            // object carries no data key.
            viewModel.socketRepository.socketService.socket.emit(
                "fetchMessage",
                fetchObject
            )
            // Joining follows the fetch; onDestroy calls leaveRoom with the same patient and
            // consultation ids.
            viewModel.joinRoom()
            // All four observers share socketOwner.
            viewModel.socketRepository.connection.observe(socketOwner) {
                ChatsSocketObserver(this, 1)(it)
            }
            viewModel.socketRepository.receiveMessage.observe(socketOwner) {
                ChatsSocketObserver(this, 2)(it)
            }
            viewModel.socketRepository.receiveHistoryMessage.observe(socketOwner) {
                ChatsSocketObserver(this, 3)(it)
            }
            viewModel.socketRepository.startVideoSession.observe(socketOwner) { videoSessionRes ->
                showLoading(false)
                // A session the server started opens the call screen.
                if (videoSessionRes is VideoCallResponse) {
                    // A VideoCallResponse is posted to the UI thread and ends this observer call.
                    // Any other value is treated as a VideoSessionRes below.
                    runOnUiThread(TwoArgTaskRunnable(16, this, videoSessionRes))
                    return@observe
                }
                try {
                    // A value of any other type fails this cast and is only logged by the catch.
                    videoSessionRes as VideoSessionRes
                    // A failed result shows the server's message, and a success without a roomId
                    // shows a retry message. A success with a roomId shows nothing here.
                    if (!videoSessionRes.result) {
                        showMessage(videoSessionRes.message)
                    } else {
                        if (videoSessionRes.roomId.isNullOrEmpty()) {
                            showMessage("Couldn't connect to video call. Please to try again")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Camera permission is asked for as soon as the screen opens, using request code
                // 199. This is separate from the launcher-based request in openCamera.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.CAMERA),
                    199
                )
            }
            // Registered last, so the back callback exists only when setup got this far; earlier
            // exits call finish directly.
            onBackPressedDispatcher.addCallback(this, backPressedCallback)

        } else {
            finish()
        }
    }

    /** A session the server started opens the call screen. */
    fun handleVideoCallResponse(response: VideoCallResponse) = TwoArgTaskRunnable(16, this, response).run()

    /** An error the chat socket reports. */
    fun createMessageErrorListener(message: String) = showMessage(message)

    /** The messages of this conversation, newest first from the server, join the list. */
    fun createMessageHistoryListUI(chatData: ArrayList<MessageResponse>) = TwoArgTaskRunnable(15, chatData, this).run()

    /**
     * Decides how to start a video call from three ids, where an id counts as unusable when it is
     * empty or contains the text null. A patient with no device id and neither usable id is
     * refused. Example: device id empty, netmeds id "null", consultation id "" gives the refusal
     * message.
     */
    override fun connectVideoCall() {
        if ((viewModel.patientDeviceId.isNullOrEmpty()) && (viewModel.netmedsPatientId.isNullOrEmpty() || viewModel.netmedsPatientId?.contains(
                "null"
            ) == true) && (viewModel.consultationId.isNullOrEmpty() || viewModel.consultationId?.contains(
                "null"
            ) == true)
        ) {
            // This patient is not registered on the patient app
            showOnUiThread("It seems patient's not registered yet on Patient app.")
            return
        }

        // The button is disabled for one second so repeated taps cannot start several calls.
        binding.ivVideoCall.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivVideoCall.isEnabled = true
        }, 1000)

        // If either netmeds or consultation id is unusable, the clinic's charge flags decide. With
        // neither flag set, the settings dialog opens first; otherwise the call starts at once.
        // With both ids usable, the call starts without these checks.
        if (viewModel.netmedsPatientId.isNullOrEmpty() || viewModel.netmedsPatientId?.contains(
                "null"
            ) == true || (viewModel.consultationId.isNullOrEmpty() || viewModel.consultationId?.contains(
                "null"
            ) == true)
        ) {
            val appDataManager = viewModel.appDataManager
            val isVideoCallCharged = appDataManager.isFlagSet("IS_VIDEO_CALL_FIXED_CHARGE")
            val isVideoCallMinuteCharged = appDataManager.isFlagSet("IS_VIDEO_CALL_MINUTE_CHARGE")
            if (!isVideoCallCharged && !isVideoCallMinuteCharged) {
                VideoCallSettingsDialog(this, R.style.Dialog).apply {
                    // Done saves the charges and places the call through the chat's view model.
                    callback = ConnectVideoCallCallback(viewModel.appDataManager, this@ChatsActivity)
                    show()
                }
            } else {
                showLoading(true)
                viewModel.connectVideoCall()
            }
        } else {
            viewModel.connectVideoCall()
            showLoading(true)
        }
    }

    override fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onAttachFile() {
        FileSelectionUtils.selectFile(this, filePickerLauncher, storagePermissionLauncher)
    }

    /**
     * Empty input does nothing. Otherwise the field is cleared, and the message enters the list
     * with a random UUID id before sendMessage is called, whether or not the send later succeeds.
     */
    override fun onMessageSend() {
        if (binding.etMessage == null || TextUtils.isEmpty(
                binding.etMessage.text
            )
        ) {
            return
        }

        // The text is copied before clearing, since setText("") empties the Editable that
        // binding.etMessage.text returns.
        val messageText = binding.etMessage.text.toString()

        binding.etMessage.setText("")

        // Add to UI immediately
        val messageResponse = MessageResponse().apply {
            createtimestamp = (System.currentTimeMillis() / 1000)
            messagetype = "text"
            touser = viewModel.kiviPatientId
            fromuser = viewModel.appDataManager.userId
            id = UUID.randomUUID().toString()
            message = messageText
        }
        viewModel.addMessageResponse(messageResponse)

        // Send to backend
        viewModel.sendMessage(messageText, "text", "")
    }

    /**
     * Asks the server over the socket to connect a phone call, then shows a wait message. The
     * button stays disabled for seven seconds against repeat requests.
     */
    override fun startPhoneCall() {
        binding.ivPhoneCall.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivPhoneCall.isEnabled = true
        }, 7000)

        viewModel.run {
            val callPayload = JSONObject()
            val callRequest = AllPatientConversationRequest()
            try {
                callRequest.clinicid = appDataManager.currentClinicId
                callRequest.access_token = appDataManager.authToken
                // The netmeds patient id and consultation id are sent only when both are non-empty
                // and free of the text null. Otherwise the request carries only clinic, token and
                // patient id.
                if (!consultationId.isNullOrEmpty() && consultationId?.contains(
                        "null"
                    ) == false && (!netmedsPatientId.isNullOrEmpty() && netmedsPatientId?.contains(
                        "null"
                    ) == false)
                ) {
                    callRequest.netmedspatientid = netmedsPatientId
                    callRequest.consultationid = consultationId
                }

                callRequest.patientid = kiviPatientId
                callPayload.put(
                    "data",
                    mGson.toJson(callRequest)
                )
            } catch (
                 e: JSONException
            ) {
                e.printStackTrace()
            }

            // Like fetchMessage, this is emitted even when the JSON payload could not be built.
            socketRepository.socketService.socket.emit(
                "connectExotelCall",
                callPayload
            )

        }

        showMessage(resources.getString(R.string.please_wait_exotel_call))
    }

    /**
     * Clears the typed text, then opens a chooser. Gallery goes through the media picker and its
     * permission launcher, and camera goes through the camera permission launcher.
     */
    override fun openCamera() {
        binding.etMessage.setText("")
        FileSelectionDialog(this, object : FileSelectionDialog.FileSelectionDialogListener {
            override fun openGallery() {
                FileSelectionUtils.selectImageFromGallery(
                    this@ChatsActivity,
                    mediaPickerLauncher,
                    permissionsLauncher
                )
            }

            override fun openCamera() {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }).show()
    }

    /**
     * Choosing write_prescription first fetches the netmeds patient id through the view model. The
     * callback then opens WritePrescriptionNavActivity with that id, the consultation id and the
     * chat patient id. Returning true marks the click handled; any other item returns false.
     */
    override fun onOptionClick() {
        val popupMenu = androidx.appcompat.widget.PopupMenu(this, binding.ivOptions)
        SupportMenuInflater(this).inflate(R.menu.menu_write_prescription, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(
            androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener { item ->
                when (item?.getItemId()) {
                    R.id.write_prescription -> {
                        viewModel.getNetmedsPatientInfo { patientIdGenerated ->
                            val intent = Intent(
                                this@ChatsActivity,
                                WritePrescriptionNavActivity::class.java
                            )
                            intent.putExtra("nms_patient_id", patientIdGenerated)
                            intent.putExtra("nms_consult_id", viewModel.consultationId)
                            intent.putExtra("patient_id", viewModel.kiviPatientId)
                            intent.putExtra("flow_from", "from_consultation")
                            startActivity(intent)
                        }
                        return@OnMenuItemClickListener true
                    }
                }
                false
            })
        popupMenu.show()
    }

    override fun onResume() {
        super.onResume()
        // isResumed lives in the companion, so one flag is shared by all instances. It is true
        // only between an onResume and the next onPause.
        ChatsActivity.isResumed = true
    }

    override fun onPause() {
        super.onPause()
        ChatsActivity.isResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown ends the observers with socketOwner, then shuts down the shared executor unless
        // it has already terminated. Next it removes the repository listener and three socket
        // event handlers, and finally leaves the room.
        socketOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        ScrollUtils.executor?.run {
            if (!isTerminated)
                shutdown()
        }
        viewModel.let { vm ->
            val socketService = vm.socketRepository.socketService
            socketService.removeListener(vm.socketRepository)
            socketService.socket?.let { socket ->
                socket.off("deliverysuccess", socketService.deliverySuccessListeners)
                socket.off("startVideoSession", socketService.startVideoListener)
                socket.off("receiveMessageData", socketService.receiveMessageDataListener)
            }
            vm.leaveRoom(vm.kiviPatientId, vm.consultationId)
        }
    }

    companion object {
        var isResumed = false

        /**
         * Builds the launch intent with the extra keys onCreate reads. A null or empty patientId
         * makes the new screen close at once, and a null consultationId or netmedsPatientId hides
         * the options icon.
         */
        fun createIntent(
            activity: FragmentActivity,
            patientId: String?,
            patientName: String?,
            patientImage: String?,
            consultationId: String?,
            netmedsPatientId: String?
        ): Intent {
            val intent: Intent = Intent(activity, ChatsActivity::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("patient_name", patientName)
            intent.putExtra("patient_image", patientImage)
            intent.putExtra("nms_consult_id", consultationId)
            intent.putExtra("nms_patient_id", netmedsPatientId)
            return intent
        }
    }
}
