/*
 * Feeds a spinner from a list of strings, showing each through KiviUtils.capitalizeWords with a
 * divider under every row but the last. getView builds the closed spinner's row and
 * getDropDownView builds the list rows, where the entry at selectedIndex gets colorPrimary and the
 * rest get textColor. Both reuse convertView when one is given.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.utils.KiviUtils;

import java.util.List;

public class LangSpinnerAdapter extends BaseAdapter {

    public final FragmentActivity activity;
    public final List items;
    /**
     * Mutable, but only set by the constructor here; dropdown colours follow it when rows are next
     * bound.
     */
    public int selectedIndex;
    public final String mode;
    public final int dropDownLayoutId;
    public final LayoutInflater inflater;

    public LangSpinnerAdapter(FragmentActivity act, List objects, int selectedIndex) {
        this.activity = act;
        this.items = objects;
        this.selectedIndex = selectedIndex;
        mode = "tab";
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dropDownLayoutId = R.layout.adapter_custom_spinner;
    }


    @Override
    public final int getCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (mode.equalsIgnoreCase("add")) {
                convertView = inflater.inflate(R.layout.adapter_lang_spinner, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.adapter_lang_design, parent, false);
            }
        }

        TextView title = (TextView) convertView.findViewById(R.id.tvTitle);
        View bottomLine = convertView.findViewById(R.id.tv_bottom_line);

        // Each item must be a String; any other type fails this cast.
        String text = (String) items.get(position);
        title.setText(KiviUtils.capitalizeWords(text));
        title.setLines(1);
        // The divider is set both ways on each bind because a recycled view keeps its old
        // visibility; with three items, rows 0 and 1 show it and row 2 hides it.
        if (position != items.size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reused views skip inflation, so dropDownLayoutId is read only when there is no view
            // to recycle.
            convertView = inflater.inflate(dropDownLayoutId, parent, false);
        }

        TextView title = (TextView) convertView.findViewById(R.id.tvTitle);
        View bottomLine = convertView.findViewById(R.id.tv_bottom_line);

        String text = (String) items.get(position);
        title.setText(KiviUtils.capitalizeWords(text));
        // Both colours are applied explicitly so a recycled view that was the highlighted row does
        // not keep colorPrimary.
        if (selectedIndex == position) {
            title.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            title.setTextColor(activity.getResources().getColor(R.color.textColor));
        }

        if (position != items.size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        return convertView;
    }

}
