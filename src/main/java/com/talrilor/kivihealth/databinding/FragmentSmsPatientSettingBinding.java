/*
 * Exposes the patient SMS settings screen to subclasses. It holds three included setting-row
 * bindings, two RecyclerViews, a header text, a bottom container and two plain views. The 3 given
 * to the parent reserves three observable slots, which the implementation uses for the included
 * rows so their changes mark this binding dirty.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSmsPatientSettingBinding extends ViewDataBinding {

    public final LayoutSettingItemRowBinding firstSettingRow;
    public final LayoutSettingItemRowBinding secondSettingRow;
    public final LayoutSettingItemRowBinding thirdSettingRow;
    public final ConstraintLayout bottomView;
    public final RecyclerView settingRecyclerView;
    public final RecyclerView notifyPatientRecyclerView;
    public final TextView notifyPatientTv;
    public final View viewDivider;
    public final View viewAdminSettings;

    /**
     * Parameters come in a different order from the fields: thirdSettingRow is the seventh
     * argument, and the last two become viewAdminSettings and then viewDivider.
     */
    public FragmentSmsPatientSettingBinding(DataBindingComponent dataBindingComponent, View view,
                                              LayoutSettingItemRowBinding firstSettingRow,LayoutSettingItemRowBinding secondSettingRow,
                                              RecyclerView settingRecyclerView
            ,TextView notifyPatientTv,RecyclerView notifyPatientRecyclerView,ConstraintLayout bottomView,
                                               LayoutSettingItemRowBinding thirdSettingRow,View viewAdminSettings,View viewDivider) {
        super(dataBindingComponent, view, 3);
        this.firstSettingRow = firstSettingRow;
        this.secondSettingRow = secondSettingRow;
        this.settingRecyclerView = settingRecyclerView;
        this.notifyPatientTv = notifyPatientTv;
        this.notifyPatientRecyclerView = notifyPatientRecyclerView;
        this.bottomView = bottomView;
        this.thirdSettingRow = thirdSettingRow;
        this.viewAdminSettings = viewAdminSettings;
        this.viewDivider = viewDivider;
    }

}
