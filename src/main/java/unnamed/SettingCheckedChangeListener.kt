/*
 * Handles four kinds of setting switches with one checked-change listener, reading its untyped
 * owner, payload and extra as different types for each kind. Every branch colours a title black
 * when checked and hintColorNew when unchecked, then passes the new state to a callback. Kinds 0
 * and 1 take a fragment for context, a Pair whose second element is the title TextView, and a
 * Boolean callback. Kind 2 and every other kind take a row binding, a view holder and a Setting.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.model.response.Setting
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SettingAdapter
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SmsPatientSettingAdapter

/**
 * Kind 0 expects an ASCalendarFragment, kind 1 a CalendarFragment, kind 2 a SettingAdapter holder,
 * and any other value a SmsPatientSettingAdapter holder.
 */
class SettingCheckedChangeListener (
    val kind: Int,
    private val owner: Any,
    private val payload: Any,
    private val extra: Any
) : android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Needed because casting extra to a function type cannot check its parameter types at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // This cast smart-casts owner for requireContext below and throws
                // ClassCastException if owner is another type.
                owner as ASCalendarFragment
                // Only the pair's second element is read; the first is ignored.
                val titleTextView = payload as Pair<*, *>
                val onShowSettingEnableCallback = extra as (Boolean) -> Unit
                (titleTextView.second as TextView).setTextColor(
                    ContextCompat.getColor(
                        owner.requireContext(),
                        if (isChecked) R.color.black else R.color.hintColorNew
                    )
                )
                // Called after the colour change, so the title already reflects the new state.
                onShowSettingEnableCallback.invoke(isChecked)
            }
            1 -> {
                // Same steps as kind 0, but with a CalendarFragment as the context source.
                owner as CalendarFragment
                val titleTextView = payload as Pair<*, *>
                val onCallbackSettingEnableCallback = extra as (Boolean) -> Unit
                (titleTextView.second as TextView).setTextColor(
                    ContextCompat.getColor(
                        owner.requireContext(),
                        if (isChecked) R.color.black else R.color.hintColorNew
                    )
                )
                onCallbackSettingEnableCallback.invoke(isChecked)
            }
            2 -> {
                val itemBinding = owner as LayoutSettingItemRowBinding
                val holder = payload as SettingAdapter.SettingViewHolder
                val item = extra as Setting
                itemBinding.titleView.setTextColor(
                    if (isChecked) {
                        holder.context.getColorCompat(R.color.black)
                    } else {
                        holder.context.getColorCompat(R.color.hintColorNew)
                    }
                )
                // The position is read when the switch is toggled, not when it is bound, so it
                // follows later moves of the row.
                holder.onItemClickCallback.invoke(item, holder.adapterPosition, isChecked)
            }
            else -> {
                val itemBinding = owner as LayoutSettingItemRowBinding
                val holder = payload as SmsPatientSettingAdapter.SmsPatientSettingViewHolder
                val item = extra as Setting
                itemBinding.titleView.setTextColor(
                    if (isChecked) {
                        holder.context.getColorCompat(R.color.black)
                    } else {
                        holder.context.getColorCompat(R.color.hintColorNew)
                    }
                )
                // This callback takes position first, then the setting's field name, with a null
                // field sent as an empty string.
                holder.onItemClickCallback.invoke(holder.adapterPosition, item.field ?: "", isChecked)
            }
        }
    }
}
