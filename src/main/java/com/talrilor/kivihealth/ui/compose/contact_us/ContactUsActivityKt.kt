/*
 * Builds a Compose "Contact Us" screen with a back-arrow top bar, a colored header band, a phone
 * card with a call action and a four-field message form. ContactUsPage keeps the form text in its
 * own remembered state. When Send is pressed it hands the four values to the caller's onSubmit.
 * The caller owns a resetForm flag: setting it to true makes the page clear every field, set the
 * flag back to false and hide the keyboard. Both composables cast LocalContext to Activity, so
 * they must be hosted directly by an Activity.
 */
package com.talrilor.kivihealth.ui.compose.contact_us

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.AppTextFieldStyled
import com.talrilor.kivihealth.ui.compose.component.kiviBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Renders the whole page and leaves all side effects to the caller: sending goes through onSubmit,
 * dialing goes through onCallClick, and clearing is requested through resetForm after the caller
 * has handled a submission.
 */
@Composable
fun ContactUsPage(
    resetForm: MutableState<Boolean>,
    onSubmit: (String, String, String, String) -> Unit,
    onCallClick : () -> Unit
) {
    // The cast throws ClassCastException when the composition's context is not an Activity, for
    // example a wrapped context. The Activity is needed only for the keyboard-hiding call below.
    val context = LocalContext.current as Activity

    // Each field is held with remember, so its text survives recomposition while the page stays in
    // the composition. It is not saved through remember alone when the Activity is recreated.
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val subject = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }

    // This check runs during composition. If the caller sets resetForm to true, the next
    // recomposition clears all four fields and writes false back. That write schedules one more
    // recomposition, which sees false and skips the block, so each request clears the form exactly
    // once.
    if (resetForm.value) {
        message.value = ""
        subject.value = ""
        email.value = ""
        name.value = ""
        // Without this write the flag would stay true, and every later recomposition would wipe
        // whatever the user has typed since.
        resetForm.value = false

        // Hiding the keyboard is done here, together with the clear, so the caller does not need
        // to handle it after a reset.
        KiviUtils.hideKeyboard(context)
    }


    // The paddingValues that Scaffold reports are applied to the content column so the page starts
    // below TopBar instead of under it.
    Scaffold(
        topBar = { TopBar() }
    ) { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    )
    {
        kiviBackground(modifier = Modifier.fillMaxSize()) {

            // A fixed 250dp band in colorPrimary, the same color as the top bar. It is placed
            // inside kiviBackground ahead of the scrolling column.
            Box(modifier = Modifier.fillMaxWidth().height(250.dp).background(colorResource(
                R.color.colorPrimary), RectangleShape))

            // The column scrolls so the image, both cards and the Send button stay reachable on
            // short screens or when the keyboard takes space. rememberScrollState keeps the scroll
            // position across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // ContentScale.FillBounds stretches the drawable to its measured box without
                // keeping its aspect ratio. wrapContentSize lets it take its own size within the
                // width left after 40dp of horizontal padding on each side.
                Image(painter = painterResource(R.drawable.contact_us),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize().padding(horizontal = 40.dp, vertical = 20.dp),
                    contentScale = ContentScale.FillBounds,
                    )


                // Phone contact card
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 20.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.White)
                ) {

                    // Row of icon, text block and action. Vertical centering lines up the round
                    // icon with the two-line text.
                    Row(
                        modifier = Modifier.padding(15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon gets a circular pitchColor background behind 10dp of padding
                        // and is tinted white, which forms a badge.
                        Image(painter = painterResource(R.drawable.icon_call),
                            contentDescription = "Back",
                            modifier = Modifier.background(colorResource(R.color.pitchColor), CircleShape).padding(10.dp),
                            colorFilter = ColorFilter.tint(Color.White)
                            )

                        // weight(1f, true) makes the text block fill all width the icon and "Call
                        // Now" leave, which pushes "Call Now" to the row's end.
                        Column(
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f, true)
                        ) {
                            Text(text = "Get in touch with an expert",
                                color = colorResource(R.color.color_7d7d7d),
                                fontSize = 10.sp,
                                fontFamily = latoFontFamily,
                                fontWeight = FontWeight.Normal)

                            // The number shown here is fixed text. Tapping it does nothing; only
                            // "Call Now" triggers the callback.
                            Text(text = "+910000000000",
                                modifier = Modifier.padding(top = 10.dp),
                                color = colorResource(R.color.textColorNew),
                                fontSize = 14.sp,
                                fontFamily = latoFontFamily,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        // Tapping invokes onCallClick with no arguments, so what the call does is
                        // decided entirely by the caller.
                        Text(text = "Call Now",
                            modifier = Modifier
                                .background(colorResource(R.color.color_f3f3f3), RoundedCornerShape(10.dp))
                                .padding(10.dp)
                                .clickable(onClick = {onCallClick()}),
                            color = colorResource(R.color.color_7d7d7d),
                            fontSize = 8.sp,
                            fontFamily = latoFontFamily,
                            fontWeight = FontWeight.Normal)
                    }
                }

                // padding(20.dp) on all sides puts a 20dp gap between this card and the phone card
                // above it, as well as at the sides and bottom.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(20.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.White)
                ) {
                    Column(
                        modifier = Modifier.padding(20.dp)){

                        Text(text = "Drop us a message",
                            color = colorResource(R.color.textColorNew),
                            fontSize = 14.sp,
                            fontFamily = latoFontFamily,
                            fontWeight = FontWeight.Bold
                        )

                        // Spacer sized only by padding, giving a 10dp vertical gap under the
                        // heading.
                        Spacer(Modifier.padding(top = 10.dp))

                        // Controlled field: it shows name.value and writes each edit back through
                        // onValueChanged. The background is passed as a resolved color, but the
                        // border is passed as a resource id.
                        AppTextFieldStyled(placeHolder = "Your Full Name",
                            text = name.value,
                            onValueChanged = { name.value = it },
                            backgroundColor = colorResource(R.color.color_f3f3f3),
                            borderColor = R.color.color_e1e1e1
                        )

                        Spacer(Modifier.padding(top = 15.dp))

                        // KeyboardType.Email only changes the soft keyboard layout. Nothing on
                        // this page checks the address format.
                        AppTextFieldStyled(placeHolder = "Your Email",
                            text = email.value,
                            onValueChanged = { email.value = it },
                            backgroundColor = colorResource(R.color.color_f3f3f3),
                            borderColor = R.color.color_e1e1e1,
                            keyboardType = KeyboardType.Email
                        )

                        Spacer(Modifier.padding(top = 15.dp))

                        // Subject line, wired to subject state the same way as the name field.
                        AppTextFieldStyled(placeHolder = "Subject",
                            text = subject.value,
                            onValueChanged = { subject.value = it },
                            backgroundColor = colorResource(R.color.color_f3f3f3),
                            borderColor = R.color.color_e1e1e1
                        )

                        Spacer(Modifier.padding(top = 15.dp))

                        // The message box has a fixed 100dp height and maxLines = 4. With more
                        // text it scrolls inside the box instead of growing. The focused and
                        // unfocused outline colors are the same, so focus does not change the
                        // outline, and the border modifier draws a matching 1dp edge.
                        OutlinedTextField(
                            value = message.value,
                            onValueChange = { message.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .border(1.dp, colorResource(R.color.color_e1e1e1), RoundedCornerShape(10.dp))
                                .background(
                                    colorResource(R.color.color_f3f3f3),
                                    RoundedCornerShape(10.dp)
                                ),
                            textStyle = TextStyle(  // Change the text color inside the TextField
                                color = colorResource(R.color.textColorNew),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = latoFontFamily
                            ),
                            placeholder = {
                                Text(
                                    text = "Message",
                                    fontSize = 14.sp,
                                    fontFamily = latoFontFamily,
                                    fontWeight = FontWeight.Normal,
                                    color = colorResource(R.color.textColorNew)
                                )
                            },
                            maxLines = 4,
                            shape = RoundedCornerShape(10.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = colorResource(R.color.color_e1e1e1),
                                unfocusedBorderColor = colorResource(R.color.color_e1e1e1)
                                )
                        )


                        Spacer(Modifier.padding(top = 15.dp))

                        // Arrangement.End right-aligns the Send button inside the full-width row.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Passes name, email, subject and message in that order, exactly as
                            // typed. Values are not trimmed, validated or rejected when empty, and
                            // the fields are not cleared here; clearing only happens when the
                            // caller sets resetForm.
                            Button(
                                onClick = {
                                    onSubmit(name.value, email.value, subject.value, message.value)
                                },
                                shape = RoundedCornerShape(25.dp),
                                border = BorderStroke(1.dp, colorResource(R.color.pitchColor)),
                                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.pitchColor))
                            ) {
                                // The spaces in the label widen the button beyond the width of the
                                // word itself.
                                Text(text = "  Send   ",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontFamily = latoFontFamily,
                                    fontWeight = FontWeight.Normal
                                    )
                            }
                        }

                    }

                }




            }
        }
    }
    }
}


/**
 * Draws the colorPrimary header row with a back arrow and the title. Scaffold uses it as the
 * topBar.
 */
@Composable
fun TopBar() {
    // Needs an Activity for back navigation, so the same hosting precondition as ContactUsPage
    // applies.
    val context = LocalContext.current as Activity

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.colorPrimary),
                shape = RectangleShape
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Tapping the arrow calls the Activity's onBackPressed, so leaving the screen follows
            // whatever back handling that Activity has.
            Icon(
                painter = painterResource(R.drawable.ic_keyboard_backspace),
                contentDescription = "Back",
                modifier = Modifier
                    .padding(10.dp)
                    .clickable(
                        onClick = {
                            context.onBackPressed()
                        }
                    ),
                tint = Color.White,
            )

            // Adds a 10dp horizontal gap between the arrow's padded area and the title.
            Spacer(modifier = Modifier.padding(start = 10.dp))

            // The title is fixed text in white so it stands out on the colorPrimary bar.
            Text(
                text = "Contact Us",
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = latoFontFamily,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
