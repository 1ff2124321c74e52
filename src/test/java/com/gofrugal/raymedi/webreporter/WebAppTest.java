/*
 * Checks the deployed web app as a whole: its script files are served, a failing JSP renders the
 * error page, and the layout header writes the right text for a report page. The report page
 * forwards to a probe JSP, which puts two column filters and a title into the request before it
 * includes the header, so the header runs as it would behind an action.
 */
package com.gofrugal.raymedi.webreporter;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The web app in its host: its scripts, its error page, and the rules the report header rests on. */
public class WebAppTest {

	private static WebReporterServer server;

	@BeforeClass
	public static void start() throws Exception {
		// Test pages are written before start() so that they are part of the web app Tomcat
		// deploys.
		server = new WebReporterServer()
				// a report page reached through a forward, as from an action, with two column filters
				.page("sales/salesReport.jsp", "<jsp:forward page=\"/headerProbe.jsp\"/>")
				.page("headerProbe.jsp", "<%@ page import=\"java.util.HashMap,"
						+ " com.gofrugal.raymedi.commonweb.util.XReportColumnFieldFilter\" %><%"
						+ " HashMap filters = new HashMap();"
						+ " XReportColumnFieldFilter customer = new XReportColumnFieldFilter();"
						+ " customer.mrf_column = \"db.s.customer_id\"; customer.mrf_tblname_desc = \"Customer\";"
						+ " filters.put(\"customer\", customer);"
						+ " XReportColumnFieldFilter item = new XReportColumnFieldFilter();"
						+ " item.mrf_column = \"i.[item_name]\"; item.mrf_tblname_desc = \"Item\";"
						+ " filters.put(\"item\", item);"
						+ " request.setAttribute(\"xreportcolfilter_ht\", filters);"
						+ " request.setAttribute(\"pagetitle\", \"Probe\"); %>"
						+ "<jsp:include page=\"/pages/layout/header.jsp\"/>")
				.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void servesTheScriptsThePagesCall() throws Exception {
		// Each script is checked only for one token it holds, which is enough to show the file is
		// served.
		assertTrue(server.get("js/prototype.js").contains("Ajax.Request"));
		assertTrue(server.get("common_web/js/jquery.min.js").contains("jQuery"));
		assertTrue(server.get("common_web/js/jquery-ui.min.js").contains("ui"));
		assertTrue(server.get("common_web/js/ajax_init.js").contains("AJAXJsonInteraction"));
	}

	@Test
	public void aPageThatFailsShowsTheErrorPage() throws Exception {
		// the header without a title asks for a tiles attribute, which a plain request lacks
		String page = server.get("pages/layout/header.jsp");
		assertTrue(page, page.contains("Sorry, the page could not be shown."));
		assertTrue(page, page.contains("tag.getAsString : component context is not defined"));
	}

	@Test
	public void theHeaderNamesTheActionAskedForThroughAForwardAndSummarisesTheFilters()
			throws Exception {
		// The from date arrives with spaces around it and the item filter as two spaces. The
		// expected text shows the date trimmed, the blank filter dropped, and the action named
		// after salesReport.jsp, the page the request first asked for, not the probe.
		String page = server.get("sales/salesReport.jsp?fromdate=%2001/12/2026%20&todate=15/12/2026"
				+ "&CUSTOMER_ID_NAME=Acme&ITEM_NAME_NAME=%20%20");
		assertTrue(page, page.contains("commonAddToRelatedPage.do?actionName=salesReport&"));
		assertTrue(page, page.contains("filterQueryString=Date : From 01/12/2026 To 15/12/2026,"
				+ " Customer : Acme\""));
		// A blank from date drops the date part even though a to date is given, so only the item
		// filter is left.
		page = server.get("sales/salesReport.jsp?fromdate=%20&todate=15/12/2026&ITEM_NAME_NAME=Pen");
		assertTrue(page, page.contains("filterQueryString=Item : Pen\""));
	}
}
