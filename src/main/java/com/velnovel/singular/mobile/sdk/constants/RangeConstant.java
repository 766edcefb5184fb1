/*
 * Lists 30 parameter names in a fixed order, from heartRate at index 0 to svo2 at index 29.
 */
package com.velnovel.singular.mobile.sdk.constants;

public class RangeConstant {

    /**
     * 参数名称列表
     */
    public final static String[] PARAMETER_NAMES = { "heartRate", "spo2", "sis", "dia",
            "cbg", "hgb", "po2", "pco2", "hct", "bv", "co", "map", "ph", "co2", "rbc",
            "sv", "hba1c", "o2", "wbc", "plt", "k", "na", "ca", "cl", "bili", "alb",
            "hpi", "bloodvelocity", "bicarbonate", "svo2"};

}
