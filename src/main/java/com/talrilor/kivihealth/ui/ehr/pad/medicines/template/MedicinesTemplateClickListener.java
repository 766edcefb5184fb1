/*
 * Toggles a medicine template row when its checkbox is tapped. It reads the holder's current
 * position at click time, looks the template up in the adapter's displayed list, flips its
 * selected flag and updates the row's views in place. It then tells the adapter's navigator, if
 * there is one, which template was selected or deselected and at what position.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.databinding.AdapterMedicinesTemplateBinding;
import com.talrilor.kivihealth.model.response.MedicinesTemplate;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesNavigator;

public final class MedicinesTemplateClickListener implements View.OnClickListener {

    public final MedicinesTemplateAdapter.ViewHolder holder;
    public final AdapterMedicinesTemplateBinding binding;

    public MedicinesTemplateClickListener(MedicinesTemplateAdapter.ViewHolder viewHolder, AdapterMedicinesTemplateBinding binding) {
        this.holder = viewHolder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        MedicinesTemplateAdapter adapter = holder.adapter;
        int position = holder.getAbsoluteAdapterPosition();
        // A holder with no adapter position, for example one being removed, is ignored so the list
        // lookup below is never given an invalid index.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Indexes the filtered list, matching the positions that onBindViewHolder used.
        MedicinesTemplate medicinesTemplate = (MedicinesTemplate) adapter.displayedTemplates.get(position);
        if (medicinesTemplate.getSelected()) {
            this.binding.templateCheckbox.setImageResource(R.drawable.ic_checkbox);
            // Drops the nested medicine rows straight away rather than waiting for a rebind,
            // keeping the row in line with the cleared flag.
            this.binding.medicinesLayout.removeAllViews();
            medicinesTemplate.setSelected(false);
            this.binding.nameText.setTextColor(this.binding.getRoot().getContext().
                    getResources().getColor(R.color.consult_filter_divide));
            MedicinesNavigator navigator = adapter.navigator;
            if (navigator != null) {
                navigator.onTemplateDeselected(medicinesTemplate, this.holder.getAbsoluteAdapterPosition());
            }
        } else {
            this.binding.nameText.setTextColor(this.binding.getRoot().getContext().
                    getResources().getColor(R.color.textColor));
            // Builds the nested rows before the flag is set; the navigator is told only after the
            // row already shows the template's medicines.
            this.holder.showSelectedMedicines(medicinesTemplate.getMedicines());
            medicinesTemplate.setSelected(true);
            MedicinesNavigator navigator = adapter.navigator;
            if (navigator != null) {
                navigator.onTemplateSelected(medicinesTemplate, holder.getAbsoluteAdapterPosition());
            }
            this.binding.templateCheckbox.setImageResource(R.drawable.ic_checkbox_selected);
        }

    }
}
