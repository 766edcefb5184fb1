/*
 * Defines the app's Room database: its tables, one accessor per DAO, the schema version, and a
 * builder that upgrades older files on the device to version 15. Each older version N from 1 to 14
 * has its own Migration straight to 15. Each of those runs the tail of one shared, ordered list of
 * private helper steps, so a version-N file starts at the first step it still lacks. Helpers issue
 * raw SQL through db.execSQL or the execFourSql extension. hasColumn reads table_info so a few
 * ALTERs can be skipped when an earlier statement in the same chain already added the column.
 */
package com.talrilor.kivihealth.data.db

import android.content.Context
import android.database.Cursor
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talrilor.kivihealth.data.db.dao.AppointmentDao
import com.talrilor.kivihealth.data.db.dao.AppointmentDetailsDao
import com.talrilor.kivihealth.data.db.dao.AreaDao
import com.talrilor.kivihealth.data.db.dao.CityDao
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao
import com.talrilor.kivihealth.data.db.dao.ClinicDao
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.dao.ClinicPatientsDao
import com.talrilor.kivihealth.data.db.dao.ClinicSettingsDao
import com.talrilor.kivihealth.data.db.dao.ConsultantDao
import com.talrilor.kivihealth.data.db.dao.CorporateDetailsDao
import com.talrilor.kivihealth.data.db.dao.LanguageDao
import com.talrilor.kivihealth.data.db.dao.LocalImageDao
import com.talrilor.kivihealth.data.db.dao.MedicineDao
import com.talrilor.kivihealth.data.db.dao.PatientDao
import com.talrilor.kivihealth.data.db.dao.PatientDetailsDao
import com.talrilor.kivihealth.data.db.dao.PatientGroupDao
import com.talrilor.kivihealth.data.db.dao.ReferrerDao
import com.talrilor.kivihealth.data.db.dao.SpeciesDao
import com.talrilor.kivihealth.data.db.dao.SubscriptionDao
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import com.talrilor.kivihealth.data.db.model.Area
import com.talrilor.kivihealth.data.db.model.City
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.ClinicCity
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.db.model.Corporate
import com.talrilor.kivihealth.data.db.model.Language
import com.talrilor.kivihealth.data.db.model.LocalImage
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.db.model.PatientDetails
import com.talrilor.kivihealth.data.db.model.PatientGroup
import com.talrilor.kivihealth.data.db.model.Referrer
import com.talrilor.kivihealth.data.db.model.Species
import com.talrilor.kivihealth.data.db.model.Subscription
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import unnamed.execFourSql

/**
 * Room generates the concrete subclass from this declaration, and each class in entities becomes a
 * table. After a migration, Room compares the migrated tables with these entities and refuses to
 * open the database if they differ, so a helper below and its entity must change together.
 * exportSchema = false means Room writes no schema file.
 */
