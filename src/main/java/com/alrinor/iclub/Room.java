/*
 * Immutable record of the guest's room: a number, check-in and check-out dates, a path and a hotel
 * message, all final and set once by the constructor; isNoRoom looks at the number alone, whatever
 * the strings hold.
 */
package com.alrinor.iclub;

/**
 * The guest's room as the hotel server gave it; number 0 means no room.
 */
public final class Room {

	private final int number;
	private final String checkInDate;
	private final String checkOutDate;
	private final String pathToRoom;
	private final String hotelMessage;

	public Room(int number, String checkInDate, String checkOutDate, String pathToRoom, String hotelMessage) {
		this.number = number;
		this.checkInDate = checkInDate;
		this.checkOutDate = checkOutDate;
		this.pathToRoom = pathToRoom;
		this.hotelMessage = hotelMessage;
	}

	public final int getNumber() {
		return number;
	}

	/**
	 * Package-private, like the two getters below; RoomStore.save reads them when writing the
	 * store.
	 */
	final String getCheckInDate() {
		return checkInDate;
	}

	final String getCheckOutDate() {
		return checkOutDate;
	}

	final String getPathToRoom() {
		return pathToRoom;
	}

	public final String getHotelMessage() {
		return hotelMessage;
	}

	public final boolean isNoRoom() {
		return number == 0;
	}
}
