/*
 * Marker class whose only content is the data binding build-info annotation.
 */
package com.talrilor.kivihealth;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
