/*
 * Routes a finished task result to its request: type 0 is parsed as binary, type 1 as text, and a
 * ProtocolException from parsing or from the handler shows the processing error dialog.
 */
package com.alrinor.iclub;

final class RequestResponseListener implements ResultListener {

	final ServerRequest request;

	RequestResponseListener(ServerRequest request) {
		this.request = request;
	}

	@Override
	public final void onResult(TaskResult result) {
		try {
			switch (request.requestType) {
				case 0:
					request.onBinaryResponse(request.protocol.parseBinary(result));
					break;
				case 1:
					request.onResponse(request.protocol.parseText(result));
					break;
			}
			// Any other request type returns here without calling a handler.
			return;
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		ServerRequest.showProcessingError(request);
	}
}
