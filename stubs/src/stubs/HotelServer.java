/*
 * Stand-in for the hotel server, which cannot be had: a small HTTP server bound to 127.0.0.1 that
 * answers every request of the app (com.alrinor.iclub.*Request) from the hotel data file
 * (stubs/hotel.properties). It checks cp_id, phone and passwords; the SMS gateway is replaced by
 * printing the temporary password and the reset code to stdout (lastCode() gives the last one).
 * Text answers are form-encoded: "status=0&name=value..." or "status=1&error=text"; the audio key
 * (a WAV) and the lock key (the door key's US-ASCII bytes) are sent as raw bytes.
 * Standalone: java stubs.HotelServer [port, 0 = free] [data file]
 */
package stubs;

import com.alrinor.iclub.StreamUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Properties;

public final class HotelServer implements HttpHandler {

	private static final String FORM = "application/x-www-form-urlencoded";
	private static final String AUDIO_KEY = "/smart-app/audio_key.php";
	private static final String LOCK_KEY = "/smart-app/lock_key.php";

	private final HttpServer server;
	private final Properties hotel = new Properties();
	/** Phone to the temporary password of its pending subscription. */
	private final Hashtable temporary = new Hashtable();
	/** Phone to the strong password issued on confirmation. */
	private final Hashtable passwords = new Hashtable();
	private final SecureRandom random = new SecureRandom();
	private volatile String lastCode;

