/*
 * Lets one object stand in for many library callback interfaces, with the pair (target, tag) fixed
 * at construction and nothing else stored. Each override casts target to the type its branch
 * needs, and where one interface method serves several callbacks, tag picks the branch; a target
 * of the wrong type throws ClassCastException at that cast. The longest path, the Crashlytics
 * branch of create, builds the Crashlytics core and gathers build-ID resources and package data.
 * It then returns a FirebaseCrashlytics, or null when the package lookup fails.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.c
import androidx.compose.foundation.text.input.TextFieldState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.BuildIdInfo
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.MessagingAnalytics
import com.google.firebase.messaging.Store
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Library code lifted out of its jars: the members of [CallbackAdapter] that only library lambdas
 * (CameraX, Compose, Material, Firebase, Crashlytics, data transport, ExoPlayer) use, merged into it
 * by R8. Its header implements the protected ExoPlayer type BinarySearchSeeker.SeekTimestampConverter
 * and the members call R8-shortened or private library members, so this file stays out of the build;
 * the libraries run their own lambdas.
 */
class CallbackAdapterLibraryBranches(
    val target: Any?,
    val tag: Int,
) : TextFieldState.NotifyImeListener,
    CallbackToFutureAdapter.Resolver<Any?>, AccessibilityViewCommand,
    CameraCharacteristicsProvider, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, AudioCapabilitiesReceiver.Listener,
    Transformer<Any?, Any?>, ListenerSet.Event<Any?>, OnSuccessListener<Any?>,
    BinarySearchSeeker.SeekTimestampConverter, Function<Any?, Any?> {
    /**
     * Tag 4 and tag 6 have their own branches, and every other tag falls to the else branch. The
     * returned string is used by CallbackToFutureAdapter as the future's debug label, so each
     * branch returns a label rather than a result value.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when(tag){
            4 -> {
                val audioSource = target as AudioSource
                // The completer goes into the work handed to audioSource.a, so completing the
                // future is left to that work, not to this method.
                audioSource.a.execute(c(audioSource, completer))
                "AudioSource-release"
            }
            6 -> {
                // As with tag 4, the completer travels inside a DispatchRunnable of kind 11 given
                // to cameraControl.c, and this method returns only the label.
                val cameraControl = target as Camera2CameraControlImpl
                cameraControl.c
                    .execute(DispatchRunnable(11, cameraControl, completer))
                "updateSessionConfigAsync"
            }
            else -> {
                // Any tag other than 4 or 6 lands here, and target must be a ListenableFuture. The
                // label embeds that future's own toString, which tells several such futures apart.
                val executor: Executor = CameraXExecutors.a()
                val future = target as ListenableFuture<*>
                Futures.i(false, future, completer, executor)
                "nonCancellationPropagating[" + future.toString() + "]"
            }
        }
    }

    /**
     * Passes the key straight through to the compat wrapper, so whatever it returns for a missing
     * key comes back unchanged.
     */
    override fun <ValueT> get(key: CameraCharacteristics.Key<ValueT>): ValueT? {
        return (target as CameraCharacteristicsCompat).get(key)
    }

    /**
     * Serves as the drag handle's accessibility action. When dragHandleView.u is false it returns
     * false and leaves the sheet's state as it was.
     */
    override fun perform(view: View?): Boolean {
        val SINGLE_TAP = BottomSheetDragHandleView.w
        val dragHandleView = target as BottomSheetDragHandleView
        if (!dragHandleView.u) return false
        val bottomSheetBehavior = dragHandleView.s
        val isHideable = bottomSheetBehavior.b
        val state = bottomSheetBehavior.L
        // In BottomSheetBehavior, 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED. So with b true, a
        // collapsed sheet goes to expanded; with b false, it goes to half-expanded. With b true,
        // an expanded sheet goes to collapsed. Any other state, such as 6 (half-expanded), goes to
        // expanded or collapsed according to dragHandleView.v.
        val state2 : Int = when(state) {
            4 -> {
                if (isHideable) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
            }

            3 -> {
                if (isHideable) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            else -> {
                if (dragHandleView.v) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // Applies the chosen state, and returning true reports that the command was handled.
        bottomSheetBehavior.a(state2)
        return true

    }

    /**
     * With tag 9 the container is not consulted, and the stored target is the component. Every
     * other tag builds the Crashlytics instance below.
     */
    override fun create(container: ComponentContainer): Any? {
        return when(tag){
            9 -> target
            else -> {
                val registrarConstant = CrashlyticsRegistrar.c
                val registrar = target as CrashlyticsRegistrar
                // Taken before any work here, so the elapsed-time check at the end covers the
                // whole setup.
                val startTimeMs = System.currentTimeMillis()
                val firebaseApp = container.a(FirebaseApp::class.java) as FirebaseApp
                val firebaseInstallationsApi =
                    container.a(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi
                val nativeComponentDeferred = container.h(
                    CrashlyticsNativeComponent::class.java
                )
                val analyticsConnectorDeferred = container.h(AnalyticsConnector::class.java)
                val remoteConfigDeferred =
                    container.h(FirebaseRemoteConfigInterop::class.java)
                // The two executor services are looked up under registrar.a and registrar.b and
                // passed to CrashlyticsWorkers in that order.
                val firstExecutorService = container.e(registrar.a) as ExecutorService
                val secondExecutorService = container.e(registrar.b) as ExecutorService
                firebaseApp.a()
                val applicationContext: Context = firebaseApp.a
                val packageName: String = applicationContext.getPackageName()
                val logger = Logger.a
                logger.a(4)
                val crashlyticsWorkers = CrashlyticsWorkers(firstExecutorService, secondExecutorService)
                val fileStore = FileStore(applicationContext)
                val dataCollectionArbiter = DataCollectionArbiter(firebaseApp)
                val idManager =
                    IdManager(applicationContext, packageName, firebaseInstallationsApi, dataCollectionArbiter)
                val crashlyticsNativeComponentDeferredProxy =
                    CrashlyticsNativeComponentDeferredProxy(nativeComponentDeferred)
                val analyticsDeferredProxy = AnalyticsDeferredProxy(analyticsConnectorDeferred)
                val crashlyticsAppQualitySessionsSubscriber =
                    CrashlyticsAppQualitySessionsSubscriber(dataCollectionArbiter, fileStore)
                // The subscriber is created from the same arbiter and file store that the core
                // receives, and it is registered here before the core is built.
                FirebaseSessionsDependencies.d(crashlyticsAppQualitySessionsSubscriber)
                val remoteConfigDeferredProxy = RemoteConfigDeferredProxy(remoteConfigDeferred)
                // The two CrashlyticsAnalyticsBridge arguments are separate instances, but both
                // wrap the same analyticsDeferredProxy.
                val crashlyticsCore = CrashlyticsCore(
                    firebaseApp,
                    idManager,
                    crashlyticsNativeComponentDeferredProxy,
                    dataCollectionArbiter,
                    CrashlyticsAnalyticsBridge(analyticsDeferredProxy),
                    CrashlyticsAnalyticsBridge(analyticsDeferredProxy),
                    fileStore,
                    crashlyticsAppQualitySessionsSubscriber,
                    remoteConfigDeferredProxy,
                    crashlyticsWorkers
                )
                firebaseApp.a()
                val appId = firebaseApp.c.b
                // The code treats 0 as not found. The second resource name is tried only when the
                // first gives 0, and if both give 0, mappingFileId stays null.
                var resourceId = CommonUtils.d(
                    applicationContext,
                    "com.google.firebase.crashlytics.mapping_file_id",
                    "string"
                )
                if (resourceId == 0) resourceId = CommonUtils.d(
                    applicationContext,
                    "com.crashlytics.android.build_id",
                    "string"
                )
                var crashlytics: FirebaseCrashlytics? = null
                val mappingFileId: String? =
                    if (resourceId != 0) applicationContext.resources
                        .getString(resourceId) else null
                val buildIdsFromApk: ArrayList<BuildIdInfo> = ArrayList<BuildIdInfo>()
                val libResId = CommonUtils.d(
                    applicationContext,
                    "com.google.firebase.crashlytics.build_ids_lib",
                    "array"
                )
                val archResId = CommonUtils.d(
                    applicationContext,
                    "com.google.firebase.crashlytics.build_ids_arch",
                    "array"
                )
                val buildIdResId = CommonUtils.d(
                    applicationContext,
                    "com.google.firebase.crashlytics.build_ids_build_id",
                    "array"
                )
                // All three array ids must be non-zero. If any is 0, buildIdsFromApk stays empty
                // and AppData still receives the empty list.
                if (libResId == 0 || archResId == 0 || buildIdResId == 0) {
                    String.format(
                        "Could not find resources: %d %d %d",
                        *arrayOf<Any>(
                            Integer.valueOf(libResId),
                            Integer.valueOf(archResId),
                            Integer.valueOf(buildIdResId)
                        )
                    )
                    logger.a(3)
                } else {
                    val stringArray = applicationContext.resources.getStringArray(libResId)
                    val stringArray2 = applicationContext.resources.getStringArray(archResId)
                    val stringArray3 = applicationContext.resources.getStringArray(buildIdResId)
                    // The three arrays are read as parallel columns: index i of each makes one
                    // BuildIdInfo. For example, sizes 2, 2, 2 give two entries, while sizes 2, 2,
                    // 3 add none and take the length-mismatch path.
                    if (stringArray.size == stringArray3.size &&
                        stringArray2.size == stringArray3.size
                    ) {
                        for (i in stringArray3.indices) {
                            buildIdsFromApk.add(
                                BuildIdInfo(
                                    stringArray[i],
                                    stringArray2[i],
                                    stringArray3[i]
                                )
                            )
                        }
                    } else {
                        String.format(
                            "Lengths did not match: %d %d %d",
                            *arrayOf<Any>(
                                Integer.valueOf(stringArray.size),
                                Integer.valueOf(stringArray2.size),
                                Integer.valueOf(
                                    stringArray3.size
                                )
                            )
                        )
                        logger.a(3)
                    }
                }
                logger.a(3)
                for (buildIdInfo in buildIdsFromApk) {
                    val libraryName = buildIdInfo.a
                    logger.a(3)
                }
                val developmentPlatformProvider = DevelopmentPlatformProvider(applicationContext)
                // Declared outside the try so that the settings controller below can read them.
                // Both stay null if the lookup throws before they are set.
                var versionCode: String? = null
                var versionName: String? = null
                // A PackageManager.NameNotFoundException from getPackageInfo makes appData null.
                // That skips the settings and core start-up below, and create then returns null.
                val appData: AppData? = try {
                    val appPackageName = applicationContext.packageName
                    val installId = idManager.d()
                    val packageInfo = applicationContext.packageManager.getPackageInfo(appPackageName, 0)
                    // From API 28 the long version code is used; below that, the int field is
                    // used. Both are turned into strings, so a version code of 42 becomes "42".
                    versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
                    val packageVersionName = packageInfo.versionName
                    // A package with no versionName is reported as "0.0" rather than null.
                    versionName = if (packageVersionName == null) "0.0" else packageVersionName
                    AppData(
                        appId,
                        mappingFileId,
                        buildIdsFromApk,
                        installId,
                        appPackageName,
                        versionCode,
                        versionName,
                        developmentPlatformProvider
                    )
                } catch (unused: PackageManager.NameNotFoundException) {
                    logger.b()
                    null
                }
                // Settings, the core start-up check and the FirebaseCrashlytics wrapper are all
                // reached only through this branch.
                if (appData != null) {
                    logger.a(2)
                    val settingsController =
                        SettingsController.a(applicationContext, appId, idManager, HttpRequestFactory(), versionCode, versionName, fileStore, dataCollectionArbiter)
                    settingsController.e(crashlyticsWorkers).d(ConstantCallback(21))
                    // The CoreSettingsTask is queued on crashlyticsCore.o.a.a only when
                    // crashlyticsCore.d returns true for this appData and settings controller. The
                    // FirebaseCrashlytics instance is created in either case.
                    if (crashlyticsCore.d(appData, settingsController)) crashlyticsCore.o.a.a(
                        CoreSettingsTask(crashlyticsCore, settingsController, 0)
                    )
                    crashlytics = FirebaseCrashlytics(crashlyticsCore)
                }
                // Start-up that takes longer than 16 ms is logged. For example, a start at 1000 ms
                // and an end at 1020 ms gives 20 > 16, which logs.
                if (System.currentTimeMillis() - startTimeMs > 16L) {
                    logger.a(3)
                }
                crashlytics
            }
        }
    }

    /**
     * Both branches ignore the incoming task. Tag 12 calls target as a Callable and returns the
     * Task it yields, so a failure thrown by call propagates from here. Every other tag runs
     * target as a Runnable and returns the result of Tasks.e(null).
     */
    override fun then(task: Task<Any?>): Any? {
        return when(tag){
            12 -> (target as Callable<*>).call() as Task<*>
            else -> {
                (target as Runnable).run()
                Tasks.e(null)
            }
        }
    }

    /**
     * The product timeUs * e is formed before dividing by 1,000,000, so the integer division
     * truncates toward zero. For example, timeUs 500,000 with e 44,100 gives 22,050. That value
     * goes to Util.l with 0 and j − 1 as its other arguments.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val flacStreamMetadata = target as FlacStreamMetadata
        return Util.l(timeUs * flacStreamMetadata.e / 1000000L, 0L, flacStreamMetadata.j - 1L)
    }

    /**
     * A null message does nothing. Otherwise the message's p value goes to MessagingAnalytics.b,
     * and then messaging.e runs.
     */
    override fun onSuccess(result: Any?) {
        val cloudMessage = result as CloudMessage?
        val store: Store = FirebaseMessaging.l
        val messaging = target as FirebaseMessaging
        if (cloudMessage != null) {
            MessagingAnalytics.b(cloudMessage.p)
            messaging.e()
        }
    }

    /**
     * Here the roles are reversed from the other overrides: msg is the listener being notified,
     * and target holds the payload. Tag 18 delivers cues, tag 19 delivers metadata, and any other
     * tag delivers a video size.
     */
    override fun invoke(msg: Any?) {
        val listener = msg as Player.Listener
        when (tag) {
            18 -> listener.onCues(target as CueGroup)
            19 -> {
                val metadata = target as Metadata
                listener.onMetadata(metadata)
            }
            else -> {
                val videoSize = target as VideoSize
                listener.onVideoSizeChanged(videoSize)
            }
        }

    }

    /**
     * Gets the component from the provider when the handler fires and stores it with set on
     * proxy.b, replacing whatever was set there before.
     */
    override fun handle(components: Provider<Any?>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.a.a(3)
        val component = components.get() as CrashlyticsNativeComponent
        proxy.b.set(component)
    }

    /**
     * Tag 17 encodes the session event to a string with SESSION_EVENT_ENCODER and returns its
     * UTF-8 bytes. Any other tag returns the track unchanged. In both branches, the cast of target
     * serves only as a type check that throws on mismatch.
     */
    override fun apply(value: Any?): Any? {
        return when(tag){
            17 -> {
                val event = value as SessionEvent
                target as EventGDTLogger
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                val bytes = encoded.toByteArray(Charsets.UTF_8)
                bytes
            }
            else -> {
                val track = value as Track
                target as FragmentedMp4Extractor
                track
            }
        }
    }
}
