package com.talrilor.kivihealth;

/**
 * Holds no data-binding ids; the class declares no members.
 */
public class BR {
}