	private HotelServer(int port, String dataFile) throws IOException {
		InputStream in = new FileInputStream(dataFile);
		try {
			hotel.load(in);
		} finally {
			in.close();
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public static HotelServer start(int port, String dataFile) throws IOException {
		return new HotelServer(port, dataFile);
	}

	public static void main(String[] args) throws IOException {
		HotelServer hotelServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
				args.length > 1 ? args[1] : "stubs/hotel.properties");
		System.out.println("Hotel server on http://127.0.0.1:" + hotelServer.getPort());
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The last code "sent" by SMS: a temporary password or a reset code. */
	public String lastCode() {
		return lastCode;
	}

	/** Issues a new strong password for the guest, as a confirmed subscription does. */
	public synchronized String register(String phone) {
		String password = draw("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789", 16);
		passwords.put(phone, password);
		return password;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Hashtable params = new Hashtable();
		String body = new String(StreamUtils.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int split = pair.indexOf('=');
			if (split > 0) {
				params.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
			}
		}
		String path = exchange.getRequestURI().getPath();
		String type = path.equals(AUDIO_KEY) ? "audio/wav" : path.equals(LOCK_KEY) ? "application/octet-stream" : FORM;
		byte[] answer;
		try {
			answer = answer(path, params);
		} catch (Refused e) {
			type = FORM;
			answer = ("status=1&error=" + URLEncoder.encode(e.getMessage(), "UTF-8")).getBytes(StandardCharsets.US_ASCII);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	private byte[] answer(String path, Hashtable params) throws Refused, IOException {
		String phone = (String) params.get("phone");
		String guest = "guest." + phone + ".";
		if (!hotel.getProperty("company.id").equals(params.get("cp_id"))) {
			throw new Refused("Unknown hotel");
		}
		if (!isGuest(guest)) {
			throw new Refused("No guest with this phone number");
		}
		if (path.equals("/smart-app/subs.php")) {
			temporary.put(phone, sms(phone, "Your temporary password: ", draw("0123456789", 6)));
			return text("");
		}
		if (path.equals("/smart-app/subs_confirm.php")) {
			if (temporary.get(phone) == null || !temporary.get(phone).equals(params.get("tmp_pwd"))) {
				throw new Refused("Wrong temporary password");
			}
			temporary.remove(phone);
			return text("&pwd=" + register(phone));
		}
		if (passwords.get(phone) == null || !passwords.get(phone).equals(params.get("pwd"))) {
			throw new Refused("Wrong phone number or password");
		}
		String room = hotel.getProperty(guest + "room");
		if (path.equals("/smart-app/open_test.php")) {
			return text("");
		} else if (path.equals("/smart-app/reset_pwd.php")) {
			return text("&rotp=" + sms(phone, "Your reset code: ", draw("0123456789", 6)));
		} else if (path.equals("/smart-app/room_info.php")) {
			String message = "&message=" + URLEncoder.encode(hotel.getProperty(guest + "message", ""), "UTF-8");
			if (room == null) {
				return text(message);
			}
			return text(message + "&room=" + room + "&checkIn=" + hotel.getProperty(guest + "checkIn") + "&checkOut="
					+ hotel.getProperty(guest + "checkOut") + "&path=" + URLEncoder.encode(hotel.getProperty(guest + "path"), "UTF-8"));
		} else if (room == null && (path.equals(AUDIO_KEY) || path.equals(LOCK_KEY))) {
			throw new Refused("No room for this guest yet");
		} else if (path.equals(AUDIO_KEY)) {
			return wav(hotel.getProperty(guest + "doorKey"));
		} else if (path.equals(LOCK_KEY)) {
			return hotel.getProperty(guest + "doorKey").getBytes(StandardCharsets.US_ASCII);
		}
		throw new Refused("Unknown request " + path);
	}

	/** A guest is any phone with a guest.P.* entry in the data file. */
	private boolean isGuest(String guest) {
		for (Object key : hotel.keySet()) {
			if (((String) key).startsWith(guest)) {
				return true;
			}
		}
		return false;
	}

	private static byte[] text(String values) {
		return ("status=0" + values).getBytes(StandardCharsets.US_ASCII);
	}

	/** Stands in for the SMS gateway: prints the code and keeps it for lastCode(). */
	private String sms(String phone, String text, String code) {
		System.out.println("SMS to " + phone + ": " + text + code);
		lastCode = code;
		return code;
	}

	private String draw(String chars, int length) {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < length; i++) {
			code.append(chars.charAt(random.nextInt(chars.length())));
		}
		return code.toString();
	}

	/**
	 * The audio key: 8 kHz 8-bit mono PCM, each character of the door key a 100 ms tone of
	 * 600 + 100 * (char & 15) Hz followed by 30 ms of silence.
	 */
	private static byte[] wav(String doorKey) {
		ByteArrayOutputStream samples = new ByteArrayOutputStream();
		for (int i = 0; i < doorKey.length(); i++) {
			int frequency = 600 + 100 * (doorKey.charAt(i) & 15);
			for (int n = 0; n < 1040; n++) {
				samples.write(n < 800 ? (int) (128 + 100 * Math.sin(2 * Math.PI * frequency * n / 8000)) : 128);
			}
		}
		byte[] data = samples.toByteArray();
		ByteArrayOutputStream wav = new ByteArrayOutputStream();
		wav.write("RIFF".getBytes(StandardCharsets.US_ASCII), 0, 4);
		write(wav, 36 + data.length, 4);
		wav.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, 8);
		write(wav, 16, 4);
		write(wav, 1, 2); // PCM
		write(wav, 1, 2); // mono
		write(wav, 8000, 4); // samples a second
		write(wav, 8000, 4); // bytes a second
		write(wav, 1, 2); // bytes a sample
		write(wav, 8, 2); // bits a sample
		wav.write("data".getBytes(StandardCharsets.US_ASCII), 0, 4);
		write(wav, data.length, 4);
		wav.write(data, 0, data.length);
		return wav.toByteArray();
	}

	/** Writes the value little-endian in count bytes. */
	private static void write(ByteArrayOutputStream out, int value, int count) {
		for (int i = 0; i < count; i++) {
			out.write(value >>> (8 * i));
		}
	}

	/** A refused request: answered with status 1 and the message as error. */
	private static final class Refused extends Exception {
		Refused(String message) {
			super(message);
		}
	}
}
