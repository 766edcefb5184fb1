package com.talrilor.kivihealth

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.keystore.AndroidKeyStoreProvider
import stubs.meeting.MeetingServer

/**
 * The start command (README): launches the app under Robolectric as Android would, with the
 * stand-ins running on loopback (the clinic backend, the meeting service, the device key store):
 * the manifest's Application, then the launcher activity,
 * then each activity it starts (the host grants what a screen asks for). It prints the activity it
 * reaches with its view tree and saves a screenshot of it (property kivi.screenshot, default
 * target/launch.png). Property kivi.steps goes on from there, steps split by ';':
 * `type:<view id or text>=<text>`, `click:<view id or text>`, `back`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class Launcher {

    companion object {
        private var backend: Backend? = null
        private var meeting: MeetingServer? = null

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            AndroidKeyStoreProvider.install()
            backend = Backend.start(0)
            System.setProperty("kivi.backend", backend!!.url())
            meeting = MeetingServer.start(0)
            System.setProperty("lorlania.meeting.url", meeting!!.url())
            println("backend stand-in: ${backend!!.url()}, meeting stand-in: ${meeting!!.url()}")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            backend?.stop()
            meeting?.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The permission requests the host has answered. */
    private val answered = HashSet<Any>()

    @Test
    fun launch() {
        // Frames come only as the clock moves (settle moves it), so a screen that animates for ever still settles.
        ShadowChoreographer.setPaused(true)
        // a value every phone has (the meeting screens send it when they join); Robolectric leaves it unset
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "launcher-device")
        var activity = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (step in System.getProperty("kivi.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("step: $step")
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "type" -> (find(activity, arg.substringBefore('=')) as TextView).text = arg.substringAfter('=')
                "click" -> find(activity, arg).let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }
                    .performClick()
                "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            activity = settle(activity)
        }
        println("reached: ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
        screenshot(activity.window.decorView)
    }

    /** Starts the activity of [intent] and each one it starts in turn; returns the last. */
    private fun follow(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        return settle(activity)
    }

    /** Answers permission requests, runs the main looper, and follows a started activity. */
    private fun settle(activity: Activity): Activity {
        repeat(50) {
            val shadow = shadowOf(activity)
            shadow.lastRequestedPermission?.takeIf { answered.add(it) }?.let { request ->
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(
                    request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
                )
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) return follow(next)
            Thread.sleep(100)
        }
        return activity
    }

    /** The view with the id [name], else the shown view whose text or hint is [name] (as a person finds a control by its word). */
    private fun find(activity: Activity, name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return (if (id != 0) activity.findViewById(id) else null) ?: byText(activity.window.decorView, name)
            ?: error("no view $name on ${activity.javaClass.simpleName}")
    }

    private fun byText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && (view.text.toString() == text || view.hint?.toString() == text) || view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { byText(view.getChildAt(it), text) }
        else -> null
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = ((view as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: view.contentDescription)?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }

    private fun screenshot(view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("kivi.screenshot", "target/launch.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
