/*
 * Holds the browser title, read once at class load from res_main_title, with "Web Reporter" as the
 * fallback.
 */
package com.gofrugal.raymedi.common.util;

public final class SetupConfig {

	/** The application's title for the browser's title bar. */
	public static String res_main_title = mainTitle();

	private SetupConfig() {
	}

	private static String mainTitle() {
		String title = ConnectionUtil.getDBConfigProperty("res_main_title");
		return title == null ? "Web Reporter" : title;
	}
}
