/*
 * Runs deleteById. It removes rows with the given patient_id through deleteStatement inside a
 * transaction, then releases the shared statement.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$16 implements Callable {
  public final PatientDao_Impl dao;
  public final String patientId;

  public PatientDao_Impl$16(PatientDao_Impl dao, String patientId) {
    super();
    this.dao = dao;
    this.patientId = patientId;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
    if(this.patientId == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.patientId);
    }

    try {
      this.dao.database.beginTransaction();
      try {
        // Deleting an absent id changes nothing and still returns Unit. A null patientId binds
        // NULL and deletes nothing.
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.deleteStatement.release(statement);
    }

  }
}
