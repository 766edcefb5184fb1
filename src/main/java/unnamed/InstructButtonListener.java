package unnamed;

import android.view.View;
import android.widget.EditText;

import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineViewHolder;
import com.talrilor.kivihealth.utils.Validator;

import java.util.Locale;

/**
 * Click handler for the instruction buttons. 0 and 1 adjust the duration here. 2 to 7 hand the
 * morning, noon and night fields to the view holder in increase/decrease pairs.
 */
public final class InstructButtonListener implements View.OnClickListener {
    public final int action;
    public final LayoutMedicineInstructsBinding binding;
    public final MedicineViewHolder viewHolder;
    public InstructButtonListener(MedicineViewHolder viewHolder, LayoutMedicineInstructsBinding binding, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.binding = binding;
    }


    /**
     * Each branch returns right away, so one field changes per click. Values above 6 land in the
     * default and decrease the night field.
     */
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LayoutMedicineInstructsBinding layoutMedicineInstructsBinding = binding;
                MedicineViewHolder viewHolder = this.viewHolder;
                int i = MedicineViewHolder.ZERO_INDEX;
                viewHolder.getClass();
                // A blank duration is first set to "0", so the parse always sees digits and the
                // first increase shows 1.
                if (Validator.isEmptyOrNull(layoutMedicineInstructsBinding.durationEdit.getText().toString()))
                    layoutMedicineInstructsBinding.durationEdit.setText("0");
                int days = Integer.parseInt(layoutMedicineInstructsBinding.durationEdit.getText().toString()) + 1;
                // Formatting with Locale.US writes ASCII digits that parse back on the next click,
                // e.g. 9 becomes "10".
                layoutMedicineInstructsBinding.durationEdit.setText(String.format(Locale.US, "%d", days));
                return;

            case 1:
                LayoutMedicineInstructsBinding layoutMedicineInstructsBinding1 = binding;
                MedicineViewHolder viewHolder1 = this.viewHolder;
                int i1 = MedicineViewHolder.ZERO_INDEX;
                viewHolder1.getClass();
                // Nothing happens when the field is blank or shows "0", so repeated decreases from
                // 1 stop at 0.
                if (!Validator.isEmptyOrNull(layoutMedicineInstructsBinding1.durationEdit.getText().toString()) && !layoutMedicineInstructsBinding1.durationEdit.getText().toString().equalsIgnoreCase("0")) {
                    int durationInt = Integer.parseInt(layoutMedicineInstructsBinding1.durationEdit.getText().toString()) - 1;
                    layoutMedicineInstructsBinding1.durationEdit.setText(String.format(Locale.US, "%d", durationInt));
                }
                return;

            case 2:
                MedicineViewHolder viewHolder2 = this.viewHolder;
                int i2 = MedicineViewHolder.ZERO_INDEX;
                viewHolder2.getClass();
                // Dose steps are handled by the view holder. Only duration arithmetic is done in
                // this listener.
                viewHolder2.increment(binding.morningEdit);
                return;

            case 3:
                MedicineViewHolder viewHolder3 = this.viewHolder;
                int i3 = MedicineViewHolder.ZERO_INDEX;
                viewHolder3.getClass();
                viewHolder3.decrement(binding.morningEdit);
                return;

            case 4:
                MedicineViewHolder viewHolder4 = this.viewHolder;
                int i4 = MedicineViewHolder.ZERO_INDEX;
                viewHolder4.getClass();
                viewHolder4.increment(binding.noonEdit);
                return;

            case 5:
                MedicineViewHolder viewHolder5 = this.viewHolder;
                int i5 = MedicineViewHolder.ZERO_INDEX;
                viewHolder5.getClass();
                viewHolder5.decrement(binding.noonEdit);
                return;

            case 6:
                MedicineViewHolder viewHolder6 = this.viewHolder;
                int i6 = MedicineViewHolder.ZERO_INDEX;
                viewHolder6.getClass();
                viewHolder6.increment(binding.nightEdit);
                return;

            default:
                MedicineViewHolder viewHolder7 = this.viewHolder;
                int i7 = MedicineViewHolder.ZERO_INDEX;
                viewHolder7.getClass();
                viewHolder7.decrement(binding.nightEdit);
                return;
        }
    }
}
