/*
 * Loads dbconfig.properties from the classpath once, when the class is first used, and serves each
 * value trimmed, with blank values as null. A missing file is not an error: every setting then
 * reads as null.
 */
package com.gofrugal.raymedi.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings file dbconfig.properties from the classpath.
 */
public final class ConnectionUtil {

	private static final Properties DB_CONFIG = new Properties();

	static {
		InputStream in = ConnectionUtil.class.getClassLoader()
				.getResourceAsStream("dbconfig.properties");
		try {
			if (in != null) {
				DB_CONFIG.load(in);
				in.close();
			}
		} catch (IOException e) {
			// An exception thrown in a static initializer surfaces as ExceptionInInitializerError,
			// and the class stays unusable afterwards.
			throw new IllegalStateException("dbconfig.properties cannot be read", e);
		}
	}

	private ConnectionUtil() {
	}

	/** The setting's value, or null when it is absent or blank. */
	public static String getDBConfigProperty(String key) {
		return CommonReportUtil.getNullCheckedValue(DB_CONFIG.getProperty(key));
	}
}
