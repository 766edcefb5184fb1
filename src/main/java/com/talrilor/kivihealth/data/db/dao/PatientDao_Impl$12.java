/*
 * Runs the two-argument setUploaded update. It binds the new patient_id and the unique id to
 * updatePatientIdStatement, executes the statement in a transaction, releases it and returns how
 * many rows changed.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class PatientDao_Impl$12 implements Callable {
  public final PatientDao_Impl dao;
  public final String patientId;
  public final String uniqueId;

  public PatientDao_Impl$12(PatientDao_Impl dao, String patientId, String uniqueId) {
    super();
    this.dao = dao;
    this.patientId = patientId;
    this.uniqueId = uniqueId;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement statement = this.dao.updatePatientIdStatement.acquire();
    if(this.patientId == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.patientId);
    }

    if(this.uniqueId == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, this.uniqueId);
    }

    try {
      this.dao.database.beginTransaction();
      try {
        // The count is boxed to Integer for the suspend result. It is 0 when no row has that
        // unique id, and a null uniqueId binds NULL, which matches nothing.
        Integer result = statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return result;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.updatePatientIdStatement.release(statement);
    }

  }
}
