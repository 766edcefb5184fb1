/*
 * Click handler for a medicine instruction layout, with its action fixed when built. Actions 0 and
 * 1 step the duration text up or down. Actions 2 to 7 give the morning, noon or night field to the
 * view holder's increment or decrement method, in that pairwise order.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineViewHolder;
import com.talrilor.kivihealth.utils.Validator;

import java.util.Locale;

public final class InstructButtonListener implements View.OnClickListener {
    public final int action;
    public final LayoutMedicineInstructsBinding binding;
    public final MedicineViewHolder viewHolder;
    public InstructButtonListener(MedicineViewHolder viewHolder, LayoutMedicineInstructsBinding binding, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.binding = binding;
    }


    public final void onClick(View v) {
        switch (action) {
            case 0:
                // A blank or null duration is first treated as 0, so one increment press turns an
                // empty field into 1.
                if (Validator.isEmptyOrNull(binding.durationEdit.getText().toString()))
                    binding.durationEdit.setText("0");
                int days = Integer.parseInt(binding.durationEdit.getText().toString()) + 1;
                // Formatting with Locale.US writes ASCII digits regardless of the device locale;
                // "9" becomes "10".
                binding.durationEdit.setText(String.format(Locale.US, "%d", days));
                return;

            case 1:
                // Skips empty text and exactly "0", so decrement cannot step 0 down to -1; "5"
                // becomes "4".
                if (!Validator.isEmptyOrNull(binding.durationEdit.getText().toString()) && !binding.durationEdit.getText().toString().equalsIgnoreCase("0")) {
                    int durationInt = Integer.parseInt(binding.durationEdit.getText().toString()) - 1;
                    binding.durationEdit.setText(String.format(Locale.US, "%d", durationInt));
                }
                return;

            case 2:
                viewHolder.increment(binding.morningEdit);
                return;

            case 3:
                viewHolder.decrement(binding.morningEdit);
                return;

            case 4:
                viewHolder.increment(binding.noonEdit);
                return;

            case 5:
                viewHolder.decrement(binding.noonEdit);
                return;

            case 6:
                viewHolder.increment(binding.nightEdit);
                return;

            // Covers action 7 and any other value not listed above, decrementing the night field.
            default:
                viewHolder.decrement(binding.nightEdit);
                return;
        }
    }
}
