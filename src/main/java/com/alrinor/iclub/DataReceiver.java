package com.alrinor.iclub;

/**
 * Takes the answer that came back over a DataTransport.
 */
public interface DataReceiver {

	public void onReceive(byte data[]);
}
