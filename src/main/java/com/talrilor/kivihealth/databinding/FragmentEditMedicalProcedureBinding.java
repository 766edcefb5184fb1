/*
 * Exposes the views of the medical procedure editing form (four EditTexts, three TextViews and an
 * instructions RecyclerView) plus its two variables, an EditMedicalProcedureObservable and the
 * EditMedicalProcedureFragment. The superclass is told to track one local field, which the
 * implementation uses for the observable. The fragment is held only for click handling. The
 * getters return the stored values, or null before the setters run.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureFragment;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureObservable;

public abstract class FragmentEditMedicalProcedureBinding extends ViewDataBinding {
    public final EditText notesEditText;
    public final EditText priceEditText;
    public final EditText codeEditText;
    public final EditText nameEditText;
    public final TextView gstTextView;
    public final TextView priceLabel;
    public final TextView nameLabel;
    public final RecyclerView instructionsList;

    /**
     * Both start null; the abstract setters below are the way to change them so the binding can be
     * marked dirty.
     */
    public EditMedicalProcedureObservable mObservable;
    public EditMedicalProcedureFragment mFragment;

    public FragmentEditMedicalProcedureBinding(DataBindingComponent _bindingComponent, View _root
        , EditText notesEditText
        , EditText priceEditText
        , EditText codeEditText
        , EditText nameEditText
        , TextView gstTextView
        , TextView priceLabel
        , TextView nameLabel
        , RecyclerView instructionsList
    ) {
        // One observed local field, slot 0, used for the observable's property changes.
        super(_bindingComponent, _root, 1);
        this.notesEditText = notesEditText;
        this.priceEditText = priceEditText;
        this.codeEditText = codeEditText;
        this.nameEditText = nameEditText;
        this.gstTextView = gstTextView;
        this.priceLabel = priceLabel;
        this.nameLabel = nameLabel;
        this.instructionsList = instructionsList;
    }
    /**
     * The implementation registers the observable for change tracking before storing it;
     * setFragment only stores and marks the value.
     */
    public abstract void setObservable(EditMedicalProcedureObservable Observable);
    public abstract void setFragment(EditMedicalProcedureFragment Fragment);

    public EditMedicalProcedureObservable getObservable() {
        return mObservable;
    }

    public EditMedicalProcedureFragment getFragment() {
        return mFragment;
    }
}
