package com.alrinor.iclub;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Posts the params form-encoded to the serverUrl setting + path. A text answer is form-encoded too
 * and holds "status" (1 is an error) and, on error, "error"; a binary answer is the raw bytes, and
 * a refused binary request answers in the text form.
 */
public final class HttpProtocol implements RequestProtocol {

	static final String FORM_TYPE = "application/x-www-form-urlencoded";

	@Override
	public final void send(String path, Hashtable params, ResultListener listener, ProgressListener progress) throws ProtocolException {
		String serverUrl = UserSettingsStore.load().getServerUrl();
		if (serverUrl == null) {
			throw new ProtocolException("No server address");
		}
		URL url;
		try {
			url = new URL(serverUrl + path);
		} catch (MalformedURLException e) {
			throw new ProtocolException(e.getMessage());
		}
		new NotifyTask().execute(new TaskInput[] { new TaskInput(url, encode(params), listener, progress) });
	}

	static String encode(Hashtable params) {
		StringBuffer body = new StringBuffer();
		Enumeration keys = params.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(UrlCodec.encode(key)).append('=').append(UrlCodec.encode((String) params.get(key)));
		}
		return body.toString();
	}

	@Override
	public final TextResponse parseText(TaskResult result) throws ProtocolException {
		if (result.getData() == null) {
			throw new ProtocolException("No answer");
		}
		Hashtable values = new Hashtable();
		try {
			StringTokenizer pairs = new StringTokenizer(new String(result.getData(), StandardCharsets.UTF_8).trim(), "&");
			while (pairs.hasMoreTokens()) {
				String pair = pairs.nextToken();
				int split = pair.indexOf('=');
				values.put(UrlCodec.decode(pair.substring(0, split)), UrlCodec.decode(pair.substring(split + 1)));
			}
			return new TextResponse(Integer.parseInt((String) values.get("status")), (String) values.get("error"), values);
		} catch (RuntimeException e) {
			// No '=', a bad escape or a missing or non-numeric status.
			throw new ProtocolException("Malformed answer");
		}
	}

	@Override
	public final BinaryResponse parseBinary(TaskResult result) throws ProtocolException {
		String type = result.getContentType();
		if (type != null && type.startsWith(FORM_TYPE)) {
			throw new ProtocolException(parseText(result).getError());
		}
		if (result.getData() == null) {
			throw new ProtocolException("No answer");
		}
		return new BinaryResponse(result.getData());
	}
}
