package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.timeline.TimeLineObservable;

/**
 * Binds a TimeLineObservable to the timeline spinner and header. Dirty bit 0x1 is the observable
 * itself, 0x2 and 0x4 are its two watched fields, and 0x8 is a full rebind.
 */
public class FragmentTimelineBindingImpl extends FragmentTimelineBinding  {

    /**
     * Maps layout view ids to their slots in the bindings array. These views get no binding
     * expressions.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.layout_no_internet, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    public long mDirtyFlags;

    public FragmentTimelineBindingImpl(View root, Spinner timelineSpinner, TextView timelineHeader, DataBindingComponent sBindingComponent, RecyclerView timelineList) {
        super(root, timelineSpinner, timelineHeader, sBindingComponent, timelineList);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while binding then
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimeLineObservable timeLineObservable = this.mTimeLineObservable;
        int filterVisibility = 0;
        int filterType = 0;
        // 0xb is 0x1|0x2|0x8: the observable, its field 513, or a full rebind. A null observable
        // leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xbL) != 0 && timeLineObservable != null) {
            filterVisibility = timeLineObservable.filterVisibility;
        }
        // 0xd is 0x1|0x4|0x8. filterType is applied as the header's visibility.
        if ((dirtyFlags & 0xdL) != 0 && timeLineObservable != null) {
            filterType = timeLineObservable.filterType;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.timelineSpinner.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.timelineHeader.setVisibility(filterType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x8 alone passes both masks, so
            // every view is rewritten.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeLineObservable((TimeLineObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeLineObservable(TimeLineObservable observable, int fieldId) {
        // Field id 0 means all properties of the observable changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 513) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 641) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTimeLineObservable(TimeLineObservable TimeLineObservable) {
        // The new observable is registered under local id 0 before it is stored. Its later changes
        // reach onFieldChange case 0, and the previous observable's registration is dropped.
        updateRegistration(0, TimeLineObservable);
        this.timeLineObservable = TimeLineObservable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setTimeLineObservable((TimeLineObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
