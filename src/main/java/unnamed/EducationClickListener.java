/*
 * Handles the add-or-verify click on a row of the education list. kind 0 opens an
 * AlreadyVerifiedDialog for the adapter's activity. Any other kind appends a blank Educations
 * entry to the adapter's list and tells the RecyclerView about the insert, but only if the entry
 * at the clicked row has all four fields filled.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.model.response.Educations;
import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter;
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog;

public final class EducationClickListener implements View.OnClickListener {
    public final int kind;
    public final EducationViewAdapter.MyViewHolder holder;

    public EducationClickListener(EducationViewAdapter.MyViewHolder myViewHolder, int i) {
        this.kind = i;
        this.holder = myViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EducationViewAdapter.MyViewHolder myViewHolder = this.holder;
        switch (this.kind) {
            case 0:
                new AlreadyVerifiedDialog(myViewHolder.adapter.activity, 1, new CallbackAdapter(myViewHolder, 16)).show();
                return;
            default:
                // Reads the clicked row's entry by its bound position; a holder that is not bound
                // reports -1, RecyclerView.NO_POSITION, which is not a valid list index.
                Educations educations = (Educations) myViewHolder.adapter.educations.get(myViewHolder.getBindingAdapterPosition());
                // TextUtils.isEmpty is true for null as well as for "", so a missing value blocks
                // the add just as a blank one does.
                if (TextUtils.isEmpty(educations.getInstituteName()) || TextUtils.isEmpty(educations.getDegreeName()) || TextUtils.isEmpty(educations.getFrom()) || TextUtils.isEmpty(educations.getTo())) {
                    Toast.makeText(KiviApplication.Companion.getInstance(), "Please complete previous education", Toast.LENGTH_SHORT).show();
                    return;
                }
                Educations newEducations = new Educations();
                newEducations.setTo("");
                newEducations.setFrom("");
                newEducations.setDegreeName("");
                newEducations.setInstituteName("");
                newEducations.setVerified(false);
                myViewHolder.adapter.educations.add(newEducations);
                EducationViewAdapter educationViewAdapter = myViewHolder.adapter;
                // After the add, size() - 1 is the new entry's index: three entries grow to four,
                // and position 3 is announced.
                educationViewAdapter.notifyItemInserted(educationViewAdapter.educations.size() - 1);
                educationViewAdapter.notifyItemRangeChanged(myViewHolder.getBindingAdapterPosition(), 1);
                return;
        }
    }
}
