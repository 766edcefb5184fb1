package com.talrilor.kivihealth.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; it currently provides nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule
