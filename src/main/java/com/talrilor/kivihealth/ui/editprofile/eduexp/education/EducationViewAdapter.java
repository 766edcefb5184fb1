/*
 * Shows one editable row per saved education entry, each with two spinners backed by institute and
 * degree lists that every row shares, and writes picks back into the entry list. The constructor
 * reads educations, degrees and institutes from the ExperienceEducationFragment's combined
 * response, or from the MrnVerificationFragment's when the first is null. It then builds two
 * spinner item lists that start with a placeholder at position 0, so spinner position p maps to
 * list index p - 1. onBindViewHolder finds each saved name in its list, appending it when absent,
 * selects it, and attaches the degree listener only later. Row listeners write into educations at
 * the holder's current adapter position, so the lists and spinner items must stay aligned.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp.education;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.databinding.LayoutEducationDetailBinding;
import com.talrilor.kivihealth.model.response.DegreeList;
import com.talrilor.kivihealth.model.response.Educations;
import com.talrilor.kivihealth.model.response.InstitutesList;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter;
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment;
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

import unnamed.EducationClickListener;
import unnamed.EducationYearPickerClickListener;

public class EducationViewAdapter extends RecyclerView.Adapter<EducationViewAdapter.MyViewHolder> {

    public final MrnVerificationFragment mrnFragment;
    /**
     * Entries are cast to DegreeList when read. This adapter appends to it when a saved degree
     * name is missing, so later binds find that entry.
     */
    public final ArrayList degrees;
    public final ArrayList<Educations> educations;
    public final BaseActivity activity;
    public final ArrayList institutes;
    public final ProfileSpinnerAdapter instituteAdapter;
    /**
     * Placeholder string at index 0 followed by the institutes, so it holds one more item than
     * institutes. The adapter built on it is the one set on degreeSpinner.
     */
    public final ArrayList instituteItems;
    /**
     * Placeholder at index 0 followed by the degrees. The adapter built on it is the one set on
     * instituteSpinner.
     */
    public final ArrayList degreeItems;
    public final ProfileSpinnerAdapter degreeAdapter;
    public final ExperienceEducationFragment experienceFragment;

    public EducationViewAdapter(ExperienceEducationFragment experienceFragment, MrnVerificationFragment mrnFragment) {
        this.experienceFragment = experienceFragment;
        this.mrnFragment = mrnFragment;
        // experienceFragment is checked first. When it is null, mrnFragment must be non-null or
        // the constructor throws a NullPointerException.
        if (experienceFragment == null) {
            this.educations = mrnFragment.getCombinedResponse().getEducationsArrayList();
            this.degrees = mrnFragment.getCombinedResponse().getDegreeListArrayList();
            this.institutes = mrnFragment.getCombinedResponse().getInstitutesListArrayList();
            this.activity = mrnFragment.getBaseActivity();
        } else {
            this.educations = experienceFragment.getCombinedResponse().getEducationsArrayList();
            this.degrees = experienceFragment.getCombinedResponse().getDegreeListArrayList();
            this.institutes = experienceFragment.getCombinedResponse().getInstitutesListArrayList();
            this.activity = experienceFragment.getBaseActivity();
        }
        // Example: institutes [A, B] gives instituteItems ["Select Institute", A, B], so spinner
        // position 2 maps to institutes.get(1).
        instituteItems = new ArrayList();
        instituteItems.add("Select Institute");
        instituteItems.addAll(institutes);

        Context context = KiviApplication.Companion.getInstance().getApplicationContext();
        // Both spinner adapters are built once here and shared by every row, so an entry appended
        // during one bind shows up in every row's spinner.
        instituteAdapter = new ProfileSpinnerAdapter(instituteItems, context);
        degreeItems = new ArrayList();
        degreeItems.add("Select degree");
        degreeItems.addAll(degrees);
        Context context1 = KiviApplication.Companion.getInstance().getApplicationContext();
        degreeAdapter = new ProfileSpinnerAdapter(degreeItems, context1);
    }

    @Override
    public int getItemCount() {
        return educations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final MyViewHolder myHolder = holder;
        final LayoutEducationDetailBinding binding = myHolder.itemBinding;

        // The listener on instituteSpinner is cleared before any selection is made, so the
        // setSelection calls below run while no degree listener is attached.
        binding.instituteSpinner.setAdapter(degreeAdapter);
        binding.instituteSpinner.setOnItemSelectedListener(null);
        final Educations education = (Educations) educations.get(position);
        if (!TextUtils.isEmpty(education.getInstituteName())) {
            // The bound i <= size lets the final pass reach the append branch only after every
            // name has failed the case-insensitive match.
            for (int i = 0; i <= institutes.size(); i++) {
                // Saved institute is not in the list: add it and select it
                if (i == institutes.size()) {
                    InstitutesList instituteList = new InstitutesList();
                    instituteList.setInstituteId(education.getInstituteId());
                    instituteList.setInstituteName(education.getInstituteName());
                    // The new entry goes to the end of institutes and of instituteItems, so entries
                    // already shown keep their positions. This keeps the rule that spinner
                    // position p shows institutes.get(p - 1).
                    institutes.add(instituteList);
                    instituteItems.add(instituteList);
                    instituteAdapter.items = instituteItems;
                    instituteAdapter.notifyDataSetChanged();
                    // Example: with institutes [A, B] and a saved institute C, instituteItems
                    // grows to four items and the selection is 3, which maps to institutes.get(2),
                    // the new C.
                    final int mInstituteSelection = instituteItems.size() - 1;
                    // The selection is posted 200 ms after notifyDataSetChanged instead of being
                    // set at once. The last position is the inserted entry.
                    binding.degreeSpinner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on degreeSpinner's message queue. That spinner uses
                            // instituteAdapter, so the position indexes instituteItems.
                            binding.degreeSpinner.setSelection(mInstituteSelection);
                        }
                    }, 200);
                    break;
                }
                // Entries are cast to InstitutesList, so institutes must hold only that type, and
                // each name must be non-null for the comparison.
                String name = ((InstitutesList) institutes.get(i)).getInstituteName();

                if (name.equalsIgnoreCase(education.getInstituteName())) {
                    // Offset by one for the placeholder: a match at institutes index 1 selects
                    // spinner position 2.
                    binding.degreeSpinner.setSelection(i + 1);
                    myHolder.instituteSelection = i + 1;
                    break;
                }
            }

        } else {
            // No saved institute, so the placeholder is selected. The degreeSpinner listener
            // ignores position 0, so nothing is written back.
            binding.degreeSpinner.setSelection(0);
            myHolder.instituteSelection = 0;
        }
        if (!TextUtils.isEmpty(education.getDegreeName())) {
            // Same search as for institutes, but it reads degrees and drives instituteSpinner,
            // which holds degreeAdapter.
            for (int i = 0; i <= degrees.size(); i++) {
                // Saved degree is not in the list: add it and select it
                if (i == degrees.size()) {
                    final DegreeList degree = new DegreeList();
                    degree.setId(education.getDegreeId());
                    degree.setName(education.getDegreeName());
                    // Appending to both lists at the end keeps spinner position p pointing to
                    // degrees.get(p - 1).
                    degrees.add(degree);
                    degreeItems.add(degree);
                    degreeAdapter.items = degreeItems;
                    degreeAdapter.notifyDataSetChanged();
                    final int mDegreeSelection = degreeItems.size() - 1;
                    binding.instituteSpinner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.instituteSpinner.setSelection(mDegreeSelection);
                        }
                    }, 200);
                    // degreeSelection is recorded at once, before the delayed selection runs, so
                    // the duplicate check below can restore this position.
                    myHolder.degreeSelection = mDegreeSelection;
                    break;
                }
                String name = ((DegreeList) degrees.get(i)).getName();
                if (name.equalsIgnoreCase(education.getDegreeName())) {
                    // A match at degrees index i selects spinner position i + 1, past the
                    // placeholder.
                    binding.instituteSpinner.setSelection(i + 1);
                    myHolder.degreeSelection = i + 1;
                    break;
                }
            }

        } else {
            // No saved degree: the placeholder stays selected and degreeSelection becomes 0.
            binding.instituteSpinner.setSelection(0);
            myHolder.degreeSelection = 0;
        }

        // A new listener is created on each bind and stored on the holder, so the delayed attach
        // below uses the one from the most recent bind.
        myHolder.degreeSelectionListener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int newPosition, long id) {
                // Position 0 is the placeholder and is ignored, so choosing it never clears the
                // saved degree.
                if (newPosition == 0) {
                    return;
                }
                String degreesName;
                // Every entry in educations is compared against the chosen name, ignoring case.
                // Null entries and empty degree names are skipped. On a match the spinner goes
                // back to degreeSelection, a toast is shown, and nothing is written.
                for (int i = 0; i < educations.size(); ++i) {
                    if (educations.get(i) != null && !Validator.isEmptyOrNull(
                            ((Educations) educations.get(i)).getDegreeName())) {
                        degreesName = ((Educations) educations.get(i)).getDegreeName();
                    } else {
                        continue;
                    }

                    // Example: if a row already holds "MBBS" and the user picks "mbbs", the names
                    // match. The spinner returns to degreeSelection and the toast shows.
                    if (degreesName
                            .equalsIgnoreCase(((DegreeList) degrees.get(newPosition - 1)).getName())) {
                        binding.instituteSpinner.setSelection(myHolder.degreeSelection);
                        Toast.makeText(KiviApplication.Companion.getInstance(), "Degree already added.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Writes go to getBindingAdapterPosition(), the holder's current row, rather than
                // the captured position, which can be out of date after rows are added or removed.
                myHolder.degreeSelection = newPosition;
                ((Educations) educations.get(myHolder.getBindingAdapterPosition()))
                        .setDegreeName(((DegreeList) degrees.get(newPosition - 1)).getName());
                ((Educations) educations.get(myHolder.getBindingAdapterPosition()))
                        .setDegreeId(((DegreeList) degrees.get(newPosition - 1)).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // Attach the listener only after the initial selections have been applied
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 1000 ms delay is longer than the 200 ms delayed selections above, so those
                // selections land before this listener is attached.
                binding.instituteSpinner.setOnItemSelectedListener(myHolder.degreeSelectionListener);
            }
        }, 1000);

        // textRemoveEduExperience shows the getFrom() value and textEndDate shows the getTo()
        // value. Their click handlers are the year pickers set in the holder with 0 and 1.
        binding.textRemoveEduExperience.setText(education.getFrom());
        binding.textEndDate.setText(education.getTo());

        // textStartDate is shown only on the last row. Its click handler is the
        // EducationClickListener built with 1.
        binding.textStartDate.setVisibility(educations.size() - 1 == position ? View.VISIBLE : View.GONE);
        // On the last row textAddEduExperience stays hidden while either the saved institute or
        // the saved degree is empty. Every other row always shows it.
        binding.textAddEduExperience.setVisibility(educations.size() - 1 == position && (TextUtils.isEmpty(education.getDegreeName()) || TextUtils.isEmpty(education.getInstituteName())) ? View.GONE : View.VISIBLE);

        // Verified entries lock both spinners and both date fields. textAddEduExperience and
        // textStartDate stay enabled.
        binding.instituteSpinner.setEnabled(!education.isVerified());
        binding.degreeSpinner.setEnabled(!education.isVerified());
        binding.textRemoveEduExperience.setEnabled(!education.isVerified());
        binding.textEndDate.setEnabled(!education.isVerified());

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutEducationDetailBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_education_detail, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Holds one row's binding plus the spinner positions last set by onBindViewHolder.
     * instituteSelection and degreeSelection use spinner positions, where 0 is the placeholder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutEducationDetailBinding itemBinding;
        public static final int DEFAULT_VALUE = 0;
        public int instituteSelection;
        public int degreeSelection;
        /** The adapter that shows this row, for the row's click handlers. */
        public final EducationViewAdapter adapter = EducationViewAdapter.this;
        /**
         * Replaced on each bind and attached to instituteSpinner after a delay. It is null until
         * the first bind.
         */
        public AdapterView.OnItemSelectedListener degreeSelectionListener;

        public MyViewHolder(LayoutEducationDetailBinding itemView) {
            super(itemView.getRoot());
            this.itemBinding = itemView;
            // Attaches the shared adapters, degreeSpinner to instituteAdapter and instituteSpinner
            // to degreeAdapter, matching what onBindViewHolder sets.
            itemView.degreeSpinner.setAdapter(instituteAdapter);
            itemView.instituteSpinner.setAdapter(degreeAdapter);
            // Set once for the holder's life and never cleared in bind, so the selections made
            // during bind also pass through it. It writes the institute name and id and does no
            // duplicate check.
            itemView.degreeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int i, long l) {
                    // Position 0 is the placeholder; i - 1 indexes institutes.
                    if (i == 0) {
                        return;
                    }
                    ((Educations) educations.get(MyViewHolder.this.getBindingAdapterPosition())).
                            setInstituteName(((InstitutesList) institutes.get(i - 1)).getInstituteName());
                    ((Educations) educations.get(MyViewHolder.this.getBindingAdapterPosition())).
                            setInstituteId(((InstitutesList) institutes.get(i - 1)).getInstituteId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Both date fields share one listener type. The holder, the binding and a distinct
            // last argument, 0 or 1, are passed in.
            itemView.textRemoveEduExperience.setOnClickListener(new EducationYearPickerClickListener(this, itemView, 0));
            itemView.textEndDate.setOnClickListener(new EducationYearPickerClickListener(this, itemView, 1));
            // Both action texts share one listener type, told apart by the second argument, 0 or
            // 1, with the holder passed in.
            itemView.textAddEduExperience.setOnClickListener(new EducationClickListener(this, 0));
            itemView.textStartDate.setOnClickListener(new EducationClickListener(this, 1));
        }
    }
}
