/*
 * Wires DataSyncRepository as the app does, with NetworkModule's client and interceptors,
 * ApiHelper, and repositories over an in-memory Room database, against a Backend on a free port
 * that starts once for the class. Each wiring stores an email, the password "secret" and the token
 * "expired", so the first authorised call has to log in again with those credentials. One test
 * pushes a locally added patient and checks that the server's id comes back and that a later sync
 * restores the row. The other changes a visit while its push answer is held in an interceptor and
 * checks that the change reaches the server too. awaitSync drives the main looper until syncStatus
 * is 1.
 */
package com.talrilor.kivihealth.data

import android.os.Looper
import android.view.View
import com.talrilor.kivihealth.data.db.model.AppointmentData
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetViewModel
import androidx.room.Room
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.db.model.PatientDetails
import com.talrilor.kivihealth.data.repository.AppointmentDetailsRepository
import com.talrilor.kivihealth.data.repository.AppointmentRepository
import com.talrilor.kivihealth.data.repository.DataSyncRepository
import com.talrilor.kivihealth.data.repository.PatientDetailsRepository
import com.talrilor.kivihealth.data.repository.PatientRepository
import com.talrilor.kivihealth.network.ApiHelper
import di.NetworkModule
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/**
 * The sync job against the backend stand-in: a patient added on the device is pushed, gets the
 * server's id back, and a later sync brings the server's row into the local database. The calls
 * start with no valid token, so the app logs in with the stored email and password on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataSyncRepositoryTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun start() {
            // Port 0 picks a free port; the URL is set as kivi.backend, so code that reads that
            // property finds this server.
            backend = Backend.start(0)
            System.setProperty("kivi.backend", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()
    }

    /**
     * Calls the backend directly, outside the app's client; it adds Authorization only when a
     * token is given and returns the "result" member of the JSON answer.
     */
    private fun post(path: String, token: String?, body: String) = OkHttpClient().newCall(
        Request.Builder().url(backend.url() + path).apply { token?.let { header("Authorization", it) } }
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string().let { JsonParser.parseString(it).asJsonObject["result"] }

    /**
     * The password "secret" matches the one that app() stores, so the app's login can succeed.
     */
    private fun signUpClinic(email: String = "sync@clinic.test"): String =
        post("api/doctorapi/signup", null, """{"doctorDetails":{"email":"$email","password":"secret","name":"Dr Sync"},
            "clinicDetails":{"basicDetails":{"name":"Sync Clinic"}}}""").asJsonObject["clinicId"].asString

    /**
     * Each of up to 200 rounds moves the main looper's clock by 600 ms and then sleeps 50 ms of
     * real time; this lets posted LiveData values and delayed work run until syncStatus reaches 1.
     */
    private fun awaitSync(sync: DataSyncRepository) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(600))
            if (sync.syncStatus.value == 1) return
            Thread.sleep(50)
        }
        // Fails after the 200 rounds instead of hanging.
        throw AssertionError("the sync did not finish")
    }

    @Test
    fun aPatientAddedOnTheDeviceIsPushedAndComesBackFromTheServer() {
        AndroidKeyStoreProvider.install()
        val clinicId = signUpClinic()
        val (dataManager, db, sync) = app(clinicId)
        val uniqueId = "local-1"
        runBlocking {
            // The id and uniqueId are both "local-1", so a different id after the sync shows that
            // the server's id was written back.
            db.patientDao().insertPatient(Patient(id = uniqueId, firstName = "Asha", clinicId = clinicId, uniqueId = uniqueId, patientUpload = 1))
            db.patientDetailsDao().insertPatient(details(uniqueId, clinicId))
        }

        sync.startSync(true)
        awaitSync(sync)

        // The token changed from "expired", so the authentication interceptor logged in with the
        // stored email and password.
        assertNotEquals("expired", dataManager.authToken)
        val liveId = runBlocking { db.patientDao().getPatientByUniqueId(uniqueId) }!!.id
        assertNotEquals("the server's id replaces the local one", uniqueId, liveId)

        // The row is deleted locally, so only the next sync can bring it back under its server id.
        runBlocking { db.patientDao().deleteById(liveId) }
        sync.startSync(false)
        awaitSync(sync)

        assertEquals("Asha", runBlocking { db.patientDao().getPatientByLiveId(liveId) }?.firstName)
    }

    /** The sync as the app wires it, logged in as [email] of [clinicId] (with an expired token), on an empty database; [onAnswer] sees each answer first. */
    private fun app(clinicId: String, email: String = "sync@clinic.test", onAnswer: (okhttp3.Request) -> Unit = {}): Wired {
        val context = RuntimeEnvironment.getApplication()
        // Same email and password as the signup; the token "expired" forces the login path on the
        // first call.
        val dataManager = AppDataManager(context).apply {
            setUserEmail(email)
            setUserPassword("secret")
            setCurrentClinicId(clinicId)
            setAuthToken("expired")
        }
        val module = NetworkModule()
        val gson = Gson()
        // The extra interceptor calls onAnswer after proceed returns, so the hook runs once the
        // answer has arrived but before the caller gets it; Dispatchers.Unconfined runs the
        // interceptor's login without a separate dispatcher.
        val client = module.provideOkHttpClient(
            module.providesAuthenticationInterceptor(
                context, dataManager, gson, module.provideAuthRepository(gson, backend.url()), Dispatchers.Unconfined
            ),
            module.providesHttpLoggingInterceptor()
        ).newBuilder().addInterceptor { chain -> chain.proceed(chain.request()).also { onAnswer(chain.request()) } }.build()
        val apiHelper = ApiHelper(
            module.provideApiService(module.provideRetrofit1(client, gson, backend.url())),
            module.provideApiRequestInterface2(module.provideRetrofit2(client, gson, backend.url()))
        )
        // Main-thread queries are allowed because the test reads rows with runBlocking on its own
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val io = Dispatchers.IO
        val patients = PatientRepository(db.patientDao(), db.clinicPatientDao(), apiHelper, dataManager, io)
        val appointments = AppointmentRepository(db.appointmentDao(), apiHelper, dataManager, patients, io)
        val details = AppointmentDetailsRepository(db.appointmentDetailsDao(), io)
        // The sync shares its repositories with the sheet's view model, so the sheet's saves and
        // the sync work on the same rows.
        val sync = DataSyncRepository(
            dataManager, apiHelper, patients, PatientDetailsRepository(db.patientDetailsDao(), io),
            appointments, details, db.localImageDao(), io
        )
        return Wired(dataManager, db, sync, CalendarBottomSheetViewModel(dataManager, appointments, details, sync, apiHelper))
    }

    /**
     * Destructured by the first test, which leaves sheet unused.
     */
    private data class Wired(val dataManager: AppDataManager, val db: AppDatabase, val sync: DataSyncRepository, val sheet: CalendarBottomSheetViewModel)

    /**
     * A visit marked "Waiting" is pushed, and marked "Engaged" (saved to its pending row, as the appointment sheet
     * saves) while that push's answer is on its way; the engaged visit reaches the server too.
     */
    @Test
    fun anEditSavedWhileItsVisitIsBeingPushedIsPushedNext() {
        AndroidKeyStoreProvider.install()
        val clinicId = signUpClinic("visits@clinic.test")
        /**
         * Logs in directly to get a token and the doctor id for seeding the server.
         */
        val login = post("api/doctorapi/authenticate", null, """{"email":"visits@clinic.test","password":"secret"}""").asJsonObject
        val token = login["accessToken"].asString
        /**
         * Seeds the server with patient p-Ravi and appointment a-Ravi at 11:00 today, so the first
         * sync downloads the visit.
         */
        post("api/clinicapi/pushmydatas", token, """{"clinicid":"$clinicId","patients":[{"uniqueid":"p-Ravi","personaldetails":{"firstname":"Ravi","localid":"1"}}],
            "appointments":[{"uniqueid":"a-Ravi","doctor":"${login["doctorid"].asString}","patientdetails":{"uniqueid":"p-Ravi"},
            "timingdetails":{"date":"${java.time.LocalDate.now()}","time":"11:00","duration":"15"},"appointmentstatus":{},"teleappointment":{}}]}""")
        /**
         * Counts pushmydatas answers; only the first one triggers the edit.
         */
        val pushes = java.util.concurrent.atomic.AtomicInteger()
        /**
         * lateinit because the hook given to app() refers to app itself.
         */
        lateinit var app: Wired
        app = app(clinicId, "visits@clinic.test") { request ->
            if (request.url.encodedPath.endsWith("pushmydatas") && pushes.incrementAndGet() == 1) { // the check-in's push has reached the server
                app.sheet.appointmentData.appointment!!.apply { engagedDateTime = "${System.currentTimeMillis() / 1000}"; appointmentStatus = 2 }
                app.sheet.saveAppointment(app.sheet.appointmentData.patient!!.id, null, null)
                val until = System.currentTimeMillis() + 30_000
                while (runBlocking { app.db.appointmentDetailsDao().getAppointmentByUniqueId("a-Ravi") }?.engagedDateTime == null && System.currentTimeMillis() < until) Thread.sleep(20)
            }
        }
        app.sync.startSync(false) // the first sync brings the visit
        awaitSync(app.sync)
        /**
         * Loads the downloaded visit and its patient into the sheet, as the sheet holds them when
         * a visit is opened.
         */
        val visit = runBlocking { app.db.appointmentDao().getAppointmentByIdsForKotlin("a-Ravi", null) }!!
        app.sheet.appointmentData = AppointmentData(runBlocking { app.db.patientDao().getPatientByLiveId(visit.patientId) }, visit, null)
        /**
         * The clicked view's tag chooses the status that onCompleteClicked saves.
         */
        app.sheet.onCompleteClicked(View(RuntimeEnvironment.getApplication()).apply { tag = "Waiting" }) // saved, then pushed by its own sync
        /**
         * Reads a-Ravi from the server's appointment list over raw HTTP, outside the app.
         */
        val onServer = { post("api/doctorapi/appointmentlist", token, """{"clinicid":"$clinicId","lastSync":0,"page":0}""").asJsonObject
            .getAsJsonArray("appointments").map { it.asJsonObject }.single { it["uniqueid"].asString == "a-Ravi" } }
        /**
         * Status 2 on the server means the edit saved during the held push was pushed afterwards.
         */
        SessionStandIn.waitFor { onServer()["appointmentstatus"].asInt == 2 }
        /**
         * A non-null check-in time shows that the "Waiting" push reached the server as well.
         */
        assertEquals(false, onServer()["checkindatetime"].isJsonNull)
    }

    /**
     * Positional values: last name "Rao", phone, clinic code "C-1", the clinic id, the local
     * uniqueId and age "30".
     */
    private fun details(uniqueId: String, clinicId: String) = PatientDetails(
        0, "Asha", null, "Rao", "female", null, null, null, null, null, "9000000001", null, "C-1", 0, clinicId, 0, uniqueId, 1,
        null, null, "30", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
    )
}
