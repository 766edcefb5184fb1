/*
 * Inserts a whole list of patients through the DAO's insertion adapter inside one transaction, so
 * either all of them are written or, if one insert throws, none are. It returns Unit for the
 * suspending caller.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$10 implements Callable {
  public final PatientDao_Impl dao;
  public final List patients;

  public PatientDao_Impl$10(PatientDao_Impl dao, List patients) {
    super();
    this.dao = dao;
    this.patients = patients;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      // The adapter binds and executes once per patient in list order, all within the transaction
      // opened above.
      this.dao.insertionAdapter.insert(this.patients);
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      this.dao.database.endTransaction();
    }
  }
}
