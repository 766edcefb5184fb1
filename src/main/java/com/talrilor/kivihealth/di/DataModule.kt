/*
 * Supplies the app database and every DAO read from it. The database provider is singleton-scoped,
 * so the graph builds it once and also stores that instance in AppDatabase.sInstance for code that
 * reaches it without injection. Each DAO provider is unscoped and takes the injected database, so
 * every DAO is obtained from that one database.
 */
package com.talrilor.kivihealth.di

import android.content.Context
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.dao.AppointmentDao
import com.talrilor.kivihealth.data.db.dao.AppointmentDetailsDao
import com.talrilor.kivihealth.data.db.dao.AreaDao
import com.talrilor.kivihealth.data.db.dao.CityDao
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao
import com.talrilor.kivihealth.data.db.dao.ClinicDao
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.dao.ClinicPatientsDao
import com.talrilor.kivihealth.data.db.dao.ClinicSettingsDao
import com.talrilor.kivihealth.data.db.dao.ConsultantDao
import com.talrilor.kivihealth.data.db.dao.CorporateDetailsDao
import com.talrilor.kivihealth.data.db.dao.LanguageDao
import com.talrilor.kivihealth.data.db.dao.LocalImageDao
import com.talrilor.kivihealth.data.db.dao.MedicineDao
import com.talrilor.kivihealth.data.db.dao.PatientDao
import com.talrilor.kivihealth.data.db.dao.PatientDetailsDao
import com.talrilor.kivihealth.data.db.dao.PatientGroupDao
import com.talrilor.kivihealth.data.db.dao.ReferrerDao
import com.talrilor.kivihealth.data.db.dao.SpeciesDao
import com.talrilor.kivihealth.data.db.dao.SubscriptionDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module in the singleton component: the app's Room database and its DAOs.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {
    /**
     * The also block runs before the instance is handed to the graph, so sInstance is set by this
     * module on the first injection of AppDatabase or of any DAO, and not before.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.buildDatabase(context).also { AppDatabase.sInstance = it }

    /**
     * Unscoped: each injection calls the accessor again, and whether that returns the same DAO
     * object is up to AppDatabase.
     */
    @Provides
    fun provideSubscriptionDao(database: AppDatabase): SubscriptionDao = database.subscriptionDao()

    @Provides
    fun providePatientDao(database: AppDatabase): PatientDao = database.patientDao()

    @Provides
    fun providePatientDetailsDao(database: AppDatabase): PatientDetailsDao = database.patientDetailsDao()

    @Provides
    fun provideAppointmentDao(database: AppDatabase): AppointmentDao = database.appointmentDao()

    @Provides
    fun provideCityDao(database: AppDatabase): CityDao = database.cityDao()

    @Provides
    fun provideAreaDao(database: AppDatabase): AreaDao = database.areaDao()

    @Provides
    fun providePatientGroupDao(database: AppDatabase): PatientGroupDao = database.patientGroupDao()

    @Provides
    fun provideClinicDao(database: AppDatabase): ClinicDao = database.clinicDao()

    @Provides
    fun provideConsultantDao(database: AppDatabase): ConsultantDao = database.consultantDao()

    @Provides
    fun provideReferrerDao(database: AppDatabase): ReferrerDao = database.referrerDao()

    @Provides
    fun provideClinicDoctorsDao(database: AppDatabase): ClinicDoctorsDao = database.clinicDoctorsDao()

    @Provides
    fun provideClinicCityDao(database: AppDatabase): ClinicCityDao = database.clinicCityDao()

    @Provides
    fun provideLanguageDao(database: AppDatabase): LanguageDao = database.languageDao()

    @Provides
    fun provideAppointmentDetailsDao(database: AppDatabase): AppointmentDetailsDao = database.appointmentDetailsDao()

    @Provides
    fun provideClinicSettingsDao(database: AppDatabase): ClinicSettingsDao = database.clinicSettingsDao()

    @Provides
    fun provideMedicineDao(database: AppDatabase): MedicineDao = database.medicineDao()

    @Provides
    fun provideLocalImageDao(database: AppDatabase): LocalImageDao = database.localImageDao()

    @Provides
    fun provideCorporateDetailsDao(database: AppDatabase): CorporateDetailsDao = database.corporateDetailsDao()

    @Provides
    fun provideSpeciesDao(database: AppDatabase): SpeciesDao = database.speciesDao()

    @Provides
    fun provideClinicPatientsDao(database: AppDatabase): ClinicPatientsDao = database.clinicPatientDao()
}
