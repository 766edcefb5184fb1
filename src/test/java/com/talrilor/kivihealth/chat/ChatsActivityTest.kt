/*
 * Drives ChatsActivity under Robolectric against SessionStandIn's backend, which is started once
 * per class, with the key store provider installed before each test. openChat logs in, grants the
 * camera and microphone, and builds the chat with the same extras the consultation's message
 * button sends. The tests check that a sent message reaches the backend for patient p2, that the
 * video button starts VideoCallsActivity with the session's values, and that the conversation then
 * shows up in ChatTabsActivity, where tapping its row reopens the chat for p2.
 */
package com.talrilor.kivihealth.chat

import android.content.Intent
import android.view.View
import com.talrilor.kivihealth.chat.conversation.ConversationFragment
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity
import com.talrilor.kivihealth.databinding.ActivityChatsBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.video.VideoCallsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** The chat with a Netmeds patient (opened from the consultation's message button) over the stand-in's socket, and the conversations list. */
@RunWith(RobolectricTestRunner::class)
class ChatsActivityTest {
    companion object {
        /**
         * Runs once before all tests, so the backend and its recorded messages are shared across
         * them.
         */
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Runs before every test, ahead of openChat.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** The chat as NmsConsultationClickListener opens it (ChatsActivity.createIntent's extras). */
    private fun openChat(): ChatsActivity {
        // The chat needs a logged-in session, so logIn comes before the activity is built.
        SessionStandIn.logIn()
        // Granted up front, so no permission request stops the screen or the video call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatsActivity::class.java)
            .putExtra("patient_id", "p2").putExtra("patient_name", "Ravi Kumar").putExtra("patient_image", null as String?)
            .putExtra("nms_consult_id", "N1").putExtra("nms_patient_id", "nm1")
        // setup() takes the activity through create, start and resume before the test acts.
        return Robolectric.buildActivity(ChatsActivity::class.java, intent).setup().get()
    }

    @Test
    fun sentMessageReachesThePatient() {
        val activity = openChat()
        // listenSocket is called so receiveMessage gets fed; the test keeps that LiveData to check
        // later that nothing arrived.
        val back = (activity.viewModel as ChatsViewModel).socketRepository.apply { listenSocket() }.receiveMessage // the app-wide events, as home listens to them
        val binding = activity.binding as ActivityChatsBinding
        binding.etMessage.setText("Take rest today")
        binding.ivSend.performClick()

        // Polls until the backend records the typed text as the last message to "patient p2".
        SessionStandIn.waitFor { SessionStandIn.backend.lastMessageTo("patient p2") == "Take rest today" }
        // what the stand-in sends back on receiveMessage comes at once, and the chat shows it as a bar (the server's words): nothing comes
        val until = System.currentTimeMillis() + 2000
        // A reply on receiveMessage would come at once, so this waits at most 2000 ms (until = now
        // + 2000) for any value and then expects none.
        SessionStandIn.waitFor { back.value != null || System.currentTimeMillis() > until }
        assertNull(back.value)
    }

    @Test
    fun videoCallOpensTheCallScreenWithTheSocketsSession() {
        val activity = openChat()
        (activity.binding as ActivityChatsBinding).ivVideoCall.performClick()

        var next: Intent? = null
        // Polls until the activity has started an intent with a component, since the click may
        // start the call screen later.
        SessionStandIn.waitFor { next = shadowOf(activity).nextStartedActivity; next?.component != null }
        assertEquals(VideoCallsActivity::class.java.name, next!!.component!!.className)
        // "local" is the apikey the test expects from the backend's session, and nm1 is the
        // nms_patient_id extra that openChat passed in.
        assertEquals("local", next!!.getStringExtra("apikey"))
        assertEquals("nm1", next!!.getStringExtra("netmedspatientid"))
    }

    @Test
    fun conversationWithThePatientIsListedAndReopensTheChat() {
        val chat = openChat()
        (chat.binding as ActivityChatsBinding).etMessage.setText("Report looks fine")
        (chat.binding as ActivityChatsBinding).ivSend.performClick()
        // Sends a message first, so the backend has a conversation with p2 to list.
        SessionStandIn.waitFor { SessionStandIn.backend.lastMessageTo("patient p2") == "Report looks fine" }

        val tabs = Robolectric.buildActivity(ChatTabsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChatTabsActivity::class.java)).setup().get()
        var fragment: ConversationFragment? = null
        // The fragment is looked up inside the wait because the tab may create it, and load its
        // list, only after setup returns.
        SessionStandIn.waitFor {
            fragment = tabs.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().firstOrNull()
            fragment?.chatList?.isNotEmpty() == true
        }
        assertEquals("p2", fragment!!.chatList[0].patientId)
        // The RecyclerView is measured and laid out by hand at 480 by 1600, so view holders exist;
        // without this, findViewHolderForAdapterPosition(0) returns null.
        val list = fragment!!.binding.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
        androidx.databinding.DataBindingUtil.getBinding<com.talrilor.kivihealth.databinding.AdapterChatsBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.mainLayout.performClick()

        // The row's click should start ChatsActivity again, with p2 as patient_id.
        val next = shadowOf(tabs).nextStartedActivity
        assertEquals(ChatsActivity::class.java.name, next.component!!.className)
        assertEquals("p2", next.getStringExtra("patient_id"))
    }
}
