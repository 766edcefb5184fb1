/*
 * Binds the views of one layout to a DashBoardBaseObserver and routes four clicks into a
 * DashBoardViewModel. The constructor collects 46 views into an indexed array, casts them into the
 * superclass fields and schedules a first binding. Each observer property change arrives through
 * onFieldChange, which sets one bit in dirtyFlags for that property. executeBindings later takes
 * and clears those bits, calls only the getters whose bits are set and pushes the values into the
 * views. Clicks go through OnClickListener objects carrying source ids 1 to 4, which
 * _internalCallbackOnClick turns into string values on the view model's LiveData.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.statistics.DashBoardBaseObserver;
import com.talrilor.kivihealth.ui.statistics.DashBoardViewModel;

import kotlin.Lazy;

/**
 * Implements OnClickListener.Listener so that each callback object built in the constructor
 * reports its source id back into this binding.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to their slots in the bindings array for views that have an id but take
     * no values. Slots 15 to 45 come from here, while slots 0 to 14 hold the root and the bound
     * views. mapBindings reads this table when it fills the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 15);
        sViewsWithIds.put(R.id.image_back, 16);
        sViewsWithIds.put(R.id.scroller, 17);
        sViewsWithIds.put(R.id.drop_image, 18);
        sViewsWithIds.put(R.id.recyclerview_filter, 19);
        sViewsWithIds.put(R.id.barrier_recyclerview, 20);
        sViewsWithIds.put(R.id.text_input_from_date, 21);
        sViewsWithIds.put(R.id.text_input_to_date, 22);
        sViewsWithIds.put(R.id.barriers, 23);
        sViewsWithIds.put(R.id.cd_payment, 24);
        sViewsWithIds.put(R.id.view_payment, 25);
        sViewsWithIds.put(R.id.tv_payment, 26);
        sViewsWithIds.put(R.id.cl_payment_details, 27);
        sViewsWithIds.put(R.id.guide_payment, 28);
        sViewsWithIds.put(R.id.tv_received_label, 29);
        sViewsWithIds.put(R.id.tv_due_label, 30);
        sViewsWithIds.put(R.id.cd_status, 31);
        sViewsWithIds.put(R.id.view_status, 32);
        sViewsWithIds.put(R.id.tv_status, 33);
        sViewsWithIds.put(R.id.cl_status_details, 34);
        sViewsWithIds.put(R.id.guide_status, 35);
        sViewsWithIds.put(R.id.tv_new_label, 36);
        sViewsWithIds.put(R.id.tv_old_label, 37);
        sViewsWithIds.put(R.id.cd_appointment, 38);
        sViewsWithIds.put(R.id.view_appointmet, 39);
        sViewsWithIds.put(R.id.tv_appointment, 40);
        sViewsWithIds.put(R.id.cl_appointment_details, 41);
        sViewsWithIds.put(R.id.guide_appointment, 42);
        sViewsWithIds.put(R.id.tv_total_label, 43);
        sViewsWithIds.put(R.id.tv_cancel_label, 44);
        sViewsWithIds.put(R.id.barrier_bottom, 45);
    }
    /**
     * Bit set of inputs awaiting a rebind: 0x1 is the observer as a whole, 0x2 the view model, 0x4
     * to 0x8000 one observer property each, and 0x10000 a full invalidation. Starting at -1 makes
     * hasPendingBindings report true even before the constructor's invalidateAll narrows it to
     * 0x10000.
     */
    public long dirtyFlags = -1L;
    /**
     * Click listeners are built once in the constructor. Each carries the source id that
     * _internalCallbackOnClick switches on: apply 4, toggle 1, from date 2, to date 3.
     */
    public final OnClickListener applyCallback;
    public final OnClickListener toggleCallback;
    public final OnClickListener fromDateCallback;
    public final OnClickListener toDateCallback;

    public ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 46 is the total slot count: the root at 0, bound views at 1 to 14 and id-only views at
        // 15 to 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one slot from the mapped array. The order must match the superclass
        // constructor's parameters, so reordering either side assigns the wrong view or throws a
        // ClassCastException.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[39]
            , (View) bindings[25]
            , (View) bindings[32]
            );
        // Clears the tag on each view in slots 0 to 14 once the array is built. setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.button.setTag(null);
        this.textInputEditText.setTag(null);
        this.textInputEditText1.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.constraintLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 must stay in step with the switch cases in _internalCallbackOnClick; an id
        // with no case makes that click do nothing.
        applyCallback = new OnClickListener(this, 4);
        toggleCallback = new OnClickListener(this, 1);
        fromDateCallback = new OnClickListener(this, 2);
        toDateCallback = new OnClickListener(this, 3);
        // Schedules the first executeBindings pass, which is also the only kind of pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10000 is part of every mask tested in
                // executeBindings, so this one bit makes the next pass recompute every value and
                // re-attach the listeners, and older bits add nothing.
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the observer registered by setObserver. Any other
        // slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((DashBoardBaseObserver) object, fieldId);
        }
        return false;
    }
    // Maps a changed property id of the observer to its dirty flag bit
    private boolean onChangeObserver(DashBoardBaseObserver Observer, int fieldId) {
        // fieldId 0 means every property changed, and it sets 0x1, which each observer-driven mask
        // includes. Each other id sets a single bit that only its own view step tests. For
        // example, 300 sets 0x10, which only the from-date mask 0x10011 matches, so the next pass
        // calls getFromDateText and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 390) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An unknown property id returns false, so the caller does not schedule a rebind.
        return false;
    }

    @Override
    public final void setObserver(DashBoardBaseObserver Observer) {
        // Points the slot-0 listener at the new observer so its property notifications reach
        // onFieldChange. Bit 0x1 then marks every observer-driven value stale, since a new object
        // may differ in all of them.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed, then asks for a rebind, which
        // runs executeBindings later rather than here.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(DashBoardViewModel ViewModel) {
        // The view model is only stored, not registered for changes. Its 0x2 bit lies outside the
        // binding mask, so setting it updates no view; it matters only to clicks, which read
        // mViewModel when they happen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(640);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while views
            // are being updated sets a fresh bit and leads to a further pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashBoardBaseObserver observer = mObserver;
        int applyVisibility = 0;
        int filterVisibility = 0;
        String filterLabel = null;
        String fromDate = null;
        String toDate = null;
        Drawable paymentImage = null;
        Drawable statusImage = null;
        Drawable appointmentImage = null;
        String paymentReceived = null;
        String paymentDue = null;
        String statusNew = null;
        String statusOld = null;
        String appointmentTotal = null;
        String appointmentCancel = null;

        // The view model bit (0x2) is not read while binding
        if ((dirtyFlags & 0x1fffdL) != 0L) {
            // 0x10009 joins the full-invalidation bit, the show-date-range property bit 0x8 and
            // the whole-observer bit 0x1. Every block below follows the same pattern with its own
            // property bit.
            if ((dirtyFlags & 0x10009L) != 0L) {
                boolean filterVisible = false;
                // With no observer the flag stays false, so the filter container is hidden.
                // Likewise every string and drawable below stays null when the observer is null,
                // and the matching view is cleared.
                if (observer != null) {
                    filterVisible = observer.getShowDateRange();
                }
                if ((dirtyFlags & 0x10009L) != 0L) {
                    dirtyFlags |= filterVisible ? 0x100000L : 0x80000L;
                }
                // Uses GONE rather than INVISIBLE, so a hidden container takes no layout space.
                filterVisibility = filterVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10021L) != 0L) {
                if (observer != null) {
                    toDate = observer.getToDateText();
                }
            }
            if ((dirtyFlags & 0x18001L) != 0L) {
                if (observer != null) {
                    appointmentCancel = observer.getAppointmentPreviousText();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0L) {
                if (observer != null) {
                    statusNew = observer.getPatientCurrentText();
                }
            }
            if ((dirtyFlags & 0x10081L) != 0L) {
                if (observer != null) {
                    paymentImage = observer.getPaymentImage();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0L) {
                if (observer != null) {
                    statusImage = observer.getPatientImage();
                }
            }
            if ((dirtyFlags & 0x10005L) != 0L) {
                if (observer != null) {
                    filterLabel = observer.getDateRangeText();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0L) {
                if (observer != null) {
                    paymentReceived = observer.getPaymentCurrentText();
                }
            }
            if ((dirtyFlags & 0x11001L) != 0L) {
                if (observer != null) {
                    statusOld = observer.getPatientPreviousText();
                }
            }
            if ((dirtyFlags & 0x10041L) != 0L) {
                boolean applyVisible = false;
                if (observer != null) {
                    applyVisible = observer.getApplyButtonVisibility();
                }
                if ((dirtyFlags & 0x10041L) != 0L) {
                    dirtyFlags |= applyVisible ? 0x40000L : 0x20000L;
                }
                // Applies the same visibility rule as the filter container, this time to the apply
                // button.
                applyVisibility = applyVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10201L) != 0L) {
                if (observer != null) {
                    paymentDue = observer.getPaymentPreviousText();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0L) {
                if (observer != null) {
                    fromDate = observer.getFromDateText();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0L) {
                if (observer != null) {
                    appointmentImage = observer.getAppointmentImage();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0L) {
                if (observer != null) {
                    appointmentTotal = observer.getAppointmentCurrentText();
                }
            }
        }

        // Listeners are attached only on a full invalidation. The callback objects are final and
        // never change, so replacing the observer (0x1) alone does not re-attach them.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.button.setOnClickListener(applyCallback);
            this.textInputEditText.setOnClickListener(fromDateCallback);
            this.textInputEditText1.setOnClickListener(toDateCallback);
            // textView6 both shows the date-range label and opens or closes the filter.
            this.textView6.setOnClickListener(toggleCallback);
        }
        if ((dirtyFlags & 0x10041L) != 0L) {
            this.button.setVisibility(applyVisibility);
        }
        if ((dirtyFlags & 0x10011L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.textInputEditText, fromDate);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            TextViewBindingAdapter.setText(this.textInputEditText1, toDate);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            this.imageView1.setImageDrawable(appointmentImage);
        }
        if ((dirtyFlags & 0x10081L) != 0L) {
            this.imageView2.setImageDrawable(paymentImage);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            this.imageView3.setImageDrawable(statusImage);
        }
        if ((dirtyFlags & 0x10009L) != 0L) {
            // The whole filter container follows getShowDateRange.
            this.constraintLayout.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, appointmentTotal);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.textView1, appointmentCancel);
        }
        if ((dirtyFlags & 0x10201L) != 0L) {
            TextViewBindingAdapter.setText(this.textView2, paymentDue);
        }
        if ((dirtyFlags & 0x10801L) != 0L) {
            TextViewBindingAdapter.setText(this.textView3, statusNew);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText(this.textView4, statusOld);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            TextViewBindingAdapter.setText(this.textView5, paymentReceived);
        }
        if ((dirtyFlags & 0x10005L) != 0L) {
            TextViewBindingAdapter.setText(this.textView6, filterLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads mViewModel at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        DashBoardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    ((MutableLiveData) viewModel.dateAction.getValue()).setValue("from");
                    break;
                }
                case 3: {
                    ((MutableLiveData) viewModel.dateAction.getValue()).setValue("to");
                    break;
                }
                case 1: {
                    // Toggles the filter between open and closed
                    boolean filterClosed = viewModel.filterClosed;
                    Lazy filterAction = viewModel.filterAction;
                    // The flag is flipped together with the value sent, so successive taps
                    // alternate. With filterClosed true, a tap sends "open" and stores false; the
                    // next tap sends "close" and stores true.
                    if (filterClosed) {
                        ((MutableLiveData) filterAction.getValue()).setValue("open");
                        viewModel.filterClosed = false;
                    } else {
                        ((MutableLiveData) filterAction.getValue()).setValue("close");
                        viewModel.filterClosed = true;
                    }
                    break;
                }
                case 4: {
                    ((MutableLiveData) viewModel.applyAction.getValue()).setValue("apply");
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((DashBoardViewModel) variable);
        }
        else if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((DashBoardBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
