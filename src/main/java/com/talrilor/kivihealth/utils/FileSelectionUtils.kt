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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Permissions and pickers for the screens that attach, download or photograph files: the storage
 * permission check and request, the gallery, document and camera launches, and the app settings.
 */
object FileSelectionUtils {
    const val STORAGE_PERMISSION_REQUEST = 101

    /** What a download into shared storage needs; nothing from Android 10 on (scoped storage). */
    private fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray()
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** What reading the user's pictures and documents needs on this Android version. */
    private fun mediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun granted(context: Context, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = granted(context, storagePermissions())

    @JvmStatic
    fun requestStoragePermission(fragment: Fragment) {
        fragment.requestPermissions(storagePermissions(), STORAGE_PERMISSION_REQUEST)
    }

    @JvmStatic
    fun hasFilePermission(context: Context): Boolean = hasStoragePermission(context)

    @JvmStatic
    fun requestFilePermission(fragment: Fragment) = requestStoragePermission(fragment)

    /** True when every permission of a RequestMultiplePermissions answer was granted. */
    @JvmStatic
    fun allPermissionsGranted(context: Context, result: Map<String, Boolean>): Boolean = result.values.all { it }

    @JvmStatic
    fun arePermissionsGranted(context: Context, result: Map<String, Boolean>): Boolean =
        allPermissionsGranted(context, result)

    /** Opens the photo picker, or asks for the media permission first. */
    @JvmStatic
    fun openGallery(
        activity: Activity,
        pickLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        if (granted(activity, mediaPermissions())) launchPicker(pickLauncher)
        else permissionLauncher.launch(mediaPermissions())
    }

    /** Opens the document picker, or asks for the media permission first. */
    @JvmStatic
    fun openFilePicker(
        activity: Activity,
        pickerLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        if (granted(activity, mediaPermissions())) launchFilePicker(pickerLauncher)
        else permissionLauncher.launch(mediaPermissions())
    }

    @JvmStatic
    fun openFiles(
        activity: Activity,
        pickerLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) = openFilePicker(activity, pickerLauncher, permissionLauncher)

    @JvmStatic
    fun launchPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    @JvmStatic
    fun launchGalleryPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>) = launchPicker(launcher)

    /** Images and PDF documents. */
    @JvmStatic
    fun launchFilePicker(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        )
    }

    @JvmStatic
    fun launchDocumentPicker(launcher: ActivityResultLauncher<Intent>) = launchFilePicker(launcher)

    /** A new, empty picture in the media store for the camera to write into. */
    @JvmStatic
    fun createImageUri(context: Context): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    @JvmStatic
    fun launchCamera(activity: Activity, launcher: ActivityResultLauncher<Intent>, uri: Uri?) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        launcher.launch(intent)
    }

    /** The system page of this app, where a denied permission can be granted. */
    @JvmStatic
    fun launchAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) = launchAppSettings(activity)
}
