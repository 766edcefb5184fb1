/*
 * Builds the Compose screen that asks a signed-in user to type their password again. TopBar draws
 * a strip in the primary color with a white-tinted logo. ValidatePasswordPage places that bar in a
 * Scaffold and puts MainContent inside kiviCardBackground. MainContent keeps the typed text and a
 * show-password flag in remembered state. It hands the text state to ValidatePasswordAction for
 * the Authenticate button and calls LogoutClickAction when the logout text is tapped. The view
 * model is passed down unchanged and is used only through those two actions.
 */
package com.talrilor.kivihealth.ui.compose.password

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.kiviCardBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily

/**
 * Fills the full width with the primary color as a plain rectangle, so the bar has square corners
 * and its height comes only from the logo and its padding.
 */
@Composable
fun TopBar() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.colorPrimary),
                shape = RectangleShape
            )
    ) {
        // Only start and top padding are set, so the logo sits against the bar's bottom edge. The
        // tint recolors the whole drawable to white.
        Image(
            painter = painterResource(R.drawable.logo_jiokivihealth),
            contentDescription = "KiviDoc",
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 20.dp, top = 20.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.white)),
        )
    }
}

/**
 * Entry composable for the screen. The view model is only passed through to MainContent.
 */
@Composable
fun ValidatePasswordPage(viewModel: ValidatePasswordViewModel) {
    Scaffold(
        topBar = {
            TopBar()
        },
    ) {
        // padding(it) applies the Scaffold's inner padding, which keeps the column from being
        // drawn under the top bar.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            kiviCardBackground(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                MainContent(viewModel)
            }
        }
    }
}

/**
 * Owns all input state for the form. The state lives in this composable rather than the view
 * model, so it is lost when this composable leaves composition.
 */
@Composable
fun MainContent(viewModel: ValidatePasswordViewModel) {
    // remember keeps the typed password across recompositions. It does not keep it when the
    // activity is recreated, where a plain remember starts again from an empty string.
    val passwordText = remember {
        mutableStateOf("")
    }
    // false means the field starts masked. The toggle image flips this flag, and the text field
    // and icon both read it.
    val passwordVisibility = remember {
        mutableStateOf(false)
    }
    // Read during composition because CompositionLocals cannot be read inside the keyboard
    // callback.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(25.dp)
    ) {
        // Centered heading. fillMaxWidth together with TextAlign.Center is what centers the text,
        // since the column itself is start-aligned.
        Text(
            text = "Authentication Required",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.pitchColor),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = latoFontFamily,
            textAlign = TextAlign.Center
        )
        // A Spacer has no size of its own, so this top padding alone makes the 15dp gap. The later
        // Spacers work the same way.
        Spacer(modifier = Modifier.padding(top = 15.dp))
        Text(
            text = "It seems that your KiviHealth platform password is changed, please re-enter the password.",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.textColorNew),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latoFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(top = 30.dp))
        // Controlled field: each keystroke is written into passwordText. That triggers
        // recomposition, and the new value is passed back in as value. The visual transformation
        // swaps masking dots for plain text based on passwordVisibility. The raw value stays the
        // same either way.
        BasicTextField(
            value = passwordText.value,
            onValueChange = { passwordText.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.color_AFAFAF),
                    shape = RoundedCornerShape(10.dp)
                )
                .background(
                    color = Color.White,
                    shape = RectangleShape
                ),
            readOnly = false,
            textStyle = TextStyle(
                color = colorResource(id = R.color.textColorNew),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = latoFontFamily,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            singleLine = true,
            visualTransformation = if (passwordVisibility.value)
                VisualTransformation.None
            else
                PasswordVisualTransformation(),
            cursorBrush = SolidColor(colorResource(id = R.color.colorPrimary)),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Decorative icon with a null contentDescription, so screen readers skip it.
                    Icon(
                        imageVector = Icons.Outlined.Lock,
                        contentDescription = null,
                        tint = colorResource(id = R.color.colorPrimary)
                    )
                    Spacer(modifier = Modifier.padding(start = 7.dp))
                    // weight(1f) gives the input all width left after the icon, spacers and
                    // toggle. This keeps the toggle pinned to the right end.
                    Box(modifier = Modifier.weight(1f)) {
                        // The hint shows only while the text is empty. It sits in the same Box as
                        // the input, so the cursor is drawn over it rather than beside it.
                        if (passwordText.value.isEmpty()) {
                            Text(
                                text = "Type your password",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = latoFontFamily,
                                color = colorResource(id = R.color.textColorLite)
                            )
                        }
                        // The decoration box must call innerTextField for the editable text to
                        // appear at all.
                        innerTextField()
                    }
                    Spacer(modifier = Modifier.padding(start = 7.dp))
                    // Toggles whether the password is shown in plain text
                    Image(
                        painter = painterResource(id = if (passwordVisibility.value) R.drawable.passuncheck else R.drawable.passcheck),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .clickable { passwordVisibility.value = !passwordVisibility.value },
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary))
                    )
                }
            })
        // Separates the field from the Authenticate button by 30dp, the same gap as above the
        // field.
        Spacer(modifier = Modifier.padding(top = 30.dp))
        // ValidatePasswordAction reads the field when tapped; an empty one fails with a message.
        Button(
            onClick = ValidatePasswordAction(viewModel, passwordText),
            modifier = Modifier
                .fillMaxWidth(),
            border = BorderStroke(1.dp, color = colorResource(id = R.color.pitchColor)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(
                    id = R.color.pitchColor
                )
            ),
            shape = RoundedCornerShape(25.dp),
            content = { Text("Authenticate") }
        )
        // The logout link sits 10dp below the button, plus its own 10dp padding.
        Spacer(modifier = Modifier.padding(top = 10.dp))
        // Logout link styled as underlined primary-colored text. The padding enlarges its tap area
        // because clickable comes after padding in the chain.
        Text(
            text = stringResource(id = R.string.logout),
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clickable {
                    // A new LogoutClickAction is built from the view model on every tap and
                    // invoked at once. Unlike the button's action, it is not created during
                    // composition.
                    LogoutClickAction(viewModel).invoke()
                },
            color = colorResource(id = R.color.colorPrimary),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latoFontFamily,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    }
}
