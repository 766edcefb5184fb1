/*
 * Adapts a one-argument callback: type 0 forwards the Int argument as a string, and any other type
 * forwards it cast to Clinic.
 */
package unnamed

import com.talrilor.kivihealth.data.db.model.Clinic

class ForwardingCallback(
    val type: Int, val callback: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Unit {
        when (type) {
            0 -> {
                callback!!.invoke((p1 as Int?).toString())
            }
            1 -> {
                callback?.invoke(p1 as Clinic)
            }
            else -> {
                callback?.invoke(p1 as Clinic)
            }
        }
    }
}
