/*
 * An EditText that blocks text selection and its menu. The caret collapses on every selection
 * change and long-press is turned off. The selection action mode is refused, selectAll does
 * nothing, and suggestions are disabled.
 */
package com.talrilor.kivihealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

class NoMenuEditText : AppCompatEditText {


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        customSelectionActionModeCallback = ActionModeCallbackInterceptor()
        setLongClickable(false)
    }

    override fun onSelectionChanged(start: Int, end: Int) {
        if (text != null) {
            // Any range collapses to its start, and super is not called. For example, a selection
            // of 2..7 leaves just the caret at 2.
            setSelection(start, start)
            return
        } else
            super.onSelectionChanged(start, end)

    }

    override fun isSuggestionsEnabled(): Boolean {
        return false
    }

    override fun selectAll() {

    }

    inner class ActionModeCallbackInterceptor : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        /**
         * Returning false here cancels the action mode, so no cut, copy or paste menu is shown.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

}
