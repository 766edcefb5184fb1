/*
 * Runs the full patient UPDATE from updateAllStatement, which finds rows by patient_unique_id and
 * rewrites fifteen columns, patient_id among them. Its sixteen captured values are bound to
 * placeholders 1 to 16 in field order, the statement runs inside a transaction, and the shared
 * statement is released whatever happens. Field names do not decide the column:
 * updatePatientByUniqueId passes the phone into the field named patientId and the patient id into
 * phoneNumber, so placeholder 1 fills patient_phone and placeholder 2 fills patient_id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class PatientDao_Impl$17 implements Callable {
  public final PatientDao_Impl dao;
  public final String patientId;
  public final String phoneNumber;
  public final String caseId;
  public final String imageUrl;
  public final String clinicId;
  public final String firstName;
  public final String middleName;
  public final String lastName;
  public final int isDeleted;
  public final String sex;
  public final String dob;
  public final String age;
  public final String nhId;
  public final String createMethod;
  public final String externalPatientType;
  public final String uniqueId;

  public PatientDao_Impl$17(PatientDao_Impl dao, String patientId, String phoneNumber, String caseId, String imageUrl, String clinicId, String firstName, String middleName, String lastName, int isDeleted, String sex, String dob, String age, String nhId, String createMethod, String externalPatientType, String uniqueId) {
    super();
    this.dao = dao;
    this.patientId = patientId;
    this.phoneNumber = phoneNumber;
    this.caseId = caseId;
    this.imageUrl = imageUrl;
    this.clinicId = clinicId;
    this.firstName = firstName;
    this.middleName = middleName;
    this.lastName = lastName;
    this.isDeleted = isDeleted;
    this.sex = sex;
    this.dob = dob;
    this.age = age;
    this.nhId = nhId;
    this.createMethod = createMethod;
    this.externalPatientType = externalPatientType;
    this.uniqueId = uniqueId;
  }

  @Override
  public final Object call() {
    // The statement is borrowed from the DAO and must go back through release. That is why release
    // sits in a finally outside the transaction block.
    SupportSQLiteStatement statement = this.dao.updateAllStatement.acquire();
    if(this.patientId == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, this.patientId);
    }

    if(this.phoneNumber == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, this.phoneNumber);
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

    if(this.middleName == null) {
      statement.bindNull(7);
    }
    else {
      statement.bindString(7, this.middleName);
    }

    if(this.lastName == null) {
      statement.bindNull(8);
    }
    else {
      statement.bindString(8, this.lastName);
    }

    // isDeleted is a primitive int, so placeholder 9 (patient_is_deleted) always gets a number.
    statement.bindLong(9, this.isDeleted);
    if(this.sex == null) {
      statement.bindNull(10);
    }
    else {
      statement.bindString(10, this.sex);
    }

    if(this.dob == null) {
      statement.bindNull(11);
    }
    else {
      statement.bindString(11, this.dob);
    }

    if(this.age == null) {
      statement.bindNull(12);
    }
    else {
      statement.bindString(12, this.age);
    }

    if(this.nhId == null) {
      statement.bindNull(13);
    }
    else {
      statement.bindString(13, this.nhId);
    }

    if(this.createMethod == null) {
      statement.bindNull(14);
    }
    else {
      statement.bindString(14, this.createMethod);
    }

    if(this.externalPatientType == null) {
      statement.bindNull(15);
    }
    else {
      statement.bindString(15, this.externalPatientType);
    }

    // Position 16 is the WHERE key. A null uniqueId binds NULL, and since = NULL is never true in
    // SQL, no row is updated.
    if(this.uniqueId == null) {
      statement.bindNull(16);
    }
    else {
      statement.bindString(16, this.uniqueId);
    }

    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back, while the outer finally still releases the statement.
    try {
      this.dao.database.beginTransaction();
      try {
        // The changed-row count is dropped, so the caller only learns that the call completed.
        statement.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      }

      finally {
        this.dao.database.endTransaction();
      }
    }

    finally {
      this.dao.updateAllStatement.release(statement);
    }

  }
}
