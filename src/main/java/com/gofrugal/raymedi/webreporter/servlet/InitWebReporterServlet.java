/*
 * Runs once at servlet init. It copies the demo data range from the settings into static fields
 * and opens SettingsStore in data_folder, or in the container's temp directory when that setting
 * is unset. It then restores the saved inventory type into CommonReportUtil. The open must happen
 * before any screen saves, because save writes to the file that open chose.
 */
package com.gofrugal.raymedi.webreporter.servlet;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import com.gofrugal.raymedi.common.util.CommonReportUtil;
import com.gofrugal.raymedi.common.util.ConnectionUtil;
import com.gofrugal.raymedi.webreporter.util.SettingsStore;

/**
 * The web reporter's start-up servlet: reads the demo data range and loads what the screens saved.
 */
public class InitWebReporterServlet extends HttpServlet {

	/** The range of the demo data, null when the settings have none. */
	public static String DEMO_DATA_FROM;

	public static String DEMO_DATA_TO;

	public void init() throws ServletException {
		DEMO_DATA_FROM = ConnectionUtil.getDBConfigProperty("demo_data_from");
		DEMO_DATA_TO = ConnectionUtil.getDBConfigProperty("demo_data_to");
		String folder = ConnectionUtil.getDBConfigProperty("data_folder");
		try {
			SettingsStore.open(folder != null ? new File(folder)
					: (File) getServletContext().getAttribute("javax.servlet.context.tempdir"));
		} catch (IOException e) {
			throw new ServletException("The saved settings cannot be read", e);
		}
		// This must follow open, which loads the saved values. With nothing saved, "0" selects
		// both types.
		CommonReportUtil.REPORT_ACC_TYPE_VALUE = Integer.parseInt(SettingsStore.get(
				SendReportServlet.ACC_TYPE_VALUE, "0"));
	}
}
