/*
 * Sends an analytics event to the listener when this composable enters composition.
 */
package org.galsavik.telemedicine.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener

@Composable
fun TrackAnalyticsEvent(analyticsEvent: AnalyticsEvent, watchPartyListener: LorlaNiaListener){

    // The effect is keyed on Unit, so recomposing with a different event sends nothing, while
    // leaving and re-entering composition sends again.
    DisposableEffect(Unit){

        watchPartyListener.onAnalyticsEvent(analyticsEvent)
        onDispose {

        }
    }

}
