/*
 * Click handler for a row in the experience list, with mode choosing the action. Mode 0 opens an
 * AlreadyVerifiedDialog on the adapter's activity with a CallbackAdapter for this holder. Any
 * other mode appends a blank, unverified Experiences entry and refreshes the list. That happens
 * only when the entry at the holder's position has description, start year and end year filled.
 * Otherwise a short toast asks the user to finish that entry first.
 */
package unnamed;

import android.media.Ringtone;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.model.response.Experiences;
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter;
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog;

public final class ExperienceActionClickListener implements View.OnClickListener {
    public final ExperienceViewAdapter.MyViewHolder holder;
    public final int mode;

    @Override
    public final void onClick(View view) {
        ExperienceViewAdapter.MyViewHolder myViewHolder = this.holder;
        switch (this.mode) {
            default: {
                ExperienceViewAdapter adapter = myViewHolder.adapter;
                // All three checks read the same entry. TextUtils.isEmpty treats null and ""
                // alike, so a missing field blocks the add just as an empty one does.
                if (!TextUtils.isEmpty(((Experiences)adapter.experiences.get(myViewHolder.getBindingAdapterPosition())).getDescription()) && !TextUtils.isEmpty(((Experiences)adapter.experiences.get(myViewHolder.getBindingAdapterPosition())).getYearsFrom()) && !TextUtils.isEmpty(((Experiences)adapter.experiences.get(myViewHolder.getBindingAdapterPosition())).getYearsTo())) {
                    Experiences experiences = new Experiences();
                    experiences.setYearsTo("");
                    experiences.setYearsFrom("");
                    experiences.setDescription("");
                    experiences.setVerified(false);
                    adapter.experiences.add(experiences);
                    // notifyDataSetChanged rebinds every row, so the new blank entry shows up at
                    // the end of the list.
                    adapter.notifyDataSetChanged();
                    return;
                }
                Ringtone ringtone = KiviApplication.Companion.getRingtone();
                Toast.makeText(KiviApplication.Companion.getInstance(), "Please complete previous experience", Toast.LENGTH_SHORT).show();
                return;
            }
            case 0: 
        }
        int viewType = ExperienceViewAdapter.MyViewHolder.DEFAULT_VALUE;
        myViewHolder.getClass();
        new AlreadyVerifiedDialog(myViewHolder.adapter.activity, 0, new CallbackAdapter(myViewHolder, 21)).show();
    }

    public ExperienceActionClickListener(ExperienceViewAdapter.MyViewHolder myViewHolder, int mode) {
        this.mode = mode;
        this.holder = myViewHolder;
    }
}
