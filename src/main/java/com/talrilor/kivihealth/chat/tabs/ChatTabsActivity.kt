/*
 * Shows a screen with two tabs in a view pager: conversations at index 0, opened first, and
 * patients at index 1. onCreate fills the adapter's parallel fragment and title lists, then
 * attaches it to the pager and tab strip. activityLauncher lets screens started from here report
 * back: when one returns RESULT_OK, each attached ChatPatientsFragment has its onResume run again.
 * Any other result is ignored.
 */
package com.talrilor.kivihealth.chat.tabs

import com.talrilor.kivihealth.base.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.ViewPagerAdapter
import com.talrilor.kivihealth.chat.conversation.ConversationFragment
import com.talrilor.kivihealth.chat.patient.ChatPatientsFragment
import com.talrilor.kivihealth.databinding.ActivityChatTabsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ChatTabsActivity : Hilt_ChatTabsActivity<ActivityChatTabsBinding, ChatTabsViewModel>() {


    override fun getViewModelClass(): Class<ChatTabsViewModel> = ChatTabsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_chat_tabs

    /**
     * Registered as a property so registration happens while the activity is being constructed;
     * AndroidX rejects registration once the activity has started.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        if (result.resultCode == RESULT_OK) {
            // Walks every fragment currently attached to the activity's fragment manager and calls
            // onResume directly, outside the lifecycle, on patients tabs only; the conversation
            // tab is left as it is.
            supportFragmentManager.fragments.forEach {
                if (it is ChatPatientsFragment) {
                    it.onResume()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the supportActionBar read below, which is null until a toolbar is set.
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.ic_back_white)
            ab.title = ""
        }
        // Fragments and titles are added pairwise, so the title at index i labels the fragment at
        // index i, and the add order fixes the tab order.
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        val conversationfragment: Fragment = ConversationFragment()
        val conversationArgs = Bundle()
        conversationfragment.arguments = conversationArgs
        val conversationTitle = resources.getString(R.string.Conversation_chat)
        viewPagerAdapter.fragments.add(conversationfragment)
        viewPagerAdapter.titles.add(conversationTitle)
        val patientsfragment: Fragment = ChatPatientsFragment()
        val patientsArgs = Bundle()
        patientsfragment.arguments = patientsArgs
        val patientsTitle = resources.getString(R.string.patientcamp)
        viewPagerAdapter.fragments.add(patientsfragment)
        viewPagerAdapter.titles.add(patientsTitle)
        this.binding.viewPager.adapter = viewPagerAdapter
        // Runs after the adapter is set; the tab labels come from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        this.binding.viewPager.currentItem = DEFAULT_INDEX
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow goes through the back dispatcher, so it behaves like the
                // system back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
