package com.talrilor.kivihealth.di

import com.talrilor.kivihealth.config.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Singleton

/**
 * Singleton-component Hilt module: the one socket.io client of the realtime channel
 * (AppConfig.e), shared by SocketService. It connects when SocketService registers its listeners.
 */
@Module
@InstallIn(SingletonComponent::class)
class SocketIOModule {
    @Provides
    @Singleton
    fun provideSocket(): Socket = IO.socket(AppConfig.e)
}
