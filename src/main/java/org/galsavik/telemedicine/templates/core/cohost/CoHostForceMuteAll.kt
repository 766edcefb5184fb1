/*
 * Shows a force-mute-all setting: a row with an icon, a title and a switch, with a subtitle
 * underneath. Toggling the switch writes the new value into the caller-owned forceMuteState,
 * raises a local flag that shows a toast dialog, and then calls onSwitchChange. The toast text
 * depends on the current mute value. The toast stays on screen until its dismiss lambda clears the
 * flag.
 */
package org.galsavik.telemedicine.templates.core.cohost

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.ImageToastDialog
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.lightGray

@Composable
fun CoHostForceMuteAll(
    onSwitchChange: (Boolean) -> Unit,
    forceMuteState: MutableState<Boolean>
) {
    // This flag is owned by this composable and is kept across recompositions by remember. It
    // controls only whether the toast is shown.
    val showSuccessMessage = remember { mutableStateOf(false) }

    if (showSuccessMessage.value) {
        // The text is chosen on each recomposition from forceMuteState. If the caller changes the
        // value while the toast is open, the text follows it: true selects the mute string and
        // false the unmute string.
        val message = if (forceMuteState.value)
            stringResource(R.string.force_mic_mute_all_participants) else stringResource(
            R.string.force_unmute_all_participant_video_host
        )

        // When ImageToastDialog invokes this trailing lambda, the flag clears and the dialog
        // leaves composition on the next recomposition.
        ImageToastDialog(message = message) {
            showSuccessMessage.value = false
        }
    }
    Column(modifier = Modifier.padding(start = 27.dp, top = 24.dp, end = 24.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.force_mute_all),
                contentDescription = stringResource(id = R.string.force_mute_all),
                modifier = Modifier
            )
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                text = stringResource(id = R.string.force_mute_all),
                color = Color.White,
                style = MaterialTheme.typography.bodyLarge
            )
            // This flexible spacer pushes the switch to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The switch is controlled by forceMuteState, so it only moves because its handler
            // writes that value. The handler writes the value before calling onSwitchChange, so
            // the caller already sees the new state. The toast is shown on every toggle.
            // scale(0.8f) only shrinks how the switch is drawn; layout still reserves the 45 by 20
            // dp size.
            Switch(
                checked = forceMuteState.value,
                onCheckedChange = { checkedState ->
                    forceMuteState.value = checkedState
                    showSuccessMessage.value = true
                    onSwitchChange.invoke(checkedState)
                },
                modifier = Modifier
                    .height(20.dp)
                    .width(45.dp)
                    .padding(0.dp)
                    .scale(0.8f)
            )
        }

        Text(
            text = stringResource(id = R.string.force_mute_all_sub_title),
            modifier = Modifier
                .padding(top = 8.dp),
            color = lightGray,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
