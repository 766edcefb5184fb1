/*
 * Builds the settings page in Jetpack Compose, showing a toolbar, a caption, a divider, a
 * self-view switch row and a help entry inside the core theme. The screen takes the switch state
 * from the view model's selfViewState and sends each change back through updateSelfView.
 * HideSelfView reports the new value and also writes it into the same MutableState, so the switch
 * redraws. The system back gesture and the toolbar icon both lead to the same onBackButtonClick
 * lambda.
 */
package org.galsavik.telemedicine.templates.core.setting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.ImageText
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.coreUiBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.dividerColor
import org.galsavik.telemedicine.coreTemplate.ui.theme.blueSwitchColor
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatEditText
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.ui.ToolbarView
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

/**
 *   function to set the Settings page
 *   [coreTemplateViewModel] used for view model
 *   [onBackButtonClick] lambda function invoked once click on back icon button
 */
@Composable
fun CoreSettingScreen(
    coreTemplateViewModel: CoreTemplateViewModel,
    onBackButtonClick: () -> Unit
) {
    CoreAndroidTheme {
        // BackHandler catches the system back press while this screen is in composition, so back
        // and the toolbar icon share one exit path.
        BackHandler {
            onBackButtonClick.invoke()
        }

        Column(
            modifier = Modifier
                .background(coreUiBackground)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            //toolbarView
            ToolbarView(
                stringResource(R.string.setting),
                onBackButtonClick
            )

            // This caption is a literal string, while the toolbar, switch label and help text come
            // from string resources.
            Text(
                modifier = Modifier.padding(start = 24.dp),
                text = "Showing all the additional settings",
                color = ChatEditText,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Divider(
                thickness = 1.dp,
                color = dividerColor
            )

            // The view model supplies both the callback target and the MutableState that the
            // switch reads and writes.
            HideSelfView(
                onSwitchChange = { coreTemplateViewModel.updateSelfView(it) },
                selfViewState = coreTemplateViewModel.selfViewState
            )

            Spacer(modifier = Modifier.height(40.dp))

            SettingHelp(onClick = {})

        }
    }
}

/**
 *   function to hide self view
 *   [onSwitchChange] lambda function invoked once click the switch status
 *   [selfViewState] current state of the self view switch
 */
@Composable
fun HideSelfView(
    onSwitchChange: (Boolean) -> Unit,
    selfViewState: MutableState<Boolean>,
) {
    // The start padding of 27dp matches SettingHelp's start padding, so the two icons line up in
    // one column.
    Column(
        modifier = Modifier.padding(start = 27.dp, top = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_hide_selfview),
                contentDescription = stringResource(R.string.hide_selfView)
            )
            Spacer(modifier = Modifier.width(14.dp))

            Text(
                text = stringResource(R.string.hide_selfView),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
            )

            // weight(1f, true) takes all leftover row width, which pushes the Switch to the end
            // edge whatever the label length.
            Spacer(modifier = Modifier.weight(1f, true))

            // Reading value here subscribes this scope to the state, so any write to selfViewState
            // recomposes the row with the new checked value.
            val checkedState = selfViewState.value

            // remember keyed on both inputs keeps one lambda instance across recompositions and
            // rebuilds it only when the callback or the state object itself changes.
            val onCheckedChange = remember(onSwitchChange, selfViewState
            ) {
                { newCheckedValue: Boolean ->
                    onSwitchChange.invoke(newCheckedValue)
                    // The callback runs first, then the shared state is written. This write is
                    // what changes checkedState on the next recomposition; without it the Switch
                    // only moves if updateSelfView changes the same state.
                    selfViewState.value = newCheckedValue
                }
            }

            // The fixed 20dp height and 45dp width set the Switch's size, while padding(0.dp) and
            // scale(1f) leave it as it is.
            Switch(
                modifier = Modifier
                    .height(20.dp)
                    .width(45.dp)
                    .padding(0.dp)
                    .scale(1f),
                checked = checkedState,

                onCheckedChange = onCheckedChange,

                colors = SwitchDefaults.colors(
                    checkedTrackColor = blueSwitchColor
                ),
            )
        }
    }
}

/**
 *   function to show setting help image text
 *   [onClick] lambda function invoked once click on help icon button
 */
@Composable
fun SettingHelp(onClick: () -> Unit) {
    // clickable sits on the full-width, padded modifier, so a tap anywhere across the row, not
    // only on the icon, runs onClick.
    ImageText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 27.dp, end = 24.dp)
            .clickable(
                onClick = onClick,
            ), drawable = R.drawable.ic_help, text = stringResource(R.string.setting_help)
    )
}
