package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * Loads the guest's room into RoomStore, or clears it when the guest has none, and shows it on
 * the home screen. An error offers to dial the support phone.
 */
public final class RoomRequest extends ServerRequest {

	private final HomeActivity home;

	public RoomRequest(ScreenNavigator navigator, HomeActivity home) {
		super(navigator, 1, true);
		this.home = home;
		path = "/smart-app/room_info.php";
		params = new Hashtable();
		params.put("phone", getDeviceId());
		params.put("pwd", getDeviceSecret());
		requestType = 1;
	}

	@Override
	protected final void onResponse(TextResponse response) throws ProtocolException {
		super.onResponse(response);
		Hashtable values = response.getParams();
		String number = (String) values.get("room");
		RoomStore.save(new Room(number == null ? 0 : Integer.parseInt(number), (String) values.get("checkIn"),
				(String) values.get("checkOut"), (String) values.get("path"), (String) values.get("message")));
		navigator.runOnUiThread(new RoomShowTask(home));
	}
}
