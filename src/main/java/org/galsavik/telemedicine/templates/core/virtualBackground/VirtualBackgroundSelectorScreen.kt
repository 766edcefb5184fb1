/*
 * Builds a Compose screen for choosing the local camera's virtual background: a live preview, a
 * four-column grid of background options and an apply button. State lives in two remembered
 * holders: the list of background sources read from preferences, and a VirtualBackgroundStates
 * object that carries the apply-button flag and the pending error. Both are handed to the helper
 * functions and item composables, which change them in place. On entry the last applied background
 * is restored. Leaving by toolbar or system back deselects everything, restores the last
 * background, then calls the exit callback. Picked images are validated before being added, and
 * errors flagged in the states are shown through showVbError.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.CustomErrorDialog
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.coreUiBackground
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.mediaEngine.VideoView
import org.galsavik.telemedicine.templates.core.ui.ToolbarView
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme
import org.galsavik.telemedicine.coreTemplate.ui.theme.CoreBackground
import org.galsavik.telemedicine.templates.core.virtualBackground.customViews.VirtualBackgroundTypeItem
import org.galsavik.telemedicine.templates.core.virtualBackground.customViews.applyButton
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.MAX_ALLOWED_CUSTOM_IMAGES
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.MIN_ALLOWED_HEIGHT
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.MIN_ALLOWED_WIDTH
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.addCustomVirtualBackgroundImage
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.applyLastBackground
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.checkImageValidation
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.deselectAllBackgrounds
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.getPickImageChooserIntent
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper.populateBackgroundSources
import org.galsavik.telemedicine.templates.core.virtualBackground.model.ErrorType
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundModel
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundOptionItemData
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundStates

/**
 * Hosts the screen and owns its state for as long as it stays in composition. The view model
 * supplies preferences, the media client and whatever the helpers need to apply a background.
 */
@Composable
fun VirtualBackgroundSelectorScreen(
    coreTemplateViewModel: CoreTemplateViewModel,
    onBackButtonClick: () -> Unit,
) {
    val context: Context = LocalContext.current
    // populateBackgroundSources runs only once, on first composition. Later preference changes are
    // not re-read here; the grid follows changes made to the list itself, because the value is a
    // SnapshotStateList.
    val backgroundSources = remember {
        mutableStateOf(
            populateBackgroundSources(coreTemplateViewModel.preferenceHelper)
        )
    }
    // A single shared holder. The preview effect, picker callback, grid items, apply button and
    // error dialog all read or write fields of this same object, so none of them should replace it
    // with a fresh instance.
    val virtualBackgroundStates = remember {
        mutableStateOf(VirtualBackgroundStates())
    }
    // Fetched once and may be null, in which case the preview box shows only its background
    // colour.
    val localCameraPreview = remember { coreTemplateViewModel.jmClient.getLocalCameraPreview() }
    // Apply Previously Applied Background
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition. Clearing the flag after
        // applyLastBackground overrides whatever that call set, so the button starts disabled.
        applyLastBackground(
            coreTemplateViewModel,
            backgroundSources.value,
            virtualBackgroundStates
        )
        // Disable the Apply Button
        virtualBackgroundStates.value.enableApplyButton.value = false
    }
    // Validate and add the picked image as a custom background
    val imagePickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results are handled. A result whose intent or URI is null is
                // ignored without any error being shown.
                val imageUri = result.data?.data
                imageUri?.let { uri: Uri ->
                    val validImage =
                        checkImageValidation(
                            context,
                            uri,
                            virtualBackgroundStates
                        )
                    // An image is added only if checkImageValidation returns true. Both calls
                    // receive the shared states, so either may update them.
                    if (validImage) addCustomVirtualBackgroundImage(
                        coreTemplateViewModel,
                        uri,
                        context,
                        backgroundSources.value,
                        virtualBackgroundStates
                    )
                }
            }
        }

    CoreAndroidTheme {
        // System back runs the same revert-and-leave steps as the toolbar's back callback below.
        BackHandler(enabled = true) {
            // Deselection runs before the last background is reapplied, and both finish before the
            // exit callback fires.
            deselectAllBackgrounds(backgroundSources.value)
            applyLastBackground(
                coreTemplateViewModel,
                backgroundSources.value,
                virtualBackgroundStates
            )
            onBackButtonClick()
        }
        Column(
            modifier = Modifier
                .background(color = coreUiBackground)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Its back callback repeats the BackHandler steps, so any change to the leave sequence
            // must be made in both places.
            ToolbarView(
                title = stringResource(id = R.string.apply_background),
                onBackButtonClick = {
                    deselectAllBackgrounds(backgroundSources.value)
                    applyLastBackground(
                        coreTemplateViewModel,
                        backgroundSources.value,
                        virtualBackgroundStates
                    )
                    onBackButtonClick()
                }
            )
            Column(modifier = Modifier.padding(16.dp)) {
                // preview of virtual background
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(shape = RoundedCornerShape(12.dp))
                        .background(color = CoreBackground),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The video and its caption overlay are composed only when a preview exists.
                    localCameraPreview?.let {
                        VideoView(it)
                        // A half-transparent black strip anchored at the bottom of the preview,
                        // laid over the video so the caption stays readable.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = Color.Black.copy(alpha = 0.5f))
                                .align(Alignment.BottomCenter)
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(5.dp)
                                    .align(Alignment.Center),
                                text = stringResource(id = R.string.preview_title),
                                color = Color.White,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Column (
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ){
                    // Fixed at four columns; for example, six sources fill one row of four and a
                    // second row of two.
                    LazyVerticalGrid (
                        columns = GridCells.Fixed(4),
                        modifier = Modifier.padding(16.dp),
                    ){
                        // Items are addressed by index into the current list. A list change
                        // recomposes the grid with the new size.
                        items(backgroundSources.value.size) { index: Int ->
                            val backgroundModel = backgroundSources.value[index]
                            // Each item gets the whole list and the shared states, so choosing one
                            // option can change the others and raise errors. The picker callback
                            // launches the activity registered above.
                            VirtualBackgroundOptions(
                                coreTemplateViewModel = coreTemplateViewModel,
                                option = backgroundModel,
                                backgroundSources = backgroundSources.value,
                                showCustomErrorDialog = virtualBackgroundStates,
                                onImagePickerClick = {
                                    // Open the Image Picker
                                    imagePickerLauncher.launch(getPickImageChooserIntent())
                                }
                            )
                        }
                    }
                    // The trailing lambda is the exit callback passed through, so the button can
                    // leave the screen after applying.
                    applyButton(coreTemplateViewModel, backgroundSources.value, virtualBackgroundStates) {
                        onBackButtonClick()
                    }
                }
            }
        }
        // The dialog is composed only while toShow is true. Its dismiss handler sets the flag to
        // false, which removes it on the next recomposition.
        if (virtualBackgroundStates.value.toShow.value) {
            showVbError(
                context,
                virtualBackgroundStates.value.errorType.value,
                virtualBackgroundStates.value.toShow
            )
        }
    }
}

