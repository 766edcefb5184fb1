/*
 * Shows details of the connected Bluetooth device and runs device requests from a grid of buttons.
 * onCreate takes the shared manager from Config, fills the name, address, pairing code, firmware
 * and serial views, builds one FunctionButton per DeviceConstant.Requests entry, and registers for
 * the messages in messageNames and for Bluetooth errors; onDestroy undoes both registrations. If
 * the intent does not set "connecting" to true, MeasurementActivity is started at once with
 * request code 29, and its OK result is handed back as this screen's result. The battery dialog
 * and its views live in fields so SetBatteryStatusView can redraw them, and the static
 * deviceManager is shared with the companion's setTimeAndDate.
 */
package com.velnovel.device

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.GridView
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.widget.Toolbar

import com.velnovel.BleAppDeviceManager
import com.velnovel.Config
import com.velnovel.DeviceRequests
import com.velnovel.R
import com.velnovel.common.BaseActivity
import com.velnovel.common.BatteryView
import com.velnovel.constants.DeviceConstant
import com.velnovel.measurement.MeasurementActivity
import com.velnovel.singular.mobile.sdk.common.utils.DeviceUtil
import com.velnovel.singular.mobile.sdk.device.DeviceInfo
import com.velnovel.singular.mobile.sdk.device.DeviceStatus
import com.velnovel.singular.mobile.sdk.device.IOnDeviceMessagesListener

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import unnamed.CalendarDateListener
import unnamed.CalendarTimeListener
import unnamed.SelfTestDialogClickListener
import unnamed.DeviceHomeClickListener
import unnamed.DialogDismissListener
import unnamed.NotificationDispatcher

