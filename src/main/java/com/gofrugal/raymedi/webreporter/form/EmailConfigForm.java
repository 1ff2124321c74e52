/*
 * Struts form bean for the report mail page, filled from the request before EmailReportAction
 * runs. submitButton picks the action's mode. reportName serves as the default subject and as the
 * name kept in the session for the exporter. mailServerName and fromEmailId are overwritten from
 * the settings on every request, and toEmailId holds a comma-separated list.
 */
package com.gofrugal.raymedi.webreporter.form;

import org.apache.struts.action.ActionForm;

/** The mail that sends a report. */
public class EmailConfigForm extends ActionForm {

	private String submitButton;
	private String reportId;
	private String reportName;
	private String mailServerName;
	private String fromEmailId;
	private String toEmailId;
	private String subject;

	public String getSubmitButton() {
		return submitButton;
	}

	public void setSubmitButton(String submitButton) {
		this.submitButton = submitButton;
	}

	public String getReportId() {
		return reportId;
	}

	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getMailServerName() {
		return mailServerName;
	}

	public void setMailServerName(String mailServerName) {
		this.mailServerName = mailServerName;
	}

	public String getFromEmailId() {
		return fromEmailId;
	}

	public void setFromEmailId(String fromEmailId) {
		this.fromEmailId = fromEmailId;
	}

	public String getToEmailId() {
		return toEmailId;
	}

	public void setToEmailId(String toEmailId) {
		this.toEmailId = toEmailId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
}
