/*
 * Inserts or replaces one patient through the DAO's insertion adapter inside a transaction. If the
 * insert throws, the transaction ends without being marked successful and nothing is written.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.Patient;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$9 implements Callable {
  public final PatientDao_Impl dao;
  public final Patient patient;

  public PatientDao_Impl$9(PatientDao_Impl dao, Patient patient) {
    super();
    this.dao = dao;
    this.patient = patient;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.insertionAdapter.insert(this.patient);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      // endTransaction sits in finally so the transaction is closed on every path; it commits only
      // when the success mark was set.
      this.dao.database.endTransaction();
    }
  }
}
