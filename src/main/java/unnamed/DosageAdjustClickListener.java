/*
 * Click handler for the buttons of a medicine instruction layout, with its action fixed when
 * built. Actions 0 and 1 step the duration text up or down directly. Actions 2 to 7 pass the
 * morning, noon or night field to the view holder's incrementValue or decrementValue.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBinding;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTemplateViewHolder;
import com.talrilor.kivihealth.utils.Validator;

import java.util.Locale;

public final class DosageAdjustClickListener implements View.OnClickListener {
    public final int action;
    public final LayoutMedicineInstructsBinding binding;
    public final MedicineTemplateViewHolder viewHolder;
    public DosageAdjustClickListener(MedicineTemplateViewHolder viewHolder, LayoutMedicineInstructsBinding binding, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.binding = binding;
    }


    public final void onClick(View v) {
        switch (action) {
            case 0:
                // An empty or null duration is set to 0 first, so pressing increment on a blank
                // field shows 1.
                if (Validator.isEmptyOrNull(binding.durationEdit.getText().toString()))
                    binding.durationEdit.setText("0");
                int days = Integer.parseInt(binding.durationEdit.getText().toString()) + 1;
                // Locale.US keeps ASCII digits whatever the device locale; for example, "4"
                // becomes "5".
                binding.durationEdit.setText(String.format(Locale.US, "%d", days));
                return;

            case 1:
                // Decrements only when the field has text other than "0", so stepping down stops
                // at 0 instead of showing -1; "3" becomes "2".
                if (!Validator.isEmptyOrNull(binding.durationEdit.getText().toString()) && !binding.durationEdit.getText().toString().equalsIgnoreCase("0")) {
                    int durationInt = Integer.parseInt(binding.durationEdit.getText().toString()) - 1;
                    binding.durationEdit.setText(String.format(Locale.US, "%d", durationInt));
                }
                return;

            case 2:
                viewHolder.incrementValue(binding.morningEdit);
                return;

            case 3:
                viewHolder.decrementValue(binding.morningEdit);
                return;

            case 4:
                viewHolder.incrementValue(binding.noonEdit);
                return;

            case 5:
                viewHolder.decrementValue(binding.noonEdit);
                return;

            case 6:
                viewHolder.incrementValue(binding.nightEdit);
                return;

            // Action 7, and any value not listed above, lands here and decrements the night field.
            default:
                viewHolder.decrementValue(binding.nightEdit);
                return;
        }
    }
}
