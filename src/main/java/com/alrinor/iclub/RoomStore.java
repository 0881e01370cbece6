package com.alrinor.iclub;

/**
 * Loads and saves the Room in the "Room" preference store.
 */
public final class RoomStore {

	private static final String STORE = "Room";

	public static Room load() {
		PreferenceStore store = PreferenceStore.open(STORE);
		return new Room(store.getInt("number"), store.getString("checkInDate"), store.getString("checkOutDate"),
				store.getString("pathToRoom"), store.getString("hotelMessage"));
	}

	/**
	 * A room without number clears the stored one.
	 */
	public static void save(Room room) {
		PreferenceStore store = PreferenceStore.open(STORE);
		store.putInt("number", room.getNumber());
		store.putString("checkInDate", room.getCheckInDate());
		store.putString("checkOutDate", room.getCheckOutDate());
		store.putString("pathToRoom", room.getPathToRoom());
		store.putString("hotelMessage", room.getHotelMessage());
		store.putBoolean("checkInIsDone", !room.isNoRoom());
		store.commit();
	}
}
