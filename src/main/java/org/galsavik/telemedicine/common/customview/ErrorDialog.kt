/*
 * Shows an error message as a dialog pinned to the top of the screen, with an optional close
 * button above a row holding an icon, a one-line bold title and a wrapping caption. The composable
 * holds no visibility state of its own. The caller shows it by composing it and hides it by
 * dropping it from composition inside onDismiss, which both the close button and the dialog's own
 * dismiss request invoke.
 */
package org.galsavik.telemedicine.common.customview

import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.coreUiBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.toastBorder
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

/**
 * drawable must be a drawable resource id, because painterResource loads it; message serves as
 * both the title and the icon's content description, and errorCaption is the subtitle below it.
 */
@Composable
fun CustomErrorDialog(
    drawable: Int, message: String, errorCaption: String, showCloseIcon: Boolean = true, onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        // Pin the dialog window to the top of the screen
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window.setGravity(Gravity.TOP)
        CoreAndroidTheme {
            // Modifier order matters here: the first bottom padding lies outside the background
            // and border, so it adds transparent space, while the last padding insets the content
            // 10dp horizontally and 8dp vertically inside the 8dp rounded border.
            Box(
                Modifier
                    .padding(bottom = 16.dp)
                    .wrapContentSize()
                    .background(coreUiBackground, RectangleShape)
                    .border(BorderStroke(1.dp, toastBorder), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top, // Arrange vertically aligned to top
                    horizontalAlignment = Alignment.Start, //Arrange Horizontally align to start
                ) {
                    // When showCloseIcon changes while the dialog is showing, the close row
                    // animates in or out instead of appearing or vanishing at once.
                    AnimatedVisibility(visible = showCloseIcon) {
                        // Close Button
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .clickable { onDismiss() }, contentAlignment = Alignment.Center) {
                            Image(
                                painter = painterResource(R.drawable.wp_leave_jiocinema),
                                contentDescription = "close icon",
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(4.dp),
                        verticalArrangement = Arrangement.Top, // Arrange vertically aligned to top
                        horizontalAlignment = Alignment.Start, //Arrange Horizontally align to start
                    ) {
                        // The row centres the 24dp icon vertically against the title and caption
                        // column, so a multi-line caption keeps the icon at the block's middle.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = drawable),
                                contentDescription = message,
                                modifier = Modifier.size(24.dp),
                                contentScale = ContentScale.Fit
                            )
                            Column(
                                modifier = Modifier.padding(start = 8.dp),
                                verticalArrangement = Arrangement.Top, // Arrange vertically aligned to top
                                horizontalAlignment = Alignment.Start, //Arrange Horizontally align to start
                            ) {
                                // The title is limited to one line and is cut with an ellipsis
                                // when wider than the space left after the icon and its 8dp gap.
                                Text(
                                    text = message, // Title
                                    color = colorResource(R.color.White),
                                    fontSize = 18.sp,
                                    fontFamily = FontFamily(Font(R.font.jio_type_bold)),
                                    fontWeight = FontWeight.Bold, // Make it bold
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                // The caption has no line limit, so long text wraps and makes the
                                // dialog taller; the 20sp line height sets its spacing at 14sp
                                // size.
                                Text(
                                    text = errorCaption, // Subtitile
                                    modifier = Modifier.padding(top = 10.dp),
                                    color = colorResource(R.color.color_text_gray),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 20.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
