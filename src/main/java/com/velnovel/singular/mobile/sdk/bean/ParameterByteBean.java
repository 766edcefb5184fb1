package com.velnovel.singular.mobile.sdk.bean;

import java.io.Serializable;

/**
 * The raw bytes of one measured parameter. No serialVersionUID is declared.
 */
public class ParameterByteBean implements Serializable {
    public byte[] originBytes;
}
