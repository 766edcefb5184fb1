/*
 * Routes the chat screen's activity results and popup menu clicks, choosing the branch by the type
 * fixed at construction. Camera capture takes two steps that share state: type 0 stores a new
 * image URI in the view model's mediaUri before it opens the camera, and type 2 later sends that
 * stored URI. The permission results launch the media or file picker once every requested
 * permission is granted. Picked media is sent by URI. A picked document is copied to the cache,
 * checked, Base64-encoded and sent, and a local message entry is added for it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.chat.ChatsViewModel
import com.talrilor.kivihealth.extensions.showSnackbar
import com.talrilor.kivihealth.model.response.MessageResponse
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

/**
 * Activity result callbacks of the chat screen, selected by [type]:
 * 0 = camera permission, 1 and 5 = storage permissions, 2 = camera capture,
 * 3 = picked media, 4 = picked document. Also handles the chat popup menu.
 */
class ChatsActivityCallback(val activity: ChatsActivity, val type: Int) : ActivityResultCallback<Any?>, PopupMenu.OnMenuItemClickListener {

    /**
     * The runtime type of input depends on type: Boolean for 0, a Map for 1 and the else branch,
     * ActivityResult for 2 and 4, and Uri for 3. A mismatched type throws ClassCastException at
     * the cast.
     */
    override fun onActivityResult(input: Any?) {
        when (type) {
            0 -> {
                val granted = input as Boolean
                if (granted) {
                    (activity.viewModel as ChatsViewModel).mediaUri = FileSelectionUtils.createImageUri(activity)
                    FileSelectionUtils.launchCamera(activity, activity.fileResultLauncher, (activity.viewModel as ChatsViewModel).mediaUri)
                } else {
                    val str = activity.resources.getString(R.string.text_camera_permission_alert)
                    // On denial the camera does not open, and the snackbar action runs ActionThunk
                    // with 8.
                    activity.showSnackbar(str) { ActionThunk(activity, 8).invoke() }
                }
            }
            1 -> {
                // A null map throws at the !! below. When only some permissions are granted,
                // nothing happens and no message is shown.
                val map = input as Map<*, *>?
                if (FileSelectionUtils.hasAllPermissions(activity, map!!)) {
                    FileSelectionUtils.launchMediaPicker(activity.mediaPickerLauncher)
                }
            }
            2 -> {
                val activityResult = input as ActivityResult
                // A cancelled capture sends nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The file sent is the one at the URI stored by the type 0 branch.
                    activity.sendFileMessage((activity.viewModel as ChatsViewModel).mediaUri)
                }
            }
            3 -> {
                // A null URI is ignored, so nothing is sent.
                val uri = input as Uri?
                if (uri != null) {
                    try {
                        // A URI that cannot be persisted still gets sent, because the exception
                        // is ignored.
                        activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                    }
                    activity.sendFileMessage(uri)
                }
            }
            4 -> {
                val activityResult = input as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val resultData = activityResult.data
                    if (resultData != null) {
                        val data = resultData.data
                        if (data != null) {
                            // When the copied path is empty, nothing is sent and no message is
                            // shown.
                            val path = FileUtil.copyUriToCache(activity.application, data)
                            if (!TextUtils.isEmpty(path)) {
                                // The type check comes before the size check, so a rejected file
                                // gets only one message.
                                if (FileUtil.isNotDocument(path)) {
                                    activity.showMessage(activity.resources.getString(R.string.text_invalid_document))
                                } else if (FileUtil.isFileLargerThan(20971520L, path)) {
                                    activity.showMessage(activity.resources.getString(R.string.max_file_size))
                                } else {
                                    val file = File(path)
                                    val name = file.name
                                    val viewModel = activity.viewModel as ChatsViewModel
                                    val size = file.length().toInt()
                                    val bytes = ByteArray(size)
                                    try {
                                        val stream = BufferedInputStream(FileInputStream(file))
                                        stream.read(bytes, 0, size)
                                        stream.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // NO_WRAP keeps the encoded file on a single line. The whole
                                    // file content goes to sendMessage as a string, with type
                                    // "file" and the file name.
                                    val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
                                    viewModel.sendMessage(encoded, "file", name)
                                    // This entry is built locally from the cached file, not from a
                                    // server reply, so its url is the local cache path.
                                    val response = MessageResponse()
                                    response.url = file.path
                                    // The timestamp is in whole seconds. For example, 5999 ms
                                    // becomes 5 s after the integer division.
                                    response.createtimestamp = System.currentTimeMillis() / 1000
                                    response.messagetype = "file"
                                    response.touser = (activity.viewModel as ChatsViewModel).kiviPatientId
                                    response.fromuser = (activity.viewModel as ChatsViewModel).appDataManager.userId
                                    (activity.viewModel as ChatsViewModel).addMessageResponse(response)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // This branch covers type 5 and every other value outside 0–4, and opens the file
                // picker when all permissions are granted.
                val map = input as Map<*, *>?
                if (FileSelectionUtils.hasAllPermissions(activity, map!!)) {
                    FileSelectionUtils.launchFilePicker(activity.filePickerLauncher)
                }
            }
        }
    }

    /**
     * Returns true for every item, including null and other ids, so any click counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.menu_write_prescrption) {
            val intent = Intent(activity, WritePrescriptionNavActivity::class.java)
            // The three extras carry the patient id, the other patient id and the consultation id
            // from the view model under fixed keys.
            intent.putExtra("patient_id", (activity.viewModel as ChatsViewModel).kiviPatientId)
            intent.putExtra("nms_patient_id", (activity.viewModel as ChatsViewModel).netmedsPatientId)
            intent.putExtra("nms_consult_id", (activity.viewModel as ChatsViewModel).consultationId)
            activity.startActivity(intent)
        }
        return true
    }
}
