/*
 * Shows a toast-style message as a Compose dialog pinned to the top of the window, built from a
 * ToastViewInfoState: an optional leading icon, a bold title, a subtitle and an optional close
 * icon. The composable keeps no state of its own. The caller's onDismiss runs both on the dialog's
 * dismiss request (back press or outside tap) and on a close-icon click, so the caller must stop
 * composing it to hide it.
 */
package org.galsavik.telemedicine.coreTemplate.conference

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.model.ToastViewInfoState
import org.galsavik.telemedicine.coreTemplate.ui.theme.ToastBackGround

@Composable
fun ToastViewDialog(toastViewInfo: ToastViewInfoState, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // Pin the dialog window to the top of the screen
        val view = LocalView.current.parent as DialogWindowProvider
        // The cast relies on the content view's parent being the DialogWindowProvider that Dialog
        // creates. Gravity.NO_GRAVITY is 0, so OR-ing it leaves just TOP. This runs again on every
        // recomposition.
        view.window.setGravity(Gravity.NO_GRAVITY or Gravity.TOP)

        Surface(
            modifier = Modifier.padding(bottom = 85.dp), shape = RoundedCornerShape(24.dp),
            color = ToastBackGround,
            shadowElevation = 4.dp

        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 18.dp)
            ) {
                // -1 means no icon. Any other value goes straight to painterResource, so it must
                // be a valid drawable resource id.
                if (toastViewInfo.imageId != -1) {
                    Image(
                        painter = painterResource(toastViewInfo.imageId),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 8.dp).width(22.dp).height(22.dp)
                    )
                }
                // This gap is kept even when there is no icon, so the text then starts 12dp in
                // from the row's padding.
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = toastViewInfo.titleMessage,
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                        Text(
                            text = toastViewInfo.subTitleMessage,
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp,

                            )

                }
                // When shown, clicking this icon calls the same onDismiss as the dialog's own
                // dismiss request, so the caller has one place to close the toast.
                if (!toastViewInfo.hideCloseButton) {
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(painter = painterResource(R.drawable.ic_cross),
                        contentDescription = "",
                        modifier = Modifier
                            .width(18.dp)
                            .height(18.dp)
                            .alignByBaseline()
                            .clickable { onDismiss() })
                }
            }
        }
    }
}
