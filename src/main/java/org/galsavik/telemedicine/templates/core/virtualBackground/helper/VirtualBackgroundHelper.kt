package org.galsavik.telemedicine.templates.core.virtualBackground.helper

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import com.lorlania.core.utils.preferences.PreferenceHelper

import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeSet

import org.galsavik.telemedicine.common.utilities.FileUtility
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import com.lorlania.core.log.Logger
import org.galsavik.telemedicine.templates.core.virtualBackground.model.ErrorType
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundModel
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundStates

object VirtualBackgroundHelper {
    /**
     * Uploaded images are inserted here, right after the NONE, BLUR and CUSTOM entries that
     * populateBackgroundSources always adds first, so the newest upload leads the image entries.
     */
    const val UPLOADED_CUSTOM_IMAGE_INDEX = 3
    const val MIN_ALLOWED_WIDTH = 848
    const val MIN_ALLOWED_HEIGHT = 480
    const val MAX_FILE_SIZE_IN_MB = 5
    const val MAX_ALLOWED_CUSTOM_IMAGES = 5
    private val supportedFileExtension = arrayOf("image/jpg", "image/png", "image/jpeg")
    const val TAG = "VirtualBackgroundHelper"
    /*
     * function to check whether user can add custom image or not(max 5 custom images allowed)
     */
    fun canAddCustomImage(preferences: PreferenceHelper): Boolean {
        return preferences.getUserChosenBackgroundImages().size < MAX_ALLOWED_CUSTOM_IMAGES
    }


    /*
     * Below function helps to populate the default virtual background sources
     */
    fun populateBackgroundSources(pref: PreferenceHelper): SnapshotStateList<VirtualBackgroundModel> {
        val sources: SnapshotStateList<VirtualBackgroundModel> = SnapshotStateList()
        sources.add(VirtualBackgroundModel(VirtualBackgroundType.NONE))
        sources.add(VirtualBackgroundModel(VirtualBackgroundType.BLUR))
        sources.add(VirtualBackgroundModel(VirtualBackgroundType.CUSTOM))

        // The TreeSet sorts the stored paths, so saved images appear in the same path order on
        // every load, whatever order the preference set returns.
        val customImages: MutableSet<String> = TreeSet()
        customImages.addAll(pref.getUserChosenBackgroundImages())
        for (path in customImages) sources.add(
            VirtualBackgroundModel(
                VirtualBackgroundType.IMAGE, path
            )
        )
        return sources
    }



    /*
     * take input as content uri of the image selected by user and saves a copy of image to app specific files dir
     * shows the file size error if the copy could not be made
     */
    fun addCustomVirtualBackgroundImage(coreTemplateViewModel: CoreTemplateViewModel,
                                        imageUri: Uri,
                                        context: Context,
                                        backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
                                        error: MutableState<VirtualBackgroundStates>) {
        // function to save the selected to app specific files dir
        val customBgPath = FileUtility.createFileInDataDirectory(imageUri, context,
            MAX_FILE_SIZE_IN_MB
        )

        //if image is saved sucessfully, add it to custom bg preferences available
        if (customBgPath != null) {
            coreTemplateViewModel.preferenceHelper.setUserChosenBackgroundImages(coreTemplateViewModel.preferenceHelper.getUserChosenBackgroundImages() + customBgPath)
            val newBgSource = VirtualBackgroundModel(VirtualBackgroundType.IMAGE, customBgPath, isSelected = mutableStateOf(true))
            // This needs at least three entries in the list already; earlier images shift one
            // place to the right.
            backgroundSources.add(UPLOADED_CUSTOM_IMAGE_INDEX, newBgSource)
            error.value.toShow.value = false
        } else {
            error.value.toShow.value = true
            error.value.errorType.value = ErrorType.FILE_SIZE_ERROR
            return
        }

        //deselect all the previously selected virtual  backgrounds
        deselectAllBackgrounds(backgroundSources)

        //select the custom image, enable the apply button and apply the uploaded background
        error.value.enableApplyButton.value = true
        // Selection is set again because deselectAllBackgrounds just cleared the flag the new
        // model was built with.
        backgroundSources[UPLOADED_CUSTOM_IMAGE_INDEX].isSelected.value = true
        addCustomImageAndapplyVirtualBackground(coreTemplateViewModel, backgroundSources)
    }


