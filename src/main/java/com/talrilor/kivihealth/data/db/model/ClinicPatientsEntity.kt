/*
 * Links a patient to a clinic in Room, keeping that patient's unique id and case id for the
 * clinic. The composite key (id, patient_id) allows one row per clinic–patient pair, and the "id"
 * column holds the clinic id.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity(
    tableName = "clinic_patients",
    primaryKeys = ["id", "patient_id"])
data class ClinicPatientsEntity(
    @Expose
    @ColumnInfo(name = "id",index = true)
    val clinicId:String,

    @Expose
    @ColumnInfo(name = "patient_id",index = true)
    val patientId:String,

    @Expose
    @ColumnInfo(name = "pt_unique_id")
    val patientUniqueId:String?,

    @Expose
    @ColumnInfo(name = "case_id")
    val patientCaseId:String?)
