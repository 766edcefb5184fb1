/*
 * Binds the diagnosis section. Suggestions for the diagnosis input come from a diagnosis
 * observable. A prescription observable's visibility value shows or hides the container and turns
 * the arrow icon. The slots are the reverse of the complaints binding: the prescription observable
 * sits in slot 0 and the diagnosis observable in slot 1, so the bit numbers differ. Setters and
 * onFieldChange set bits, and executeBindings consumes them.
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
import com.talrilor.kivihealth.ui.ehr_new.observable.DiagnosisViewObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

import java.util.ArrayList;

public class ViewDiagnosisBindingImpl extends ViewDiagnosisBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to slot indexes 4 through 7.
        sViewsWithIds.put(R.id.text_diagnosis_title, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.addDiagnosisLayout, 6);
        sViewsWithIds.put(R.id.add_diagnosis_text, 7);
    }

    @Override
    public final void setWritePrescriptionObservable(NewWritePrescriptionObservable writePrescriptionObservable) {
        // Slot 0 registration routes this observable's property changes to
        // onChangeWritePrescriptionObservable. Bit 1 reruns the visibility and rotation bindings.
        updateRegistration(0, writePrescriptionObservable);
        mWritePrescriptionObservable = writePrescriptionObservable;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    // marks the bindings that depend on the changed property of the prescription observable
    public final boolean onChangeWritePrescriptionObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // Property 249 sets bit 4, which is inside mask 0x15, so it refreshes only the container
        // visibility and the arrow rotation.
        if (fieldId == 249) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 means the prescription observable was replaced or all its properties changed, and bit
     * 2 means the same for the diagnosis observable. Bit 4 is prescription property 249, bit 8 is
     * diagnosis property 103, and bit 16 is invalidateAll. Mask 0x15 (16|4|1) gates visibility and
     * rotation, and 0x1a (16|8|2) gates the suggestions.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes made during the view updates set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewWritePrescriptionObservable writePrescriptionObservable = mWritePrescriptionObservable;
        DiagnosisViewObservable diagnosisViewObservable = mDiagnosisViewObservable;
        int diagnosisExpanded = 0;
        ArrayList diagonsisTypes = null;
        boolean diagnosisContainerIsGone = false;
        boolean diagnosisContainerIsVis = false;
        int keyArrow = 0;

        if ((dirtyFlags & 0x15L) != 0) {
                // Without a prescription observable keyArrow stays 0, so the container is shown
                // and the arrow is turned 180.
                if (writePrescriptionObservable != null) {
                    // read writePrescriptionObservable.layoutDiagnosisDataVisibility
                    keyArrow = writePrescriptionObservable.getLayoutDiagnosisDataVisibility();
                }

                // 8 is View.GONE
                diagnosisContainerIsGone = (keyArrow) == 8;
            if((dirtyFlags & 0x15L) != 0) {
                if(diagnosisContainerIsGone) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // the arrow is turned while the section is shown
                diagnosisExpanded = (diagnosisContainerIsGone) ? (0) : (180);

                // For example, a visibility value of 8 gives gone true, visible false and rotation
                // 0. A value of 0 or 4 gives visible true and rotation 180.
                diagnosisContainerIsVis = !(diagnosisContainerIsGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // When the diagnosis observable is null the list stays null, and bindSuggestions
                // still runs with it.
                if (diagnosisViewObservable != null) {
                    // read diagnosisViewObservable.diagnosisList
                    diagonsisTypes = diagnosisViewObservable.getDiagnosisList();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SuggestionsBindingAdapter.bindSuggestions(this.diagnosisInput, diagonsisTypes);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapterClass.setVisibility(this.diagnosisContainer, diagnosisContainerIsVis);
            // setRotation exists from API 11, hence this guard.
            if(getBuildSdkInt() >= 11) {
                this.diagnosisIcon.setRotation(diagnosisExpanded);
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
            // 16 is in both masks, so every view binding reruns on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the diagnosis observable. Field 0 sets bit 2 and property 103 sets bit 8, both
        // within mask 0x1a. Any other property returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            DiagnosisViewObservable diagnosisViewObservable = (DiagnosisViewObservable) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
            } else {
                if (fieldId != 103) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
            }
            return true;
        }
        NewWritePrescriptionObservable writePrescriptionObservable = (NewWritePrescriptionObservable) object;
        return onChangeWritePrescriptionObservable(fieldId);
    }

    @Override
    public final void setDiagnosisViewObservable(DiagnosisViewObservable diagnosisViewObservable) {
        // Slot 1 registration routes property changes into the localFieldId 1 branch of
        // onFieldChange. Bit 2 reruns the suggestion binding.
        updateRegistration(1, diagnosisViewObservable);
        mDiagnosisViewObservable = diagnosisViewObservable;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(200);
        requestRebind();
    }

    public ViewDiagnosisBindingImpl(DataBindingComponent _bindingComponent, View _root, LinearLayout diagnosisLayout, TextView diagnosisTitleText, AutoCompleteTextView diagnosisInput, ConstraintLayout diagnosisContainer, ImageView diagnosisIcon, TextView diagnosisLabelText, View diagnosisDivider) {
        super(_bindingComponent, _root, diagnosisLayout, diagnosisTitleText, diagnosisInput, diagnosisContainer, diagnosisIcon, diagnosisLabelText, diagnosisDivider);
    }

    // bindings that still have to be executed
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false and leaves both fields unchanged. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (com.talrilor.kividoctors.BR.itemObservable == variableId) {
            setDiagnosisViewObservable((DiagnosisViewObservable) variable);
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
