/*
 * Common base type that lets the adapter hold all four chat row holders.
 */
package com.talrilor.kivihealth.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ChatsViewHolder(view: View) : RecyclerView.ViewHolder(view)
