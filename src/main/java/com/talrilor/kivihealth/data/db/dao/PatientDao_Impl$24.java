/*
 * Paging source for getPagedPatients, whose SQL the caller supplies at run time.
 * LimitOffsetPagingSource pages through that query and hands each page's cursor to convertRows,
 * which builds one Patient per row. Every column is looked up with getColumnIndex, which returns
 * -1 instead of throwing, so a result missing some patients columns still maps. An absent column's
 * setter is skipped, leaving that field as a fresh Patient holds it. The lookups repeat on every
 * row rather than once per page.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Patient;

import java.util.ArrayList;

class PatientDao_Impl$24 extends LimitOffsetPagingSource<Patient> {
  public final PatientDao_Impl dao;

  /**
   * query is the caller's SupportSQLiteQuery, and tables {patients} makes the source invalidate
   * when that table changes.
   */
  public PatientDao_Impl$24(PatientDao_Impl dao, SupportSQLiteQuery query, AppDatabase_Impl database, String[] tables) {
    super(query, database, tables);
    this.dao = dao;
  }

  // a raw query may not return every column, so missing ones are skipped
  @Override
  public final ArrayList convertRows(Cursor cursor) {
    // getCount is the row count of this page's cursor, used only as the list's starting capacity.
    ArrayList list = new ArrayList(cursor.getCount());
    while(cursor.moveToNext()) {
      Patient patient = new Patient();
      // Example: a query selecting only patient_id and patient_first_name gives -1 for the other
      // 17 names, so only setId and setFirstName are called for each row.
      int columnIndex = CursorUtil.getColumnIndex(cursor, "patient_id");
      // Declared inside the loop, so it starts as null for each row and a value never carries over
      // from one patient to the next.
      String externalPatientType = null;
      String value;
      if(columnIndex != -1) {
        // patient_id, when present, is copied without an isNull test.
        patient.setId(cursor.getString(columnIndex));
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_first_name");
      if(columnIndex != -1) {
        // value is reassigned before each use, and SQL NULL becomes Java null.
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setFirstName(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_middle_name");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setMiddleName(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_last_name");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setLastName(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_phone");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setPhone(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_image");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setImage(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_case_id");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setCaseId(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_is_deleted");
      if(columnIndex != -1) {
        // Flag columns present in the result are read with getInt, with no null branch.
        patient.setPatientDeleted(cursor.getInt(columnIndex));
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_clinic_id");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setClinicId(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "is_updated");
      if(columnIndex != -1) {
        patient.setPatientUpdated(cursor.getInt(columnIndex));
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "patient_unique_id");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setUniqueId(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "is_patient_upload");
      if(columnIndex != -1) {
        patient.setPatientUpload(cursor.getInt(columnIndex));
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "created_time_stamp");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setCreatedDateTimeStamp(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "sex");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setSex(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "dob");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setDob(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "age");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setAge(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "create_method");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setCreateMethod(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "nh_id");
      if(columnIndex != -1) {
        value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        patient.setNhId(value);
      }

      columnIndex = CursorUtil.getColumnIndex(cursor, "external_patient_type");
      if(columnIndex != -1) {
        // external_patient_type uses its own variable: it stays null when the column holds NULL,
        // and its setter runs only when the column exists.
        if(!cursor.isNull(columnIndex)) {
          externalPatientType = cursor.getString(columnIndex);
        }

        patient.setExternalPatientType(externalPatientType);
      }

      // Every row yields a Patient, even if the query returned none of these columns.
      list.add(patient);
    }

    return list;
  }
}
