package com.talrilor.kivihealth.ui.inventory

import android.os.Looper
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockViewModel
import di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** J72: stock consumed from a lot reaches the backend stand-in with the lot the screen's label names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InventoryStockTest {
    companion object {
        private lateinit var backend: Backend
        private val http = OkHttpClient()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /** Signs a doctor up and logs in on the stand-in; returns the token. */
        fun logIn(email: String): String {
            post("api/doctorapi/signup", """{"doctorDetails":{"email":"$email","password":"pw","name":"Dr A"},
                "clinicDetails":{"basicDetails":{"name":"Clinic"}}}""")
            val login = post("api/doctorapi/authenticate", """{"email":"$email","password":"pw"}""")
            return JsonParser.parseString(login).asJsonObject["result"].asJsonObject["accessToken"].asString
        }

        fun post(path: String, json: String): String = http.newCall(
            Request.Builder().url(backend.url() + path).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()

        fun get(path: String, token: String, clinic: String): String = http.newCall(
            Request.Builder().url(backend.url() + path).header("authorization", token).header("x-clinic-id", clinic).build()
        ).execute().body!!.string()
    }

    private fun apiHelper(dataManager: AppDataManager): ApiHelper {
        val context = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        val gson = Gson()
        val client = module.provideOkHttpClient(
            module.providesAuthenticationInterceptor(
                context, dataManager, gson, module.provideAuthRepository(gson, backend.url()), Dispatchers.Unconfined
            ),
            module.providesHttpLoggingInterceptor()
        )
        return ApiHelper(
            module.provideApiService(module.provideRetrofit1(client, gson, backend.url())),
            module.provideApiRequestInterface2(module.provideRetrofit2(client, gson, backend.url()))
        )
    }

    private fun awaitResult(viewModel: ConsumeStockViewModel): Resource<*> {
        var result: Resource<*>? = null
        viewModel.resultCallback = { if (it?.status != Status.LOADING) result = it }
        val until = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun consumingStockSendsTheLabelledLotOfTheItem() {
        AndroidKeyStoreProvider.install()
        val token = logIn("stock@clinic.test")
        val dataManager = AppDataManager(RuntimeEnvironment.getApplication()).apply {
            setAuthToken(token)
            setCurrentClinicId("c1")
        }
        val apiHelper = apiHelper(dataManager)
        // a lot of item 7 as the add-stock page stores it
        runBlocking { apiHelper.inventoryReq(InventoryReq("7", 1, 10.0, "B1", "2026-12-01", "", 5.0)) }

        val viewModel = ConsumeStockViewModel(apiHelper, Dispatchers.IO)
        viewModel.inventoryItems = Gson().fromJson("""{"inventoryid":7,"name":"Gauze"}""", InventoryItems::class.java)
        viewModel.getLots()
        assertEquals(Status.SUCCESS, awaitResult(viewModel).status)
        assertEquals(listOf("B1"), viewModel.lotLabels)

        viewModel.consumeStock(InventoryReq("", 2, 3.0, viewModel.lotLabels[0], "2026-12-02", "used"))
        assertEquals(Status.SUCCESS, awaitResult(viewModel).status)

        val lots = JsonParser.parseString(get("kivi-gateway/doctor/inventory/v1/inventory/lots", token, "c1"))
            .asJsonObject["result"].asJsonObject["inventoryLots"].asJsonArray
        val consumed = lots.last().asJsonObject
        assertEquals("7", consumed["item"].asString)
        assertEquals(2, consumed["type"].asInt)
        assertEquals(3.0, consumed["quantity"].asDouble, 0.0)
        assertEquals("B1", consumed["batchnumber"].asString)
    }
}
