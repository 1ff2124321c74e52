package com.gofrugal.raymedi.webreporter;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.stream.Stream;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.startup.Embedded;

/**
 * Tomcat 6 serving a copy of the built web app at /WebReporter on a free port, with its settings
 * file rewritten by the test, and an HTTP client that keeps one session.
 */
public final class WebReporterServer {

	private final File base;
	private final File webapp;
	private final Properties settings = new Properties();
	private Embedded tomcat;
	private int port;
	private int status;

	public WebReporterServer() throws IOException {
		// The temporary base is made next to the built app (in target by default) and holds
		// Tomcat's folders, the copied app and the data folder.
		Path built = new File(System.getProperty("webapp.dir", "target/WebReporter")).toPath();
		base = Files.createTempDirectory(built.getParent(), "tomcat-").toFile();
		webapp = new File(base, "WebReporter");
		try (Stream<Path> files = Files.walk(built)) {
			// Files.walk gives each directory before its contents, starting with the root. The
			// root relativizes to an empty path, so copying it creates webapp itself.
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, webapp.toPath().resolve(built.relativize(file).toString()),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}
		try (InputStream in = Files.newInputStream(new File(webapp,
				"WEB-INF/classes/dbconfig.properties").toPath())) {
			settings.load(in);
		}
		// Points the app's data at this server's own folder, so every instance starts with no
		// saved data and saved() reads from there.
		setting("data_folder", new File(base, "data").getPath());
		newSession();
	}

	/** Changes a setting; it is read when the app next starts. */
	public WebReporterServer setting(String key, String value) {
		settings.setProperty(key, value);
		return this;
	}

	/** Adds a test page to the web app. */
	public WebReporterServer page(String path, String content) throws IOException {
		File file = new File(webapp, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return this;
	}

	public WebReporterServer start() throws Exception {
		// The settings are written at every start, so settings changed since the last start take
		// effect on restart.
		try (OutputStream out = new FileOutputStream(new File(webapp,
				"WEB-INF/classes/dbconfig.properties"))) {
			settings.store(out, null);
		}
		// A new port is picked on each start, so a restart may move the server; send always uses
		// the current port.
		port = freePort();
		tomcat = new Embedded();
		tomcat.setCatalinaBase(base.getPath());
		tomcat.setCatalinaHome(base.getPath());
		Engine engine = tomcat.createEngine();
		engine.setName("test");
		engine.setDefaultHost("localhost");
		Host host = tomcat.createHost("localhost", base.getPath());
		engine.addChild(host);
		Context context = tomcat.createContext("/WebReporter", webapp.getPath());
		host.addChild(context);
		tomcat.addEngine(engine);
		tomcat.addConnector(tomcat.createConnector("127.0.0.1", port, false));
		tomcat.start();
		// Checked so that an app which failed to deploy fails here instead of at the first
		// request.
		if (!context.getAvailable()) {
			throw new IllegalStateException("the web app did not start");
		}
		return this;
	}

	public void stop() throws Exception {
		tomcat.stop();
	}

	public void restart() throws Exception {
		stop();
		start();
	}

	/** What the app's screens have saved in its data folder. */
	public Properties saved() throws IOException {
		Properties saved = new Properties();
		// Throws if no screen has saved anything yet, because the file does not exist then.
		try (InputStream in = Files.newInputStream(new File(base, "data/webreporter-saved.properties").toPath())) {
			saved.load(in);
		}
		return saved;
	}

	/** Forgets the session cookie. */
	public void newSession() {
		// The default handler is JVM-wide, so every connection in the tests shares this cookie
		// store.
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
	}

	/** A port that no server listens on now. */
	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** Fails unless the page holds every part. */
	public static void assertContains(String page, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in " + page, page.contains(part));
		}
	}

	public int status() {
		return status;
	}

	public String get(String path) throws IOException {
		return send("GET", path, null, null);
	}

	/** Posts a form of name, value pairs. */
	public String post(String path, String... fields) throws IOException {
		StringBuilder form = new StringBuilder();
		// Fields alternate name and value, and only the values are encoded, so ("a", "x y", "b",
		// "") gives a=x+y&b=.
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		return send("POST", path, "application/x-www-form-urlencoded", form.toString());
	}

	public String postJson(String path, String json) throws IOException {
		return send("POST", path, "application/json", json);
	}

	private String send(String method, String path, String contentType, String body)
			throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port
				+ "/WebReporter/" + path).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType + ";charset=UTF-8");
			connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		status = connection.getResponseCode();
		// Error responses are read from the error stream, so an error page comes back as text
		// rather than as an IOException. That stream can be null, hence the check below.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buffer = new byte[8192];
			for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
				answer.write(buffer, 0, n);
			}
			in.close();
		}
		return new String(answer.toByteArray(), StandardCharsets.UTF_8);
	}
}
