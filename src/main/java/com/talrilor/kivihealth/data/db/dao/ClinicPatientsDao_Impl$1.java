/*
 * Room insertion adapter that turns a ClinicPatientsEntity into one clinic_patients row;
 * ClinicPatientsDao_Impl keeps one instance, and its insert callables pass single entities or
 * lists through it.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity;

class ClinicPatientsDao_Impl$1 extends EntityInsertionAdapter<ClinicPatientsEntity> {
   @Override
   public String createQuery() {
      // OR REPLACE makes a row whose key already exists overwrite the stored row instead of
      // failing.
      return "INSERT OR REPLACE INTO `clinic_patients` (`id`,`patient_id`,`pt_unique_id`,`case_id`) VALUES (?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, ClinicPatientsEntity value) {
      // The clinic id fills the id column; positions 1 and 2 get no null check, so both getters
      // must return a value.
      stmt.bindString(1, value.getClinicId());
      stmt.bindString(2, value.getPatientId());

      // The unique id and case id may be null and are then stored as SQL NULL.
      if (value.getPatientUniqueId() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getPatientUniqueId());
      }

      if (value.getPatientCaseId() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getPatientCaseId());
      }

   }

   public ClinicPatientsDao_Impl$1(RoomDatabase database) {
      super(database);
   }
}
