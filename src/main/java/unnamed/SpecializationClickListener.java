/*
 * Handles clicks on a row of the specialization list. kind 0 appends a blank Specialization to the
 * adapter's list once the row's own Specialization has a name, then reports the insert to the
 * RecyclerView. Any other kind opens an AlreadyVerifiedDialog on the fragment's activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.model.response.Specialization;
import com.talrilor.kivihealth.ui.editprofile.eduexp.specialization.SpecializationViewAdapter;
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog;

public final class SpecializationClickListener implements View.OnClickListener {
    public final int kind;
    public final SpecializationViewAdapter.MyViewHolder holder;
    public final Specialization specialization;

    public SpecializationClickListener(SpecializationViewAdapter.MyViewHolder myViewHolder, Specialization specialization, int i) {
        this.kind = i;
        this.holder = myViewHolder;
        this.specialization = specialization;
    }

    @Override
    public final void onClick(View view) {
        SpecializationViewAdapter.MyViewHolder myViewHolder = this.holder;
        Specialization currentSpecialization = this.specialization;
        switch (this.kind) {
            case 0:
                // Checks the Specialization captured at construction, not the list entry at the
                // holder's position; isEmpty treats null the same as "".
                if (TextUtils.isEmpty(currentSpecialization.getSpecializationName())) {
                    Toast.makeText(KiviApplication.Companion.getInstance(), "Please select previous speciality", Toast.LENGTH_SHORT).show();
                    return;
                }
                Specialization newSpecialization = new Specialization();
                newSpecialization.setSpecializationName("");
                newSpecialization.setSpecializationId(0);
                newSpecialization.setVerified(false);
                myViewHolder.adapter.specializations.add(newSpecialization);
                SpecializationViewAdapter specializationViewAdapter = myViewHolder.adapter;
                // Once the entry is added, size() - 1 is its index: two entries become three, and
                // position 2 is announced.
                specializationViewAdapter.notifyItemInserted(specializationViewAdapter.specializations.size() - 1);
                specializationViewAdapter.notifyItemRangeChanged(myViewHolder.getBindingAdapterPosition(), 1);
                return;
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                new AlreadyVerifiedDialog(myViewHolder.adapter.fragment.requireActivity(), 2, new DispatchingCallback(20, myViewHolder, currentSpecialization)).show();
                return;
        }
    }
}
