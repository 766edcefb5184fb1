/*
 * Connects four views of the progress-note editor to actions on the bound AddProgressNotesFragment
 * through numbered click listeners. Each listener carries a source id and calls back into
 * _internalCallbackOnClick. That method reads the current fragment and saves the note, opens the
 * history or template screen with the patient id, or triggers a back press. executeBindings
 * attaches the listeners only after invalidateAll, and setFragment just stores the fragment and
 * requests a pass.
 */
package com.talrilor.kivihealth.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.base.BaseViewModel;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesViewModel;
import com.talrilor.kivihealth.utils.navigation.RouteDestination;
import com.talrilor.kividoctors.R;

public class FragmentAddProgressNotesBindingImpl extends FragmentAddProgressNotesBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Covers slots 5 to 12 for views found by id. Slots 1 to 4 go to the four clickable views,
     * which are not in this table, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_creation_date, 5);
        sViewsWithIds.put(R.id.consultingDoctorFrame, 6);
        sViewsWithIds.put(R.id.consulting_doctor_spinner, 7);
        sViewsWithIds.put(R.id.et_progress_note, 8);
        sViewsWithIds.put(R.id.cl_record_view, 9);
        sViewsWithIds.put(R.id.record_bg, 10);
        sViewsWithIds.put(R.id.tb_audio_record, 11);
        sViewsWithIds.put(R.id.tv_record_status, 12);
    }
    /**
     * Each listener is built with the id that _internalCallbackOnClick switches on: 1 for back, 2
     * for history, 3 for save and 4 for the template container.
     */
    public final com.talrilor.kivihealth.generated.callback.OnClickListener saveListener;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener historyListener;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener templateListener;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener backListener;

    public FragmentAddProgressNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses thirteen slots: the root, the four clickable views and the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentAddProgressNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (AppCompatSpinner) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[10]
            , (ToggleButton) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Clears the tags of the four captured clickable views and the root.
        this.addOrUpdate.setTag(null);
        this.cView.setTag(null);
        this.ivBack.setTag(null);
        this.ivHistory.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so they already exist when the pass it
        // requests attaches them.
        saveListener = new OnClickListener(this, 3);
        historyListener = new OnClickListener(this, 2);
        templateListener = new OnClickListener(this, 4);
        backListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners. setFragment sets bit 0x1 and
        // leaves them in place, which works because each click reads mFragment afresh. Example:
        // after setFragment the snapshot is 0x1, 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addOrUpdate.setOnClickListener(saveListener);
            this.cView.setOnClickListener(templateListener);
            this.ivBack.setOnClickListener(backListener);
            this.ivHistory.setOnClickListener(historyListener);
        }
    }

    // click callbacks, dispatched by listener id
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Read once per click, so whichever fragment is current at click time handles it.
        AddProgressNotesFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            // Source 3, the save button, asks the fragment to save the progress note.
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.saveProgressNote();
                }
                break;
            }
            // Source 2, the history image, passes the patient id under the key patient_id and
            // navigates to the history destination. It casts the fragment's view model to
            // AddProgressNotesViewModel, which throws ClassCastException for any other type.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putString("patient_id", ((AddProgressNotesViewModel) fragment.getViewModel()).getPatientId());
                    androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(RouteDestination.ProgressNote.ProgressNoteHistoryFragment.INSTANCE.getDestinationId(), bundle);
                }
                break;
            }
            // Source 4, the template container, builds the same patient_id bundle and navigates to
            // the template selection destination.
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putString("patient_id", ((AddProgressNotesViewModel) fragment.getViewModel()).getPatientId());
                    androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(RouteDestination.ProgressNote.SelectNotesTemplateFragment.INSTANCE.getDestinationId(), bundle);
                }
                break;
            }
            // Source 1, the back image, goes through the activity's back dispatcher, so registered
            // back callbacks run just as they do for a system back press.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        return false;
    }

    @Override
    public final void setFragment(AddProgressNotesFragment fragment) {
        // There is no updateRegistration here, so the fragment is stored but not watched for
        // property changes.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets only bit 0x2 and replaces any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Other ids return false and are ignored.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((AddProgressNotesFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
