package stubs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Stand-in for a room's door lock (a device, not rebuilt): it answers a command frame that the app
 * sends over NFC, flag '1' when the key in the command is the room's doorKey in the hotel data
 * file (US-ASCII bytes), '0' otherwise.
 *
 * Command: "CAC?WKP?ACK?PRX:", 0x01 0xFE, "CMD:" (22 bytes), then the key.
 * Answer (52 bytes): "CAC:" and the lock's name (17 bytes), "WKP:" and the command's first 22
 * bytes, "ACK:" and the flag.
 */
public final class DoorLock {

	private static final byte[] HEADER = {'C', 'A', 'C', '?', 'W', 'K', 'P', '?', 'A', 'C', 'K', '?', 'P', 'R', 'X', ':', 0x01, (byte) 0xFE, 'C', 'M', 'D', ':'};

	private String name;
	private byte[] key;

	/**
	 * The lock of room number room, whose key is the doorKey of the guest staying in it.
	 */
	public DoorLock(String dataFile, int room) throws IOException {
		Properties data = new Properties();
		InputStream input = new FileInputStream(dataFile);
		try {
			data.load(input);
		} finally {
			input.close();
		}
		name = "ROOM " + room;
		for (Enumeration keys = data.propertyNames(); keys.hasMoreElements();) {
			String property = (String) keys.nextElement();
			if (property.startsWith("guest.") && property.endsWith(".room") && Integer.toString(room).equals(data.getProperty(property).trim())) {
				String doorKey = data.getProperty(property.substring(0, property.length() - 5) + ".doorKey");
				if (doorKey != null) {
					key = doorKey.trim().getBytes("US-ASCII");
				}
			}
		}
	}

	public byte[] answer(byte[] command) {
		boolean open = key != null && command.length == HEADER.length + key.length
				&& Arrays.equals(Arrays.copyOf(command, HEADER.length), HEADER)
				&& Arrays.equals(Arrays.copyOfRange(command, HEADER.length, command.length), key);
		byte[] frame = new byte[52];
		put(frame, 0, "CAC:");
		put(frame, 4, (name + "                 ").substring(0, 17));
		put(frame, 21, "WKP:");
		System.arraycopy(command, 0, frame, 25, Math.min(22, command.length));
		put(frame, 47, "ACK:");
		frame[51] = (byte) (open ? '1' : '0');
		return frame;
	}

	private static void put(byte[] frame, int offset, String text) {
		byte[] bytes = text.getBytes();
		System.arraycopy(bytes, 0, frame, offset, bytes.length);
	}
}
