/*
 * Drives the report settings and scheduled email screens of one WebReporterServer with GET and
 * form POST requests, and checks fragments of the returned HTML. The server runs for the whole
 * class, so the tests share its data and session, and each test saves what it later reads.
 */
package com.gofrugal.raymedi.webreporter;

import static com.gofrugal.raymedi.webreporter.WebReporterServer.assertContains;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The report settings and scheduled email configuration screens. */
public class ScreensTest {

	private static WebReporterServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = new WebReporterServer().start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void reportSettingsAreSavedAndShownAlsoAfterARestart() throws Exception {
		// 25 is the row count the screen shows before anything is saved, because the server's data
		// folder starts empty.
		assertContains(server.get("reportsetting.do"), "<title>Web Reporter - Report Settings</title>",
				"id=\"selectedRowCount\" value=\"25\"");
		assertContains(server.post("reportsetting.do", "submitButton", "Save", "noofrows", "50",
				"dateFilterFrom", "LastMonth", "fromdateval", ""),
				"alert('Saved sucessfully')", "id=\"selectedRowCount\" value=\"50\"",
				"id=\"selectedFormat\" value=\"LastMonth\"");
		// Tomcat stops and starts again on the same folder, so the values must now come from what
		// the app stored, not from memory.
		server.restart();
		assertContains(server.get("reportsetting.do"), "id=\"selectedRowCount\" value=\"50\"",
				"id=\"selectedFormat\" value=\"LastMonth\"");
	}

	@Test
	public void theScheduledEmailConfigurationIsSavedAndShownAgain() throws Exception {
		assertContains(saveScheduledEmail("reports@example.com", "a@example.com,b@example.org",
				"Daily sales"), "alert('Saved successfully')");
		// The mail content posted as Sales of <today> must come back HTML-escaped, and statusId 0
		// must be the selected option.
		assertContains(server.get("schEMailConf.do"),
				"<title>Web Reporter - Scheduled Email Configuration</title>",
				"value=\"reports@example.com\"", "value=\"a@example.com,b@example.org\"",
				"value=\"Daily sales\"", "<option value=\"0\" selected=\"selected\"",
				">Sales of &lt;today&gt;\n");
	}

	@Test
	public void aConfigurationWithAWrongFieldIsRefusedAndNothingIsStored() throws Exception {
		// Stores a valid configuration first, so the last check shows that the refused posts below
		// left it unchanged.
		saveScheduledEmail("kept@example.com", "", "Kept");
		assertContains(saveScheduledEmail("Not an address", "", "Subject"), "Invalid from email id...");
		assertContains(saveScheduledEmail("from@example.com", "a@example.com,b@", "Subject"),
				"Invalid CC email id...");
		// A subject of only spaces counts as empty, and the refused form still shows the from
		// address that was entered.
		assertContains(saveScheduledEmail("from@example.com", "", "  "),
				"Please fill the mandatory field: Subject", "value=\"from@example.com\"");
		assertContains(server.post("schEMailConf.do", "isSubmit", "true", "fromEid", "from@example.com",
				"subject", "Subject", "statusId", "1", "mail_Content", " "),
				"Please fill the mandatory field: Mail Content");
		assertContains(server.get("schEMailConf.do"), "value=\"kept@example.com\"", "value=\"Kept\"");
	}

	private static String saveScheduledEmail(String from, String cc, String subject) throws Exception {
		return server.post("schEMailConf.do", "isSubmit", "true", "fromEid", from, "ccEid", cc,
				"bccEid", "", "subject", subject, "statusId", "0", "mail_Content", "Sales of <today>");
	}
}
