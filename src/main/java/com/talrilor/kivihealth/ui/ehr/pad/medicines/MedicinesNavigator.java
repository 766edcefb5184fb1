/*
 * Callbacks a screen implements to hear from the medicine list: search text changes, template and
 * medicine selection or deselection with their positions, and the expanded state reported by
 * MedicineViewHolder.bind.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.model.response.MedicinesTemplate;

public interface MedicinesNavigator {

    void onSearchChanged(String s);

    void onTemplateDeselected(MedicinesTemplate template, int position);

    void onTemplateSelected(MedicinesTemplate template, int position);

    void onMedicineSelected(Medicine medicine, int position);

    void onExpandedChanged(boolean isExpanded);

    void onMedicineDeselected(Medicine medicine, int position);
}
