/*
 * Turns the hosting owner's lifecycle into three callbacks, registering an observer while in
 * composition and removing it on disposal. A remembered flag makes foreground and background calls
 * alternate, so a repeated resume or stop without the opposite event fires nothing.
 */
package org.galsavik.telemedicine.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun AppLifecycleAware(
    onEnterForeground: () -> Unit,
    onEnterBackground: () -> Unit,
    onDestroy: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Starts false, so the first resume reports entering the foreground.
    val resumed = remember { mutableStateOf(false) }

    DisposableEffect(lifecycle, resumed) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {
                if (!resumed.value) {
                    resumed.value = true;
                    onEnterForeground()
                }
            }

            override fun onPause(owner: LifecycleOwner) {}
            // The background is marked on stop, not on pause, so a paused but still visible screen
            // stays in the foreground.
            override fun onStop(owner: LifecycleOwner) {
                if (resumed.value) {
                    resumed.value = false;
                    onEnterBackground()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                onDestroy()
            }
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
