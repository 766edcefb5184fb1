/*
 * Hosts the patient chat list: it sets up the list, the search box and pull-to-refresh, then asks
 * ChatPatientsViewModel to fetch the patients of the current clinic. The view model calls back
 * into this fragment through its fragment field to fill the adapter or to call showEmptyState, so
 * that field must be set before any fetch starts.
 */
package com.talrilor.kivihealth.chat.patient

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentChatPatientsBinding
import com.talrilor.kivihealth.model.request.ClinicRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChatPatientsFragment : Hilt_ChatPatientsFragment<FragmentChatPatientsBinding, ChatPatientsViewModel>(),
    ChatPatientsNavigator, SwipeRefreshLayout.OnRefreshListener {

    override fun getViewModelClass(): Class<ChatPatientsViewModel> = ChatPatientsViewModel::class.java
    var adapter: ChatPatientsAdapter? = null
    override fun getLayoutId(): Int = R.layout.fragment_chat_patients

    /**
     * Hides the list and the search box and shows the no-chat message; the view model calls this
     * when a fetch returns nothing.
     */
    fun showEmptyState() {
        binding.relativeLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.editText.visibility = View.GONE
        val noChatFoday = resources.getString(R.string.no_chat_found)
        binding.textView.text = noChatFoday
    }


    override fun onRefresh() {
        // Guarded so that a swipe before the view model exists does not start a fetch.
        if (hasViewModel()) {
            val request = ClinicRequest(viewModel.appDataManager.getCurrentClinicId())
            viewModel.callPatientListAPI(request)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fragment = this
        val mLayoutManager = LinearLayoutManager(
            binding.recyclerView.context
        )
        binding.recyclerView.layoutManager = mLayoutManager
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The adapter stays null until the first non-empty fetch, so typing before then
                // filters nothing.
                adapter?.filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.editText.addTextChangedListener(textWatcher)
        // The first load runs right after this line without the spinner showing.
        binding.swipeRefreshLayout.isRefreshing = false
        val request = ClinicRequest(viewModel.appDataManager.getCurrentClinicId())
        viewModel.callPatientListAPI(request)
    }
}
