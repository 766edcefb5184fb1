/*
 * Supplies a fragment's toolbar actions from R.menu.menu_doc_verification. onCreateMenu either
 * clears the menu or, on an empty one, sets the next and history labels, attaches their click
 * callbacks and shows only the items whose show flags are set. The plus item is handled through
 * onMenuItemSelected instead of a view listener.
 */
package com.talrilor.kivihealth.base

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.core.view.MenuProvider
import com.talrilor.kividoctors.R

class BaseFragmentMenuProvider(
    private val clearMenu: Boolean,
    private val nextLabel: String?,
    private val fragment: BaseFragment<*, *>,
    private val nextIcon: Int?,
    private val onNextClick: (() -> Unit)?,
    private val onHistoryClick: (() -> Unit)?,
    private val showPlus: Boolean,
    private val showNext: Boolean,
    private val showHistory: Boolean,
    private val onPlusClick: (() -> Unit)?
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (clearMenu) {
            menu.clear()
        } else {
            // Inflates only when no item is visible yet, so a menu already showing another
            // provider's items gets nothing from this one. The action views are cast to TextView,
            // which throws for any other view type; clicks on them bypass onMenuItemSelected, so
            // the listeners are set directly.
            if (!menu.hasVisibleItems()) {
                menuInflater.inflate(R.menu.menu_doc_verification, menu)
                (menu.findItem(R.id.action_next).actionView as TextView).apply {
                    // Falls back to R.string.next when nextLabel is null.
                    text = nextLabel ?: fragment.getString(R.string.next)
                    nextIcon?.let {
                        // Padding is in pixels, 10 on the left and 49 on the right, with the icon
                        // as the left compound drawable.
                        setPadding(10, 0, 49, 0)
                        setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                    }
                    setOnClickListener {
                        onNextClick?.invoke()
                    }
                }
                (menu.findItem(R.id.action_history).actionView as TextView).apply {
                    text = fragment.getString(R.string.history)
                    setOnClickListener {
                        onHistoryClick?.invoke()
                    }
                }
                // Visibility is set after the views are set up; an item absent from the menu is
                // skipped by the safe call.
                menu.findItem(R.id.action_plus)?.isVisible = showPlus
                menu.findItem(R.id.action_next)?.isVisible = showNext
                menu.findItem(R.id.action_history)?.isVisible = showHistory
            }

        }
    }

    /**
     * Nothing changes between creations; all state is fixed in the constructor.
     */
    override fun onPrepareMenu(menu: Menu) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true only for plus, so other selections reach later handlers; only plus runs
        // a callback.
        return when (menuItem.itemId){
            R.id.action_plus -> {
                onPlusClick?.invoke()
                true
            }
            else -> false
        }
    }

    override fun onMenuClosed(menu: Menu) {

    }

}
