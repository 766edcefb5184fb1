/*
 * Provides the SQLite schema behind AppDatabase and hands out one lazily built instance of each
 * DAO. When the file is first opened, the helper built in createOpenHelper either creates all
 * twenty entity tables and stamps the schema hash, or runs migrations and then checks each table's
 * columns, foreign keys and indices against the expected layout, stopping at the first mismatch.
 * Every open switches on foreign-key enforcement and starts change tracking over the same twenty
 * table names listed in createInvalidationTracker. clearAllTables empties every entity table
 * inside one transaction with deferred foreign-key checks, then checkpoints and compacts the file.
 * The DAO accessors pass this instance to each DAO constructor and cache the result in volatile
 * fields guarded by this object's lock.
 */
package com.talrilor.kivihealth.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.talrilor.kivihealth.data.db.dao.AppointmentDao
import com.talrilor.kivihealth.data.db.dao.AppointmentDao_Impl
import com.talrilor.kivihealth.data.db.dao.AppointmentDetailsDao
import com.talrilor.kivihealth.data.db.dao.AppointmentDetailsDao_Impl
import com.talrilor.kivihealth.data.db.dao.AreaDao
import com.talrilor.kivihealth.data.db.dao.AreaDao_Impl
import com.talrilor.kivihealth.data.db.dao.CityDao
import com.talrilor.kivihealth.data.db.dao.CityDao_Impl
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao_Impl
import com.talrilor.kivihealth.data.db.dao.ClinicDao
import com.talrilor.kivihealth.data.db.dao.ClinicDao_Impl
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao_Impl
import com.talrilor.kivihealth.data.db.dao.ClinicPatientsDao
import com.talrilor.kivihealth.data.db.dao.ClinicPatientsDao_Impl
import com.talrilor.kivihealth.data.db.dao.ClinicSettingsDao
import com.talrilor.kivihealth.data.db.dao.ClinicSettingsDao_Impl
import com.talrilor.kivihealth.data.db.dao.ConsultantDao
import com.talrilor.kivihealth.data.db.dao.ConsultantDao_Impl
import com.talrilor.kivihealth.data.db.dao.CorporateDetailsDao
import com.talrilor.kivihealth.data.db.dao.CorporateDetailsDao_Impl
import com.talrilor.kivihealth.data.db.dao.LanguageDao
import com.talrilor.kivihealth.data.db.dao.LanguageDao_Impl
import com.talrilor.kivihealth.data.db.dao.LocalImageDao
import com.talrilor.kivihealth.data.db.dao.LocalImageDao_Impl
import com.talrilor.kivihealth.data.db.dao.MedicineDao
import com.talrilor.kivihealth.data.db.dao.MedicineDao_Impl
import com.talrilor.kivihealth.data.db.dao.PatientDao
import com.talrilor.kivihealth.data.db.dao.PatientDao_Impl
import com.talrilor.kivihealth.data.db.dao.PatientDetailsDao
import com.talrilor.kivihealth.data.db.dao.PatientDetailsDao_Impl
import com.talrilor.kivihealth.data.db.dao.PatientGroupDao
import com.talrilor.kivihealth.data.db.dao.PatientGroupDao_Impl
import com.talrilor.kivihealth.data.db.dao.ReferrerDao
import com.talrilor.kivihealth.data.db.dao.ReferrerDao_Impl
import com.talrilor.kivihealth.data.db.dao.SpeciesDao
import com.talrilor.kivihealth.data.db.dao.SpeciesDao_Impl
import com.talrilor.kivihealth.data.db.dao.SubscriptionDao
import com.talrilor.kivihealth.data.db.dao.SubscriptionDao_Impl

/**
 * Builds its own SupportSQLiteOpenHelper from the DatabaseConfiguration passed to
 * createOpenHelper, so schema creation, migration checks and open-time setup all run through the
 * delegate defined there; each DAO implementation receives this object as its constructor
 * argument.
 */
class AppDatabase_Impl : AppDatabase() {
  @Volatile
  private var _subscriptionDao: SubscriptionDao? = null


  /**
   * Cache set once by patientDao(); it holds the same PatientDao_Impl for the life of this
   * database object.
   */
  @Volatile
  private var _patientDao: PatientDao? = null


  /**
   * Filled by patientDetailsDao() the first time it is called; until then it is null and the
   * accessor takes the locked path.
   */
  @Volatile
  private var _patientDetailsDao: PatientDetailsDao? = null


  /**
   * Cache for appointmentDao(); volatile so that a reader on another thread sees the instance once
   * it is assigned under the lock.
   */
  @Volatile
  private var _appointmentDao: AppointmentDao? = null


  /**
   * Holds the CityDao_Impl built by cityDao(); a null here only means the accessor has not been
   * called yet.
   */
  @Volatile
  private var _cityDao: CityDao? = null


  /**
   * Lazy cache for areaDao(), written only inside that accessor's synchronized block.
   */
  @Volatile
  private var _areaDao: AreaDao? = null


  /**
   * Set by patientGroupDao() on first use and returned unchanged on every later call.
   */
  @Volatile
  private var _patientGroupDao: PatientGroupDao? = null


  /**
   * Cache for clinicDao(); like every DAO field here it is written only while holding this
   * object's lock.
   */
  @Volatile
  private var _clinicDao: ClinicDao? = null


  /**
   * Lazily set by consultantDao(); once non-null it is read without taking the lock.
   */
  @Volatile
  private var _consultantDao: ConsultantDao? = null


  /**
   * Cached ReferrerDao_Impl, created on the first referrerDao() call.
   */
  @Volatile
  private var _referrerDao: ReferrerDao? = null


  /**
   * Holds the instance that clinicDoctorsDao() returns on every call after the first.
   */
  @Volatile
  private var _clinicDoctorsDao: ClinicDoctorsDao? = null


  /**
   * Cache for clinicCityDao(); null until first use.
   */
  @Volatile
  private var _clinicCityDao: ClinicCityDao? = null


  /**
   * Set by languageDao() under the lock; volatile makes that write visible to later unlocked
   * reads.
   */
  @Volatile
  private var _languageDao: LanguageDao? = null


  /**
   * Cache behind appointmentDetailsDao(); the first caller pays for construction and later callers
   * get the stored object.
   */
  @Volatile
  private var _appointmentDetailsDao: AppointmentDetailsDao? = null


  /**
   * Cache for clinicSettingsDao(), filled on demand under the instance lock.
   */
  @Volatile
  private var _clinicSettingsDao: ClinicSettingsDao? = null


  /**
   * Holds the MedicineDao_Impl built by the first medicineDao() call.
   */
  @Volatile
  private var _medicineDao: MedicineDao? = null


  /**
   * Cache for localImageDao(); no code here resets it, so the instance lives as long as the
   * database object.
   */
  @Volatile
  private var _localImageDao: LocalImageDao? = null


  /**
   * Lazily filled by corporateDetailsDao().
   */
  @Volatile
  private var _corporateDetailsDao: CorporateDetailsDao? = null


  /**
   * Cache for speciesDao(); null only before the first call.
   */
  @Volatile
  private var _speciesDao: SpeciesDao? = null


  /**
   * Backs clinicPatientDao(); that accessor is the only method that writes this field.
   */
  @Volatile
  private var _clinicPatientsDao: ClinicPatientsDao? = null