@Composable
fun VirtualBackgroundOptions(
    coreTemplateViewModel: CoreTemplateViewModel,
    option: VirtualBackgroundModel,
    backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
    showCustomErrorDialog: MutableState<VirtualBackgroundStates>,
    onImagePickerClick: () -> Unit
) {
    // Types other than NONE, BLUR and CUSTOM fall back to the blur icon.
    val icon = when (option.type) {
        VirtualBackgroundType.NONE -> painterResource(R.drawable.ic_none)
        VirtualBackgroundType.BLUR -> painterResource(R.drawable.ic_blur)
        VirtualBackgroundType.CUSTOM -> painterResource(R.drawable.ic_custom)
        else -> painterResource(R.drawable.ic_blur)
    }
    // Labels are fixed strings rather than string resources. Unmatched types get an empty label.
    val label = when (option.type) {
        VirtualBackgroundType.BLUR -> "Blur"
        VirtualBackgroundType.NONE -> "None"
        VirtualBackgroundType.CUSTOM -> "Custom"
        else -> ""
    }
    VirtualBackgroundTypeItem(
        VirtualBackgroundOptionItemData(option, icon, label),
        coreTemplateViewModel,
        showCustomErrorDialog,
        backgroundSources,
        onImagePickerClick
    )
}

/**
 * Maps an ErrorType to an icon, title and description, then shows them in a dialog. Each val is
 * assigned exactly once in every branch, which Kotlin's definite-assignment check enforces.
 */
@Composable
fun showVbError(
    context: Context,
    error: ErrorType,
    toShow: MutableState<Boolean>
) {
    val icon: Int
    val title: String
    val description: String
    when (error) {
        ErrorType.FILE_TYPE_ERROR -> {
            icon = R.drawable.ic_error
            title = context.getString(R.string.file_type_error_caption)
            description = context.getString(R.string.file_type_error_caption)
        }
        ErrorType.FILE_LIMIT_ERROR -> {
            icon = R.drawable.ic_error
            // The title is formatted with MAX_ALLOWED_CUSTOM_IMAGES, so the resource must take one
            // format argument.
            title = context.getString(R.string.file_limit_error, MAX_ALLOWED_CUSTOM_IMAGES)
            description = context.getString(R.string.file_limit_error_caption)
        }
        ErrorType.FILE_SIZE_ERROR -> {
            // Size errors use the warning icon, while the other listed errors use the error icon.
            icon = R.drawable.ic_warning
            description = context.getString(R.string.file_size_error_caption)
            title = context.getString(R.string.file_size_error)
        }
        ErrorType.MIN_RES_ERROR -> {
            icon = R.drawable.ic_error
            title = context.getString(R.string.min_res_error)
            // Width is passed before height, so the resource's placeholders must take them in that
            // order.
            description = context.getString(
                R.string.min_resolution_required,
                MIN_ALLOWED_WIDTH, MIN_ALLOWED_HEIGHT
            )
        }
        else -> {
            // Any other error type gets the none icon and empty text.
            icon = R.drawable.ic_none; title = ""
            description = ""
        }
    }
    // Dismissing only clears toShow. The errorType value stays as it was until something else sets
    // it.
    CustomErrorDialog(
        drawable = icon,
        message = title,
        errorCaption = description,
        onDismiss = {
            toShow.value = false
        }
    )
}
