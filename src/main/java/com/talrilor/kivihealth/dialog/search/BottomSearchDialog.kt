/*
 * Shows a dialog anchored to the bottom of the screen that lists strings under a search box. Each
 * keystroke narrows the list through the filter of BottomSearchDialogAdapter. Tapping a row passes
 * its text to callback and then closes the dialog. The list size sets the dialog's height. When
 * items is null, no adapter, search listener or click handling is set up.
 */
package com.talrilor.kivihealth.dialog.search

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogBottomSearchBinding
import com.talrilor.kivihealth.utils.KiviUtils

class BottomSearchDialog(private val context: Context, val items: ArrayList<String>?, val keyword:String?, val callback: (String) -> (Unit)) : Dialog(context, R.style.MaterialDialogSheet) {

    lateinit var dataBinding: DialogBottomSearchBinding
    var adapter: BottomSearchDialogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.BOTTOM)
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottom_search, null, false)

        setContentView(dataBinding.root)
        setCancelable(true)

        // Lists longer than seven fill the screen, so 8 items give full height. With 7 or fewer
        // items, or null, the height is 400dp.
        if(items!=null && items.isNotEmpty() && items.size > 7){
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, KiviUtils.dpToPx(400f, context))
        }

        // A tap anywhere on the collapsed search view expands it for typing.
        dataBinding.searchView.setOnClickListener { dataBinding.searchView.isIconified = false; }

        if (items != null) {
            adapter = BottomSearchDialogAdapter(context, items, keyword)
            dataBinding.listView.adapter = adapter
            dataBinding.searchView.queryHint = "Type your keyword here"
            // Clearing focus keeps the search box from taking input focus as soon as the dialog
            // opens.
            dataBinding.searchView.clearFocus()
            dataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling;
                    // filtering already happened on each change.
                    return false
                }

                override fun onQueryTextChange(text: String?): Boolean {
                    // Filtering runs asynchronously. Null or empty text brings back the whole
                    // list.
                    adapter?.filter?.filter(text)
                    return false
                }

            })

            dataBinding.listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                callback(parent.getItemAtPosition(position) as String)
                dismiss()
            }
        }
    }
}
