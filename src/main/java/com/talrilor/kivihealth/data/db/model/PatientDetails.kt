/*
 * Maps one patient record to a row of the Room table patients_details, with one column per
 * constructor property. Every property is marked @Expose, so a Gson instance that honours that
 * annotation serialises the same fields. Most values, including height, weight, age and the
 * timestamps, are nullable strings, while the deleted, updated and upload flags are Ints. The
 * class is a mutable data class, and its helper methods change fields in place instead of
 * returning copies, so every holder of the instance sees the change.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.io.Serializable

@Entity(tableName = "patients_details")
/**
 * Entity class to create table in Database and fields contains column.
 */
data class PatientDetails(
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,
    @Expose
    @ColumnInfo(name = "first_name")
    var firstName: String?,
    @Expose
    @ColumnInfo(name = "middle_name")
    var middleName: String?,
    @Expose
    @ColumnInfo(name = "last_name")
    var lastName: String?,
    @Expose
    @ColumnInfo(name = "gender")
    var gender: String?,
    @Expose
    @ColumnInfo(name = "guardian_first_name")
    var guardianFirstName: String?,
    @Expose
    @ColumnInfo(name = "guardian_last_name")
    var guardianLastName: String?,
    @Expose
    @ColumnInfo(name = "height")
    var height: String?,
    @Expose
    @ColumnInfo(name = "weight")
    var weight: String?,
    @Expose
    @ColumnInfo(name = "head_circumference")
    var headCircumference: String?,
    @Expose
    @ColumnInfo(name = "phone")
    var phone: String?,
    @Expose
    @ColumnInfo(name = "image")
    var image: String?,
    @Expose
    @ColumnInfo(name = "case_id")
    var caseId: String?,
    @Expose
    @ColumnInfo(name = "is_deleted")
    @get:JvmName("getIsDeleted") var isDeleted: Int,
    @Expose
    @ColumnInfo(name = "clinic_id")
    var clinicId: String?,
    @Expose
    @ColumnInfo(name = "is_updated")
    @get:JvmName("getIsUpdated") val isUpdated: Int,
    @Expose
    @ColumnInfo(name = "unique_id")
    val uniqueId: String?,
    @Expose
    @ColumnInfo(name = "is_upload")
    @get:JvmName("getIsUpload") var isUpload: Int,

    @Expose
    @ColumnInfo(name = "secondary_contact")
    var secondaryContact: String?,
    @Expose
    @ColumnInfo(name = "date_of_birth")
    var dob: String?,
    @Expose
    @ColumnInfo(name = "age")
    var age: String?,
    @Expose
    @ColumnInfo(name = "skype_id")
    var skypeId: String?,
    @Expose
    @ColumnInfo(name = "email")
    var email: String?,
    @Expose
    @ColumnInfo(name = "city")
    var city: String?,
    @Expose
    @ColumnInfo(name = "area")
    var area: String?,

    //patient address
    @Expose
    @ColumnInfo(name = "address")
    var address: String?,
    @Expose
    @ColumnInfo(name = "sms_lang")
    var language: String?,
    @Expose
    @ColumnInfo(name = "blood_group")
    var bloodGroup: String?,
    @Expose
    @ColumnInfo(name = "referred_id")
    var referredId: String?,
    @Expose
    @ColumnInfo(name = "referred_name")
    var referredName: String?,
    @Expose
    @ColumnInfo(name = "referred_contact")
    var referredContact: String?,
    @Expose
    @ColumnInfo(name = "patient_group")
    var patientGroup: String?,
    @Expose
    @ColumnInfo(name = "medical_history")
    var medicalHistory: String?,
    @Expose
    @ColumnInfo(name = "other_history")
    var otherHistory: String?,
    @Expose
    @ColumnInfo(name = "created_datetime_stamp")
    var createdDateTimeStamp: String?,
    @Expose
    @ColumnInfo(name = "updated_datetime_stamp")
    var updatedDateTimeStamp: String?,

    // COWIN patient details
    @Expose
    @ColumnInfo(name = "cowin_reg_name")
    var cowinRegName: String?,
    @Expose
    @ColumnInfo(name = "cowin_contact_no")
    var cowinContactNo: String?,
    @Expose
    @ColumnInfo(name = "cowin_beneficiary_id")
    var cowinBeneficiaryId: String?,

    // identity details
    @Expose
    @ColumnInfo(name = "identity_type")
    var identityType: String?,
    @Expose
    @ColumnInfo(name = "identity_no")
    var identityNo: String?,
    @Expose
    @ColumnInfo(name = "nh_id")
    var nhId: String?,

    @Expose
    @ColumnInfo(name = "extra_data")
    val extraData: String?,
    @Expose
    @ColumnInfo(name = "corporate_company")
    var corporateCompany: String?,
    @Expose
    @ColumnInfo(name = "corporate_emp_id")
    var corporateEmpId: String?,
    @Expose
    @ColumnInfo(name = "corporate_relation")
    var corporateRelation: String?,
    @Expose
    @ColumnInfo(name = "corporate_department")
    var corporateDepartment: String?,

    @Expose
    @ColumnInfo(name = "breed")
    var breed: String?,
    @Expose
    @ColumnInfo(name = "color")
    var color: String?,
    @Expose
    @ColumnInfo(name = "species_id")
    var speciesId: String?


) : Serializable {

    // This changes only the object in memory. The image column in the database keeps its old value
    // until the entity is written back through Room.
    fun clearImage() {
        image = null
    }

    // This sets the upload flag to 1, and the deletion flag below is set to 0 the same way. A data
    // class builds equals and hashCode from all its constructor properties, so after this call the
    // object compares differently, which matters if it sits in a hash set or as a map key.
    fun markUploaded() {
        isUpload = 1
    }

    // This resets the deletion flag to 0 and leaves isUpdated untouched, since that property is
    // read-only.
    fun markNotDeleted() {
        isDeleted = 0
    }
}
