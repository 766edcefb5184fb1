/*
 * Shows one row per experience entry from the combined response of whichever fragment built the
 * adapter, and writes the description text back into that entry as the user types.
 * onBindViewHolder fills in the description and the two dates, blanking a date that is null or
 * reads "Invalid date". It also sets which controls show on the last row and locks verified
 * entries. Each holder wires its click and check handlers once, passing itself and its binding, so
 * those handlers can reach this adapter through the holder's adapter field.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp.experience;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding;
import com.talrilor.kivihealth.model.response.Experiences;
import com.talrilor.kivihealth.model.response.TotalExperience;
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment;
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment;

import java.util.ArrayList;

import unnamed.ExperienceActionClickListener;
import unnamed.ExperienceDateClickListener;
import unnamed.ItemCheckListener;

public class ExperienceViewAdapter extends RecyclerView.Adapter<ExperienceViewAdapter.MyViewHolder> {
    public final MrnVerificationFragment mrnFragment;
    public final ArrayList<Experiences> experiences;
    public final BaseActivity activity;
    public final ExperienceEducationFragment experienceFragment;

    /**
     * Callback that takes a TotalExperience. It is public so the owner can set it.
     */
    public OnChangeExperience experienceSetupListener;

    /**
     * Exactly one fragment reference is set and the other is null, so code using these fields must
     * check which one is present.
     */
    public ExperienceViewAdapter(MrnVerificationFragment mrnFragment) {
        experienceFragment = null;
        this.mrnFragment = mrnFragment;
        this.experiences = mrnFragment.getCombinedResponse().getExperiencesArrayList();
        this.activity = mrnFragment.getBaseActivity();

    }

    public ExperienceViewAdapter(ExperienceEducationFragment experienceFragment) {
        mrnFragment = null;
        this.experienceFragment = experienceFragment;
        this.experiences = experienceFragment.getCombinedResponse().getExperiencesArrayList();
        this.activity = experienceFragment.getBaseActivity();
    }

    @Override
    public int getItemCount() {
        return experiences.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Experiences experience = (Experiences) experiences.get(position);
        final MyViewHolder myHolder = holder;
        final LayoutExperienceDetailsBinding binding = myHolder.itemBinding;

        binding.edtExpDetail.setText(experience.getDescription());
        // "Invalid date" is compared ignoring case and shown as a blank, the same as null.
        if (experience.getYearsFrom() != null && !experience.getYearsFrom().equalsIgnoreCase("Invalid date")) {
            binding.removeExperienceText.setText(experience.getYearsFrom());
        } else {
            binding.removeExperienceText.setText("");
        }

        if (experience.getYearsTo() != null && !experience.getYearsTo().equalsIgnoreCase("Invalid date")) {
            binding.textEndDate.setText(experience.getYearsTo());

        } else {
            binding.textEndDate.setText("");
        }
        // Only the last row shows textStartDate.
        binding.textStartDate.setVisibility(experiences.size() - 1 == position ? View.VISIBLE : View.GONE);
        // On the last row, addExperienceText is hidden and presentCheckbox is shown unless the
        // entry is verified. On other rows, and on a verified last row, addExperienceText is shown
        // and the checkbox is hidden.
        binding.addExperienceText.setVisibility((experiences.size() - 1 == position)
                && !experience.isVerified() ? View.GONE : View.VISIBLE);
        binding.presentCheckbox.setVisibility(experiences.size() - 1 == position
                && !experience.isVerified() ? View.VISIBLE : View.GONE);
        // Verified entries lock the description and both dates.
        binding.edtExpDetail.setEnabled(!experience.isVerified());
        binding.removeExperienceText.setEnabled(!experience.isVerified());
        binding.textEndDate.setEnabled(!experience.isVerified());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutExperienceDetailsBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_experience_details, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        /** The adapter that shows this row, for the row's click handlers. */
        public final ExperienceViewAdapter adapter = ExperienceViewAdapter.this;
        public final LayoutExperienceDetailsBinding itemBinding;

        public MyViewHolder(LayoutExperienceDetailsBinding itemView) {
            super(itemView.getRoot());
            this.itemBinding = itemView;

            // The watcher is added once per holder. The setText call in onBindViewHolder also
            // fires afterTextChanged, which writes at getBindingAdapterPosition().
            itemView.edtExpDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable edit) {
                    ((Experiences) experiences.get(getBindingAdapterPosition())).setDescription(edit.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
            // Both date fields share one listener type. The holder, the binding and a distinct
            // last argument, 0 or 1, are passed in.
            itemView.removeExperienceText.setOnClickListener(new ExperienceDateClickListener(this, itemView, 0));
            itemView.textEndDate.setOnClickListener(new ExperienceDateClickListener(this, itemView, 1));
            // Reset before the listener is attached, so this reset does not reach
            // ItemCheckListener. onBindViewHolder never sets the checked state.
            itemView.presentCheckbox.setChecked(false);
            // ItemCheckListener gets 2, the holder and the binding.
            itemView.presentCheckbox.setOnCheckedChangeListener(new ItemCheckListener(2, this, itemView));
            // Both action texts share one listener type, told apart by the second argument, 0 or
            // 1.
            itemView.addExperienceText.setOnClickListener(new ExperienceActionClickListener(this, 0));
            itemView.textStartDate.setOnClickListener(new ExperienceActionClickListener(this, 1));
        }
    }

    /**
     * Callback type for experienceSetupListener, passing a TotalExperience.
     */
    public interface OnChangeExperience {
        void onChangeExperience(TotalExperience totalExperience);
    }
}