    /**
     * function for applying the virtual background without clicking on apply button
     * this is used to preview the custom background immediately after adding
     */
    private fun addCustomImageAndapplyVirtualBackground(jmClient: CoreTemplateViewModel,
                                        backgroundSources: SnapshotStateList<VirtualBackgroundModel>) {
        try {
            val selectedBg = backgroundSources[UPLOADED_CUSTOM_IMAGE_INDEX]
            // The engine receives only the type, so the image path is copied onto it just before
            // applying.
            selectedBg.type.imagePath = selectedBg.imagePath
            jmClient.jmClient.applyVirtualBackground(selectedBg.type)
        } catch (e: Exception) {
            // A failed preview is only logged; the stored background hash is left unchanged.
            Logger.error("Virtual Background Selector", "applyVirtualBackground: exception: $e")
        }
    }


    // returns the position of the background with the given hash, or 0 when none matches
    private fun getIndexOfHash(
        backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
        hash: String,
    ): Int {
        var i = 0
        for (bg in backgroundSources) {
            if (backgroundHashOf(bg) == hash) {
                return i
            }
            i++
        }
        // Falling back to 0 picks the NONE entry, so a stored hash whose image is gone shows no
        // background.
        return 0
    }

    // returns the position of the last selected background, or 0 when none is selected
    private fun getSelectedBackgroundIndex(
        backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
    ): Int {
        // If several entries are selected the last one wins; with none selected this returns 0,
        // the NONE entry.
        var selectedPosition = 0
        var i = 0
        for (option in backgroundSources) {
            if (option.isSelected.value) {
                selectedPosition = i
            }
            i += 1
        }
        return selectedPosition
    }

    /*
     * On apply button click, below function applies the selected background to meeting
     * Also stores the current background hash in preferences so that it can applied on next meeting
     */
    fun onApplyBackground(coreTemplateViewModel: CoreTemplateViewModel,
                          backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
                          virtualBgStates: MutableState<VirtualBackgroundStates>
    ) {
        val selectedPosition = getSelectedBackgroundIndex(backgroundSources)
        // The hash is the type name, a dash and the image path, for example
        // "IMAGE-/files/bg1.png", so an image entry matches only while its path is unchanged.
        coreTemplateViewModel.preferenceHelper.setSelectedVirtualBackgroundHash(backgroundHashOf(backgroundSources,selectedPosition))
        applyVirtualBackground(coreTemplateViewModel, backgroundSources[selectedPosition])
        // The selection now matches the stored hash, so there is nothing new to apply.
        virtualBgStates.value.enableApplyButton.value = false
    }

    private fun applyVirtualBackground(jmClient: CoreTemplateViewModel,selectedVirtualBackground: VirtualBackgroundModel) {
        selectedVirtualBackground.type.imagePath = selectedVirtualBackground.imagePath
        jmClient.jmClient.applyVirtualBackground(selectedVirtualBackground.type)
    }

    fun updateVbUI(coreTemplateViewModel: CoreTemplateViewModel,
        showCustomErrorDialog: MutableState<VirtualBackgroundStates>,
        option: VirtualBackgroundModel,
        backgroundSources: SnapshotStateList<VirtualBackgroundModel>
    ) {

        //update the selection only when the error dialog is not shown and the option is not the custom image entry, otherwise do nothing
        if (!showCustomErrorDialog.value.toShow.value) {
            // The CUSTOM entry is the upload tile, not a background, so tapping it never changes
            // the selection.
            if (option.type != VirtualBackgroundType.CUSTOM) {
                deselectAllBackgrounds(backgroundSources)
                option.isSelected.value = true
                // Apply stays enabled only while the selection differs from the stored background;
                // picking the applied one again disables it.
                showCustomErrorDialog.value.enableApplyButton.value =
                    (coreTemplateViewModel.preferenceHelper.getGetSelectedVirtualBackgroundHash() !=
                            backgroundHashOf(backgroundSources,getSelectedBackgroundIndex(backgroundSources)))
            }
        }
    }

    fun deselectAllBackgrounds(backgroundSources: SnapshotStateList<VirtualBackgroundModel>) {
        for (background in backgroundSources) background.isSelected.value = false
    }

