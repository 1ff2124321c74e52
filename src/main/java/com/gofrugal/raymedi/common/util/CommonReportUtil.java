/*
 * Static helpers for the reports. They hold a shared inventory-type switch, turn blank values into
 * null after trimming (which the settings readers rely on), give the date filter label with "Date"
 * as the fallback, and turn column names into request-parameter field names.
 */
package com.gofrugal.raymedi.common.util;

public final class CommonReportUtil {

	/** The inventory type enabled for reports: 0 both, 1 or 2 the one enabled. */
	public static int REPORT_ACC_TYPE_VALUE = 0;

	private CommonReportUtil() {
	}

	/** The value trimmed, or null when it is null or blank. */
	public static String getNullCheckedValue(String value) {
		// Whitespace-only input counts as blank, so "  " gives null.
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return value.trim();
	}

	/** The label of the report's date filter. */
	public static String getMrbDateFilterTitle() {
		String title = ConnectionUtil.getDBConfigProperty("mrb_date_filter_title");
		return title == null ? "Date" : title;
	}

	/**
	 * The column's field name as the report's request parameters use it: "s.customer_id" gives
	 * "customer_id".
	 */
	public static String getOptimizedFieldName(String column) {
		// For "s.customer_id", lastIndexOf('.') is 1 and the substring is "customer_id". With no
		// dot the index is -1, so the whole column is kept. Any character other than a letter,
		// digit or underscore is then dropped.
		return column.substring(column.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9_]", "");
	}
}
