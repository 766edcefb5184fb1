/*
 * Shared base type of the timeline row holders; it adds nothing to RecyclerView.ViewHolder.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TimelineViewHolder(view: View): RecyclerView.ViewHolder(view)
