/*
 * Builds ApiHelper from NetworkModule's own providers, pointed at a LocalServer, and checks the
 * Resource that getClinics returns for each kind of answer. The server reads the answer field on
 * every request, so each test sets answer before it calls. Both Retrofit instances share one
 * client and one URL, so every request lands on that server.
 */
package com.talrilor.kivihealth.network

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.talrilor.kivihealth.data.AppDataManager
import di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** How ApiHelper turns the backend's answers, and failures to get one, into a Resource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiHelperTest {
    /**
     * Read by the server's lambda at request time; the default is HTTP 200 with an empty body.
     */
    private var answer = 200 to ""
    /**
     * LocalServer starts when it is constructed, so it is listening before setUp runs.
     */
    private val server = LocalServer { answer }
    private lateinit var apiHelper: ApiHelper

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        // A stored token gives the authentication interceptor something to send.
        val dataManager = AppDataManager(context).apply { setAuthToken("token") }
        val module = NetworkModule()
        val gson = Gson()
        val client = module.provideOkHttpClient(
            module.providesAuthenticationInterceptor(
                context, dataManager, gson, module.provideAuthRepository(gson, server.url), Dispatchers.Unconfined
            ),
            module.providesHttpLoggingInterceptor()
        )
        apiHelper = ApiHelper(
            module.provideApiService(module.provideRetrofit1(client, gson, server.url)),
            module.provideApiRequestInterface2(module.provideRetrofit2(client, gson, server.url))
        )
    }

    @After
    fun tearDown() = server.close()

    /**
     * Runs getClinics to completion on the test thread.
     */
    private fun clinics() = runBlocking { apiHelper.getClinics() }

    @Test
    fun anAcceptedAnswerCarriesItsResult() {
        answer = 200 to """{"status":1,"statusCode":200,"message":"ok","result":{"cliniclist":[{"id":"c1","name":"Main"}]}}"""

        val resource = clinics()

        assertEquals(Status.SUCCESS, resource.status)
        assertEquals("Main", resource.data!!.clinicList!!.single().name)
    }

    @Test
    fun anAnswerWithoutSuccessFails() {
        // HTTP 200 with status 0 still gives FAILURE, with the body's message as the Resource
        // message.
        answer = 200 to """{"status":0,"statusCode":200,"message":"No clinics"}"""
        assertEquals(Resource(Status.FAILURE, "No clinics", null), clinics())

        // The message is itself JSON of field errors; the values joined in order give "Email
        // taken. " + "Mobile taken." = "Email taken. Mobile taken.".
        answer = 200 to """{"status":0,"statusCode":409,"message":"{\"email\":\"Email taken. \",\"mobile\":\"Mobile taken.\"}"}"""
        assertEquals("the field errors are joined", "Email taken. Mobile taken.", clinics().message)
    }

    @Test
    fun anHttpErrorFailsWithTheServersMessage() {
        // A 500 answer's own message field becomes the Resource message.
        answer = 500 to """{"message":"Server is down"}"""

        val resource = clinics()

        assertEquals(Status.FAILURE, resource.status)
        assertEquals("Server is down", resource.message)
        assertNull(resource.data)
    }

    @Test
    fun noNetworkIsToldApartFromAFailure() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(Resource(Status.NETWORK_UNAVAILABLE, "No Internet Connection", null), clinics())
        // The offline check comes before any request, so the server records nothing.
        assertEquals("nothing went out", 0, server.requests.size)
    }
}
