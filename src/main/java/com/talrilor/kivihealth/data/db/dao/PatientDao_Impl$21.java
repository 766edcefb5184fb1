/*
 * Query body behind the LiveData from getLivePatientByUniqueId. Each time the invalidation tracker
 * reruns it, it queries the patients table with the stored statement and turns the first row into
 * a Patient, or yields null if no row has that unique id. Unlike the one-shot readers, call closes
 * only the cursor and keeps the RoomSQLiteQuery, because the same bound query must serve every
 * rerun. Rows are mapped by column name, so every patients column must be present in the result.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Patient;

import java.util.concurrent.Callable;

class PatientDao_Impl$21 implements Callable {
  public final PatientDao_Impl dao;
  public final RoomSQLiteQuery query;

  public PatientDao_Impl$21(PatientDao_Impl dao, RoomSQLiteQuery query) {
    super();
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    Object result;
    // Each run opens a fresh cursor from the same bound statement.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Indexes are looked up anew on each rerun. A missing column throws here, before the cursor
      // moves.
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
      // Only the first row becomes the observed value, and any further rows with the same unique
      // id are ignored.
      if(cursor.moveToFirst()) {
        Patient patient = new Patient();
        // patient_id is copied without an isNull test.
        patient.setId(cursor.getString(idIndex));
        patient.setFirstName((cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex)));
        patient.setMiddleName((cursor.isNull(middleNameIndex) ? null : cursor.getString(middleNameIndex)));
        patient.setLastName((cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex)));
        patient.setPhone((cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex)));
        patient.setImage((cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex)));
        patient.setCaseId((cursor.isNull(caseIdIndex) ? null : cursor.getString(caseIdIndex)));
        // The flag columns are read with getInt and have no null case.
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
        result = patient;
      }
      else {
        // Null is delivered to observers too, so they see the patient vanish once no row has that
        // unique id, for example after deleteById.
        result = null;
      }

      return result;
    }
    finally {
      // Only the cursor is closed here, which keeps the bound arguments for the next rerun.
      cursor.close();
    }

  }

  // the query is reused on every LiveData refresh, so it is only released when this callable is collected
  @Override
  public final void finalize() {
    this.query.release();
  }
}
