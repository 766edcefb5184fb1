package com.velnovel.device

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * Shows the device page's function buttons in its grid; each cell is the button itself.
 */
class ButtonsAdapter(context: Context, resource: Int, private val buttons: List<FunctionButton>) :
    ArrayAdapter<FunctionButton>(context, resource, buttons) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = buttons[position]
}
