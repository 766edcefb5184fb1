/*
 * Shows a change-password screen built in Compose: the activity sets the page as its content and
 * watches the view model's result, while the page stacks a top bar over a card holding the form.
 * The form keeps the three typed passwords in remembered state inside the composition, and the
 * view model does not hold them. When the button is tapped, those state holders and the view model
 * go to ChangePasswordAction, and whatever reaches the view model's result comes back to the
 * activity's observer. The back arrow in the top bar closes the activity directly, without going
 * through the view model.
 */
package com.talrilor.kivihealth.ui.compose.password

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.AppTextField
import com.talrilor.kivihealth.ui.compose.component.kiviCardBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily

@AndroidEntryPoint(BaseComposeActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    /**
     * The view model is created lazily on first access and is scoped to this activity, so the page
     * and the observer below share the same instance.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The composable is handed the view model from here, so every composable below reads and
        // acts on the same object.
        setContent {
            ChangePasswordPage(viewModel = viewModel)
        }
        // The observer follows this activity's lifecycle (ObserverLambda 9): a SUCCESS result shows
        // its message and closes the screen; a refusal or a form error shows its message.
        viewModel.result.observe(this) { ObserverLambda(this, 9).invoke(it) }
    }
}

@Composable
fun ChangePasswordPage(viewModel: ChangePasswordViewModel) {
    // The content lambda gets the Scaffold's padding values and applies them to the column, so the
    // card is laid out below the top bar rather than underneath it.
    Scaffold(
        topBar = { ChangePasswordTopBar() },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            kiviCardBackground(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                ChangePasswordForm(viewModel)
            }
        }
    }
}

@Composable
fun ChangePasswordTopBar() {
    // The context is cast to Activity so that the back icon can call finish; if this composable
    // were hosted in a context that is not an Activity, the cast would throw.
    val context = (LocalContext.current as Activity)
    Box(
        modifier = Modifier
            .fillMaxWidth().background(
                colorResource(R.color.colorPrimary), RectangleShape
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier
                    .padding(10.dp)
                    .clickable {
                        // Closes the screen straight away and sends nothing to the view model, so
                        // leaving this way discards whatever was typed.
                        context.finish()
                    },
                tint = Color.White
            )
            // The title fills the width that the icon leaves over, so centering applies to that
            // remaining space; the text sits slightly right of the bar's true center by the icon's
            // width plus padding.
            Text(
                text = stringResource(id = R.string.change_password),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                color = colorResource(id = R.color.white),
                fontSize = 18.sp,
                fontFamily = latoFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ChangePasswordForm(viewModel: ChangePasswordViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(20.dp)
    ) {
        // The focus manager is read once here and captured by each field's onNext action to move
        // focus to the next field down.
        val focusManager = LocalFocusManager.current

        // Each value is remembered across recompositions and starts as an empty string; it resets
        // only when this composable leaves the composition.
        val currentPassword = remember { mutableStateOf("") }
        val newPassword = remember { mutableStateOf("") }
        val confirmPassword = remember { mutableStateOf("") }

        // The password keyboard type asks for a password keyboard; the text is stored exactly as
        // typed, and nothing is trimmed or checked here.
        AppTextField(modifier = Modifier,
            text = currentPassword.value,
            placeholder = "Current Password",
            icon = Icons.Outlined.Lock,
            onValueChange = { currentPassword.value = it },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Password,
            keyboardActions = KeyboardActions(onNext = {
                // Move focus to the next field
                focusManager.moveFocus(FocusDirection.Down)
            }))

        Spacer(modifier = Modifier.padding(top = 15.dp))

        AppTextField(modifier = Modifier,
            text = newPassword.value,
            placeholder = "New Password",
            icon = Icons.Outlined.Lock,
            onValueChange = { newPassword.value = it },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Password,
            keyboardActions = KeyboardActions(onNext = {
                // Move focus to the next field
                focusManager.moveFocus(FocusDirection.Down)
            }))


        Spacer(modifier = Modifier.padding(top = 15.dp))

        // Next on the last field also moves focus down, so the keyboard never submits the form;
        // sending happens only through the button below.
        AppTextField(modifier = Modifier,
            text = confirmPassword.value,
            placeholder = "Confirm Password",
            icon = Icons.Outlined.Lock,
            onValueChange = { confirmPassword.value = it },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Password,
            keyboardActions = KeyboardActions(onNext = {
                // Move focus to the next field
                focusManager.moveFocus(FocusDirection.Down)
            }))

        Spacer(modifier = Modifier.padding(top = 30.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The MutableState holders are passed rather than their values, so the action can read
            // the text as it stands at click time instead of a snapshot taken at composition. A
            // new action is built on each recomposition of the form.
            Button(onClick = ChangePasswordAction(viewModel, currentPassword, newPassword, confirmPassword),
                border = BorderStroke(1.dp, color = colorResource(id = R.color.pitchColor)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.pitchColor)),
                shape = RoundedCornerShape(25.dp)) {

            }
        }
    }
}
