/*
 * Runs updateImageUrl. It binds the new image value to placeholder 1 and the patient_id to
 * placeholder 2 of updateImageUrlStatement, executes the statement in a transaction and releases
 * it in the outer finally.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$15 implements Callable {
  public final PatientDao_Impl dao;
  public final String imageUrl;
  public final String patientId;

  public PatientDao_Impl$15(PatientDao_Impl dao, String imageUrl, String patientId) {
    super();
    this.dao = dao;
    this.imageUrl = imageUrl;
    this.patientId = patientId;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement statement = this.dao.updateImageUrlStatement.acquire();
    // A null imageUrl stores SQL NULL, which clears the image column for that patient.
    if(this.imageUrl == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.imageUrl);
    }

    if(this.patientId == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, this.patientId);
    }

    try {
      this.dao.database.beginTransaction();
      try {
        // Rows changed are not reported, so an unknown patient_id still completes with Unit.
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.updateImageUrlStatement.release(statement);
    }

  }
}
