/*
 * Connects the health parameter list layout to a HealthParameterViewModel. Its only behaviour is a
 * click on titleText, which opens AddParameterActivity for the view model's patient. The one
 * listener is attached when executeBindings runs with the invalidate-all bit 0x2 set, and the init
 * block arranges that pass. setViewModel only sets bit 0x1 and triggers a rebind that changes no
 * views. The click handler reads the view model when it fires, so it uses whichever one is set at
 * that moment.
 */
package com.talrilor.kivihealth.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterActivity
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterViewModel
import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterActivity

/**
 * Slot 0 is the root layout and slot 2 the header, and neither is passed to the super class; slots
 * 3, 4 and 5 are the toolbar, the list and the empty-state text, found by id.
 */
open class ActivityHealthParameterBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityHealthParameterBinding(
    component, view, os[1] as TextView,
    os[5] as TextView, os[4] as RecyclerView,
    os[3] as Toolbar
), OnClickListener.Listener {
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the start value of -1
     * becomes 0x2 when init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val onAddListener: OnClickListener

    /**
     * The source id is ignored because this layout has a single listener. The click is dropped
     * when the view model, a non-empty patientId or the activity is missing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int) {
        val viewModel: HealthParameterViewModel? = this.mViewModel
        if (viewModel != null) {
            val patientId: String? = viewModel.patientId
            if (patientId != null && patientId.length != 0) {
                val healthParameterActivity: HealthParameterActivity? = viewModel.activity
                if (healthParameterActivity != null) {
                    val launcher: ActivityResultLauncher<Intent> = healthParameterActivity.resultLauncher
                    val intent = Intent(
                        healthParameterActivity,
                        AddParameterActivity::class.java
                    )
                    // The result of AddParameterActivity returns through the activity's
                    // resultLauncher, not through this binding.
                    intent.putExtra("patient_id", patientId)
                    launcher.launch(intent)
                }
            }
        }
    }

    /**
     * For example, the first pass after init sees 0x2 and attaches onAddListener, while a later
     * pass after setViewModel sees only 0x1 and does nothing.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x2L != 0x0L) {
            titleText.setOnClickListener(onAddListener)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * No observable is registered here, so field changes never request a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setViewModel(viewModel: HealthParameterViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(640)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * mapBindings is told the array has 6 entries; slots 2 to 5 are found by view id, and
         * slots 0 and 1 come from binding tags.
         */
        init {
            sViewsWithIds.put(R.id.rlHeader, 2)
            sViewsWithIds.put(R.id.toolbar, 3)
            sViewsWithIds.put(R.id.recyclerViewHp, 4)
            sViewsWithIds.put(R.id.noHealthChart, 5)
        }
    }

    /**
     * Tags are cleared and the listener is created before invalidateAll requests the first bind,
     * which attaches it.
     */
    init {
        (os[0] as LinearLayout).setTag(null)
        titleText.setTag(null)
        setRootTag(view)
        onAddListener = OnClickListener(this, 1)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component, view, 6, null,
            sViewsWithIds
        )
    )

    /**
     * Only the viewModel variable is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as HealthParameterViewModel?)
            else -> return false
        }
        return true
    }
}
