/*
 * Renders one conference participant as a rounded tile whose size comes from UserInfo's width and
 * height. UserView chooses the content. When the video is muted it shows a circular badge of
 * characters taken from the display name. Otherwise it embeds the participant's native render view
 * through VideoView. A name label and a mic icon are layered on top either way. VideoView hosts
 * the render view in a FrameLayout and moves the view out of any other parent first, because an
 * Android view can belong to only one parent.
 */
package org.galsavik.telemedicine.templates.core.mediaEngine

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.lorlania.core.mediaEngine.model.RenderView
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.utilities.HelperUtility
import org.galsavik.telemedicine.coreTemplate.ui.theme.activeTileBorder
import org.galsavik.telemedicine.coreTemplate.ui.theme.CharcoalGrey
import org.galsavik.telemedicine.coreTemplate.ui.theme.CoreBackground

/**
 * Fills the whole tile, so the name sits at the bottom-left and the 32dp mic icon at the
 * top-right; the icon switches to ic_mic_off when isAudioMuted is true.
 */
@Composable
@Suppress("ktlint")
private fun FirstNameAndMicView(
    modifier: Modifier,
    isAudioMuted: Boolean,
    name: String,
) {
    Box(
        modifier = modifier
            .padding(start = 8.dp, top = 5.dp, end = 5.dp, bottom = 8.dp)
            .fillMaxSize(),
    ) {
        Text(
            text = name,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomStart),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleSmall,
        )
        Image(
            painter = painterResource(id = if (isAudioMuted) R.drawable.ic_mic_off else R.drawable.ic_mic),
            contentDescription = "Mic",
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.TopEnd),
        )
    }
}

@Composable
private fun ShortNameView(
    modifier: Modifier,
    name: String,
    backgroundColor: Color,
) {
    // Clip runs before background, so the square background is painted as a 94dp circle.
    Box(
        modifier = modifier
            .size(94.dp)
            .clip(CircleShape)
            .background(backgroundColor, shape = RectangleShape),
    ) {
        Text(
            text = HelperUtility.getFirstLastCharName(name),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
@Suppress("ktlint")
fun UserView(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    userInfo: UserInfo,
) {
    // Clip comes first so the border and background stay inside the 12dp rounded corners. The
    // border is 1.5dp only for the active speaker and zero width otherwise. The local user gets a
    // different background colour.
    Box(
        modifier = modifier
            .width(userInfo.width.dp)
            .height(userInfo.height.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = if (userInfo.isActiveSpeaker) 1.5.dp else 0.dp,
                color = if (userInfo.isActiveSpeaker) activeTileBorder else Color.Transparent,
                shape = RoundedCornerShape(12.dp),
            )
            .background(
                color = if (userInfo.isLocalUser()) CharcoalGrey else CoreBackground,
                shape = RectangleShape,
            ),
    ) {
        // A muted video shows the badge even when a videoView exists. With video on but a null
        // videoView, only the background and the label are drawn.
        if (userInfo.isVideoMuted) {
            ShortNameView(
                name = userInfo.displayName,
                backgroundColor = backgroundColor,
                modifier = Modifier.align(Alignment.Center),
            )
        } else {
            userInfo.videoView?.let { VideoView(it) }
        }
        // Declared after the video or badge, so it is drawn above them.
        FirstNameAndMicView(
            name = userInfo.displayName(),
            isAudioMuted = userInfo.isAudioMuted,
            modifier = Modifier.align(Alignment.BottomStart),
        )
    }
}

@Composable
fun VideoView(videoView: RenderView) {
    // The factory only creates an empty container. Attaching happens in the update block, which
    // runs after creation and again on recomposition.
    AndroidView(
        factory = {
            FrameLayout(it)
        },
        modifier = Modifier.fillMaxSize(),
    ) {
        // A detached view is added after the container is cleared of anything left in it, such as
        // an earlier participant's view.
        if (videoView.view?.parent == null) {
            if (it.childCount > 0) {
                it.removeAllViews()
                it.invalidate()
            }
            it.addView(videoView.view)
        } else {
            // An attached view must be removed from its current parent first, or addView would
            // throw because a view can have only one parent. If that parent is already this
            // container, nothing changes. A parent that is not a ViewGroup is left alone.
            val parent = videoView.view?.parent
            if (parent is ViewGroup) {
                if (parent != it) {
                    it.removeAllViews()
                    it.invalidate()
                    parent.removeView(videoView.view)
                    parent.invalidate()
                    it.addView(videoView.view)
                }
            }
        }
    }
}
