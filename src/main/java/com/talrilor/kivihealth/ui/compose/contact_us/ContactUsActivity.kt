/*
 * Runs the contact-us form: the page's submit lambda validates name, email, subject and message,
 * then a coroutine in viewModelScope posts them as JSON through apiHelper and passes the result to
 * updateResult on the main thread. resultCallback, set on the view model, shows any message and
 * ends loading, closing the activity on success.
 */
package com.talrilor.kivihealth.ui.compose.contact_us

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.Validator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseComposeActivity::class)
class ContactUsActivity : Hilt_ContactUsActivity() {
    private val viewModel: ContactUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Shared with ContactUsPage and cleared by resultCallback once any result arrives;
            // remember keeps it across recompositions.
            val loading = remember { mutableStateOf(false) }
            // Checks run in order and only the first failure is shown; for example, a blank name
            // with a bad email reports only the name. Whitespace-only values count as empty, but
            // the untrimmed values are what get sent.
            ContactUsPage(loading, { name, email, subtject, message ->
                if (name.trim().isEmpty()) {
                    showMessage("Please enter name.")
                } else if (email.trim().isEmpty()) {
                    showMessage("Please enter email.")
                } else if (!Validator.EMAIL_PATTERN.matcher(email).matches()) {
                    showMessage("Please enter valid email.")
                } else if (subtject.trim().isEmpty()) {
                    showMessage("Please enter subject.")
                } else if (message.trim().isEmpty()) {
                    showMessage("Please enter message.")
                } else {
                    viewModel.apply {
                        addJob(viewModelScope.launch {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("name", name)
                            jsonObject.addProperty("email", email)
                            jsonObject.addProperty("subject", subtject)
                            jsonObject.addProperty("message", message)
                            val result = apiHelper.contactUs(jsonObject)
                            withContext(Dispatchers.Main) { updateResult(result) }
                        })
                    }
                }
            }) { finish() }

            // Reassigned on each composition of this content. Any message is shown first; a
            // SUCCESS status then closes the screen, while other statuses or a null result only
            // stop loading.
            viewModel.resultCallback = { result ->
                result?.message?.let { showMessage(it) }

                when (result?.status) {
                    Status.SUCCESS -> {
                        loading.value = false
                        finish()
                    }
                    else -> {
                        loading.value = false
                    }
                }
            }
        }
    }
}
