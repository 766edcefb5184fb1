/*
 * Paging source behind searchPatients. LimitOffsetPagingSource runs the bound search query one
 * page at a time and calls convertRows on each page's cursor to build Patient objects. Column
 * indexes are looked up by name once per page, so a result that lacks any of the 19 patients
 * columns fails with an exception instead of giving partial patients. The tables array passed to
 * the constructor lets the source invalidate itself when the patients table changes.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Patient;

import java.util.ArrayList;

class PatientDao_Impl$18 extends LimitOffsetPagingSource<Patient> {
  /**
   * query arrives already bound by searchPatients, and tables names only patients.
   */
  public PatientDao_Impl$18(RoomSQLiteQuery query, AppDatabase_Impl database, String[] tables) {
    super(query, database, tables);
  }

  @Override
  public final ArrayList convertRows(Cursor cursor) {
    // getColumnIndexOrThrow throws when a name is absent. SELECT * over patients supplies all
    // nineteen.
    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_id");
    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_first_name");
    int middleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_middle_name");
    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_last_name");
    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_phone");
    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_image");
    int caseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_case_id");
    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_is_deleted");
    int clinicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_clinic_id");
    int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_updated");
    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patient_unique_id");
    int uploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_patient_upload");
    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time_stamp");
    int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
    int dobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
    int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
    int createMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_method");
    int nhIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nh_id");
    int externalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_patient_type");
    // getCount only sizes the list; the loop decides how many patients are added.
    ArrayList list = new ArrayList(cursor.getCount());
    // moveToNext starts before the first row, so an empty page returns an empty list, never null.
    while(cursor.moveToNext()) {
      Patient patient = new Patient();
      // patient_id is read without the isNull test used for the nullable text columns.
      patient.setId(cursor.getString(idIndex));
      // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null in the
      // Patient.
      String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
      patient.setFirstName(firstName);
      patient.setMiddleName((cursor.isNull(middleNameIndex) ? null : cursor.getString(middleNameIndex)));
      patient.setLastName((cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex)));
      patient.setPhone((cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex)));
      patient.setImage((cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex)));
      patient.setCaseId((cursor.isNull(caseIdIndex) ? null : cursor.getString(caseIdIndex)));
      // The three flag columns (deleted, updated, upload) go through getInt with no null branch.
      patient.setPatientDeleted(cursor.getInt(deletedIndex));
      patient.setClinicId((cursor.isNull(clinicIdIndex) ? null : cursor.getString(clinicIdIndex)));
      patient.setPatientUpdated(cursor.getInt(updatedIndex));
      patient.setUniqueId((cursor.isNull(uniqueIdIndex) ? null : cursor.getString(uniqueIdIndex)));
      patient.setPatientUpload(cursor.getInt(uploadIndex));
      patient.setCreatedDateTimeStamp((cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex)));
      patient.setSex((cursor.isNull(sexIndex) ? null : cursor.getString(sexIndex)));
      patient.setDob((cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex)));
      patient.setAge((cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex)));
      patient.setCreateMethod((cursor.isNull(createMethodIndex) ? null : cursor.getString(createMethodIndex)));
      patient.setNhId((cursor.isNull(nhIdIndex) ? null : cursor.getString(nhIdIndex)));
      patient.setExternalPatientType((cursor.isNull(externalTypeIndex) ? null : cursor.getString(externalTypeIndex)));
      list.add(patient);
    }

    return list;
  }
}
