/*
 * Handles the report mail form in three modes, chosen by the submit button. With no button it is
 * the first display: it seeds the subject and keeps the report name in the session for the
 * exporter. "Send" mails the file the exporter left in the session, and "Close" tells a layered
 * popup to close. Every mode reloads the server and From address from the settings and sets the
 * request attributes the page renders. A failed send comes back as the request "message", which
 * MessageTag prints.
 */
package com.gofrugal.raymedi.webreporter.action;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.gofrugal.raymedi.common.util.ConnectionUtil;
import com.gofrugal.raymedi.webreporter.form.EmailConfigForm;

/** Emails a report through the mail server of the settings, with the exported file attached. */
public class EmailReportAction extends Action {

	/** Session attribute: the name of the report that the exporter exports. */
	public static final String REPORT_NAME = "exportReportName";

	/** Session attribute: the file that the exporter made for this session's mail. */
	public static final String ATTACHMENT = "exportedReportFile";

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		EmailConfigForm mail = (EmailConfigForm) form;
		HttpSession session = request.getSession();
		String host = ConnectionUtil.getDBConfigProperty("mail_server_host");
		boolean layerView = "true".equals(request.getParameter("layerView"));
		// These are set on every request after form population, so the server and From address
		// always come from the settings and never from posted fields.
		mail.setMailServerName(host);
		mail.setFromEmailId(ConnectionUtil.getDBConfigProperty("mail_from_address"));
		if ("Send".equals(mail.getSubmitButton())) {
			try {
				// The attachment is whatever file the session last received under ATTACHMENT. If
				// it is null or not a file, send throws before any address is parsed.
				send(mail, request.getParameter("message"), (File) session.getAttribute(ATTACHMENT));
				request.setAttribute("sent", "true");
			} catch (MessagingException e) {
				// The same path handles the missing file, address parse and validation errors, and
				// SMTP failures. The form keeps its posted values.
				request.setAttribute("message", "The report could not be sent: " + e.getMessage());
			}
		} else if ("Close".equals(mail.getSubmitButton())) {
			if (layerView) {
				request.setAttribute("layerViewClose", "true");
			}
		} else {
			// With no button the subject starts as the report name.
			mail.setSubject(mail.getReportName());
			if (mail.getReportName() != null) {
				session.setAttribute(REPORT_NAME, mail.getReportName());
			}
		}
		// host is null when mail_server_host is absent or blank; the page then reports that no
		// mail server is configured.
		request.setAttribute("hostAvailable", String.valueOf(host != null));
		if (layerView) {
			request.setAttribute("layerView", "true");
		}
		request.setAttribute("exportedFileName", mail.getReportName());
		request.setAttribute("exportedFileType", "pdf");
		// The typed message is echoed back, so a failed send does not lose it.
		request.setAttribute("mailContent", request.getParameter("message"));
		return mapping.findForward("success");
	}

	/** One mail to every address of the To list, with the message and the exported file. */
	private static void send(EmailConfigForm mail, String message, File attachment)
			throws MessagingException, IOException {
		if (attachment == null || !attachment.isFile()) {
			throw new MessagingException("no report file was exported for this mail");
		}
		InternetAddress[] to = InternetAddress.parse(mail.getToEmailId() == null ? ""
				: mail.getToEmailId(), true);
		for (InternetAddress address : to) {
			// A bare name such as "someone" gets through parsing, and validate rejects it with
			// "Missing final '@domain'".
			address.validate();
		}
		Properties properties = new Properties();
		properties.put("mail.smtp.host", mail.getMailServerName());
		// The port is optional; without it JavaMail uses the SMTP default port.
		String port = ConnectionUtil.getDBConfigProperty("mail_server_port");
		if (port != null) {
			properties.put("mail.smtp.port", port);
		}
		// Connect and read timeouts of 10000 ms keep an unreachable server from holding the
		// request indefinitely.
		properties.put("mail.smtp.connectiontimeout", "10000");
		properties.put("mail.smtp.timeout", "10000");
		// Each mail gets its own Session built from these properties, not the shared default
		// session.
		MimeMessage mime = new MimeMessage(Session.getInstance(properties));
		mime.setFrom(new InternetAddress(mail.getFromEmailId()));
		mime.setRecipients(Message.RecipientType.TO, to);
		mime.setSubject(mail.getSubject(), "UTF-8");
		MimeBodyPart text = new MimeBodyPart();
		text.setText(message == null ? "" : message, "UTF-8");
		MimeBodyPart file = new MimeBodyPart();
		file.attachFile(attachment);
		// The text is body part 0 and the file is part 1; attachFile names the part after the
		// file.
		mime.setContent(new MimeMultipart(text, file));
		// Transport.send connects, sends to every recipient and closes. A refused connection
		// throws MessagingException, which the caller shows on the form.
		Transport.send(mime);
	}
}
