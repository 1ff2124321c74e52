/*
 * GET handler that accepts only an accTypeValue of 0, 1 or 2. It saves the value and applies it to
 * CommonReportUtil at once; InitWebReporterServlet reads it back under the same key after a
 * restart.
 */
package com.gofrugal.raymedi.webreporter.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.gofrugal.raymedi.common.util.CommonReportUtil;
import com.gofrugal.raymedi.webreporter.util.SettingsStore;

/** Saves the inventory type that the report header's Inv Type Configuration chooses. */
public class SendReportServlet extends HttpServlet {

	static final String ACC_TYPE_VALUE = "accTypeValue";

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		String value = request.getParameter(ACC_TYPE_VALUE);
		// matches needs the whole string, so "5", "12" or an empty value get 400 and leave the
		// current type unchanged.
		if (value == null || !value.matches("[012]")) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "accTypeValue must be 0, 1 or 2");
			return;
		}
		SettingsStore.save(ACC_TYPE_VALUE, value);
		CommonReportUtil.REPORT_ACC_TYPE_VALUE = Integer.parseInt(value);
	}
}
