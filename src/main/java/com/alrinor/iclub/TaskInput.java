/*
 * Performs one blocking form-encoded POST and wraps the outcome in a TaskResult pointing back to
 * this input; execute reads the whole answer into memory and catches I/O failures, so the caller
 * gets a result instead of an IOException.
 */
package com.alrinor.iclub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One exchange with the server, run by NotifyTask on its background thread.
 */
public final class TaskInput {

	final ResultListener listener;
	private final ProgressListener progress;
	private final URL url;
	private final String body;

	TaskInput(URL url, String body, ResultListener listener, ProgressListener progress) {
		this.url = url;
		this.body = body;
		this.listener = listener;
		this.progress = progress;
	}

	/**
	 * Posts the body and reads the answer; a failed exchange gives a result without data.
	 */
	public final TaskResult execute() {
		// Both stay null if an IOException comes before they are set, such as on a failed connect.
		byte[] data = null;
		String type = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", HttpProtocol.FORM_TYPE);
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes(StandardCharsets.UTF_8));
			out.close();
			// An HTTP error status makes getInputStream throw, which also leaves data null.
			InputStream in = connection.getInputStream();
			data = StreamUtils.readAll(in);
			in.close();
			type = connection.getContentType();
			// -1 when the length is unknown; then total falls back to the bytes read, e.g. 2048
			// bytes read give onProgress(2048, 2048).
			long total = connection.getContentLength();
			if (progress != null && data.length > 0) {
				progress.onProgress(data.length, total > 0 ? total : data.length);
			}
			connection.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new TaskResult(this, type, data);
	}
}
