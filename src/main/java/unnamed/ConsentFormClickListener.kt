/*
 * Turns a click on a consent form row into one call to the row holder's onItemClickCallback,
 * passing the holder's current adapter position, its consentForm and an event type picked by
 * switchingField: 0 full view, 1 delete, 2 edit, and any other value mark as default.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormAdapter
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormEventType

class ConsentFormClickListener(
    @JvmField val holder: ConsentFormAdapter.ConsentFormViewHolder,
    @JvmField val switchingField: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (switchingField) {
            0 -> {
                val position: Int = holder.bindingAdapterPosition
                val form = holder.consentForm
                val type = ConsentFormEventType.FULL_VIEW
                // consentForm must be set before the click, or the !! throws a
                // NullPointerException; the position is read at click time, so it reflects any
                // moves since binding.
                holder.onItemClickCallback.invoke(position, form!!, type)
                return
            }
            1 -> {
                val position: Int = holder.bindingAdapterPosition
                val form = holder.consentForm
                val type = ConsentFormEventType.DELETE
                holder.onItemClickCallback.invoke(position, form!!, type)
                return
            }
            2 -> {
                val position: Int = holder.bindingAdapterPosition
                val form = holder.consentForm
                val type = ConsentFormEventType.EDIT
                holder.onItemClickCallback.invoke(position, form!!, type)
                return
            }
            else -> {
                val position: Int = holder.bindingAdapterPosition
                val form = holder.consentForm
                // Every switchingField other than 0, 1 or 2, negatives included, lands here.
                val type = ConsentFormEventType.MARK_AS_DEFAULT
                holder.onItemClickCallback.invoke(position, form!!, type)
                return
            }
        }
    }
}
