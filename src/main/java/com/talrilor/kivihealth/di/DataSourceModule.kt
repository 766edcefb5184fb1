package com.talrilor.kivihealth.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty Hilt module whose bindings would share the application lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule
