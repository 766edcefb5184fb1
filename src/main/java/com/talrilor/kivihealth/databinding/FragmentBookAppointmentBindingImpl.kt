/*
 * Binds the appointment-booking layout to a BookApptFragmentViewModel and turns taps on three text
 * views into date, time and consultant pickers. The public constructor collects 46 views into an
 * array, using viewIndexMap for slots 4 to 45, and the private constructor passes them to the
 * superclass. A dirty-flag word records what needs rebinding, and executeBindings attaches the
 * three click listeners once invalidateAll has set its bit. Each tap arrives in
 * _internalCallbackOnClick with the listener's number. It reads the view model's fragment at that
 * moment, so taps made before a view model is set do nothing.
 */
package com.talrilor.kivihealth.databinding

import android.app.TimePickerDialog
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.search.BottomSearchDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import com.talrilor.kivihealth.view.NoMenuEditText
import unnamed.DateSetDispatcher
import unnamed.ForwardingFunction1
import unnamed.TimeSetListener

/**
 * Each os index must agree with viewIndexMap, because a view is cast from the slot the map gave
 * its id. Slots 0 to 3 hold the root and the three clickable text views, which the map does not
 * list.
 */
class FragmentBookAppointmentBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentBookAppointmentBinding(component, view, os[44] as Button, os[38] as CheckBox, os[43] as CheckBox, os[41] as CheckBox, os[20] as SwitchCompat, os[36] as CheckBox, os[32] as AppCompatCheckBox, os[34] as CheckBox, os[13] as SwitchCompat, os[21] as ConstraintLayout, os[42] as View, os[23] as NoMenuEditText, os[25] as NoMenuEditText, os[1] as TextView, os[29] as NoMenuEditText, os[18] as NoMenuEditText, os[2] as TextView, os[19] as ConstraintLayout, os[40] as ConstraintLayout, os[31] as ConstraintLayout, os[12] as ConstraintLayout, os[14] as ConstraintLayout, os[37] as View, os[33] as View, os[35] as View, os[27] as AppCompatSpinner, os[10] as AppCompatSpinner, os[16] as AppCompatSpinner, os[3] as TextView, os[17] as TextView, os[45] as View), OnClickListener.Listener {
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. invalidateAll in init replaces the
     * initial -1, and every later read and write happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * The number each listener is built with comes back as the position in
     * _internalCallbackOnClick: 1 for date, 2 for time, 3 for consultant.
     */
    @JvmField
    val mConsultantClickListener: OnClickListener
    @JvmField
    val mDateClickListener: OnClickListener
    @JvmField
    val mTimeClickListener: OnClickListener
    /**
     * 46 is the array size, covering slots 0 through 45, the highest being view_bottom_space.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 46, null, viewIndexMap)) {
    }
    init {
        textView1.tag = null
        textView2.tag = null
        (os[0] as NestedScrollView).tag = null
        textView3.tag = null
        setRootTag(view)
        // The listeners are created before invalidateAll, whose rebind hands them to the text
        // views.
        mConsultantClickListener = OnClickListener(this, 3)
        mDateClickListener = OnClickListener(this, 1)
        mTimeClickListener = OnClickListener(this, 2)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns rather than ORs, so only bit 0x2 remains and any pending view-model bit is dropped;
     * executeBindings does not act on that bit in any case.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean  = when (localFieldId) {
        else -> false
    }
    /**
     * Only bit 0x1 is set, and executeBindings ignores it: the view model is read when a tap
     * happens, not copied into views.
     */
    override fun setViewModel( viewModel: BookApptFragmentViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(640)
        super.requestRebind()
    }
    /**
     * The flags are taken and cleared under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            this.textView1.setOnClickListener(mDateClickListener)
            this.textView2.setOnClickListener(mTimeClickListener)
            this.textView3.setOnClickListener(mConsultantClickListener)
        }
    }
    /**
     * Each branch returns without effect if the view model or its fragment is null.
     */
    override fun _internalCallbackOnClick(position: Int) {
        when(position) {
            1 -> {val viewModel = mViewModel
                if (viewModel != null) {
                    val fragment = viewModel.fragment
                    if (fragment != null) {
                        val activity = fragment.requireActivity()
                        KiviUtils.showDatePicker(activity, "", DateSetDispatcher(fragment, 6))
                    }
                }
            }
            2 -> {val viewModel = mViewModel
                if (viewModel != null) {
                    val fragment = viewModel.fragment
                    if (fragment != null) {
                        val activity = fragment.requireActivity()
                        // Kotlin's toString on a null tag yields "null", which has no colon, so
                        // the time falls back to 12:00.
                        val time = fragment.binding!!.textView2.tag.toString()
                        val listener = TimeSetListener(fragment, 1)
                        val hour: Int
                        val minute: Int
                        // Falls back to 12:00 when the stored time is empty or not in "h:m" form
                        if (!Validator.isEmptyOrNull(time.trim()) && time.split(":").size == 2) {
                            hour = time.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                            val minutePart = time.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                            minute = minutePart.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                        } else {
                            hour = 12
                            minute = 0
                        }
                        // false selects 12-hour display, while the hour is passed exactly as
                        // parsed.
                        val dialog = TimePickerDialog(activity, listener, hour, minute, false)
                        dialog.setTitle("Choose Time")
                        dialog.show()
                    }
                }
            }
            3 -> {val viewModel = mViewModel
                if (viewModel != null) {
                    val fragment = viewModel.fragment
                    if (fragment != null) {
                        // The full consultants list goes to ForwardingFunction1 along with the
                        // chosen name, while the dialog shows only names.
                        val consultants = fragment.viewModel.consultants
                        if (consultants != null) {
                            val model = fragment.viewModel
                            val names = ArrayList<String>()
                            val modelConsultants = model.consultants
                            if (modelConsultants != null) {
                                for (consultant in modelConsultants) {
                                    var name = consultant.name
                                    // The signed-in user's own entry is shown as "My Self"
                                    if (consultant.id == model.appDataManager.userId) {
                                        name = "My Self"
                                    }
                                    // Consultants without a name are left out, so names can be
                                    // shorter than consultants.
                                    if (name != null) {
                                        names.add(name)
                                    }
                                }
                            }
                            val context = fragment.requireContext()
                            // The label's current text is passed as the preselected entry.
                            val selected = fragment.binding!!.textView3.text.toString()
                            BottomSearchDialog(context, names, selected) { choice -> ForwardingFunction1(1, fragment, consultants).invoke(choice) }.show()
                        }
                    }
                }
            }
        }
    }
companion object {
    @JvmField
    val viewIndexMap = SparseIntArray().apply {
            put(R.id.cardView, 4)
            put(R.id.clView, 5)
            put(R.id.startDateLabel, 6)
            put(R.id.startTimeLabel, 7)
            put(R.id.durationLabel, 8)
            put(R.id.durationLabel1, 9)
            put(R.id.spnSlots, 10)
            put(R.id.doctorsLabel, 11)
            put(R.id.llTelAppoint, 12)
            put(R.id.cbTelAppointment, 13)
            put(R.id.llTelLayout, 14)
            put(R.id.tvTeleType, 15)
            put(R.id.spnTelType, 16)
            put(R.id.tvSkypeId, 17)
            put(R.id.etSkypeId, 18)
            put(R.id.llMultiAppointmentView, 19)
            put(R.id.cbMultiAppointment, 20)
            put(R.id.clMultiple, 21)
            put(R.id.labelAppointments, 22)
            put(R.id.etApptCount, 23)
            put(R.id.labeleveryday, 24)
            put(R.id.etApptFrequency, 25)
            put(R.id.dayLabel, 26)
            put(R.id.spnApptType, 27)
            put(R.id.labelreason, 28)
            put(R.id.etReason, 29)
            put(R.id.tv_notify_patient, 30)
            put(R.id.llNotifyPatient, 31)
            put(R.id.cbPatientSms, 32)
            put(R.id.patientSmsLine, 33)
            put(R.id.cbPatientVoice, 34)
            put(R.id.patientVoiceLine, 35)
            put(R.id.cbPatientEmail, 36)
            put(R.id.patientEmailLine, 37)
            put(R.id.cbAppLink, 38)
            put(R.id.tv_notify_doctor, 39)
            put(R.id.llNotifyDoctor, 40)
            put(R.id.cbDoctorSms, 41)
            put(R.id.doctorSmsLine, 42)
            put(R.id.cbDoctorEmail, 43)
            put(R.id.btnBook, 44)
            put(R.id.view_bottom_space, 45)
        }
    }

    /**
     * Returns true only for BR.viewModel and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as BookApptFragmentViewModel?)
            else -> return false
        }
        return true
    }
}
