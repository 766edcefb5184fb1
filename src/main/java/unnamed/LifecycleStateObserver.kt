/*
 * One LifecycleEventObserver serves four kinds of object, with type choosing how source and
 * argument are cast. Type 0 pairs a NavBackStackEntry with a FragmentNavigator. Type 1 pairs a
 * LifecycleController with a Job. Type 2 adds or removes a MenuProvider on a MenuHostHelper as the
 * owner crosses RESUMED. Any other type refreshes permission states on one chosen event. Each
 * branch acts only on the events or states its checks name, and every other event passes with no
 * effect.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

import kotlinx.coroutines.Job

class LifecycleStateObserver(
    val type: Int,
    val source: Any,
    val argument: Any
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (type) {
            0 -> {
                val entry = argument as NavBackStackEntry
                val backStack = (source as FragmentNavigator).b().e.value
                // On resume the entry is handled only while it is still in the list read from
                // b().e.value. An entry no longer in that list is ignored.
                if (event == Lifecycle.Event.ON_RESUME && backStack.contains(entry)) {
                    if (FragmentNavigator.n()) {
                        entry.toString()
                        owner.toString()
                    }
                    (source).b().b(entry)
                }
                // On destroy the same call is made without the presence check.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.n()) {
                        entry.toString()
                        owner.toString()
                    }
                    (source).b().b(entry)
                }
            }

            1 -> {
                val source = source as LifecycleController
                val argument = argument as Job
                // A destroyed owner calls f(null) on the job and a() on the controller. This test
                // comes first, so the comparisons below never see DESTROYED.
                if (owner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    argument.f(null)
                    source.a()
                } else if (owner.lifecycle.currentState.compareTo(source.b) < 0) {
                    source.c.a = true
                } else if (source.c.a) {
                    // When c.b is already set, this throws instead of clearing the flag.
                    if (source.c.b) {
                        throw IllegalStateException("Cannot resume a finished dispatcher")
                    }
                    source.c.a = false
                    source.c.a()
                }
            }

            2 -> {
                val source = source as MenuHostHelper
                // Adding on the event from c(RESUMED) and removing on the one from a(RESUMED) ties
                // the provider to the resumed period. Each change runs source.a afterwards.
                val upEvent = Lifecycle.Event.c(Lifecycle.State.RESUMED)
                val argument = argument as MenuProvider
                if (event == upEvent) {
                    source.b.add(argument)
                    source.a.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // On destroy, source.b(argument) is called instead of editing the list
                    // directly.
                    source.b(argument)
                } else if (event == Lifecycle.Event.a(Lifecycle.State.RESUMED)) {
                    source.b.remove(argument)
                    source.a.run()
                }
            }

            else -> if (event == source as Lifecycle.Event) {
                // Only permissions whose status is not Granted are refreshed; the value from b()
                // is written into d.value.
                val permissionList = argument as List<MutablePermissionState>
                permissionList.forEach { permission ->
                    if (permission.status != PermissionStatus.Granted) {
                        val status = permission.b()
                        permission.d.value = status
                    }
                }
            }

        }
    }

}
