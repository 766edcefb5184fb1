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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutProductInventoryRowItemBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryFragment
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockFragment
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockFragment
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment
import com.talrilor.kivihealth.model.request.InventoryActionType
import com.talrilor.kivihealth.base.BaseFragment
import android.widget.TextView
import java.util.function.Predicate

/** Stock consumed from a lot reaches the backend stand-in with the lot the screen's label names; the lots answer keeps each lot's stock. */
@RunWith(RobolectricTestRunner::class)
class InventoryStockTest {
    companion object {
        private lateinit var backend: Backend
        private val http = OkHttpClient()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            SessionStandIn.start() // the app's screens reach this one
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            SessionStandIn.backend.stop()
        }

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

        /** An item as the clinic's web desk keeps it on SessionStandIn's stand-in (nothing in the app creates one); returns the stand-in's store. */
        fun item(): Any = Backend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(SessionStandIn.backend).also { store ->
            store.javaClass.getDeclaredMethod("put", String::class.java, JsonObject::class.java).apply { isAccessible = true }
                .invoke(store, "inventoryitems", JsonParser.parseString("""{"inventoryid":7,"name":"Gauze"}"""))
        }

        fun navOf(activity: InventoryActivity) = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager

        /** The form's one action, in its toolbar, tapped by its word at a finger's size. */
        fun done(activity: InventoryActivity, word: String) {
            SessionStandIn.laidOut(activity.window.decorView, 411, 891)
            SessionStandIn.byWord(activity.binding.toolbar, word).also { assertTrue("$word is ${it.width}x${it.height}", it.width >= 48 && it.height >= 48) }.performClick()
        }

        /** The form of the stock list's one row's menu action [menuRow], opened by touch from the list (where a saved form returns). */
        fun <T : BaseFragment<*, *>> open(activity: InventoryActivity, menuRow: Int, form: Class<T>): T {
            val nav = navOf(activity)
            SessionStandIn.waitFor { (nav.primaryNavigationFragment as? ProductInventoryFragment)?.view != null }
            val list = (nav.primaryNavigationFragment as ProductInventoryFragment).binding.inventoryRecyclerView
            SessionStandIn.waitFor { list.adapter!!.itemCount == 1 }
            val screen = { SessionStandIn.laidOut(activity.window.decorView, 411, 891) }
            SessionStandIn.waitFor { screen(); list.childCount == 1 } // the row shows on the phone's screen
            SessionStandIn.touch(DataBindingUtil.getBinding<LayoutProductInventoryRowItemBinding>(list.getChildAt(0))!!.menuButton)
            val action = { screen().findViewById<View>(menuRow) } // in the row's menu bubble
            SessionStandIn.waitFor { action()?.isLaidOut == true }
            SessionStandIn.touch(action()) // a finger on the action where it shows
            SessionStandIn.waitFor { form.isInstance(nav.primaryNavigationFragment) && nav.primaryNavigationFragment!!.view != null }
            return form.cast(nav.primaryNavigationFragment)
        }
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

    @Test @Config(application = android.app.Application::class)
    fun consumingStockSendsTheLabelledLotOfTheItem() {
        AndroidKeyStoreProvider.install()
        val token = logIn("stock@clinic.test")
        val dataManager = AppDataManager(RuntimeEnvironment.getApplication()).apply {
            setAuthToken(token)
            setCurrentClinicId("c1")
        }
        val apiHelper = apiHelper(dataManager)
        // a lot of item 7 as the add-stock page stores it
        runBlocking { apiHelper.inventoryReq(InventoryReq("7", InventoryActionType.ADD, 10.0, "B1", "2026-12-01", "", 5.0)) }

        val viewModel = ConsumeStockViewModel(apiHelper, Dispatchers.IO)
        viewModel.inventoryItems = Gson().fromJson("""{"inventoryid":7,"name":"Gauze"}""", InventoryItems::class.java)
        viewModel.getLots()
        assertEquals(Status.SUCCESS, awaitResult(viewModel).status)
        assertEquals(listOf("B1, stock-10"), viewModel.lotLabels)

        viewModel.consumeStock(InventoryReq("", 2, 3.0, viewModel.lotLabels[0], "2026-12-02", "used"))
        assertEquals(Status.SUCCESS, awaitResult(viewModel).status)

        val lot = JsonParser.parseString(get("kivi-gateway/doctor/inventory/v1/inventory/lots?itemid=7", token, "c1"))
            .asJsonObject["result"].asJsonObject["inventoryLots"].asJsonArray.single().asJsonObject
        assertEquals("B1", lot["batchnumber"].asString)
        assertEquals(7, lot["totalquantity"].asInt) // the 3 used came off the lot the label names
    }

    /** Stock consumed while the lot picker is hidden (no lot named) still reaches the stand-in, rather than ending the app. */
    @Test @Config(application = android.app.Application::class)
    fun consumingStockWithNoLotNamedIsSent() {
        AndroidKeyStoreProvider.install()
        val dataManager = AppDataManager(RuntimeEnvironment.getApplication()).apply {
            setAuthToken(logIn("nolot@clinic.test"))
            setCurrentClinicId("c1")
        }
        val apiHelper = apiHelper(dataManager)
        runBlocking { apiHelper.inventoryReq(InventoryReq("8", InventoryActionType.ADD, 10.0, "B1", "2026-12-01", "", 5.0)) }
        val viewModel = ConsumeStockViewModel(apiHelper, Dispatchers.IO)
        viewModel.inventoryItems = Gson().fromJson("""{"inventoryid":8,"name":"Cotton"}""", InventoryItems::class.java)
        viewModel.getLots()
        assertEquals(Status.SUCCESS, awaitResult(viewModel).status)

        viewModel.consumeStock(InventoryReq("", 2, 1.0, "", "2026-12-02", "used")) // the form sends "" while its lot group is hidden
        assertEquals(Status.SUCCESS, awaitResult(viewModel).status)
    }

