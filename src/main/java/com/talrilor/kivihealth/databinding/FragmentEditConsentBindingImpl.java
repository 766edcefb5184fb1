/*
 * Binds the consent editing screen, whose only bound content is the included editor layout. The
 * fragment set through setFragment or setVariable is forwarded to the editor binding during
 * executeBindings. A full rebind also resets the editor's selected position to 0. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into editorBinding as well, so the included
 * layout is invalidated, checked and given the owner together with this one. Changes the editor
 * reports as local field 0 set bit 0x1; that bit calls no setter but still leads to
 * executeBindingsOn running the editor's pending bindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit.EditConsentFragment;
import com.talrilor.kivihealth.utils.TextEditor;

public class FragmentEditConsentBindingImpl extends FragmentEditConsentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots; the view at slot 1 includes layout_edit_consent_editor, whose binding is kept
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[]{"layout_edit_consent_editor"},
            new int[]{2}, new int[]{R.layout.layout_edit_consent_editor});
        // Views with ids but no expressions take slots 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.typeTemplateLabelTv, 4);
        sViewsWithIds.put(R.id.titleEdt, 5);
        sViewsWithIds.put(R.id.issuedByLabelTv, 6);
        sViewsWithIds.put(R.id.issuedByTv, 7);
        sViewsWithIds.put(R.id.issuedOnLabelTv, 8);
        sViewsWithIds.put(R.id.issuedOnTv, 9);
        sViewsWithIds.put(R.id.consentDataEdt, 10);
    }

    /**
     * Receives already-resolved views, so no mapBindings pass, tag clearing or invalidateAll runs
     * here, and dirtyFlags starts at 0 until a setter or invalidateAll marks it.
     */
    public FragmentEditConsentBindingImpl(DataBindingComponent bindingComponent, View root
        , LayoutEditConsentEditorBinding editorBinding
        , TextEditor textEditor
        , TextView issuedByTextView
        , TextView issuedOnTextView
        , ConstraintLayout issuedByLayout
        , ConstraintLayout issuedOnLayout
        , EditText consentDataEditText
    ) {
        super(bindingComponent, root, editorBinding, textEditor, issuedByTextView, issuedOnTextView,
                issuedByLayout, issuedOnLayout, consentDataEditText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops pending bits. Nothing is lost, because 0x4
                // also passes the 0x6 check in executeBindings.
                dirtyFlags = 0x4L;
        }
        // Invalidates the included editor too, so it redraws from scratch along with this binding.
        editorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included editor also counts, even when this binding's own flags are
        // clear.
        if (editorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included editor binding; any other id is ignored.
                return onChangeEditorBinding((LayoutEditConsentEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditorBinding(LayoutEditConsentEditorBinding EditorBinding, int fieldId) {
        switch (fieldId) {
            // Handles only id 0, the all-properties id. It sets bit 0x1 and returns true to
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during the rest of
            // this method marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditConsentFragment fragment = mFragment;

        // 0x6 covers a fragment change (0x2) or a full rebind (0x4). For example, after
        // setFragment the flags are 0x2: the editor gets the fragment, and since 0x2 & 0x4 = 0 its
        // selected position is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editorBinding.setFragment(fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.editorBinding.setSelectedPosition(0);
        }
        // Always runs the included editor's pending bindings, including those just caused by the
        // two setters above.
        executeBindingsOn(editorBinding);
    }

    // dirty flag bits: 0x1 editorBinding, 0x2 fragment, 0x4 rebind all
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included editor observes under the same lifecycle.
        editorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setFragment(EditConsentFragment Fragment) {
        // Stores the value before marking bit 0x2, so the next executeBindings reads the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        // Notifies this binding's listeners with property id 152, then schedules executeBindings.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false so the caller knows it was not
        // consumed.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((EditConsentFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
