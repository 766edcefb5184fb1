/*
 * Builds the local and remote data sources that RepositoryModule consumes, each bound under its
 * own qualifier annotation. None of these providers is scoped, so every injection creates a new
 * data source. Most receive the CoroutineDispatcher from CoroutinesModule alongside their DAOs or
 * API helper.
 */
package com.talrilor.kivihealth.di

import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.AreaDao
import com.talrilor.kivihealth.data.db.dao.CityDao
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao
import com.talrilor.kivihealth.data.db.dao.ClinicDao
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.dao.ClinicSettingsDao
import com.talrilor.kivihealth.data.source.local.CityAreaLocalDataSource
import com.talrilor.kivihealth.data.source.local.ClinicLocalDataSource
import com.talrilor.kivihealth.data.source.local.ClinicSettingsLocalDataSource
import com.talrilor.kivihealth.data.source.local.ConsultantLocalDataSource
import com.talrilor.kivihealth.data.source.remote.ClinicRemoteDataSource
import com.talrilor.kivihealth.data.source.remote.PrescriptionRemoteDataSource
import com.talrilor.kivihealth.data.source.local.PrescriptionLocalDataSource
import com.talrilor.kivihealth.network.ApiHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt module with application lifetime: the local and remote data sources the repositories are
 * built on, each under its qualifier.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {
    @Provides
    @LocalClinicDataSource
    fun provideClinicLocalDataSource(clinicDao: ClinicDao, dispatcher: CoroutineDispatcher) =
        ClinicLocalDataSource(clinicDao, dispatcher)

    @Provides
    @RemoteClinicDataSource
    fun provideClinicRemoteDataSource(appDataManager: AppDataManager, apiHelper: ApiHelper, dispatcher: CoroutineDispatcher) =
        ClinicRemoteDataSource(appDataManager, apiHelper, dispatcher)

    @Provides
    @LocalClinicSettingsDataSource
    fun provideClinicSettingsLocalDataSource(clinicSettingsDao: ClinicSettingsDao, dispatcher: CoroutineDispatcher) =
        ClinicSettingsLocalDataSource(clinicSettingsDao, dispatcher)

    @Provides
    @LocalCityAreaDataSource
    fun provideCityAreaLocalDataSource(cityDao: CityDao, areaDao: AreaDao, clinicCityDao: ClinicCityDao, dispatcher: CoroutineDispatcher) =
        CityAreaLocalDataSource(cityDao, areaDao, clinicCityDao, dispatcher)

    @Provides
    @LocalConsultantDataSource
    fun provideConsultantLocalDataSource(clinicDoctorsDao: ClinicDoctorsDao, dispatcher: CoroutineDispatcher) =
        ConsultantLocalDataSource(clinicDoctorsDao, dispatcher)

    /**
     * Unlike the clinic sources, the prescription sources take no dispatcher; the remote one needs
     * only ApiHelper.
     */
    @Provides
    @RemotePrescriptionDataSource
    fun providePrescriptionRemoteDataSource(apiHelper: ApiHelper) = PrescriptionRemoteDataSource(apiHelper)

    /**
     * Built with no arguments, anew on every injection.
     */
    @Provides
    @LocalPrescriptionDataSource
    fun providePrescriptionLocalDataSource() = PrescriptionLocalDataSource()
}
