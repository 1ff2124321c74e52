/*
 * With isSubmit=true, the posted configuration is checked by findWarning and saved under the
 * "sch." keys only if nothing is wrong; otherwise the first warning is shown. Without isSubmit,
 * the form is filled from the saved values, with status defaulting to "1". The mail content
 * travels outside the form bean, as the mail_Content parameter and request attribute, in both
 * directions.
 */
package com.gofrugal.raymedi.webreporter.action;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.gofrugal.raymedi.common.util.CommonReportUtil;
import com.gofrugal.raymedi.webreporter.form.SchEMailConfForm;
import com.gofrugal.raymedi.webreporter.util.SettingsStore;

/** Scheduled email configuration: shows and saves the From, Cc, Bcc, subject, status and content. */
public class SchEMailConfAction extends Action {

	/** An address as the page's own script accepts it. */
	private static final Pattern EMAIL_ID = Pattern.compile(
			"[a-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*"
			+ "@[a-z0-9-]+(\\.[a-z0-9-]+)*\\.([a-z]{2,})");

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		SchEMailConfForm conf = (SchEMailConfForm) form;
		String mailContent;
		if ("true".equals(request.getParameter("isSubmit"))) {
			mailContent = request.getParameter("mail_Content");
			String warning = findWarning(conf, mailContent);
			if (warning == null) {
				Map<String, String> values = new HashMap<String, String>();
				values.put("sch.fromEid", conf.getFromEid());
				values.put("sch.ccEid", conf.getCcEid());
				values.put("sch.bccEid", conf.getBccEid());
				values.put("sch.subject", conf.getSubject());
				values.put("sch.statusId", conf.getStatusId());
				values.put("sch.mailContent", mailContent);
				SettingsStore.save(values);
				request.setAttribute("success", "true");
			} else {
				request.setAttribute("warnmsg", warning);
			}
		} else {
			conf.setFromEid(SettingsStore.get("sch.fromEid", ""));
			conf.setCcEid(SettingsStore.get("sch.ccEid", ""));
			conf.setBccEid(SettingsStore.get("sch.bccEid", ""));
			conf.setSubject(SettingsStore.get("sch.subject", ""));
			conf.setStatusId(SettingsStore.get("sch.statusId", "1"));
			mailContent = SettingsStore.get("sch.mailContent", "");
		}
		// After a failed check, the posted content is sent back so the user does not lose it.
		request.setAttribute("mail_Content", mailContent);
		return mapping.findForward("success");
	}

	/** What is wrong with the configuration, in the page's words, or null when nothing is. */
	private static String findWarning(SchEMailConfForm conf, String mailContent) {
		// Checks run in this order and only the first failure is reported. From is mandatory; Cc
		// and Bcc may be empty.
		if (!isValidEmailId(conf.getFromEid())) {
			return "Invalid from email id...";
		}
		if (!isValidEmailIds(conf.getCcEid())) {
			return "Invalid CC email id...";
		}
		if (!isValidEmailIds(conf.getBccEid())) {
			return "Invalid BCC email id...";
		}
		if (isBlank(conf.getSubject())) {
			return "Please fill the mandatory field: Subject";
		}
		if (isBlank(mailContent)) {
			return "Please fill the mandatory field: Mail Content";
		}
		return null;
	}

	private static boolean isValidEmailId(String emailId) {
		return emailId != null && EMAIL_ID.matcher(emailId).matches();
	}

	/** Addresses separated by commas, where an empty one is let through. */
	private static boolean isValidEmailIds(String emailIds) {
		if (emailIds != null) {
			for (String emailId : emailIds.split(",", -1)) {
				if (!isBlank(emailId) && !isValidEmailId(emailId.trim())) {
					return false;
				}
			}
		}
		return true;
	}

	private static boolean isBlank(String value) {
		// Blank means null, empty or whitespace only.
		return CommonReportUtil.getNullCheckedValue(value) == null;
	}
}
