package com.talrilor.kivihealth.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt singleton-component module; it currently declares no repository bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule
