/*
 * A lifecycle observer whose kind selects how each event acts on target. Kind 0 handles fragment
 * destruction for a FragmentNavigator, and kind 1 copies the event's target state into a
 * NavController and its back-stack entries. Kind 2 toggles state saving on a SavedStateRegistry,
 * kind 3 forwards the event to a function, and other kinds dispose a compose view on destroy. The
 * target is cast for each kind, so a kind that does not match its target throws ClassCastException
 * on the first event.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.SavedStateRegistry

class LifecycleEventDispatcher(private val target: Any, private val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val navigator = target as FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    // The newest back-stack entry whose id equals the fragment's tag is picked;
                    // when nothing matches, the event is ignored.
                    val entry = navigator.state.backStack.value
                        .lastOrNull { it.id == fragment.tag }
                    if (entry != null) {
                        if (FragmentNavigator.n()) {
                            entry.toString()
                            source.toString()
                        }
                        navigator.state.b(entry)
                    }
                }
            }

            1 -> {
                val controller = target as NavController
                controller.s = event.targetState
                if (controller.c != null) {
                    for (entry in controller.backQueue) {
                        entry.s = event.targetState
                        entry.updateState()
                    }
                }
            }

            2 -> {
                val registry = target as SavedStateRegistry
                // Saving is allowed only between ON_START and ON_STOP; any other event leaves the
                // flag as it was.
                if (event == Lifecycle.Event.ON_START) {
                    registry.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isAllowingSavingState = false
                }
            }

            3 -> {
                val dispatcher = target as (Lifecycle.Event) -> Unit
                dispatcher(event)
            }

            else -> if (event == Lifecycle.Event.ON_DESTROY) {
                val composeView = target as AbstractComposeView
                composeView.disposeComposition()
            }
        }
    }
}