    /** The stock list's row menu, touched, opens the add, consume and wastage forms, stock added through its add form becomes a lot with its stock on the stand-in, and stock consumed or wasted through the consume and wastage forms' lot pickers comes off that lot. */
    @Test @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun stockRowOpensTheFormsAndAddedStockBecomesALot() {
        AndroidKeyStoreProvider.install()
        val dataManager = SessionStandIn.logIn()
        val store = item()
        val lots = {
            val lots = http.newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/inventory/v1/inventory/lots?itemid=7")
                .header("authorization", dataManager.authToken!!).header("x-clinic-id", dataManager.currentClinicId!!).build()).execute().body!!.string()
            JsonParser.parseString(lots).asJsonObject["result"].asJsonObject["inventoryLots"].asJsonArray.map { it.asJsonObject }
        }
        val stock = { lots().map { it["totalquantity"].asInt } }
        val activity = Robolectric.buildActivity(InventoryActivity::class.java).setup().get()
        val nav = navOf(activity)
        open(activity, R.id.consumeStockView, ConsumeStockFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        open(activity, R.id.wastageStockView, WastageStockFragment::class.java).binding.apply {
            imageView.performClick() // the wastage panel's arrow folds the panel away
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            assertEquals(View.GONE, divider.visibility)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        open(activity, R.id.addStockView, AddStockFragment::class.java).apply {
            binding.apply { fourthEditText.setText("10"); firstEditText.setText("B1") }
            SessionStandIn.views(view!!).filterIsInstance<TextView>().single { it.hint?.toString() == "Expiry date" }.text = "2027-01-31" // as its date picker sets it
        }
        done(activity, "Add")
        SessionStandIn.waitFor { stock() == listOf(10) } // the lot, with its stock, in the lots answer the consume and wastage forms read
        assertEquals("2027-01-31", lots().single()["expiresat"].asString) // the date under "Expiry date" is the lot's expiry
        SessionStandIn.waitFor { (nav.primaryNavigationFragment as? ProductInventoryFragment)?.view != null } // the saved form returns to the list
        open(activity, R.id.consumeStockView, ConsumeStockFragment::class.java).binding.apply {
            SessionStandIn.waitFor { spinner.adapter?.count == 1 && group.visibility == View.VISIBLE } // the lot picker, once the lots are read
            SessionStandIn.laidOut(spinner).setSelection(0) // the lot is picked (the picker's handler colours its row)
            editTextFirst.setText("3"); editTextSecond.setText("used")
        }
        done(activity, "Done")
        SessionStandIn.waitFor { stock() == listOf(7) } // the 3 used came off the lot
        open(activity, R.id.wastageStockView, WastageStockFragment::class.java).binding.apply {
            SessionStandIn.waitFor { spinner.adapter?.count == 1 && group.visibility == View.VISIBLE }
            SessionStandIn.laidOut(spinner).setSelection(0)
            quantityInput.setText("2"); reasonInput.setText("expired")
        }
        done(activity, "Done")
        SessionStandIn.waitFor { stock() == listOf(5) } // the 2 wasted came off the lot
        val figures = { // the list's row: quantity, purchase, used, wastage
            (nav.primaryNavigationFragment as? ProductInventoryFragment)?.takeIf { it.view != null }
                ?.let { SessionStandIn.laidOut(it.binding.inventoryRecyclerView).getChildAt(0) }?.let { DataBindingUtil.getBinding<LayoutProductInventoryRowItemBinding>(it)!! }
                ?.run { listOf(statisticsOne, statisticsThree, statisticsFour, statisticsFive).map { it.valueTv.text.toString() } }
        }
        SessionStandIn.waitFor { figures() == listOf("5", "10", "3", "2") } // as they stand after the stock added, used and wasted
        val row = DataBindingUtil.getBinding<LayoutProductInventoryRowItemBinding>(SessionStandIn.laidOut((nav.primaryNavigationFragment as ProductInventoryFragment).binding.inventoryRecyclerView, 411, 891).getChildAt(0))!!
        for ((label, value) in listOf("Quantity" to "5", "Total purchase" to "10", "Total used" to "3", "Wastage" to "2")) { // each label shows over its own value
            val block = SessionStandIn.byWord(row.root, label).parent as View
            assertTrue(label, SessionStandIn.byWord(block, value).run { width > 0 && top >= SessionStandIn.byWord(block, label).bottom })
        }
        val bounds = row.run { listOf(statisticsOne, statisticsTwo, statisticsThree, statisticsFour, statisticsFive, headerStatistics) }.map { block ->
            IntArray(2).also { block.root.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + block.root.width, it[1] + block.root.height) }
        }
        for (a in bounds) assertTrue("$a in $bounds", !a.isEmpty && a.right <= 411 && bounds.none { it !== a && Rect.intersects(it, a) }) // no block on another, all on the screen
        val find = store.javaClass.getDeclaredMethod("find", String::class.java, Predicate::class.java).apply { isAccessible = true }
        val wasted = find.invoke(store, "inventorylots", Predicate<JsonObject> { it["type"].asString == "1" }) as List<*>
        assertEquals("expired", (wasted.single() as JsonObject)["actionreason"].asString) // with the reason given
    }
}
