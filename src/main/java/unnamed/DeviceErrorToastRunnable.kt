/*
 * Shows a short toast for a device error carried in a params map, with the message chosen by mode.
 * Modes 0 and 1 pick a finger or chamber temperature message from temperatureLevelType, mode 2
 * puts systemErrorType into a system error message, and any other mode puts in medLibErrorType. As
 * a Runnable it can be handed to a handler or thread to run later. context must be an Activity,
 * since every branch that shows a toast casts it to one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.velnovel.R
import java.util.HashMap

class DeviceErrorToastRunnable(
    val params: HashMap<*, *>,
    val context: Context,
    val mode: Int): Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                // The value must be a boxed Int, or the cast throws, including when the key is
                // missing. Levels other than 1 or 2 show no toast.
                when (params["temperatureLevelType"] as Int) {
                    1 -> {
                        Toast.makeText(context, (context as Activity).getString(R.string.device_finger_cold), Toast.LENGTH_SHORT).show()
                    }

                    2 -> {
                        Toast.makeText(context, (context as Activity).getString(R.string.device_finger_hot), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            1 -> {
                when (params["temperatureLevelType"] as Int) {
                    1 -> {
                        Toast.makeText(context,
                            (context as Activity).getString(R.string.device_chamber_temperature_high),
                            Toast.LENGTH_SHORT).show()
                    }

                    2 -> {
                        Toast.makeText(context,
                            (context as Activity).getString(R.string.device_chember_temperature_extremely_high),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }

            2 -> {
                // The error code is turned into its decimal text and put into the string
                // resource's format placeholder, so for example 7 is inserted as "7".
                Toast.makeText(context,
                    String.format(
                        (context as Activity).getString(R.string.device_system_error),
                        (params["systemErrorType"] as Int).toString()
                    ),
                    Toast.LENGTH_SHORT).show()
            }

            else -> {
                val medLibErrorType = params["medLibErrorType"] as Int
                // A medLibErrorType of 1 shows no toast; every other value, including 0 and
                // negatives, is shown with its code.
                if (medLibErrorType != 1) {
                    Toast.makeText(context,
                        String.format((context as Activity).getString(R.string.device_med_lib_error),
                            medLibErrorType.toString()
                        ),
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
