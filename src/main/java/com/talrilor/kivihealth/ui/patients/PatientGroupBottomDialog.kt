/*
 * Shows patient group names in a bottom-anchored dialog with a search box, and checks the names
 * that are selected. The constructor seeds selectedItems from the PatientGroup entries flagged
 * isSelected. onCreate then binds a DialogPatientGroupAdapter to filteredItems and to that same
 * selectedItems list. Each change to the query rebuilds the adapter over a filtered copy of
 * allItems. Clicks on the search box and on the Done text go to PatientGroupDialogClickListener
 * with the codes 0 and 1.
 */
package com.talrilor.kivihealth.ui.patients

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.PatientGroup
import java.util.Locale
import unnamed.PatientGroupDialogClickListener

class PatientGroupBottomDialog(
    val activity: FragmentActivity?,
    mList: ArrayList<String>,
    list: List<PatientGroup>?,
    val listener: OnItemSelectListener?
) : Dialog(activity, R.style.MaterialDialogSheet) {
    /**
     * This is assigned in onCreate. Reading it, or the other lateinit views, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listView: ListView
    var llRoot: View? = null
    lateinit var searchView: SearchView
    var adapter: DialogPatientGroupAdapter? = null
    val allItems: ArrayList<String> = mList
    var selectedItems: ArrayList<String> = ArrayList()
    /**
     * This starts as the very same list object as allItems. The search replaces it with new lists
     * and never changes allItems.
     */
    var filteredItems: ArrayList<String> = allItems
    lateinit var tvAddNew: TextView

    interface OnItemSelectListener {
        fun onItemSelect(items: ArrayList<String>)
    }

    init {
        // A null or empty list leaves selectedItems empty, so no row starts checked.
        if (!list.isNullOrEmpty()) {
            for (group in list) {
                if (group.isSelected) {
                    // A group with no name adds an empty string to the selection.
                    selectedItems.add(group.groupName ?: "")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        // The dialog spans the full width. Its height is fixed at 600, which setLayout reads as
        // pixels, so the size on screen varies with density.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 600)
        val windowgolabal = window
        windowgolabal?.setGravity(Gravity.BOTTOM)
        setContentView(R.layout.dialog_bottom_patient_group)
        setCancelable(true)
        listView = findViewById(R.id.listView)
        llRoot = findViewById(R.id.llRoot)
        searchView = findViewById(R.id.searchView)
        tvAddNew = findViewById(R.id.tvAddNew)
        val tvDone = findViewById<TextView>(R.id.tvDone)
        tvAddNew.visibility = View.GONE
        // The adapter and the dialog share one selectedItems object, and rebuilt adapters receive
        // it too.
        adapter = DialogPatientGroupAdapter(activity, filteredItems, selectedItems)
        listView.adapter = adapter


        searchView.setOnClickListener(PatientGroupDialogClickListener(this, 0))
        searchView.queryHint = "Type here to search"

        tvDone.setOnClickListener(PatientGroupDialogClickListener(this, 1))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val newList = ArrayList<String>()
                for (i in allItems.indices) {
                    // Matching is a case-insensitive substring test in the default locale. For
                    // example, "dia" matches "Diabetes", and an empty query matches every item,
                    // which restores the full list.
                    if (allItems[i].lowercase(Locale.getDefault())
                            .contains(newText.lowercase(Locale.getDefault()))
                    ) {
                        newList.add(allItems[i])
                        tvAddNew.visibility = View.GONE
                    }
                }
                filteredItems = newList
                // A new adapter is built instead of changing the old one in place. Checks survive
                // filtering because the same selectedItems is passed again.
                adapter = DialogPatientGroupAdapter(activity, filteredItems, selectedItems)
                listView.adapter = adapter
                return false
            }
        })
    }
}
