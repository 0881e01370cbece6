package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * Sends requests to the hotel server and reads its answers.
 */
public interface RequestProtocol {

	/**
	 * Sends the params to path in the background; the listener gets the result there.
	 */
	public void send(String path, Hashtable params, ResultListener listener, ProgressListener progress) throws ProtocolException;

	public TextResponse parseText(TaskResult result) throws ProtocolException;

	public BinaryResponse parseBinary(TaskResult result) throws ProtocolException;
}
