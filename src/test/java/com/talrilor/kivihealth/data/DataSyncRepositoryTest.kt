package com.talrilor.kivihealth.data

import android.os.Looper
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
            backend = Backend.start(0)
            System.setProperty("kivi.backend", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()
    }

    private fun signUpClinic(): String {
        val body = """{"doctorDetails":{"email":"sync@clinic.test","password":"secret","name":"Dr Sync"},
            "clinicDetails":{"basicDetails":{"name":"Sync Clinic"}}}"""
        val answer = OkHttpClient().newCall(
            Request.Builder().url(backend.url() + "api/doctorapi/signup")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
        return JsonParser.parseString(answer).asJsonObject["result"].asJsonObject["clinicId"].asString
    }

    private fun awaitSync(sync: DataSyncRepository) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(600))
            if (sync.syncStatus.value == 1) return
            Thread.sleep(50)
        }
        throw AssertionError("the sync did not finish")
    }

    @Test
    fun aPatientAddedOnTheDeviceIsPushedAndComesBackFromTheServer() {
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        val clinicId = signUpClinic()
        val dataManager = AppDataManager(context).apply {
            setUserEmail("sync@clinic.test")
            setUserPassword("secret")
            setCurrentClinicId(clinicId)
            setAuthToken("expired")
        }
        val module = NetworkModule()
        val gson = Gson()
        val client = module.provideOkHttpClient(
            module.providesAuthenticationInterceptor(
                context, dataManager, gson, module.provideAuthRepository(gson, backend.url()), Dispatchers.Unconfined
            ),
            module.providesHttpLoggingInterceptor()
        )
        val apiHelper = ApiHelper(
            module.provideApiService(module.provideRetrofit1(client, gson, backend.url())),
            module.provideApiRequestInterface2(module.provideRetrofit2(client, gson, backend.url()))
        )
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val io = Dispatchers.IO
        val patients = PatientRepository(db.patientDao(), db.clinicPatientDao(), apiHelper, dataManager, io)
        val sync = DataSyncRepository(
            dataManager, apiHelper, patients, PatientDetailsRepository(db.patientDetailsDao(), io),
            AppointmentRepository(db.appointmentDao(), apiHelper, dataManager, patients, io),
            AppointmentDetailsRepository(db.appointmentDetailsDao(), io), db.localImageDao(), io
        )
        val uniqueId = "local-1"
        runBlocking {
            db.patientDao().insertPatient(Patient(id = uniqueId, firstName = "Asha", clinicId = clinicId, uniqueId = uniqueId, patientUpload = 1))
            db.patientDetailsDao().insertPatient(details(uniqueId, clinicId))
        }

        sync.startSync(true)
        awaitSync(sync)

        assertNotEquals("expired", dataManager.authToken)
        val liveId = runBlocking { db.patientDao().getPatientByUniqueId(uniqueId) }!!.id
        assertNotEquals("the server's id replaces the local one", uniqueId, liveId)

        runBlocking { db.patientDao().deleteById(liveId) }
        sync.startSync(false)
        awaitSync(sync)

        assertEquals("Asha", runBlocking { db.patientDao().getPatientByLiveId(liveId) }?.firstName)
    }

    private fun details(uniqueId: String, clinicId: String) = PatientDetails(
        0, "Asha", null, "Rao", "female", null, null, null, null, null, "9000000001", null, "C-1", 0, clinicId, 0, uniqueId, 1,
        null, null, "30", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
    )
}
