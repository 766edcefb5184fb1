/*
 * Builds a default value for a field, chosen by the action number given at construction. invoke()
 * maps that number through a single when to an empty ArrayList, an empty MutableLiveData, a
 * pre-filled verification observable, an adapter or a stock observable. Each call constructs a new
 * object, so two invocations never return the same instance. Any number outside 0 to 26 falls
 * through to a new WebViewObservable.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionObservable
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoObservable
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockObservable
import com.talrilor.kivihealth.ui.web.WebViewObservable
import kotlin.jvm.functions.Function0

/**
 * Generated adapter for default field values.
 */
internal class DefaultObjectFactory(
    private val action: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (action) {
            // A MutableLiveData created with no argument holds null until a value is set. The list
            // and live-data cases differ only in which empty container they return.
            0 -> ArrayList<Any?>()
            1 -> ArrayList<Any?>()
            2 -> MutableLiveData<Any?>()
            3 -> MutableLiveData<Any?>()
            4 -> MutableLiveData<Any?>()
            5 -> MutableLiveData<Any?>()
            6 -> MutableLiveData<Any?>()
            7 -> MutableLiveData<Any?>()
            // The fields are assigned inside apply, so the caller receives the object with its
            // title, colour, description, icon visibility and button text already set.
            8 -> VerificationDescriptionObservable().apply {
                title = "Make Your Velmora Profile Live\u2026"
                // titleColor receives a resolved color int, and iconVisibility receives a View
                // visibility constant. This case needs KiviApplication.getInstance() to return an
                // instance when invoked.
                titleColor = ContextCompat.getColor(KiviApplication.getInstance().applicationContext, R.color.drColor)
                description = "Please be patient, it will take around 36 to 48hrs to get your profile verified."
                iconVisibility = View.GONE
                buttonText = "Get Started"
            }

            9 -> ArrayList<Any?>()
            10 -> ArrayList<Any?>()
            11 -> ArrayList<Any?>()
            12 -> MutableLiveData<Any?>()
            13 -> ArrayList<Any?>()
            14 -> MutableLiveData<Any?>()
            15 -> ArrayList<Any?>()
            // Name, email and mobile fields start as empty strings rather than null.
            16 -> VerificationPersonalInfoObservable().apply {
                firstName = ""
                lastName = ""
                email = ""
                mobileNumber = ""
            }

            17 -> VerificationExperienceViewAdapter()
            18 -> MutableLiveData<Any?>()
            19 -> MutableLiveData<Any?>()
            20 -> MutableLiveData<Any?>()
            21 -> MutableLiveData<Any?>()
            22 -> MutableLiveData<Any?>()
            23 -> MutableLiveData<Any?>()
            24 -> MutableLiveData<Any?>()
            25 -> WastageStockObservable()
            26 -> CommonStockObservable()
            else -> WebViewObservable()
        }
    }
}
