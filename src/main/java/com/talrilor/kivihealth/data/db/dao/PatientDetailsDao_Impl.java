/*
 * Stores and loads PatientDetails rows in the patients_details table of AppDatabase_Impl. It
 * supports four operations: insert-or-replace one patient, read one patient by unique_id, delete
 * by unique_id, and list the rows of one clinic whose is_upload flag is 1. Every operation runs
 * through CoroutinesRoom.execute, so each public method takes a Continuation and returns what that
 * call returns; the two writes pass true for a transaction and the two reads pass false with a
 * cancellation signal. The insert adapter and the delete statement are built once in the
 * constructor and reused by every call, while each read acquires its own RoomSQLiteQuery and
 * releases it after the cursor is closed. The column order in the INSERT, the parameter indexes in
 * bind, the column names in both readers and the argument order of the PatientDetails constructor
 * must all stay in step: the same 50 columns, in the same order.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.PatientDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PatientDetailsDao over a single database instance. The class holds no state except
 * the database and the two reusable statement holders, so one instance can serve all callers of
 * this table; any thread handling is left to CoroutinesRoom.execute and the database's own
 * transaction handling.
 */
public final class PatientDetailsDao_Impl implements PatientDetailsDao {
  /**
   * Database that every method uses to begin and end transactions and to run cursor queries, and
   * that the adapter and shared statement are bound to. It is fixed at construction and never
   * replaced.
   */
  private final AppDatabase_Impl __db;

  /**
   * Holds the compiled INSERT OR REPLACE for patients_details and binds one PatientDetails into
   * its 50 parameters each time insertPatient calls insert.
   */
  private final EntityInsertionAdapter<PatientDetails> __insertionAdapterOfPatientDetails;

