package unnamed

import android.window.OnBackInvokedCallback

// mode 0 tolerates a missing action, modes 1 and 2 run a function, any other mode runs a Runnable
class ActionBackCallback(val action: Any?, val mode: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (mode) {
            // A null action is ignored here.
            0 -> {
                (action as (() -> Unit)?)?.invoke()
            }

            // A null action or one that is not a function throws.
            1 -> {
                (action as (() -> Unit)).invoke()
            }

            // Same as mode 1.
            2 -> {
                (action as (() -> Unit)).invoke()
            }

            else -> {
                (action as (Runnable)).run()
            }
        }
    }
}
