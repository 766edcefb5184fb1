package org.galsavik.telemedicine.templates.core

import android.app.PictureInPictureParams
import android.os.Build
import androidx.compose.runtime.Composable
import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import kotlinx.coroutines.flow.MutableStateFlow
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.templates.core.model.CoreData

/**
 * The meeting screens (CoreNav) for a host screen that hears of the meeting as their listener:
 * joins the given meeting with the given config; the host's picture-in-picture state is passed on.
 */
@Composable
fun LaunchJioHealthCare(
    lorlaNiaListener: LorlaNiaListener,
    jmJoinMeetingData: JMJoinMeetingData,
    jmJoinMeetingConfig: JMJoinMeetingConfig,
    isPiPEnabled: MutableStateFlow<Boolean>
) {
    CoreNav(
        coreData = CoreData("", lorlaNiaListener, jmJoinMeetingData.hostToken, jmJoinMeetingConfig, jmJoinMeetingData, isPiPEnabled),
        pipEnabled = isPiPEnabled
    )
}

/** The meeting screen's picture-in-picture parameters; null where Android has no picture-in-picture. */
fun pipParams(): PictureInPictureParams? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PictureInPictureParams.Builder().build() else null
