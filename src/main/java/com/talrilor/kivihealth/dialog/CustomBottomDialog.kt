/*
 * Shows a bottom-anchored sheet with a searchable list of strings and reports the tapped row to
 * OnItemSelectListener. Each keystroke in searchEdit rebuilds filteredItems from items and puts a
 * fresh adapter on listView. The item click handler reads the same filteredItems, so a position
 * always refers to the list currently on screen. Search focus, the add-new text and the
 * close-search button are handed to handler objects that get this dialog and a number, and they
 * reach its views through binding.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomBottomDialogAdapter
import com.talrilor.kivihealth.databinding.DialogCustomBottomBinding
import java.util.Locale
import unnamed.CustomBottomDialogClickListener
import unnamed.FocusChangeHandler

class CustomBottomDialog(
    private val activity: FragmentActivity,
    val items: ArrayList<String>?,
    var title: String?,
    val listener: OnItemSelectListener,
    private val allowAdd: Boolean = false
) : Dialog(activity, R.style.MaterialDialogSheet) {

    private lateinit var viewBinding: DialogCustomBottomBinding
    val binding get() = viewBinding
    /**
     * Starts as the same list reference as items. Each text change replaces it with a new
     * ArrayList, so items itself is never changed.
     */
    var filteredItems: ArrayList<String>? = items
    private var adapter: CustomBottomDialogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val height = 800
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            height
        )
        window?.setGravity(Gravity.BOTTOM)

        val inflater = LayoutInflater.from(context)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_bottom, null, false)
        setContentView(binding.root)
        setCancelable(true)
        // An adapter is built only when title is non-null. With a null title, listView gets a null
        // adapter and shows no rows, both here and after every search.
        adapter = title?.let { CustomBottomDialogAdapter(activity, filteredItems, it) }
        binding.listView.adapter = adapter
        binding.searchEdit.onFocusChangeListener = FocusChangeHandler(this, 0)
        binding.addNewText.setOnClickListener (CustomBottomDialogClickListener(this, 0))
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.closeSearch.visibility =
                    if (binding.searchEdit.getTextLength() > 0) View.VISIBLE
                    else View.GONE
                // Both sides are lowercased with Locale.ROOT, so matching ignores case. For
                // example, the query "par" keeps "Paracetamol". A null items gives an empty list
                // rather than null.
                val list =
                    items?.mapNotNull {
                        if (it.lowercase(Locale.ROOT)
                                .contains(
                                    binding.searchEdit.text.toString().lowercase(Locale.ROOT))
                        ) it else null
                    }.orEmpty()


                filteredItems = ArrayList(list)

                // Handle "Add New" option
                if (allowAdd) {
                    // The add-new row appears only when adding is allowed, the query is non-empty
                    // and nothing matched. For example, typing "xyz" with no match shows "Add
                    // xyz". This check uses the untrimmed text, while closeSearch uses the trimmed
                    // length.
                    if (binding.searchEdit.text.isNotEmpty() && filteredItems.isNullOrEmpty()) {
                        binding.addNewText.visibility = View.VISIBLE
                        binding.addNewText.text = "Add ${binding.searchEdit.text}"
                    } else {
                        binding.addNewText.visibility = View.GONE
                    }
                } else {
                    binding.addNewText.visibility = View.GONE
                }
                adapter = title?.let { CustomBottomDialogAdapter(activity, filteredItems, it) }
                binding.listView.adapter = adapter
            }
        })
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            // The position must fall inside the filtered list; otherwise the listener is not
            // called and the dialog stays open. The title is set before the listener is told.
            val filtered = filteredItems
            if (filtered != null && filtered.size > position) {
                title = filtered[position]
                listener.onItemSelected(position, filtered[position])
                dismiss()
            }
        }
        binding.closeSearch.setOnClickListener(CustomBottomDialogClickListener(this, 1))
    }

    /**
     * Trims every character up to and including the space, so text made only of whitespace or
     * control characters counts as 0. That keeps closeSearch hidden.
     */
    private fun EditText.getTextLength(): Int {
        return this.text.toString().trim { it <= ' ' }.length
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnItemSelectListener{
        fun onItemSelected(position: Int,value:String)
    }

}
