/*
 * Writes one Patient into the patients table through an INSERT OR REPLACE statement, filling its
 * 19 placeholders from the entity's getters. PatientDao_Impl$9 and PatientDao_Impl$10 send their
 * patients through this adapter, so the column list in createQuery and the bind positions in bind
 * must stay in step.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Patient;

class PatientDao_Impl$1 extends EntityInsertionAdapter<Patient> {
  public PatientDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Because of OR REPLACE, a row that clashes with a stored key is removed and the new row
    // written, so inserting a patient that is already stored overwrites it instead of failing.
    // Placeholder n takes the n-th column listed, and bind relies on that order.
    return "INSERT OR REPLACE INTO `patients` (`patient_id`,`patient_first_name`,`patient_middle_name`,`patient_last_name`,`patient_phone`,`patient_image`,`patient_case_id`,`patient_is_deleted`,`patient_clinic_id`,`is_updated`,`patient_unique_id`,`is_patient_upload`,`created_time_stamp`,`sex`,`dob`,`age`,`create_method`,`nh_id`,`external_patient_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Patient entity) {
    // patient_id is bound with no null branch, unlike the nullable text columns that follow;
    // positions 1 to 19 follow the column list in createQuery.
    statement.bindString(1, entity.getId());

    // When a getter returns null the column gets SQL NULL, so a missing first name is stored as
    // NULL and not as an empty string.
    if(entity.getFirstName() == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, entity.getFirstName());
    }

    if(entity.getMiddleName() == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindString(3, entity.getMiddleName());
    }

    if(entity.getLastName() == null) {
      statement.bindNull(4);
    }
    else {
      statement.bindString(4, entity.getLastName());
    }

    if(entity.getPhone() == null) {
      statement.bindNull(5);
    }
    else {
      statement.bindString(5, entity.getPhone());
    }

    if(entity.getImage() == null) {
      statement.bindNull(6);
    }
    else {
      statement.bindString(6, entity.getImage());
    }

    if(entity.getCaseId() == null) {
      statement.bindNull(7);
    }
    else {
      statement.bindString(7, entity.getCaseId());
    }

    // The deleted flag is an int widened to long, so position 8 always gets a number and has no
    // null case.
    statement.bindLong(8, entity.getPatientDeleted());
    if(entity.getClinicId() == null) {
      statement.bindNull(9);
    }
    else {
      statement.bindString(9, entity.getClinicId());
    }

    // The updated flag at position 10 works like the deleted flag: a primitive int that is never
    // NULL.
    statement.bindLong(10, entity.getPatientUpdated());
    if(entity.getUniqueId() == null) {
      statement.bindNull(11);
    }
    else {
      statement.bindString(11, entity.getUniqueId());
    }

    // The upload flag at position 12 is also a plain int bound as long.
    statement.bindLong(12, entity.getPatientUpload());
    if(entity.getCreatedDateTimeStamp() == null) {
      statement.bindNull(13);
    }
    else {
      statement.bindString(13, entity.getCreatedDateTimeStamp());
    }

    if(entity.getSex() == null) {
      statement.bindNull(14);
    }
    else {
      statement.bindString(14, entity.getSex());
    }

    if(entity.getDob() == null) {
      statement.bindNull(15);
    }
    else {
      statement.bindString(15, entity.getDob());
    }

    if(entity.getAge() == null) {
      statement.bindNull(16);
    }
    else {
      statement.bindString(16, entity.getAge());
    }

    if(entity.getCreateMethod() == null) {
      statement.bindNull(17);
    }
    else {
      statement.bindString(17, entity.getCreateMethod());
    }

    if(entity.getNhId() == null) {
      statement.bindNull(18);
    }
    else {
      statement.bindString(18, entity.getNhId());
    }

    if(entity.getExternalPatientType() == null) {
      statement.bindNull(19);
    }
    else {
      statement.bindString(19, entity.getExternalPatientType());
    }
  }
}
