package com.gofrugal.raymedi.webreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gofrugal.raymedi.common.util.CommonReportUtil;

/** The web app in its host: its scripts, its error page, and the rules the pages rest on. */
public class WebAppTest {

	private static WebReporterServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = new WebReporterServer()
				// a page that forwards, as an action does, to a page that runs the header
				.page("sales/salesReport.jsp", "<jsp:forward page=\"/headerProbe.jsp\"/>")
				.page("headerProbe.jsp", "<% request.setAttribute(\"pagetitle\", \"Probe\"); %>"
						+ "<jsp:include page=\"/pages/layout/header.jsp\"/>")
				.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void servesTheScriptsThePagesCall() throws Exception {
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
	}

	@Test
	public void theHeaderNamesTheActionTheBrowserAskedForThroughAForward() throws Exception {
		String page = server.get("sales/salesReport.jsp");
		assertTrue(page, page.contains("commonAddToRelatedPage.do?actionName=salesReport&"));
	}

	@Test
	public void nullCheckedValueIsTrimmedOrNull() {
		assertEquals("Acme", CommonReportUtil.getNullCheckedValue("  Acme "));
		assertNull(CommonReportUtil.getNullCheckedValue("   "));
		assertNull(CommonReportUtil.getNullCheckedValue(null));
	}

	@Test
	public void optimizedFieldNameIsTheColumnsNameAfterItsTable() {
		assertEquals("customer_id", CommonReportUtil.getOptimizedFieldName("s.customer_id"));
		assertEquals("customer_id", CommonReportUtil.getOptimizedFieldName("customer_id"));
		assertEquals("item_name", CommonReportUtil.getOptimizedFieldName("db.i.[item_name]"));
	}
}
