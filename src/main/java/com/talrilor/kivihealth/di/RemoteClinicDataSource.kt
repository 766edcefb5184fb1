/*
 * Qualifier that tags the ClinicRemoteDataSource binding provided in DataSourceModule.
 */
package com.talrilor.kivihealth.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteClinicDataSource
