/*
 * Keeps a layout's views in step with two observables, a NewWritePrescriptionObservable and an
 * AdviceViewObservable. The views are text inputs with suggestion lists, a switch, a test list,
 * and several layouts whose visibility is toggled. Setters and property-change callbacks only
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the properties whose bits are set, and writes only
 * the views those bits cover. invalidateAll sets bit 0x10000, which every mask in executeBindings
 * includes, so it forces every view to be rewritten.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talrilor.kivihealth.BindingAdapterClass
import com.talrilor.kivihealth.ui.ehr_new.adapter.AddTestListAdapter
import com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter
import com.talrilor.kivihealth.ui.ehr_new.observable.AdviceViewObservable
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable

/**
 * Hands each inflated view through to the ViewAdviceBinding constructor unchanged; the view
 * properties that executeBindings writes are not declared in this class.
 */
class ViewAdviceBindingImpl(bindingComponent: DataBindingComponent?, root: View, add_advice_test_input: AutoCompleteTextView, add_advice_test_text: TextView, advice_count_layout: LinearLayout, advice_count_text: TextView, advice_icon: ImageView, advice_type: AutoCompleteTextView, advice_detail: AutoCompleteTextView, advice_layout_top: ConstraintLayout, advice_layout_bottom: ConstraintLayout, edit_advice: EditText, edit_labelTwo: EditText, edit_labelThree: EditText, edit_labelFour: EditText, text_advice_label: TextView, switch_compat: SwitchCompat, rv_advice: RecyclerView, text_advice_title: TextView, text_advice_subtitle: TextView, text_advice_info_label: TextView, text_advice_summary: TextView, view4: View, view_tests: View) : ViewAdviceBinding(bindingComponent, root, add_advice_test_input, add_advice_test_text, advice_count_layout, advice_count_text, advice_icon, advice_type, advice_detail, advice_layout_top, advice_layout_bottom, edit_advice, edit_labelTwo, edit_labelThree, edit_labelFour, text_advice_label, switch_compat, rv_advice, text_advice_title, text_advice_subtitle, text_advice_info_label, text_advice_summary, view4, view_tests) {
    /**
     * Pending changes as bits. 0x1 and 0x2 mark a newly set or wholly changed
     * NewWritePrescriptionObservable or AdviceViewObservable, and 0x4 through 0x8000 each mark one
     * property id reported by a change callback. 0x10000 marks a full rebind. Every read and write
     * here happens inside synchronized(this), so an or-assignment cannot interleave with the clear
     * in executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here: 0x10000 alone selects every binding, so the bits it
            // overwrites would add nothing.
            mDirtyFlags = 0x10000L
        }
        // Called outside the lock; requestRebind schedules executeBindings, which then sees the
        // 0x10000 bit.
        requestRebind()
    }

    /**
     * True from the moment any change is recorded until executeBindings takes the flags and zeroes
     * them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a variable by its binding id: 453 goes to setWritePrescriptionObservable and 16 to
     * setAdviceViewObservable, each cast to its type, so a non-null value of another type throws
     * ClassCastException. Any other id changes nothing and returns false, telling the caller this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            453 -> {
                setWritePrescriptionObservable(variable as NewWritePrescriptionObservable?)
            }
            16 -> {
                setAdviceViewObservable(variable as AdviceViewObservable?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setWritePrescriptionObservable(writePrescriptionObservable: NewWritePrescriptionObservable?) {
        // Registers the object as local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0; passing null drops the listener on the previous
        // object.
        updateRegistration(0, writePrescriptionObservable)
        this.mWritePrescriptionObservable = writePrescriptionObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Bit 0x1 falls only in the 0x10005 mask, so a new prescription observable redraws just
        // the icon rotation and the top layout.
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    override fun setAdviceViewObservable(adviceViewObservable: AdviceViewObservable?) {
        // Local field 1; bit 0x2 is part of every mask except 0x10005, so a new advice observable
        // refreshes all the views it feeds.
        updateRegistration(1, adviceViewObservable)
        this.mAdviceViewObservable = adviceViewObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Called with the local field index given to updateRegistration and the property id that
     * changed. Returning true marks the binding dirty so ViewDataBinding requests a rebind; false,
     * for an unknown index or property, causes none.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as NewWritePrescriptionObservable?
                return onChangeWritePrescriptionObservable(fieldId)
            }
            1 -> {
                return onChangeAdviceViewObservable(`object` as AdviceViewObservable?, fieldId)
            }
        }
        return false
    }

    /**
     * Property id 0 stands for the whole object and re-sets 0x1. Id 245 sets 0x4, which only the
     * 0x10005 mask tests, so it updates just the icon and the top layout. Any other id on this
     * object returns false.
     */
    fun onChangeWritePrescriptionObservable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            245 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each known property id sets its own bit, and each bit feeds one read in executeBindings. For
     * example, id 17 sets 0x8, tested by the 0x1000a mask that reads adviceText, and id 527 sets
     * 0x80, tested by 0x10082 for testList. Unknown ids return false.
     */
    private fun onChangeAdviceViewObservable(adviceViewObservable: AdviceViewObservable?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            17 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            18 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            526 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            528 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            527 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
            107 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
            444 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
            106 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
            445 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
            323 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
            256 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
            243 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
            508 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs one binding pass: snapshots the flags, reads from the two observables only the
     * properties whose masks hit, then applies each value to its views under that same mask.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the flags in one locked step means a change recorded during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val writePrescriptionObservable: NewWritePrescriptionObservable? = this.mWritePrescriptionObservable
        val adviceViewObservable: AdviceViewObservable? = this.mAdviceViewObservable
        // 8 is View.GONE: the test list stays hidden unless a non-empty testList is found below.
        var testListVisibility = 8
        val investigationsFlags = dirtyFlags and 0x10005L
        val iconRotation: Int
        val showTopLayout: Boolean
        if (investigationsFlags != 0L) {
            // Example: a layoutAdviceDataVisibility of 8 gives rotation 0 and a hidden top layout.
            // A value of 0, a value of 4, or a null observable (read as 0) gives rotation 180 and
            // a shown top layout.
            val investigationsHidden = (writePrescriptionObservable?.layoutAdviceDataVisibility ?: 0) == 8
            if (investigationsFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (investigationsHidden) 0x440000L else 0x220000L)
            }
            iconRotation = if (investigationsHidden) 0 else 180
            showTopLayout = !investigationsHidden
        } else {
            // These defaults are used only when the mask missed; the icon and top layout are then
            // left as they are, since their update is gated by the same mask.
            showTopLayout = false
            iconRotation = 0
        }
        // every mask below lies inside 0x1fffa, so no outer check on the observable flags is needed
        val tagList = if ((dirtyFlags and 0x10082L) != 0L) adviceViewObservable?.testList else null
        // Example: a testList of three items sets testListVisibility to 0 (View.VISIBLE); an empty
        // or null list leaves it at 8.
        if ((dirtyFlags and 0x10082L) != 0L) {
            val hasTags = (tagList?.size ?: 0) > 0
            dirtyFlags = dirtyFlags or (if (hasTags) 0x100000L else 0x80000L)
            if (hasTags) {
                testListVisibility = 0
            }
        } else {
            testListVisibility = 0
        }
        // A null observable or a null property counts as not disabled, so the inputs end up
        // enabled; the false used on a mask miss is not applied to any view.
        val inputsEnabled = if ((dirtyFlags and 0x10102L) != 0L) !(adviceViewObservable?.disableNextVisitButtons ?: false) else false
        val typeText = if ((dirtyFlags and 0x1000aL) != 0L) adviceViewObservable?.adviceText else null
        val label = if ((dirtyFlags and 0x10802L) != 0L) adviceViewObservable?.nextVisitDate else null
        val checked = if ((dirtyFlags and 0x11002L) != 0L && adviceViewObservable != null) adviceViewObservable.mIsReferDr else false
        // Both visibility values default to 0, View.VISIBLE, so a null observable with the bit set
        // shows those views.
        val adviceVisibility = if ((dirtyFlags and 0x14002L) != 0L && adviceViewObservable != null) adviceViewObservable.layoutAddReferDoctorDataVisibility else 0
        val countVisibility = if ((dirtyFlags and 0x12002L) != 0L && adviceViewObservable != null) adviceViewObservable.layoutReferDoctorDataVisibility else 0
        val suggestions = if ((dirtyFlags and 0x18002L) != 0L) adviceViewObservable?.specialityList else null
        val detail = if ((dirtyFlags and 0x10022L) != 0L) adviceViewObservable?.test else null
        val typeSuggestions = if ((dirtyFlags and 0x10012L) != 0L) adviceViewObservable?.advicesList else null
        val detailSuggestions = if ((dirtyFlags and 0x10042L) != 0L) adviceViewObservable?.tests else null
        val labelFourText = if ((dirtyFlags and 0x10202L) != 0L) adviceViewObservable?.nextVisit else null
        val labelEnabled = if ((dirtyFlags and 0x10402L) != 0L) !(adviceViewObservable?.disableDateSelection ?: false) else false

