/*
 * Draws a full-width whiteboard banner from view-model state. When watermarking is enabled, a
 * watermark image sits at the bottom-end corner above the banner. Below it, a centred bold white
 * text strip names the user sharing the screen.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import com.talrilor.kividoctors.R

@Composable
fun WhiteBoardShareBanner(
    coreTemplateViewModel: CoreTemplateViewModel,

    ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()

    ) {
        // This check runs on each composition; when it is false, only the text strip is drawn.
        if(coreTemplateViewModel.isWatermarkEnabled()){
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd

            ) {
                // The size call fixes an 85 dp square first, so the later width request stays
                // within that square; the end padding then insets the drawn image 24 dp from its
                // right edge.
                Image(
                    modifier = Modifier
                        .size(85.dp)
                        .width(24.dp)
                        .padding(end = 24.dp),
                    painter = painterResource(id = R.drawable.watermark_whiteboard),
                    contentDescription = "Image 1"
                )

            }

        }

        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {

            // The context is read during composition so the string resource below can be
            // formatted.
            val context = LocalContext.current
            // The sharing user's name is substituted into the format resource and read from the
            // current share state, so the resource must hold a matching placeholder.
            var messageBanner =
                context.getString(R.string.format_whiteboard_host_name, coreTemplateViewModel.shareScreenState.value.screenShareUserName)


            // Background comes before padding in the chain, so the coloured strip also covers the
            // 5 dp padding around the text.
            Text(
                text = messageBanner,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        colorResource(id = R.color.whiteboard_host_bg),
                        RectangleShape


                    )
                    .padding(5.dp) ,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
