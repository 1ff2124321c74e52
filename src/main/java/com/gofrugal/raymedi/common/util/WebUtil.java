/*
 * Derives the Struts action name from the request path. It prefers the path from before a forward,
 * so a JSP reached by forwarding still sees the action the browser asked for.
 */
package com.gofrugal.raymedi.common.util;

import javax.servlet.http.HttpServletRequest;

public final class WebUtil {

	private WebUtil() {
	}

	/** The name of the action the browser asked for: "salesReport" for /sales/salesReport.do. */
	public static String getActionName(HttpServletRequest request) {
		String path = getSpecialActionPath(request);
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** The path the browser asked for, without its extension: "/sales/salesReport". */
	private static String getSpecialActionPath(HttpServletRequest request) {
		// a forward replaces the servlet path; the original one is kept in this attribute
		String path = (String) request.getAttribute("javax.servlet.forward.servlet_path");
		if (path == null) {
			path = request.getServletPath();
		}
		if (path == null) {
			// No path gives an empty action name rather than a NullPointerException.
			return "";
		}
		int dot = path.lastIndexOf('.');
		// A dot counts only after the last slash: "/sales/salesReport.do" loses ".do", while
		// "/a.b/report" is kept whole.
		return dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
	}
}
