/*
 * Gson-mapped timeline item ordered by time: JSON "createdat" fills date, and JSON "StartDatetime"
 * fills createdat, which serves as the fallback when date is absent.
 */
package com.talrilor.kivihealth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimelineObject implements Comparable {

    @SerializedName("createdat")

    @Expose
    private Long date;

    @SerializedName("StartDatetime")

    @Expose
    private long createdat;

    /**
     * With date null and createdat 5, returns 5 without storing it; with date null and createdat
     * 0, stores and returns 0, so the result is never null.
     */
    public Long getDate() {
        if(date == null && createdat!=0){
            return createdat;
        }
        if (date == null){
            date = 0L;
        }
        return date;
    }

    /**
     * Sorts ascending by getDate; o must be a TimelineObject or the cast throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        if (getDate()!=null && ((TimelineObject)o).getDate()!=null)
        {
            return getDate().compareTo(((TimelineObject) o).getDate());
        }
        return 0;
    }
}
