/*
 * Runs the three-argument setUploaded update. It writes a new patient_id and case id and clears
 * is_patient_upload on rows with the given patient_unique_id. Values are bound in the order
 * patient id, case id, unique id, which matches the SQL of PatientDao_Impl$4.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PatientDao_Impl$13 implements Callable {
  public final PatientDao_Impl dao;
  public final String patientId;
  public final String caseId;
  public final String uniqueId;

  public PatientDao_Impl$13(PatientDao_Impl dao, String patientId, String caseId, String uniqueId) {
    super();
    this.dao = dao;
    this.patientId = patientId;
    this.caseId = caseId;
    this.uniqueId = uniqueId;
  }

  @Override
  public final Object call() {
    // The statement is borrowed here and returned in the outer finally, whether or not the update
    // succeeds.
    SupportSQLiteStatement statement = this.dao.updatePatientIdCaseStatement.acquire();
    if(this.patientId == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.patientId);
    }

    if(this.caseId == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, this.caseId);
    }

    if(this.uniqueId == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindString(3, this.uniqueId);
    }

    try {
      this.dao.database.beginTransaction();
      try {
        // The changed-row count becomes the suspend result, 0 when nothing matched. If the update
        // throws, the transaction ends without commit.
        Integer result = statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return result;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.updatePatientIdCaseStatement.release(statement);
    }

  }
}
