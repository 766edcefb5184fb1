package com.talrilor.kivihealth.ui

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.ui.landing.LandingFragment
import com.talrilor.kivihealth.ui.login.LoginFragment
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.utils.KiviUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The session jobs' common ground: the backend stand-in with one signed-up doctor, the app logged
 * in as that doctor the way the log-in leaves it, and a person's taps and typing on Compose screens.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
object SessionStandIn {
    const val EMAIL = "rao@clinic.test"
    const val PASSWORD = "Secret@123"
    lateinit var backend: Backend
    private val http = OkHttpClient()

    fun start() {
        backend = Backend.start(0)
        System.setProperty("kivi.backend", backend.url())
        post("api/doctorapi/signup", null, """{"doctorDetails":{"name":"Dr Rao","email":"$EMAIL","password":"${KiviUtils.sha1Hex(PASSWORD)}"},
            "clinicDetails":{"basicDetails":{"name":"Rao Clinic"}}}""")
    }

    fun post(path: String, token: String?, json: String): JsonObject {
        val request = Request.Builder().url(backend.url() + path).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", it) }
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The stand-in's answer to a log-in with this password (its `result`, null when refused). */
    fun authenticate(password: String): JsonObject? =
        post("api/doctorapi/authenticate", null, """{"email":"$EMAIL","password":"${KiviUtils.sha1Hex(password)}"}""")["result"]
            ?.takeIf { it.isJsonObject }?.asJsonObject

    /** The log-in on the screens, as a user makes it: the landing's e-mail, then the password; the app's first sync follows. */
    fun logInOnScreens() {
        val login = Robolectric.buildActivity(LoginNavActivity::class.java).setup().get()
        val nav = login.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val current = { nav.childFragmentManager.primaryNavigationFragment }
        waitFor { current() is LandingFragment }
        (current() as LandingFragment).binding.apply { searchInput.setText(EMAIL); skipButton.performClick() }
        waitFor { current() is LoginFragment }
        (current() as LoginFragment).binding.apply { inputPassword.setText(PASSWORD); logInButton.performClick() }
    }

    /** Stores what the log-in and the first sync store: the clinic, token, email, password, current clinic. */
    fun logIn(): AppDataManager {
        val token = authenticate(PASSWORD)!!["accessToken"].asString
        val clinic = post("api/clinicapi/getClinics", token, "{}")["result"].asJsonObject.getAsJsonArray("cliniclist")[0].asJsonObject
        runBlocking { AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).clinicDao().insertAll(listOf(Gson().fromJson(clinic, Clinic::class.java))) }
        return AppDataManager(RuntimeEnvironment.getApplication()).apply {
            setAuthToken(token)
            setUserEmail(EMAIL)
            setUserPassword(KiviUtils.sha1Hex(PASSWORD))
            setCurrentClinicId(clinic["id"].asString)
        }
    }

    /** Lets the main looper and the screen's frames run until [done] holds (calls go to the stand-in on other threads). */
    fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun composeRoot(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        root.measureAndLayoutForTest()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun shows(activity: Activity, text: String) = nodes(activity).any { n -> texts(n).any { text in it } }

    private fun withText(activity: Activity, text: String) = nodes(activity).first { n -> texts(n).any { it == text } }

    private fun up(node: SemanticsNode, has: (SemanticsNode) -> Boolean): SemanticsNode =
        generateSequence(node) { it.parent }.first(has)

    /** Where the text [text] lies in the window, in pixels (unclipped: it may lie past the window's edge). */
    fun boundsOf(activity: Activity, text: String) = withText(activity, text).let { Rect(it.positionInWindow, it.size.toSize()) }

    /** Taps the control that shows [text] (a text, or the button or row holding it). */
    fun tap(activity: Activity, text: String) {
        up(withText(activity, text)) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Taps the [index]th button on the screen (for buttons that show no text). */
    fun tapButton(activity: Activity, index: Int) {
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[index]
            .config[SemanticsActions.OnClick].action!!()
    }

    /** Taps the control holding the picture described as [description]; a disabled one fails the test. */
    fun tapPicture(activity: Activity, description: String) {
        val picture = nodes(activity).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val control = up(picture) { SemanticsActions.OnClick in it.config }
        org.junit.Assert.assertFalse("$description is disabled", SemanticsProperties.Disabled in control.config)
        control.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Types [value] into the field that shows [hint] while empty. */
    fun type(activity: Activity, hint: String, value: String) {
        up(withText(activity, hint)) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** A finger's press and release at ([x], [y]) in [view], its middle unless given, given to its window: what shows on top at that spot takes it. */
    fun touch(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for ((time, action) in listOf(0L to MotionEvent.ACTION_DOWN, 60L to MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at[0] + x, at[1] + y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Waits until [view] is laid out and shown, scrolls it onto the screen and touches it. */
    fun touchWhenShown(view: View) {
        waitFor { view.isLaidOut && view.isShown }
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        touch(view)
    }

    /** A finger put near the top of [view], drawn 300 px down and lifted, given to its window (a pull to refresh). */
    fun pull(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        var (y, time) = at[1] + 10f to 0L
        fun finger(action: Int) = view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at[0] + view.width / 2f, y, 0))
        finger(MotionEvent.ACTION_DOWN)
        repeat(20) { y += 15; time += 16; finger(MotionEvent.ACTION_MOVE) }
        finger(MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** [root] and every view under it. */
    fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The view under [root] that shows [word] (its text, or its description for an image); of several, the one that can be tapped. */
    fun byWord(root: View, word: String): View {
        val found = views(root).filter { (it as? android.widget.TextView)?.text?.toString() == word || it.contentDescription?.toString() == word }
        return found.singleOrNull() ?: found.single { it.hasOnClickListeners() }
    }

    /** Lays [view] out at a fixed size, as a screen would (Robolectric lays out only what a test asks for). */
    fun <T : View> laidOut(view: T, width: Int = 480, height: Int = 1600): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    /** Picks the entry [id] of the popup menu a row has just opened (the appcompat popup, which Robolectric doesn't track). */
    fun pickFromPopup(activity: Activity, id: Int) {
        fun lists(v: View): List<android.widget.ListView> = if (v is android.widget.ListView) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager).views.flatMap { lists(it) }.last()
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }
}
