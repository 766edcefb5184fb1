/*
 * Sends calls through the client that NetworkModule builds, against a LocalServer that accepts
 * only the token "fresh". It answers the authenticate path with loginAnswer and answers amazonaws
 * paths freely. AppDataManager starts with the stale token, stored email, password, clinic and
 * user id. A 401 should make the interceptor log in with those, store the new token and repeat the
 * call. The server's request list, kept in arrival order, shows each step.
 */
package com.talrilor.kivihealth.network

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talrilor.kivihealth.data.AppDataManager
import di.NetworkModule
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** The headers every backend call carries, and the silent re-login when the server answers 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationInterceptorTest {
    private lateinit var dataManager: AppDataManager
    /**
     * A var, so a test can make the re-login refuse before it calls.
     */
    private var loginAnswer = """{"status":1,"statusCode":200,"result":{"accessToken":"fresh"}}"""
    /**
     * The when branches are checked in order, so authenticate and amazonaws requests succeed
     * before the token check is reached.
     */
    private val server = LocalServer { request ->
        when {
            request.path.endsWith("api/doctorapi/authenticate") -> 200 to loginAnswer
            request.path.contains("amazonaws.com") -> 200 to ""
            request.headers["authorization"] == "fresh" -> 200 to """{"status":1,"statusCode":200}"""
            else -> 401 to """{"status":0,"statusCode":401}"""
        }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        dataManager = AppDataManager(RuntimeEnvironment.getApplication())
        dataManager.setAuthToken("stale")
        dataManager.setUserEmail("doc@clinic.test")
        dataManager.setUserPassword("secret")
        dataManager.setCurrentClinicId("c1")
        // Written straight to the preferences; it comes back as the x-doctor-id header.
        dataManager.userPreferences.encryptedPreferences.edit().putString("user_id", "d1").commit()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Built anew on each call from the current dataManager and server URL.
     */
    private fun client(): OkHttpClient {
        val module = NetworkModule()
        val gson = Gson()
        val interceptor = module.providesAuthenticationInterceptor(
            RuntimeEnvironment.getApplication(), dataManager, gson, module.provideAuthRepository(gson, server.url), Dispatchers.Unconfined
        )
        return module.provideOkHttpClient(interceptor, module.providesHttpLoggingInterceptor())
    }

    /**
     * server.url ends in "/", so paths are given without a leading slash.
     */
    private fun get(path: String) = client().newCall(Request.Builder().url(server.url + path).build()).execute()

    @Test
    fun aRejectedTokenIsRenewedWithTheStoredLoginAndTheCallRepeated() {
        val response = get("api/clinicapi/getClinics")

        // A 200 shows the repeated call carried the renewed token.
        assertEquals(200, response.code)
        assertEquals("fresh", dataManager.authToken)
        // Destructuring needs at least three recorded requests: the rejected call, the login and
        // the retry.
        val (first, login, retry) = server.requests
        assertEquals("stale", first.headers["authorization"])
        // The login body carries the stored email and password exactly as they were set.
        val credentials = JsonParser.parseString(login.body).asJsonObject
        assertEquals("doc@clinic.test", credentials["email"].asString)
        assertEquals("secret", credentials["password"].asString)
        assertNull("the re-login goes out without the rejected token", login.headers["authorization"])
        assertEquals("fresh", retry.headers["authorization"])
        // These ids come from the stored user id and current clinic.
        assertEquals("d1", retry.headers["x-doctor-id"])
        assertEquals("c1", retry.headers["x-clinic-id"])
        assertEquals("android", retry.headers["fromplatform"])
        assertEquals("android", JsonParser.parseString(retry.headers["x-device-info"]).asJsonObject["fromplatform"].asString)
    }

    @Test
    fun aFailedReloginEndsTheCall() {
        // With the login refused, the interceptor has no new token to retry with.
        loginAnswer = """{"status":0,"statusCode":401}"""

        val failure = runCatching { get("api/clinicapi/getClinics") }.exceptionOrNull()

        // The call ends in an IOException, and the stale token stays stored.
        assertTrue(failure is IOException)
        assertEquals("stale", dataManager.authToken)
    }

    @Test
    fun storageUploadsGoOutWithoutTheAppHeaders() {
        get("presigned/bucket.amazonaws.com/video.mp4")

        // single shows there was no 401, no login and no retry.
        val upload = server.requests.single()
        assertNull(upload.headers["authorization"])
        assertFalse(upload.headers.containsKey("x-clinic-id"))
    }
}
