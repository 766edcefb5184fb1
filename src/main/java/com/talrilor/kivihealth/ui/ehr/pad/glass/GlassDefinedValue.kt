/*
 * Names singleton keys for limits and steps of pupil distance, sphere, cylinder and axis; no
 * numbers are attached, so values come from wherever a key is matched.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

sealed class GlassDefinedValue {
   data object MIN: GlassDefinedValue()

   data object PUPIL_DISTANCE_MAX: GlassDefinedValue()
   data object PUPIL_DISTANCE_MIN: GlassDefinedValue()
   data object PUPIL_DISTANCE_INCREMENT: GlassDefinedValue()

   data object SPHERE_MIN: GlassDefinedValue()
   data object SPHERE_MAX: GlassDefinedValue()

   data object CYLINDER_MAX: GlassDefinedValue()
   data object CYLINDER_MIN: GlassDefinedValue()

   data object AXIS_MIN: GlassDefinedValue()
}