class DeviceHomePageActivity : BaseActivity(), IOnDeviceMessagesListener, AppDeviceManager.BluetoothErrorListener,
    View.OnClickListener {
    /**
     * Battery sheet, built the first time request ordinal 0 runs and reused afterwards;
     * SetBatteryStatusView draws nothing unless it is showing.
     */
    var dialog: Dialog? = null

    /**
     * Only read in this class; while it is null SetBatteryStatusView does nothing.
     */
    var deviceStatus: DeviceStatus? = null

    var batteryView: BatteryView? = null

    var batteryPercentView: TextView? = null

    /**
     * Read from the "connecting" intent extra, defaulting to false; decides whether onCreate opens
     * the measurement screen at once and how showBluetoothError reacts.
     */
    var connecting = false

    /**
     * Taken from the "VIRTUAL_ARM_CUFF" extra, 1 when absent, and pushed to the manager before
     * every launch of the measurement screen.
     */
    var virtualArmCuff: Int = 0

    /**
     * Redraws the battery sheet from deviceStatus and returns silently unless the status, the view
     * and a showing dialog all exist; batteryPercentView is used unchecked because it is assigned
     * together with batteryView.
     */
    fun SetBatteryStatusView() {
        if (deviceStatus != null && batteryView != null && dialog != null && dialog!!.isShowing) {
            batteryView!!.hasPercent = true
            batteryView!!.invalidate()
            batteryPercentView!!.visibility = View.GONE
            // A chargerStatus of 0 means not charging; any other value draws the charging state.
            if (deviceStatus!!.chargerStatus == 0) {
                batteryView!!.charging = false
                batteryView!!.invalidate()
            } else {
                batteryView!!.charging = true
                batteryView!!.invalidate()
            }
            // Only the bits above the low byte of the device type are compared, so a type of
            // 0x0312 gives 0x03.
            val masterType: Int = deviceManager!!.getDeviceType() shr 8
            val codes: IntArray = DeviceUtil.codes
            var matched = false
            // Only the first six entries of DeviceUtil.codes are checked, so that array needs at
            // least six entries.
            for (index in 0..5) {
                val code: Int = codes[index]
                if (code == masterType) {
                    // These device types only report a charge level, so a fixed percentage is shown without text
                    batteryPercentView!!.visibility = View.GONE
                    // This overwrites statusOfCharge in the shared status object: a chargeLevel of
                    // 1 becomes 30, any other level 80.
                    if (deviceStatus!!.chargeLevel == 1) {
                        deviceStatus!!.statusOfCharge = 30
                    } else {
                        deviceStatus!!.statusOfCharge = 80
                    }
                    matched = true
                    break
                }
            }
            val percent = deviceStatus!!.statusOfCharge
            // Types not in the list show the device's own figure as text, so a statusOfCharge of
            // 57 reads "57%".
            if (!matched) {
                batteryPercentView!!.visibility=View.VISIBLE
                batteryPercentView!!.text = "$percent%"
            }
            batteryView!!.percent = percent
        }
    }

    /** Shows the result of a self-test, by its result code (1010 when the request failed). */
    fun showSelfTestResult(resultCode: Int) {
        // Both open dialogs are closed first so only the new result stays on screen; codes other
        // than 0 to 6 and 1010 end with nothing shown.
        val deviceHomePageActivity = this
        val messageNames = DeviceHomePageActivity.messageNames
        deviceHomePageActivity.dismissLoadingDialog()
        deviceHomePageActivity.dismissAlertDialog()
        if (resultCode == 1010) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_time_out
            )
            return
        }
        if (resultCode == 0) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_insert
            )
            return
        }
        if (resultCode == 1) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_remove
            )
            return
        }
        if (resultCode == 2) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_connect_charger
            )
            return
        }
        if (resultCode == 3) {
            // Code 3 is the one case that shows a waiting dialog instead of an alert.
            deviceHomePageActivity.showLoadingDialog(
                deviceHomePageActivity.getString(R.string.device_self_test_wait),
                false
            )
            return
        }
        if (resultCode == 4) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_already_running
            )
            return
        }
        if (resultCode == 5) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_skipped
            )
            return
        }
        if (resultCode == 6) {
            deviceHomePageActivity.showAlertDialog(
                R.string.device_self_test,
                R.string.device_self_test_later
            )
            return
        }
    }

    /** Answers a Bluetooth error of the device manager. */
    fun showBluetoothError() {
        val activity = this
        // Outside a connecting launch a warning is shown and the screen closes only when it is
        // dismissed; during connecting the loading dialog is closed and the screen finishes at
        // once.
        if (!activity.connecting) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.dialog_title_warning)
            builder.setMessage(R.string.error_bluetooth)
            builder.setOnDismissListener { activity.finish() }
            builder.create().show()
        } else {
            activity.dismissLoadingDialog()
            activity.finish()
        }
    }

    override fun onBluetoothError() {
        // Posted with runOnUiThread so the dialog is built on the UI thread whichever thread
        // reports the error.
        runOnUiThread { showBluetoothError() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 29 is the request code used for MeasurementActivity in onClick and onCreate; an OK
        // result and its data are passed to this screen's caller, while any other result leaves
        // this screen open.
        if (requestCode == 29 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onBackPressed() {
        // Leaving by back always reports a cancelled result to the caller.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.disconnect -> {
                deviceManager!!.disConnect()
                finish()
            }
            R.id.measure_btn -> {

                // The cuff setting is sent again before each manual measurement, not only in
                // onCreate.
                deviceManager?.setDeviceVirtualArmCuff(virtualArmCuff);
                val intent = Intent()
                intent.setClass(this, MeasurementActivity::class.java)
                startActivityForResult(intent,29)
            }
        }


    }



    companion object {

        /**
         * Static, so it is shared by every instance and by setTimeAndDate; onCreate replaces it
         * with Config's manager each time the screen is created.
         */
        var deviceManager: BleAppDeviceManager? = null

        /**
         * The same array is used to register in onCreate and to unregister in onDestroy, so both
         * calls cover the same names.
         */
        val messageNames = arrayOf("batteryStatusResponse", "batteryStatusNotification", "setTimeAndDateResponse", "getTimeAndDateResponse", "getChamberTemperatureLevelResponse", "getTissueTemperatureLevelResponse", "getDeviceTemperatureResponse", "tissueTemperatureLevelNotification", "chamberTemperatureNotification", "startSelfTestResponse", "startSelfTestNotification", "selfTesResultsNotification", "selfTestIsRequiredNotification", "restoreFactoryDefaultsResponse", "resetResponse", "deviceTemperatureNotification", "systemErrorNotification", "medLibErrorNotification")

        /** Sets the device clock from the picked date and time, then closes the picker. */
        fun setTimeAndDate(date: Calendar, dialog: Dialog) {
            // The zone offset is added to the epoch milliseconds before converting to seconds, so
            // the device gets local clock time: 1,000,000,000 ms at an offset of 7,200,000 ms
            // gives 1,007,200 seconds, narrowed to Int for the call.
            val datetime = date.timeInMillis
            val offset = TimeZone.getDefault().getOffset(datetime)
            val result = TimeUnit.MILLISECONDS.toSeconds((datetime + offset))
            DeviceHomePageActivity.deviceManager!!.setTimeAndDate(result.toInt())
            dialog.dismiss()
        }
    }

    /** Runs the action of one function button. */
    fun onFunctionButtonClick(request: DeviceConstant.Requests) {
        // The branch is chosen by the enum ordinal, so reordering DeviceConstant.Requests changes
        // which action each button runs.
        val activity = this
        when (request.ordinal) {
            0 -> {
                if (activity.dialog == null) {
                    activity.dialog = Dialog(activity, com.velnovel.R.style.ActionSheetDialogStyle)
                    activity.dialog!!.setContentView(com.velnovel.R.layout.dialog_battrey)
                    activity.batteryView =
                        activity.dialog!!.findViewById<BatteryView>(com.velnovel.R.id.battery_view)
                    activity.batteryPercentView =
                        activity.dialog!!.findViewById<TextView>(com.velnovel.R.id.battery_percentage)
                    activity.dialog!!.findViewById<TextView>(com.velnovel.R.id.battery_status_ok)
                        .setOnClickListener(DeviceHomeClickListener(activity, 1))
                }
                // The status request is sent before the sheet is shown, and the sheet is then
                // drawn from deviceStatus as it stands right after sending.
                DeviceHomePageActivity.deviceManager!!.getDeviceStatus()
                activity.dialog!!.show()
                activity.SetBatteryStatusView()
            }
            1 -> {
                val title = activity.getString(com.velnovel.R.string.device_info)
                DeviceRequests.Companion.showAlertDialog(
                    activity,
                    title,
                    DeviceHomePageActivity.deviceManager!!.getDeviceInfo().toString()
                )
            }
            2 -> {
                // A new picker dialog is built each time; the same calendar, starting at the
                // current time, goes to both picker listeners and to setTimeAndDate when Set is
                // pressed.
                val dialog = Dialog(activity, com.velnovel.R.style.ActionSheetDialogStyle)
                dialog.setContentView(com.velnovel.R.layout.time_and_date_picker_layout)
                val datePicker = dialog.findViewById<DatePicker>(com.velnovel.R.id.date_picker)
                val timePicker = dialog.findViewById<TimePicker>(com.velnovel.R.id.time_picker)
                timePicker.setIs24HourView(true)
                val calendar = Calendar.getInstance()
                datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    CalendarDateListener(calendar)
                )
                timePicker.setOnTimeChangedListener(CalendarTimeListener(calendar))
                dialog.findViewById<Button>(com.velnovel.R.id.set)
                    .setOnClickListener { setTimeAndDate(calendar, dialog) }
                dialog.findViewById<Button>(com.velnovel.R.id.cancel)
                    .setOnClickListener(DialogDismissListener(dialog, 3))
                dialog.show()
            }
            // These four only send a request through the manager and show nothing here.
            3 -> DeviceHomePageActivity.deviceManager!!.getTimeAndDate()
            4 -> DeviceHomePageActivity.deviceManager!!.getChamberTemperature()
            5 -> DeviceHomePageActivity.deviceManager!!.getDeviceTemperature()
            6 -> DeviceHomePageActivity.deviceManager!!.getTissueTemperature()
            7 -> {
                val capabilities = DeviceHomePageActivity.deviceManager!!.getCapabilities()
                // When the manager returns no capabilities, no dialog appears.
                if (capabilities != null) {
                    val builder = StringBuilder()
                    // A value of 1 marks a capability the device supports
                    for (index in capabilities.indices) {
                        // Flags are matched to capabilityNames by position, so that array needs at
                        // least as many entries as the flags returned.
                        if (capabilities[index] == 1.toByte()) {
                            builder.append(activity.getString(DeviceConstant.capabilityNames[index]))
                            builder.append("\n")
                        }
                    }
                    DeviceRequests.Companion.showAlertDialog(
                        activity,
                        activity.getString(com.velnovel.R.string.device_show_capabilities),
                        builder.toString()
                    )
                }
            }
            // The first choice is preselected, and the chosen test is handled by
            // SelfTestDialogClickListener when OK is pressed.
            8 -> AlertDialog.Builder(activity)
                .setTitle(activity.getString(com.velnovel.R.string.device_start_self_test))
                .setSingleChoiceItems(
                    activity.resources.getStringArray(com.velnovel.R.array.start_self_test_array),
                    0,
                    null
                )
                .setPositiveButton(
                    activity.getString(com.velnovel.R.string.ok),
                    SelfTestDialogClickListener(activity, 1)
                )
                .create().show()
            9 -> {
                val title = activity.getString(com.velnovel.R.string.device_reset)
                val message = activity.getString(com.velnovel.R.string.device_reset_sure)
                val positive = activity.getString(com.velnovel.R.string.device_reset)
                // Reset is sent only from the confirm button; the cancel button has no listener
                // and just dismisses the dialog.
                val listener = DialogInterface.OnClickListener { _, _ -> deviceManager!!.reset() }
                val negative = activity.getString(com.velnovel.R.string.dialog_cancel)
                AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setPositiveButton(positive, listener).setNegativeButton(negative, null).create().show()
            }
            10 -> {
                val title = activity.getString(com.velnovel.R.string.device_restore_factory_defaults)
                val message = activity.getString(com.velnovel.R.string.device_restore_sure)
                val positive = activity.getString(com.velnovel.R.string.device_restore_factory_defaults)
                // Same confirm pattern as reset: factory defaults are restored only after the
                // positive button.
                val listener = DialogInterface.OnClickListener { _, _ -> deviceManager!!.restoreFactoryDefaults() }
                val negative = activity.getString(com.velnovel.R.string.dialog_cancel)
                AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setPositiveButton(positive, listener).setNegativeButton(negative, null).create().show()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_info_layout)

        deviceManager = Config.mBleAppDeviceManager

        // When this extra is missing or false, the measurement screen is opened before the toolbar
        // and views are set up.
        connecting = intent.getBooleanExtra("connecting", false)

        virtualArmCuff = intent.getIntExtra("VIRTUAL_ARM_CUFF",1);
        if (!connecting) {// 手动连接
            deviceManager?.setDeviceVirtualArmCuff(virtualArmCuff);
            val intent = Intent()
            intent.setClass(this, MeasurementActivity::class.java)
            startActivityForResult(intent,29)
        }

        val homepage_toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(homepage_toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
            supportActionBar?.setTitle("")
        }
        // With no manager from Config, the device views, buttons and both registrations are
        // skipped.
        if (deviceManager != null) {
            val deviceInfo: DeviceInfo = deviceManager!!.getDeviceInfo()
            val address: String = deviceManager!!.getConnectedDeviceAddress()
            val devNameTv = findViewById<TextView>(R.id.device_name)
            devNameTv.text = deviceInfo.firmwareDisplayName
            val pairingCode: TextView = findViewById<View>(R.id.pairing_code) as TextView
            // The pairing code is looked up by the connected device's address.
            pairingCode.text = deviceManager!!.getPairingCode(address)
            val devAddr = findViewById<TextView>(R.id.device_address)
            devAddr.text = address
			val firmware_version = findViewById<TextView>(R.id.firmware_version)
            firmware_version.text =  deviceInfo.firmwareVersion
			val serial = findViewById<TextView>(R.id.serial_number)
            serial.text =  deviceInfo.serialNumber
            val disconnectBtn = findViewById<TextView>(R.id.disconnect)
            disconnectBtn.setOnClickListener(this)
            val measureBtn = findViewById<TextView>(R.id.measure_btn)
            measureBtn.setOnClickListener(this)
            val functionButtons = ArrayList<FunctionButton>()


            // Each request definition gets one button. The tag keeps the definition, and clicks go
            // to onFunctionButtonClick.
            for (buttonDefine in DeviceConstant.Requests.entries.toTypedArray<DeviceConstant.Requests>()) {
                val button = FunctionButton(this)
                button.text = getString(buttonDefine.titleRes)
                button.tag = buttonDefine
                // The lambda captures buttonDefine, so each button runs its own request.
                button.setOnClickListener { onFunctionButtonClick(buttonDefine) }
                functionButtons.add(button)
            }
            DeviceRequests.getButtons(functionButtons, this)
            val btnsAdapter = ButtonsAdapter(this, 0, functionButtons)
            findViewById<GridView>(R.id.gridview).adapter = btnsAdapter


            DeviceRequests.instance!!.registerToMessages(this)

            // Names are spread from messageNames so onDestroy can unregister exactly the same set.
            deviceManager!!.registerToDeviceMessages(this, *messageNames)
            deviceManager!!.regBluetoothErrorListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls let teardown pass when onCreate found no manager.
        deviceManager?.unRegBluetoothErrorListener()
        deviceManager?.unRegisterToDeviceMessages(this, *messageNames)
    }

    override fun onDeviceMessageArrived(message: String, code: Int, params: HashMap<*, *>?) {
        // A null params map is replaced by an empty one, and the message is handled on the UI
        // thread.
        runOnUiThread(NotificationDispatcher(message,params ?: HashMap<Any, Any>(),this,code))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's up arrow behaves like back and reports a cancelled result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
