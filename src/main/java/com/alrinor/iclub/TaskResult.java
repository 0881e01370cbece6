package com.alrinor.iclub;

/**
 * The answer of one exchange: its content type and bytes, null when none came.
 */
public final class TaskResult {

	private final TaskInput request;
	private final String contentType;
	private final byte[] data;

	TaskResult(TaskInput request, String contentType, byte[] data) {
		this.request = request;
		this.contentType = contentType;
		this.data = data;
	}

	public final TaskInput getRequest() {
		return request;
	}

	final String getContentType() {
		return contentType;
	}

	final byte[] getData() {
		return data;
	}
}
