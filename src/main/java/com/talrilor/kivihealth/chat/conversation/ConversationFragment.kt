/*
 * Shows the list of patient conversations, fed by socket events. The view setup shares one
 * chatList with the adapter and turns the refresh spinner on. It then attaches two observers on
 * the socket repository, registers the socket and asks the view model for conversations. Later,
 * refreshList stops the spinner, sorts the list and switches between the list and a placeholder.
 * onDestroyView removes the receiveMessage observer and unregisters the socket, so these two
 * methods must stay paired.
 */
package com.talrilor.kivihealth.chat.conversation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentConversationBinding
import com.talrilor.kivihealth.model.response.ConversationChatdata
import com.talrilor.kivihealth.socket.CustomSocketLifeCycleOwner
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConversationCallback

@AndroidEntryPoint(BaseFragment::class)
class ConversationFragment : Hilt_ConversationFragment<FragmentConversationBinding, ConversationViewModel>(), ConversationNavigator, SwipeRefreshLayout.OnRefreshListener {
    override fun getViewModelClass(): Class<ConversationViewModel> = ConversationViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_conversation

    private var adapter: ConversationAdapter? = null
    private var receiveMessageObserver: Observer<Any?>? = null
    /**
     * After this list changes, refreshList re-sorts it and notifies the adapter that reads the
     * same instance.
     */
    val chatList = ArrayList<ConversationChatdata>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.recyclerView.context))
        try {
            // Sorts by id, highest first; for example, ids 3, 7, 5 become 7, 5, 3. A null id
            // throws on the !!, and that exception is only printed.
            val comparator = Comparator<ConversationChatdata> { chatdata1, chatdata2 -> chatdata1.id!!.compareTo(chatdata2.id!!) }
            chatList.sortWith(comparator.reversed())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter = ConversationAdapter(chatList, ConversationCallback(this, 2))
        binding.recyclerView.setAdapter(adapter)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The spinner stays on until refreshList turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.socketRepository.allPatientsChat.observe(viewLifecycleOwner, Observer<Any?> { ConversationCallback(this, 0).invoke(it as Object?) })
        // Incoming messages are observed on a socket-bound owner rather than the view lifecycle
        val observer = Observer<Any?> { ConversationCallback(this, 1).invoke(it as Object?) }
        receiveMessageObserver = observer
        viewModel.socketRepository.receiveMessage.observe(CustomSocketLifeCycleOwner(), observer)
        // This registration is undone by the unregister call in onDestroyView.
        viewModel.socketRepository.register()
        viewModel.fetchConversations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiveMessage observer has its own owner, so it is removed explicitly here.
        receiveMessageObserver?.let { viewModel.socketRepository.receiveMessage.removeObserver(it) }
        receiveMessageObserver = null
        viewModel.socketRepository.unregister()
    }

    override fun onRefresh() {
        // A swipe with no view model sends no request and leaves the spinner on.
        if (hasViewModel()) {
            viewModel.fetchConversations()
        }
    }

    public fun refreshList() {
        binding.swipeRefreshLayout.isRefreshing = false
        // An empty list hides the RecyclerView and shows the placeholder text instead.
        if (chatList.isEmpty()) {
            binding.relativeLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.placeholderText.text = resources.getString(R.string.no_conversation_found)
        } else {
            try {
                val comparator = Comparator<ConversationChatdata> { chatdata1, chatdata2 -> chatdata1.id!!.compareTo(chatdata2.id!!) }
                chatList.sortWith(comparator.reversed())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.relativeLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // Rebinds every row, because the sort may have moved any of them.
            adapter?.notifyDataSetChanged()
        }
    }

    companion object
}
