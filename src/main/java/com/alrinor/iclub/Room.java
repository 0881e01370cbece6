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

	public Room(int number1, String checkInDate1, String checkOutDate1, String pathToRoom1, String hotelMessage1) {
		number = number1;
		checkInDate = checkInDate1;
		checkOutDate = checkOutDate1;
		pathToRoom = pathToRoom1;
		hotelMessage = hotelMessage1;
	}

	public final int getNumber() {
		return number;
	}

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
