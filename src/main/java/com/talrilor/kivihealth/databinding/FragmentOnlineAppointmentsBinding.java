/*
 * Holds the views of the online appointments settings screen: a status switch with its texts,
 * three duration radio buttons with labels, and two dividers, all passed in by the caller. Eight
 * payment and fee views (three radio buttons with their texts, a switch and a fee label) are
 * instead looked up by id in the root when the binding is built. No observable data is watched.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnlineAppointmentsBinding extends ViewDataBinding {

  /**
   * The eight looked-up fields below are null when the root has no view with the matching id,
   * since findViewById returns null then.
   */
  public final android.widget.TextView prepaidPaymentTv;

  public final android.widget.RadioButton radioPrepaid;

  public final android.widget.TextView postpaidPaymentTv;

  public final android.widget.RadioButton radioPostpaid;

  public final android.widget.TextView bothTv;

  public final android.widget.RadioButton radioBoth;

  public final androidx.appcompat.widget.SwitchCompat switchCompat;

  public final android.widget.TextView feesTv;
  public final TextView appointmentsStatus;

  public final SwitchCompat appointmentsSwitch;

  public final TextView appointmentsText;

  public final TextView duration30MinTv;

  public final RadioButton duration30None;

  public final RadioButton duration30Past;

  public final RadioButton duration30Week;

  public final TextView duration30thLabel;

  public final View viewDivider;

  public final View viewDivider2;

  /**
   * Only the ten views after the root come through parameters. The base call receives the
   * component, the root and a local field count of 0.
   */
  public FragmentOnlineAppointmentsBinding(DataBindingComponent _bindingComponent, View _root,
      TextView appointmentsStatus, SwitchCompat appointmentsSwitch,
      TextView appointmentsText, TextView duration30MinTv, RadioButton duration30None,
      RadioButton duration30Past, RadioButton duration30Week, TextView duration30thLabel,
      View viewDivider, View viewDivider2) {
    super(_bindingComponent, _root, 0);
    this.appointmentsStatus = appointmentsStatus;
    this.appointmentsSwitch = appointmentsSwitch;
    this.appointmentsText = appointmentsText;
    this.duration30MinTv = duration30MinTv;
    this.duration30None = duration30None;
    this.duration30Past = duration30Past;
    this.duration30Week = duration30Week;
    this.duration30thLabel = duration30thLabel;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.prepaidPaymentTv = _root.findViewById(com.talrilor.kividoctors.R.id.prepaidPaymentTv);
    this.radioPrepaid = _root.findViewById(com.talrilor.kividoctors.R.id.radioPrepaid);
    this.postpaidPaymentTv = _root.findViewById(com.talrilor.kividoctors.R.id.postpaidPaymentTv);
    this.radioPostpaid = _root.findViewById(com.talrilor.kividoctors.R.id.radioPostpaid);
    this.bothTv = _root.findViewById(com.talrilor.kividoctors.R.id.bothTv);
    this.radioBoth = _root.findViewById(com.talrilor.kividoctors.R.id.radioBoth);
    // switchCompat is found by the convenience_fees_switch id and feesTv by
    // takeConvenienceLabelTv, so the field names do not match the ids they read.
    this.switchCompat = _root.findViewById(com.talrilor.kividoctors.R.id.convenience_fees_switch);
    this.feesTv = _root.findViewById(com.talrilor.kividoctors.R.id.takeConvenienceLabelTv);
  }
}
