/*
 * Holds a minimum and maximum bound tied to a parameter name and a user id; toString prints all
 * five fields and quotes the parameter name.
 */
package com.velnovel.singular.mobile.sdk.bean;

public class RangeBean  {

    private int id;
    /**
     * 参数
     */
    private String parameter;
    /**
     * 用户
     */
    private int userId;
    /**
     * 最小值
     */
    private int min;
    /**
     * 最大值
     */
    private int max;


    @Override
    public final String toString() {
        return "RangeBean{" +
                "id=" + id +
                ", parameter='" + parameter + '\'' +
                ", userId=" + userId +
                ", min=" + min +
                ", max=" + max +
                '}';
    }
}