  /**
   * Empties every entity table but keeps the schema and room_master_table, so the database still
   * opens afterwards without any migration.
   */
  override fun clearAllTables() {
    // Rejects calls on the main thread unless the configuration allows main-thread queries; the
    // work below includes twenty deletes, a full checkpoint and a VACUUM of the whole file.
    super.assertNotMainThread()
    // Takes the writable connection directly because the checkpoint and VACUUM in the finally
    // block run on it after the transaction has ended.
    val _db = openHelper.writableDatabase
    try {
      // All deletes share one transaction, so if any of them throws, endTransaction runs without
      // the success mark and every earlier delete is rolled back.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // The order of these deletes does not matter under deferred checks, but every entity table
      // must appear here: a child table left out would still reference cleared parents and make
      // the commit fail, and any other table left out would keep its rows.
      _db.execSQL("DELETE FROM `subscriptions`")
      _db.execSQL("DELETE FROM `patients`")
      // DELETE leaves the AUTOINCREMENT counter in sqlite_sequence untouched, so after clearing,
      // new patients_details rows continue from the old highest id and do not restart at 1. The
      // same holds for every other AUTOINCREMENT table.
      _db.execSQL("DELETE FROM `patients_details`")
      _db.execSQL("DELETE FROM `appointments`")
      // cities and areas are emptied here while clinic_cities, cleared later, still references
      // them; only the deferred check above keeps this order from failing.
      _db.execSQL("DELETE FROM `cities`")
      _db.execSQL("DELETE FROM `areas`")
      _db.execSQL("DELETE FROM `patient_groups`")
      // Worked case: clinics goes before clinic_doctors, clinic_cities and clinic_settings, which
      // all reference clinics.id; at commit those three tables hold zero rows, so no violation
      // remains.
      _db.execSQL("DELETE FROM `clinics`")
      _db.execSQL("DELETE FROM `consultants`")
      _db.execSQL("DELETE FROM `referrers`")
      _db.execSQL("DELETE FROM `clinic_doctors`")
      _db.execSQL("DELETE FROM `clinic_cities`")
      _db.execSQL("DELETE FROM `languages`")
      _db.execSQL("DELETE FROM `appointments_details`")
      _db.execSQL("DELETE FROM `clinic_settings`")
      _db.execSQL("DELETE FROM `medicines`")
      _db.execSQL("DELETE FROM `local_image`")
      _db.execSQL("DELETE FROM `corporate_details`")
      _db.execSQL("DELETE FROM `species`")
      _db.execSQL("DELETE FROM `clinic_patients`")
      // Marks the transaction for commit. It is reached only if every delete succeeded, so an
      // exception skips it and endTransaction rolls everything back.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back; on commit the
      // deferred foreign-key check happens here.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above only closes the nested level, inTransaction stays true,
      // and compaction is skipped instead of throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists the tables whose writes notify observers of this database. A table that exists in the
   * schema but is missing from this list could change without telling any observer.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table in this schema is a full-text table with shadow tables.
    val _shadowTablesMap = mutableMapOf<String, String>()
    // Empty because the schema defines no views, so no view has to be mapped to the tables beneath
    // it.
    val _viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "subscriptions", "patients",
        "patients_details", "appointments", "cities", "areas", "patient_groups", "clinics",
        "consultants", "referrers", "clinic_doctors", "clinic_cities", "languages",
        "appointments_details", "clinic_settings", "medicines", "local_image", "corporate_details",
        "species", "clinic_patients")
  }

