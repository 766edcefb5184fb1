/*
 * Timeline row holder for an appointment that only exposes its layout binding.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import com.talrilor.kivihealth.databinding.LayoutPatientAppointmentBinding

class AppointmentViewHolder(val binding: LayoutPatientAppointmentBinding) : TimelineViewHolder(binding.root)
