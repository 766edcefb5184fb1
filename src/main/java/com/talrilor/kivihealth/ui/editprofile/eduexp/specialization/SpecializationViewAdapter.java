/*
 * Binds one row per Specialization in a RecyclerView, each with a spinner of the available
 * specialities for picking or changing that entry. The constructor reads both lists from the
 * fragment's combined response and builds one spinner adapter, shared by every row, whose first
 * entry is a prompt, so spinner position p maps to speciality p - 1. onBindViewHolder preselects
 * the row's current name and shows the add and remove links according to whether the row is last.
 * It also builds a selection listener that writes the chosen name and id into the bound
 * Specialization unless any row already holds that name.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp.specialization;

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
import com.talrilor.kivihealth.databinding.LayoutAdditionalSpecializationBinding;
import com.talrilor.kivihealth.model.response.ExpEduCombineResponse;
import com.talrilor.kivihealth.model.response.SpecialityList;
import com.talrilor.kivihealth.model.response.Specialization;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter;
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment;
import com.talrilor.kivihealth.utils.Validator;

import java.util.ArrayList;

import unnamed.DeferredViewAction;
import unnamed.SpecializationClickListener;

public class SpecializationViewAdapter extends RecyclerView.Adapter<SpecializationViewAdapter.MyViewHolder> {

    public final ArrayList<Specialization> specializations;
    /**
     * Raw list whose elements are cast to SpecialityList wherever they are read; its order fixes
     * spinner positions 1 onward.
     */
    public final ArrayList specialities;
    public final ExperienceEducationFragment fragment;
    public final ProfileSpinnerAdapter spinnerAdapter;

    public SpecializationViewAdapter(ExperienceEducationFragment fragment) {
        this.fragment = fragment;
        ExpEduCombineResponse expEduCombineResponse = this.fragment.getCombinedResponse();
        specializations = expEduCombineResponse.getSpecializationArrayList();
        specialities = expEduCombineResponse.getSpecialityArrayList();
        // The prompt goes at index 0, so with specialities [A, B] the spinner shows prompt, A, B
        // at positions 0, 1, 2; addAll copies the elements present now, so specialities added
        // later won't reach the spinner.
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add("Select speciality");
        arrayList.addAll(specialities);
        spinnerAdapter = new ProfileSpinnerAdapter(arrayList, KiviApplication.Companion.getInstance().getApplicationContext());
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return specializations == null ? 0 : specializations.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Specialization specialization = (Specialization) specializations.get(position);
        // Null entries are skipped, so the row's views keep whatever state they already had.
        if (specialization == null)
            return;

        LayoutAdditionalSpecializationBinding binding = holder.binding;

        binding.specializationSpinner.setAdapter(spinnerAdapter);

        // The listener is detached first so the setSelection calls below, made while binding,
        // don't run a listener left on this holder from an earlier bind.
        binding.specializationSpinner.setOnItemSelectedListener(null);

        // A case-insensitive name match at speciality index i selects i + 1, skipping the prompt;
        // if no name matches, selectedPosition and the spinner keep their previous values.
        if (!TextUtils.isEmpty(specialization.getSpecializationName())) {
            for (int i = 0; i < specialities.size(); i++) {
                if (((SpecialityList)specialities.get(i)).getName().equalsIgnoreCase(specialization.getSpecializationName())) {
                    holder.selectedPosition = i + 1;
                    binding.specializationSpinner.setSelection(i + 1);
                    break;
                }
            }
        } else {
            holder.selectedPosition = MyViewHolder.INITIAL_POSITION;
            binding.specializationSpinner.setSelection(MyViewHolder.INITIAL_POSITION);
        }

        // Remove is hidden only on the last row while it still shows the prompt, that is, an empty
        // trailing row; every other row shows it.
        if ((getItemCount() -1  == holder.getBindingAdapterPosition() && binding.specializationSpinner.getSelectedItemPosition() <= MyViewHolder.INITIAL_POSITION)) {
            binding.textRemoveSpecialization.setVisibility(View.GONE);
        } else {
            binding.textRemoveSpecialization.setVisibility(View.VISIBLE);
        }

        // Only the last row offers the add link.
        if (getItemCount() -1 == holder.getBindingAdapterPosition()){
            binding.textAddSpecialization.setVisibility(View.VISIBLE);
        } else {
            binding.textAddSpecialization.setVisibility(View.GONE);
        }

        // The spinner can be changed only for specializations that are not yet verified.
        binding.specializationSpinner.setEnabled(!specialization.isVerified());

        holder.itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the prompt changes nothing, so the stored name and id are kept.
                if (position == MyViewHolder.INITIAL_POSITION)
                    return;

                // Scans every row, this one included, for the same name ignoring case; on a match
                // the spinner returns to selectedPosition and a toast is shown. Re-picking this
                // row's own speciality also matches, and the revert lands on that same position.
                for (int i = 0; i < specializations.size(); i++) {
                    if (specializations.get(i) != null && !Validator.isEmptyOrNull(((Specialization) specializations.get(i)).getSpecializationName()) && ((Specialization)specializations.get(i)).getSpecializationName().equalsIgnoreCase(((SpecialityList)specialities.get(position - 1)).getName())) {
                        holder.binding.specializationSpinner.setSelection(holder.selectedPosition);
                        Toast.makeText(KiviApplication.Companion.getInstance(), "Specialization already added.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Only accepted picks update selectedPosition, which keeps it valid as the revert
                // target above.
                holder.selectedPosition = position;

                specialization.setSpecializationName(((SpecialityList)specialities.get(position - 1)).getName());
                // The speciality id is held as a string and must parse as an int, or parseInt
                // throws NumberFormatException.
                specialization.setSpecializationId(Integer.parseInt(((SpecialityList)specialities.get(position - 1)).getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        // Posts a DeferredViewAction for this holder to run after 1000 ms on the current thread's
        // looper.
        new Handler().postDelayed(new DeferredViewAction(holder, 0), 1000L);

        binding.textAddSpecialization.setOnClickListener(new SpecializationClickListener(holder, specialization, 0));

        binding.textRemoveSpecialization.setOnClickListener(new SpecializationClickListener(holder, specialization, 1));
    }

    @NonNull
    @Override
    public final SpecializationViewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_additional_specialization, parent, false, null));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Spinner position of the prompt entry; positions above it are specialities.
         */
        public static final int INITIAL_POSITION = 0;
        public final LayoutAdditionalSpecializationBinding binding;
        /** The adapter that shows this row, for the row's click handlers. */
        public final SpecializationViewAdapter adapter = SpecializationViewAdapter.this;
        /**
         * Rebuilt on each bind and stored on the holder; onBindViewHolder does not attach it to
         * the spinner itself.
         */
        public AdapterView.OnItemSelectedListener itemSelectedListener;
        /**
         * Last spinner position accepted for this row, starting at 0; restored when a duplicate is
         * picked.
         */
        public int selectedPosition;

        public MyViewHolder(@NonNull LayoutAdditionalSpecializationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
