package com.velnovel.constants

import com.velnovel.R

/**
 * The device page's function buttons and the names of the capability flags.
 */
object DeviceConstant {

    /** ClickDispatcher picks each button's action by ordinal, so the order is fixed. */
    enum class Requests(val titleRes: Int) {
        BATTERY_STATUS(R.string.device_battery_status),
        DEVICE_INFO(R.string.device_get_device_info),
        SET_TIME_AND_DATE(R.string.device_set_time_and_date),
        GET_TIME_AND_DATE(R.string.device_get_time_and_date),
        CHAMBER_TEMPERATURE(R.string.device_get_chamber_temperature),
        DEVICE_TEMPERATURE(R.string.device_get_device_temperature),
        TISSUE_TEMPERATURE(R.string.device_get_tissue_temperature),
        SHOW_CAPABILITIES(R.string.device_show_capabilities),
        START_SELF_TEST(R.string.device_start_self_test),
        RESET(R.string.device_reset),
        RESTORE_FACTORY_DEFAULTS(R.string.device_restore_factory_defaults)
    }

    /** One name per capability flag, in the order of RangeConstant.PARAMETER_NAMES. */
    @JvmField
    val capabilityNames = intArrayOf(
        R.string.heart_rate, R.string.spo2, R.string.sis, R.string.dia, R.string.cbg, R.string.hgb,
        R.string.po2, R.string.pco2, R.string.hct, R.string.bv, R.string.co, R.string.map, R.string.ph,
        R.string.co2, R.string.rbc, R.string.sv, R.string.hba1c, R.string.o2, R.string.wbc, R.string.plt,
        R.string.k, R.string.na, R.string.ca, R.string.cl, R.string.tBili, R.string.alb, R.string.hpi,
        R.string.blvct, R.string.hco3, R.string.svo2
    )
}
