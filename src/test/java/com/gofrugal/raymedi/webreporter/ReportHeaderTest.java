package com.gofrugal.raymedi.webreporter;

import static com.gofrugal.raymedi.webreporter.WebReporterServer.assertContains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The report header, through the example report page, and the mobile layout's iframe mode. */
public class ReportHeaderTest {

	private static final String FILTERS = "fromdate=01/12/2026&todate=15/12/2026&CUSTOMER_ID_NAME=Acme&reportid=7";

	private static WebReporterServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = new WebReporterServer()
				// a report page whose request attributes come from the test
				.page("headerBranches.jsp", "<% request.setAttribute(\"pagetitle\", \"Joe's Stock\");"
						+ " request.setAttribute(\"reportid\", \"9\");"
						+ " request.setAttribute(\"reportAvailability\", \"true\");"
						+ " if (request.getParameter(\"csv\") != null) request.setAttribute(\"CSV_EXPORT_ONLY\", \"1\");"
						+ " request.setAttribute(\"category\", request.getParameter(\"category\")); %>"
						+ "<jsp:include page=\"/pages/layout/header.jsp\"/>")
				.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void theExampleReportShowsTheHeaderInsideTheLayoutsIframe() throws Exception {
		assertContains(server.get("salesRegister.do?" + FILTERS),
				"<title>Web Reporter - Sales Register</title>", "height=\"800\" width=\"975\" src='"
						+ "exampleReport.jsp?" + FILTERS.replace("&", "&amp;") + "'");
		assertContains(server.get("exampleReport.jsp?" + FILTERS), "SALES REGISTER",
				"Send this Report", "reportGen('csv')", "reportGen('xls')",
				"filterQueryString=Date : From 01/12/2026 To 15/12/2026, Customer : Acme\"",
				"emailReport.do?layerView=true&reportId=7&reportName=Sales+Register");
	}

	@Test
	public void theHeaderFollowsTheReportsAttributes() throws Exception {
		String csvOnly = server.get("headerBranches.jsp?csv=1");
		assertContains(csvOnly, "reportGen('csv')", "Add New Attribute");
		assertFalse(csvOnly.contains("reportGen('pdf')"));
		assertFalse(csvOnly.contains("Send this Report"));
		assertContains(server.get("headerBranches.jsp?category=AcsType"), "Add New Access Type");
		assertContains(server.get("headerBranches.jsp?category=brand"), "Add New Brand");
	}

	@Test
	public void theMailScriptGetsTheReportsIdAttributeAndAWholeTitle() throws Exception {
		assertContains(server.get("headerBranches.jsp"),
				"var reportId = 9; \n   var reportName = 'Joe\\u0027s Stock';");
	}

	@Test
	public void theInventoryTypeIsNoticedAndKeptAcrossARestart() throws Exception {
		server.get("sendReportServlet.view?accTypeValue=2");
		assertEquals(200, server.status());
		server.restart();
		assertContains(server.get("exampleReport.jsp"), "Inventry Type 2 is Enabled!!",
				"value=\"2\" name=\"defAccTypeValue\"");
		server.get("sendReportServlet.view?accTypeValue=5");
		assertEquals(400, server.status());
		assertContains(server.get("exampleReport.jsp"), "Inventry Type 2 is Enabled!!");
		server.get("sendReportServlet.view?accTypeValue=0");
		assertFalse(server.get("exampleReport.jsp").contains("is Enabled!!"));
	}

	@Test
	public void eachSnapshotIsKeptAcrossARestart() throws Exception {
		String snapshot = "savedReports.do?identifier=save&reportid=7&filterQueryString=Date%20:%20From%2001/11/2026"
				+ "%20To%2030/11/2026,%20Customer%20:%20Bolt%20Traders&description=";
		server.get(snapshot + "November,%20Bolt%20Traders");
		assertEquals(200, server.status());
		server.restart();
		server.get(snapshot + "Second");
		Properties saved = server.saved();
		assertEquals("November, Bolt Traders", saved.getProperty("savedReport.1.description"));
		assertEquals("Second", saved.getProperty("savedReport.2.description"));
		assertEquals("7", saved.getProperty("savedReport.2.reportid"));
		assertEquals("Date : From 01/11/2026 To 30/11/2026, Customer : Bolt Traders",
				saved.getProperty("savedReport.2.filterQueryString"));
	}

	@Test
	public void theDemoDataRangeIsShownUnlessOnTheCentralServer() throws Exception {
		String range = "Business Data Available between <b><font color=\"red\">01/04/2025 </font></b>"
				+ " to <b><font color=\"red\">31/03/2026</font></b>";
		assertFalse(server.get("exampleReport.jsp").contains("Business Data Available"));
		server.setting("demo_data_from", "01/04/2025").setting("demo_data_to", "31/03/2026").restart();
		assertContains(server.get("exampleReport.jsp"), range);
		server.setting("cs_enable", "true").restart();
		assertFalse(server.get("exampleReport.jsp").contains("Business Data Available"));
	}
}
