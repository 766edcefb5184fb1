/*
 * Hosts a measurement fragment and two buttons that start and stop a measurement through the
 * shared device manager taken from Config. onCreate subscribes this activity to seven device
 * message names, and onDestroy unsubscribes the same names. Each incoming message is handed to a
 * NotificationDispatcher on the UI thread. setStopVisible swaps the buttons and starts a
 * background thread that flashes the title until the stop button is hidden again; the companion
 * flag keeps this to one such thread. Back navigation is refused while the fragment reports a
 * measurement in progress.
 */
package com.velnovel.measurement

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.velnovel.BleAppDeviceManager
import com.velnovel.Config
import com.velnovel.MeasurementFragment
import com.velnovel.R
import com.velnovel.common.BaseActivity
import com.velnovel.singular.mobile.sdk.device.IOnDeviceMessagesListener

import unnamed.FlashTitleRunnable
import unnamed.MiscHelpers
import unnamed.NotificationDispatcher

class MeasurementActivity : BaseActivity(),IOnDeviceMessagesListener, View.OnClickListener{
    private var fragment:MeasurementFragment? = null

    private var startButton: Button? = null
    private var stopButton: Button? = null
    /**
     * Null until onCreate copies it from Config; onClick and onDestroy dereference it with !!.
     */
    private var deviceManager: BleAppDeviceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measurement)


        val fm = supportFragmentManager
        fragment = fm.findFragmentById(R.id.fragment_measure) as MeasurementFragment?
        val fragmentTransaction = fm.beginTransaction()
        // fragment!! throws if the layout holds no MeasurementFragment under this id.
        fragmentTransaction.show(fragment!!)
        fragmentTransaction.commit()

        deviceManager = Config.mBleAppDeviceManager

        // Without a manager the screen closes before registering or wiring the buttons, but
        // onDestroy still runs afterwards.
        if (deviceManager == null){
            finish()
            return
        }

        deviceManager!!.registerToDeviceMessages(this,
            "systemErrorNotification",
            "medLibErrorNotification",
            "chamberTemperatureNotification",
            "tissueTemperatureLevelNotification",
            "deviceTemperatureNotification",
            "startMeasurementResponse",
            "stopMeasurementResponse")

        // Listeners are attached only after the null check above, so onClick can rely on
        // deviceManager being set.
        startButton = findViewById(R.id.measurement_start) as Button?
        stopButton = findViewById(R.id.measurement_stop) as Button?
        startButton!!.setOnClickListener(this)
        stopButton!!.setOnClickListener(this)

    }

    override fun onBackPressed() {
        // With no fragment found, back works as usual; otherwise a running measurement blocks it
        // and only shows a toast.
        if( fragment != null){
            if (fragment!!.isMeasuring()){
                Toast.makeText(this, "Can not exit when measuring", Toast.LENGTH_SHORT).show()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.measurement_start-> {
                deviceManager!!.startMeasurement()
            }
            R.id.measurement_stop-> {
                deviceManager!!.stopMeasurement()
            }
            else-> {
            }
        }
    }
    override fun onDestroy() {
        try {
            // The catch also absorbs the NullPointerException from deviceManager!! when onCreate
            // finished early without a manager, so super.onDestroy runs in every case.
            deviceManager!!.unRegisterToDeviceMessages(this,
                "systemErrorNotification",
                "medLibErrorNotification",
                "chamberTemperatureNotification",
                "tissueTemperatureLevelNotification",
                "deviceTemperatureNotification",
                "startMeasurementResponse",
                "stopMeasurementResponse")
        } catch (e: Exception) {
            val strErrorMessage = e.message ?: ""
        }

        super.onDestroy()
    }

    override fun onDeviceMessageArrived(message: String, errorCode: Int, params: java.util.HashMap<*, *>?) {
        // Null params become an empty map, so the dispatcher never receives null. runOnUiThread
        // runs the dispatcher at once when already on the UI thread and posts it otherwise.
        runOnUiThread(NotificationDispatcher(message, this, params ?: HashMap<Any, Any>(), errorCode))
    }

    fun setStartVisible() {
        startButton!!.visibility = View.VISIBLE
        stopButton!!.visibility = View.GONE
    }
    fun setStopVisible() {
        startButton!!.visibility = View.GONE
        stopButton!!.visibility = View.VISIBLE

        // Called on every switch to the stop button; the measuring flag inside keeps repeated
        // calls from starting extra threads.
        FlashTitleMeasuring()
    }
    fun FlashTitleMeasuring() {
        // Returns early while a flashing thread from any instance is still running, since the flag
        // lives in the companion object.
        if (measuring){
            return
        }
        measuring = true
        val titleView = findViewById<View>(R.id.measurement_title) as TextView
        titleView.setText(R.string.main_measuring)
        // Blink the title while the stop button is shown, then restore it.
        object : Thread() {
            override fun run() {
                var i = 0
                // The loop ends once the stop button is hidden, which setStartVisible does, or the
                // activity is finishing or destroyed. It
                // checks every 800 ms, so the title can stay flashing up to 800 ms longer.
                while (stopButton!!.visibility == View.VISIBLE && !isFinishing && !isDestroyed) {
                    try {
                        // Even passes post argument 0 and odd passes post argument 1, so the two
                        // alternate every 800 ms.
                        if (i % 2 == 0)
                            runOnUiThread(FlashTitleRunnable(titleView, 0))
                        else
                            runOnUiThread(FlashTitleRunnable(titleView, 1))
                        Thread.sleep(800)
                        i++

                    } catch (e: InterruptedException) {
                        // An interrupt skips i++, so the next pass posts the same argument again
                        // instead of alternating.
                        val strErrorMessage = e.message ?: ""
                    }

                }
                // Posted once after the loop exits. The flag is then cleared so a later
                // setStopVisible can start a new thread.
                runOnUiThread(FlashTitleRunnable(titleView, 2))
                measuring = false
            }
        }.start()
    }
    companion object {
        /**
         * Shared by every instance of this activity. It is set true on the UI thread before the
         * thread starts and set false by that thread when it ends.
         */
        var measuring = false
    }

    /**
     * Maps a device error code to user text from string resources. Codes 4 to 11 each pick their
     * own resource. Code 3 and any unlisted code both give the generic device error text followed
     * by " error: " and the number, so 12 gives that text ending in " error: 12".
     */
    fun getErrorMessage(errorCode: Int): String {
        var strErrorMessage: String = ""
        when (errorCode) {
            3 -> strErrorMessage =
                MiscHelpers.concatStrings(this.getString(R.string.device_error), " error: 3")
            4 -> strErrorMessage = this.getString(R.string.device_insert_finger)
            5 -> strErrorMessage = this.getString(R.string.device_low_battery)
            6 -> strErrorMessage = this.getString(R.string.device_set_time)
            7 -> strErrorMessage = this.getString(R.string.device_set_data)
            8 -> strErrorMessage = this.getString(R.string.device_set_language)
            9 -> strErrorMessage = this.getString(R.string.device_chamber_temperature_high)
            10 -> strErrorMessage = this.getString(R.string.device_self_test_required)
            11 -> strErrorMessage = this.getString(R.string.device_incompatible_state)
            else -> strErrorMessage = this.getString(R.string.device_error) + " error: " + errorCode.toString()
        }
        return strErrorMessage
    }

    fun showErrorDialog(strErrorMessage: String) {
        val builder = AlertDialog.Builder(this)
            .setMessage(strErrorMessage)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })

        // Skipped while the activity is finishing, because showing a dialog on a window that is
        // going away can throw. The OK button and back both just cancel it.
        if (!this.isFinishing)
            builder.create().show()

    }
}
