/*
 * Click listener that flips the expanded flag of the view holder's current medicine and then
 * rebinds the holder with that medicine, so the row is drawn in its new state. Both kinds run the
 * same steps.
 */
package unnamed;

import android.view.View;

import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineViewHolder;

public final class MedicineToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final MedicineViewHolder holder;

    public MedicineToggleClickListener(MedicineViewHolder medicineViewHolder, int i) {
        this.kind = i;
        this.holder = medicineViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Medicine medicine = this.holder.medicine;
                // The flag is changed on the held object itself, and that same object is then
                // passed to bind, so the toggle has to come first for the rebind to see it.
                medicine.setExpanded(!medicine.isExpanded());
                MedicineViewHolder medicineViewHolder = this.holder;
                medicineViewHolder.bind(medicineViewHolder.medicine);
                return;
            default:
                Medicine medicine2 = this.holder.medicine;
                medicine2.setExpanded(!medicine2.isExpanded());
                MedicineViewHolder medicineViewHolder2 = this.holder;
                medicineViewHolder2.bind(medicineViewHolder2.medicine);
                return;
        }
    }
}
