/*
 * Shows a modal loading dialog: a rounded CharcoalGrey Surface holding a spinning image above a
 * centered message. The spinner is a classic Android ImageView hosted through AndroidView, since
 * its animation is a drawable rather than a composable. The default message is read with
 * stringResource during composition, which also lets the parameterless @Preview render it. The
 * dialog stays up until the caller stops composing ProgressDialog.
 */
package org.galsavik.telemedicine.coreTemplate.ui.common

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.ui.theme.CharcoalGrey

@Preview
@Composable
fun ProgressDialog(message: String = stringResource(R.string.loading)) {
    // Dialog calls onDismissRequest on a back press or an outside tap; because this lambda does
    // nothing, neither gesture closes the dialog.
    Dialog(
        onDismissRequest = {},
    ) {
        //Content inside dialog
        Surface(
            shape = RoundedCornerShape(
                size = 8.dp
            ),
            color = CharcoalGrey,
            shadowElevation = 4.dp
        ) {
            // The Surface wraps this padded Column, so the dialog's size follows the spinner and
            // message plus 30dp sides and 20dp top and bottom.
            Column(
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // loading animation in dialog
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            // The factory runs only when the view is first created, so start() is
                            // called once; the as? cast leaves a resource that is not an
                            // AnimationDrawable static instead of throwing.
                            setImageResource(R.drawable.spinner)
                            (drawable as? AnimationDrawable)?.start()
                            //it starts the animation
                        }
                    },
                    modifier = Modifier.wrapContentSize()
                )

                //message text in dialog
                Text(
                    text = message,
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
