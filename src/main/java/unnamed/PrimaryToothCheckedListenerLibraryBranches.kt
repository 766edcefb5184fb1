package unnamed

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

// Material Chip's own checked-change lambda that R8 had merged into unnamed.PrimaryToothCheckedListener, lifted out
// of it with its id: the material jar holds it itself, and this copy can't compile (Chip's private listener fields
// under R8 names). It stays out of the build.
class PrimaryToothCheckedListenerLibraryBranches constructor(
    val target: Any,
    val caseKind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (caseKind) {
            3 -> {
                val target = target as Chip
                val internalListener = target.y
                // When target.y is set it is called and target.x is skipped. x is only notified
                // when y is null.
                when {
                    internalListener != null -> {
                        internalListener.a(target, isChecked)
                        throw NullPointerException()
                    }
                    internalListener == null -> {
                        val listener = target.x
                        listener?.onCheckedChanged(buttonView, isChecked)
                    }
                }
            }
        }
    }
}
