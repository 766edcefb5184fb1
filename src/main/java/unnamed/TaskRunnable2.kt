package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.view.Surface
import android.view.View
import android.widget.Toast

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.OpenGlRenderer
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.Encoder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransitionImpl
import androidx.lifecycle.DispatchQueue

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.ListenableFuture
import com.lorlania.core.websocket.CoreWebSocketManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.chat.ChatsViewModel
import com.talrilor.kivihealth.chat.conversation.ConversationFragment
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.databinding.FragmentAddEhrTabBinding
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.model.response.MessageResponse
import com.talrilor.kivihealth.model.response.VideoCallResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.addfile.AddFileViewModel
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add.AddEmailTemplateViewModel
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.video.VideoCallsActivity

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException

import org.galsavik.telemedicine.coreTemplate.extentions.showToastNow
import org.json.JSONObject
import org.webrtc.EglRenderer

/**
 * One Runnable type whose behaviour is chosen by kind. first and second are cast to whatever that
 * kind expects, so mismatched arguments fail with ClassCastException only when run, not when
 * constructed. Any kind outside 0 to 28 falls into the else branch.
 */
class TaskRunnable2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val addEhrTabFragment = first as AddEhrTabFragment
                val fragmentViewPagerAdapter = second as FragmentViewPagerAdapter
                // If the fragment no longer has a binding when this runs, nothing is changed.
                if (addEhrTabFragment.hasBinding()) {
                    (addEhrTabFragment.binding!! as FragmentAddEhrTabBinding).run {
                        val size = fragmentViewPagerAdapter.fragments
                        // The limit is never below 1. An empty adapter would otherwise give 0,
                        // which a pager does not accept as a limit. With 3 fragments the limit is
                        // 3, so every page stays alive.
                        val pgDoc = if (size.size > 0) {
                            size.size
                        } else {
                            1
                        }
                        viewPager.offscreenPageLimit = pgDoc
                    }
                }
            }
            1 -> {
                val addEmailTemplateViewModel = first as AddEmailTemplateViewModel
                val resource = second as Resource<Long?>
                addEmailTemplateViewModel.updateResult(resource)
            }
            2 -> {
                val addFileViewModel = first as AddFileViewModel
                val resource = second as Resource<Boolean>
                // postValue may be called off the main thread. If several values are posted before
                // delivery, observers see only the last one.
                addFileViewModel.uploadResult.postValue(resource)
            }
            3 -> {
                val bitmap = first as Bitmap?
                val addPatientActivity = second as AddPatientActivity
                // A null bitmap leaves the current profile image as it is.
                if (bitmap != null) {
                    (addPatientActivity.binding as ActivityAddPatientNewBinding).run {
                        profileImage.setImageBitmap(bitmap)
                    }
                }
            }
            4 -> {
                val activity = first as Activity
                val msg = second as String
                activity.showToastNow(msg)
            }
            5 -> {
                val dispatcher = first as AudioRendererEventListener.EventDispatcher
                val audioSinkName = second as String
                val ignored = Util.a
                dispatcher.b.f(audioSinkName)
            }
            6 -> {
                val audioSource = first as AudioSource
                val sourceProperties = second as AudioSource.AudioSourceCallback
                sourceProperties.b(audioSource.t)
            }
            7 -> {
                val audioSource = first as AudioSource
                val bufferOutput = second as Encoder.ByteBufferInput

                // The input is attached only when it differs from the current one, so repeating
                // the same input does nothing. Ordinal 2 fails with AssertionError, and any other
                // ordinal is ignored.
                when (audioSource.g.ordinal) {
                    0, 1 -> {
                        val currentAudioStream = audioSource.l
                        if (currentAudioStream != bufferOutput) {
                            audioSource.b(bufferOutput)
                        }
                    }
                    2 -> {
                        throw AssertionError("AudioSource is released")
                    }
                }
            }
            8 -> {
                val t = second as Throwable
                val sourceProperties = first as AudioSource.AudioSourceCallback
                sourceProperties.onError(t)
            }
            9 -> {
                val baseActivity = first as BaseActivity
                val code = second as String
                // The application context is used so the toast does not hold on to the activity.
                Toast.makeText(baseActivity.applicationContext, code, Toast.LENGTH_SHORT).show()
            }
            10 -> {
                val bookAppointmentFragment = first as BookAppointmentFragment
                if (bookAppointmentFragment.hasBinding()) {
                    (bookAppointmentFragment.binding!! as FragmentBookAppointmentBinding).run {
                        val clinicSettings = second as ClinicSettings
                        notifyDoctorInstantAppt.isChecked = clinicSettings.notifyDoctorEmail
                        doctorSMS.isChecked = clinicSettings.doctorInstantAppointmentSMS
                        patientSMS.isChecked = clinicSettings.instantAppointmentSMS
                        patientEmail.isChecked = clinicSettings.notifyPatientEmail
                        askSatisfactionSwitch.isChecked =
                            clinicSettings.sixMonthReminderCall

                        with(bookAppointmentFragment.viewModel as BookApptFragmentViewModel) {
                            // If moreSettings is null or sendAppLink is missing, the switch stays
                            // off. Malformed JSON text throws JSONException out of run.
                            val moreSettings: JSONObject? = clinicSettings.moreSettings?.let { JSONObject(it) }
                            val showAppLink: Boolean =
                                moreSettings?.optBoolean("sendAppLink", false) == true
                            appLinkSwitch.isChecked = showAppLink
                        }

                    }
                }
            }

            11 -> {
                val camera2cameracontrolimpl = first as Camera2CameraControlImpl
                val updateSessionConfigSynchronous = camera2cameracontrolimpl.q()
                Futures.i(true, CallbackToFutureAdapter.a(
                    SessionUpdateResolver(
                        camera2cameracontrolimpl,
                        updateSessionConfigSynchronous
                    )
                ), second as CallbackToFutureAdapter.Completer<Void>, CameraXExecutors.a())
            }

            12 -> (first as CameraCaptureCallback).b(second as CameraCaptureResult)

            13 -> (first as CameraCaptureCallback).c(second as CameraCaptureFailure)

            14 -> {
                val surface = first as Surface
                val surfaceTexture = second as SurfaceTexture
                // The Surface is released before the SurfaceTexture it wraps. Neither can be used
                // afterwards.
                surface.release()
                surfaceTexture.release()
            }
            15 -> {
                val messageList = first as ArrayList<MessageResponse>
                val activity = second as ChatsActivity
                // The list is reversed in place, so the caller's list changes too. For example,
                // [m1, m2, m3] is added as [m3, m2, m1].
                messageList.reverse()
                (activity.viewModel as ChatsViewModel).addMessageResponses(messageList)
            }
            16 -> {
                val activity = first as ChatsActivity
                val response = second as VideoCallResponse
                // Loading is hidden first so that each early return below still clears it.
                activity.showLoading(false)

                val apiKey = response.apiKey
                // A null or empty apiKey, publisherToken or sessionId ends this silently, with no
                // call started and no message shown.
                if (apiKey.isNullOrEmpty()) return
                else {
                    val publicToken = response.publisherToken
                    if (publicToken.isNullOrEmpty()) return
                    else {
                        val sessionId = response.sessionId
                        if (sessionId.isNullOrEmpty()) return
                        else {
                            // With debugEnabled set, the call screen is never opened and only the
                            // message is shown.
                            if (!Constants.debugEnabled) {
                                with(activity.viewModel as ChatsViewModel) {
                                    val patientId = kiviPatientId
                                    val patientName = this.patientName
                                    val patientImage = patientAvatar
                                    val patientExtId = netmedsPatientId
                                    val consultationId = this.consultationId
                                    val intent = Intent(
                                        activity,
                                        VideoCallsActivity::class.java
                                    ).apply {
                                        putExtra("token", response.publisherToken)
                                        putExtra("apikey", response.apiKey)
                                        putExtra("sessionid", response.sessionId)
                                        putExtra("patientid", patientId)
                                        putExtra("patientname", patientName)
                                        putExtra("patientimage", patientImage)
                                        putExtra("netmedspatient", true)
                                        putExtra("netmedspatientid", patientExtId)
                                        putExtra("consultationid", consultationId)
                                    }
                                    activity.startActivity(intent)
                                }
                            } else {
                                activity.showOnUiThread(activity.resources.getString(R.string.video_call_message))
                            }

                        }
                    }
                }
            }
            17 -> {
                val activity = first as ChatsActivity
                with(activity.viewModel as ChatsViewModel) {
                    val response =
                        gson.b(MessageResponse::class.java, second as String) as MessageResponse?
                    val fromUser: String? = response?.fromuser
                    val toUser: String? = response?.touser

                    // Only messages exchanged between this patient and the current user are added
                    val skip = (response == null || fromUser.isNullOrEmpty() || toUser.isNullOrEmpty() ||
                            (response.fromuser != kiviPatientId || response.touser != appDataManager.getUserId())) &&
                            (response == null || response.fromuser != appDataManager.getUserId()
                                    || response.touser != kiviPatientId)
                    // A null response always yields skip == true, so the !! below cannot throw.
                    if (!skip) {
                        (activity.viewModel as ChatsViewModel).addMessageResponse(response!!)
                    }
                }
            }
            18 -> {
                val constantObservable = first as ConstantObservable<*>
                val observer = second as Observable.Observer<Any?>
                try {
                    // ExecutionException and InterruptedException go to the observer instead of
                    // being thrown. Any other exception propagates out of run.
                    observer.a(constantObservable.a.get())
                } catch (ex: ExecutionException) {
                    observer.onError(ex)
                } catch (ex: InterruptedException) {
                    observer.onError(ex)
                }
            }
            19 -> {
                val conversationFragment = first as ConversationFragment
                val messageResponses = second as ArrayList<MessageResponse>?
                messageResponses?.run {
                    conversationFragment.chatList.clear()
                    conversationFragment.chatList.addAll(messageResponses)
                    conversationFragment.refreshList()
                }
            }
            20 -> {
                val response = first as JSONObject
                val socketManager = second as CoreWebSocketManager
                CoreWebSocketManager.runSocketResponseParse(response, socketManager)
            }
            21 -> {
                val eventType = first as String
                val socketManager = second as CoreWebSocketManager
                CoreWebSocketManager.runSendAckEvent(eventType, socketManager)
            }
            22 ->
            {
                val audioTrack = first as AudioTrack
                val releasingConditionVariable = second as ConditionVariable
                // The finally block makes sure the wait is released and the shared count is
                // decremented even if flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasingConditionVariable.d()
                    synchronized(DefaultAudioSink.g0) {
                        // The count is decremented under the lock. The caller that takes it to 0
                        // shuts the shared instance down and nulls it, so no later caller reuses
                        // it.
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }
            23 -> {
                FragmentTransitionImpl.g(second as Rect, first as View)
            }
            24 -> {
                val defaultSurfaceProcessor = first as DefaultSurfaceProcessor
                val surfaceOutput = second as SurfaceOutput
                val executor = defaultSurfaceProcessor.r
                val surfaceProcessor =
                    SurfaceOutputListener(1, defaultSurfaceProcessor, surfaceOutput)
                val surface = surfaceOutput.j0(executor, surfaceProcessor)
                val openGlRenderer = defaultSurfaceProcessor.p
                openGlRenderer.d(true)
                openGlRenderer.c()
                // A surface is registered only once. If it is already present, its existing value
                // is kept.
                if (!openGlRenderer.b.containsKey(surface)) {
                    openGlRenderer.b.put(surface, OpenGlRenderer.t)
                }
                // The output is mapped to the surface it produced, so it can be looked up later.
                defaultSurfaceProcessor.w.put(surfaceOutput, surface)
            }
            25 -> {
                val defaultSurfaceProcessor = first as DefaultSurfaceProcessor
                val surfaceRequest = second as SurfaceRequest

                defaultSurfaceProcessor.x++
                val glRenderer = defaultSurfaceProcessor.p
                glRenderer.d(true)
                glRenderer.c()
                val texId = glRenderer.i
                val surfaceTexture = SurfaceTexture(texId)
                val resolution = surfaceRequest.b
                // Producer frames take the requested size. For example, a 1920x1080 resolution
                // gives 1920x1080 buffers.
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(surfaceTexture)
                surfaceRequest.a(
                    surface,
                    defaultSurfaceProcessor.r,
                    SurfaceResultListener(defaultSurfaceProcessor, surfaceTexture, surface)
                )
                surfaceTexture.setOnFrameAvailableListener(
                    defaultSurfaceProcessor,
                    defaultSurfaceProcessor.s
                )
            }
            26 -> {
                val listenableFuture = first as ListenableFuture<*>
                val completer = second as CallbackToFutureAdapter.Completer<List<Surface>?>
                // A future that is already done is left alone. Otherwise the completer fails with
                // TimeoutException, and then the future is cancelled with interruption allowed.
                if (!listenableFuture.isDone) {
                    val exception: Exception =
                        TimeoutException(
                            "Cannot complete surfaceList within 5000"
                        )
                    completer.d(exception)
                    listenableFuture.cancel(true)
                }
            }
            27 -> {
                val dispatchQueue = first as DispatchQueue
                val runnable: Runnable = second as Runnable
                // If the queue refuses the runnable, IllegalStateException is thrown and a() is
                // not reached.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            28 -> EglRenderer.g(first as EglRenderer, second as Runnable)

            else -> org.otwebrtc.EglRenderer.h(first as org.otwebrtc.EglRenderer, second as Runnable)
        }
    }

    /**
     * This builds kind 23 with view as first and rect as second, the order in which branch 23
     * casts them.
     */
    constructor(transition: FragmentTransitionImpl, view: View, rect: Rect) : this(23, view, rect)

}
