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
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment;
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment$setExperienceView$1;
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment;

import java.util.ArrayList;

import unnamed.ExperienceActionClickListener;
import unnamed.ExperienceDateClickListener;
import unnamed.ItemCheckListener;

public class ExperienceViewAdapter extends RecyclerView.Adapter<ExperienceViewAdapter.MyViewHolder> {
    public final MrnVerificationFragment mrnFragment;
    public final ArrayList experiences;
    public final BaseActivity activity;
    public final ExperienceEducationFragment experienceFragment;

    public ExperienceEducationFragment$setExperienceView$1 experienceSetupListener;

    /**
     * Exactly one of mrnFragment and experienceFragment is set. The other is null.
     */
    public ExperienceViewAdapter(MrnVerificationFragment mrnFragment) {
        experienceFragment = null;
        this.mrnFragment = mrnFragment;
        this.experiences = mrnFragment.combinedResponse.getExperiences();
        this.activity = mrnFragment.baseActivity;

    }

    public ExperienceViewAdapter(ExperienceEducationFragment experienceFragment) {
        mrnFragment = null;
        this.experienceFragment = experienceFragment;
        this.experiences = experienceFragment.combinedResponse.getExperiences();
        this.activity = experienceFragment.baseActivity;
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

        binding.expDetailEdit.setText(experience.getDescription());
        // A null value or the literal "Invalid date", in any case, is never put into the field.
        if (experience.getYearsFrom() != null && !experience.getYearsFrom().equalsIgnoreCase("Invalid date")) {
            binding.removeExperienceText.setText(experience.getYearsFrom());
        }

        if (experience.getYearsTo() != null && !experience.getYearsTo().equalsIgnoreCase("Invalid date")) {
            binding.endDateText.setText(experience.getYearsTo());

        }
        // startDateText is shown only on the last row. addExperienceText is hidden on the last row
        // unless that entry is verified.
        binding.startDateText.setVisibility(experiences.size() - 1 == position ? View.VISIBLE : View.GONE);
        binding.addExperienceText.setVisibility((experiences.size() - 1 == position)
                && !experience.isVerified() ? View.GONE : View.VISIBLE);
        // The present checkbox appears only on the last row, and only while that entry is not
        // verified.
        binding.presentCheckBox.setVisibility(experiences.size() - 1 == position
                && !experience.isVerified() ? View.VISIBLE : View.GONE);
        // Verified entries cannot be edited: the description and both date fields are disabled.
        binding.expDetailEdit.setEnabled(!experience.isVerified());
        binding.removeExperienceText.setEnabled(!experience.isVerified());
        binding.endDateText.setEnabled(!experience.isVerified());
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
        public final LayoutExperienceDetailsBinding itemBinding;

        public MyViewHolder(LayoutExperienceDetailsBinding itemView) {
            super(itemView.t);
            this.itemBinding = itemView;

            // Every text change, including text set during binding, is written back to the entry
            // chosen by c().
            itemView.expDetailEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable edit) {
                    ((Experiences) experiences.get(c())).setDescription(edit.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
            // Here 0 and 1 pick the two date fields, and for ExperienceActionClickListener the two
            // action texts.
            itemView.removeExperienceText.setOnClickListener(new ExperienceDateClickListener(this, itemView, 0));
            itemView.endDateText.setOnClickListener(new ExperienceDateClickListener(this, itemView, 1));
            // The box is reset before its listener is attached, so this reset never reaches
            // ItemCheckListener.
            itemView.presentCheckBox.setChecked(false);
            itemView.presentCheckBox.setOnCheckedChangeListener(new ItemCheckListener(2, this, itemView));
            itemView.addExperienceText.setOnClickListener(new ExperienceActionClickListener(this, 0));
            itemView.startDateText.setOnClickListener(new ExperienceActionClickListener(this, 1));
        }
    }

    public interface OnChangeExperience {
    }
}
