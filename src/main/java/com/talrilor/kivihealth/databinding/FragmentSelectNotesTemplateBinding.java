/*
 * Base binding for the progress-notes template picker. It exposes a search box with back, clear
 * and search icons, a title label, the template list and a count label. It also holds the fragment
 * variable in the public field mfragment, which is set through the abstract setFragment. The zero
 * local-field count passed to the parent means no observable object is tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectNotesTemplateFragment;

public abstract class FragmentSelectNotesTemplateBinding extends ViewDataBinding {
    public SelectNotesTemplateFragment mfragment;

    public final EditText searchEdit;

    public final TextView titleText;

    public final ImageView backIcon;

    public final ImageView clearIcon;

    public final ImageView searchIcon;

    public final RecyclerView templateList;

    public final TextView countText;

    public FragmentSelectNotesTemplateBinding(DataBindingComponent _bindingComponent, View _root
        , EditText searchEdit
        , TextView titleText
        , ImageView backIcon
        , ImageView clearIcon
        , ImageView searchIcon
        , RecyclerView templateList
        , TextView countText) {
        super(_bindingComponent, _root, 0);
        this.searchEdit = searchEdit;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.templateList = templateList;
        this.countText = countText;
    }
    public abstract void setFragment(SelectNotesTemplateFragment fragment);
}
