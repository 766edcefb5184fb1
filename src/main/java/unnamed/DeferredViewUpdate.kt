/*
 * A Runnable that later refreshes one row of the medicine-templates list: every kind tells the
 * fragment's adapter that the item at position changed, and nothing happens while the adapter is
 * null.
 */
package unnamed

import com.talrilor.kivihealth.ui.ehr.pad.medicines.template.MedicinesTemplatesFragment

class DeferredViewUpdate(
    val fragment: MedicinesTemplatesFragment,
    val position: Int,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val adapter = fragment.adapter;
                adapter?.notifyItemChanged(position)
            }
            else -> {
                val adapter = fragment.adapter;
                adapter?.notifyItemChanged(position)
            }
        }
    }
}
