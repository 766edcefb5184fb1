/*
 * Draws the in-meeting screen as a bottom sheet of meeting info over a column holding the top
 * control bar, the video area and the bottom controls, with a no-network snackbar and a leave
 * dialog layered on top. Every visibility flag is read from the view model that
 * `videoScreenHelper` holds, and user actions go back to it as events. Leaving runs the view
 * model's `leaveMeeting` and then tells `jmListener`. Picture-in-picture mode hides both control
 * panels. Toast text from the view model is shown through a `LaunchedEffect` that runs again
 * whenever the text changes.
 */
package org.galsavik.telemedicine.templates.core.conference

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrilor.kividoctors.R
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsBackground
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateToVideoScreenEvent
import org.galsavik.telemedicine.coreTemplate.conference.ShowAudioOptions
import org.galsavik.telemedicine.coreTemplate.conference.ShowChat
import org.galsavik.telemedicine.coreTemplate.conference.ShowHostControls
import org.galsavik.telemedicine.coreTemplate.conference.ShowLeaveDialog
import org.galsavik.telemedicine.coreTemplate.conference.ShowMeetingInfo
import org.galsavik.telemedicine.coreTemplate.conference.composables.BottomControlPanel
import org.galsavik.telemedicine.coreTemplate.conference.composables.TopControlPanel
import org.galsavik.telemedicine.coreTemplate.extentions.showToast
import org.galsavik.telemedicine.coreTemplate.ui.CoreTemplateLeaveDialogView
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VideoScreenHelper
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VidyoScreenParent
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.templates.core.conference.listener.ConferenceOptionsListener
import org.galsavik.telemedicine.templates.core.meetingInfo.MeetingInfoTabLayout
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun CoreConference(
    modifier: Modifier = Modifier,
    videoScreenHelper: MutableState<VideoScreenHelper>,
    jmListener: LorlaNiaListener,
    conferenceOptionsListener: ConferenceOptionsListener
) {
    // The cast throws ClassCastException if this is composed in a context that is not a
    // ComponentActivity. The activity is kept so the toast effect at the end can use it.
    val context = LocalContext.current as ComponentActivity
    // `remember` with no keys keeps the view model found at first composition. If
    // `videoScreenHelper.value` is later replaced by a helper with a different view model, this
    // screen still talks to the first one.
    val model =
        remember {
            videoScreenHelper.value.coreTemplateViewModel
        }
    val conferenceState = remember { model.state }
    val configuration = LocalConfiguration.current
    // The scope is cancelled when this composable leaves the composition, so launches from the tap
    // handler die with the screen.
    val coroutineScope = rememberCoroutineScope()


    // Collection pauses while the lifecycle is below STARTED. The value decides whether the top
    // and bottom control panels are composed at all.
    val isPipEnabled = model.isPipEnabled.collectAsStateWithLifecycle().value
    val isCoHost by model.isCoHostStateFlow.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        Toast.makeText(LocalContext.current, model.toastMessage.value, Toast.LENGTH_LONG)
    // Bottom sheet
    val roundedCornerShape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
    // A peek height of 0 dp hides the sheet completely while collapsed, so only the handle and
    // meeting info show when it is expanded.
    BottomSheetScaffold(
        sheetContent = {
            Box(modifier = Modifier) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.Bottom)
                        .align(Alignment.BottomCenter)
                        .background(
                            TabsBackground, shape = RectangleShape
                        )
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_line),
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.CenterHorizontally)
                    )

                    Spacer(modifier = Modifier.height(15.dp))
                    // While `showMeetingInfo` is false, the sheet holds only the spacers and the
                    // handle image.
                    AnimatedVisibility(visible = conferenceState.value.showMeetingInfo) {

                        // Sharing does not act here. It posts `InviteParticipantEvent` to the view
                        // model, and the video screen reacts to it.
                        MeetingInfoTabLayout(
                            coreTemplateViewModel = model,
                            onShareMeetingClick = {
                                model.setVideoScreenEvent(CoreTemplateToVideoScreenEvent.InviteParticipantEvent)
                            }
                        )

                    }
                }
            }
        }, modifier = Modifier
            .background(
                Color.White, shape = RectangleShape
            ),
        sheetShape = roundedCornerShape,
        sheetPeekHeight = 0.dp
    )
    // Content
    {innerPadding->
        CoreAndroidTheme {
            // Back press closes the chat or asks before leaving the meeting
            BackHandler {
                // Back closes the chat first when it is open. Otherwise it only opens the leave
                // dialog, so the system back gesture never leaves the meeting directly.
                if (model.isChatOpen) {
                    model.onEvent(ShowChat(false))
                } else {
                    // Leave Dialog is being displayed.
                    model.onEvent(ShowLeaveDialog(true))
                }
            }


            Box(
                modifier = modifier
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // A tap anywhere on the main column closes the host controls, the meeting info and
                // the audio options as three separate events, in that order. The same column is
                // blurred by 6 dp while the share-screen chooser or the leave dialog is visible.
                Column(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(onTap = {
                                coroutineScope.launch {
                                    model.onEvent(ShowHostControls(false))
                                    model.onEvent(ShowMeetingInfo(false))
                                    model.onEvent(ShowAudioOptions(false))
                                }
                            })
                        }
                        .blur(
                            if (model.shareScreenState.value.isShareScreenChooserVisible || conferenceState.value.showLeaveDialog) 6.dp else 0.dp
                        )
                        .wrapContentHeight()
                        .background(Color.Black, shape = RectangleShape),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Top Control Panel
                    if (!isPipEnabled)
                        // The top panel's leave action sends the same event as back, so both paths
                        // go through the confirmation dialog.
                        TopControlPanel { model.onEvent(ShowLeaveDialog(true)) }

                    // With `weight(1f)`, the video area takes all the height left between the two
                    // panels. When the panels are hidden in picture-in-picture mode, it fills the
                    // column.
                    AnimatedVisibility(
                        visible = conferenceState.value.showVideo,
                        modifier = Modifier.weight(1f),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        VidyoScreenParent(videoScreenHelper, conferenceOptionsListener)
                    }

                    if (!isPipEnabled)
                        BottomControlPanel(Modifier, model, conferenceOptionsListener)

                }

                // The snackbar sits at the top-start corner of the box, above the video column,
                // and fades with `showNoNetworkUI`.
                AnimatedVisibility(
                    visible = conferenceState.value.showNoNetworkUI,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Snackbar {
                        SnackbarError(error = "NO NETWORK")
                    }
                }
                // Leave Meeting Dialog.
                AnimatedVisibility(
                    visible = conferenceState.value.showLeaveDialog,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The full-screen white backdrop hides the meeting behind the leave dialog
                    // while it is shown.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White, shape = RectangleShape)
                            .clickable(enabled = false) {}, contentAlignment = Alignment.TopCenter
                    ) {
                        // On leave, the view model runs `leaveMeeting` with the dialog's
                        // `endMeeting` flag before `jmListener.onLeaveMeeting` is called. Closing
                        // the dialog only clears `showLeaveDialog` through an event.
                        CoreTemplateLeaveDialogView(jmListener,
                            isCoHost = isCoHost,
                            onLeaveMeeting = { endMeeting ->
                                model.leaveMeeting(endMeeting)
                                jmListener.onLeaveMeeting()
                            },
                            onCloseDialog = {
                                model.onEvent(ShowLeaveDialog(false))
                            })

                    }
                }
            }

        }
    }
    // The message is read here so that it can key the effect below.
    val toastMessage = model.toastMessage.value
    // Keyed on the text, the effect runs again only when the message changes. Posting the same
    // text twice in a row shows a single toast.
    LaunchedEffect(toastMessage) {
        // An empty message shows no toast.
        if(toastMessage!=""){
            context.showToast(toastMessage)
        }
    }
}
}
