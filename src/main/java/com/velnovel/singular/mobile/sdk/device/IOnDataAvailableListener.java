/*
 * Callback interface that receives a raw byte array when data arrives.
 */
package com.velnovel.singular.mobile.sdk.device;

public interface IOnDataAvailableListener {
	public void onDataAvailable(byte[] bytes);
}
