/*
 * Qualifier that tags the PrescriptionLocalDataSource binding provided in DataSourceModule.
 */
package com.talrilor.kivihealth.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalPrescriptionDataSource
