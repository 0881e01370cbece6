/*
 * Reads size-prefixed blocks from the raw resource res/data.res, and looks up resource ids and
 * manifest attributes. loadBlock builds a reader whose constructor moves a stream to the block;
 * readBlock then reads an int size and that many bytes. In mode 0 the body after the header is
 * loaded once into cache slot 0, which reset allocates, and is parsed from memory; mode 1 reopens
 * the file. detectFormat checks the header once and caches the outcome for isValidFormat and
 * verify.
 */
package com.alrinor.iclub;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

public final class ResourceReader {
	/**
	 * 0 parses the cached body in memory; 1 reopens and parses the file on every read.
	 */
	private static int mode = 0;

	private static int unused = 0;

	private static int format = 0;

	private static byte[][] cache = (byte[][]) null;

	private static boolean initialized = false;

	/**
	 * -2 means not yet checked; detectFormat replaces it once.
	 */
	private static int detectedType = -2;

	private DataInputStream stream = null;

	/**
	 * Leaves stream at the size int of block blockNo; failures are only printed.
	 */
	private ResourceReader(int blockNo) {
		try {
			int infoSize;

			if (mode == 0 && cache != null && cache[0] == null) {
				DataInputStream eleveni = new DataInputStream(openResourceStream("/res/data.res"));

				infoSize = eleveni.readInt();
				cache[0] = new byte[infoSize];
				// After the size int comes a format byte, then 30, 31 or 32 skipped bytes for
				// formats 1, 2 or 3.
				if ((format = eleveni.readByte()) == 1)
					eleveni.skipBytes(30);
				else if (format == 2)
					eleveni.skipBytes(31);
				else if (format == 3)
					eleveni.skipBytes(32);
				eleveni.read(cache[0]);
				eleveni.close();
			}
			if (mode == 0) {
				if (stream != null)
					stream.close();
				stream = new DataInputStream(new ByteArrayInputStream(cache[0]));
			} else if (mode == 1) {
				if (stream != null)
					stream.close();
				stream = new DataInputStream(openResourceStream("/res/data.res"));
				infoSize = stream.readInt();
				if ((format = stream.readByte()) == 1)
					stream.skipBytes(30);
				else if (format == 2)
					stream.skipBytes(31);
				else if (format == 3)
					stream.skipBytes(32);
			}
			// If blockNo is below this first int, nothing is skipped and the block is read from
			// here.
			infoSize = stream.readInt();
			int index = blockNo - infoSize;

			if (index >= 0) {
				stream.skipBytes(index << 2);
				infoSize = stream.readInt();
				// 4 * (index + 2) bytes are already consumed, and 35, 36 or 37 is the header
				// length for formats 1 to 3, so table entries count from the file start. Example:
				// format 1, first int 3, blockNo 5, entry 100 gives 100 - 16 - 35 = 49.
				int offset = infoSize - (index + 2 << 2);

				if (format == 1) {
					offset -= 35;
				} else if (format == 2) {
					offset -= 36;
				} else if (format == 3) {
					offset -= 37;
				}

				stream.skipBytes(offset);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static int getAttrId(String type) {
		return getResourceId("attr", type);
	}

	public static int getResourceId(String type, String name) {
		int id = -1;

		// Ids come from the app's R$id class by reflection; other types use getIdentifier, whose 0
		// for a missing name becomes -1.
		if ("id".equals(type)) {
			Class resource = loadResourceClass("R$" + type);

			if (resource != null) {
				Field field = null;
				try {
					field = resource.getField(name);
				} catch (NoSuchFieldException ex) {
					field = null;
				}
				if (field != null) {
					try {
						id = ((Integer) field.get(resource.newInstance()))
								.intValue();
					} catch (InstantiationException ex) {
					} catch (IllegalAccessException ex) {
					}
				}
			}
		} else {
			id = BaseApplication.getInstance().getResources()
					.getIdentifier(name, type, BaseApplication.getInstance().getPackageName());

			if (id == 0)
				id = -1;
		}

		return id;
	}

	/**
	 * Returns attrName from the first tagName element in the compiled manifest that has it, or
	 * null.
	 */
	public static String readManifestAttr(Context context, String tagName, String attrName) {
		String value = null;

		try {
			Context packageContext = context.createPackageContext(context.getApplicationInfo().packageName, 0);

			XmlResourceParser parser = packageContext.getAssets().openXmlResourceParser("AndroidManifest.xml");
			int eventType = parser.getEventType();

			while (true) {
				// 1 and 2 are XmlPullParser's END_DOCUMENT and START_TAG.
				if (eventType == 1)
					break;
				if ((eventType == 2) && (tagName.equals(parser.getName()))) {
					for (int j = parser.getAttributeCount() - 1;; j--) {
						if (j < 0)
							break;
						if (attrName.equals(parser.getAttributeName(j))) {
							value = parser.getAttributeValue(j);
							break;
						}
					}
					if (value != null)
						break;
				}
				eventType = parser.nextToken();
			}
			parser.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}

	public static boolean isValidFormat() {
		return detectFormat() == 66;
	}

	public static byte[] loadBlock(int blockNo) {
		return readBlock(blockNo);
	}

	private static InputStream openResourceStream(String resourcePath) {
		InputStream is = null;

		if (resourcePath != null) {
			if (resourcePath.indexOf('/') == 0) {
				resourcePath = resourcePath.substring(1);
			}

			// Turns a path into a raw resource name, e.g. /res/data.res becomes res_data_res; a
			// leading digit gets the madnum___ prefix.
			resourcePath = resourcePath.replace('/', '_').replace('.', '_').replace(' ', '_').replace('-', '_').toLowerCase();

			if (resourcePath != null && resourcePath.length() > 0) {
				char c = resourcePath.charAt(0);

				if (c >= '0' && c <= '9') {
					resourcePath = "madnum___" + resourcePath;
				}
			}

			try {
				int i = getResourceId("raw", resourcePath);

				if (i != -1) {
					Resources activity = ScreenNavigator.instance != null && ScreenNavigator.instance.getContext() != null
							? ScreenNavigator.instance.getContext().getResources()
							: ScreenNavigator.instance.baseContext.getResources();

					if (activity != null) {
						is = activity.openRawResource(i);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		return is;
	}

	public static void verify() {
		if (detectFormat() == -3) {
			throw new RuntimeException();
		}
	}

	/**
	 * Any exception while reading the size or bytes gives null.
	 */
	private static byte[] readBlock(int blockNo) {
		byte[] data = null;
		try {
			ResourceReader reader = new ResourceReader(blockNo);
			int dataSize = reader.stream.readInt();
			data = new byte[dataSize];
			reader.stream.read(data);
		} catch (Exception ex) {
			ex.printStackTrace();
			data = null;
		}

		return data;
	}

	private static Class loadResourceClass(String className) {
		Class resource = null;

		try {
			resource = Class
					.forName(ScreenNavigator.instance.baseContext.getPackageName() + "."
							+ className);
		} catch (ClassNotFoundException ex) {
			resource = null;
		}

		return resource;
	}

	/**
	 * The 50-slot cache is allocated on the first call only, so later calls keep cached data and
	 * just reset mode.
	 */
	public static void reset() {
		mode = 0;
		if (!initialized) {
			cache = new byte[50][];
			for (int i = 0; i < 50; i++)
				cache[i] = null;
			initialized = true;
		}
	}

	private static int detectFormat() {
		// Setting -3 first means a missing file, a length not equal to the first int plus 37, a
		// format byte of 0 or less, an unlisted marker or any throw all leave -3, which verify
		// rejects by throwing.
		if (detectedType == -2) {
			detectedType = -3;
			try {
				InputStream input = openResourceStream("/res/data.res");

				if (input != null) {
					DataInputStream dataInput = new DataInputStream(input);

					if (dataInput.available() == dataInput.readInt() + 37) {
						byte b = dataInput.readByte();

						// Format bytes 1 and 2 give -1; 3 or higher keep the byte 11 further on
						// only if it is 66 or 87.
						if (b >= 3) {
							dataInput.skipBytes(11);
							int i = dataInput.readByte();

							if ((i == 66) || (i == 87)) {
								detectedType = i;
							}
						} else if (b > 0) {
							detectedType = -1;
						}
					}
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}

		return detectedType;
	}
}
