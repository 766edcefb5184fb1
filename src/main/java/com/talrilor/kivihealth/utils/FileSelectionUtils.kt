package com.talrilor.kivihealth.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talrilor.kividoctors.R

/**
 * Picking images, documents and camera photos for the screens: the permission check comes first
 * (the permission launcher asks when it is missing), then the picker the screen registered is
 * launched. The screens call the same few jobs under several names; each name is kept here.
 */
object FileSelectionUtils {

    private const val STORAGE_PERMISSION_REQUEST = 101

    /** The uri the last camera photo is written to. */
    private var cameraImageUri: Uri? = null

    /** The permissions reading the user's images and files needs on this Android version. */
    @JvmStatic
    fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = storagePermissions().all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasFilePermission(context: Context): Boolean = hasStoragePermission(context)

    @JvmStatic
    fun requestStoragePermission(fragment: Fragment) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(storagePermissions(), STORAGE_PERMISSION_REQUEST)
    }

    @JvmStatic
    fun requestFilePermission(fragment: Fragment) = requestStoragePermission(fragment)

    /** A permission launcher's answer: true when every permission asked for was granted. */
    @JvmStatic
    fun arePermissionsGranted(context: Context, results: Map<*, *>): Boolean =
        results.isNotEmpty() && results.values.all { it == true }

    @JvmStatic
    fun allPermissionsGranted(context: Context, results: Map<*, *>): Boolean = arePermissionsGranted(context, results)

    @JvmStatic
    fun hasAllPermissions(context: Context, results: Map<*, *>): Boolean = arePermissionsGranted(context, results)

    @JvmStatic
    fun hasPermissions(context: Context, results: Map<*, *>): Boolean = arePermissionsGranted(context, results)

    // Images

    @JvmStatic
    fun launchMediaPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    @JvmStatic
    fun launchImagePicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launchMediaPicker(launcher)

    @JvmStatic
    fun launchPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launchMediaPicker(launcher)

    @JvmStatic
    fun launchGalleryPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launchMediaPicker(launcher)

    @JvmStatic
    fun launchPhotoPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launchMediaPicker(launcher)

    @JvmStatic
    fun openMediaPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launchMediaPicker(launcher)

    /** Opens the image picker, or asks for the permission first through [permissionLauncher]. */
    @JvmStatic
    fun openGallery(
        activity: Activity,
        launcher: ActivityResultLauncher<PickVisualMediaRequest>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        if (hasStoragePermission(activity)) launchMediaPicker(launcher) else permissionLauncher.launch(storagePermissions())
    }

    @JvmStatic
    fun pickImage(
        activity: Activity, launcher: ActivityResultLauncher<PickVisualMediaRequest>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openGallery(activity, launcher, permissionLauncher)

    @JvmStatic
    fun selectImageFromGallery(
        activity: Activity, launcher: ActivityResultLauncher<PickVisualMediaRequest>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openGallery(activity, launcher, permissionLauncher)

    @JvmStatic
    fun checkAndOpenGallery(
        activity: Activity, launcher: ActivityResultLauncher<PickVisualMediaRequest>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openGallery(activity, launcher, permissionLauncher)

    @JvmStatic
    @JvmName("openMediaFilePicker")
    fun openFilePicker(
        activity: Activity, launcher: ActivityResultLauncher<PickVisualMediaRequest>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openGallery(activity, launcher, permissionLauncher)

    /** A storage permission answer: the image picker when granted, else [onDenied] with the reason. */
    @JvmStatic
    fun handleStoragePermissionsResult(
        results: Map<*, *>, launcher: ActivityResultLauncher<PickVisualMediaRequest>, onDenied: (String) -> Unit
    ) {
        if (results.isNotEmpty() && results.values.all { it == true }) launchMediaPicker(launcher)
        else onDenied(com.talrilor.kivihealth.KiviApplication.getInstance().getString(R.string.text_gallery_permission_alert))
    }

    // Documents

    private fun documentIntent(vararg mimeTypes: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).apply {
            if (mimeTypes.size == 1) {
                type = mimeTypes[0]
            } else {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        }

    @JvmStatic
    fun launchPdfPicker(launcher: ActivityResultLauncher<Intent>) = launcher.launch(documentIntent("application/pdf"))

    /** Documents a screen takes as a file: PDFs and images. */
    @JvmStatic
    fun launchDocumentPicker(launcher: ActivityResultLauncher<Intent>) =
        launcher.launch(documentIntent("application/pdf", "image/*"))

    @JvmStatic
    fun launchFilePicker(launcher: ActivityResultLauncher<Intent>) = launchDocumentPicker(launcher)

    @JvmStatic
    fun pickPdf(
        activity: Activity, launcher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        if (hasStoragePermission(activity)) launchPdfPicker(launcher) else permissionLauncher.launch(storagePermissions())
    }

    @JvmStatic
    fun checkAndOpenPdf(
        activity: Activity, launcher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = pickPdf(activity, launcher, permissionLauncher)

    @JvmStatic
    fun openDocumentPicker(
        activity: Activity, launcher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        if (hasStoragePermission(activity)) launchDocumentPicker(launcher) else permissionLauncher.launch(storagePermissions())
    }

    @JvmStatic
    fun openFilePicker(
        activity: Activity, launcher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openDocumentPicker(activity, launcher, permissionLauncher)

    @JvmStatic
    fun openFiles(
        activity: Activity, launcher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openDocumentPicker(activity, launcher, permissionLauncher)

    @JvmStatic
    fun selectFile(
        activity: Activity, launcher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openDocumentPicker(activity, launcher, permissionLauncher)

    /** The system photo picker where there is one, else the document picker. */
    @JvmStatic
    fun showFileChooser(
        activity: Activity, imageLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
        documentLauncher: ActivityResultLauncher<Intent>
    ) {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(activity)) launchMediaPicker(imageLauncher)
        else documentLauncher.launch(documentIntent("image/*"))
    }

    // Camera

    /** A new entry in the device's images for a camera photo, as a uri the camera app may write. */
    @JvmStatic
    fun createImageUri(context: Context): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).also { cameraImageUri = it }
    }

    @JvmStatic
    fun createTempUri(context: Context): Uri? = createImageUri(context)

    /** The uri the last camera photo went to. */
    @JvmStatic
    fun getCameraImageUri(): Uri? = cameraImageUri

    /** Opens the camera to write a photo to [uri] (a new one when none is given). */
    @JvmStatic
    @JvmOverloads
    fun launchCamera(activity: Context, launcher: ActivityResultLauncher<Intent>, uri: Uri? = null) {
        val target = uri ?: createImageUri(activity)
        cameraImageUri = target
        launcher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun openCamera(activity: Context, launcher: ActivityResultLauncher<Intent>, uri: Uri? = null) =
        launchCamera(activity, launcher, uri)

    /** A camera permission answer: the camera when granted, else [onDenied] with the reason. */
    @JvmStatic
    fun handleCameraPermissionResult(
        isGranted: Boolean, onDenied: (String, Boolean) -> Unit, context: Context, launcher: ActivityResultLauncher<Intent>
    ) {
        if (isGranted) launchCamera(context, launcher) else onDenied(context.getString(R.string.text_camera_permission_alert), false)
    }

    /** The photo the camera took, or null when it was cancelled. */
    @JvmStatic
    fun handleCameraResult(result: ActivityResult): Uri? {
        if (result.resultCode == Activity.RESULT_OK) return cameraImageUri
        // A cancelled capture would leave behind the empty entry made for it: it is deleted.
        cameraImageUri?.let { uri ->
            runCatching { com.talrilor.kivihealth.KiviApplication.getInstance().contentResolver.delete(uri, null, null) }
        }
        return null
    }

    // Settings

    @JvmStatic
    fun openAppSettings(activity: Context) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JvmStatic
    fun launchAppSettings(activity: Context) = openAppSettings(activity)

    /** The app's settings, where a permission that was refused can be given. */
    @JvmStatic
    fun openFileSelection(activity: Context) = openAppSettings(activity)
}
