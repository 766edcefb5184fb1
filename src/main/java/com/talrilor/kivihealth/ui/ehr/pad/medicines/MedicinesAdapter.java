/*
 * Feeds a list of Medicine objects into RecyclerView rows. onCreateViewHolder inflates each row
 * and builds a MedicineViewHolder that shares this adapter's navigator and observable.
 * onBindViewHolder passes the shared instruction and dosage lists into the medicine and searchKey
 * into the holder, sets the name and its color, and then calls bind. A selected medicine's name
 * gets pitchColor, and any other gets textColor.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.data.db.model.prescription.Medicine;
import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBinding;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;
import com.talrilor.kivihealth.utils.KiviUtils;

import java.util.ArrayList;

public class MedicinesAdapter extends RecyclerView.Adapter<MedicineViewHolder> implements OnAddListener {
   /**
    * Overwritten on each onCreateViewHolder call, so it points to the most recently created holder
    * and not to any given position.
    */
   public MedicineViewHolder viewHolder;
   public final ArrayList instructionItems;
   public final ArrayList dosageItems;
   public final ArrayList<Medicine> medicines;
   public final MedicinesNavigator navigator;
   public final NewWritePrescriptionObservable observable;
   /**
    * Not final; it is copied into each holder at bind time, so a new value takes effect in a row
    * only when that row is rebound.
    */
   public String searchKey;

   public MedicinesAdapter(ArrayList<Medicine> medicines, String searchKey,
      MedicinesNavigator navigator, ArrayList instructionItems, ArrayList dosageItems, NewWritePrescriptionObservable observable) {
      this.medicines = medicines;
      this.navigator = navigator;
      this.searchKey = searchKey;
      this.instructionItems = instructionItems;
      this.dosageItems = dosageItems;
      this.observable = observable;
   }

   @Override
   public int getItemCount() {
      int count;
      // A null list counts as zero rows, so RecyclerView never asks for a position to bind.
      if (this.medicines == null) {
         count = 0;
      } else {
         count = this.medicines.size();
      }

      return count;
   }

   @Override
   public void onBindViewHolder(MedicineViewHolder holder, int i) {
      Medicine medicine = this.medicines.get(i);
      String key = this.searchKey;
      // A null entry skips all binding for that position, including bind.
      if (medicine != null) {
         // The same list objects are set on every medicine; a null list leaves whatever data the
         // medicine already holds.
         if (this.instructionItems != null) {
            medicine.setInstructiondata(this.instructionItems);
         }

         if (this.dosageItems != null) {
            medicine.setDosagedata(this.dosageItems);
         }

         // Both fields must be set before bind, because bind filters the instruction and dosage
         // items by the holder's searchKey.
         holder.medicine = medicine;
         holder.searchKey = key;
         String name = KiviUtils.formatMedicineName(medicine);
         AdapterMedicinesItemBinding binding = holder.binding;
         binding.medicineNameText.setText(name);
         int color;
         // getColor turns the color resource id into an ARGB value before it is applied to the
         // name text.
         if (medicine.isSelected()) {
            binding = holder.binding;
            View view = binding.getRoot();
            Context context = view.getContext();
            Resources resources = context.getResources();
            color = R.color.pitchColor;
            color = resources.getColor(color);
         } else {
            binding = holder.binding;
            View view = binding.getRoot();
            Context context = view.getContext();
            Resources resources = context.getResources();
            color = R.color.textColor;
            color = resources.getColor(color);
         }

         binding = holder.binding;
         binding.medicineNameText.setTextColor(color);
         // bind runs last, so its expanded or collapsed layout is applied after the name and color
         // are set.
         holder.bind(medicine);
      }
   }

   @Override
   public MedicineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      AdapterMedicinesItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_medicines_item, parent, false, null);
      MedicineViewHolder holder = new MedicineViewHolder(binding, this.navigator, this, this.observable);
      this.viewHolder = holder;
      return holder;
   }
}
