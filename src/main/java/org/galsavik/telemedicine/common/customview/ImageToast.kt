/*
 * Shows a toast-like dialog with an icon and a message near the bottom of the screen, and calls
 * onDismiss after a fixed delay. The caller must remove it from composition in onDismiss, because
 * this composable holds no visibility state of its own. A LaunchedEffect starts the timer when the
 * dialog enters composition. Inside the Dialog, the host window is first moved to the bottom, and
 * then the themed content is laid out.
 */
package org.galsavik.telemedicine.common.customview

import android.view.Gravity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.delay
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.coreUiBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.toastBorder
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

@Composable
fun ImageToastDialog(
    drawable: Int = R.drawable.ic_right_arrow,
    message: String,
    onDismiss: () -> Unit
) {
    // Keyed on Unit, so the timer runs once per entry into composition and is cancelled if the
    // dialog leaves earlier. Recomposing with a new message does not restart it.
    LaunchedEffect(Unit) {
        delay(700) // Display time
        onDismiss() // Dismiss the dialog
    }
    Dialog(onDismissRequest = onDismiss) {
        val view = LocalView.current
        // The cast expects the content view's parent to implement DialogWindowProvider, as the
        // Compose Dialog host does; any other parent would throw ClassCastException. Setting the
        // window gravity moves the dialog from the centre to the bottom edge.
        view.parent.let {
            val dialogWindowProvider = it as DialogWindowProvider
            dialogWindowProvider.window.apply {
                setGravity(Gravity.BOTTOM)
            }
        }
        CoreAndroidTheme {
            val border = BorderStroke(1.dp, toastBorder)
            val radius = RoundedCornerShape(8.dp)
            // The padding before the background keeps the 90 dp gap outside the filled area,
            // lifting the toast off the screen edge. The padding after the border spaces the
            // content 10 dp and 8 dp in from the outline.
            Box(
                modifier = Modifier
                    .padding(bottom = 90.dp)
                    .wrapContentSize()
                    .background(
                        coreUiBackground,
                        RectangleShape
                    )
                    .border(border.width, border.brush, radius)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The message is also the image's content description, so screen readers read
                    // it for the icon as well as for the text.
                    Image(
                        painter = painterResource(drawable),
                        contentDescription = message,
                        modifier = Modifier.size(24.dp),  // Set size of the image
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = message,
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
        }
    }
}
