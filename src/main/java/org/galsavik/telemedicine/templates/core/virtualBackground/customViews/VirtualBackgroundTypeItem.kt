/*
 * Draws one tile of a virtual-background picker in Compose and turns taps into calls on the media
 * client or into the custom-image flow. VirtualBackgroundTypeItem branches on the option's type.
 * CUSTOM either raises a file-limit error through the shared dialog state or calls the picker
 * callback. BLUR and NONE apply directly, and IMAGE sets a path before applying. After every tap
 * VirtualBackgroundHelper.updateVbUI gets the same dialog state and backgroundSources list.
 * Selected image tiles also show a delete button that hands this state to
 * VirtualBackgroundHelper.onDeleteImage.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground.customViews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.lorlania.core.mediaEngine.model.VirtualBackgroundType

import java.io.File

import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.Grey80
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsIndicator
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper
import org.galsavik.telemedicine.templates.core.virtualBackground.model.ErrorType
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundModel
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundOptionItemData
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundStates

/**
 * Fills its parent and draws the painter clipped to an 8dp rounded rectangle; Crop scales the
 * image to cover the whole box, keeping its aspect ratio and trimming what overflows.
 */
@Composable
fun CustomVbImage(imagePainter: Painter, contentDescription:String){
    Box(modifier = Modifier.fillMaxSize()){
        Image(
            painter = imagePainter,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
/**
 * showCustomErrorDialog holds nested states (errorType, toShow) that are written here, and
 * backgroundSources is only passed through to the helper calls, so both must be the same instances
 * the rest of the screen observes.
 */
@Composable
fun VirtualBackgroundTypeItem(
    vbItemData: VirtualBackgroundOptionItemData,
    coreTemplateViewModel: CoreTemplateViewModel,
    showCustomErrorDialog: MutableState<VirtualBackgroundStates>,
    backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
    onImagePickerClick: () -> Unit
) {
    // The 8dp padding sits outside the tile, spacing neighbouring tiles apart.
    Column(
        modifier = Modifier
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 60dp square on half-transparent black; the border is chained with then only while
        // isSelected is true, otherwise an empty Modifier adds nothing.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                .clickable {
                    when (vbItemData.option.type) {
                        VirtualBackgroundType.CUSTOM -> {
                            // When the helper reports the custom-image limit is reached, the
                            // picker is not opened; instead the inner states of the current dialog
                            // value are set, error type first, then the visibility flag.
                            if (!VirtualBackgroundHelper.canAddCustomImage(coreTemplateViewModel.preferenceHelper)) {
                               with(showCustomErrorDialog.value){
                                   errorType.value = ErrorType.FILE_LIMIT_ERROR
                                   toShow.value = true
                               }
                            } else {
                                onImagePickerClick()
                            }
                        }

                        VirtualBackgroundType.BLUR -> {
                            // BLUR and NONE need no extra data, so the type is applied as is.
                            coreTemplateViewModel.jmClient.applyVirtualBackground(VirtualBackgroundType.BLUR)
                        }

                        VirtualBackgroundType.NONE -> {
                            coreTemplateViewModel.jmClient.applyVirtualBackground(VirtualBackgroundType.NONE)
                        }

                        VirtualBackgroundType.IMAGE -> {
                            // Every image tile passes the same VirtualBackgroundType.IMAGE
                            // constant, so its imagePath is overwritten with this tile's path just
                            // before the apply call; otherwise the client would get whichever path
                            // was set last.
                            with(VirtualBackgroundType.IMAGE) {
                                this.imagePath = vbItemData.option.imagePath
                                coreTemplateViewModel.jmClient.applyVirtualBackground(this)
                            }
                        }else ->{

                        }
                    }
                    // Runs after every branch, including the CUSTOM cases where nothing was
                    // applied, so the helper sees each tap on the tile.
                    VirtualBackgroundHelper.updateVbUI(
                        coreTemplateViewModel,
                        showCustomErrorDialog,
                        vbItemData.option,
                        backgroundSources
                    )
                }
                .then(
                    if (vbItemData.option.isSelected.value)
                        Modifier.border(2.dp, TabsIndicator, RoundedCornerShape(6.dp))
                    else
                        Modifier
                )
        ) {
            // Centres the tile's content both ways inside the 60dp box.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Image tiles show the file stored at imagePath, loaded asynchronously by Coil;
                // every other type shows its icon and label instead.
                if (vbItemData.option.type == VirtualBackgroundType.IMAGE) {
                    CustomVbImage(
                        rememberAsyncImagePainter(
                            model = File(vbItemData.option.imagePath)
                        ),
                        "Vb Image"
                    )
                } else {
                    // The label next to it already names the option, so the icon carries no
                    // content description.
                    Image(
                        painter = vbItemData.icon,
                        modifier = Modifier.size(22.dp),
                        contentDescription = null
                    )
                    // Small fixed gap between the 22dp icon and the 14sp label.
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = vbItemData.label, color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Shifts the delete button up and to the right so it sits on the tile's corner
            val offset = with(LocalDensity.current) { 8.dp.roundToPx() }
            // The delete button appears only on an image tile that is currently selected, so only
            // the active custom image can be removed.
            if (vbItemData.option.type == VirtualBackgroundType.IMAGE && vbItemData.option.isSelected.value) {
                // Aligned to the top-end corner, then shifted by 8dp converted to pixels, for
                // example 16 px at density 2, positive on x to the right and negative on y upward;
                // the delete call gets the preference helper, the list and the dialog state.
                IconButton(
                    onClick = {
                        VirtualBackgroundHelper.onDeleteImage(
                            vbItemData.option,
                            coreTemplateViewModel.preferenceHelper,
                            backgroundSources,
                            coreTemplateViewModel,
                            showCustomErrorDialog
                        )
                    },
                    modifier = Modifier
                        .offset { IntOffset(offset, -offset) }
                        .clip(CircleShape)
                        .size(16.dp)
                        .align(Alignment.TopEnd),
                    enabled = true,
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close, tint = Color.White,
                            modifier = Modifier.background(Grey80, CircleShape),
                            contentDescription = "Close"
                        )
                    }
                )
            }
        }
    }
}
