/*
 * Connects the graph screen's layout to a GraphViewModel. It finds the layout's views, attaches
 * three click listeners to the header images, and routes each click back through
 * _internalCallbackOnClick by its source id. Each click reads the view model at the moment it
 * happens, so replacing the view model needs no rebinding of the listeners. A bit mask in
 * mDirtyFlags records what changed: setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the mask under the object lock before touching any view.
 * The listeners are attached only on a pass that sees the invalidate-all bit.
 */
package com.talrilor.kivihealth.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphActivity
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphNavigator
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphViewModel
import com.talrilor.kivihealth.ui.healthparameter.updateparameter.UpdateparameterActivity
import com.talrilor.kivihealth.view.graphview.GraphView

/**
 * The private constructor receives the view array built by mapBindings and hands fixed slots to
 * the super class; slot 0, the root layout, and slot 4, the header, are found but not passed on.
 */
open class ActivityGraphBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityGraphBinding(
    component,
    view,
    os[1] as ImageView,
    os[6] as TextView,
    os[2] as ImageView,
    os[3] as ImageView,
    os[12] as GraphView,
    os[10] as TextView,
    os[7] as LinearLayout,
    os[9] as TextView,
    os[8] as TextView,
    os[5] as Toolbar,
    os[11] as TextView
), OnClickListener.Listener {
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the start value of -1 is
     * replaced by 0x2 when the init block calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Each listener carries a source id (add 1, delete 2, update 3) that _internalCallbackOnClick
     * switches on; all three are built once in init and reused on every bind.
     */
    @JvmField
    val onDeleteListener: OnClickListener
    @JvmField
    val onUpdateListener: OnClickListener
    @JvmField
    val onAddListener: OnClickListener

    /**
     * Every branch stops without effect when the view model or its activity is null, so a click
     * that arrives before setViewModel does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel: GraphViewModel? = this.mViewModel
                if (viewModel != null) {
                    val activity: GraphActivity? = viewModel.graphActivity
                    if (activity != null) {
                        val id: String = viewModel.parameterNote
                        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                        // The dialog gets the view model's parameterNote as its last argument, and
                        // the same tag string serves both as an argument and as the fragment tag
                        // passed to show.
                        val fragment = AddChartValueFragmentDialog(
                            0,
                            0L,
                            0L,
                            "health_graph_Add",
                            id
                        )
                        // Making the activity the listener routes the dialog's result back to the
                        // graph screen.
                        fragment.listener = activity
                        fragment.show(supportFragmentManager, "health_graph_Add")
                    }
                }
            }
            2 -> {
                val viewModel1: GraphViewModel? = this.mViewModel
                if (viewModel1 != null) {
                    val activity: GraphNavigator? = viewModel1.graphActivity
                    if (activity != null) {
                        activity.onDelete()
                    }
                }
            }
            // The update screen opens only when both ids are non-null and non-empty; otherwise the
            // click is dropped.
            3 -> {
                val viewModel2: GraphViewModel? = this.mViewModel
                if (viewModel2 != null) {
                    val patId: String? = viewModel2.healthParameterId
                    if (patId != null && !patId.isEmpty()) {
                        val paramId: String? = viewModel2.parameterValueId
                        if (paramId != null && !paramId.isEmpty()) {
                            val activity: GraphActivity? = viewModel2.graphActivity
                            if (activity != null) {
                                val launcher: ActivityResultLauncher<Intent> = activity.resultLauncher
                                val intent = Intent(
                                    activity,
                                    UpdateparameterActivity::class.java
                                )
                                // The health parameter id travels under the key patient_id and the
                                // value id under paramId; the result comes back through the
                                // activity's resultLauncher.
                                intent.putExtra("patient_id", patId)
                                intent.putExtra("paramId", paramId)
                                launcher.launch(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only bit 0x2 attaches listeners. For example, a mask of 0x1 left by setViewModel leaves
     * every view untouched, while the first pass after init (mask 0x2) wires imageLeft to add,
     * imageRight to delete and imageShare to update.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x2L != 0L) {
            imageLeft.setOnClickListener(onAddListener)
            imageRight.setOnClickListener(onDeleteListener)
            imageShare.setOnClickListener(onUpdateListener)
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
     * No observable is registered with this binding, so a field change never marks it dirty.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only bit 0x1 is set, and executeBindings ignores it; the new view model takes effect because
     * the click handlers read mViewModel when they run.
     */
    final override fun setViewModel(viewModel: GraphViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(640)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps layout view ids to slots in the 13-entry view array; slots 0 to 3 are not listed
         * here and are located through their binding tags instead.
         */
        init {
            sViewsWithIds.put(R.id.rlHeader, 4)
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.chartTitleValue, 6)
            sViewsWithIds.put(R.id.linearLayoutMinMax, 7)
            sViewsWithIds.put(R.id.minValue, 8)
            sViewsWithIds.put(R.id.maxValue, 9)
            sViewsWithIds.put(R.id.graphXYAxisDetail, 10)
            sViewsWithIds.put(R.id.value, 11)
            sViewsWithIds.put(R.id.graph, 12)
        }
    }

    /**
     * Clears the binding tags on the tagged views and the root after lookup; the listeners must
     * exist before invalidateAll schedules the first bind, which attaches them.
     */
    init {
        imageLeft.setTag(null)
        imageRight.setTag(null)
        imageShare.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        setRootTag(view)
        onDeleteListener = OnClickListener(this, 2)
        onUpdateListener = OnClickListener(this, 3)
        onAddListener = OnClickListener(this, 1)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds)
    )

    /**
     * Returns false for any variable id other than viewModel, so the caller can tell that the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as GraphViewModel?)
            else -> return false
        }
        return true
    }
}
