/*
 * Runs one of many unrelated library actions from a single Runnable. `$type` chooses the action
 * and `$this` is the one captured object, which each branch casts to the type it needs. Most
 * branches are a cast followed by one call. The longer ones recompute a ComputableLiveData value
 * under a flag, replay a hover-exit event, run semantics checks inside trace sections, and diff
 * two semantics trees for content capture. Nothing is stored between runs except what the target
 * objects themselves hold.
 */
package unnamed

import android.os.Build
import android.os.Trace
import android.view.View
import androidx.activity.ComponentDialog
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.c
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.ComputableLiveData
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import kotlin.collections.CollectionsKt

/**
 * Library code lifted out of its jars: the branches of [DispatchRunnable2] that only library lambdas
 * (Fragment, Lifecycle, Activity, CameraX, Compose, ExoPlayer, calendar view) use, merged into it by R8.
 * They call R8-shortened or private library members, and Compose's AndroidComposeView is a class file
 * javac can't read ("undeclared type variable: T"), so this file stays out of the build; the libraries
 * run their own lambdas.
 */
class DispatchRunnable2LibraryBranches(val `$this`: Any, val `$type`: Int) :
    Runnable {

    // the session config is not kept
    constructor(listener: SessionConfig.ErrorListener, config: SessionConfig) : this(listener, 13)

    // the flag is not kept
    constructor(callback: AudioSource.AudioSourceCallback, flag: Boolean) : this(callback, 7)

    /**
     * `$type` picks the branch. Any value not listed lands in the final branch and casts `$this`
     * to DefaultTimeBar, so a mismatched pair fails there with ClassCastException instead of being
     * ignored.
     */
    override fun run() {
        when(`$type`) {
            25 -> {

                // The fixed value 4 goes to FragmentTransition.c along with the list; a `$this`
                // that is not an ArrayList throws ClassCastException.
                FragmentTransition.c(`$this` as ArrayList<View>, 4)

            }

            20 -> {

                ((`$this` as ComputableLiveData<Any?>)).run {

                    // Set whenever this pass computed at least one value; together with c it
                    // decides whether the outer loop goes round again.
                    var diged: Boolean

                    // The outer loop repeats only if a value was posted and c is true again after
                    // d was released, which catches a set of c that landed between the inner
                    // loop's last check and the release. If d was already taken, diged stays false
                    // and the run ends at once.
                    do {

                        diged = false
                        // Only a run that flips d from false to true enters; a concurrent run
                        // skips the body. The finally below sets d back even when a() throws.
                        if (d.compareAndSet(false, true)) {
                            // as long as it is invalid, keep computing.
                            var value: Any? = null
                            try {
                                // Each swap of c from true to false triggers one more a() call. If
                                // c turns true again while a() runs, the loop computes once more,
                                // and only the last value is kept.
                                while (c.compareAndSet(true, false)) {
                                    diged = true
                                    value = a()
                                }
                                // Posts only when something was computed, so a run that found c
                                // already false posts nothing rather than null.
                                if (diged)
                                    b.postValue(value)
                            } finally {
                                // release compute lock
                                d.set(false)
                            }
                        }
                    } while (diged && c.get())

                }

            }

            19 -> {

                ComponentDialog.a(`$this` as ComponentDialog)

            }

            24 -> {

                val analyticsCollector = (`$this` as DefaultAnalyticsCollector)
                // The same event time from j0 goes both to o0 and into the MultiRoleAdapter of
                // kind 21; u.d() runs only after o0 returns.
                val eventTime: AnalyticsListener.EventTime = analyticsCollector.j0()
                analyticsCollector.o0(
                    eventTime,
                    1028,
                    MultiRoleAdapter(eventTime, 21)
                )
                analyticsCollector.u.d()

            }

            26 -> {

                // A new exception is built on each run and handed to the completer.
                val e = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                (`$this` as CallbackToFutureAdapter.Completer<*>).d(e)

            }

            12 -> {

                (`$this` as androidx.camera.core.impl.CameraCaptureCallback).a()

            }

            28 -> {

                (`$this` as DefaultSurfaceProcessor).y = true
                // y is already true when a() runs, because it is set on the line above.
                `$this`.a()

            }

            13 -> {

                (`$this` as SessionConfig.ErrorListener).a()

            }

            5 -> {

                // Nothing happens unless c() returns true. When it does, view.w(true) and the l
                // and k calls run before either tree is read.
                val contentCaptureManager = `$this` as AndroidContentCaptureManager
                if (contentCaptureManager.c()) {
                    val view = contentCaptureManager.p
                    view.w(true)
                    contentCaptureManager.l(view.semanticsOwner.a(), contentCaptureManager.D)
                    contentCaptureManager.k(view.semanticsOwner.a(), contentCaptureManager.D)
                    // In the map returned by b(), a holds the metadata words and b the keys;
                    // further below, c holds the values at the same indexes as the keys.
                    val newTree = contentCaptureManager.b()
                    val newKeys = newTree.b
                    val newMetadata = newTree.a
                    // Metadata words are read up to the second-to-last one. With three words,
                    // lastGroup is 1; with fewer than two words it is negative and the walk is
                    // skipped.
                    val lastGroup = newMetadata.size - 2
                    val oldTree = contentCaptureManager.C
                    // walks the hash table eight slots per metadata word; a slot byte below 0x80 is in use
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = newMetadata[group]
                            // The mask is 0x8080808080808080. The test equals it only when every
                            // byte of word has its top bit set and its lowest bit clear, so such a
                            // group has no slot in use and is skipped whole.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Before the last group, group - lastGroup is negative, its
                                // inverse is non-negative and the shift gives 0, so 8 slots are
                                // read. At group == lastGroup the inverse is -1, the shift gives
                                // 1, and 7 slots are read. With lastGroup 1, group 0 reads 8 slots
                                // and group 1 reads 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // The lowest byte of word belongs to the current slot, and
                                    // word is shifted right by 8 after each slot, so slot 3 is
                                    // examined after three shifts.
                                    if ((word and 0xffL) < 0x80L) {
                                        // The key index is group times 8 plus slot: group 2, slot
                                        // 5 gives index 21.
                                        val id = newKeys[(group shl 3) + slot]
                                        val oldNode = oldTree.c(id) as SemanticsNodeCopy?
                                        val newNode = newTree.c(id) as SemanticsNodeWithAdjustedBounds?
                                        val newSemanticsNode = newNode?.a
                                        // A key found in the new tree must have a node. If it does
                                        // not, the message goes to c and the run stops with
                                        // NullPointerException.
                                        if (newSemanticsNode == null) {
                                            c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val newConfig = newSemanticsNode.d
                                        val composeViewId = newSemanticsNode.g
                                        val newProperties = newConfig.p
                                        // A node absent from the old tree has no earlier text, so
                                        // its text is sent whenever it carries the
                                        // SemanticsProperties.u entry. A node present in both
                                        // trees is sent only when the old and new texts differ.
                                        if (oldNode == null) {
                                            for (newEntry in newConfig) {
                                                if (newEntry.key == SemanticsProperties.u) {
                                                    // The text is taken from the list through
                                                    // CollectionsKt.z; a missing list gives null.
                                                    val newValue = newProperties[SemanticsProperties.u] as List<*>?
                                                    val newText = (if (newValue != null) CollectionsKt.z(newValue) else null) as AnnotatedString?
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        // Reporting needs API 29 or later and a non-null
                                                        // session in r; without either, the change is not
                                                        // sent. A node whose id maps to no virtual id throws
                                                        // NullPointerException.
                                                        contentCaptureManager.r?.let { session ->
                                                            val virtualId = session.a(composeViewId)
                                                            virtualId?.let { session.c(it, newText.toString()) }
                                                                ?: run {
                                                                c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (newEntry in newConfig) {
                                                if (newEntry.key == SemanticsProperties.u) {
                                                    val oldValue = oldNode.a.p[SemanticsProperties.u] as List<*>?
                                                    val oldText = (if (oldValue != null) CollectionsKt.z(oldValue) else null) as AnnotatedString?
                                                    val newValue = newProperties[SemanticsProperties.u] as List<*>?
                                                    val newText = (if (newValue != null) CollectionsKt.z(newValue) else null) as AnnotatedString?
                                                    if (oldText != newText) {
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            contentCaptureManager.r?.let { session ->
                                                                val virtualId = session.a(composeViewId)
                                                                virtualId?.let { session.c(it, newText.toString()) } ?: run {
                                                                    c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the final group reads fewer than 8 slots, so this break
                                // ends the whole walk once that group is done.
                                if (slotCount != 8) break
                            }
                            // This also ends the walk when the last group was skipped for having
                            // no slot in use.
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // oldTree and C are the same map. Clearing it here and refilling it below
                    // replaces the old snapshot with the tree just compared, so the next run diffs
                    // against this one.
                    contentCaptureManager.C.d()
                    val currentTree = contentCaptureManager.b()
                    val currentKeys = currentTree.b
                    val currentValues = currentTree.c
                    val currentMetadata = currentTree.a
                    val lastCurrentGroup = currentMetadata.size - 2
                    if (lastCurrentGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastCurrentGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 0x80L) {
                                        val index = (group shl 3) + slot
                                        val id = currentKeys[index]
                                        val node = currentValues[index] as SemanticsNodeWithAdjustedBounds
                                        // Each current node is stored under its id as a
                                        // SemanticsNodeCopy built with a fresh b() result.
                                        oldTree.i(id, SemanticsNodeCopy(node.a, contentCaptureManager.b()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastCurrentGroup) break
                            group++
                        }
                    }
                    // The root copy in D is replaced only after the map is refilled, and E is
                    // cleared at the same point, so both describe the same pass.
                    contentCaptureManager.D = SemanticsNodeCopy(view.semanticsOwner.a(), contentCaptureManager.b())
                    contentCaptureManager.E = false
                }

            }

            11 -> {

                CalendarView.o0(`$this` as CalendarView)

            }

            10 -> {

                ((`$this` as MonthCalendarLayoutManager).U.adapter as MonthCalendarAdapter).C()

            }

            3 -> {

                val view = `$this` as AndroidComposeView
                // K0 is cleared before the event is checked, so it stays false even when the
                // checks below throw.
                view.K0 = false
                // E0 must hold an event here. A null throws NullPointerException, and an event
                // whose masked action is not 10 throws IllegalStateException with the message
                // below.
                val event = view.E0!!
                if (event.getActionMasked() != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.M(event)

            }

            4 -> {

                val androidComposeViewAccessibilityDelegateCompat = `$this` as androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
                AndroidComposeViewAccessibilityDelegateCompat.N
                // Each Trace section sits in try/finally, so begin and end stay paired even when w
                // or n throws. J is cleared only when both return normally.
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeViewAccessibilityDelegateCompat.d.w(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    androidComposeViewAccessibilityDelegateCompat.n()
                } finally {
                    Trace.endSection()
                }
                androidComposeViewAccessibilityDelegateCompat.J = false

            }

            7 -> {

                `$this` as AudioSource.AudioSourceCallback

            }

            else -> {

                DefaultTimeBar.f0
                val timeBar = `$this` as DefaultTimeBar
                // Reached for every type not listed above.
                timeBar.f(false)

            }
        }
    }

}
