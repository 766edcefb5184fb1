package com.velnovel.singular.mobile.sdk.bean;

import java.io.Serializable;

/**
 * Has no fields, so serialization carries no state. No serialVersionUID is declared.
 */
public class ParameterByteBean implements Serializable {
}
