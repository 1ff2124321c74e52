/*
 * One static Properties object mirrors webreporter-saved.properties. open sets the folder and
 * loads the file, get reads from memory, and every save updates memory and then rewrites the whole
 * file. The methods lock the class, so a read never sees a half-applied batch. open must run
 * before save.
 */
package com.gofrugal.raymedi.webreporter.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

/**
 * What the screens save (report settings, scheduled email configuration, display settings,
 * inventory type, report snapshots), kept in one properties file so that it survives a restart.
 */
public final class SettingsStore {

	private static final Properties SAVED = new Properties();

	private static File file;

	private SettingsStore() {
	}

	/** Loads what was saved in the folder before, if anything. */
	public static synchronized void open(File folder) throws IOException {
		folder.mkdirs();
		file = new File(folder, "webreporter-saved.properties");
		// Clearing first means that reopening another folder drops the values loaded earlier.
		SAVED.clear();
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				SAVED.load(in);
			} finally {
				in.close();
			}
		}
	}

	public static synchronized String get(String key, String defaultValue) {
		return SAVED.getProperty(key, defaultValue);
	}

	public static void save(String key, String value) throws IOException {
		// Delegates to the batch save, so it takes the same lock and writes the file once.
		save(Collections.singletonMap(key, value));
	}

	/** Stores the values (null as empty) and writes the file. */
	public static synchronized void save(Map<String, String> values) throws IOException {
		for (Map.Entry<String, String> entry : values.entrySet()) {
			// Properties cannot hold null, so null is stored as "". get then returns "" for that
			// key instead of its default.
			SAVED.setProperty(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
		}
		// Every call rewrites the file from scratch with all keys.
		OutputStream out = new FileOutputStream(file);
		try {
			SAVED.store(out, "Saved by the web reporter's screens");
		} finally {
			out.close();
		}
	}
}
