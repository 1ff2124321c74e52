/*
 * Saves the three report settings when submitButton is "Save". It then always reads them back from
 * SettingsStore into request attributes, so the page shows the stored values rather than the
 * posted ones. The defaults are 25 rows, "FinYr" and an empty date.
 */
package com.gofrugal.raymedi.webreporter.action;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

import com.gofrugal.raymedi.webreporter.util.SettingsStore;

/** Report settings: the entries per page and the date filter that reports start with. */
public class ReportSettingAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		if ("Save".equals(((DynaActionForm) form).get("submitButton"))) {
			Map<String, String> values = new HashMap<String, String>();
			values.put("noofrows", request.getParameter("noofrows"));
			values.put("dateFilterFrom", request.getParameter("dateFilterFrom"));
			values.put("fromdateval", request.getParameter("fromdateval"));
			// A missing parameter is stored as an empty string. That string then replaces the
			// default on every later read.
			SettingsStore.save(values);
			request.setAttribute("sucessup", "true");
		}
		request.setAttribute("selectedRowCount", SettingsStore.get("noofrows", "25"));
		request.setAttribute("selectedFormat", SettingsStore.get("dateFilterFrom", "FinYr"));
		request.setAttribute("datePickerDate", SettingsStore.get("fromdateval", ""));
		return mapping.findForward("success");
	}
}
