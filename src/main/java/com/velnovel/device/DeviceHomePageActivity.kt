package com.velnovel.device

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.TextView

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
import java.util.HashMap

import unnamed.ClickDispatcher
import unnamed.SwitchingRunnable
import unnamed.NotificationDispatcher

class DeviceHomePageActivity : BaseActivity(), IOnDeviceMessagesListener, AppDeviceManager.BluetoothErrorListener,
    View.OnClickListener {
    var dialog: Dialog? = null

    var deviceStatus: DeviceStatus? = null

    var batteryView: BatteryView? = null

    var batteryPercentView: TextView? = null

    var connecting = false

    var virtualArmCuff: Int = 0

    fun SetBatteryStatusView() {
        // Nothing is drawn unless there is a status, a battery view and a dialog that is showing.
        if (deviceStatus != null && batteryView != null && dialog != null && dialog!!.isShowing) {
            batteryView!!.hasPercent = true
            batteryView!!.invalidate()
            batteryPercentView!!.visibility = View.GONE
            if (deviceStatus!!.chargerStatus == 0) {
                batteryView!!.charging = false
                batteryView!!.invalidate()
            } else {
                batteryView!!.charging = true
                batteryView!!.invalidate()
            }
            // The high byte of the device type selects the model family, so a type of 0x0305 gives
            // 3.
            val masterType: Int = deviceManager!!.getDeviceType() shr 8
            val codes: IntArray = DeviceUtil.codes
            var matched = false
            // Only the first six codes are compared, so the returned array must hold at least six
            // entries.
            for (index in 0..5) {
                val code: Int = codes[index]
                if (code == masterType) {
                    // These device types only report a charge level, so a fixed percentage is shown without text
                    batteryPercentView!!.visibility = View.GONE
                    // A charge level of 1 maps to 30 percent and any other level to 80. The value
                    // is written back into deviceStatus, so later reads see it too.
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
            // Types outside the six codes report an exact percentage, which is also shown as text.
            if (!matched) {
                batteryPercentView!!.visibility=View.VISIBLE
                batteryPercentView!!.text = "$percent%"
            }
            batteryView!!.percent = percent
        }
    }

    override fun onBluetoothError() {
        // The error handling is posted to the UI thread, like device messages.
        runOnUiThread(SwitchingRunnable(this, 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 29 belongs to the measurement screen started by onCreate and the measure
        // button. Only an OK result is passed on with its data, and it closes this screen as well.
        if (requestCode == 29 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back always returns a cancelled result to the caller.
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

                deviceManager?.setDeviceVirtualArmCuff(virtualArmCuff);
                val intent = Intent()
                intent.setClass(this, MeasurementActivity::class.java)
                startActivityForResult(intent,29)
            }
        }


    }



    companion object {

        /**
         * This is shared by every instance, and onCreate overwrites it from Config each time.
         */
        var deviceManager: BleAppDeviceManager? = null

        /**
         * The same list is used to register in onCreate and to unregister in onDestroy, so the two
         * stay matched.
         */
        val messageNames = arrayOf("batteryStatusResponse", "batteryStatusNotification", "setTimeAndDateResponse", "getTimeAndDateResponse", "getChamberTemperatureLevelResponse", "getTissueTemperatureLevelResponse", "getDeviceTemperatureResponse", "tissueTemperatureLevelNotification", "chamberTemperatureNotification", "startSelfTestResponse", "startSelfTestNotification", "selfTesResultsNotification", "selfTestIsRequiredNotification", "restoreFactoryDefaultsResponse", "resetResponse", "deviceTemperatureNotification", "systemErrorNotification", "medLibErrorNotification")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_info_layout)

        deviceManager = Config.mBleAppDeviceManager

        val connecting = intent.getBooleanExtra("connecting", false)

        // If the extra is missing, the value defaults to 1.
        virtualArmCuff = intent.getIntExtra("VIRTUAL_ARM_CUFF",1);
        // Unless the caller marks the launch as connecting, measurement starts at once. As with
        // the measure button, the cuff value is pushed to the manager first.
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
        // Views are filled and listeners registered only when a manager exists.
        if (deviceManager != null) {
            val deviceInfo: DeviceInfo = deviceManager!!.getDeviceInfo()
            val address: String = deviceManager!!.getConnectedDeviceAddress()
            val devNameTv = findViewById<TextView>(R.id.device_name)
            devNameTv.text = deviceInfo.firmwareDisplayName
            val pairingCode: TextView = findViewById<View>(R.id.pairing_code) as TextView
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
            // through ClickDispatcher.
            for (buttonDefine in DeviceConstant.Requests.entries.toTypedArray<DeviceConstant.Requests>()) {
                val button = FunctionButton(this)
                button.text = getString(buttonDefine.titleRes)
                button.tag = buttonDefine
                button.setOnClickListener(ClickDispatcher(19, buttonDefine, this))
                functionButtons.add(button)
            }
            DeviceRequests.getButtons(functionButtons, this)
            val btnsAdapter = ButtonsAdapter(this, 0, functionButtons)
            findViewById<GridView>(R.id.gridview).adapter = btnsAdapter


            DeviceRequests.instance!!.registerToMessages(this)

            // This pairs with the unregister calls in onDestroy, so this screen stops receiving
            // messages once it is destroyed.
            deviceManager!!.registerToDeviceMessages(this, *messageNames)
            deviceManager!!.regBluetoothErrorListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceManager!!.unRegBluetoothErrorListener()
        deviceManager!!.unRegisterToDeviceMessages(this, *messageNames)
    }

    override fun onDeviceMessageArrived(message: String, code: Int, params: HashMap<*, *>?) {
        // Handling is posted to the UI thread instead of running on the caller's thread.
        runOnUiThread(NotificationDispatcher(message,params ?: HashMap<Any, Any>(),this,code))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like Back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
