/*
 * Qualifier that tags the CityAreaLocalDataSource binding provided in DataSourceModule.
 */
package com.talrilor.kivihealth.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalCityAreaDataSource
