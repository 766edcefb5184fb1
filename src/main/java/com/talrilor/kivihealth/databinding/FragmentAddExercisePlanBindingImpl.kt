/*
 * Binds an add-exercise-plan screen so that one click listener on backButton calls the fragment's
 * showDialog. The view array from mapBindings supplies the base-class fields. init creates the
 * listener and marks it for attachment, and executeBindings attaches it on the next pass. The
 * fragment is read from mFragment at click time, so setFragment can come before or after binding.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add.AddExercisePlanFragment

class FragmentAddExercisePlanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAddExercisePlanBinding(bindingComponent, root,
        bindings[10] as EditText?  ,
        bindings[5] as EditText?  ,
        bindings[1]  as ImageView?  ,
        bindings[8] as ImageView?), OnClickListener.Listener  {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Starts with every bit set. invalidateAll narrows it to 2, the bit for attaching the
     * listener, while setFragment adds bit 1, which executeBindings does not act on.
     */
    private var mDirtyFlags: Long = -1L

    // listeners
    private val imageClickCallback: OnClickListener

    /**
     * Clears the flags under the lock before acting, so later changes queue a new pass.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        if ((dirtyFlags and 2L) != 0L) {
            backButton.setOnClickListener(imageClickCallback)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun onFieldChange(fieldId: Int, source: Any?, localFieldId: Int): Boolean {
        return false
    }

    override fun setFragment(fragment: AddExercisePlanFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    /**
     * sourceView is ignored because only the listener with id 1 exists, and a null fragment makes
     * the click do nothing.
     */
    override fun _internalCallbackOnClick(sourceView: Int) {
        val fragment: AddExercisePlanFragment? = mFragment
        if (fragment != null) {
            // opens the file selection dialog for the exercise image
            fragment.showDialog()
        }
    }

    /**
     * Slots 2 to 10 come from this map, with slot 0 as the root and slot 1 as the back button.
     * Only slots 1, 5, 8 and 10 are passed to the base class.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scrollView, 2)
            sViewsWithIds.put(R.id.cardView, 3)
            sViewsWithIds.put(R.id.textHeader2, 4)
            sViewsWithIds.put(R.id.exerciseNameEdt, 5)
            sViewsWithIds.put(R.id.textHeader3, 6)
            sViewsWithIds.put(R.id.cl_layout_upload_image, 7)
            sViewsWithIds.put(R.id.imgUploadImage, 8)
            sViewsWithIds.put(R.id.textHeader4, 9)
            sViewsWithIds.put(R.id.descriptionEdt, 10)
        }
    }

    /**
     * Creates the listener before invalidateAll so the first executeBindings attaches a real
     * object.
     */
    init {
        backButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        // listeners
        imageClickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Only the fragment variable is accepted; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as AddExercisePlanFragment?)
            else -> return false
        }
        return true
    }
}
