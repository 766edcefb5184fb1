/*
 * Holds standalone extension helpers: a modifier that centres content in a square, view visibility
 * setters, a list bottom check, a blank-string test, a repeating coroutine task and a share intent
 * for meeting details. They share no state and can be called in any order.
 */
package org.galsavik.telemedicine.common.utilities

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.lorlania.core.utils.BaseUrl
import com.talrilor.kividoctors.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun Modifier.circleLayout(): Modifier {
    return layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The side is the larger dimension, e.g. a 40x20 placeable gets a 40x40 box and is placed
        // at (0,10).
        val circleSize = maxOf(placeable.width, placeable.height)
        layout(circleSize, circleSize) {
            placeable.place(
                (circleSize - placeable.width) / 2,
                (circleSize - placeable.height) / 2
            )
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

@Composable
fun LazyListState.isAtBottom(): Boolean {
    return remember(this) {
        // derivedStateOf updates readers only when the computed boolean changes, not on every
        // scroll offset change.
        derivedStateOf {
            val layoutInfo = this@isAtBottom.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount

            if (totalItemsNumber == 0 || layoutInfo.visibleItemsInfo.isEmpty()) {
                false
            } else {
                val visibleItemsList = layoutInfo.visibleItemsInfo
                val lastItemInList = visibleItemsList.last()
                // The result is true only when the last item is the final one and its bottom edge
                // (offset + size) lies within the sum of the start and end offsets.
                val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                (lastItemInList.index + 1 == totalItemsNumber && (lastItemInList.offset + lastItemInList.size <= viewportHeight))
            }
        }
    }.value
}

fun String?.isValidAndNotEmpty(): Boolean {
    // Whitespace-only strings count as empty, e.g. "  " returns false.
    return this != null && this.trim().isNotEmpty()
}

fun CoroutineScope.launchPeriodicAsync(
    repeatMillis: Long,
    action: () -> Unit
): Deferred<Unit> = this.async {
    // The action runs before the first delay, so it fires at once and then every repeatMillis
    // until the Deferred is cancelled.
    while (this.isActive) {
        action()
        delay(repeatMillis)
    }
}

fun ComponentActivity.sendInvitation(id: String, token: String, isCopy: Boolean) {
    val URL = BaseUrl.instance.baseUrl + NetworkBaseUrl.shortener +
            "meetingId=" + id + "&pwd=" + token
    // With isCopy the message carries the built link; otherwise the id and token go in as separate
    // format arguments.
    val shareMessage = if (isCopy) {
        this.getString(R.string.share_room_details_link, URL)
    } else {
        this.getString(R.string.share_room_details_historyID, id, token)
    }
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
    intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.share_subject))
    this.startActivity(intent)
}
