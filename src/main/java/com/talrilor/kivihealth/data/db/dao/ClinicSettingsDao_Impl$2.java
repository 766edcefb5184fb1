/*
 * Holds the reusable two-parameter UPDATE that sets more_settings (parameter 1) on every row whose
 * clinic_id equals parameter 2.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicSettingsDao_Impl$2 extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "UPDATE clinic_settings SET more_settings =? WHERE clinic_id =?";
   }

   public ClinicSettingsDao_Impl$2(RoomDatabase database) {
      super(database);
   }
}
