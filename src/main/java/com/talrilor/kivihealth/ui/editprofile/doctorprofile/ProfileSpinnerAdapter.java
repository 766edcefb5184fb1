/*
 * Shows a mixed list of profile choices in a spinner, in one of two modes fixed by the
 * constructor. Plain mode shows the display text of speciality, degree, institute, instruction,
 * dosage or string items. Checkbox mode shows language items with their selected state. Closed and
 * drop-down rows are both built by getDropDownView. getPosition maps a text back to the index of
 * the first matching speciality name or string.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.response.DegreeList;
import com.talrilor.kivihealth.model.response.DosageListItem;
import com.talrilor.kivihealth.model.response.InstitutesList;
import com.talrilor.kivihealth.model.response.InstructionItems;
import com.talrilor.kivihealth.model.response.LanguagesRes;
import com.talrilor.kivihealth.model.response.SpecialityList;

import java.util.ArrayList;

import unnamed.LanguageCheckListener;

public class ProfileSpinnerAdapter extends ArrayAdapter<Object> {
    /**
     * When true, row 0 is a hint: isEnabled rejects it and it is drawn in hintColorNew.
     */
    public final boolean hasHint;
    /**
     * Raw list mixing item types; getCount, row drawing and getPosition read this field, not
     * ArrayAdapter's own storage.
     */
    public ArrayList items;

    public final int layoutResId;
    public final boolean checkboxMode;
    /**
     * Set only by the checkbox-mode constructor; the other two leave it null.
     */
    public ProfileNavigator mNavigator;

    public ProfileSpinnerAdapter(Context context, ArrayList items, boolean hasHint) {
        super(context, R.layout.custom_profile_spinner, items);
        this.hasHint = hasHint;
        this.items = items;
        this.layoutResId = R.layout.custom_profile_spinner;
        this.checkboxMode = false; // Default to false
    }

    /**
     * Uses the same plain layout as the first constructor, but with the arguments swapped and the
     * hint row always on.
     */
    public ProfileSpinnerAdapter(ArrayList items, Context context) {
        super(context, R.layout.custom_profile_spinner, items);
        this.hasHint = true;
        this.items = items;
        this.layoutResId = R.layout.custom_profile_spinner;
        this.checkboxMode = false;
    }

    public ProfileSpinnerAdapter(FragmentActivity activity, ArrayList items, ProfileNavigator mNavigator) {
        super(activity, R.layout.spinner_with_checkbox, items);
        this.hasHint = true;
        this.items = items;
        this.layoutResId = R.layout.spinner_with_checkbox;
        this.checkboxMode = true; // Enable checkbox mode
        this.mNavigator = mNavigator;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isEnabled(int position) {
        // Example: with a hint, position 0 gives false and position 1 gives true; without a hint,
        // position 0 gives true.
        if (hasHint && position == 0)
            return false;
        else
            return true;
    }

    @Override
    public final View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (!checkboxMode) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(layoutResId, parent, false);
            } else {
                view = convertView;
            }
        } else {
            // A fresh view each time means setChecked below runs before any listener is attached,
            // so no listener left on a reused checkbox from another position can fire.
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutResId, parent, false);

        }

        TextView textView = view.findViewById(R.id.spinnerName);
        if (position == 0 && hasHint) {
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.hintColorNew));
        } else {
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.textColorNew));
        }
        // The type checks are independent; an item that matches none of them leaves the text
        // view's text unchanged.
        if (!checkboxMode) {
            if (items.get(position) instanceof SpecialityList) {
                textView.setText(((SpecialityList) items.get(position)).getName());
            }
            if (items.get(position) instanceof String) {
                textView.setText(items.get(position).toString());
            }
            if (items.get(position) instanceof DegreeList) {
                textView.setText(((DegreeList) items.get(position)).getName());
            }
            if (items.get(position) instanceof InstitutesList) {
                textView.setText(((InstitutesList) items.get(position)).getInstituteName());
            }
            if (items.get(position) instanceof InstructionItems) {
                textView.setText(((InstructionItems) items.get(position)).getInstructions());
            }
            if (items.get(position) instanceof DosageListItem) {
                textView.setText(((DosageListItem) items.get(position)).getManualTiming());
            }
        } else {
            CheckBox checkBox = view.findViewById(R.id.checkboxItem);
            if (items.get(position) instanceof LanguagesRes) {
                textView.setText(((LanguagesRes) items.get(position)).getName());
                checkBox.setChecked(((LanguagesRes) items.get(position)).isSelected());
            }
            // The checkbox is hidden for row 0 whatever the item, and every view gets a new
            // listener bound to this adapter and its own position.
            checkBox.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new LanguageCheckListener(this, position));
        }
        return view;
    }


    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // Closed spinner rows reuse the drop-down layout and colors, so a selected hint row still
        // shows in the hint color.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public final int getPosition(Object item) {
        for (int i = 0; i < items.size(); i++) {
            // Only speciality names and plain strings can match, compared case-insensitively with
            // String.valueOf(item). Example: items ["Select", "MBBS"] with item "mbbs" give 1.
            // DegreeList and other rows never match, and no match gives -1.
            if ((items.get(i) instanceof SpecialityList && ((SpecialityList) items.get(i)).getName().equalsIgnoreCase(String.valueOf(item))) ||
                    (items.get(i) instanceof String && items.get(i).toString().equalsIgnoreCase(String.valueOf(item)))
            ) {
                return i;
            }
        }
        return -1;
    }
}
