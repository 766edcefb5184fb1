/*
 * Lays out the force-update screen: a scaffold whose top bar shows a white-tinted logo on the
 * primary colour, and a card below it with a bold heading, a smaller message and a full-width
 * button. ForceUpdatePage passes its onBack lambda down to MainContent, where the button invokes
 * it. No state is held here, so what the button does is decided entirely by the caller.
 */
package com.talrilor.kivihealth.ui.compose.force_update

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.kiviCardBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily

@Composable
fun ForceUpdatePage(
    onBack: () -> Unit,
) {
    // Requires the page to be composed under an Activity context, otherwise this cast throws
    // ClassCastException.
    val activity = LocalContext.current as Activity
    // The padding values handed to the content lambda are applied to the inner Column, so the card
    // starts below the header bar instead of being drawn beneath it.
    Scaffold(
        topBar = {
            HeaderLogo()
        },

    ) { it ->
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            MainContent (
                onBack = onBack,
            )
        }
    }
}

@Composable
fun HeaderLogo() {
    // Padding comes after background in the modifier chain, so the 20dp inset lies inside the
    // coloured strip and the colour spans the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.colorPrimary), RectangleShape)
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scaling at a fixed 30dp height fills that height, and the tint renders every opaque
        // pixel of the logo white against the primary colour.
        Image(
            painter = painterResource(id = R.drawable.logo_jiokivihealth),
            contentDescription = "logo",
            modifier = Modifier.height(30.dp),
            contentScale = ContentScale.Crop,
            colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color.White),
        )
    }
}

@Composable
fun MainContent(
    onBack: () -> Unit
) {
    // wrapContentHeight lets the card grow only as tall as its texts, spacers and button instead
    // of filling the screen.
    kiviCardBackground(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.force_text_A),
                color = colorResource(R.color.pitchColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center
            )
            // A Spacer given only top padding takes up exactly that padding, giving a 10dp gap
            // between heading and message.
            Spacer(modifier = Modifier.padding(top = 10.dp))
            Text(
                text = stringResource(id = R.string.txt_app_update),
                color = colorResource(R.color.textColorNew),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = latoFontFamily,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center
            )


            // A 30dp gap separates the message from the button.
            Spacer(modifier = Modifier.padding(top = 30.dp))

            // Clicking calls the caller's onBack; in ForceUpdateActivity that sets RESULT_OK and
            // finishes.
            Button(
                onClick = { onBack() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.pitchColor)
                )
            ) {
                // The label is a literal string, while both texts above come from string
                // resources.
                Text(
                    text = "Update",
                    color = colorResource(R.color.white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = latoFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
