package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import org.galsavik.telemedicine.coreTemplate.ui.theme.videoViewBackground
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.mediaEngine.UserView
import kotlin.math.roundToInt

@Composable
fun DraggableSelfView(
    localUser: UserInfo,
    isPipEnabled: Boolean
) {
    // These offsets sit outside the visibility check, so they persist while the view is hidden.
    // Each time the box reappears, its first size report resets them to bottom-right.
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }

    if (!localUser.isVideoMuted && !isPipEnabled){
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            val parentWidth = constraints.maxWidth
            val parentHeight = constraints.maxHeight

            Box(
                modifier = Modifier
                    .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                    .onSizeChanged { boxSize ->
                        // Default position: bottom right
                        offsetX = parentWidth.toFloat() - boxSize.width
                        // A 1080×1920 parent with a 300×400 box starts at (780, 1520).
                        offsetY = parentHeight.toFloat() - boxSize.height
                    }
                    .pointerInput(parentWidth, parentHeight) {

                        // Keyed on the parent size, this block restarts when the parent is
                        // resized, so this measured size is reused for every drag until then.
                        val boxSize = size

                        detectDragGestures { _, dragAmount ->
                            // New position
                            val newX = dragAmount.x + offsetX
                            val newY = dragAmount.y + offsetY

                            // Max allowed boundaries
                            val maxX = parentWidth.toFloat() - boxSize.width
                            val maxY = parentHeight.toFloat() - boxSize.height

                            // Clamp values to stay inside screen
                            offsetX = newX.coerceIn(0f, maxX)
                            // Clamping keeps the whole box inside the parent. In that example, X
                            // never exceeds 780.
                            offsetY = newY.coerceIn(0f, maxY)
                        }
                    }
            ) {
                UserView(
                    modifier = Modifier.align(Alignment.Center),
                    backgroundColor = videoViewBackground[0],
                    userInfo = localUser
                )
            }
        }
    }
}
