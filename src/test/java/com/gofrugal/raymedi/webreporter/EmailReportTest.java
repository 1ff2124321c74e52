/*
 * Runs the report mail flow against a local GreenMail SMTP server on a free port, which the web
 * reporter reaches through the mail_server_port setting. Each test gets a fresh mail server and a
 * new browser session, so no exported file or report name carries over between tests. The tests
 * cover a successful send with its attachment, the errors shown on the form, the layer view, and a
 * missing mail server host.
 */
package com.gofrugal.raymedi.webreporter;

import static com.gofrugal.raymedi.webreporter.WebReporterServer.assertContains;
import static org.junit.Assert.assertEquals;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/** Emailing a report through the mail server of the settings. */
public class EmailReportTest {

	private static int smtpPort;
	private static WebReporterServer server;
	private GreenMail mailServer;

	@BeforeClass
	public static void start() throws Exception {
		smtpPort = WebReporterServer.freePort();
		// The port is fixed before start-up because the settings are read then. GreenMail binds to
		// that port again for each test.
		server = new WebReporterServer().setting("mail_server_port", String.valueOf(smtpPort)).start();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Before
	public void startMailServer() {
		mailServer = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", "smtp"));
		mailServer.start();
		// A new session drops any exported file, which is what makes the missing-file case
		// reachable.
		server.newSession();
	}

	@After
	public void stopMailServer() {
		mailServer.stop();
	}

	private static String send(String to) throws Exception {
		return server.post("emailReport.do", "submitButton", "Send", "reportId", "7",
				"reportName", "Sales Register", "toEmailId", to, "subject", "Sales Register",
				"message", "The report is attached.");
	}

	@Test
	public void theReportGoesToEveryAddressWithTheExportedFile() throws Exception {
		// This first display puts the report name into the session; the exporter's reply then
		// carries it as fileName.
		assertContains(server.get("emailReport.do?reportId=7&reportName=Sales%20Register"),
				"value=\"reports@localhost\" readonly", "name=\"subject\" type=\"text\" size=\"50\" "
						+ "value=\"Sales Register\"", "displayAttachedFileName('Sales Register', 'pdf', '')");
		assertContains(server.get("ReportExporter?type=xls&&createFile=true&contentTypeRequired=true"),
				"\"status\":\"success\"", "\"fileName\":\"Sales Register\"");
		assertContains(send("a@example.com,b@example.org"), "alert('Report has been sent successfully')");

		MimeMessage[] mails = mailServer.getReceivedMessages();
		// GreenMail keeps one copy per recipient, so two addresses give two messages, each listing
		// both recipients in order.
		assertEquals(2, mails.length);
		assertEquals("a@example.com", mails[0].getAllRecipients()[0].toString());
		assertEquals("b@example.org", mails[1].getAllRecipients()[1].toString());
		assertEquals("Sales Register", mails[0].getSubject());
		MimeMultipart parts = (MimeMultipart) mails[0].getContent();
		assertEquals("The report is attached.", parts.getBodyPart(0).getContent());
		// The file was exported as xls here, though the page shows pdf; the attachment's name
		// comes from the exported file.
		assertEquals("Sales Register.xls", parts.getBodyPart(1).getFileName());
	}

	@Test
	public void aMailThatCannotGoShowsItsReasonOnTheForm() throws Exception {
		// Nothing has been exported in this session yet, so send fails before any address is read.
		assertContains(send("a@example.com"), "The report could not be sent: no report file was "
				+ "exported for this mail", "value=\"a@example.com\"", "\">The report is attached.</textarea>");
		server.get("emailReport.do?reportId=7&reportName=Sales%20Register");
		server.get("ReportExporter?type=pdf&&createFile=true&contentTypeRequired=true");
		// A bare name passes strict parsing but fails validate.
		assertContains(send("someone"), "The report could not be sent: Missing final &#39;@domain&#39;");
		mailServer.stop();
		// With the mail server stopped, the connection is refused; the apostrophe arrives as &#39;
		// because MessageTag escapes it.
		assertContains(send("a@example.com"), "The report could not be sent: Couldn&#39;t connect");
		// None of the three attempts delivered a message.
		assertEquals(0, mailServer.getReceivedMessages().length);
	}

	@Test
	public void theLayerViewClosesAndAMissingMailServerIsNoticed() throws Exception {
		assertContains(server.get("emailReport.do?layerView=true&reportId=7&reportName=Sales%20Register"),
				"Mail Server : ", "name=\"layerView\" id=\"layerView\" value=\"true\"");
		assertContains(server.get("emailReport.do?layerView=true&submitButton=Close"),
				"parent.closeMailWindow(true);");
		// An empty host counts as absent after trimming. The finally block restores localhost so
		// the other tests keep a host.
		server.setting("mail_server_host", "").restart();
		try {
			assertContains(server.get("emailReport.do?reportId=7&reportName=Sales%20Register"),
					"Mail server not yet configured.");
		} finally {
			server.setting("mail_server_host", "localhost").restart();
		}
	}
}
