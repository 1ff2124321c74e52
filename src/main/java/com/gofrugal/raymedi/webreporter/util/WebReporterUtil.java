/*
 * Builds the report menu from /WEB-INF/reportMenus.txt, read as UTF-8, and stores it in the
 * session, replacing any earlier list.
 */
package com.gofrugal.raymedi.webreporter.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.LabelValueBean;

public final class WebReporterUtil {

	private WebReporterUtil() {
	}

	/**
	 * Puts the report menu into the session under "reportMenus": the label and URL of each line
	 * "label=url" of /WEB-INF/reportMenus.txt.
	 */
	public static void getMenu(HttpServletRequest request) throws IOException {
		HttpSession session = request.getSession();
		List<LabelValueBean> menus = new ArrayList<LabelValueBean>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(session
				.getServletContext().getResourceAsStream("/WEB-INF/reportMenus.txt"), "UTF-8"));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				int separator = line.indexOf('=');
				// A kept line has text before its first '=' and does not start with '#'. "Sales
				// Register = salesRegister.do" gives that label and URL. "=x", "#a=b" and lines
				// without '=' are skipped, but " #a=b" is kept, because the check runs before
				// trimming.
				if (separator > 0 && !line.startsWith("#")) {
					menus.add(new LabelValueBean(line.substring(0, separator).trim(),
							line.substring(separator + 1).trim()));
				}
			}
		} finally {
			reader.close();
		}
		session.setAttribute("reportMenus", menus);
	}
}