    fun getPickImageChooserIntent(): Intent {
        val allIntents: MutableList<Intent> = ArrayList()

        // Collect all gallery intents
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        allIntents.add(galleryIntent)

        // the main intent is the last in the list
        val mainIntent = allIntents[allIntents.size - 1]

        // Create a chooser from the main  intent
        val chooserIntent = Intent.createChooser(mainIntent, "Pick Image")

        // Add all other intents
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            allIntents.toTypedArray<Parcelable>()
        )
        return chooserIntent
    }

    /*
     * Function compares the width and the height of selected custom image and throws error if not meeting the criteria
     */
    fun checkImageValidation(context: Context, uri: Uri,error: MutableState<VirtualBackgroundStates>): Boolean {

        //read the image bounds without opening up full bitmap so that we don't waste memory
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.contentResolver?.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        // With inJustDecodeBounds the sizes stay at -1 when the stream cannot be decoded as an
        // image, which is reported as a file type error.
        return if (imageHeight == -1 || imageWidth == -1) {
            error.value.errorType.value = ErrorType.FILE_TYPE_ERROR
            error.value.toShow.value = true
            false
        } else {
            // The MIME type reported by the decoder is checked, not the file name, so a renamed
            // file of another format is still rejected.
            if (!supportedFileExtension.contains(options.outMimeType)) {
                error.value.errorType.value = ErrorType.FILE_TYPE_ERROR
                error.value.toShow.value = true
                false
            } else if (imageWidth < MIN_ALLOWED_WIDTH ||   imageHeight < MIN_ALLOWED_HEIGHT) {
                    error.value.errorType.value  = ErrorType.MIN_RES_ERROR
                error.value.toShow.value = true
                    false
            }  else {
                    error.value.toShow.value = false
                    true
                }
        }
    }

    fun onDeleteImage(background: VirtualBackgroundModel,
                      preferences: PreferenceHelper,
                      backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
                      coreTemplateViewModel: CoreTemplateViewModel,
                      virtualBgStates: MutableState<VirtualBackgroundStates>) {
        //on delete button click: remove the bg path from shared preferences
        val bgImagesPath: MutableSet<String> =
            HashSet(preferences.getUserChosenBackgroundImages())
        bgImagesPath.remove(background.imagePath)
        preferences.setUserChosenBackgroundImages(bgImagesPath)
        //delete the image from storage
        try {
            val file = File(background.imagePath)
            // The result of delete is not checked, so a file that cannot be removed stays on disk
            // even though its path is no longer stored.
            file.delete()
        } catch (e: Exception) {
            Logger.debug(
                "VirtualBackgroundHelper",
                "onDeleteImage: exception: $e"
            )
        }

        //on delete: remove the bg Model from bg_sources list
        val itr = backgroundSources.iterator()
        // Only the first entry with the deleted path is removed.
        var position = -1
        var j = 0
        while (itr.hasNext()) {
            val next = itr.next()
            if (next.imagePath == background.imagePath) {
                position = j
                break
            }
            j++
        }
        if (position != -1) {
            backgroundSources.removeAt(position)
        }

        //apply last applied background after removing the bg
        applyLastBackground(coreTemplateViewModel, backgroundSources, virtualBgStates)
    }

    fun applyLastBackground(coreTemplateViewModel: CoreTemplateViewModel,
                            backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
                            virtualBgStates: MutableState<VirtualBackgroundStates>) {
        val hash = coreTemplateViewModel.preferenceHelper.getGetSelectedVirtualBackgroundHash()
        val selectedPosition = getIndexOfHash(backgroundSources, hash)

        // onApplyBackground applies the last selected entry, so this mark decides what is applied
        // only when no later entry is still selected.
        backgroundSources[selectedPosition].isSelected.value = true
        onApplyBackground(coreTemplateViewModel, backgroundSources, virtualBgStates)
    }

    private fun backgroundHashOf(model: VirtualBackgroundModel): String {
        return model.type.name + "-" + model.imagePath
    }

    private fun backgroundHashOf(
        models: SnapshotStateList<VirtualBackgroundModel>,
        position: Int,
    ): String {
        return backgroundHashOf(models[position])
    }

}