  /**
   * Wraps the schema steps below in RoomOpenHelper and returns the helper produced by the
   * configured factory. Nothing is opened here; the callbacks run later, when a readable or
   * writable database is first requested.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 15 is the schema version recorded in the file. When the file holds a lower version,
    // RoomOpenHelper looks for migrations in the configuration. If none cover the range and
    // destructive fallback is allowed, it calls dropAllTables and then createAllTables; otherwise
    // the open fails.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(15) {
      // Runs only for a new file or right after dropAllTables. IF NOT EXISTS lets each statement
      // succeed even where a table or index is already present.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // None of the NOT NULL INTEGER columns in this schema has a DEFAULT, so an insert that
        // leaves one out is rejected. TEXT keys such as id here must be supplied by the caller.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`id` TEXT NOT NULL, `days_remaining` TEXT, `status` TEXT, `subscription` INTEGER NOT NULL, `end_date` TEXT, `clinic_id` TEXT, PRIMARY KEY(`id`))")
        // patients keeps patient_id as its TEXT key and four NOT NULL INTEGER flags;
        // onValidateSchema expects exactly these nineteen columns, so a change here needs the
        // matching change there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patients` (`patient_id` TEXT NOT NULL, `patient_first_name` TEXT, `patient_middle_name` TEXT, `patient_last_name` TEXT, `patient_phone` TEXT, `patient_image` TEXT, `patient_case_id` TEXT, `patient_is_deleted` INTEGER NOT NULL, `patient_clinic_id` TEXT, `is_updated` INTEGER NOT NULL, `patient_unique_id` TEXT, `is_patient_upload` INTEGER NOT NULL, `created_time_stamp` TEXT, `sex` TEXT, `dob` TEXT, `age` TEXT, `create_method` TEXT, `nh_id` TEXT, `external_patient_type` TEXT, PRIMARY KEY(`patient_id`))")
        // patients_details uses an INTEGER AUTOINCREMENT key, so SQLite assigns ids that only grow
        // and are never reused. Example: insert rows 1 to 3 and delete row 3, and the next row
        // still gets id 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patients_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `gender` TEXT, `guardian_first_name` TEXT, `guardian_last_name` TEXT, `height` TEXT, `weight` TEXT, `head_circumference` TEXT, `phone` TEXT, `image` TEXT, `case_id` TEXT, `is_deleted` INTEGER NOT NULL, `clinic_id` TEXT, `is_updated` INTEGER NOT NULL, `unique_id` TEXT, `is_upload` INTEGER NOT NULL, `secondary_contact` TEXT, `date_of_birth` TEXT, `age` TEXT, `skype_id` TEXT, `email` TEXT, `city` TEXT, `area` TEXT, `address` TEXT, `sms_lang` TEXT, `blood_group` TEXT, `referred_id` TEXT, `referred_name` TEXT, `referred_contact` TEXT, `patient_group` TEXT, `medical_history` TEXT, `other_history` TEXT, `created_datetime_stamp` TEXT, `updated_datetime_stamp` TEXT, `cowin_reg_name` TEXT, `cowin_contact_no` TEXT, `cowin_beneficiary_id` TEXT, `identity_type` TEXT, `identity_no` TEXT, `nh_id` TEXT, `extra_data` TEXT, `corporate_company` TEXT, `corporate_emp_id` TEXT, `corporate_relation` TEXT, `corporate_department` TEXT, `breed` TEXT, `color` TEXT, `species_id` TEXT)")
        // appointments is keyed by a caller-supplied TEXT appointment_id; appointment_status and
        // the is_* flags are NOT NULL INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointments` (`appointment_id` TEXT NOT NULL, `appointment_doctor_id` TEXT, `appointment_patient_id` TEXT, `appointment_is_deleted` INTEGER NOT NULL, `appointment_date` TEXT, `checkin_datetime` TEXT, `checkout_datetime` TEXT, `end_datetime` TEXT, `end_time` TEXT, `engaged_datetime` TEXT, `is_cancelled` INTEGER NOT NULL, `is_missed` INTEGER NOT NULL, `is_tele_appointment` INTEGER NOT NULL, `reason` TEXT, `reviewed` TEXT, `start_datetime` TEXT, `start_time` TEXT, `tele_appointment_channel` TEXT, `skype_id` TEXT, `appointment_unique_id` TEXT, `appointment_clinic_id` TEXT, `is_appointment_upload` INTEGER NOT NULL, `appointment_status` INTEGER NOT NULL, PRIMARY KEY(`appointment_id`))")
        // cities and areas are plain id and name tables; clinic_cities refers to both through its
        // city and area columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `areas` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
        // patient_groups carries its own clinic_id and is_deleted columns, and no constraint ties
        // clinic_id to clinics.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patient_groups` (`id` TEXT NOT NULL, `group_name` TEXT, `clinic_id` TEXT, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // clinics is the parent of the foreign keys declared in clinic_doctors, clinic_cities and
        // clinic_settings; the other clinic_id columns in this schema carry no constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clinics` (`id` TEXT NOT NULL, `name` TEXT, `mobile` TEXT, `email` TEXT, `address` TEXT, `opening_time` TEXT, `closing_time` TEXT, `voice_subscription` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // consultant_id is the column that clinic_doctors.doctor_id references.
        db.execSQL("CREATE TABLE IF NOT EXISTS `consultants` (`consultant_id` TEXT NOT NULL, `consultant_name` TEXT, `consultant_email` TEXT, `consultant_contact` TEXT, `isDoctor` INTEGER NOT NULL, `consultant_is_deleted` INTEGER NOT NULL, PRIMARY KEY(`consultant_id`))")
        // referrers has a caller-supplied TEXT id, a NOT NULL is_deleted flag and no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `referrers` (`id` TEXT NOT NULL, `refer_name` TEXT, `refer_number` TEXT, `refer_email` TEXT, `is_deleted` INTEGER NOT NULL, `dob` TEXT, `refer_speciality` TEXT, `clinic_id` TEXT, PRIMARY KEY(`id`))")
        // Two NO ACTION foreign keys. Deleting or re-keying a clinic or consultant that a row
        // still points to fails at the end of the statement, or at commit when checks are
        // deferred, and nothing cascades. A NULL clinic_id or doctor_id is not checked at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clinic_doctors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clinic_id` TEXT, `doctor_id` TEXT, `consultant_name` TEXT, `consultant_email` TEXT, `consultant_contact` TEXT, `consultant_is_doctor` INTEGER NOT NULL, `consultant_speciality` TEXT, `consultant_color` TEXT, `consultant_clinic_color` TEXT, `consultant_clinic_role` TEXT, `consultant_login_activated` INTEGER NOT NULL, `consultant_consultation_charge` TEXT, `consultant_followup_charge` TEXT, `consultant_is_deleted` INTEGER NOT NULL, `candeletereceipt` INTEGER NOT NULL, `extra_info` TEXT, FOREIGN KEY(`clinic_id`) REFERENCES `clinics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`doctor_id`) REFERENCES `consultants`(`consultant_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Indexing each child foreign-key column lets SQLite find referencing rows without a full
        // scan when a parent row is deleted or updated; onValidateSchema expects both index names
        // exactly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_doctors_clinic_id` ON `clinic_doctors` (`clinic_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_doctors_doctor_id` ON `clinic_doctors` (`doctor_id`)")
        // city and area hold ids of cities and areas rows, not names; each non-NULL value must
        // exist in its parent table, and clinic_id likewise in clinics.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clinic_cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clinic_id` TEXT, `city` TEXT, `area` TEXT, FOREIGN KEY(`clinic_id`) REFERENCES `clinics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`city`) REFERENCES `cities`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`area`) REFERENCES `areas`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Each of the three foreign-key columns gets its own index, and all three names are
        // checked on validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_cities_clinic_id` ON `clinic_cities` (`clinic_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_cities_city` ON `clinic_cities` (`city`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_cities_area` ON `clinic_cities` (`area`)")
        // Keyed by an auto-assigned local_id, so inserting the same lang_id twice creates two
        // rows; nothing here makes lang_id unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lang_id` TEXT, `name` TEXT, `clinic_id` TEXT)")
        // The five notification columns from is_patient_sms to is_doctor_email are INTEGER without
        // NOT NULL, so unlike the other flags they accept NULL; onValidateSchema checks them with
        // notNull false to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointments_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctor_id` TEXT, `live_id` TEXT, `patient_id` TEXT, `is_deleted` INTEGER NOT NULL, `date` TEXT, `checkin_datetime` TEXT, `checkout_datetime` TEXT, `engaged_datetime` TEXT, `is_cancelled` INTEGER NOT NULL, `is_missed` INTEGER NOT NULL, `is_tele_appointment` INTEGER NOT NULL, `reason` TEXT, `time` TEXT, `tele_appointment_channel` TEXT, `tele_appointment_id` TEXT, `clinic_id` TEXT, `is_upload` INTEGER NOT NULL, `duration` TEXT, `is_multi_appointment` INTEGER NOT NULL, `total_appointment` TEXT, `multi_duration` TEXT, `duration_type` TEXT, `is_patient_sms` INTEGER, `is_patient_email` INTEGER, `is_patient_voice` INTEGER, `is_doctor_sms` INTEGER, `is_doctor_email` INTEGER, `patient_unique_id` TEXT, `unique_id` TEXT, `created_datetime_stamp` TEXT, `updated_datetime_stamp` TEXT, `jhh_reason_id` TEXT, `jhh_reason_text` TEXT, `lat_check_in` TEXT, `lat_checkout` TEXT, `lng_check_in` TEXT, `lng_checkout` TEXT, `extra_data` TEXT)")
        // The column online_payment_service+tax contains a plus sign, so it must stay
        // backtick-quoted in every statement that names it; unquoted, SQLite would read it as an
        // addition. clinic_id references clinics.id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clinic_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clinic_id` TEXT, `show_previous_prescritions` INTEGER NOT NULL, `instant_appointment_sms` INTEGER NOT NULL, `doctor_instant_appointment_sms` INTEGER NOT NULL, `six_month_reminder_call` INTEGER NOT NULL, `sync_appointment_with_calendar` INTEGER NOT NULL, `calendar_start_time` TEXT, `calendar_end_time` TEXT, `justdial_review_url` TEXT, `is_tele_medicine_enabled` INTEGER NOT NULL, `tele_medicine_on_skype` INTEGER NOT NULL, `tele_medicine_on_call` INTEGER NOT NULL, `tele_medicine_on_chat` INTEGER NOT NULL, `notify_patient_email` INTEGER NOT NULL, `notify_doctor_email` INTEGER NOT NULL, `online_payment_service+tax` TEXT, `calendar_default_slot` TEXT, `send_email_ehr` INTEGER NOT NULL, `sms_for_prescription_link` INTEGER NOT NULL, `video_call_fixed_charge` INTEGER NOT NULL, `video_call_per_minute_charge` INTEGER NOT NULL, `video_call_charge` INTEGER NOT NULL, `is_tele_consultant` TEXT, `clinic_auth_code` TEXT, `more_settings` TEXT, `is_jhh_consultant` TEXT, FOREIGN KEY(`clinic_id`) REFERENCES `clinics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Index on the only foreign-key column of clinic_settings.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_settings_clinic_id` ON `clinic_settings` (`clinic_id`)")
        // medicines has a caller-supplied TEXT id; before_food is its only NOT NULL column besides
        // the key, and the dose slots morning, noon and night are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicines` (`id` TEXT NOT NULL, `clinic` TEXT, `instructions` TEXT, `strength` TEXT, `night` TEXT, `type` TEXT, `before_food` INTEGER NOT NULL, `morning` TEXT, `duration` TEXT, `manual_timing` TEXT, `noon` TEXT, `company_name` TEXT, `strength_type` TEXT, `medicine_name` TEXT, `salt` TEXT, `duration_type` TEXT, PRIMARY KEY(`id`))")
        // local_image stores the image only as a text image_uri plus ids and a NOT NULL is_upload
        // flag; its id is assigned by AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_uri` TEXT, `clinic_id` TEXT, `unique_id` TEXT, `live_id` TEXT, `is_upload` INTEGER NOT NULL)")
        // corporate_details uses a TEXT id and a NOT NULL is_deleted flag, with no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `corporate_details` (`id` TEXT NOT NULL, `name` TEXT, `clinic_id` TEXT, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // species shares the two-column id and name layout of cities and areas.
        db.execSQL("CREATE TABLE IF NOT EXISTS `species` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
        // Composite primary key: one row per (id, patient_id) pair, and both parts are NOT NULL.
        // Example: (c1, p1) and (c1, p2) may both exist, while a second (c1, p1) is rejected by a
        // plain insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clinic_patients` (`id` TEXT NOT NULL, `patient_id` TEXT NOT NULL, `pt_unique_id` TEXT, `case_id` TEXT, PRIMARY KEY(`id`, `patient_id`))")
        // Each key column also gets its own index, and onValidateSchema expects both names; the
        // patient_id index serves lookups by patient alone, which the composite key cannot serve
        // because its first column is id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_patients_id` ON `clinic_patients` (`id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_clinic_patients_patient_id` ON `clinic_patients` (`patient_id`)")
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the identity hash under a fixed row id, and INSERT OR REPLACE keeps exactly one
        // row. The value must equal the first hash passed to RoomOpenHelper below; otherwise
        // opening reports a schema change without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd74d24c940bb57a0e9cdbfbc7a8e5b20')")
      }

      // Used for destructive migration: every entity table and its rows are removed, then
      // callbacks get onDestructiveMigration, and createAllTables rebuilds afterwards.
      // room_master_table is not dropped; the insert in createAllTables overwrites its row.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `subscriptions`")
        db.execSQL("DROP TABLE IF EXISTS `patients`")
        db.execSQL("DROP TABLE IF EXISTS `patients_details`")
        db.execSQL("DROP TABLE IF EXISTS `appointments`")
        db.execSQL("DROP TABLE IF EXISTS `cities`")
        db.execSQL("DROP TABLE IF EXISTS `areas`")
        db.execSQL("DROP TABLE IF EXISTS `patient_groups`")
        db.execSQL("DROP TABLE IF EXISTS `clinics`")
        db.execSQL("DROP TABLE IF EXISTS `consultants`")
        db.execSQL("DROP TABLE IF EXISTS `referrers`")
        db.execSQL("DROP TABLE IF EXISTS `clinic_doctors`")
        db.execSQL("DROP TABLE IF EXISTS `clinic_cities`")
        db.execSQL("DROP TABLE IF EXISTS `languages`")
        db.execSQL("DROP TABLE IF EXISTS `appointments_details`")
        db.execSQL("DROP TABLE IF EXISTS `clinic_settings`")
        db.execSQL("DROP TABLE IF EXISTS `medicines`")
        db.execSQL("DROP TABLE IF EXISTS `local_image`")
        db.execSQL("DROP TABLE IF EXISTS `corporate_details`")
        db.execSQL("DROP TABLE IF EXISTS `species`")
        db.execSQL("DROP TABLE IF EXISTS `clinic_patients`")
        // mCallbacks is null when the builder registered no callbacks; the local copy keeps the
        // loop on one consistent reference.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        // Reached after createAllTables on a new file only, so registered callbacks can seed data
        // there; later opens do not run it.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the open connection on the database first, so that the tracker set up next and
        // the callbacks below work on this connection.
        mDatabase = db
        // SQLite starts each connection with foreign-key enforcement off, so it must be switched
        // on at every open. Without it the REFERENCES clauses above are stored but never checked.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker before any user onOpen callback runs.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before migrations are applied and removes any trigger whose name carries the
      // full-text content-sync prefix.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop Room's FTS content sync triggers before migrating
        val _existingTriggers = buildList {
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _cursor ->
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        for (_triggerName in _existingTriggers) {
          // Only triggers with this prefix are dropped; triggers with other names survive
          // migration. No table in this schema is a full-text table, so on a file created by
          // createAllTables the match is normally empty.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $_triggerName")
          }
        }
      }

      // Nothing extra runs after migrations; the schema check is done in onValidateSchema.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after migrations and compares each table, in the same order as createAllTables, with
      // what the file really contains. It returns at the first table that differs, with a message
      // holding the expected and found layouts, and RoomOpenHelper then fails the open with that
      // message.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSubscriptions = mutableMapOf<String, TableInfo.Column>()
        // TableInfo.Column takes the name, the declared type, notNull, the position in the primary
        // key (0 when not part of it), the expected default (null means none) and the origin flag.
        // Example: id is TEXT, notNull true and first key column, while days_remaining is nullable
        // at position 0.
        _columnsSubscriptions.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("days_remaining", TableInfo.Column("days_remaining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("subscription", TableInfo.Column("subscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("end_date", TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptions.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table must have no foreign keys and no indices; an extra index added
        // by a migration would make the comparison fail.
        val _foreignKeysSubscriptions = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSubscriptions = mutableSetOf<TableInfo.Index>()
        val _infoSubscriptions = TableInfo("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions)
        // Reads the live columns, foreign keys and indices of subscriptions from SQLite's own
        // table metadata.
        val _existingSubscriptions = TableInfo.read(db, "subscriptions")
        // A missing table also fails here: the read then finds no columns, which cannot equal the
        // six expected ones.
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return RoomOpenHelper.ValidationResult(false, "subscriptions(com.talrilor.kivihealth.data.db.model.Subscription).\n"
                  + " Expected:\n" + _infoSubscriptions + "\n"
                  + " Found:\n" + _existingSubscriptions)
        }
        // A migration that made one of patients' NOT NULL INTEGER flags nullable, or changed a
        // TEXT column to another type, would fail this block.
        val _columnsPatients = mutableMapOf<String, TableInfo.Column>()
        _columnsPatients.put("patient_id", TableInfo.Column("patient_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_first_name", TableInfo.Column("patient_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_middle_name", TableInfo.Column("patient_middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_last_name", TableInfo.Column("patient_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_phone", TableInfo.Column("patient_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_image", TableInfo.Column("patient_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_case_id", TableInfo.Column("patient_case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_is_deleted", TableInfo.Column("patient_is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_clinic_id", TableInfo.Column("patient_clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("is_updated", TableInfo.Column("is_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("patient_unique_id", TableInfo.Column("patient_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("is_patient_upload", TableInfo.Column("is_patient_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("created_time_stamp", TableInfo.Column("created_time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("sex", TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("dob", TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("age", TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("create_method", TableInfo.Column("create_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("nh_id", TableInfo.Column("nh_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatients.put("external_patient_type", TableInfo.Column("external_patient_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPatients = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPatients = mutableSetOf<TableInfo.Index>()
        val _infoPatients = TableInfo("patients", _columnsPatients, _foreignKeysPatients, _indicesPatients)
        val _existingPatients = TableInfo.read(db, "patients")
        if (!_infoPatients.equals(_existingPatients)) {
          return RoomOpenHelper.ValidationResult(false, "patients(com.talrilor.kivihealth.data.db.model.Patient).\n"
                  + " Expected:\n" + _infoPatients + "\n"
                  + " Found:\n" + _existingPatients)
        }
        // id is INTEGER at key position 1. AUTOINCREMENT itself is not part of the comparison;
        // only type, nullability and key position are.
        val _columnsPatientsDetails = mutableMapOf<String, TableInfo.Column>()
        _columnsPatientsDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("middle_name", TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("guardian_first_name", TableInfo.Column("guardian_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("guardian_last_name", TableInfo.Column("guardian_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("height", TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("weight", TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("head_circumference", TableInfo.Column("head_circumference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("case_id", TableInfo.Column("case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("is_updated", TableInfo.Column("is_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("unique_id", TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("is_upload", TableInfo.Column("is_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("secondary_contact", TableInfo.Column("secondary_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("date_of_birth", TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("age", TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("skype_id", TableInfo.Column("skype_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("area", TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("sms_lang", TableInfo.Column("sms_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("blood_group", TableInfo.Column("blood_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("referred_id", TableInfo.Column("referred_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("referred_name", TableInfo.Column("referred_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("referred_contact", TableInfo.Column("referred_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("patient_group", TableInfo.Column("patient_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("medical_history", TableInfo.Column("medical_history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("other_history", TableInfo.Column("other_history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("created_datetime_stamp", TableInfo.Column("created_datetime_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("updated_datetime_stamp", TableInfo.Column("updated_datetime_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("cowin_reg_name", TableInfo.Column("cowin_reg_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("cowin_contact_no", TableInfo.Column("cowin_contact_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("cowin_beneficiary_id", TableInfo.Column("cowin_beneficiary_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("identity_type", TableInfo.Column("identity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("identity_no", TableInfo.Column("identity_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("nh_id", TableInfo.Column("nh_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("extra_data", TableInfo.Column("extra_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("corporate_company", TableInfo.Column("corporate_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("corporate_emp_id", TableInfo.Column("corporate_emp_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("corporate_relation", TableInfo.Column("corporate_relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("corporate_department", TableInfo.Column("corporate_department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("breed", TableInfo.Column("breed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientsDetails.put("species_id", TableInfo.Column("species_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPatientsDetails = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPatientsDetails = mutableSetOf<TableInfo.Index>()
        val _infoPatientsDetails = TableInfo("patients_details", _columnsPatientsDetails, _foreignKeysPatientsDetails, _indicesPatientsDetails)
        val _existingPatientsDetails = TableInfo.read(db, "patients_details")
        if (!_infoPatientsDetails.equals(_existingPatientsDetails)) {
          return RoomOpenHelper.ValidationResult(false, "patients_details(com.talrilor.kivihealth.data.db.model.PatientDetails).\n"
                  + " Expected:\n" + _infoPatientsDetails + "\n"
                  + " Found:\n" + _existingPatientsDetails)
        }
        // appointments expects exactly twenty-three columns; a column added to the CREATE TABLE
        // but not here, or the other way round, fails the check.
        val _columnsAppointments = mutableMapOf<String, TableInfo.Column>()
        _columnsAppointments.put("appointment_id", TableInfo.Column("appointment_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_doctor_id", TableInfo.Column("appointment_doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_patient_id", TableInfo.Column("appointment_patient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_is_deleted", TableInfo.Column("appointment_is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_date", TableInfo.Column("appointment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("checkin_datetime", TableInfo.Column("checkin_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("checkout_datetime", TableInfo.Column("checkout_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("end_datetime", TableInfo.Column("end_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("end_time", TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("engaged_datetime", TableInfo.Column("engaged_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("is_cancelled", TableInfo.Column("is_cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("is_missed", TableInfo.Column("is_missed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("is_tele_appointment", TableInfo.Column("is_tele_appointment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("reviewed", TableInfo.Column("reviewed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("start_datetime", TableInfo.Column("start_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("start_time", TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("tele_appointment_channel", TableInfo.Column("tele_appointment_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("skype_id", TableInfo.Column("skype_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_unique_id", TableInfo.Column("appointment_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_clinic_id", TableInfo.Column("appointment_clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("is_appointment_upload", TableInfo.Column("is_appointment_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointment_status", TableInfo.Column("appointment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppointments = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAppointments = mutableSetOf<TableInfo.Index>()
        val _infoAppointments = TableInfo("appointments", _columnsAppointments, _foreignKeysAppointments, _indicesAppointments)
        val _existingAppointments = TableInfo.read(db, "appointments")
        if (!_infoAppointments.equals(_existingAppointments)) {
          return RoomOpenHelper.ValidationResult(false, "appointments(com.talrilor.kivihealth.data.db.model.Appointment).\n"
                  + " Expected:\n" + _infoAppointments + "\n"
                  + " Found:\n" + _existingAppointments)
        }
        // The order of these blocks only decides which mismatch is reported first; every table
        // must match for the open to succeed.
        val _columnsCities = mutableMapOf<String, TableInfo.Column>()
        _columnsCities.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCities = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCities = mutableSetOf<TableInfo.Index>()
        val _infoCities = TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities)
        val _existingCities = TableInfo.read(db, "cities")
        if (!_infoCities.equals(_existingCities)) {
          return RoomOpenHelper.ValidationResult(false, "cities(com.talrilor.kivihealth.data.db.model.City).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities)
        }
        val _columnsAreas = mutableMapOf<String, TableInfo.Column>()
        _columnsAreas.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreas.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAreas = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAreas = mutableSetOf<TableInfo.Index>()
        val _infoAreas = TableInfo("areas", _columnsAreas, _foreignKeysAreas, _indicesAreas)
        val _existingAreas = TableInfo.read(db, "areas")
        if (!_infoAreas.equals(_existingAreas)) {
          return RoomOpenHelper.ValidationResult(false, "areas(com.talrilor.kivihealth.data.db.model.Area).\n"
                  + " Expected:\n" + _infoAreas + "\n"
                  + " Found:\n" + _existingAreas)
        }
        // patient_groups is checked with no foreign keys, so a migration that added a REFERENCES
        // clause to its clinic_id would fail here.
        val _columnsPatientGroups = mutableMapOf<String, TableInfo.Column>()
        _columnsPatientGroups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientGroups.put("group_name", TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientGroups.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatientGroups.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPatientGroups = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPatientGroups = mutableSetOf<TableInfo.Index>()
        val _infoPatientGroups = TableInfo("patient_groups", _columnsPatientGroups, _foreignKeysPatientGroups, _indicesPatientGroups)
        val _existingPatientGroups = TableInfo.read(db, "patient_groups")
        if (!_infoPatientGroups.equals(_existingPatientGroups)) {
          return RoomOpenHelper.ValidationResult(false, "patient_groups(com.talrilor.kivihealth.data.db.model.PatientGroup).\n"
                  + " Expected:\n" + _infoPatientGroups + "\n"
                  + " Found:\n" + _existingPatientGroups)
        }
        // clinics is checked with no foreign keys or indices of its own, although other tables
        // reference it.
        val _columnsClinics = mutableMapOf<String, TableInfo.Column>()
        _columnsClinics.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("mobile", TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("opening_time", TableInfo.Column("opening_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("closing_time", TableInfo.Column("closing_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("voice_subscription", TableInfo.Column("voice_subscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinics.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClinics = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesClinics = mutableSetOf<TableInfo.Index>()
        val _infoClinics = TableInfo("clinics", _columnsClinics, _foreignKeysClinics, _indicesClinics)
        val _existingClinics = TableInfo.read(db, "clinics")
        if (!_infoClinics.equals(_existingClinics)) {
          return RoomOpenHelper.ValidationResult(false, "clinics(com.talrilor.kivihealth.data.db.model.Clinic).\n"
                  + " Expected:\n" + _infoClinics + "\n"
                  + " Found:\n" + _existingClinics)
        }
        // The map key, the column name and the name in the CREATE TABLE must all be the same
        // string, including the camel-case isDoctor.
        val _columnsConsultants = mutableMapOf<String, TableInfo.Column>()
        _columnsConsultants.put("consultant_id", TableInfo.Column("consultant_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsultants.put("consultant_name", TableInfo.Column("consultant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsultants.put("consultant_email", TableInfo.Column("consultant_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsultants.put("consultant_contact", TableInfo.Column("consultant_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsultants.put("isDoctor", TableInfo.Column("isDoctor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsultants.put("consultant_is_deleted", TableInfo.Column("consultant_is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConsultants = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesConsultants = mutableSetOf<TableInfo.Index>()
        val _infoConsultants = TableInfo("consultants", _columnsConsultants, _foreignKeysConsultants, _indicesConsultants)
        val _existingConsultants = TableInfo.read(db, "consultants")
        if (!_infoConsultants.equals(_existingConsultants)) {
          return RoomOpenHelper.ValidationResult(false, "consultants(com.talrilor.kivihealth.data.db.model.Consultant).\n"
                  + " Expected:\n" + _infoConsultants + "\n"
                  + " Found:\n" + _existingConsultants)
        }
        // referrers expects eight columns, with is_deleted as its only NOT NULL column besides the
        // key.
        val _columnsReferrers = mutableMapOf<String, TableInfo.Column>()
        _columnsReferrers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("refer_name", TableInfo.Column("refer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("refer_number", TableInfo.Column("refer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("refer_email", TableInfo.Column("refer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("dob", TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("refer_speciality", TableInfo.Column("refer_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferrers.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferrers = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesReferrers = mutableSetOf<TableInfo.Index>()
        val _infoReferrers = TableInfo("referrers", _columnsReferrers, _foreignKeysReferrers, _indicesReferrers)
        val _existingReferrers = TableInfo.read(db, "referrers")
        if (!_infoReferrers.equals(_existingReferrers)) {
          return RoomOpenHelper.ValidationResult(false, "referrers(com.talrilor.kivihealth.data.db.model.Referrer).\n"
                  + " Expected:\n" + _infoReferrers + "\n"
                  + " Found:\n" + _existingReferrers)
        }
        // clinic_doctors is the first table checked with non-empty foreign-key and index sets;
        // both must match exactly, including the NO ACTION actions and the index names.
        val _columnsClinicDoctors = mutableMapOf<String, TableInfo.Column>()
        _columnsClinicDoctors.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("doctor_id", TableInfo.Column("doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_name", TableInfo.Column("consultant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_email", TableInfo.Column("consultant_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_contact", TableInfo.Column("consultant_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_is_doctor", TableInfo.Column("consultant_is_doctor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_speciality", TableInfo.Column("consultant_speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_color", TableInfo.Column("consultant_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_clinic_color", TableInfo.Column("consultant_clinic_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_clinic_role", TableInfo.Column("consultant_clinic_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_login_activated", TableInfo.Column("consultant_login_activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_consultation_charge", TableInfo.Column("consultant_consultation_charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_followup_charge", TableInfo.Column("consultant_followup_charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("consultant_is_deleted", TableInfo.Column("consultant_is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("candeletereceipt", TableInfo.Column("candeletereceipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicDoctors.put("extra_info", TableInfo.Column("extra_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClinicDoctors = mutableSetOf<TableInfo.ForeignKey>()
        // ForeignKey takes the parent table, the on-delete action, the on-update action, the child
        // columns and the parent columns. Example: clinic_id here must reference clinics.id with
        // NO ACTION both ways.
        _foreignKeysClinicDoctors.add(TableInfo.ForeignKey("clinics", "NO ACTION", "NO ACTION", listOf("clinic_id"), listOf("id")))
        _foreignKeysClinicDoctors.add(TableInfo.ForeignKey("consultants", "NO ACTION", "NO ACTION", listOf("doctor_id"), listOf("consultant_id")))
        val _indicesClinicDoctors = mutableSetOf<TableInfo.Index>()
        // Index takes the name, the unique flag, the columns and their sort orders; false means
        // non-unique, matching the plain CREATE INDEX statements.
        _indicesClinicDoctors.add(TableInfo.Index("index_clinic_doctors_clinic_id", false, listOf("clinic_id"), listOf("ASC")))
        _indicesClinicDoctors.add(TableInfo.Index("index_clinic_doctors_doctor_id", false, listOf("doctor_id"), listOf("ASC")))
        val _infoClinicDoctors = TableInfo("clinic_doctors", _columnsClinicDoctors, _foreignKeysClinicDoctors, _indicesClinicDoctors)
        val _existingClinicDoctors = TableInfo.read(db, "clinic_doctors")
        if (!_infoClinicDoctors.equals(_existingClinicDoctors)) {
          return RoomOpenHelper.ValidationResult(false, "clinic_doctors(com.talrilor.kivihealth.data.db.model.ClinicDoctors).\n"
                  + " Expected:\n" + _infoClinicDoctors + "\n"
                  + " Found:\n" + _existingClinicDoctors)
        }
        // clinic_cities expects three foreign keys, one for each parent table, and one index for
        // each foreign-key column.
        val _columnsClinicCities = mutableMapOf<String, TableInfo.Column>()
        _columnsClinicCities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicCities.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicCities.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicCities.put("area", TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClinicCities = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysClinicCities.add(TableInfo.ForeignKey("clinics", "NO ACTION", "NO ACTION", listOf("clinic_id"), listOf("id")))
        _foreignKeysClinicCities.add(TableInfo.ForeignKey("cities", "NO ACTION", "NO ACTION", listOf("city"), listOf("id")))
        _foreignKeysClinicCities.add(TableInfo.ForeignKey("areas", "NO ACTION", "NO ACTION", listOf("area"), listOf("id")))
        val _indicesClinicCities = mutableSetOf<TableInfo.Index>()
        _indicesClinicCities.add(TableInfo.Index("index_clinic_cities_clinic_id", false, listOf("clinic_id"), listOf("ASC")))
        _indicesClinicCities.add(TableInfo.Index("index_clinic_cities_city", false, listOf("city"), listOf("ASC")))
        _indicesClinicCities.add(TableInfo.Index("index_clinic_cities_area", false, listOf("area"), listOf("ASC")))
        val _infoClinicCities = TableInfo("clinic_cities", _columnsClinicCities, _foreignKeysClinicCities, _indicesClinicCities)
        val _existingClinicCities = TableInfo.read(db, "clinic_cities")
        if (!_infoClinicCities.equals(_existingClinicCities)) {
          return RoomOpenHelper.ValidationResult(false, "clinic_cities(com.talrilor.kivihealth.data.db.model.ClinicCity).\n"
                  + " Expected:\n" + _infoClinicCities + "\n"
                  + " Found:\n" + _existingClinicCities)
        }
        // local_id is the key here, not lang_id, matching the AUTOINCREMENT declaration.
        val _columnsLanguages = mutableMapOf<String, TableInfo.Column>()
        _columnsLanguages.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguages.put("lang_id", TableInfo.Column("lang_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguages.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguages.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguages = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLanguages = mutableSetOf<TableInfo.Index>()
        val _infoLanguages = TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages)
        val _existingLanguages = TableInfo.read(db, "languages")
        if (!_infoLanguages.equals(_existingLanguages)) {
          return RoomOpenHelper.ValidationResult(false, "languages(com.talrilor.kivihealth.data.db.model.Language).\n"
                  + " Expected:\n" + _infoLanguages + "\n"
                  + " Found:\n" + _existingLanguages)
        }
        // appointments_details expects thirty-nine columns, with no foreign keys or indices.
        val _columnsAppointmentsDetails = mutableMapOf<String, TableInfo.Column>()
        _columnsAppointmentsDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("doctor_id", TableInfo.Column("doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("live_id", TableInfo.Column("live_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("patient_id", TableInfo.Column("patient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("checkin_datetime", TableInfo.Column("checkin_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("checkout_datetime", TableInfo.Column("checkout_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("engaged_datetime", TableInfo.Column("engaged_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_cancelled", TableInfo.Column("is_cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_missed", TableInfo.Column("is_missed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_tele_appointment", TableInfo.Column("is_tele_appointment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("time", TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("tele_appointment_channel", TableInfo.Column("tele_appointment_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("tele_appointment_id", TableInfo.Column("tele_appointment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_upload", TableInfo.Column("is_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_multi_appointment", TableInfo.Column("is_multi_appointment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("total_appointment", TableInfo.Column("total_appointment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("multi_duration", TableInfo.Column("multi_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("duration_type", TableInfo.Column("duration_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notFalse matches the nullable INTEGER declaration of the notification columns; a
        // migration that declared them NOT NULL would fail this check.
        _columnsAppointmentsDetails.put("is_patient_sms", TableInfo.Column("is_patient_sms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_patient_email", TableInfo.Column("is_patient_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_patient_voice", TableInfo.Column("is_patient_voice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_doctor_sms", TableInfo.Column("is_doctor_sms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("is_doctor_email", TableInfo.Column("is_doctor_email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("patient_unique_id", TableInfo.Column("patient_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("unique_id", TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("created_datetime_stamp", TableInfo.Column("created_datetime_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("updated_datetime_stamp", TableInfo.Column("updated_datetime_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("jhh_reason_id", TableInfo.Column("jhh_reason_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("jhh_reason_text", TableInfo.Column("jhh_reason_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("lat_check_in", TableInfo.Column("lat_check_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("lat_checkout", TableInfo.Column("lat_checkout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("lng_check_in", TableInfo.Column("lng_check_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("lng_checkout", TableInfo.Column("lng_checkout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointmentsDetails.put("extra_data", TableInfo.Column("extra_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppointmentsDetails = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAppointmentsDetails = mutableSetOf<TableInfo.Index>()
        val _infoAppointmentsDetails = TableInfo("appointments_details", _columnsAppointmentsDetails, _foreignKeysAppointmentsDetails, _indicesAppointmentsDetails)
        val _existingAppointmentsDetails = TableInfo.read(db, "appointments_details")
        if (!_infoAppointmentsDetails.equals(_existingAppointmentsDetails)) {
          return RoomOpenHelper.ValidationResult(false, "appointments_details(com.talrilor.kivihealth.data.db.model.AppointmentDetails).\n"
                  + " Expected:\n" + _infoAppointmentsDetails + "\n"
                  + " Found:\n" + _existingAppointmentsDetails)
        }
        // clinic_settings is checked with one foreign key and one index in addition to its
        // columns.
        val _columnsClinicSettings = mutableMapOf<String, TableInfo.Column>()
        _columnsClinicSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("show_previous_prescritions", TableInfo.Column("show_previous_prescritions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("instant_appointment_sms", TableInfo.Column("instant_appointment_sms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("doctor_instant_appointment_sms", TableInfo.Column("doctor_instant_appointment_sms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("six_month_reminder_call", TableInfo.Column("six_month_reminder_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("sync_appointment_with_calendar", TableInfo.Column("sync_appointment_with_calendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("calendar_start_time", TableInfo.Column("calendar_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("calendar_end_time", TableInfo.Column("calendar_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("justdial_review_url", TableInfo.Column("justdial_review_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("is_tele_medicine_enabled", TableInfo.Column("is_tele_medicine_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("tele_medicine_on_skype", TableInfo.Column("tele_medicine_on_skype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("tele_medicine_on_call", TableInfo.Column("tele_medicine_on_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("tele_medicine_on_chat", TableInfo.Column("tele_medicine_on_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("notify_patient_email", TableInfo.Column("notify_patient_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("notify_doctor_email", TableInfo.Column("notify_doctor_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The map key and the column name keep the plus sign exactly as declared in the CREATE
        // TABLE.
        _columnsClinicSettings.put("online_payment_service+tax", TableInfo.Column("online_payment_service+tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("calendar_default_slot", TableInfo.Column("calendar_default_slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("send_email_ehr", TableInfo.Column("send_email_ehr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("sms_for_prescription_link", TableInfo.Column("sms_for_prescription_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("video_call_fixed_charge", TableInfo.Column("video_call_fixed_charge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("video_call_per_minute_charge", TableInfo.Column("video_call_per_minute_charge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("video_call_charge", TableInfo.Column("video_call_charge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("is_tele_consultant", TableInfo.Column("is_tele_consultant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("clinic_auth_code", TableInfo.Column("clinic_auth_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("more_settings", TableInfo.Column("more_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicSettings.put("is_jhh_consultant", TableInfo.Column("is_jhh_consultant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClinicSettings = mutableSetOf<TableInfo.ForeignKey>()
        // The only foreign key of clinic_settings: clinic_id to clinics.id.
        _foreignKeysClinicSettings.add(TableInfo.ForeignKey("clinics", "NO ACTION", "NO ACTION", listOf("clinic_id"), listOf("id")))
        val _indicesClinicSettings = mutableSetOf<TableInfo.Index>()
        _indicesClinicSettings.add(TableInfo.Index("index_clinic_settings_clinic_id", false, listOf("clinic_id"), listOf("ASC")))
        val _infoClinicSettings = TableInfo("clinic_settings", _columnsClinicSettings, _foreignKeysClinicSettings, _indicesClinicSettings)
        val _existingClinicSettings = TableInfo.read(db, "clinic_settings")
        if (!_infoClinicSettings.equals(_existingClinicSettings)) {
          return RoomOpenHelper.ValidationResult(false, "clinic_settings(com.talrilor.kivihealth.data.db.model.ClinicSettings).\n"
                  + " Expected:\n" + _infoClinicSettings + "\n"
                  + " Found:\n" + _existingClinicSettings)
        }
        // medicines is checked as a plain keyed table; only the message text refers to its model
        // class.
        val _columnsMedicines = mutableMapOf<String, TableInfo.Column>()
        _columnsMedicines.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("clinic", TableInfo.Column("clinic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("instructions", TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("strength", TableInfo.Column("strength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("night", TableInfo.Column("night", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("before_food", TableInfo.Column("before_food", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("morning", TableInfo.Column("morning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("duration", TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("manual_timing", TableInfo.Column("manual_timing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("noon", TableInfo.Column("noon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("company_name", TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("strength_type", TableInfo.Column("strength_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("medicine_name", TableInfo.Column("medicine_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("salt", TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedicines.put("duration_type", TableInfo.Column("duration_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedicines = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesMedicines = mutableSetOf<TableInfo.Index>()
        val _infoMedicines = TableInfo("medicines", _columnsMedicines, _foreignKeysMedicines, _indicesMedicines)
        val _existingMedicines = TableInfo.read(db, "medicines")
        if (!_infoMedicines.equals(_existingMedicines)) {
          return RoomOpenHelper.ValidationResult(false, "medicines(com.talrilor.kivihealth.data.db.model.prescription.Medicine).\n"
                  + " Expected:\n" + _infoMedicines + "\n"
                  + " Found:\n" + _existingMedicines)
        }
        // local_image keeps the INTEGER key at position 1 and expects is_upload as NOT NULL.
        val _columnsLocalImage = mutableMapOf<String, TableInfo.Column>()
        _columnsLocalImage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalImage.put("image_uri", TableInfo.Column("image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalImage.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalImage.put("unique_id", TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalImage.put("live_id", TableInfo.Column("live_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalImage.put("is_upload", TableInfo.Column("is_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalImage = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLocalImage = mutableSetOf<TableInfo.Index>()
        val _infoLocalImage = TableInfo("local_image", _columnsLocalImage, _foreignKeysLocalImage, _indicesLocalImage)
        val _existingLocalImage = TableInfo.read(db, "local_image")
        if (!_infoLocalImage.equals(_existingLocalImage)) {
          return RoomOpenHelper.ValidationResult(false, "local_image(com.talrilor.kivihealth.data.db.model.LocalImage).\n"
                  + " Expected:\n" + _infoLocalImage + "\n"
                  + " Found:\n" + _existingLocalImage)
        }
        // corporate_details is checked with no foreign keys or indices; its message names a model
        // class whose name differs from the table name.
        val _columnsCorporateDetails = mutableMapOf<String, TableInfo.Column>()
        _columnsCorporateDetails.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCorporateDetails.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCorporateDetails.put("clinic_id", TableInfo.Column("clinic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCorporateDetails.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCorporateDetails = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCorporateDetails = mutableSetOf<TableInfo.Index>()
        val _infoCorporateDetails = TableInfo("corporate_details", _columnsCorporateDetails, _foreignKeysCorporateDetails, _indicesCorporateDetails)
        val _existingCorporateDetails = TableInfo.read(db, "corporate_details")
        if (!_infoCorporateDetails.equals(_existingCorporateDetails)) {
          return RoomOpenHelper.ValidationResult(false, "corporate_details(com.talrilor.kivihealth.data.db.model.Corporate).\n"
                  + " Expected:\n" + _infoCorporateDetails + "\n"
                  + " Found:\n" + _existingCorporateDetails)
        }
        // species uses the same two-column layout as cities and areas, but each block names its
        // own table in TableInfo, in read and in the message.
        val _columnsSpecies = mutableMapOf<String, TableInfo.Column>()
        _columnsSpecies.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecies.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpecies = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSpecies = mutableSetOf<TableInfo.Index>()
        val _infoSpecies = TableInfo("species", _columnsSpecies, _foreignKeysSpecies, _indicesSpecies)
        val _existingSpecies = TableInfo.read(db, "species")
        if (!_infoSpecies.equals(_existingSpecies)) {
          return RoomOpenHelper.ValidationResult(false, "species(com.talrilor.kivihealth.data.db.model.Species).\n"
                  + " Expected:\n" + _infoSpecies + "\n"
                  + " Found:\n" + _existingSpecies)
        }
        // clinic_patients is the only table whose primary key spans two columns.
        val _columnsClinicPatients = mutableMapOf<String, TableInfo.Column>()
        _columnsClinicPatients.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Key position 2 marks patient_id as the second column of the composite key; swapping the
        // positions with id would fail here even with identical columns.
        _columnsClinicPatients.put("patient_id", TableInfo.Column("patient_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicPatients.put("pt_unique_id", TableInfo.Column("pt_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClinicPatients.put("case_id", TableInfo.Column("case_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClinicPatients = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesClinicPatients = mutableSetOf<TableInfo.Index>()
        // These two indices are the only ones outside the foreign-key tables, and both must exist
        // under these names.
        _indicesClinicPatients.add(TableInfo.Index("index_clinic_patients_id", false, listOf("id"), listOf("ASC")))
        _indicesClinicPatients.add(TableInfo.Index("index_clinic_patients_patient_id", false, listOf("patient_id"), listOf("ASC")))
        val _infoClinicPatients = TableInfo("clinic_patients", _columnsClinicPatients, _foreignKeysClinicPatients, _indicesClinicPatients)
        val _existingClinicPatients = TableInfo.read(db, "clinic_patients")
        if (!_infoClinicPatients.equals(_existingClinicPatients)) {
          return RoomOpenHelper.ValidationResult(false, "clinic_patients(com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity).\n"
                  + " Expected:\n" + _infoClinicPatients + "\n"
                  + " Found:\n" + _existingClinicPatients)
        }
        // Reached only when all twenty tables match; RoomOpenHelper then completes the open.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d74d24c940bb57a0e9cdbfbc7a8e5b20", "a0ca165d4f022cb60a8bb9b728c52d8d")
    // The two strings passed to RoomOpenHelper just above are the identity hash, which must match
    // the row written into room_master_table, and a legacy hash that RoomOpenHelper also accepts.
    // The configuration's context and name pass through unchanged; a null name gives an in-memory
    // database.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the configuration, so the concrete helper type is chosen outside this
    // class.
    val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Maps each DAO interface to the type-converter classes it needs; each list is empty, so the
   * builder does not have to supply any converters for these DAOs.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = mutableMapOf<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AppointmentDao::class.java, emptyList())
    _typeConvertersMap.put(AreaDao::class.java, emptyList())
    _typeConvertersMap.put(CityDao::class.java, emptyList())
    _typeConvertersMap.put(ClinicDao::class.java, emptyList())
    _typeConvertersMap.put(ConsultantDao::class.java, emptyList())
    _typeConvertersMap.put(ClinicDoctorsDao::class.java, emptyList())
    _typeConvertersMap.put(ClinicCityDao::class.java, emptyList())
    _typeConvertersMap.put(PatientDao::class.java, emptyList())
    _typeConvertersMap.put(ClinicPatientsDao::class.java, emptyList())
    _typeConvertersMap.put(PatientDetailsDao::class.java, emptyList())
    _typeConvertersMap.put(LocalImageDao::class.java, emptyList())
    _typeConvertersMap.put(PatientGroupDao::class.java, emptyList())
    _typeConvertersMap.put(LanguageDao::class.java, emptyList())
    _typeConvertersMap.put(ReferrerDao::class.java, emptyList())
    _typeConvertersMap.put(AppointmentDetailsDao::class.java, emptyList())
    _typeConvertersMap.put(ClinicSettingsDao::class.java, emptyList())
    _typeConvertersMap.put(SubscriptionDao::class.java, emptyList())
    _typeConvertersMap.put(MedicineDao::class.java, emptyList())
    _typeConvertersMap.put(CorporateDetailsDao::class.java, emptyList())
    _typeConvertersMap.put(SpeciesDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty: no auto-migration needs a spec class.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = mutableSetOf<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto-migrations, so moving from an older version relies on migrations registered on
   * the builder or on destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached instance once it is set,
   * and the block synchronized on this database serialises the first creation. The second null
   * check stops a thread that waited on the lock from building a second instance. Example: two
   * threads both see null, one builds SubscriptionDao_Impl, and the other then finds it set and
   * returns that same object.
   */
  override fun subscriptionDao(): SubscriptionDao {
    if (_subscriptionDao != null) {
      // The !! holds because no code in this class ever writes null to these fields.
      return _subscriptionDao!!
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = SubscriptionDao_Impl(this)
        }
        return _subscriptionDao!!
      }
    }
  }

  /**
   * Returns the cached PatientDao_Impl when it is set; otherwise builds it under the lock that
   * every accessor here shares.
   */
  override fun patientDao(): PatientDao {
    if (_patientDao != null) {
      return _patientDao!!
    } else {
      synchronized(this) {
        if(_patientDao == null) {
          _patientDao = PatientDao_Impl(this)
        }
        return _patientDao!!
      }
    }
  }

  /**
   * Same lazy pattern; because all accessors lock on this object, first-time creation of different
   * DAOs is serialised as well.
   */
  override fun patientDetailsDao(): PatientDetailsDao {
    if (_patientDetailsDao != null) {
      return _patientDetailsDao!!
    } else {
      synchronized(this) {
        if(_patientDetailsDao == null) {
          _patientDetailsDao = PatientDetailsDao_Impl(this)
        }
        return _patientDetailsDao!!
      }
    }
  }

  /**
   * A caller that arrives after the first creation never takes the lock and only reads the
   * volatile field.
   */
  override fun appointmentDao(): AppointmentDao {
    if (_appointmentDao != null) {
      return _appointmentDao!!
    } else {
      synchronized(this) {
        if(_appointmentDao == null) {
          _appointmentDao = AppointmentDao_Impl(this)
        }
        return _appointmentDao!!
      }
    }
  }

  /**
   * Builds CityDao_Impl with this database as its argument, at most once per database object.
   */
  override fun cityDao(): CityDao {
    if (_cityDao != null) {
      return _cityDao!!
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = CityDao_Impl(this)
        }
        return _cityDao!!
      }
    }
  }

  /**
   * Same double-checked creation; the locked branch runs only while the field is still null.
   */
  override fun areaDao(): AreaDao {
    if (_areaDao != null) {
      return _areaDao!!
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = AreaDao_Impl(this)
        }
        return _areaDao!!
      }
    }
  }

  /**
   * Each call after the first returns the same PatientGroupDao_Impl.
   */
  override fun patientGroupDao(): PatientGroupDao {
    if (_patientGroupDao != null) {
      return _patientGroupDao!!
    } else {
      synchronized(this) {
        if(_patientGroupDao == null) {
          _patientGroupDao = PatientGroupDao_Impl(this)
        }
        return _patientGroupDao!!
      }
    }
  }

  /**
   * The inner null check inside synchronized keeps a second ClinicDao_Impl from being built when
   * two threads race on the first call.
   */
  override fun clinicDao(): ClinicDao {
    if (_clinicDao != null) {
      return _clinicDao!!
    } else {
      synchronized(this) {
        if(_clinicDao == null) {
          _clinicDao = ClinicDao_Impl(this)
        }
        return _clinicDao!!
      }
    }
  }

  /**
   * Lazily builds ConsultantDao_Impl on demand; nothing is created when the database object is
   * constructed.
   */
  override fun consultantDao(): ConsultantDao {
    if (_consultantDao != null) {
      return _consultantDao!!
    } else {
      synchronized(this) {
        if(_consultantDao == null) {
          _consultantDao = ConsultantDao_Impl(this)
        }
        return _consultantDao!!
      }
    }
  }

  /**
   * Same pattern; the lock is held only for construction and the final read.
   */
  override fun referrerDao(): ReferrerDao {
    if (_referrerDao != null) {
      return _referrerDao!!
    } else {
      synchronized(this) {
        if(_referrerDao == null) {
          _referrerDao = ReferrerDao_Impl(this)
        }
        return _referrerDao!!
      }
    }
  }

  /**
   * Returns one shared ClinicDoctorsDao_Impl per database object.
   */
  override fun clinicDoctorsDao(): ClinicDoctorsDao {
    if (_clinicDoctorsDao != null) {
      return _clinicDoctorsDao!!
    } else {
      synchronized(this) {
        if(_clinicDoctorsDao == null) {
          _clinicDoctorsDao = ClinicDoctorsDao_Impl(this)
        }
        return _clinicDoctorsDao!!
      }
    }
  }

  /**
   * Builds ClinicCityDao_Impl at most once; later calls read the volatile field without locking.
   */
  override fun clinicCityDao(): ClinicCityDao {
    if (_clinicCityDao != null) {
      return _clinicCityDao!!
    } else {
      synchronized(this) {
        if(_clinicCityDao == null) {
          _clinicCityDao = ClinicCityDao_Impl(this)
        }
        return _clinicCityDao!!
      }
    }
  }

  /**
   * Same lazy creation, keyed on _languageDao being null.
   */
  override fun languageDao(): LanguageDao {
    if (_languageDao != null) {
      return _languageDao!!
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = LanguageDao_Impl(this)
        }
        return _languageDao!!
      }
    }
  }

  /**
   * First call constructs AppointmentDetailsDao_Impl under the shared lock; later calls return it
   * directly.
   */
  override fun appointmentDetailsDao(): AppointmentDetailsDao {
    if (_appointmentDetailsDao != null) {
      return _appointmentDetailsDao!!
    } else {
      synchronized(this) {
        if(_appointmentDetailsDao == null) {
          _appointmentDetailsDao = AppointmentDetailsDao_Impl(this)
        }
        return _appointmentDetailsDao!!
      }
    }
  }

  /**
   * Same double-checked pattern for ClinicSettingsDao_Impl.
   */
  override fun clinicSettingsDao(): ClinicSettingsDao {
    if (_clinicSettingsDao != null) {
      return _clinicSettingsDao!!
    } else {
      synchronized(this) {
        if(_clinicSettingsDao == null) {
          _clinicSettingsDao = ClinicSettingsDao_Impl(this)
        }
        return _clinicSettingsDao!!
      }
    }
  }

  /**
   * MedicineDao_Impl is created on first request and then reused for the life of this object.
   */
  override fun medicineDao(): MedicineDao {
    if (_medicineDao != null) {
      return _medicineDao!!
    } else {
      synchronized(this) {
        if(_medicineDao == null) {
          _medicineDao = MedicineDao_Impl(this)
        }
        return _medicineDao!!
      }
    }
  }

  /**
   * Same pattern; a thread blocked on the lock during first creation returns the instance the
   * other thread stored.
   */
  override fun localImageDao(): LocalImageDao {
    if (_localImageDao != null) {
      return _localImageDao!!
    } else {
      synchronized(this) {
        if(_localImageDao == null) {
          _localImageDao = LocalImageDao_Impl(this)
        }
        return _localImageDao!!
      }
    }
  }

  /**
   * Builds CorporateDetailsDao_Impl at most once per database object.
   */
  override fun corporateDetailsDao(): CorporateDetailsDao {
    if (_corporateDetailsDao != null) {
      return _corporateDetailsDao!!
    } else {
      synchronized(this) {
        if(_corporateDetailsDao == null) {
          _corporateDetailsDao = CorporateDetailsDao_Impl(this)
        }
        return _corporateDetailsDao!!
      }
    }
  }

  /**
   * Same lazy creation for SpeciesDao_Impl.
   */
  override fun speciesDao(): SpeciesDao {
    if (_speciesDao != null) {
      return _speciesDao!!
    } else {
      synchronized(this) {
        if(_speciesDao == null) {
          _speciesDao = SpeciesDao_Impl(this)
        }
        return _speciesDao!!
      }
    }
  }

  /**
   * Like the other accessors, returns one ClinicPatientsDao_Impl for the lifetime of this database
   * object, created on the first call.
   */
  override fun clinicPatientDao(): ClinicPatientsDao {
    if (_clinicPatientsDao != null) {
      return _clinicPatientsDao!!
    } else {
      synchronized(this) {
        if(_clinicPatientsDao == null) {
          _clinicPatientsDao = ClinicPatientsDao_Impl(this)
        }
        return _clinicPatientsDao!!
      }
    }
  }
}
