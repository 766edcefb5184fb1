package com.talrilor.kivihealth.data.repository

import androidx.lifecycle.LiveData
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.ClinicSettings

/**
 * The doctor's clinics and their settings, kept locally and refreshed from the server.
 */
interface ClinicRepository {
    fun observeClinic(clinicId: String): LiveData<ClinicSettings>

    suspend fun getClinicSettings(): ClinicSettings?

    suspend fun fetchClinic(clinicId: String)

    suspend fun getOwnerSpeciality(clinicId: String): String?

    suspend fun saveClinics(clinics: ArrayList<Clinic>)

    suspend fun getClinics(): List<Clinic>

    suspend fun setCurrentClinic(clinicId: String)
}
