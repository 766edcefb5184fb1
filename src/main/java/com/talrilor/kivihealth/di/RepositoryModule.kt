package com.talrilor.kivihealth.di

import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.dao.ConsultantDao
import com.talrilor.kivihealth.data.db.dao.LocalImageDao
import com.talrilor.kivihealth.data.db.dao.PatientDetailsDao
import com.talrilor.kivihealth.data.repository.ClinicRepository
import com.talrilor.kivihealth.data.repository.ClinicRepositoryImpl
import com.talrilor.kivihealth.data.repository.ConsultantRepository
import com.talrilor.kivihealth.data.repository.ConsultantRepositoryImpl
import com.talrilor.kivihealth.data.repository.PatientDetailsRepository
import com.talrilor.kivihealth.data.repository.PatientImageRepository
import com.talrilor.kivihealth.data.repository.PrescriptionRepository
import com.talrilor.kivihealth.data.repository.PrescriptionRepositoryImpl
import com.talrilor.kivihealth.data.source.remote.PrescriptionRemoteDataSource
import com.talrilor.kivihealth.domain.GetPrescriptionTemplateUseCase
import com.talrilor.kivihealth.domain.GetPrevRxUseCase
import com.talrilor.kivihealth.domain.MedSaltSuggestionUseCase
import com.talrilor.kivihealth.domain.MedicineSuggestionUseCase
import com.talrilor.kivihealth.domain.SaveNewPrescriptionUseCase
import com.talrilor.kivihealth.data.source.local.CityAreaLocalDataSource
import com.talrilor.kivihealth.data.source.local.ClinicLocalDataSource
import com.talrilor.kivihealth.data.source.local.ClinicSettingsLocalDataSource
import com.talrilor.kivihealth.data.source.local.ConsultantLocalDataSource
import com.talrilor.kivihealth.data.source.remote.ClinicRemoteDataSource
import com.talrilor.kivihealth.domain.FetchClinicSettingsUseCase
import com.talrilor.kivihealth.domain.FetchClinicsUseCase
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import com.talrilor.kivihealth.domain.GetCurrentDoctorUseCase
import com.talrilor.kivihealth.domain.SaveClinicsUseCase
import com.talrilor.kivihealth.domain.UpdateClinicDetailsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt singleton-component module: the repositories behind interfaces, the ones built on the
 * qualified data sources, and the use cases over them.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    @Provides
    @Singleton
    fun provideClinicRepository(
        @RemoteClinicDataSource remoteDataSource: ClinicRemoteDataSource,
        @LocalClinicDataSource localDataSource: ClinicLocalDataSource,
        appDataManager: AppDataManager,
        @LocalClinicSettingsDataSource clinicSettingsLocalDataSource: ClinicSettingsLocalDataSource,
        @LocalCityAreaDataSource cityAreaLocalDataSource: CityAreaLocalDataSource,
        dispatcher: CoroutineDispatcher
    ): ClinicRepository = ClinicRepositoryImpl(
        remoteDataSource, localDataSource, appDataManager, clinicSettingsLocalDataSource, cityAreaLocalDataSource, dispatcher
    )

    @Provides
    @Singleton
    fun provideConsultantRepository(
        @LocalConsultantDataSource localDataSource: ConsultantLocalDataSource,
        appDataManager: AppDataManager,
        dispatcher: CoroutineDispatcher,
        consultantDao: ConsultantDao,
        clinicDoctorsDao: ClinicDoctorsDao
    ): ConsultantRepository = ConsultantRepositoryImpl(localDataSource, appDataManager, dispatcher, consultantDao, clinicDoctorsDao)

    @Provides
    fun providePatientDetailsRepository(patientDetailsDao: PatientDetailsDao, dispatcher: CoroutineDispatcher) =
        PatientDetailsRepository(patientDetailsDao, dispatcher)

    @Provides
    fun providePatientImageRepository(localImageDao: LocalImageDao) = PatientImageRepository(localImageDao)

    @Provides
    fun provideFetchClinicsUseCase(clinicRepository: ClinicRepository) = FetchClinicsUseCase(clinicRepository)

    @Provides
    fun provideFetchClinicSettingsUseCase(clinicRepository: ClinicRepository) = FetchClinicSettingsUseCase(clinicRepository)

    @Provides
    fun provideSaveClinicsUseCase(clinicRepository: ClinicRepository) = SaveClinicsUseCase(clinicRepository)

    @Provides
    fun provideUpdateClinicDetailsUseCase(clinicRepository: ClinicRepository) = UpdateClinicDetailsUseCase(clinicRepository)

    @Provides
    fun provideFetchConsultantsUseCase(consultantRepository: ConsultantRepository) = FetchConsultantsUseCase(consultantRepository)

    @Provides
    fun provideGetCurrentDoctorUseCase(consultantRepository: ConsultantRepository) = GetCurrentDoctorUseCase(consultantRepository)

    @Provides
    @Singleton
    fun providePrescriptionRepository(
        @RemotePrescriptionDataSource remoteDataSource: PrescriptionRemoteDataSource,
        dispatcher: CoroutineDispatcher
    ): PrescriptionRepository = PrescriptionRepositoryImpl(remoteDataSource, dispatcher)

    @Provides
    fun provideGetPrescriptionTemplateUseCase(repository: PrescriptionRepository) = GetPrescriptionTemplateUseCase(repository)

    @Provides
    fun provideMedicineSuggestionUseCase(repository: PrescriptionRepository) = MedicineSuggestionUseCase(repository)

    @Provides
    fun provideMedSaltSuggestionUseCase(repository: PrescriptionRepository) = MedSaltSuggestionUseCase(repository)

    @Provides
    fun provideSaveNewPrescriptionUseCase(repository: PrescriptionRepository) = SaveNewPrescriptionUseCase(repository)

    @Provides
    fun provideGetPrevRxUseCase(repository: PrescriptionRepository) = GetPrevRxUseCase(repository)
}