        // Each write below is gated by the same mask as the read that produced its value, so
        // defaults computed for a miss never reach a view; a change to one mask has to be made on
        // both sides.
        if (dirtyFlags and 0x18002L != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(adviceInput, suggestions)
        }
        if (dirtyFlags and 0x12002L != 0L) {
            adviceLayout.setVisibility(countVisibility)
        }
        if (dirtyFlags and 0x14002L != 0L) {
            adviceCountText.setVisibility(adviceVisibility)
            adviceLayoutBottom.setVisibility(adviceVisibility)
            adviceDividerTop.setVisibility(adviceVisibility)
        }
        if (dirtyFlags and 0x10005L != 0L) {
            // setRotation exists only from API 11, so builds below that skip the rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                adviceIcon.setRotation(iconRotation.toFloat())
            }
            BindingAdapterClass.setLayoutVisible(adviceLayoutTop, showTopLayout)
        }
        if (dirtyFlags and 0x1000aL != 0L) {
            TextViewBindingAdapter.setText(adviceTypeInput, typeText)
        }
        if (dirtyFlags and 0x10012L != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(adviceTypeInput, typeSuggestions)
        }
        if (dirtyFlags and 0x10022L != 0L) {
            TextViewBindingAdapter.setText(adviceDetailInput, detail)
        }
        if (dirtyFlags and 0x10042L != 0L) {
            SuggestionsBindingAdapter.bindSuggestions(adviceDetailInput, detailSuggestions)
        }
        if (dirtyFlags and 0x10102L != 0L) {
            // All four inputs share inputsEnabled, which is driven by disableNextVisitButtons
            // under bit 0x100.
            this.adviceFieldFour.isEnabled = inputsEnabled
            this.adviceLabelTwo.isEnabled = inputsEnabled
            this.adviceLabelThree.isEnabled = inputsEnabled
            this.adviceLabelFour.isEnabled = inputsEnabled
        }
        if (dirtyFlags and 0x10202L != 0L) {
            TextViewBindingAdapter.setText(adviceFieldFour, labelFourText)
        }
        if (dirtyFlags and 0x10402L != 0L) {
            // Enabled from disableDateSelection under bit 0x400, separately from the four inputs
            // above.
            adviceSummaryText.isEnabled = labelEnabled
        }
        if (dirtyFlags and 0x10802L != 0L) {
            TextViewBindingAdapter.setText(adviceSummaryText, label)
        }
        if (dirtyFlags and 0x11002L != 0L) {
            CompoundButtonBindingAdapter.setChecked(adviceSwitch, checked)
        }
        if (dirtyFlags and 0x10082L != 0L) {
            this.adviceList.setVisibility(testListVisibility)
            val recyclerView = adviceList
            // A new AddTestListAdapter replaces the old one each time the list bit is set; a null
            // testList becomes an empty list, so the adapter always gets non-null items.
            val adaptTagListList = AddTestListAdapter()
            adaptTagListList.items = tagList ?: ArrayList()
            recyclerView.setAdapter(adaptTagListList)
        }
    }

    companion object {
        /**
         * Maps each listed layout view id to a fixed integer index; it is filled once by the init
         * block when the companion loads and is shared by all instances.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_advice_title, 17)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.view4, 18)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_advice_info_label, 19)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_tests, 20)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_test_requested_label, 21)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_test_requested, 22)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.add_advice_test_text, 23)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_next_visit, 24)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.barrier, 25)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_or, 26)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_next_visit_label, 27)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_dr_name, 28)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_drName, 29)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_drName, 30)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_dr_mobileNo, 31)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_mobileNo, 32)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_mobileNo, 33)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_email, 34)
        }
    }
}
