/*
 * Tests DisplaySettingsServlet through one WebReporterServer shared by both tests. They cover the
 * default settings, a round trip with an extra field that survives a restart, and refusal of
 * bodies that are not JSON objects.
 */
package com.gofrugal.raymedi.webreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The display settings that the manufacturer list settings page reads and posts. */
public class DisplaySettingsTest {

	private static final String DISPLAY_SETTINGS = "webreporter/customer/displaysettings";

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
	public void whatIsSavedComesBackWithEveryFieldAlsoAfterARestart() throws Exception {
		assertTrue(server.get("mfrListSettings.do").contains(
				"<title>Web Reporter - Manufacturer List Settings</title>"));
		// The values are compared as maps because the servlet re-serializes and key order may
		// differ.
		assertEquals(new JSONObject("{\"showPhone\":false,\"showEmail\":false}").toMap(),
				new JSONObject(server.get(DISPLAY_SETTINGS)).toMap());
		JSONObject saved = new JSONObject("{\"showPhone\":true,\"showEmail\":false,\"pageSize\":20}");
		// pageSize is not among the defaults, so this shows that every posted field is kept.
		assertEquals(saved.toMap(), new JSONObject(server.postJson(DISPLAY_SETTINGS, saved.toString())).toMap());
		// The restart rereads the properties file, so the next assertion proves the value was
		// persisted, not just held in memory.
		server.restart();
		assertEquals(saved.toMap(), new JSONObject(server.get(DISPLAY_SETTINGS)).toMap());
	}

	@Test
	public void aBodyThatIsNotAJsonObjectIsRefused() throws Exception {
		String before = server.get(DISPLAY_SETTINGS);
		// [1,2] is valid JSON but not an object, and showPhone=true is not JSON at all. Both must
		// be refused and leave the stored value as it was.
		server.postJson(DISPLAY_SETTINGS, "[1,2]");
		assertEquals(400, server.status());
		server.postJson(DISPLAY_SETTINGS, "showPhone=true");
		assertEquals(400, server.status());
		assertEquals(before, server.get(DISPLAY_SETTINGS));
	}
}
