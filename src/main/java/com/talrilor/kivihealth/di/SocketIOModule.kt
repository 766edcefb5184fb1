package com.talrilor.kivihealth.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-component Hilt module; it currently provides no bindings at all.
 */
@Module
@InstallIn(SingletonComponent::class)
class SocketIOModule
