package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

/**
 * Binding of layout_ehr_preview_row_item: one section of the prescription preview.
 */
public abstract class LayoutEhrPreviewRowItemBinding extends ViewDataBinding {
  public final LinearLayout left_table_right_layout;
  public final LinearLayout right_table_left_layout;
  public final LinearLayout add_right_icon_layout;
  public final LinearLayout add_left_icon_layout;
  public final LinearLayout add_segment_one_right_layout;
  public final LinearLayout add_segment_one_left_layout;
  public final TextView add_segment_two_right_layout;
  public final TextView add_segment_two_left_layout;
  public final TextView titleView;
  public final TextView dr_sphere;
  public final TextView dr_cylinder;
  public final TextView dr_axis;
  public final TextView dr_value;
  public final TextView nriore_eye;
  public final ConstraintLayout right_priore_eye;
  public final TextView nr_sphere;
  public final TextView nr_cylinder;
  public final TextView nr_axis;
  public final ConstraintLayout half_curve_layout;
  public final ConstraintLayout right_eye_segment_one_layout;
  public final ConstraintLayout right_eye_segment_two_layout;
  public final TextView nr_value;
  public final TextView nl_priore_eye;
  public final TextView half_curve_summary_layout;
  public final TextView rl_priore;
  public final TextView ll_priore;
  public final TextView rl_segment_one_priore;
  public final TextView rl_segment_two_priore;
  public final TextView ll_segment_one_priore;
  public final TextView ll_segment_two_priore;
  public final TextView k_r_value;
  public final TextView medication_summary_layout;
  public final TextView l_r_value;
  public final RecyclerView left_eye_anterior;
  public final TextView exec_plan_summary_layout;
  public final View record_summary;
  public final View eye_anterior_summary;
  public final View right_template_anterior;
  public final View segment_one_right_summary;
  public final View guide_one_segment_one_left_summary;
  public final View right_template_segment_one_summary;

  protected LayoutEhrPreviewRowItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout left_table_right_layout, LinearLayout right_table_left_layout, LinearLayout add_right_icon_layout, LinearLayout add_left_icon_layout, LinearLayout add_segment_one_right_layout, LinearLayout add_segment_one_left_layout, TextView add_segment_two_right_layout, TextView add_segment_two_left_layout, TextView titleView, TextView dr_sphere, TextView dr_cylinder, TextView dr_axis, TextView dr_value, TextView nriore_eye, ConstraintLayout right_priore_eye, TextView nr_sphere, TextView nr_cylinder, TextView nr_axis, ConstraintLayout half_curve_layout, ConstraintLayout right_eye_segment_one_layout, ConstraintLayout right_eye_segment_two_layout, TextView nr_value, TextView nl_priore_eye, TextView half_curve_summary_layout, TextView rl_priore, TextView ll_priore, TextView rl_segment_one_priore, TextView rl_segment_two_priore, TextView ll_segment_one_priore, TextView ll_segment_two_priore, TextView k_r_value, TextView medication_summary_layout, TextView l_r_value, RecyclerView left_eye_anterior, TextView exec_plan_summary_layout, View record_summary, View eye_anterior_summary, View right_template_anterior, View segment_one_right_summary, View guide_one_segment_one_left_summary, View right_template_segment_one_summary) {
    super(bindingComponent, root, 0);
    this.left_table_right_layout = left_table_right_layout;
    this.right_table_left_layout = right_table_left_layout;
    this.add_right_icon_layout = add_right_icon_layout;
    this.add_left_icon_layout = add_left_icon_layout;
    this.add_segment_one_right_layout = add_segment_one_right_layout;
    this.add_segment_one_left_layout = add_segment_one_left_layout;
    this.add_segment_two_right_layout = add_segment_two_right_layout;
    this.add_segment_two_left_layout = add_segment_two_left_layout;
    this.titleView = titleView;
    this.dr_sphere = dr_sphere;
    this.dr_cylinder = dr_cylinder;
    this.dr_axis = dr_axis;
    this.dr_value = dr_value;
    this.nriore_eye = nriore_eye;
    this.right_priore_eye = right_priore_eye;
    this.nr_sphere = nr_sphere;
    this.nr_cylinder = nr_cylinder;
    this.nr_axis = nr_axis;
    this.half_curve_layout = half_curve_layout;
    this.right_eye_segment_one_layout = right_eye_segment_one_layout;
    this.right_eye_segment_two_layout = right_eye_segment_two_layout;
    this.nr_value = nr_value;
    this.nl_priore_eye = nl_priore_eye;
    this.half_curve_summary_layout = half_curve_summary_layout;
    this.rl_priore = rl_priore;
    this.ll_priore = ll_priore;
    this.rl_segment_one_priore = rl_segment_one_priore;
    this.rl_segment_two_priore = rl_segment_two_priore;
    this.ll_segment_one_priore = ll_segment_one_priore;
    this.ll_segment_two_priore = ll_segment_two_priore;
    this.k_r_value = k_r_value;
    this.medication_summary_layout = medication_summary_layout;
    this.l_r_value = l_r_value;
    this.left_eye_anterior = left_eye_anterior;
    this.exec_plan_summary_layout = exec_plan_summary_layout;
    this.record_summary = record_summary;
    this.eye_anterior_summary = eye_anterior_summary;
    this.right_template_anterior = right_template_anterior;
    this.segment_one_right_summary = segment_one_right_summary;
    this.guide_one_segment_one_left_summary = guide_one_segment_one_left_summary;
    this.right_template_segment_one_summary = right_template_segment_one_summary;
  }

  public static LayoutEhrPreviewRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ehr_preview_row_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
