/*
 * Draws a full-width button that applies the chosen virtual background. Its look and enabled state
 * follow enableApplyButton inside virtualBgStates, so the button recomposes when either the outer
 * state or the inner state changes. A click first hands the view model, the sources and the states
 * to VirtualBackgroundHelper.onApplyBackground, then runs the caller's onApplyBackground callback.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground.customViews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.coreTemplate.ui.theme.buttonBackground
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundModel
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundStates

/**
 * Composable function for the "Apply Background" button.
 *
 * @param coreTemplateViewModel The ViewModel for the core template.
 * @param backgroundSources The list of background sources.
 * @param virtualBgStates The state variable for virtual background settings.
 * @param onApplyBackground Callback for applying virtual background changes.
 */
@Composable
fun applyButton(
    coreTemplateViewModel: CoreTemplateViewModel,
    backgroundSources: SnapshotStateList<VirtualBackgroundModel>,
    virtualBgStates: MutableState<VirtualBackgroundStates>,
    onApplyBackground: () -> Unit
) {
    // This alpha dims the whole button on top of the disabled colors: when disabled, the 0.5-alpha
    // disabled background under a 0.5 modifier alpha shows at 0.25 opacity.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .height(40.dp)
        .alpha(alpha = if (virtualBgStates.value.enableApplyButton.value) 1f else 0.5f)

    // The 10dp corner radius is set locally and does not follow the theme's 4dp medium shape.
    val shape = RoundedCornerShape(10.dp)

    val colors = ButtonDefaults.buttonColors(
        backgroundColor = buttonBackground,
        contentColor = Color.White,
        disabledBackgroundColor = buttonBackground.copy(alpha = 0.5f)
    )

    // The helper runs before the callback, so the callback sees whatever the helper has changed in
    // virtualBgStates and backgroundSources.
    Button(
        onClick = {
            VirtualBackgroundHelper.onApplyBackground(
                coreTemplateViewModel,
                backgroundSources,
                virtualBgStates
            )
            onApplyBackground()
        },
        modifier = modifier,
        enabled = virtualBgStates.value.enableApplyButton.value,
        shape = shape,
        colors = colors
    ) {
        // The text color is set here rather than through ButtonDefaults, so when disabled it is
        // white at 0.8 alpha, which shows at 0.4 after the button's 0.5 alpha.
        Text(
            text = stringResource(R.string.apply_background),
            color = Color.White.copy(alpha = if (virtualBgStates.value.enableApplyButton.value) 1f else 0.8f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
