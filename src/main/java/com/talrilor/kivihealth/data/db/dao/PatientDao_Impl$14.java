/*
 * Soft-deletes a patient by setting patient_is_deleted to 1 on rows with the given patient_id,
 * keeping the data. It runs in a transaction and always releases markDeletedStatement.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$14 implements Callable {
  public final PatientDao_Impl dao;
  public final String patientId;

  public PatientDao_Impl$14(PatientDao_Impl dao, String patientId) {
    super();
    this.dao = dao;
    this.patientId = patientId;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement statement = this.dao.markDeletedStatement.acquire();
    if(this.patientId == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.patientId);
    }

    try {
      this.dao.database.beginTransaction();
      try {
        // The affected-row count is ignored, so an unknown or null id completes with Unit and
        // changes nothing.
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.markDeletedStatement.release(statement);
    }

  }
}
