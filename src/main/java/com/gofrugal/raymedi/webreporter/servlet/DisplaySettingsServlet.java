/*
 * GET returns the saved display settings, or a default with both flags false when nothing is
 * saved. POST parses the body as a JSON object, stores its serialized form in SettingsStore and
 * echoes it back. Every posted field is kept, not only the two default ones.
 */
package com.gofrugal.raymedi.webreporter.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.gofrugal.raymedi.webreporter.util.SettingsStore;

/** Serves and saves the display settings of the manufacturer list, a JSON object. */
public class DisplaySettingsServlet extends HttpServlet {

	private static final String DISPLAY_SETTINGS = "displaySettings";

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		writeJson(response, SettingsStore.get(DISPLAY_SETTINGS,
				"{\"showPhone\":false,\"showEmail\":false}"));
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		// The encoding must be set before getReader, or the body is decoded with the container's
		// default.
		request.setCharacterEncoding("UTF-8");
		JSONObject settings;
		try {
			// JSONObject needs a leading '{'. An array like [1,2] or form text like showPhone=true
			// throws JSONException, which is answered with 400 before the store is touched.
			settings = new JSONObject(new JSONTokener(request.getReader()));
		} catch (JSONException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST,
					"The display settings must be a JSON object");
			return;
		}
		// toString re-serializes, so the stored text may differ in spacing and key order from the
		// posted body.
		SettingsStore.save(DISPLAY_SETTINGS, settings.toString());
		writeJson(response, settings.toString());
	}

	private static void writeJson(HttpServletResponse response, String json) throws IOException {
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(json);
	}
}
