package com.lorlania.core

import android.content.Context
import com.lorlania.core.di.AudioModule
import com.lorlania.core.di.AudioModuleImpl
import com.lorlania.core.di.CoreMainModule
import com.lorlania.core.di.CoreMainModuleImpl
import com.lorlania.core.di.CoreSocketModule
import com.lorlania.core.di.CoreSocketModuleImpl
import com.lorlania.core.di.InterceptorModule
import com.lorlania.core.di.InterceptorModuleImpl
import com.lorlania.core.di.NetworkModule
import com.lorlania.core.di.NetworkModuleImpl
import com.lorlania.core.di.PreferencesModule
import com.lorlania.core.di.PreferencesModuleImpl
import com.lorlania.core.di.RepositoryModule
import com.lorlania.core.di.RepositoryModuleImpl
import com.lorlania.core.di.RetrofitServiceModule
import com.lorlania.core.di.RetrofitServiceModuleImpl
import com.lorlania.core.di.SharedFlowModule
import com.lorlania.core.di.SharedFlowModuleImpl

/**
 * The SDK's dependency start: recreateModules builds every module from the host app's context,
 * and the SDK's classes read them from here. The meeting objects (socket, client) are built
 * anew by resetMeetingObject after a meeting ends.
 */
class CoreApplication {

    fun recreateModules(context: Context) {
        createModules(context.applicationContext)
    }

    companion object {
        private lateinit var appContext: Context
        lateinit var sharedFlowModule: SharedFlowModule
        lateinit var preferencesModule: PreferencesModule
        lateinit var interceptorModule: InterceptorModule
        lateinit var networkModule: NetworkModule
        lateinit var retrofitServiceModule: RetrofitServiceModule
        lateinit var repositoryModule: RepositoryModule
        lateinit var audioModule: AudioModule
        lateinit var coreSocketModule: CoreSocketModule
        lateinit var coreMainModule: CoreMainModule

        private fun createModules(context: Context) {
            appContext = context
            sharedFlowModule = SharedFlowModuleImpl()
            preferencesModule = PreferencesModuleImpl(context)
            interceptorModule = InterceptorModuleImpl()
            // The client's network layer reports into the client's own event flow, which the app observes.
            networkModule = NetworkModuleImpl(context, sharedFlowModule.jmClientEventFlow)
            retrofitServiceModule = RetrofitServiceModuleImpl(networkModule.retrofit)
            repositoryModule = RepositoryModuleImpl(
                networkModule.networkCall,
                retrofitServiceModule.authenticationService,
                retrofitServiceModule.chatMessageService,
                retrofitServiceModule.participantService,
                retrofitServiceModule.participantControlsApiService,
                retrofitServiceModule.screenShareControlApiService,
                retrofitServiceModule.recordingService,
                retrofitServiceModule.liveStreamApiService
            )
            audioModule = AudioModuleImpl(context)
            resetMeetingObject()
        }

        /**
         * A new socket module and main module (client, controllers) for the next meeting.
         */
        fun resetMeetingObject() {
            coreSocketModule = CoreSocketModuleImpl(
                sharedFlowModule.socketSharedFlowEvent,
                // participant updates from the socket go to the flow the client observes
                sharedFlowModule.participantUpdateEventFlow
            )
            coreMainModule = CoreMainModuleImpl(
                appContext,
                sharedFlowModule.channelMessageSharedFlowEvent,
                sharedFlowModule.participantUpdateEventFlow,
                sharedFlowModule.jmClientEventFlow,
                networkModule.jmClientNetwork
            )
        }
    }
}
