/*
 * Binds the doctor registration form. It looks up the form's views, keeps the speciality text in
 * step with a RegisterBaseObservable in both directions, and turns taps on the speciality field
 * and the register button into calls on a RegisterFragment. Setters and property changes only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose inputs changed. Both click listeners report
 * into _internalCallbackOnClick with their own position: one opens the speciality dialog, the
 * other validates the form and navigates on.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.register.RegisterBaseObservable
import com.talrilor.kivihealth.ui.register.RegisterFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class FragmentRegisterBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentRegisterBinding(
    component,
    view,
    os[4] as Button,
    os[3] as CheckBox,
    os[2] as TextView,
    os[12] as EditText,
    os[15] as TextView
), OnClickListener.Listener {

    /**
     * Bit set of pending updates: 0x1 is a new observable, 0x2 a new fragment, 0x4 and 0x8 the
     * observable's field ids 352 and 279, and 0x10 a full refresh. It is read and written only
     * inside synchronized(this).
     */
    private var dirtyFlags: Long = -1L
    /**
     * Position 1 in _internalCallbackOnClick. It is attached to titleText, so tapping the
     * speciality text opens the speciality dialog; position 2 is attached to registerButton.
     */
    private val specialityListener: OnClickListener
    private val submitListener: OnClickListener

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, views(component, view))

    init {
        val registerButton = os[4] as Button
        val termsCheckBox = os[3] as CheckBox
        val constraintLayoutDoctorDetails = os[6] as ConstraintLayout
        val constraintLayoutDrName = os[10] as ConstraintLayout
        val constraintLayoutSpinner = os[13] as ConstraintLayout
        val constraintLayoutTnc = os[14] as ConstraintLayout
        val textTnc = os[2] as TextView
        val inputEditText = os[12] as EditText
        val headerLogo = if (os[5] != null) LayoutBrandingIconBinding.bind(os[5] as View) else null
        val imageBig = os[7] as ImageView
        val textDrLabel = os[11] as TextView
        val textHeader = os[8] as TextView
        val textSubHeader = os[9] as TextView

        // Slots 0–4 are not in viewIdMap, so mapBindings finds them through their view tags.
        // Clearing those tags afterwards marks the views as bound.
        this.registerButton.setTag(null)
        this.termsCheckBox.setTag(null)
        titleText.setTag(null)
        os[0].let { (it as NestedScrollView).setTag(null) }
        os[1].let { (it as ConstraintLayout).setTag(null) }
        setRootTag(view)

        specialityListener = OnClickListener(this, 1)
        submitListener = OnClickListener(this, 2)
        // Replaces the all-ones starting value with only the full-refresh bit 0x10. The first
        // executeBindings therefore wires the listeners, resets the checkbox and writes the
        // speciality.
        invalidateAll()
    }

    override fun setObservable(observable: RegisterBaseObservable?) {
        // Registers the observable under local field 0, so its property changes come back through
        // onFieldChange; any previously registered observable is replaced by this call.
        updateRegistration(0, observable)
        this.mObservable = observable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(453)
        requestRebind()
    }

    /**
     * Unlike the observable, the fragment is not registered for changes; it is only read when a
     * click arrives.
     */
    override fun setFragment(fragment: RegisterFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    override fun _internalCallbackOnClick(position: Int) {
        when (position) {
            1 -> {
                mFragment?.dialogSpeciality()
            }

            2 -> {
                mFragment?.let {
                    val observable = mObservable
                    val inputText = inputEditText
                    inputText.text?.toString()?.let { name ->
                        observable?.let { currentObservable ->
                            val dr_speciality = currentObservable.speciality
                            val terms = termsCheckBox.isChecked
                            // Checks run in order and only the first failure is reported. For
                            // example, an empty name with no speciality shows only the doctor-name
                            // message, while a filled name and speciality with the box unchecked
                            // shows the terms message.
                            val msg = when {
                                name.isEmpty() -> {
                                    it.resources.getString(R.string.v_doctor_name)
                                }

                                dr_speciality.isNullOrEmpty() -> {
                                    it.resources.getString(R.string.v_speciality)
                                }

                                !terms -> {
                                    it.resources.getString(R.string.term_error)
                                }

                                else -> {
                                    null
                                }
                            }
                            if (msg != null) {
                                // The error text is shown through setActivityTitle, and no
                                // navigation happens.
                                it.setActivityTitle(msg)
                            } else {
                                // The keys reg_dr_name and reg_dr_speciality carry the checked
                                // values to the verification step. The name is passed as typed,
                                // without trimming.
                                val bundle = bundleOf(
                                    "reg_dr_name" to name,
                                    "reg_dr_speciality" to currentObservable.speciality
                                )
                                it.viewModel.navigate(RouteDestination.Register.RegisterVerificationFragment, bundle)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps layout ids to slot indices in the views array. Slots 5–15 are found by id, and
         * mapBindings is told to fill 16 slots in total.
         */
        private val viewIdMap = SparseIntArray().apply {
            put(R.id.headerLogo, 5)
            put(R.id.constraint_layout_doctor_details, 6)
            put(R.id.image_big, 7)
            put(R.id.text_header, 8)
            put(R.id.text_sub_header, 9)
            put(R.id.constraint_layout_dr_name, 10)
            put(R.id.text_dr_label, 11)
            put(R.id.edit_doctor_name, 12)
            put(R.id.constraint_layout_spinner, 13)
            put(R.id.constraint_layout_tnc, 14)
            put(R.id.text_tnc, 15)
        }

        private fun views(component: DataBindingComponent?, view: View) =
            ViewDataBinding.mapBindings(component, view, 16, null, viewIdMap)
    }

    override fun executeBindings() {
        val l: Long
        val observableSpeciality: String?
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }

        val observable = mObservable
        // Speciality is read only when a bit that can change it is set. With l = 0x4, both 0x1d
        // and 0x15 match, so observable?.speciality is read. With l = 0x8, 0x1d matches but 0x15
        // does not, giving null, and the 0x15 check below then skips the write.
        observableSpeciality = if (l and 0x1dL != 0L) {
            if (l and 0x15L != 0L) {
                observable?.speciality
            } else {
                null
            }
        } else {
            null
        }

        // The click listeners and the inverse text watcher are attached only on a full refresh,
        // not on every observable change.
        if (l and 0x10L != 0L) {
            registerButton.setOnClickListener(submitListener)
            titleText.setOnClickListener(specialityListener)
            TextViewBindingAdapter.setTextWatcher(titleText, null, null, null, titleTextTextChanged)
        }

        // The checkbox is forced back to unchecked on a new observable, a field 279 change or a
        // full refresh; it never takes a value from the observable.
        if (l and 0x19L != 0L) {
            CompoundButtonBindingAdapter.setChecked(termsCheckBox, false)
        }

        if (l and 0x15L != 0L) {
            TextViewBindingAdapter.setText(titleText, observableSpeciality)
        }
    }

    /**
     * Inverse binding for titleText: it copies the shown text back into speciality and raises
     * field 352. onFieldChange turns that into bit 0x4, which leads to a later rewrite of
     * titleText.
     */
    private val titleTextTextChanged = object : InverseBindingListener {
        override fun onChange() {
            val observableSpeciality = TextViewBindingAdapter.getTextString(titleText)
            mObservable?.let {
                it.speciality = observableSpeciality
                it.notifyPropertyChanged(352)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the observable, is watched. Field id 0 sets the same bit as replacing
     * the observable, and 352 and 279 set 0x4 and 0x8. Any other id returns false, so no rebind is
     * requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val value = `object` as RegisterBaseObservable?
                when (fieldId) {
                    0 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1L
                        }
                        true
                    }

                    352 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x4L
                        }
                        true
                    }

                    279 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x8L
                        }
                        true
                    }

                    else -> false
                }
            }

            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as RegisterBaseObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as RegisterFragment?)
            else -> return false
        }
        return true
    }
}
