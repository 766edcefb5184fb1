/*
 * Runs the short patient UPDATE held in updatePatientStatement. It binds eleven captured values to
 * the shared statement, executes it in a transaction and always hands the statement back. Values
 * reach placeholders by field order, not by field name: updatePatient passes its arguments so that
 * placeholders 1 to 11 receive phone, case id, image, clinic id, first, middle and last name,
 * deleted flag, sex, nh_id and finally the patient_id used in the WHERE.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$11 implements Callable {
  public final PatientDao_Impl dao;
  public final String phoneNumber;
  public final String patientId;
  public final String caseId;
  public final String imageUrl;
  public final String clinicId;
  public final String firstName;
  public final String lastName;
  public final int isDeleted;
  public final String sex;
  public final String dob;
  public final String nhId;

  public PatientDao_Impl$11(PatientDao_Impl dao, String phoneNumber, String patientId, String caseId, String imageUrl, String clinicId, String firstName, String lastName, int isDeleted, String sex, String dob, String nhId) {
    super();
    this.dao = dao;
    this.phoneNumber = phoneNumber;
    this.patientId = patientId;
    this.caseId = caseId;
    this.imageUrl = imageUrl;
    this.clinicId = clinicId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.isDeleted = isDeleted;
    this.sex = sex;
    this.dob = dob;
    this.nhId = nhId;
  }

  @Override
  public final Object call() {
    // acquire lends out the DAO's shared compiled statement, so every path after this must reach
    // release in the outer finally.
    SupportSQLiteStatement statement = this.dao.updatePatientStatement.acquire();
    if(this.phoneNumber == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.phoneNumber);
    }

    if(this.patientId == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, this.patientId);
    }

    if(this.caseId == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindString(3, this.caseId);
    }

    if(this.imageUrl == null) {
      statement.bindNull(4);
    }
    else {
      statement.bindString(4, this.imageUrl);
    }

    if(this.clinicId == null) {
      statement.bindNull(5);
    }
    else {
      statement.bindString(5, this.clinicId);
    }

    if(this.firstName == null) {
      statement.bindNull(6);
    }
    else {
      statement.bindString(6, this.firstName);
    }

    if(this.lastName == null) {
      statement.bindNull(7);
    }
    else {
      statement.bindString(7, this.lastName);
    }

    // isDeleted is a primitive int, so position 8 never gets NULL.
    statement.bindLong(8, this.isDeleted);
    if(this.sex == null) {
      statement.bindNull(9);
    }
    else {
      statement.bindString(9, this.sex);
    }

    if(this.dob == null) {
      statement.bindNull(10);
    }
    else {
      statement.bindString(10, this.dob);
    }

    if(this.nhId == null) {
      statement.bindNull(11);
    }
    else {
      statement.bindString(11, this.nhId);
    }

    // Binding happens before the transaction opens. The inner finally ends the transaction and
    // commits only if setTransactionSuccessful was reached, and the outer finally releases the
    // statement even when the update throws.
    try {
      this.dao.database.beginTransaction();
      try {
        // The changed-row count is discarded, so a WHERE value that matches nothing still
        // completes with Unit.
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.updatePatientStatement.release(statement);
    }

  }
}
