/*
 * Runs a lifecycle-scoped effect and its cleanup in response to lifecycle events, keeping the
 * effect's result in ref between the two calls. Kind 0 pairs resume with pause; any other kind
 * pairs start with stop.
 */
package unnamed

class LifecycleEffectObserver(
    val owner: androidx.lifecycle.LifecycleOwner,
    val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val function: kotlin.jvm.functions.Function1<Any?, Any?>,
    val kind: Int
) : androidx.lifecycle.LifecycleEventObserver {

    override fun onStateChanged(
        source: androidx.lifecycle.LifecycleOwner,
        event: androidx.lifecycle.Lifecycle.Event
    ) {
        when (kind) {
            // Lifecycle.Event ordinals: 1 is ON_START, 2 is ON_RESUME, 3 is ON_PAUSE and 4 is
            // ON_STOP; all other events are ignored.
            0 -> when (event.ordinal) {
                2 -> ref.element = function.invoke(owner as androidx.lifecycle.compose.LifecycleResumePauseEffectScope)
                3 -> {
                    // This stays null until a resume has run, so a pause before that does nothing.
                    val r = ref.element as androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult?
                    if (r != null) {
                        r.runPauseOrOnDisposeEffect()
                    }
                }
            }
            else -> when (event.ordinal) {
                1 -> ref.element = function.invoke(owner as androidx.lifecycle.compose.LifecycleStartStopEffectScope)
                4 -> {
                    val r = ref.element as androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult?
                    if (r != null) {
                        r.runStopOrDisposeEffect()
                    }
                }
            }
        }
    }
}
