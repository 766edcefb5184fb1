/*
 * Runnable for one deferred step on an education row's spinners: kind 0 selects position 1 of the
 * institute spinner, kind 1 does the same for the degree spinner, and any other value attaches the
 * holder's degreeSelectionListener to the degree spinner.
 */
package unnamed;

import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter;

public final class SpinnerSelectionTask implements Runnable {
    public final int kind;
    public final EducationViewAdapter.MyViewHolder holder;

    public SpinnerSelectionTask(EducationViewAdapter.MyViewHolder myViewHolder, int i) {
        this.kind = i;
        this.holder = myViewHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.itemBinding.instituteSpinner.setSelection(1);
                return;
            case 1:
                this.holder.itemBinding.degreeSpinner.setSelection(1);
                return;
            default:
                EducationViewAdapter.MyViewHolder myViewHolder = this.holder;
                myViewHolder.itemBinding.degreeSpinner.setOnItemSelectedListener(myViewHolder.degreeSelectionListener);
                return;
        }
    }
}
