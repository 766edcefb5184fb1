package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.Display
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.model.response.Vaccinesschedules
import com.talrilor.kivihealth.ui.clinicsettings.medical.MedicalTemplateTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintSettingsTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.mediaPermissions
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.VideoRecordActivity
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryActivity
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryViewModel
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.login.NotificationRationaleOptionListener
import com.talrilor.kivihealth.ui.login.NotificationSettingsOptionListener
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity
import com.talrilor.kivihealth.utils.KiviUtils

import io.noties.markwon.LinkResolver

import `j$`.util.Objects

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import org.galsavik.telemedicine.templates.core.chat.`MarkdownTextKt$createMarkdownRender$1`
import org.otwebrtc.VideoFrame
import org.otwebrtc.VideoSource
import org.webrtc.VideoSink

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

class MultiCallback(
    val target: Any,
    val kind: Int,
): ActivityResultCallback<Any?>, CallbackToFutureAdapter.Resolver<Any?>, LinkResolver,
    TabLayoutMediator.TabConfigurationStrategy, ImageReaderProxy.OnImageAvailableListener, NavigationBarView.OnItemSelectedListener,
    AsyncFunction<Any?, Void?>, ProgressiveMediaExtractor.Factory, Continuation<Any?, Any?>, ObserverHandle,
    CancellationSignal.OnCancelListener, SurfaceRequest.TransformationInfoListener, SynchronizationGuard.CriticalSection<Any?>, EventListener.Factory, VideoFrameReleaseHelper.DisplayHelper.Listener, VideoSink, org.otwebrtc.VideoSink, OnCompleteListener<Any?> {

    constructor(function: Function2<*, *, *>) : this(function, 15)

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val activity = target as JhhConsultHistoryActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        activity.appointmentType = data.getStringExtra("appointment_type")
                        activity.startDate = data.getStringExtra("start_date")
                        activity.endDate = data.getStringExtra("end_date")
                        activity.status = data.getStringExtra("status")
                        activity.consults.clear()

                        activity.showLoader(true)
                        (activity.getViewModel() as JhhConsultHistoryViewModel).fetchConsultHistory(
                            1,
                            activity.appointmentType,
                            activity.status,
                            activity.startDate,
                            activity.endDate
                        )
                    }
                }
            }
            2 -> {
                val isGranted = result as Boolean
                val activity = target as LoginNavActivity

                // On Android 13+ a denied notification permission shows either the rationale or the settings dialog
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (MiscApiHelper.shouldShowLoginNotificationRationale(activity)) {
                            CustomAlertDialog(
                                activity,
                                activity.resources.getString(R.string.title_notification_permission),
                                activity.resources.getString(R.string.setting_msg_notification_permission),
                                activity.resources.getString(R.string.cancel),
                                activity.resources.getString(R.string.ok),
                                false,
                                NotificationRationaleOptionListener(activity)
                            ).show()
                        } else {
                            CustomAlertDialog(
                                activity,
                                activity.resources.getString(R.string.title_notification_permission),
                                activity.resources.getString(R.string.setting_msg_notification_permission),
                                activity.resources.getString(R.string.cancel),
                                activity.resources.getString(R.string.ok),
                                false,
                                NotificationSettingsOptionListener(activity)
                            ).show()
                        }
                    }
                }
            }
            7 -> {
                val activityResult = result as ActivityResult
                val activity = target as NmsConsultationActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val fileName = data?.getStringExtra("filename")
                    if (fileName != null && fileName.isNotEmpty()) {
                        KiviUtils.openPdf(
                            activity,
                            data?.getStringExtra("filename"),
                            data?.getStringExtra("orientation")
                        )
                    }
                }
            }
            8 -> {
                val activityResult = result as ActivityResult
                val activity = target as PatientBirthdayActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            9 -> {
                val activityResult = result as ActivityResult
                val fragment = target as PatientTimelineFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val actionType = data?.getIntExtra("timeline_action_code", 0)
                    fragment.onActivityResultHandled(true, actionType != null && actionType == 1)
                }
            }
            10 -> { // PicturesVideosFragment media permission result
                val permissions = result as Map<String, Boolean>
                var permissionGranted = true
                permissions.entries.forEach {
                    if (mediaPermissions.contains(it.key)) {
                        permissionGranted = permissionGranted && it.value
                    }
                }

                val fragment = target as PicturesVideosFragment
                if (!permissionGranted) {
                    Toast.makeText(
                        fragment.context,
                        "Permission request denied",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val intent = Intent(fragment.requireActivity(), VideoRecordActivity::class.java)
                    fragment.cameraLauncher.launch(intent)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val activity = target as VaccinationScheduleActivity

                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let {
                        val adapter = activity.adapter!!
                        val position = activity.pendingCount
                        val batch = it.getStringExtra("batch")
                        val schedules = adapter.schedules!!
                        val doses = (schedules[position] as Vaccinesschedules).vaccinedoses
                        if (doses != null) {
                            doses.batch = batch
                        }
                        adapter.h(position)
                    }
                }
            }
        }
    }

    override fun apply(input: Any?): ListenableFuture<Void?> {
        val cameraX = target as CameraX
        return cameraX.j
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        val oldToNewOutEdges = target as MutableMap<SurfaceProcessorNode.OutConfig, SurfaceEdge>
        oldToNewOutEdges.entries.forEach {
            val outConfig = it.key
            val relativeRotationDegrees =
                info.c() - outConfig.d()
            var mirroring =
                outConfig.c()
            var newOutputEdge = it.value
            // Rotation is normalized into [0, 360)
            if (mirroring) {
                (newOutputEdge
                    .h(
                        ((-relativeRotationDegrees % 360) + 360) % 360,
                        -1
                    )
                        )
            } else {
                (newOutputEdge
                    .h(
                        ((relativeRotationDegrees % 360) + 360) % 360,
                        -1
                    )
                        )
            }

        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavHostController

        val options = NavOptions.Builder()
        options.a = true
        options.b = true
        val graph = navController.h()!!.q!!
        val destinationId = item.itemId
        var handled = false
        if (graph.x(destinationId, graph, false) is ActivityNavigator.Destination) {
            options.f = R.anim.nav_default_enter_anim
            options.g = R.anim.nav_default_exit_anim
            options.h = R.anim.nav_default_pop_enter_anim
            options.i = R.anim.nav_default_pop_exit_anim
        } else {
            options.f = R.animator.nav_default_enter_anim
            options.g = R.animator.nav_default_exit_anim
            options.h = R.animator.nav_default_pop_enter_anim
            options.i = R.animator.nav_default_pop_exit_anim
        }
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            options.c = NavGraph.a(navController.i()).w
            options.d = false
            options.e = true
        }
        val navOptions = options.a()
        try {
            navController.n(item.itemId, null, navOptions)
            // Return true only if the destination we've navigated to matches the MenuItem
            val current = navController.h()
            handled = current != null && NavigationUI.a(current, item.itemId)
        } catch (e: IllegalArgumentException) {
            NavDestination.b(navController.a, item.itemId)
            Objects.toString(navController.h())
        }
        return handled
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val metadataImageReader = target as MetadataImageReader
        synchronized(metadataImageReader.a) {
            metadataImageReader.c++
        }
        metadataImageReader.j(imageReader)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val observable = target as LiveDataObservable
                CameraXExecutors.d().execute(
                    MultiRunnable(
                        11,
                        observable,
                        completer
                    )
                )
                "${observable.toString()} [fetch@${SystemClock.uptimeMillis()}]"
            }
            else -> {
                val waiter = target as WaitForRepeatingRequestStart
                waiter.d = completer
                ("WaitForRepeatingRequestStart[$waiter]")
            }
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            18 -> {
                val clientHealthMetricsStore = target as ClientHealthMetricsStore
                clientHealthMetricsStore.g()
            }
            19 -> {
                val eventStore = target as EventStore
                eventStore.e()
            }
            20 -> {
                val uploader = target as Uploader
                uploader.i.a()
                null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                val it: Iterator<TransportContext> = (workInitializer.b.F() as Iterable<TransportContext>).iterator()
                while (it.hasNext()) {
                    val transportContext = it.next()
                    workInitializer.c.a(transportContext, 1)
                }
                null
            }
        }
    }

    override fun create(call: Call): EventListener {
        val listener = target as EventListener
        return Util.a(listener, call)
    }

    override fun onCancel() {
        val operation = target as SpecialEffectsController.Operation
        operation.a()
    }

    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // Drops the first registration of this observer
        synchronized(SnapshotKt.c) {
            val currentObservers = SnapshotKt.h as List<Any?>
            SnapshotKt.h = currentObservers.toMutableList()
                .apply { remove(observer) }
        }
    }

    override fun onFrame(videoFrame: org.webrtc.VideoFrame) {
        val videoSource = target as org.webrtc.VideoSource
        org.webrtc.VideoSource.b(videoSource, videoFrame)
    }

    override fun onFrame(videoFrame: VideoFrame) {
        val videoSource = target as VideoSource
        VideoSource.c(videoSource, videoFrame)
    }

    override fun resolve(view: View, link: String) {
        val block = target as Function1<*, *>
        `MarkdownTextKt$createMarkdownRender$1`.a(block, view, link)
    }

    override fun then(task: Task<Any?>): Any? {
        when(kind){
            14 -> {
                target as SessionReportingCoordinator
                val logger = Logger.a
                return if (task.n()) {
                    val report = task.j() as CrashlyticsReportWithSessionId
                    logger.a(3)
                    val file = report.b()
                    if (file.delete()) {
                        file.path
                        logger.a(3)
                    } else {
                        file.path
                        logger.a(5)
                    }
                    true
                } else {
                    task.i()
                    logger.a(5)
                    false
                }
            }
            else -> {
                val latch = target as CountDownLatch
                latch.countDown()
                return null
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            4 -> {
                val fragmentsList = target as MedicalTemplateTabFragment
                val currentFragment = fragmentsList.fragments[position]

                val title = when (currentFragment) {
                    is MedicalProcedureFragment -> fragmentsList.getString(R.string.label_medical_procedure)
                    is MedicalTreatmentPlanFragment -> fragmentsList.getString(R.string.label_medical_treatment_plan)
                    is MedicalEHRFragment -> fragmentsList.getString(R.string.ehr_label)
                    is ExercisePlanFragment -> fragmentsList.getString(R.string.exercise_plan)
                    else -> fragmentsList.getString(R.string.statistics_header)  // Default value if none of the above matches
                }
                tab.a(title)
            }
            else -> {
                val fragmentsList = target as PrintSettingsTabFragment
                val currentFragment = fragmentsList.fragmentList[position]
                val title = when (currentFragment) {
                    is CommonPrintSettingsFragment -> fragmentsList.getString(R.string.common_label)
                    is InvoicePrintSettingsFragment -> fragmentsList.getString(R.string.invoices)
                    is ReceiptSettingsFragment -> fragmentsList.getString(R.string.receipt)
                    is EhrPrintSettingsFragment-> fragmentsList.getString(R.string.ehr_label)
                    is IpdPrintSettingsFragment -> fragmentsList.getString(R.string.ipd_label)
                    else -> fragmentsList.getString(R.string.ehr_label)  // Default value if none of the above matches
                }


                tab.a(title)
            }
        }

    }

    override fun onComplete(task: Task<Any?>) {
        val future = target as ScheduledFuture<*>
        future.cancel(false)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val releaseHelper = target as VideoFrameReleaseHelper
        if (display != null) {
            releaseHelper.k = (1E9 / display.refreshRate).toLong()
            releaseHelper.l = releaseHelper.k * 80L / 100L
        } else {
            Log.g()
            releaseHelper.k = -9223372036854775807L
            releaseHelper.l = -9223372036854775807L
        }
    }
}
