/*
 * Binds the complaints section to two observables. The complaints observable supplies suggestion
 * lists for the type and duration inputs. The prescription observable's visibility value shows or
 * hides the section container and turns its arrow icon. Setters register each observable in its
 * own slot, mark dirty bits and request a rebind, and onFieldChange maps property changes from
 * either slot to bits. executeBindings snapshots and clears the bits, then reapplies only the
 * views whose bits are set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.BindingAdapterClass;
import com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter;
import com.talrilor.kivihealth.ui.ehr_new.observable.ComplaintsViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

import java.util.ArrayList;

public class ViewComplaintsBindingImpl extends ViewComplaintsBinding  {
    /**
     * Maps layout view ids to slot indexes 5 through 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_complaint_title, 5);
        sViewsWithIds.put(R.id.guide_line2, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.addComplaintsLayout, 8);
        sViewsWithIds.put(R.id.text_complaint_type_label, 9);
        sViewsWithIds.put(R.id.textSeverity, 10);
        sViewsWithIds.put(R.id.textDuration, 11);
        sViewsWithIds.put(R.id.actvDuration, 12);
        sViewsWithIds.put(R.id.add_complaint_text, 13);
    }

    @Override
    public final void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable) {
        // Registers the new observable in slot 1 before storing it, so its property changes reach
        // onFieldChange with localFieldId 1. Bit 2 then reruns the visibility and rotation
        // bindings.
        updateRegistration(1, writePrescriptionObservable);
        mWritePrescriptionObservable = writePrescriptionObservable;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    // marks the bindings that depend on the changed property of the complaints observable
    public final boolean onChangeComplaintsViewObservable(int fieldId) {
        // Field id 0 is the data binding library's id for a change to all properties. It dirties
        // bit 1, the same bit set when the observable is replaced, so both suggestion bindings
        // rerun.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // Property 79 sets bit 4, which sits only in mask 0x25, so just the list from
        // getComplaintsList is rebound to the duration input.
        if (fieldId == 79) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        // Property 501 sets bit 8, which sits only in mask 0x29, so just the list from
        // getSeverityList is rebound to the type input.
        if (fieldId == 501) {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 means the complaints observable was replaced or all its properties changed, and bit 2
     * means the same for the prescription observable. Bits 4 and 8 are single complaints
     * properties, 16 is prescription property 247, and 32 is invalidateAll. Masks 0x29 (32|8|1)
     * and 0x25 (32|4|1) gate the two suggestion bindings, 0x2d is their union, and 0x32 (32|16|2)
     * gates visibility and rotation.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintsViewObservable complaintsViewObservable = mComplaintsViewObservable;
        NewWritePrescriptionObservable writePrescriptionObservable = mWritePrescriptionObservable;
        ArrayList complaintTypes = null;
        ArrayList durations = null;
        boolean complaintsContainerIsGone = false;
        int complaintsExpanded = 0;
        boolean complaintsContainerIsVis = false;
        int keyArrow = 0;

        if ((dirtyFlags & 0x2dL) != 0) {
                if ((dirtyFlags & 0x29L) != 0 && complaintsViewObservable != null) {
                    // read complaintsViewObservable.severityList
                    complaintTypes = complaintsViewObservable.getSeverityList();
                }
                if ((dirtyFlags & 0x25L) != 0 && complaintsViewObservable != null) {
                    // read complaintsViewObservable.complaintsList
                    durations = complaintsViewObservable.getComplaintsList();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // With no prescription observable keyArrow stays 0. The section is then treated as
                // shown and the arrow gets a rotation of 180.
                if (writePrescriptionObservable != null) {
                    // read writePrescriptionObservable.layoutComplaintDataVisibility
                    keyArrow = writePrescriptionObservable.getLayoutComplaintDataVisibility();
                }

                // 8 is View.GONE
                complaintsContainerIsGone = (keyArrow) == 8;
            if((dirtyFlags & 0x32L) != 0) {
                if(complaintsContainerIsGone) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // Any value other than 8 counts as shown. So 0 and 4 (View.INVISIBLE) both give
                // visible true and rotation 180, while only 8 gives visible false and rotation 0.
                complaintsContainerIsVis = !(complaintsContainerIsGone);
            // the arrow is turned while the section is shown
            complaintsExpanded = (complaintsContainerIsVis) ? (180) : (0);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // If the complaints observable is null the list stays null, and the adapter is still
            // called with that null.
            SuggestionsBindingAdapter.bindSuggestions(this.complaintsTypeInput, complaintTypes);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            SuggestionsBindingAdapter.bindSuggestions(this.complaintsDurationInput, durations);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterClass.setVisibility(this.complaintsContainer, complaintsContainerIsVis);
            // setRotation exists from API 11, so the rotation is applied only on builds at or
            // above that level.
            if(getBuildSdkInt() >= 11) {
                this.complaintsIcon.setRotation(complaintsExpanded);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 32 is the bit that every mask in executeBindings includes, so the next pass rebinds
            // all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the complaints observable and slot 1 the prescription observable, matching the
        // updateRegistration calls in the two setters. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            NewWritePrescriptionObservable writePrescriptionObservable = (NewWritePrescriptionObservable) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            } else {
                // Apart from field 0, only property 247 dirties anything. It sets bit 16, which
                // falls in mask 0x32. Any other prescription property returns false and causes no
                // rebind.
                if (fieldId != 247) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            }
            return true;
        }
        ComplaintsViewObservable complaintsViewObservable = (ComplaintsViewObservable) object;
        return onChangeComplaintsViewObservable(fieldId);
    }

    @Override
    public final void setComplaintsViewObservable(ComplaintsViewObservable complaintsViewObservable) {
        // Slot 0 registration moves the property listener onto the new observable. Bit 1 then
        // reruns both suggestion bindings on the next pass.
        updateRegistration(0, complaintsViewObservable);
        mComplaintsViewObservable = complaintsViewObservable;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }

    public ViewComplaintsBindingImpl(DataBindingComponent _bindingComponent, View _root, AutoCompleteTextView complaintsInput, AutoCompleteTextView complaintsTypeInput, TextView complaintsTitleText, LinearLayout complaintsLayout, AutoCompleteTextView complaintsDurationInput, ConstraintLayout complaintsContainer, ImageView complaintsIcon, TextView complaintsLabelText, View complaintsDivider) {
        super(_bindingComponent, _root, complaintsInput, complaintsTypeInput, complaintsTitleText, complaintsLayout, complaintsDurationInput, complaintsContainer, complaintsIcon, complaintsLabelText, complaintsDivider);
    }

    // bindings that still have to be executed
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false and stores nothing. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (com.talrilor.kividoctors.BR.itemObservable == variableId) {
            setComplaintsViewObservable((ComplaintsViewObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setWritePrescriptionObservable((NewWritePrescriptionObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
