/*
 * Exposes the views of the consent editing screen, including the binding of an included editor
 * layout, and one variable holding the EditConsentFragment. setFragment is left to the subclass.
 * getFragment returns the last stored value, or null before any set.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit.EditConsentFragment;
import com.talrilor.kivihealth.utils.TextEditor;

public abstract class FragmentEditConsentBinding extends ViewDataBinding {
    public final LayoutEditConsentEditorBinding editorBinding;
    public final TextEditor textEditor;
    public final TextView issuedByTextView;
    public final TextView issuedOnTextView;
    public final ConstraintLayout issuedByLayout;
    public final ConstraintLayout issuedOnLayout;
    public final EditText consentDataEditText;

    public EditConsentFragment mFragment;

    public FragmentEditConsentBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutEditConsentEditorBinding editorBinding
        , TextEditor textEditor
        , TextView issuedByTextView
        , TextView issuedOnTextView
        , ConstraintLayout issuedByLayout
        , ConstraintLayout issuedOnLayout
        , EditText consentDataEditText
    ) {
        // Reserves one observed local field; the implementation uses field 0 for the included
        // editor binding.
        super(_bindingComponent, _root, 1);
        this.editorBinding = editorBinding;
        this.textEditor = textEditor;
        this.issuedByTextView = issuedByTextView;
        this.issuedOnTextView = issuedOnTextView;
        this.issuedByLayout = issuedByLayout;
        this.issuedOnLayout = issuedOnLayout;
        this.consentDataEditText = consentDataEditText;
    }
    /**
     * The implementation stores the value, sets dirty bit 0x2, notifies listeners and requests a
     * rebind so the new fragment reaches the editor.
     */
    public abstract void setFragment(EditConsentFragment Fragment);

    public EditConsentFragment getFragment() {
        return mFragment;
    }
}