@StabilityInferred(parameters = 0)
@Database(
    entities = [
        Subscription::class, Patient::class, PatientDetails::class, Appointment::class, City::class,
        Area::class, PatientGroup::class, Clinic::class, Consultant::class, Referrer::class,
        ClinicDoctors::class, ClinicCity::class, Language::class, AppointmentDetails::class,
        ClinicSettings::class, Medicine::class, LocalImage::class,
        Corporate::class, Species::class,
        ClinicPatientsEntity::class
    ], version = AppDatabase.CURRENT_DB_VERSION, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room's generated subclass implements each abstract accessor; callers reach all stored data
     * through the DAOs they return.
     */
    abstract fun subscriptionDao(): SubscriptionDao

    abstract fun patientDao(): PatientDao

    abstract fun patientDetailsDao(): PatientDetailsDao

    abstract fun appointmentDao(): AppointmentDao

    abstract fun cityDao(): CityDao

    abstract fun areaDao(): AreaDao

    abstract fun patientGroupDao(): PatientGroupDao

    abstract fun clinicDao(): ClinicDao

    abstract fun consultantDao(): ConsultantDao

    abstract fun referrerDao(): ReferrerDao

    abstract fun clinicDoctorsDao(): ClinicDoctorsDao

    abstract fun clinicCityDao(): ClinicCityDao

    abstract fun languageDao(): LanguageDao

    abstract fun appointmentDetailsDao(): AppointmentDetailsDao

    abstract fun clinicSettingsDao(): ClinicSettingsDao

    abstract fun medicineDao(): MedicineDao

    abstract fun localImageDao(): LocalImageDao

    abstract fun corporateDetailsDao(): CorporateDetailsDao

    abstract fun speciesDao(): SpeciesDao

    abstract fun clinicPatientDao(): ClinicPatientsDao

    companion object {

        @JvmField
        var sInstance: AppDatabase? = null

        const val CURRENT_DB_VERSION = 15

        /**
         * Name of the file Room opens in the app's database directory; with a different name Room
         * creates a new, empty file instead of migrating the old one.
         */
        private const val DATABASE_NAME = "kivihealth-doctor-db"

        /**
         * Returns a new handle on each call. For an installed file at version N from 1 to 14, Room
         * finds MIGRATION_N_15 and runs it once, jumping straight to 15. A file at a version with
         * no registered path is dropped and recreated empty by fallbackToDestructiveMigration,
         * losing its rows. build() does not open the file; migration runs on first access.
         */
        fun buildDatabase(applicationContext: Context): AppDatabase {
            return Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, DATABASE_NAME
            ).addMigrations(
                MIGRATION_1_15,
                MIGRATION_2_15,
                MIGRATION_3_15,
                MIGRATION_4_15,
                MIGRATION_5_15,
                MIGRATION_6_15,
                MIGRATION_7_15,
                MIGRATION_8_15,
                MIGRATION_9_15,
                MIGRATION_10_15,
                MIGRATION_11_15,
                MIGRATION_12_15,
                MIGRATION_13_15,
                MIGRATION_14_15
            ).fallbackToDestructiveMigration().build()
        }

        /**
         * Version 1 chain. Each later migration runs this same helper list but starts one step
         * further along, so the helper called first in MIGRATION_N_15 is the change a version-N
         * file still lacks.
         */
        private val MIGRATION_1_15: Migration = object : Migration(1, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // These three statements are the step unique to version 1.
                db.execSQL("ALTER TABLE clinic_settings  ADD COLUMN is_tele_consultant TEXT")
                db.execSQL("ALTER TABLE clinic_settings  ADD COLUMN clinic_auth_code TEXT")
                db.execSQL("ALTER TABLE patients  ADD COLUMN create_method TEXT")
                // The three columns above already exist by now, so hasColumn makes this helper
                // skip them instead of failing on a duplicate column.
                addOptionalPatientAndClinicColumns(db)
                addAppointmentLocationColumns(db)
                addJhhSettingsAndDropChat(db)
                addAppointmentStatus(db)
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * A version-2 file lacks only create_method from the first step.
         * addOptionalPatientAndClinicColumns then skips create_method, and adds the two
         * clinic_settings columns only if they are missing.
         */
        private val MIGRATION_2_15: Migration = object : Migration(2, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE patients  ADD COLUMN create_method TEXT")
                addOptionalPatientAndClinicColumns(db)
                addAppointmentLocationColumns(db)
                addJhhSettingsAndDropChat(db)
                addAppointmentStatus(db)
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * Starts at addOptionalPatientAndClinicColumns, whose hasColumn checks let it run whether
         * or not its three columns exist.
         */
        private val MIGRATION_3_15: Migration = object : Migration(3, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addOptionalPatientAndClinicColumns(db)
                addAppointmentLocationColumns(db)
                addJhhSettingsAndDropChat(db)
                addAppointmentStatus(db)
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        private val MIGRATION_4_15: Migration = object : Migration(4, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addAppointmentLocationColumns(db)
                addJhhSettingsAndDropChat(db)
                addAppointmentStatus(db)
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        private val MIGRATION_5_15: Migration = object : Migration(5, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addJhhSettingsAndDropChat(db)
                addAppointmentStatus(db)
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        private val MIGRATION_6_15: Migration = object : Migration(6, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addAppointmentStatus(db)
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        private val MIGRATION_7_15: Migration = object : Migration(7, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addCowinAndCorporateColumns(db)
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * From version 8, addCorporateDepartmentAndSettingsIndex creates
         * index_clinic_settings_clinic_id outright, and the next step's IF NOT EXISTS copy of that
         * index does nothing.
         */
        private val MIGRATION_8_15: Migration = object : Migration(8, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addCorporateDepartmentAndSettingsIndex(db)
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * From version 9 on, createClinicIndexes is the step that creates
         * index_clinic_settings_clinic_id.
         */
        private val MIGRATION_9_15: Migration = object : Migration(9, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                createClinicIndexes(db)
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        private val MIGRATION_10_15: Migration = object : Migration(10, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addClinicDoctorsAndSpeciesColumns(db)
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * From version 11, dropLegacyTablesAndAddNhColumns adds patients.nh_id, so the nh_id check
         * in addPatientExternalTypeAndSalt later in this chain skips its ALTER.
         */
        private val MIGRATION_11_15: Migration = object : Migration(11, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                dropLegacyTablesAndAddNhColumns(db)
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        private val MIGRATION_12_15: Migration = object : Migration(12, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addAppointmentExtraData(db)
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * This chain does not run dropLegacyTablesAndAddNhColumns, so hasColumn's read of the
         * existing patients table decides whether nh_id gets added.
         */
        private val MIGRATION_13_15: Migration = object : Migration(13, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                addPatientExternalTypeAndSalt(db)
                createClinicPatientsTable(db)
            }
        }

        /**
         * A version-14 file needs only the clinic_patients table and the copy of patient rows into
         * it.
         */
        private val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                createClinicPatientsTable(db)
            }
        }

        // Returns true when the column is not yet present in the table
        fun hasColumn(db: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
            var cursor: Cursor? = null
            // Starts true and turns false only when a matching name is found, so a query that
            // returns no rows counts as missing.
            var columnMissing = true
            try {
                cursor = db.query("PRAGMA table_info($tableName)", arrayOf())
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameIndex)
                    // Matching uses Kotlin ==, an exact, case-sensitive string comparison.
                    if (name == columnName) {
                        columnMissing = false
                        break
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when the query or
                // getColumnIndexOrThrow throws; the exception still reaches the migration.
                cursor?.close()
            }
            return columnMissing
        }

        /**
         * Adds three nullable TEXT columns, each only when hasColumn reports it absent. This lets
         * the step run on files that already have them (chains from 1 and 2) and on files that do
         * not. A failed ALTER is printed and swallowed, so the remaining columns and steps still
         * run.
         */
        private fun addOptionalPatientAndClinicColumns(db: SupportSQLiteDatabase?) {
            // Every helper takes a nullable db and returns early on null; each call in this file
            // passes the non-null db from migrate.
            if (db == null) return

            if (hasColumn(db, "patients", "create_method")) {
                try {
                    db.execSQL("ALTER TABLE patients  ADD COLUMN create_method TEXT")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            if (hasColumn(db, "clinic_settings", "is_tele_consultant")) {
                try {
                    db.execSQL("ALTER TABLE clinic_settings  ADD COLUMN is_tele_consultant TEXT")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            if (hasColumn(db, "clinic_settings", "clinic_auth_code")) {
                try {
                    db.execSQL("ALTER TABLE clinic_settings  ADD COLUMN clinic_auth_code TEXT")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        private fun addAppointmentLocationColumns(db: SupportSQLiteDatabase?) {
            if (db == null) return
            // Adds six nullable TEXT columns to appointments_details with no existence check, so
            // each must be absent; otherwise SQLite rejects the duplicate column and the exception
            // ends the migration.
            db.execFourSql(
                "ALTER TABLE appointments_details  ADD COLUMN lat_check_in TEXT",
                "ALTER TABLE appointments_details  ADD COLUMN lat_checkout TEXT",
                "ALTER TABLE appointments_details  ADD COLUMN lng_check_in TEXT",
                "ALTER TABLE appointments_details  ADD COLUMN lng_checkout TEXT"
            )
            db.execSQL("ALTER TABLE appointments_details  ADD COLUMN jhh_reason_id TEXT")
            db.execSQL("ALTER TABLE appointments_details  ADD COLUMN jhh_reason_text TEXT")
        }

        private fun addJhhSettingsAndDropChat(db: SupportSQLiteDatabase?) {
            if (db == null) return
            // Two new clinic_settings columns, then drops conversation and chat. These DROPs have
            // no IF EXISTS, so both tables must exist when a chain reaches this step.
            db.execFourSql(
                "ALTER TABLE clinic_settings  ADD COLUMN is_jhh_consultant TEXT",
                "ALTER TABLE clinic_settings  ADD COLUMN more_settings TEXT",
                "DROP TABLE conversation",
                "DROP TABLE chat"
            )
        }

        private fun addAppointmentStatus(db: SupportSQLiteDatabase?) {
            if (db == null) return
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given; every
            // existing appointment row gets 0.
            db.execSQL("ALTER TABLE appointments  ADD COLUMN appointment_status INTEGER NOT NULL DEFAULT 0")
        }

        private fun addCowinAndCorporateColumns(db: SupportSQLiteDatabase?) {
            if (db == null) return
            // Eight nullable TEXT columns on patients_details, passed four at a time to
            // execFourSql.
            db.execFourSql(
                "ALTER TABLE patients_details ADD COLUMN cowin_reg_name TEXT",
                "ALTER TABLE patients_details ADD COLUMN cowin_contact_no TEXT",
                "ALTER TABLE patients_details ADD COLUMN cowin_beneficiary_id TEXT",
                "ALTER TABLE patients_details ADD COLUMN identity_type TEXT"
            )
            db.execFourSql(
                "ALTER TABLE patients_details ADD COLUMN identity_no TEXT",
                "ALTER TABLE patients_details ADD COLUMN corporate_company TEXT",
                "ALTER TABLE patients_details ADD COLUMN corporate_emp_id TEXT",
                "ALTER TABLE patients_details ADD COLUMN corporate_relation TEXT"
            )
            // IF NOT EXISTS leaves an existing corporate_details table as it is, even if its
            // columns differ.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'corporate_details' ('id' TEXT NOT NULL, 'name' TEXT, 'clinic_id' TEXT,'is_deleted' INTEGER NOT NULL, PRIMARY KEY('id'))")
        }

        private fun addCorporateDepartmentAndSettingsIndex(db: SupportSQLiteDatabase?) {
            if (db == null) return
            db.execSQL("ALTER TABLE patients_details ADD COLUMN corporate_department TEXT")
            // slots is dropped without IF EXISTS, so it must exist.
            db.execSQL("DROP TABLE slots")
            // Created without IF NOT EXISTS. createClinicIndexes always comes next in the same
            // chain and repeats this index with IF NOT EXISTS, so it is not created twice.
            db.execSQL("CREATE INDEX index_clinic_settings_clinic_id ON clinic_settings (clinic_id)")
        }

        private fun createClinicIndexes(db: SupportSQLiteDatabase?) {
            if (db == null) return

            // Each index here uses IF NOT EXISTS, so the step succeeds whether or not the index is
            // already there; in chains from 8 or lower, the clinic_settings index was made by the
            // step before.
            db.execFourSql(
                "CREATE INDEX IF NOT EXISTS index_clinic_settings_clinic_id ON clinic_settings (clinic_id)",
                "CREATE INDEX IF NOT EXISTS index_clinic_doctors_clinic_id ON clinic_doctors (clinic_id)",
                "CREATE INDEX IF NOT EXISTS index_clinic_doctors_doctor_id ON clinic_doctors (doctor_id)",
                "CREATE INDEX IF NOT EXISTS index_clinic_cities_clinic_id ON clinic_cities (clinic_id)"
            )

            // clinic_cities ends with three single-column indexes: clinic_id above, then city and
            // area.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_clinic_cities_city ON clinic_cities (city)")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_clinic_cities_area ON clinic_cities (area)")
        }

        private fun addClinicDoctorsAndSpeciesColumns(db: SupportSQLiteDatabase?) {
            if (db == null) return
            // candeletereceipt uses NOT NULL DEFAULT 0 for the same ADD COLUMN rule as
            // appointment_status, so existing clinic_doctors rows get 0. species is created only
            // if absent.
            db.execFourSql(
                "ALTER TABLE clinic_doctors ADD COLUMN candeletereceipt INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE clinic_doctors ADD COLUMN extra_info TEXT",
                "CREATE TABLE IF NOT EXISTS 'species' ('id' TEXT NOT NULL, 'name' TEXT, PRIMARY KEY('id'))",
                "ALTER TABLE patients_details ADD COLUMN breed TEXT"
            )
            db.execSQL("ALTER TABLE patients_details ADD COLUMN color TEXT")
            db.execSQL("ALTER TABLE patients_details ADD COLUMN species_id TEXT")
        }

        private fun dropLegacyTablesAndAddNhColumns(db: SupportSQLiteDatabase?) {
            if (db == null) {
                return
            }
            // Ten legacy tables are dropped across these three batches, none with IF EXISTS, so
            // each must exist in a file reaching this step.
            db.execFourSql(
                "DROP TABLE procedures",
                "DROP TABLE procedures_group",
                "DROP TABLE advices",
                "DROP TABLE complaints"
            )

            db.execFourSql(
                "DROP TABLE diagnosis",
                "DROP TABLE hne",
                "DROP TABLE hne_parameters",
                "DROP TABLE tests"
            )

            db.execFourSql(
                "DROP TABLE vitals",
                "DROP TABLE timeline_folders",
                "ALTER TABLE patients_details ADD COLUMN nh_id TEXT",
                "ALTER TABLE patients_details ADD COLUMN extra_data TEXT"
            )

            // Adds patients.nh_id without a check. addPatientExternalTypeAndSalt runs later in
            // every chain that includes this step and finds the column through hasColumn, so it
            // does not add it again.
            db.execSQL("ALTER TABLE patients ADD COLUMN nh_id TEXT")
        }

        private fun addAppointmentExtraData(db: SupportSQLiteDatabase?) {
            if (db == null) {
                return
            }
            // Separate from the patients_details.extra_data column added in the previous step.
            db.execSQL("ALTER TABLE appointments_details ADD COLUMN extra_data TEXT")
        }

        private fun addPatientExternalTypeAndSalt(db: SupportSQLiteDatabase?) {
            if (db == null) {
                return
            }
            // external_patient_type and medicines.salt are added with no check, so both must be
            // absent. Only nh_id is checked, and a failed nh_id ALTER is printed and swallowed.
            db.execSQL("ALTER TABLE patients ADD COLUMN external_patient_type TEXT")
            if (hasColumn(db, "patients", "nh_id")) {
                try {
                    db.execSQL("ALTER TABLE patients ADD COLUMN nh_id TEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            db.execSQL("ALTER TABLE medicines ADD COLUMN salt TEXT")
        }

        private fun createClinicPatientsTable(db: SupportSQLiteDatabase?) {
            if (db == null) {
                return
            }
            // Last step of every chain. doctors and sms_templates are dropped without IF EXISTS
            // and must exist. clinic_patients gets the composite key (id, patient_id), and IF NOT
            // EXISTS leaves an existing table and its rows in place.
            db.execFourSql(
                "DROP TABLE doctors",
                "DROP TABLE sms_templates",
                "CREATE TABLE IF NOT EXISTS 'clinic_patients' ('id' TEXT NOT NULL, 'patient_id' TEXT NOT NULL, 'pt_unique_id' TEXT, 'case_id' TEXT, PRIMARY KEY('id','patient_id'))",
                "CREATE INDEX IF NOT EXISTS index_clinic_patients_id ON clinic_patients (id)"
            )
            db.execSQL("CREATE INDEX IF NOT EXISTS index_clinic_patients_patient_id ON clinic_patients (patient_id)")
            // Copies one row per patients row: patient_clinic_id to id, patient_id to patient_id,
            // patient_unique_id to pt_unique_id, patient_case_id to case_id. OR REPLACE merges
            // rows that share a key pair. For example, two patients rows with clinic c1 and
            // patient p1 leave one clinic_patients row, holding the values of the row inserted
            // last. id and patient_id are NOT NULL with no default, so source rows need non-null
            // values there, or SQLite aborts the insert.
            val migrationSql = """INSERT OR REPLACE INTO clinic_patients (id, patient_id, pt_unique_id, case_id)
SELECT patient_clinic_id, patient_id, patient_unique_id, patient_case_id FROM patients"""
            db.execSQL(migrationSql)
        }
    }

}
