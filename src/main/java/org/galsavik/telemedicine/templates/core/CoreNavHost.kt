/*
 * Hosts the screens of a video meeting. It obtains a shared CoreTemplateViewModel and starts at
 * the CoreSDK destination. When initiateCore runs its completion lambda, the lambda stores a
 * VideoScreenHelper on that view model and moves to the meeting destination, which renders only
 * once the helper exists. The co-host control, chat, virtual background and settings destinations
 * use the same view model and pop back when dismissed. The view model's loading and
 * continue-meeting flows decide between a progress dialog and a leave callback, and app lifecycle
 * events pause, resume or leave through the view model.
 */
package org.galsavik.telemedicine.templates.core

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.seconds
import org.galsavik.telemedicine.common.AppLifecycleAware
import org.galsavik.telemedicine.coreTemplate.ui.common.ProgressDialog
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VideoScreenHelper
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModelFactory
import org.galsavik.telemedicine.coreTemplate.viewModel.VidyoViewModel
import org.galsavik.telemedicine.templates.core.chat.ChatView
import org.galsavik.telemedicine.templates.core.cohost.CoHostControlScreen
import org.galsavik.telemedicine.templates.core.conference.CoreConference
import org.galsavik.telemedicine.templates.core.conference.listener.ConferenceOptionsListener
import org.galsavik.telemedicine.templates.core.model.CoreData
import org.galsavik.telemedicine.templates.core.setting.CoreSettingScreen
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallSharedEvent
import org.galsavik.telemedicine.templates.core.ui.initiateCore
import org.galsavik.telemedicine.templates.core.virtualBackground.VirtualBackgroundSelectorScreen

@Composable
fun CoreNav(
    model: VidyoViewModel = viewModel(),
    controller: NavHostController = rememberNavController(),
    coreData: CoreData,
    pipEnabled: MutableStateFlow<Boolean>,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The factory is used only when no CoreTemplateViewModel exists yet for the current owner;
    // later recompositions get the same instance back, so all destinations share its state.
    val modelFl: CoreTemplateViewModel =
        viewModel(factory = CoreTemplateViewModelFactory(context, NativeCallSharedEvent()))
    val isLoadingDone = modelFl.isLoadingDoneFlow.collectAsStateWithLifecycle()
    val canContinueMeeting = modelFl.canContinueMeeting.collectAsStateWithLifecycle()
    val isAudioOnly = modelFl.isAudioOnlyMode.collectAsStateWithLifecycle()
    val seconds = remember { mutableStateOf(0) }
    // This runs on every recomposition, so the view model always holds the flow most recently
    // passed in by the caller.
    modelFl.isPipEnabled = pipEnabled
    LaunchedEffect(key1 = Unit) {
        while (true) {
            delay(1.seconds)
            seconds.value++
        }
    }
    // A new listener is built on each recomposition. Camera, mic and screen-share actions go to
    // the view model, while participant icon clicks go to the caller's coreListener.
    val conferenceOptionsListener = object : ConferenceOptionsListener {
        override fun onParticipantIconClicked() {
            coreData.coreListener.onParticipantIconClicked()
        }

        override fun toggleCamera(show: Boolean) {
            modelFl.muteLocalVideo(show)
        }

        override fun toggleMic(mute: Boolean) {
            modelFl.micMute(mute)
        }

        override fun toggleScreenShare() {
            modelFl.toggleScreenShare()
        }
    }
    // With key Unit this runs once while CoreNav stays composed. A null or empty hostToken leaves
    // co-host status unset, and any non-empty token sets it.
    LaunchedEffect(key1 = Unit) {
        if (coreData.hostToken.isNullOrEmpty().not()) {
            modelFl.setIsCoHost(true)
        }
    }
    // Destroying the screen leaves the meeting. Foreground and background reach the helper only
    // once it exists, which is after the CoreSDK callback.
    AppLifecycleAware(onEnterForeground = {
        modelFl.videoScreenHelper?.value?.onResume()
    }, onEnterBackground = {
        modelFl.videoScreenHelper?.value?.onPause()
    }, onDestroy = {
        modelFl.leaveMeeting()
    })
    Scaffold() { scaffoldPadding ->
        if (isLoadingDone.value) {
            if (!canContinueMeeting.value) {
                coreData.coreListener.onLeaveMeeting()
            }
        } else {
            // The dialog is drawn in the same Scaffold content as the NavHost, so navigation keeps
            // running while loading is in progress.
            ProgressDialog()
        }
        NavHost(
            navController = controller,
            startDestination = CoreScreen.CoreSDK.name,
            modifier = Modifier.padding(scaffoldPadding)
        ) {
            composable(CoreScreen.CoreSDK.name) {
                initiateCore(
                    coreData = coreData,
                    coreTemplateViewModels = modelFl
                ) {
                    // The cast throws ClassCastException if the composition's context is not a
                    // ComponentActivity.
                    val activity = (context as ComponentActivity)
                    // The helper is kept on the view model rather than in this destination, so it
                    // outlives the CoreSDK entry and is still there for the meeting screen. The
                    // local participant's full-view size is the screen size in dp, for example
                    // IntSize(411, 891) on a 411 by 891 dp screen.
                    modelFl.videoScreenHelper = mutableStateOf(
                        value = VideoScreenHelper(
                            activity = activity,
                            vidyoViewModel = model,
                            coreTemplateViewModel = modelFl,
                            onNextButtonClicked = { coreData.coreListener.onLeaveMeeting() },
                            watchPartyListener = coreData.coreListener,
                            localParticipantOnFullView = IntSize(
                                configuration.screenWidthDp, configuration.screenHeightDp
                            )
                        )
                    )
                    // Navigating pushes CoreMeeting on top of CoreSDK, so CoreSDK stays below it
                    // on the back stack.
                    controller.navigate(CoreScreen.CoreMeeting.name)
                }
            }
            composable(CoreScreen.CoreMeeting.name) {
                // If the helper has not been set yet, this destination composes nothing.
                modelFl.videoScreenHelper?.let { videoScreenHelper ->
                    CoreConference(
                        modifier = Modifier.fillMaxSize().zIndex(2f),
                        videoScreenHelper = videoScreenHelper,
                        jmListener = coreData.coreListener,
                        conferenceOptionsListener = conferenceOptionsListener
                    )
                }
            }
            // This screen, chat, virtual background and settings all close with popBackStack,
            // which returns to whichever destination opened them.
            composable(CoreScreen.CoreCoHostControl.name) {
                CoHostControlScreen(coreTemplateViewModel = modelFl) {
                    controller.popBackStack()
                }
            }
            // The participant panel destination shows no content.
            composable(CoreScreen.CoreParticipantPanel.name) {
            }
            composable(CoreScreen.CoreChatView.name) {
                ChatView(coreTemplateViewModel = modelFl, watchPartyListener = coreData.coreListener, onBackButtonClick = {
                    controller.popBackStack()
                })
            }
            composable(CoreScreen.CoreVbSelectorView.name) {
                VirtualBackgroundSelectorScreen(coreTemplateViewModel = modelFl) {
                    controller.popBackStack()
                }
            }
            composable(CoreScreen.CoreSettingScreen.name) {
                CoreSettingScreen(coreTemplateViewModel = modelFl) {
                    controller.popBackStack()
                }
            }
        }
    }
}
