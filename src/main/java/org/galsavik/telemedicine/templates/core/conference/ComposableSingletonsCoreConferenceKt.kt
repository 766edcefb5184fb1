/*
 * Defines a composable lambda with an AnimatedVisibilityScope receiver, so it can only be invoked
 * as the content of an AnimatedVisibility block, which controls when it enters and leaves. The box
 * behind it is transparent, so the screen beneath stays visible while the dialog sits at the top
 * centre.
 */
package org.galsavik.telemedicine.templates.core.conference

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.conference.ToastViewDialog
import org.galsavik.telemedicine.coreTemplate.model.ToastViewInfoState

// Full-screen overlay shown when the network is lost; it swallows clicks and shows a toast dialog.
@Suppress("ktlint")
internal val noNetworkOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent, shape = RectangleShape)
            .clickable(enabled = false) {},
        contentAlignment = Alignment.TopCenter,
    ) {
        // The title, message and icon are passed by position. The second argument is an empty
        // lambda, so nothing happens here when the dialog invokes it.
        ToastViewDialog(
            ToastViewInfoState(
                stringResource(id = R.string.no_internet_connection),
                stringResource(id = R.string.error_no_network_leave_now),
                R.drawable.error_icon,
            ),
            {},
        )
    }
}
