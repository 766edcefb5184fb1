/*
 * Room insertion adapter that maps a Consultant to one row of the consultants table;
 * ConsultantDao_Impl keeps one instance for both single and list inserts.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Consultant;

class ConsultantDao_Impl$1 extends EntityInsertionAdapter<Consultant> {
   @Override
   public String createQuery() {
      // OR REPLACE means a consultant whose key is already stored overwrites the old row rather
      // than failing.
      return "INSERT OR REPLACE INTO `consultants` (`consultant_id`,`consultant_name`,`consultant_email`,`consultant_contact`,`isDoctor`,`consultant_is_deleted`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, Consultant value) {
      // The id is bound with no null check, so getId must return a value; name, email and contact
      // number below may be null and become SQL NULL.
      stmt.bindString(1, value.getId());
      if (value.getName() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getName());
      }

      if (value.getEmail() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getEmail());
      }

      if (value.getContactNo() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.getContactNo());
      }

      // The two flag columns are bound as integers with no null branch.
      stmt.bindLong(5, value.getConsultantIsDoctor());
      stmt.bindLong(6, value.getConsultantIsDeleted());
   }

   public ConsultantDao_Impl$1(RoomDatabase database) {
      super(database);
   }
}
