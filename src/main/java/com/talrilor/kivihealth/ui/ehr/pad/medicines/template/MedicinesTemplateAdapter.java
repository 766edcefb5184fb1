/*
 * Shows medicine templates as rows with a checkbox, expanding a selected template into one nested
 * item view per medicine. Selection lives on each MedicinesTemplate, so onBindViewHolder and
 * MedicinesTemplateClickListener apply the same rules: selected means dark text, a checked icon
 * and a filled medicines layout. RecordFilter narrows displayedTemplates by template name while
 * templates keeps the full list. Click positions and bind positions both index displayedTemplates,
 * so they refer to the filtered list.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.databinding.AdapterMedicinesTemplateBinding;
import com.talrilor.kivihealth.model.response.MedicinesTemplate;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTemplateViewHolder;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesNavigator;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

import java.util.ArrayList;
import java.util.List;

public class MedicinesTemplateAdapter extends RecyclerView.Adapter<MedicinesTemplateAdapter.ViewHolder> implements Filterable {

    /**
     * Full, never-replaced source list; the filter always searches this one, so narrowing twice
     * still starts from every template.
     */
    public final ArrayList templates;
    /**
     * Starts as the same list object as templates; publishResults swaps in either a new matched
     * list or templates again.
     */
    public ArrayList displayedTemplates;
    public final MedicinesNavigator navigator;
    /**
     * Ends up as the holder of the last medicine row built by showSelectedMedicines; an empty
     * medicine list leaves it unchanged.
     */
    public MedicineTemplateViewHolder lastMedicineHolder;
    public final ArrayList frequencies;
    public final ArrayList durations;
    public final NewWritePrescriptionObservable prescriptionObservable;
    public RecordFilter recordFilter;
    public String medicineContextId;

    public MedicinesTemplateAdapter(ArrayList templates,
                                    String medicineContextId,
                                    MedicinesNavigator navigator,
                                    ArrayList frequencies,
                                    ArrayList durations,
                                    NewWritePrescriptionObservable prescriptionObservable) {
        this.templates = templates;
        this.navigator = navigator;
        this.displayedTemplates = templates;
        this.medicineContextId = medicineContextId;
        this.frequencies = frequencies;
        this.durations = durations;
        this.prescriptionObservable = prescriptionObservable;
    }

    @Override
    public final int getItemCount() {
        return displayedTemplates == null ? 0 : displayedTemplates.size();
    }

    @Override
    public final Filter getFilter() {
        // Created on first request and reused, so every caller shares one filter.
        if (recordFilter == null) recordFilter = new RecordFilter();
        return recordFilter;
    }

    @Override
    public final void onBindViewHolder(@NonNull MedicinesTemplateAdapter.ViewHolder holder, int position) {
        MedicinesTemplate medicinesTemplate = (MedicinesTemplate) displayedTemplates.get(position);
        MedicinesTemplateAdapter.ViewHolder viewHolder = (MedicinesTemplateAdapter.ViewHolder) holder;
        if (medicinesTemplate != null) {
            viewHolder.binding.nameText.setText(medicinesTemplate.getTemplateName());
            if (medicinesTemplate.getSelected()) {
                viewHolder.binding.nameText.setTextColor(viewHolder.binding.getRoot().getContext().
                        getResources().getColor(R.color.textColor));
                viewHolder.binding.templateCheckbox.setImageResource(R.drawable.ic_checkbox_selected);
                viewHolder.showSelectedMedicines(medicinesTemplate.getMedicines());
            } else {
                // Clearing is needed because a recycled holder may still carry medicine rows from
                // a template that was selected when it was last bound.
                viewHolder.binding.medicinesLayout.removeAllViews();
                viewHolder.binding.templateCheckbox.setImageResource(R.drawable.ic_checkbox);
                viewHolder.binding.nameText.setTextColor(viewHolder.binding.getRoot().getContext().
                        getResources().getColor(R.color.consult_filter_divide));
            }
        }
    }

    @NonNull
    @Override
    public final MedicinesTemplateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMedicinesTemplateBinding medicinesTemplateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_medicines_template, parent, false, null);

        return new MedicinesTemplateAdapter.ViewHolder(medicinesTemplateBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final AdapterMedicinesTemplateBinding binding;
        // the owning adapter, read by the checkbox click listener
        public final MedicinesTemplateAdapter adapter = MedicinesTemplateAdapter.this;

        public ViewHolder(AdapterMedicinesTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            MedicinesTemplateClickListener clickListener = new MedicinesTemplateClickListener(this, binding);
            binding.templateCheckbox.setOnClickListener(clickListener);
        }

        /**
         * Rebuilds the nested rows from scratch: clears the layout, then inflates, fills and adds
         * one row per medicine in list order.
         */
        public final void showSelectedMedicines(List<Medicine> list) {
            binding.medicinesLayout.removeAllViews();
            // A null list leaves the layout empty, because the clear above has already run.
            if (list == null) return;
            for (Medicine medicine : list) {
                // Marks the medicine model itself as selected, so the change stays on the Medicine
                // object after this view is gone.
                medicine.setSelected(true);
                AdapterMedicinesItemBinding medicinesItemBinding = DataBindingUtil.inflate(LayoutInflater.from(binding.medicinesLayout.getContext()), R.layout.adapter_medicines_item, null, false, null);
                MedicineTemplateViewHolder medicineViewHolder = new MedicineTemplateViewHolder(medicinesItemBinding, navigator, prescriptionObservable);
                medicineViewHolder.updateModel(medicine, medicineContextId, frequencies, durations);
                // Each nested row records this template's position in the displayed list at the
                // time it is built.
                medicineViewHolder.position = getAbsoluteAdapterPosition();
                lastMedicineHolder = medicineViewHolder;
                binding.medicinesLayout.addView(medicinesItemBinding.getRoot());
            }
        }

    }

    public class RecordFilter extends Filter {
        @Override
        public final FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();
            // Example: query " Fev " is trimmed and lowercased to "fev", matching "Fever Pack". A
            // query of only spaces has non-zero length but trims to an empty string, which every
            // name contains, so all templates come back in a new list.
            if (query != null && query.length() != 0) {
                ArrayList matchedRecords = new ArrayList();
                for (MedicinesTemplate medicinesTemplate : (ArrayList<MedicinesTemplate>) templates) {
                    String templateName = medicinesTemplate.getTemplateName();
                    if (templateName.toLowerCase().trim().contains(query.toString().toLowerCase().trim())){
                        matchedRecords.add(medicinesTemplate);
                    }
                }
                results.values = matchedRecords;
                results.count = matchedRecords.size();
            } else {
                // An empty or null query hands back the full templates list itself, not a copy.
                results.values = templates;
                results.count = templates.size();
            }

            return results;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the whole displayed list and redraws every row, so positions held before
            // filtering no longer match.
            displayedTemplates = (ArrayList) results.values;
            notifyDataSetChanged();
        }

    }
}