  /**
   * Single reusable DELETE statement; deleteByUniqueId must pair each acquire with a release, or
   * later calls cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUniqueId;

  /**
   * Only builds the two statement holders around the given database; no SQL runs until one of the
   * DAO methods is called.
   */
  public PatientDetailsDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientDetails = new EntityInsertionAdapter<PatientDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is removed and this
        // one written in its place. nullif(?, 0) turns an id of 0 into NULL; if id is an integer
        // primary key, SQLite then picks a fresh id. Example: a new patient with id 0 is stored
        // under a new id. An existing patient with id 42 is written as 42 and replaces row 42.
        return "INSERT OR REPLACE INTO `patients_details` (`id`,`first_name`,`middle_name`,`last_name`,`gender`,`guardian_first_name`,`guardian_last_name`,`height`,`weight`,`head_circumference`,`phone`,`image`,`case_id`,`is_deleted`,`clinic_id`,`is_updated`,`unique_id`,`is_upload`,`secondary_contact`,`date_of_birth`,`age`,`skype_id`,`email`,`city`,`area`,`address`,`sms_lang`,`blood_group`,`referred_id`,`referred_name`,`referred_contact`,`patient_group`,`medical_history`,`other_history`,`created_datetime_stamp`,`updated_datetime_stamp`,`cowin_reg_name`,`cowin_contact_no`,`cowin_beneficiary_id`,`identity_type`,`identity_no`,`nh_id`,`extra_data`,`corporate_company`,`corporate_emp_id`,`corporate_relation`,`corporate_department`,`breed`,`color`,`species_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 50 in the same order as the column list above; parameter n here must
      // be column n there, or values land in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, PatientDetails value) {
        // id has no null check and goes to parameter 1, the one wrapped in nullif, so 0 is the
        // only value that becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field follows this pattern: a null getter result is bound as SQL
        // NULL, and anything else is bound as text. Android's bindString rejects null, which is
        // why the check comes first.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        // gender is stored as free text in parameter 5; nothing here limits it to a fixed set of
        // values.
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getGuardianFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuardianFirstName());
        }
        if (value.getGuardianLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuardianLastName());
        }
        // height, weight and head circumference (parameters 8 to 10) are bound as strings, not
        // numbers, so any units or formatting are kept exactly as the caller supplied them.
        if (value.getHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWeight());
        }
        if (value.getHeadCircumference() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadCircumference());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        // caseId goes to case_id, parameter 13; it is text like the other identifiers in this row.
        if (value.getCaseId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCaseId());
        }
        // is_deleted (parameter 14) is bound as an integer with no null check. A deleted flag is
        // just a stored value: no query in this class excludes rows where it is set.
        stmt.bindLong(14, value.getIsDeleted());
        // clinic_id (parameter 15) is the value that getPatientsToUpload later compares with its
        // clinicId argument. A null here stores NULL, and such a row can never match that query.
        if (value.getClinicId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClinicId());
        }
        // is_updated (parameter 16) is written as an integer flag with no null check; the readers
        // below fetch it back with getInt.
        stmt.bindLong(16, value.getIsUpdated());
        // unique_id (parameter 17) is the key that getPatient and deleteByUniqueId search on. A
        // null here stores NULL, so that row can never be found or deleted through those methods.
        if (value.getUniqueId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUniqueId());
        }
        // is_upload (parameter 18) decides whether the row shows up in getPatientsToUpload, which
        // matches only the value 1. For example, saving 0 keeps the patient out of that list.
        stmt.bindLong(18, value.getIsUpload());
        if (value.getSecondaryContact() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecondaryContact());
        }
        // getDob maps to the date_of_birth column (parameter 20); the getter and column names
        // differ, so keep this pairing when renaming either one.
        if (value.getDob() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDob());
        }
        // age (parameter 21) is stored as text next to date_of_birth; this code does not derive
        // one from the other, so they can disagree.
        if (value.getAge() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAge());
        }
        if (value.getSkypeId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSkypeId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmail());
        }
        if (value.getCity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCity());
        }
        if (value.getArea() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getArea());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAddress());
        }
        // getLanguage maps to the sms_lang column (parameter 27); the readers map sms_lang back
        // into the Language slot of the constructor.
        if (value.getLanguage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLanguage());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBloodGroup());
        }
        if (value.getReferredId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReferredId());
        }
        if (value.getReferredName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getReferredName());
        }
        if (value.getReferredContact() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReferredContact());
        }
        if (value.getPatientGroup() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPatientGroup());
        }
        // medical_history and other_history (parameters 33 and 34) are stored as single text
        // values; any structure inside them is the caller's concern.
        if (value.getMedicalHistory() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMedicalHistory());
        }
        if (value.getOtherHistory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOtherHistory());
        }
        // The created and updated timestamps (parameters 35 and 36) are bound as text as given.
        // Nothing here sets or refreshes them, so the caller must supply current values.
        if (value.getCreatedDateTimeStamp() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCreatedDateTimeStamp());
        }
        if (value.getUpdatedDateTimeStamp() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUpdatedDateTimeStamp());
        }
        if (value.getCowinRegName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCowinRegName());
        }
        if (value.getCowinContactNo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCowinContactNo());
        }
        if (value.getCowinBeneficiaryId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCowinBeneficiaryId());
        }
        if (value.getIdentityType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getIdentityType());
        }
        if (value.getIdentityNo() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIdentityNo());
        }
        if (value.getNhId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getNhId());
        }
        // extra_data (parameter 43) is one opaque text value, stored and returned unchanged.
        if (value.getExtraData() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getExtraData());
        }
        if (value.getCorporateCompany() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCorporateCompany());
        }
        if (value.getCorporateEmpId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCorporateEmpId());
        }
        if (value.getCorporateRelation() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCorporateRelation());
        }
        if (value.getCorporateDepartment() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCorporateDepartment());
        }
        // breed, color and species_id (parameters 48 to 50) close the list. A new column must be
        // added to the INSERT column list, gain one more placeholder and get a bind step here at
        // the matching index.
        if (value.getBreed() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getBreed());
        }
        if (value.getColor() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getColor());
        }
        if (value.getSpeciesId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getSpeciesId());
        }
      }
    };
    // Compiled once and shared across deleteByUniqueId calls; deleteByUniqueId binds its single
    // parameter anew on every call, before the statement is executed.
    this.__preparedStmtOfDeleteByUniqueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, comparing with a bound NULL is never true, so passing a null uniqueId deletes
        // nothing rather than deleting rows whose unique_id is NULL.
        return "DELETE FROM patients_details WHERE unique_id =?";
      }
    };
  }

  /**
   * Inserts or replaces one patient in its own transaction and returns Unit through the
   * continuation when the write commits.
   */
  @Override
  public Object insertPatient(final PatientDetails patientDetails,
      Continuation<? super Unit> continuation) {
    // true marks this as a transactional write, so CoroutinesRoom.execute runs the Callable as a
    // database write instead of a plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction wraps the single insert. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally rolls the write back before the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPatientDetails.insert(patientDetails);
          // Must run after the insert and before endTransaction; leaving it out would make every
          // insert roll back silently.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin-side result of the suspend call; nothing about the row,
          // such as its new id, is returned.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the patient whose unique_id equals the argument, or null when there is none. The SQL
   * and its argument are prepared on the calling thread, and the cursor work runs inside the
   * Callable.
   */
  @Override
  public Object getPatient(final String uniqueId,
      Continuation<? super PatientDetails> continuation) {
    final String _sql = "SELECT * FROM patients_details WHERE unique_id =?";
    // Takes a query object sized for one argument; it must be released after use, which the
    // finally block at the end of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uniqueId is bound as NULL. Because unique_id = NULL is never true, the query returns
    // no rows and the method yields null.
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // A fresh cancellation signal is made for each call and handed to CoroutinesRoom.execute
    // together with the continuation.
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    // false means no transaction: this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PatientDetails>() {
      @Override
      public PatientDetails call() throws Exception {
        // Runs the bound query on the database and returns a cursor that the finally block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read.
          // getColumnIndexOrThrow fails at once if a column is missing from the result, instead of
          // reading values from the wrong positions.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGuardianFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardian_first_name");
          final int _cursorIndexOfGuardianLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardian_last_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHeadCircumference = CursorUtil.getColumnIndexOrThrow(_cursor, "head_circumference");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
          final int _cursorIndexOfSecondaryContact = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_contact");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSkypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skype_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The Language value comes from the sms_lang column, mirroring parameter 27 of the
          // insert.
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_lang");
          final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_group");
          final int _cursorIndexOfReferredId = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_id");
          final int _cursorIndexOfReferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_name");
          final int _cursorIndexOfReferredContact = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_contact");
          final int _cursorIndexOfPatientGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_group");
          final int _cursorIndexOfMedicalHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_history");
          final int _cursorIndexOfOtherHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "other_history");
          final int _cursorIndexOfCreatedDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_datetime_stamp");
          final int _cursorIndexOfUpdatedDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_datetime_stamp");
          final int _cursorIndexOfCowinRegName = CursorUtil.getColumnIndexOrThrow(_cursor, "cowin_reg_name");
          final int _cursorIndexOfCowinContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cowin_contact_no");
          final int _cursorIndexOfCowinBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cowin_beneficiary_id");
          final int _cursorIndexOfIdentityType = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_type");
          final int _cursorIndexOfIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_no");
          final int _cursorIndexOfNhId = CursorUtil.getColumnIndexOrThrow(_cursor, "nh_id");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfCorporateCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_company");
          final int _cursorIndexOfCorporateEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_emp_id");
          final int _cursorIndexOfCorporateRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_relation");
          final int _cursorIndexOfCorporateDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_department");
          final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "species_id");
          final PatientDetails _result;
          // Only the first row is turned into an object. If several rows share the same unique_id,
          // the rest are ignored, and which row comes first is not fixed, since the query has no
          // ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt and no null check, matching the way bind writes it without
            // one.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            // Each text column follows this pattern: an SQL NULL becomes a Java null, and any
            // other value is read with getString.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpGuardianFirstName;
            if (_cursor.isNull(_cursorIndexOfGuardianFirstName)) {
              _tmpGuardianFirstName = null;
            } else {
              _tmpGuardianFirstName = _cursor.getString(_cursorIndexOfGuardianFirstName);
            }
            final String _tmpGuardianLastName;
            if (_cursor.isNull(_cursorIndexOfGuardianLastName)) {
              _tmpGuardianLastName = null;
            } else {
              _tmpGuardianLastName = _cursor.getString(_cursorIndexOfGuardianLastName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpHeadCircumference;
            if (_cursor.isNull(_cursorIndexOfHeadCircumference)) {
              _tmpHeadCircumference = null;
            } else {
              _tmpHeadCircumference = _cursor.getString(_cursorIndexOfHeadCircumference);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCaseId;
            if (_cursor.isNull(_cursorIndexOfCaseId)) {
              _tmpCaseId = null;
            } else {
              _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
            }
            final int _tmpIsDeleted;
            // is_deleted, is_updated and is_upload (here and below) are read as ints with no null
            // check, the same way bind writes them.
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final String _tmpClinicId;
            if (_cursor.isNull(_cursorIndexOfClinicId)) {
              _tmpClinicId = null;
            } else {
              _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
            }
            final int _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getInt(_cursorIndexOfIsUpdated);
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final int _tmpIsUpload;
            _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            final String _tmpSecondaryContact;
            if (_cursor.isNull(_cursorIndexOfSecondaryContact)) {
              _tmpSecondaryContact = null;
            } else {
              _tmpSecondaryContact = _cursor.getString(_cursorIndexOfSecondaryContact);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpSkypeId;
            if (_cursor.isNull(_cursorIndexOfSkypeId)) {
              _tmpSkypeId = null;
            } else {
              _tmpSkypeId = _cursor.getString(_cursorIndexOfSkypeId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpBloodGroup;
            if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
              _tmpBloodGroup = null;
            } else {
              _tmpBloodGroup = _cursor.getString(_cursorIndexOfBloodGroup);
            }
            final String _tmpReferredId;
            if (_cursor.isNull(_cursorIndexOfReferredId)) {
              _tmpReferredId = null;
            } else {
              _tmpReferredId = _cursor.getString(_cursorIndexOfReferredId);
            }
            final String _tmpReferredName;
            if (_cursor.isNull(_cursorIndexOfReferredName)) {
              _tmpReferredName = null;
            } else {
              _tmpReferredName = _cursor.getString(_cursorIndexOfReferredName);
            }
            final String _tmpReferredContact;
            if (_cursor.isNull(_cursorIndexOfReferredContact)) {
              _tmpReferredContact = null;
            } else {
              _tmpReferredContact = _cursor.getString(_cursorIndexOfReferredContact);
            }
            final String _tmpPatientGroup;
            if (_cursor.isNull(_cursorIndexOfPatientGroup)) {
              _tmpPatientGroup = null;
            } else {
              _tmpPatientGroup = _cursor.getString(_cursorIndexOfPatientGroup);
            }
            final String _tmpMedicalHistory;
            if (_cursor.isNull(_cursorIndexOfMedicalHistory)) {
              _tmpMedicalHistory = null;
            } else {
              _tmpMedicalHistory = _cursor.getString(_cursorIndexOfMedicalHistory);
            }
            final String _tmpOtherHistory;
            if (_cursor.isNull(_cursorIndexOfOtherHistory)) {
              _tmpOtherHistory = null;
            } else {
              _tmpOtherHistory = _cursor.getString(_cursorIndexOfOtherHistory);
            }
            final String _tmpCreatedDateTimeStamp;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTimeStamp)) {
              _tmpCreatedDateTimeStamp = null;
            } else {
              _tmpCreatedDateTimeStamp = _cursor.getString(_cursorIndexOfCreatedDateTimeStamp);
            }
            final String _tmpUpdatedDateTimeStamp;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTimeStamp)) {
              _tmpUpdatedDateTimeStamp = null;
            } else {
              _tmpUpdatedDateTimeStamp = _cursor.getString(_cursorIndexOfUpdatedDateTimeStamp);
            }
            final String _tmpCowinRegName;
            if (_cursor.isNull(_cursorIndexOfCowinRegName)) {
              _tmpCowinRegName = null;
            } else {
              _tmpCowinRegName = _cursor.getString(_cursorIndexOfCowinRegName);
            }
            final String _tmpCowinContactNo;
            if (_cursor.isNull(_cursorIndexOfCowinContactNo)) {
              _tmpCowinContactNo = null;
            } else {
              _tmpCowinContactNo = _cursor.getString(_cursorIndexOfCowinContactNo);
            }
            final String _tmpCowinBeneficiaryId;
            if (_cursor.isNull(_cursorIndexOfCowinBeneficiaryId)) {
              _tmpCowinBeneficiaryId = null;
            } else {
              _tmpCowinBeneficiaryId = _cursor.getString(_cursorIndexOfCowinBeneficiaryId);
            }
            final String _tmpIdentityType;
            if (_cursor.isNull(_cursorIndexOfIdentityType)) {
              _tmpIdentityType = null;
            } else {
              _tmpIdentityType = _cursor.getString(_cursorIndexOfIdentityType);
            }
            final String _tmpIdentityNo;
            if (_cursor.isNull(_cursorIndexOfIdentityNo)) {
              _tmpIdentityNo = null;
            } else {
              _tmpIdentityNo = _cursor.getString(_cursorIndexOfIdentityNo);
            }
            final String _tmpNhId;
            if (_cursor.isNull(_cursorIndexOfNhId)) {
              _tmpNhId = null;
            } else {
              _tmpNhId = _cursor.getString(_cursorIndexOfNhId);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final String _tmpCorporateCompany;
            if (_cursor.isNull(_cursorIndexOfCorporateCompany)) {
              _tmpCorporateCompany = null;
            } else {
              _tmpCorporateCompany = _cursor.getString(_cursorIndexOfCorporateCompany);
            }
            final String _tmpCorporateEmpId;
            if (_cursor.isNull(_cursorIndexOfCorporateEmpId)) {
              _tmpCorporateEmpId = null;
            } else {
              _tmpCorporateEmpId = _cursor.getString(_cursorIndexOfCorporateEmpId);
            }
            final String _tmpCorporateRelation;
            if (_cursor.isNull(_cursorIndexOfCorporateRelation)) {
              _tmpCorporateRelation = null;
            } else {
              _tmpCorporateRelation = _cursor.getString(_cursorIndexOfCorporateRelation);
            }
            final String _tmpCorporateDepartment;
            if (_cursor.isNull(_cursorIndexOfCorporateDepartment)) {
              _tmpCorporateDepartment = null;
            } else {
              _tmpCorporateDepartment = _cursor.getString(_cursorIndexOfCorporateDepartment);
            }
            final String _tmpBreed;
            if (_cursor.isNull(_cursorIndexOfBreed)) {
              _tmpBreed = null;
            } else {
              _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpSpeciesId;
            if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
              _tmpSpeciesId = null;
            } else {
              _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
            }
            // The 50 arguments follow the PatientDetails constructor order, which is also the
            // INSERT column order. Swapping two neighbouring String arguments would still compile
            // but swap the two fields.
            _result = new PatientDetails(_tmpId,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpGender,_tmpGuardianFirstName,_tmpGuardianLastName,_tmpHeight,_tmpWeight,_tmpHeadCircumference,_tmpPhone,_tmpImage,_tmpCaseId,_tmpIsDeleted,_tmpClinicId,_tmpIsUpdated,_tmpUniqueId,_tmpIsUpload,_tmpSecondaryContact,_tmpDob,_tmpAge,_tmpSkypeId,_tmpEmail,_tmpCity,_tmpArea,_tmpAddress,_tmpLanguage,_tmpBloodGroup,_tmpReferredId,_tmpReferredName,_tmpReferredContact,_tmpPatientGroup,_tmpMedicalHistory,_tmpOtherHistory,_tmpCreatedDateTimeStamp,_tmpUpdatedDateTimeStamp,_tmpCowinRegName,_tmpCowinContactNo,_tmpCowinBeneficiaryId,_tmpIdentityType,_tmpIdentityNo,_tmpNhId,_tmpExtraData,_tmpCorporateCompany,_tmpCorporateEmpId,_tmpCorporateRelation,_tmpCorporateDepartment,_tmpBreed,_tmpColor,_tmpSpeciesId);
          } else {
            // No matching row, including the null-argument case, gives null rather than an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in the finally block, so both happen even
          // if reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the rows whose unique_id equals the argument, inside a transaction, and returns Unit
   * when done. A key that matches nothing is not an error.
   */
  @Override
  public Object deleteByUniqueId(final String uniqueId, Continuation<? super Unit> continuation) {
    // true runs this as a transactional write, just like insertPatient.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the Callable, on the thread that runs the write,
        // and given back in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUniqueId.acquire();
        // The parameter is bound before the transaction begins. Binding does not touch table data,
        // so only the execute step needs the transaction.
        int _argIndex = 1;
        if (uniqueId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uniqueId);
        }
        try {
          // The inner try/finally ends the transaction before the outer one releases the
          // statement, so the statement is never handed back while its transaction is still open.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, but that count is discarded
            // here. For example, deleting an unknown id and deleting one real row both return
            // Unit.
            _stmt.executeUpdateDelete();
            // Skipped if the delete throws, so endTransaction then rolls back and no partial
            // change survives.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs whether the transaction commits or throws, so a failing delete still leaves the
          // shared statement free for the next call.
          __preparedStmtOfDeleteByUniqueId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of the given clinic whose is_upload equals 1, as a list that is never null.
   * The rows are built the same way getPatient builds its single result.
   */
  @Override
  public Object getPatientsToUpload(final String clinicId,
      Continuation<? super List<PatientDetails>> continuation) {
    // Both conditions must hold. A null clinicId matches nothing, because clinic_id = NULL is
    // never true, and an is_upload of 2 does not count either.
    final String _sql = "SELECT * FROM patients_details WHERE is_upload = 1 AND clinic_id=?";
    // As in getPatient, one argument slot is reserved, and the query is released in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clinicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinicId);
    }
    // Prepared exactly as in getPatient: a fresh signal for each call, passed to
    // CoroutinesRoom.execute with a read (false) flag.
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PatientDetails>>() {
      @Override
      public List<PatientDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name lookups as in getPatient. Since the SQL is SELECT *, every column named
          // here must exist in the table, or the call fails before the first row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGuardianFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardian_first_name");
          final int _cursorIndexOfGuardianLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "guardian_last_name");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfHeadCircumference = CursorUtil.getColumnIndexOrThrow(_cursor, "head_circumference");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
          final int _cursorIndexOfSecondaryContact = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_contact");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfSkypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "skype_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_lang");
          final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_group");
          final int _cursorIndexOfReferredId = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_id");
          final int _cursorIndexOfReferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_name");
          final int _cursorIndexOfReferredContact = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_contact");
          final int _cursorIndexOfPatientGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_group");
          final int _cursorIndexOfMedicalHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_history");
          final int _cursorIndexOfOtherHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "other_history");
          final int _cursorIndexOfCreatedDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "created_datetime_stamp");
          final int _cursorIndexOfUpdatedDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_datetime_stamp");
          final int _cursorIndexOfCowinRegName = CursorUtil.getColumnIndexOrThrow(_cursor, "cowin_reg_name");
          final int _cursorIndexOfCowinContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cowin_contact_no");
          final int _cursorIndexOfCowinBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cowin_beneficiary_id");
          final int _cursorIndexOfIdentityType = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_type");
          final int _cursorIndexOfIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_no");
          final int _cursorIndexOfNhId = CursorUtil.getColumnIndexOrThrow(_cursor, "nh_id");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
          final int _cursorIndexOfCorporateCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_company");
          final int _cursorIndexOfCorporateEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_emp_id");
          final int _cursorIndexOfCorporateRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_relation");
          final int _cursorIndexOfCorporateDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_department");
          final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "species_id");
          // The list is sized to the cursor's row count, so no rows give an empty list rather than
          // null. For example, a clinic with three flagged rows gets a list of capacity 3.
          final List<PatientDetails> _result = new ArrayList<PatientDetails>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // and each visit adds one PatientDetails.
          while(_cursor.moveToNext()) {
            final PatientDetails _item;
            final int _tmpId;
            // id and the three integer flags are read without null checks in this loop too; the
            // text columns use the same null-to-null pattern as getPatient.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpGuardianFirstName;
            if (_cursor.isNull(_cursorIndexOfGuardianFirstName)) {
              _tmpGuardianFirstName = null;
            } else {
              _tmpGuardianFirstName = _cursor.getString(_cursorIndexOfGuardianFirstName);
            }
            final String _tmpGuardianLastName;
            if (_cursor.isNull(_cursorIndexOfGuardianLastName)) {
              _tmpGuardianLastName = null;
            } else {
              _tmpGuardianLastName = _cursor.getString(_cursorIndexOfGuardianLastName);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpHeadCircumference;
            if (_cursor.isNull(_cursorIndexOfHeadCircumference)) {
              _tmpHeadCircumference = null;
            } else {
              _tmpHeadCircumference = _cursor.getString(_cursorIndexOfHeadCircumference);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCaseId;
            if (_cursor.isNull(_cursorIndexOfCaseId)) {
              _tmpCaseId = null;
            } else {
              _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
            }
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final String _tmpClinicId;
            if (_cursor.isNull(_cursorIndexOfClinicId)) {
              _tmpClinicId = null;
            } else {
              _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
            }
            final int _tmpIsUpdated;
            _tmpIsUpdated = _cursor.getInt(_cursorIndexOfIsUpdated);
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final int _tmpIsUpload;
            _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
            final String _tmpSecondaryContact;
            if (_cursor.isNull(_cursorIndexOfSecondaryContact)) {
              _tmpSecondaryContact = null;
            } else {
              _tmpSecondaryContact = _cursor.getString(_cursorIndexOfSecondaryContact);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpSkypeId;
            if (_cursor.isNull(_cursorIndexOfSkypeId)) {
              _tmpSkypeId = null;
            } else {
              _tmpSkypeId = _cursor.getString(_cursorIndexOfSkypeId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpBloodGroup;
            if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
              _tmpBloodGroup = null;
            } else {
              _tmpBloodGroup = _cursor.getString(_cursorIndexOfBloodGroup);
            }
            final String _tmpReferredId;
            if (_cursor.isNull(_cursorIndexOfReferredId)) {
              _tmpReferredId = null;
            } else {
              _tmpReferredId = _cursor.getString(_cursorIndexOfReferredId);
            }
            final String _tmpReferredName;
            if (_cursor.isNull(_cursorIndexOfReferredName)) {
              _tmpReferredName = null;
            } else {
              _tmpReferredName = _cursor.getString(_cursorIndexOfReferredName);
            }
            final String _tmpReferredContact;
            if (_cursor.isNull(_cursorIndexOfReferredContact)) {
              _tmpReferredContact = null;
            } else {
              _tmpReferredContact = _cursor.getString(_cursorIndexOfReferredContact);
            }
            final String _tmpPatientGroup;
            if (_cursor.isNull(_cursorIndexOfPatientGroup)) {
              _tmpPatientGroup = null;
            } else {
              _tmpPatientGroup = _cursor.getString(_cursorIndexOfPatientGroup);
            }
            final String _tmpMedicalHistory;
            if (_cursor.isNull(_cursorIndexOfMedicalHistory)) {
              _tmpMedicalHistory = null;
            } else {
              _tmpMedicalHistory = _cursor.getString(_cursorIndexOfMedicalHistory);
            }
            final String _tmpOtherHistory;
            if (_cursor.isNull(_cursorIndexOfOtherHistory)) {
              _tmpOtherHistory = null;
            } else {
              _tmpOtherHistory = _cursor.getString(_cursorIndexOfOtherHistory);
            }
            final String _tmpCreatedDateTimeStamp;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTimeStamp)) {
              _tmpCreatedDateTimeStamp = null;
            } else {
              _tmpCreatedDateTimeStamp = _cursor.getString(_cursorIndexOfCreatedDateTimeStamp);
            }
            final String _tmpUpdatedDateTimeStamp;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTimeStamp)) {
              _tmpUpdatedDateTimeStamp = null;
            } else {
              _tmpUpdatedDateTimeStamp = _cursor.getString(_cursorIndexOfUpdatedDateTimeStamp);
            }
            final String _tmpCowinRegName;
            if (_cursor.isNull(_cursorIndexOfCowinRegName)) {
              _tmpCowinRegName = null;
            } else {
              _tmpCowinRegName = _cursor.getString(_cursorIndexOfCowinRegName);
            }
            final String _tmpCowinContactNo;
            if (_cursor.isNull(_cursorIndexOfCowinContactNo)) {
              _tmpCowinContactNo = null;
            } else {
              _tmpCowinContactNo = _cursor.getString(_cursorIndexOfCowinContactNo);
            }
            final String _tmpCowinBeneficiaryId;
            if (_cursor.isNull(_cursorIndexOfCowinBeneficiaryId)) {
              _tmpCowinBeneficiaryId = null;
            } else {
              _tmpCowinBeneficiaryId = _cursor.getString(_cursorIndexOfCowinBeneficiaryId);
            }
            final String _tmpIdentityType;
            if (_cursor.isNull(_cursorIndexOfIdentityType)) {
              _tmpIdentityType = null;
            } else {
              _tmpIdentityType = _cursor.getString(_cursorIndexOfIdentityType);
            }
            final String _tmpIdentityNo;
            if (_cursor.isNull(_cursorIndexOfIdentityNo)) {
              _tmpIdentityNo = null;
            } else {
              _tmpIdentityNo = _cursor.getString(_cursorIndexOfIdentityNo);
            }
            final String _tmpNhId;
            if (_cursor.isNull(_cursorIndexOfNhId)) {
              _tmpNhId = null;
            } else {
              _tmpNhId = _cursor.getString(_cursorIndexOfNhId);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            final String _tmpCorporateCompany;
            if (_cursor.isNull(_cursorIndexOfCorporateCompany)) {
              _tmpCorporateCompany = null;
            } else {
              _tmpCorporateCompany = _cursor.getString(_cursorIndexOfCorporateCompany);
            }
            final String _tmpCorporateEmpId;
            if (_cursor.isNull(_cursorIndexOfCorporateEmpId)) {
              _tmpCorporateEmpId = null;
            } else {
              _tmpCorporateEmpId = _cursor.getString(_cursorIndexOfCorporateEmpId);
            }
            final String _tmpCorporateRelation;
            if (_cursor.isNull(_cursorIndexOfCorporateRelation)) {
              _tmpCorporateRelation = null;
            } else {
              _tmpCorporateRelation = _cursor.getString(_cursorIndexOfCorporateRelation);
            }
            final String _tmpCorporateDepartment;
            if (_cursor.isNull(_cursorIndexOfCorporateDepartment)) {
              _tmpCorporateDepartment = null;
            } else {
              _tmpCorporateDepartment = _cursor.getString(_cursorIndexOfCorporateDepartment);
            }
            final String _tmpBreed;
            if (_cursor.isNull(_cursorIndexOfBreed)) {
              _tmpBreed = null;
            } else {
              _tmpBreed = _cursor.getString(_cursorIndexOfBreed);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpSpeciesId;
            if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
              _tmpSpeciesId = null;
            } else {
              _tmpSpeciesId = _cursor.getString(_cursorIndexOfSpeciesId);
            }
            // Built with the same 50-argument order as in getPatient; any change to PatientDetails
            // must be made here as well as there and in bind.
            _item = new PatientDetails(_tmpId,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpGender,_tmpGuardianFirstName,_tmpGuardianLastName,_tmpHeight,_tmpWeight,_tmpHeadCircumference,_tmpPhone,_tmpImage,_tmpCaseId,_tmpIsDeleted,_tmpClinicId,_tmpIsUpdated,_tmpUniqueId,_tmpIsUpload,_tmpSecondaryContact,_tmpDob,_tmpAge,_tmpSkypeId,_tmpEmail,_tmpCity,_tmpArea,_tmpAddress,_tmpLanguage,_tmpBloodGroup,_tmpReferredId,_tmpReferredName,_tmpReferredContact,_tmpPatientGroup,_tmpMedicalHistory,_tmpOtherHistory,_tmpCreatedDateTimeStamp,_tmpUpdatedDateTimeStamp,_tmpCowinRegName,_tmpCowinContactNo,_tmpCowinBeneficiaryId,_tmpIdentityType,_tmpIdentityNo,_tmpNhId,_tmpExtraData,_tmpCorporateCompany,_tmpCorporateEmpId,_tmpCorporateRelation,_tmpCorporateDepartment,_tmpBreed,_tmpColor,_tmpSpeciesId);
            // Items are added in cursor order. The SQL has no ORDER BY, so callers should not rely
            // on any particular order of the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and then the query released, even if building an item throws
          // partway through the list.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
