package org.galsavik.telemedicine.templates.core.chat

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon

/** A chat message's markdown (bold, italic, strikethrough, links) rendered by Markwon in a TextView. */
@Composable
fun MarkdownText(markdown: String, modifier: Modifier, color: Color, linkColor: Color) {
    AndroidView(modifier = modifier, factory = { TextView(it) }, update = { view ->
        view.setTextColor(color.toArgb())
        view.setLinkTextColor(linkColor.toArgb())
        Markwon.create(view.context).setMarkdown(view, markdown)
    })
}

/** A click on a markdown text: runs its click action, if it has one. */
fun handleClick(onClick: (() -> Unit)?, view: View) {
    onClick?.invoke()
}
