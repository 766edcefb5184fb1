package unnamed;

import android.view.View;
import android.widget.EditText;

import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTemplateViewHolder;
import com.talrilor.kivihealth.utils.Validator;

import java.util.Locale;

/**
 * Click handler for the medicine instruction buttons. Actions 0 and 1 step the duration here.
 * Actions 2 to 7 pass the morning, noon and night fields to the view holder as increment/decrement
 * pairs.
 */
public final class DosageAdjustClickListener implements View.OnClickListener {
    public final int action;
    public final LayoutMedicineInstructsBinding binding;
    public final MedicineTemplateViewHolder viewHolder;
    public DosageAdjustClickListener(MedicineTemplateViewHolder viewHolder, LayoutMedicineInstructsBinding binding, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.binding = binding;
    }


    /**
     * Every case returns, so one click changes exactly one field. Any action above 6 falls to the
     * default and decrements the night field.
     */
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LayoutMedicineInstructsBinding layoutMedicineInstructsBinding = binding;
                MedicineTemplateViewHolder viewHolder = this.viewHolder;
                int i = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder.getClass();
                // An empty duration is written back as "0" before parsing, so the first click on
                // an empty field shows 1.
                if (Validator.isEmptyOrNull(layoutMedicineInstructsBinding.durationEdit.getText().toString()))
                    layoutMedicineInstructsBinding.durationEdit.setText("0");
                int days = Integer.parseInt(layoutMedicineInstructsBinding.durationEdit.getText().toString()) + 1;
                // Locale.US keeps the digits ASCII so the next parse reads them back, e.g. "4"
                // becomes "5".
                layoutMedicineInstructsBinding.durationEdit.setText(String.format(Locale.US, "%d", days));
                return;

            case 1:
                LayoutMedicineInstructsBinding layoutMedicineInstructsBinding1 = binding;
                MedicineTemplateViewHolder viewHolder1 = this.viewHolder;
                int i1 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder1.getClass();
                // A field that shows "0" or nothing is left as it is, so stepping down from 1
                // stops at 0.
                if (!Validator.isEmptyOrNull(layoutMedicineInstructsBinding1.durationEdit.getText().toString()) && !layoutMedicineInstructsBinding1.durationEdit.getText().toString().equalsIgnoreCase("0")) {
                    int durationInt = Integer.parseInt(layoutMedicineInstructsBinding1.durationEdit.getText().toString()) - 1;
                    layoutMedicineInstructsBinding1.durationEdit.setText(String.format(Locale.US, "%d", durationInt));
                }
                return;

            case 2:
                MedicineTemplateViewHolder viewHolder2 = this.viewHolder;
                int i2 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder2.getClass();
                // Dose fields are stepped by the view holder. Only the duration arithmetic lives
                // in this class.
                viewHolder2.incrementValue(binding.morningEdit);
                return;

            case 3:
                MedicineTemplateViewHolder viewHolder3 = this.viewHolder;
                int i3 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder3.getClass();
                viewHolder3.decrementValue(binding.morningEdit);
                return;

            case 4:
                MedicineTemplateViewHolder viewHolder4 = this.viewHolder;
                int i4 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder4.getClass();
                viewHolder4.incrementValue(binding.noonEdit);
                return;

            case 5:
                MedicineTemplateViewHolder viewHolder5 = this.viewHolder;
                int i5 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder5.getClass();
                viewHolder5.decrementValue(binding.noonEdit);
                return;

            case 6:
                MedicineTemplateViewHolder viewHolder6 = this.viewHolder;
                int i6 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder6.getClass();
                viewHolder6.incrementValue(binding.nightEdit);
                return;

            default:
                MedicineTemplateViewHolder viewHolder7 = this.viewHolder;
                int i7 = MedicineTemplateViewHolder.ZERO_INDEX;
                viewHolder7.getClass();
                viewHolder7.decrementValue(binding.nightEdit);
                return;
        }
    }
}
