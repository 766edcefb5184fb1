package com.talrilor.kivihealth.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hilt module in the singleton component: the dispatcher that repositories and the network layer
 * run their background work on.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutinesModule {
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
