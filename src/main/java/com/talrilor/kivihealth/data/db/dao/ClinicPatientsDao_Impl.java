/*
 * Room data-access implementation for the clinic_patients table. The constructor builds one
 * insertion adapter and five shared statements on the database; each public method wraps its work
 * in a numbered Callable that reads those fields, and CoroutinesRoom.execute runs it as a suspend
 * call. Inserts go through the adapter, while updates and the delete acquire, bind, execute and
 * release their shared statement inside a transaction. The two updateLiveId overloads return the
 * number of rows changed; the other methods return Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClinicPatientsDao_Impl implements ClinicPatientsDao {
   /**
    * Database handle the callables use for beginTransaction, setTransactionSuccessful and
    * endTransaction.
    */
   public final AppDatabase_Impl __db;
   public final EntityInsertionAdapter<ClinicPatientsEntity> __insertionAdapterOfClinicPatientsEntity;
   /**
    * Each shared statement compiles its SQL once and is reused across calls, so every acquire in
    * the callables is paired with a release.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByPatientId;
   public final SharedSQLiteStatement __preparedStmtOfUpdateCaseId;
   public final SharedSQLiteStatement __preparedStmtOfUpdatePatientAndCase;
   public final SharedSQLiteStatement __preparedStmtOfUpdatePatientId;
   public final SharedSQLiteStatement __preparedStmtOfUpdateUniqueId;

   public ClinicPatientsDao_Impl(AppDatabase_Impl __db) {
      this.__db = __db;
      this.__insertionAdapterOfClinicPatientsEntity = new ClinicPatientsDao_Impl$1(__db);
      // Field names do not follow the class numbers: $2 is the unique-id update, $3 the case-id
      // update, $4 the delete, $5 the patient-id update and $6 the patient-and-case update.
      this.__preparedStmtOfUpdateUniqueId = new ClinicPatientsDao_Impl$2(__db);
      this.__preparedStmtOfUpdateCaseId = new ClinicPatientsDao_Impl$3(__db);
      this.__preparedStmtOfDeleteByPatientId = new ClinicPatientsDao_Impl$4(__db);
      this.__preparedStmtOfUpdatePatientId = new ClinicPatientsDao_Impl$5(__db);
      this.__preparedStmtOfUpdatePatientAndCase = new ClinicPatientsDao_Impl$6(__db);
   }

   @Override
   public Object insertClinicPatients(final List<ClinicPatientsEntity> list, Continuation<? super Unit> $completion) {
      // Passing true makes Room run the Callable in its transaction context; the returned Object
      // is either the result or the coroutine suspension marker for the continuation.
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$7(this, list), $completion);
   }

   @Override
   public Object insertClinicPatient(final ClinicPatientsEntity clinicPatientsEntity, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$8(this, clinicPatientsEntity), $completion);
   }

   @Override
   public Object updateClinicPatientByUniqueId(final String caseId, final String clinicId, final String patientId, final String uniqueId, Continuation<? super Unit> $completion) {
      // Arguments are reordered here: the method takes caseId, clinicId, patientId, uniqueId, but
      // the Callable takes patientId first to match the SQL placeholders.
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$9(this, patientId, caseId, clinicId, uniqueId), $completion);
   }

   @Override
   public Object updateClinicPatient(final String caseId, final String clinicId, final String patientId, Continuation<? super Unit> $completion) {
      // The Callable stores caseId, patientId, clinicId in SQL order: SET case_id, then WHERE
      // patient_id and id.
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$10(this, caseId, patientId, clinicId), $completion);
   }

   @Override
   public Object deleteById(final String patientId, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$11(this, patientId), $completion);
   }

   @Override
   public Object updateLiveId(final String patientId, final String uniqueId, Continuation<? super Integer> $completion) {
      // Returns the rows updated; e.g. a unique id held by one row yields 1 and an unknown one 0.
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$12(this, patientId, uniqueId), $completion);
   }

   @Override
   public Object updateLiveId(final String liveId, final String uniqueId, final String caseId, Continuation<? super Integer> $completion) {
      // The caller passes uniqueId before caseId; the Callable takes caseId first so it fills the
      // SET clause and uniqueId the WHERE clause.
      return CoroutinesRoom.execute(this.__db, true, new ClinicPatientsDao_Impl$13(this, liveId, caseId, uniqueId), $completion);
   }

}
