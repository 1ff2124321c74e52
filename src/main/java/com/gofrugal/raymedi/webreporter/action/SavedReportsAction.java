package com.gofrugal.raymedi.webreporter.action;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.gofrugal.raymedi.webreporter.util.SettingsStore;

/**
 * The report header's "SnapShot of this Report": keeps each snapshot (the report, its description
 * and the filters it was shown with) numbered in the saved settings. The saved reports list that
 * reads them back is a part of the larger program.
 */
public class SavedReportsAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		if (!"save".equals(request.getParameter("identifier"))) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// SettingsStore's synchronized static methods use the same class monitor, and it is
		// reentrant. This makes reading the counter and saving one step, so two requests cannot
		// take the same number.
		synchronized (SettingsStore.class) {
			// With no counter saved, the default "0" gives 1; after one snapshot, "1" gives 2. A
			// non-numeric counter throws NumberFormatException.
			String number = String.valueOf(Integer.parseInt(SettingsStore.get("savedReports", "0")) + 1);
			Map<String, String> values = new HashMap<String, String>();
			values.put("savedReports", number);
			values.put("savedReport." + number + ".reportid", request.getParameter("reportid"));
			values.put("savedReport." + number + ".description", request.getParameter("description"));
			values.put("savedReport." + number + ".filterQueryString", request.getParameter("filterQueryString"));
			// The counter and the snapshot's three keys go into a single batch, so the file never
			// holds a counter without its snapshot.
			SettingsStore.save(values);
		}
		// Returning null tells Struts the response is complete: nothing is forwarded and the body
		// stays empty.
		return null;
	}
}
