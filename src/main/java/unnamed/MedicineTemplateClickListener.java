/*
 * Click handler that toggles the expansion of the holder's row. Each mode value leads to the same
 * toggleExpansion call on the holder, using the holder's medicine field as it stands at click
 * time.
 */
package unnamed;

import android.view.View;

import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTemplateViewHolder;

public final class MedicineTemplateClickListener implements View.OnClickListener {
    public final int mode;
    public final MedicineTemplateViewHolder holder;

    public MedicineTemplateClickListener(MedicineTemplateViewHolder medicineTemplateViewHolder, int i) {
        this.mode = i;
        this.holder = medicineTemplateViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            MedicineTemplateViewHolder medicineTemplateViewHolder = this.holder;
            medicineTemplateViewHolder.toggleExpansion(medicineTemplateViewHolder.medicine);
            return;
        }
        MedicineTemplateViewHolder medicineTemplateViewHolder2 = this.holder;
        medicineTemplateViewHolder2.toggleExpansion(medicineTemplateViewHolder2.medicine);
    }
}
