/*
 * STAND-IN for the report engine's exporter, which is not part of this code. For type pdf, xls,
 * html or csv it writes a small file of the current report (the report whose name the email
 * action or a report page last left in the session) holding that name and the time of the
 * export. With createFile=true it keeps the file for the session's mail and answers JSON;
 * without it, it sends the file as a download.
 */
package reportengine;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.json.JSONArray;
import org.json.JSONObject;

import com.gofrugal.raymedi.webreporter.action.EmailReportAction;

public class ReportExporter extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		HttpSession session = request.getSession();
		String reportName = (String) session.getAttribute(EmailReportAction.REPORT_NAME);
		String type = request.getParameter("type");
		File file = null;
		if (reportName != null && contentType(type) != null) {
			File folder = new File((File) getServletContext().getAttribute(
					"javax.servlet.context.tempdir"), "exports/" + session.getId());
			folder.mkdirs();
			file = new File(folder, reportName.replaceAll("[^A-Za-z0-9 _-]", "_") + "." + type);
			Files.write(file.toPath(), content(type, reportName, new Date().toString()));
		}
		if ("true".equals(request.getParameter("createFile"))) {
			JSONObject process = new JSONObject().put("status", file == null ? "failed" : "success");
			if (file != null) {
				session.setAttribute(EmailReportAction.ATTACHMENT, file);
				String name = file.getName();
				process.put("fileName", name.substring(0, name.lastIndexOf('.')))
						.put("fileType", type).put("fileSize", file.length() + " bytes");
			}
			response.setContentType("application/json;charset=UTF-8");
			response.getWriter().write(new JSONObject().put("process",
					new JSONArray().put(process)).toString());
		} else if (file == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No report to export");
		} else {
			response.setContentType(contentType(type));
			response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
			OutputStream out = response.getOutputStream();
			Files.copy(file.toPath(), out);
			out.flush();
		}
	}

	private static String contentType(String type) {
		if ("pdf".equals(type)) {
			return "application/pdf";
		} else if ("xls".equals(type)) {
			return "application/vnd.ms-excel";
		} else if ("html".equals(type)) {
			return "text/html;charset=UTF-8";
		} else if ("csv".equals(type)) {
			return "text/csv;charset=UTF-8";
		}
		return null;
	}

	private static byte[] content(String type, String reportName, String time) {
		if ("csv".equals(type)) {
			return ("Report,Exported at\r\n\"" + reportName.replace("\"", "\"\"") + "\"," + time + "\r\n")
					.getBytes(StandardCharsets.UTF_8);
		}
		if ("pdf".equals(type)) {
			return pdf(reportName + " - exported at " + time);
		}
		// html, and xls as an HTML table, which spreadsheets open
		String name = reportName.replace("&", "&amp;").replace("<", "&lt;");
		return ("<html><head><title>" + name + "</title></head><body><table border=\"1\">"
				+ "<tr><th>Report</th><th>Exported at</th></tr><tr><td>" + name + "</td><td>" + time
				+ "</td></tr></table></body></html>").getBytes(StandardCharsets.UTF_8);
	}

	/** A one-page PDF showing the line of text. */
	private static byte[] pdf(String line) {
		String text = "BT /F1 14 Tf 50 780 Td ("
				+ line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
		String[] objects = {
				"<</Type/Catalog/Pages 2 0 R>>",
				"<</Type/Pages/Kids[3 0 R]/Count 1>>",
				"<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
				"<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
				"<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
		for (int i = 0; i < objects.length; i++) {
			xref.append(String.format("%010d 00000 n \n", pdf.length()));
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int start = pdf.length();
		pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start)
				.append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}
}
