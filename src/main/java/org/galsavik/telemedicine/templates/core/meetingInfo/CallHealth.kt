/*
 * Renders a call-health panel that shows how good the network is during a call, plus packet loss
 * and latency figures. It reads the network quality from the view model's realtimeNetworkState and
 * maps it to one icon and one headline string. It then lays out a label row, a value row and a
 * final line, reading the numbers from rtcState. The composable keeps no state of its own and
 * reads both view-model values again each time it composes.
 */
package org.galsavik.telemedicine.templates.core.meetingInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.lorlania.core.utils.JMNetworkQuality
import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TextOffWhite
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel

@Composable
fun TabCallHealth(coreTemplateViewModel: CoreTemplateViewModel) {
    // Both are vals with no initial value, so Kotlin's definite-assignment check requires every
    // branch of the when below, including else, to set both exactly once.
    val icon: Int
    val text: Int
    val realTimeNetworkQuality = coreTemplateViewModel.realtimeNetworkState.value
        .networkQuality
    // For example, GOOD yields ic_network_excellent with text_good_internet. Any value not listed
    // here falls to else.
    when (realTimeNetworkQuality) {
        JMNetworkQuality.GOOD -> {
            icon = R.drawable.ic_network_excellent
            text = R.string.text_good_internet
        }
        JMNetworkQuality.POOR -> {
            icon = R.drawable.ic_network_poor
            text = R.string.text_poor_internet
        }
        JMNetworkQuality.BAD -> {
            icon = R.drawable.ic_network_bad
            text = R.string.text_bad_internet
        }
        else -> {
            // Quality not known yet: show the detecting icon
            icon = R.drawable.ic_network_detecting
            // This branch reuses the GOOD headline string, so only the icon tells the unknown
            // state apart from GOOD.
            text = R.string.text_good_internet
        }
    }

    // The background comes before padding in the chain, so the tab colour also fills the 20dp side
    // padding. Alignment.Bottom only matters when the column is given more height than its content
    // needs.
    Column(Modifier.wrapContentHeight(Alignment.Bottom).background(TabsBackground, RectangleShape).padding(horizontal = 20.dp)) {
        Spacer(modifier = Modifier.height(30.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // With contentDescription null, accessibility services skip the icon; the headline
            // next to it carries the meaning. Size comes before padding, so the drawable gets a
            // 25dp area inside a 35dp box.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(5.dp)
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The headline is limited to one line, so a long translation is cut off with an
            // ellipsis.
            Text(
                text = stringResource(id = text),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
                )
        }
        Spacer(modifier = Modifier.height(25.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Each label gets weight 0.5 to split the row evenly, so the two labels line up with
            // the two weighted values in the next row.
            Text(
                text = stringResource(id = R.string.text_packet_loss),
                modifier = Modifier.weight(0.5f).wrapContentHeight(),
                color = TextOffWhite,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(id = R.string.text_latency),
                modifier = Modifier.weight(0.5f).wrapContentHeight(),
                color = TextOffWhite,
                style = MaterialTheme.typography.titleMedium)
        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count and the localised suffix are joined with no separator, so any space must
            // come from the resource string.
            Text(
                text = "${coreTemplateViewModel.rtcState.value.rxPacketLoss}${stringResource(id = R.string.text_packet_loss_received)}",
                modifier = Modifier.weight(0.5f).wrapContentHeight(),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium
            )
            // The unit is a literal, not a resource; a Latency of 120 shows as "120ms" in every
            // locale.
            Text(text = "${coreTemplateViewModel.rtcState.value.Latency}ms",
                modifier = Modifier.weight(0.5f).wrapContentHeight(),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium)
        }
        Spacer(modifier = Modifier.height(5.dp))
        // Outgoing loss sits on its own full-width line below the received-loss and latency row,
        // and its suffix comes from a separate resource.
        Text(text = "${coreTemplateViewModel.rtcState.value.txPacketLoss}${stringResource(id = R.string.text_packet_loss_send)}",
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium)

        // This fixed spacer adds empty space at the bottom of the panel below the last figure.
        Spacer(modifier = Modifier.height(110.dp))
    }
}
