package com.talrilor.kivihealth.ui.clinicsettings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.SessionStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The clinic-settings screens as the program opens them (MainActivity's "clinic settings" entry starts
 * ClinicSettingsNavActivity with page_name; its menu follows the stand-in's available modules), and
 * the stand-in's clinic-settings calls as the web would make them.
 */
class ClinicSettingsScreens(private val pageName: String = "") {
    val dataManager: AppDataManager = SessionStandIn.logIn()
    private val token = dataManager.authToken!!
    private val clinic = dataManager.currentClinicId!!
    private val http = OkHttpClient()
    lateinit var activity: ClinicSettingsNavActivity
    lateinit var controller: ActivityController<ClinicSettingsNavActivity>

    /** Starts the screen the way MainActivity.openClinicSettings does; returns its menu once the modules are in. */
    fun open(): ClinicSettingsFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ClinicSettingsNavActivity::class.java).putExtra("page_name", pageName)
        controller = Robolectric.buildActivity(ClinicSettingsNavActivity::class.java, intent).setup()
        activity = controller.get()
        SessionStandIn.waitFor { current() is ClinicSettingsFragment }
        val menu = current() as ClinicSettingsFragment
        SessionStandIn.waitFor { (menu.viewModel as ClinicSettingsViewModel).availableModules != null }
        return menu
    }

    fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The pager page of type [T] of the current (tab) screen, once its view is up. */
    inline fun <reified T : Fragment> page(): T {
        SessionStandIn.waitFor { current()?.childFragmentManager?.fragments?.any { it is T && it.view != null } == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the tab's posted jump to its page
        return current()!!.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Taps the toolbar's "Done"/"Next" action. */
    fun done() = (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()

    /** The text field a person finds under [hint] on [page]. */
    fun field(page: Fragment, hint: String): EditText = page.requireView().allViews.filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    /** Taps the toolbar's "+" action. */
    fun plus() = activity.binding.toolbar.menu.performIdentifierAction(R.id.action_plus, 0)

    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        SessionStandIn.waitFor { list.childCount >= count }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun call(path: String, method: String, json: String?): JsonObject {
        val request = Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/clinic-settings/v1/" + path)
            .header("Authorization", token).header("x-clinic-id", clinic)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The stand-in's answer to a GET of clinic-settings [path] (its `result`). */
    fun get(path: String): JsonObject = call(path, "GET", null)["result"].asJsonObject

    /** The stand-in's list answer to a GET of clinic-settings [path]. */
    fun list(path: String) = call(path, "GET", null)["result"].asJsonArray

    fun put(path: String, json: String) = call(path, "PUT", json)

    fun delete(path: String) = call(path, "DELETE", null)
}
