/*
 * Form bean for the scheduled email configuration page. SchEMailConfAction fills it from the saved
 * settings on display; on submit it comes from the request. ccEid and bccEid hold comma-separated
 * address lists.
 */
package com.gofrugal.raymedi.webreporter.form;

import java.util.Arrays;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

/** The scheduled email configuration. */
public class SchEMailConfForm extends ActionForm {

	/**
	 * One fixed-size list is shared by every instance. "Active" carries "1", the value the action
	 * uses when nothing is saved, and "Inactive" carries "0".
	 */
	private static final List<LabelValueBean> STATUS_LIST = Arrays.asList(
			new LabelValueBean("Active", "1"), new LabelValueBean("Inactive", "0"));

	private String fromEid;
	private String ccEid;
	private String bccEid;
	private String subject;
	private String statusId;

	public String getFromEid() {
		return fromEid;
	}

	public void setFromEid(String fromEid) {
		this.fromEid = fromEid;
	}

	public String getCcEid() {
		return ccEid;
	}

	public void setCcEid(String ccEid) {
		this.ccEid = ccEid;
	}

	public String getBccEid() {
		return bccEid;
	}

	public void setBccEid(String bccEid) {
		this.bccEid = bccEid;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getStatusId() {
		return statusId;
	}

	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}

	/** The options of the Status select. */
	public List<LabelValueBean> getStatusList() {
		return STATUS_LIST;
	}
}
