/*
 * Renders the shared report page header as HTML and inline JavaScript on every request, driven by
 * request, session and configuration values. Static markup is written directly, and resource
 * links, conditional links and the topic text are delegated to private helpers. Each helper
 * borrows a Struts or Tiles tag handler from one of four pools, runs its start and end lifecycle,
 * and returns it to the pool. Request attributes such as reportid, pagetitle, reportAvailability
 * and category, set before this page runs, are baked into script variables and URLs. Helpers
 * return true when a tag ends the page, and the service method then stops writing at once.
 */
package org.apache.jsp.pages.layout;

import com.gofrugal.raymedi.common.util.CommonReportUtil;
import com.gofrugal.raymedi.common.util.ConnectionUtil;
import com.gofrugal.raymedi.common.util.WebUtil;
import com.gofrugal.raymedi.commonweb.util.XReportColumnFieldFilter;
import com.gofrugal.raymedi.webreporter.servlet.InitWebReporterServlet;
import com.gofrugal.raymedi.webreporter.util.WebReporterUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.NotPresentTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.taglib.tiles.GetAttributeTag;

/**
 * Page servlet run by the JSP runtime through HttpJspBase; the four pools below live per instance
 * and are shared by every request the instance serves.
 */
@SuppressWarnings({"unchecked"})
public final class header_jsp extends HttpJspBase
		implements JspSourceDependent {

	// Resources this page depends on, reported through getDependants so the container can notice
	// when they change; filled once by the static block and never modified afterwards.
	private static List dependants;

	static {
		// The initial capacity of two matches the two entries added below.
		dependants = new ArrayList(2);
		dependants.add("/WEB-INF/struts-tiles.tld");
		dependants.add("/pages/layout/../jspf/common_include.jspf");
	}

	// Pool of html:rewrite handlers borrowed by the eight resource-link helpers; each helper takes
	// one, configures it, runs it and hands it back before returning.
	private TagHandlerPool rewriteTagPool;

	// Pool of logic:present handlers; the schedule helper borrows a second handler from it while
	// its own is still checked out, so the pool must be able to hand out more than one handler at
	// a time.
	private TagHandlerPool presentTagPool;

	// Pool of logic:notPresent handlers used by the two helpers that test CSV_EXPORT_ONLY.
	private TagHandlerPool notPresentTagPool;

	// Pool of Tiles GetAttributeTag handlers, used only by writeTopic.
	private TagHandlerPool getAsStringTagPool;

	// Returns the shared static list itself rather than a copy, so callers see the same two
	// entries.
	public final Object getDependants() {
		return dependants;
	}

	// Each pool is built from this servlet's configuration; this must run before the first
	// request, because every helper dereferences its pool without a null check.
	public final void _jspInit() {
		rewriteTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		presentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		notPresentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		getAsStringTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	// Releases the handlers held by every pool when the instance is taken out of service; all four
	// pools must already exist, which _jspInit guarantees.
	public final void _jspDestroy() {
		rewriteTagPool.release();
		presentTagPool.release();
		notPresentTagPool.release();
		getAsStringTagPool.release();
	}

	// Writes the whole header in a fixed order: stylesheets and scripts, the inline script blocks,
	// the options and title table, the popup divs, and finally the account-type form and its init
	// call. A true result from any helper ends the method early, and the finally block still
	// releases the page context.
	public final void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws IOException, ServletException {
		// These stay null until the factory hands out a page context, so the catch and finally
		// blocks must check them before use.
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		// writer and context hold the same objects as out and pageContext; the catch block reads
		// them, and it assigns out again from writer before clearing the buffer.
		JspWriter writer = null;
		PageContext context = null;

		try {

			factory = JspFactory.getDefaultFactory();
			// The content type is set before the page context is created, so it is in place before
			// anything is buffered.
			response.setContentType("text/html");
			// Asks for a page context with an error page, session access, an 8192-character buffer
			// and autoflush; because of the buffer, a failure before the first flush can still
			// discard partial output and hand control to the error page.
			pageContext = factory.getPageContext(this, request, response,
					"/common/pages/errorpage.jsp", true, 8192, true);
			context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			writer = out;
			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");
			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
			out.write("\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
			// Each resource helper writes only a URL between the literal attribute quotes around
			// it; a true result means the tag asked to skip the rest of the page, so nothing more
			// is written.
			if (writeAjaxCss(context))
				return;
			out.write(
					"\" />\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
			if (writeCalendarCss(context))
				return;
			out.write("\" />\n");
			// The request attribute acts as a once-per-request flag: when another fragment in the
			// same request has already set it, prototype and ajaxtags are not linked a second
			// time.
			if (request.getAttribute("hq_ajaxtags.js") == null) {
				out.write(
						"\n  <script type=\"text/javascript\" src=\"");
				if (writePrototypeJs(context))
					return;
				out.write(
						"\"></script>\n  <script type=\"text/javascript\" src=\"");
				if (writeAjaxTagsJs(context))
					return;
				out.write("\"></script>\n");
				// The flag is set only after both script tags are written, so an early return from
				// either helper leaves it unset.
				request.setAttribute("hq_ajaxtags.js", "1");
				out.write('\n');
			}
			out.write(
					"\n  <script language=\"javascript\" src=\"");
			if (writeCommonUtilJs(context))
				return;
			out.write(
					"\"></script>\n  <script language=\"javascript\" src=\"");
			if (writeAjaxTreeJs(context))
				return;
			out.write(
					"\"></script>\n   <script language=\"javascript\" src=\"");
			if (writePopupJs(context))
				return;
			out.write("\"></script>\n");
			// Same once-per-request flag pattern for the three calendar scripts, which are written
			// with fixed relative paths instead of rewritten URLs.
			if (request.getAttribute("hq_calendar.js") == null) {
				out.write(
						"\n<script language=\"javascript\" src=\"js/calendar.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-en.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-setup.js\"></script>\n");
				// Marks the calendar scripts as written so a later include in the same request
				// skips them.
				request.setAttribute("hq_calendar.js", "1");
				out.write('\n');
			}
			out.write("\n\n<link href=\"");
			if (writeStyleCss(context))
				return;
			out.write("\" rel=\"stylesheet\" type=\"text/css\">\n");
			out.write('\n');
			// jQuery.noConflict hands the $ name back to the library that held it before, so $
			// remains prototype's element lookup used by the later scripts, and jQuery is reached
			// only through jqu.
			out.write(
					"\n\n<script src=\"common_web/js/jquery.min.js\"></script>\n<script src=\"common_web/js/jquery-ui.min.js\"></script>\n<script type=\"text/javascript\" src=\"js/dropdown_plugin.js\"></script>\n<script>\njqu=jQuery.noConflict();\n</script>\n");
			if (request.getAttribute("hq_ajaxtags.js") == null) {
				out.write(
						"  \n\n\n\n\n\n<script type=\"text/javascript\" src=\"js/prototype.js\"></script>\n  <script type=\"text/javascript\" src=\"js/ajaxtags-1.1.js\"></script>\n");
				request.setAttribute("hq_ajaxtags.js", "1");
				out.write('\n');
			}
			out.write('\n');
			out.write(
					"\n<head>\n</head>\n\n");
			// The menu is loaded only while the session has no reportMenus attribute, so later
			// requests in the same session skip the WebReporterUtil.getMenu call.
			if (session.getAttribute("reportMenus") == null) {
				WebReporterUtil.getMenu(request);
			}
			// Defines the browser-side helpers openNewWindow, menuEmpty and closeChangeComapnyDiv;
			// the Esc check compares the key code with 27 and hides changeCompanyDiv only while it
			// is displayed as block.
			out.write(" \n\n\n  \n<script type=\"text/javascript\">\nfunction openNewWindow(url){\n\tvar sOptions;\n\tvar myWindow;\n\tvar is_chrome = navigator.userAgent.toLowerCase().indexOf('chrome') > -1;\n\tif (!is_chrome){\n\tsOptions = 'resizable=yes,toolbar=yes,scrollbars=yes';\n\tsOptions = sOptions + ',width=' + (screen.availWidth - 10).toString();\n\tsOptions = sOptions + ',height=' + (screen.availHeight - 122).toString();\n\tsOptions = sOptions + ',screenX=0,screenY=0,left=0,top=0';\n\t}\n  \tmyWindow = window.open(url,'',sOptions);\n\tmyWindow.resizeTo( screen.availWidth, screen.availHeight );\n\tmenuEmpty();\n}\n\n    \n    function menuEmpty(){\n    document.getElementById(\"rptName\").value='';\n    }\n    function closeChangeComapnyDiv(e){\n\tvar chngCmpDivObj = document.getElementById('changeCompanyDiv');\n\tif(!chngCmpDivObj){ return; }\n\t\n\tvar dispStatus = chngCmpDivObj.style.display;\n\tif(dispStatus == \"block\"){\n\t\tvar unicode = e.keyCode ? e.keyCode : e.charCode\n\t\tif(unicode == 27){ // Close when esc key pressed\n\t\t\tchngCmpDivObj.style.display = \"none\";\n\t\t}\n");
			out.write(
					"\t}\n}\n</script>\n\n<script type=\"text/javascript\">\n\nfunction disableSaveBtn(need){\n\tvar saveBtn = $('save');\n\tvar noteDiv = $('note');\n\tif(need == true){\n\t\tsaveBtn.disabled = true;\n\t\tnoteDiv.style.display = \"block\";\n\t}else{\n\t\tsaveBtn.disabled = false;\n\t\tnoteDiv.style.display = \"none\";\n\t}\n}\nfunction openMailConfigWindow(){\n\tvar mailConfigDivObj = $('mailConfigDiv');\n\n\tvar html=\"<iframe id='mailServerConfigIframe' class='emailReportFrame' src='");
			// The context path is written in front of mailServerConf.do so the iframe URL resolves
			// from any page depth.
			out.print(request.getContextPath());
			out.write(
					"/mailServerConf.do?layerView=true' width='540px' height='285px'></iframe>\";\n\tdocument.getElementById(\"mailServerConfigIframeDiv\").innerHTML=html;\n\tmailConfigDivObj.style.display = 'block';\n}\n\n  function createSubReport(){\n    var myWindow;  \n\tvar reportId = ");
			// The attribute is printed as an unquoted script value; when it is absent, print
			// writes the text null, so createSubReport sees a null reportId and shows its alert
			// instead of opening a window.
			out.print(request.getAttribute("reportid"));
			out.write(";\t\n\tvar userId = ");
			out.print(request.getAttribute("userId"));
			out.write(
					";\n\tvar title = 'Create_Sub_Report'; // IE not supporting space in Window name : Jd\n\t// var url = \"reportConfig?id=\" + reportId + \"&userId=\" + userId;\n\tvar url = \"createNewReport.do?frmRptId=\" + reportId;\t\n\tif(reportId!=null){\t       \n\t     myWindow = window.open(url,title);    \n\t     if (window.focus) {myWindow.focus()}\n\t}else{\n\t    alert(\"Current Page doen't have Create Sub Report Feature!!!\");\n\t}\n  }\n\n   function addFavorite(){    \n\t  var reportAvailability=");
			// reportAvailability is also printed unquoted; when it is absent the script value is
			// null, and addFavorite, sendMail and reportGen all fall through to their alert
			// branches.
			out.print(request.getAttribute("reportAvailability"));
			out.write(";\n\t  var reportId = ");
			out.print(request.getAttribute("reportid"));
			out.write(";\t\n\t  var userId = ");
			out.print(request.getAttribute("userId"));
			out.write(
					";\n\t  var title = 'Add_Favorite'; // IE not supporting space in Window name : Jd\n\t  var myWindow;  \n\t  var url = \"AddFavoriteReport?id=\" + reportId + \"&userId=\" + userId;\n\t  \n\t  if(reportId!=null && reportAvailability!=null && reportAvailability==true){\t       \n\t       myWindow = window.open(url,title,'height=200,width=350,left=500,top=100');              \t  \n\t  }else{\n\t\t  alert(\"Current Page doen't have Add Favorite Feature\");\n\t  }\n  }\n  \n  function sendMail(type){  \n   var reportAvailability = ");
			out.print(request.getAttribute("reportAvailability"));
			out.write("; \n   var reportId = ");
			// Only a numeric report id is emitted into the unquoted script value
			String reportId = (String) request.getAttribute("reportid");
			// Trace: "42" and "-7" match and are printed as is, while "4a" or an absent attribute
			// both print null into the script.
			out.print(reportId != null && reportId.matches("-?\\d+")
					? reportId : null);
			out.write("; \n   var reportName = '");
			// pagetitle sits inside single quotes, so escapeJs turns quotes, backslashes, angle
			// brackets and line breaks into unicode escapes; a missing title prints the text null,
			// which then appears inside the quotes as the report name.
			out.print(escapeJs((String) request.getAttribute("pagetitle")));
			out.write(
					"';\n   var title = 'Email_the_Report'; // IE not supporting space in Window name\n   var mywindow;     \n   var url = \"emailReport.do?&reportId=\" + reportId + \"&reportName=\" + encodeURIComponent(reportName);    \n   \n   if(reportAvailability != null && reportAvailability == true){\n          myWindow = window.open(url, title, 'height=480, width=700, left=250,top=100');    \n\t  }else{\n\t\t  alert(\"Current Page doen't have Email Feature\");\n\t  }\t  \n  }\n        \n  function reportGen(type){\n\t  var reportAvailability=");
			out.print(request.getAttribute("reportAvailability"));
			out.write(";\n\n\t  if(reportAvailability!=null && reportAvailability==true){\n\t\t  location.href=\"ReportExporter.view?type=\"+type;\n\t  }else{\n\t\t  alert(\"Current Page doen't have Export Feature\");\n\t  }\n  }\n  \n    \n</script>\n\n\n");
			// String.valueOf turns a missing title into the text "null" before encoding; a title
			// of "Sales Report" becomes "Sales+Report" under form encoding in UTF-8.
			String reportName = URLEncoder.encode(
					String.valueOf((String) request.getAttribute("pagetitle")), "UTF-8");
			String contextPath = request.getContextPath();
			// For context path "/app", report id "42" and title "Sales Report" this builds
			// "/app/emailReport.do?layerView=true&reportId=42&reportName=Sales+Report", which
			// openMailWindow loads into the mail iframe.
			String mailUrl = contextPath
					+ "/emailReport.do?layerView=true&reportId=" + reportId
					+ "&reportName=" + reportName;
			out.write(
					"\n<script type=\"text/javascript\">\n\nfunction openMailWindow(){\n\tvar iframeObj = $('mailWindowIframe');\n\tiframeObj.src = \"");
			out.print(mailUrl);
			out.write(
					"\";\n\t\n\tvar mailDivObj = $('sendReport');\n\tmailDivObj.style.display = 'block';\n\t\n\tbackgroundProcess();\n}\n\nfunction closeMailWindow(closeOnly){\n\tvar mailDivObj = $('sendReport');\n\t// Value 'true' is only passed from Close Button Action.\n\tif(closeOnly == true){\t\t\n\t\tmailDivObj.style.display = 'none';\n\t}else{\n\t\tvar iframeObj = $('mailWindowIframe');\t\t\n\t\tif(iframeObj){\t\n\t   \t\tvar servlet = \"emailReport.do\";\n   \t\t\tvar params = \"layerView=true&reportId=");
			// closeMailWindow sends the same id and encoded name again, adding submitButton=Close,
			// and hides the mail div only when that Ajax request completes without a failure
			// callback.
			out.print(reportId);
			out.write("&reportName=");
			out.print(reportName);
			out.write(
					"&submitButton=Close\";\n   \t\t\tvar success = true;\n   \t\t\t\n   \t\t\tvar myAjax = new Ajax.Request(\n\t\t\t\tservlet, \n\t\t\t\t{\n\t\t\t\t\tmethod: 'get', \n\t\t\t\t\tparameters: params, \t\t\t\t\n\t\t\t\t\tonFailure: function(){ success = false; alert('Please click Close button to exit!!'); },\n\t\t\t\t\tonComplete: function(){ if(success){ mailDivObj.style.display = 'none'; } }\n\t\t\t\t});\t\n\t\t}\n\t}\n\t\n\tbackgroundProcess();\n}\n\nfunction backgroundProcess(){\n    var divObj = $('background');\n    if(divObj){\n    \tvar dispStatus = divObj.style.display;\n    \t\n\t    if(dispStatus == '' && divObj.offsetWidth != undefined && divObj.offsetHeight != undefined){\n\t    \tdispStatus = (divObj.offsetWidth !=0 && divObj.offsetHeight != 0) ? 'block' : 'none'; \n    \t}\n    \t\n    \tif(dispStatus == 'block'){\n    \t\tdivObj.style.display = 'none';\n    \t}else{\n    \t\tdivObj.style.display = 'block';\n    \t}\n    \t\n    }\n}\n\n</script>\n\n");
			// Map of column filters placed on the request before this page runs; its values are
			// cast to XReportColumnFieldFilter and each key's entry is looked up below.
			HashMap filterHT = (HashMap) request
					.getAttribute("xreportcolfilter_ht");
			// Collects a readable summary of the active filters; it is later sent as
			// filterQueryString when a report snapshot is saved.
			StringBuilder filterStr = new StringBuilder(150);
			// The date part is added only when the title and both date parameters survive
			// getNullCheckedValue as non-null.
			String mrbDateFilterTitle = CommonReportUtil
					.getNullCheckedValue(CommonReportUtil
							.getMrbDateFilterTitle());
			String fromDate = CommonReportUtil
					.getNullCheckedValue(request.getParameter("fromdate"));
			String toDate = CommonReportUtil
					.getNullCheckedValue(request.getParameter("todate"));
			if (mrbDateFilterTitle != null && fromDate != null
					&& toDate != null) {

				// With title "Bill Date" and parameters fromdate=A, todate=B this appends "Bill
				// Date : From A To B".
				filterStr.append(mrbDateFilterTitle).append(" : ");
				filterStr.append("From ").append(fromDate);
				filterStr.append(" To ").append(toDate);
			}
			// Entries are visited in HashMap key order, so the order of the appended filter texts
			// is not fixed.
			if (filterHT != null) {
				Set<String> set = filterHT.keySet();
				for (String key : set) {
					XReportColumnFieldFilter columnFieldFilter = ((XReportColumnFieldFilter) filterHT
							.get(key));
					// A key mapped to null is skipped instead of causing a NullPointerException on
					// its mrf_column field.
					if (columnFieldFilter == null) {
						continue;
					}

					// The request parameter holding the chosen display value is named from the
					// optimized column name in upper case plus "_NAME"; if that name were
					// "itemcode", the parameter read is ITEMCODE_NAME.
					String colName = CommonReportUtil
							.getOptimizedFieldName(
									columnFieldFilter.mrf_column);
					String nameValue = request
							.getParameter(colName.toUpperCase() + "_NAME");

					// A filter counts only when its display value survives the null check, and the
					// comma separator goes in only when text already exists; with the date part
					// present and an item filter this yields "Bill Date : From A To B, Item :
					// Soap".
					if (CommonReportUtil.getNullCheckedValue(nameValue) != null) {
						if (filterStr.length() > 0) {
							filterStr.append(", ");
						}
						filterStr.append(columnFieldFilter.mrf_tblname_desc)
								.append(" : ").append(nameValue);
					}
				}
			}
			out.write(
					"\n\n<script type=\"text/javascript\">\nvar xmlhttp;\n\nfunction GetXmlHttpObject(){\n    if (window.XMLHttpRequest){\n       return new XMLHttpRequest();\n    }\n    \n    if (window.ActiveXObject){\n      return new ActiveXObject(\"Microsoft.XMLHTTP\");\n    }\n    \n \treturn null;\n}\n\nfunction saveReport(){\n\tif(validation() == false){\n\t\treturn;\n\t}\n\t\n\txmlhttp = GetXmlHttpObject();\n\n  \tif (xmlhttp == null){\n   \t\talert (\"Report Saving is not working fine!!\");\n   \t\treturn;\n  \t}\n\n  \tvar description = $('save-description').value;\n    var url = \"savedReports.do?identifier=save&reportid=");
			out.print(request.getAttribute("reportid"));
			out.write(
					"&description=\" + description + \"&filterQueryString=");
			// The summary is escaped before it is placed inside the quoted URL string of
			// saveReport, so a quote in a filter value cannot end the script literal early.
			out.print(escapeJs(filterStr.toString()));
			out.write(
					"\";    \n\t\n\txmlhttp.onreadystatechange = getOutput;\n    xmlhttp.open(\"GET\", url, true);\n    xmlhttp.send(null);\n}\n\nfunction getOutput(){\n  if (xmlhttp.readyState == 4){\n  \t\t$('loading').style.display = 'none';  \n  \t\t$('background').style.display = 'none'; \t\t\t\n  \t\tif (xmlhttp.status == 200){  \t\t\t\n\t\t\talert(\"Report Saved Successfully!!!\");\n\t\t}else{\n\t\t\talert(\"Problem in Save Report..\");\n\t\t}\n  \t\tshowAndHideDiv('saveReportDiv');\n  }else{\n  \t\t$('loading').style.display = 'block';\n  \t\t$('background').style.display = 'block'; \t\n  }\n}\n\nfunction showAndHideDiv(divId){\n\t  \tif($(divId).style.display == 'block'){\n\t  \t\t$(divId).style.display = 'none';\n\t  \t}else{\n\t  \t\t$(divId).style.display = 'block';\n\t  \t    initDispConfig();\n\t  \t}\n}\n\nfunction initDispConfig(){\n\t\t$('save-description').value = '[Please enter your description here]';\n\t\t$('save').focus();\n}\n\nfunction validation(){\n\tvar content = $('save-description').value;\n\tif(content == ''){\n\t\talert('Description should not be Empty!!');\n\t\treturn false;\n\t}else if(content == '[Please enter your description here]'){\n");
			out.write(
					"\t\talert('Description should be Valid Text!!');\n\t\treturn false;\n\t}\n\treturn true;\n}\n\n</script>\n\n");
			// The action name and report id are joined with a comma as the params that
			// updateRelatedLink passes to the related-report Ajax lookup.
			String actionName = WebUtil.getActionName(request);
			out.write(
					"\n\n<style type=\"text/css\">\n\n#dropmenudiv{\nFONT-WEIGHT: normal;\nFONT-SIZE: 11px;\nCOLOR: #000000;\nFONT-FAMILY: Verdana, Arial, Helvetica, sans-serif;\nBACKGROUND-COLOR: #000000;\nposition:absolute;\nborder:1px solid #AFC5E4;\nborder-bottom-width: 0;\nfont:normal 10px Verdana;\nline-height:19px;FONT-WEIGHT: normal;\nFONT-SIZE: 11px;\nCOLOR: #000000;\nFONT-FAMILY: Verdana, Arial, Helvetica, sans-serif;\nBACKGROUND-COLOR: #ffffff;\nz-index:100;\n}\n\n#dropmenudiv a{\nFONT-WEIGHT: normal;\nFONT-SIZE: 11px;\nCOLOR: #000000;\nFONT-FAMILY: Verdana, Arial, Helvetica, sans-serif;\nwidth: 100%;\ndisplay: block;\ntext-indent: 3px;\nborder-bottom: 1px solid #AFC5E4;\npadding: 1px 0;\ntext-decoration: none;\nfont-weight: normal;\n}\n\n#dropmenudiv a:hover{ /*hover background color*/\nbackground-color: #FFFFFF;\n}\n\n</style>\n\n<script type=\"text/javascript\">\nvar menu1=new Array();\nfunction updateRelatedLink(){\n\tvar cname=\"com.gofrugal.raymedi.common.util.CommonReportUtil\";\n\tvar mname=\"getRelatedReport\";\n\tvar params=\"");
			// For action "salesReport" and report id "42" this writes params "salesReport,42".
			out.print(actionName);
			out.write(',');
			out.print(reportId);
			out.write(
					"\";\n\tvar url = \"commonAjaxMethodServlet.view?classname=\"+cname+\"&method=\"+mname+\"&params=\"+params;\n\tvar ajax_obj1=new AJAXJsonInteraction(url, processUpdateRelatedLink);\n\tajax_obj1.doGet();\n}\nfunction processUpdateRelatedLink(data){\n\tmenu1=new Array();\n\tvar i=0;\n\tfor(i =0; i < data.list.length;i++){\n\t\tvar d = data.list[i].sarr_0;\n\t\tvar e = data.list[i].sarr_1;\n\t\tmenu1[i]='<a href='+d+' class=\"hyperlinkblack\">'+e+'</a>';\n\t}\n\tmenu1[i]='<a href=javascript:popUp(\"commonAddToRelatedPage.do?actionName=");
			// The same action and id build the "Add To Related Report" popup link, both appended
			// after the lookup results in processUpdateRelatedLink and set as the only initial
			// menu entry.
			out.print(actionName);
			out.write("&reportid=");
			out.print(reportId);
			out.write(
					"\"); class=\"hyperlinkblack\" > Add To Related Report </a>';\n}\n\nmenu1[0]='<a href=javascript:popUp(\"commonAddToRelatedPage.do?actionName=");
			out.print(actionName);
			out.write("&reportid=");
			out.print(reportId);
			// Defines the drop-down menu script: it writes a hidden dropmenudiv, positions it next
			// to the clicked element, moves it back when it would run past the window's right or
			// bottom edge, and hides it 250 ms after the mouse leaves.
			out.write(
					"\"); > Add To Related Report </a>';\n</script>\n\n<script type=\"text/javascript\">\n\t\t\nvar menuwidth='165px' //default menu width\nvar menubgcolor='#EFF3FA'  //menu bgcolor\nvar disappeardelay=250  //menu disappear speed onMouseout (in miliseconds)\nvar hidemenu_onclick=\"yes\" //hide menu when user clicks within menu?\n\n/////No further editting needed\n\nvar ie4=document.all\nvar ns6=document.getElementById&&!document.all\n\nif (ie4||ns6)\ndocument.write('<div id=\"dropmenudiv\" style=\"visibility:hidden;width:'+menuwidth+';background-color:'+menubgcolor+'\" onMouseover=\"clearhidemenu()\" onMouseout=\"dynamichide(event)\"></div>')\n\nfunction getposOffset(what, offsettype){\nvar totaloffset=(offsettype==\"left\")? what.offsetLeft : what.offsetTop;\nvar parentEl=what.offsetParent;\nwhile (parentEl!=null){\ntotaloffset=(offsettype==\"left\")? totaloffset+parentEl.offsetLeft : totaloffset+parentEl.offsetTop;\nparentEl=parentEl.offsetParent;\n}\nreturn totaloffset;\n}\n\n\nfunction showhide(obj, e, visible, hidden, menuwidth){\nif (ie4||ns6)\ndropmenuobj.style.left=dropmenuobj.style.top=-500\n");
			out.write(
					"if (menuwidth!=\"\"){\ndropmenuobj.widthobj=dropmenuobj.style\ndropmenuobj.widthobj.width=menuwidth\n}\nif (e.type==\"click\" && obj.visibility==hidden || e.type==\"mouseover\")\nobj.visibility=visible\nelse if (e.type==\"click\")\nobj.visibility=hidden\n}\n\nfunction iecompattest(){\nreturn (document.compatMode && document.compatMode!=\"BackCompat\")? document.documentElement : document.body\n}\n\nfunction clearbrowseredge(obj, whichedge){\nvar edgeoffset=0\nif (whichedge==\"rightedge\"){\nvar windowedge=ie4 && !window.opera? iecompattest().scrollLeft+iecompattest().clientWidth-15 : window.pageXOffset+window.innerWidth-15\ndropmenuobj.contentmeasure=dropmenuobj.offsetWidth\nif (windowedge-dropmenuobj.x < dropmenuobj.contentmeasure)\nedgeoffset=dropmenuobj.contentmeasure-obj.offsetWidth\n}\nelse{\nvar topedge=ie4 && !window.opera? iecompattest().scrollTop : window.pageYOffset\nvar windowedge=ie4 && !window.opera? iecompattest().scrollTop+iecompattest().clientHeight-15 : window.pageYOffset+window.innerHeight-18\ndropmenuobj.contentmeasure=dropmenuobj.offsetHeight\n");
			out.write(
					"if (windowedge-dropmenuobj.y < dropmenuobj.contentmeasure){ //move up?\nedgeoffset=dropmenuobj.contentmeasure+obj.offsetHeight\nif ((dropmenuobj.y-topedge) < dropmenuobj.contentmeasure) //up no good either?\nedgeoffset=dropmenuobj.y+obj.offsetHeight-topedge\n}\n}\nreturn edgeoffset\n}\n\nfunction populatemenu(what){\nif (ie4||ns6)\ndropmenuobj.innerHTML=what.join(\"\")\n}\n\n\nfunction dropdownmenu(obj, e, menucontents, menuwidth){\nif (window.event) event.cancelBubble=true\nelse if (e.stopPropagation) e.stopPropagation()\nclearhidemenu()\ndropmenuobj=document.getElementById? document.getElementById(\"dropmenudiv\") : dropmenudiv\npopulatemenu(menucontents)\n\nif (ie4||ns6){\nshowhide(dropmenuobj.style, e, \"visible\", \"hidden\", menuwidth)\ndropmenuobj.x=getposOffset(obj, \"left\")\ndropmenuobj.y=getposOffset(obj, \"top\")\ndropmenuobj.style.left=dropmenuobj.x-clearbrowseredge(obj, \"rightedge\")+\"px\"\ndropmenuobj.style.top=dropmenuobj.y-clearbrowseredge(obj, \"bottomedge\")+obj.offsetHeight+\"px\"\n}\n\nreturn clickreturnvalue()\n}\n\nfunction clickreturnvalue(){\n");
			out.write(
					"if (ie4||ns6) return false\nelse return true\n}\n\nfunction contains_ns6(a, b) {\nwhile (b.parentNode)\nif ((b = b.parentNode) == a)\nreturn true;\nreturn false;\n}\n\nfunction dynamichide(e){\nif (ie4&&!dropmenuobj.contains(e.toElement))\ndelayhidemenu()\nelse if (ns6 && e.currentTarget!= e.relatedTarget&& !contains_ns6(e.currentTarget, e.relatedTarget))\ndelayhidemenu()\n}\n\nfunction hidemenu(e){\nif (typeof dropmenuobj!=\"undefined\"){\nif (ie4||ns6)\ndropmenuobj.style.visibility=\"hidden\"\n}\n}\n\nfunction delayhidemenu(){\nif (ie4||ns6)\ndelayhide=setTimeout(\"hidemenu()\",disappeardelay)\n}\n\nfunction clearhidemenu(){\nif (typeof delayhide!=\"undefined\")\nclearTimeout(delayhide)\n}\n\nif (hidemenu_onclick==\"yes\")\ndocument.onclick=hidemenu\n</script>\n\n<form name=\"dummy\">\n</form>\n\n<body>\n<div id=\"background\" class=\"disable-background\"></div>\n<div id=\"loading\" style=\"display: none\" class=\"loading\"><font size=\"2.5px\" color=\"#13607C\">Processing..</font></div>\n\n<!-- Main Table -->\n<table width=\"100%\"  border=\"0\" align=\"right\" style=\"padding-top: 2px; padding-bottom: 2px\">\n");
			out.write("  <!-- Report Options : Starts -->\n  <tr>    \n     <td nowrap>\n     <div>\n\t   ");
			// The schedule links and the report option links both sit inside the same cell of the
			// options row; each helper stops the page on a true result.
			if (writeScheduleLinks(context))
				return;
			out.write("     \n\t     ");
			if (writeReportOptions(context))
				return;
			out.write("\n     </div>\n     </td>\n  </tr>\n  <!-- Report Options : Ends -->\n  \n  ");

			out.write("\n    \n\t\n  <!-- Report Export Options : Starts -->\n");
			// Adds the inventory-type notice row; the helper writes only when reportAvailability
			// is present and the configured value is above zero.
			if (writeAccTypeInfo(context))
				return;
			out.write("\n  <!-- Report Export Options : Ends -->\n  \n  <!-- Demo Data Available Date Settings : Starts -->\n  ");
			// The demo data range is shown only when the cs_enable property is absent and both
			// bounds set by InitWebReporterServlet are non-null.
			if (ConnectionUtil.getDBConfigProperty("cs_enable") == null) {
				// Do not show for Central Server
				if (InitWebReporterServlet.DEMO_DATA_FROM != null
						&& InitWebReporterServlet.DEMO_DATA_TO != null) {
					out.write(
							" <!-- Removed for Central Server  -->\n  <tr>\n\t <td class=\"dateInfo\" align=\"center\">\n\t\t    Business Data Available between <b><font color=\"red\">");
					out.print(InitWebReporterServlet.DEMO_DATA_FROM);
					out.write(
							" </font></b> to <b><font color=\"red\">");
					out.print(InitWebReporterServlet.DEMO_DATA_TO);
					out.write(
							"</font></b>. \n\t\t          Please use this in date filter to view the reports.</font>\n\t </td>\n  </tr>\n  ");

				}
			}
			out.write(
					"\n  <!-- Demo Data Available Date Settings : Ends -->\n  <!-- Page Title  : Starts -->\n\t  <tr>\n\t\t\t\t\t  \t\t<td align=\"left\" nowrap valign=\"bottom\" class=\"rptCngLegentTitle\">\n\t\t\t\t\t  \t\t\t\t<div id=\"pagetitle_div\" name=\"pagetitle_div\" align=\"left\">\n\t\t\t\t\t\t\t\t\t\t  ");
			// A request-supplied title wins and is shown in upper case; without one the Tiles
			// topic is written instead, wrapped in an HTML comment so the browser does not display
			// it.
			if (request.getAttribute("pagetitle") != null) {
				out.write(((String) request.getAttribute("pagetitle"))
						.toUpperCase());
			} else {
				out.write(
						"\n\t\t\t\t\t\t\t\t\t\t\t  <!-- \n\t\t\t\t\t\t\t\t\t\t\t    ");
				if (writeTopic(context))
					return;
				out.write(
						"\n\t\t\t\t\t\t\t\t\t\t\t  -->\n\t\t\t\t\t\t\t\t\t  ");
			}
			out.write("\t\t  \n\t\t\t\t\t\t\t\t\t  ");
			// The description icon depends on the filtered local id, so a non-numeric or absent
			// reportid never shows it, even when reportDescription is present.
			if (reportId != null) {
				out.write(
						"\n\t\t\t\t\t\t\t\t\t  ");
				if (writeReportDescriptionIcon(context))
					return;
				out.write(
						"\n\t\t\t\t\t\t\t\t\t  ");
			}
			out.write(
					"\n\t\t\t\t\t\t\t\t\t</div> \n\t\t\t\t\t\t\t</td>\n\t</tr>\n");
			out.write(
					"\t\t\t\t\t\t<!-- Page Title  : Ends -->\n");

			// Static popups: sendReport hosts the mail iframe filled by openMailWindow, and
			// saveReportDiv holds the description box and buttons used by saveReport and
			// validation.
			out.write("\n</table>\n  \n  \n  <div id=\"sendReport\" class=\"emailReport\" style=\"display:none\">\n  \t<table id=\"sendReportTbl\" border=\"0\" heigth=\"250px\" width=\"540px\">\n  \t\t<tr>\n  \t\t\t<td class=\"emailReportHeading\" bgcolor=\"#b0d2f1\" valign=\"middle\">Send Report</td>\n  \t\t\t<td align=\"right\" style=\"width:16px;height:16px;\" class=\"emailReportHeading\"><a style=\"cursor: pointer\" onclick=\"javascript:closeMailWindow(true);\"><div class=\"sprite_delet\"></div></a></td>\n  \t\t</tr>\n  \t\t<tr>\n  \t\t\t<td colspan=\"2\">\n  \t\t\t\t<iframe id=\"mailWindowIframe\" class=\"emailReportFrame\" src=\"\" width=\"540px\" height=\"250px\"></iframe>\n  \t\t\t</td>\n  \t\t</tr>\n  \t</table>\n  </div>\n  \n  <div id=\"saveReportDiv\" class=\"saveReport\" style=\"display:none\">\n  \t<table id=\"saveReportTbl\" border=\"0\" width=\"100%\">\n  \t\t<tr>\n  \t\t\t<td class=\"emailReportHeading\" bgcolor=\"#b0d2f1\" valign=\"middle\">\n  \t\t\t\t<table border=\"0\" width=\"100%\">\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td align=\"left\">SnapShot Of The Report</td>\n  \t\t\t\t\t\t<td align=\"right\" style=\"width:16px;height:16px;\"><a style=\"cursor: pointer\" onclick=\"javascript:showAndHideDiv('saveReportDiv');\"><div class=\"sprite_delet\"></div></a></td>\n");
			out.write(
					"  \t\t\t\t\t</tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t<tr>\n  \t\t\t<td style=\"padding-right:5px\">\n  \t\t\t\t<textarea id=\"save-description\" name=\"save-description\" style=\"width:100%;\" rows=\"5\" onfocus=\"this.select()\"\"></textarea>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t<tr>\n  \t\t\t<td width=\"100%\">\n  \t\t\t\t<table align=\"center\" cellspacing=\"2px\" cellpadding=\"2px\">\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td><input type=\"button\" name=\"save\" id=\"save\"  value=\"Save\" onclick=\"saveReport()\" class=\"rptCnfButton\" style=\"width:75px\"/></td>\n  \t\t\t\t\t\t<td><input type=\"button\" name=\"close\"  id=\"close\" value=\"Close\" onclick=\"showAndHideDiv('saveReportDiv')\" class=\"rptCnfButton\" style=\"width:75px\"/></td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t<tr>\n  \t\t\t<td style=\"font-family:Verdana; font-weight:bold; font-size:9px; color:#660000;\" valign=\"top\">\n  \t\t\t\tNote : Description field is Mandatory field.  \n  \t\t\t</td>\n  \t\t</tr>\n  \t</table>\n  </div>\n  \n");
			// Category decides the label shown in the master-data popups and sent as the category
			// parameter of every commentMasterServlet request.
			String category = (String) request.getAttribute("category");

			String categoryLabel;
			// Trace: a value that getNullCheckedValue reports as null gives "Attribute", "acstype"
			// in any letter case gives "Access Type", and "reason" gives "Reason" with only its
			// first letter raised.
			if (CommonReportUtil.getNullCheckedValue(category) == null) {
				categoryLabel = "Attribute";
			} else if ("AcsType".equalsIgnoreCase(category)) {
				categoryLabel = "Access Type";
			} else {
				categoryLabel = category.substring(0, 1).toUpperCase()
						+ category.substring(1);
			}

			// The add, edit, delete, disable and enable scripts encode the user's text and the
			// selected ids, but the category label is inserted directly, so it must stay free of
			// quotes and ampersands.
			out.write(
					"\n\n<script type=\"text/javascript\">\nfunction openAddNewWindow(toClear){\n\t$('addNewDiv').style.display = 'block';\n\tif(toClear == true){\n\t\t$('masterData').value = '';\n\t}\n}\n\nfunction openEditWindow(val, selId){\n\t$('editMasterData').value = val;\n\t$('selectedId').value = selId;\n\t$('editMasterDiv').style.display = 'block';\t\n}\n\nfunction closeAddWindow(){\n\t$('addNewDiv').style.display = 'none';\n}\n\nfunction closeEditWindow(){\n\t$('editMasterDiv').style.display = 'none';\n}\n\nfunction saveMasterData(){\n\tvar masterData = $F('masterData');\n\tvar url = 'commentMasterServlet.view?mode=create&masterData=' + encodeURIComponent(masterData) + '&category=");
			out.print(categoryLabel);
			out.write(
					"'; \n\t\n\tvar myAjax1= new AJAXJsonInteraction(url, getSavedResult);\n\tmyAjax1.doGet();\n}\n\nfunction getSavedResult(data){\t\t\n\tvar status = data.result[0].status;\n\tvar info = data.result[0].info;\n\talert(info);\n\tif(status == \"success\"){\n\t\tcloseAddWindow();\n\t\twindow.location.reload();\n\t}\n}\t\n\nfunction updateMasterData(){\n\tvar masterData = $F('editMasterData');\n\tvar selectedId = $F('selectedId');\n\tvar url = 'commentMasterServlet.view?mode=update&masterData=' + encodeURIComponent(masterData) + '&category=");
			out.print(categoryLabel);
			out.write(
					"&selectedId=' + encodeURIComponent(selectedId); \n\t\n\tvar myAjax3= new AJAXJsonInteraction(url, getUpdatedResult);\n\tmyAjax3.doGet();\n}\n\nfunction getUpdatedResult(data){\t\t\n\tvar status = data.result[0].status;\n\tvar info = data.result[0].info;\n\talert(info);\n\tif(status == \"success\"){\n\t\tcloseAddWindow();\n\t\twindow.location.reload();\n\t}\n}\t\n\nfunction deleteSelected(){\n\tvar selectedId = \"\";\n\tvar checkBoxObj = document.getElementsByName('masterDataCheckBox');\t\n\tfor(i=0; i<checkBoxObj.length; i++){\n\t\tif(checkBoxObj[i].checked == false){ continue; }\n\t\tif(selectedId.length > 0){\n\t\t\tselectedId += \",\";\n\t\t}\n\t\tselectedId += checkBoxObj[i].value;\n\t}\n\t\n\tvar url = 'commentMasterServlet.view?mode=delete&selectedId=' + encodeURIComponent(selectedId) + '&category=");
			out.print(categoryLabel);
			out.write(
					"'; \n\t\n\tvar myAjax2= new AJAXJsonInteraction(url, getDeletedResult);\n\tmyAjax2.doGet();\n}\n\nfunction getDeletedResult(data){\t\t\n\tvar status = data.result[0].status;\n\tvar info = data.result[0].info;\n\talert(info);\n\tif(status == \"success\"){\n\t\tcloseAddWindow();\n\t\twindow.location.reload();\n\t}\n}\t\n\n\nfunction disableSelected(){\n\tvar selectedId = \"\";\n\tvar checkBoxObj = document.getElementsByName('masterDataCheckBox');\t\n\tfor(i=0; i<checkBoxObj.length; i++){\n\t\tif(checkBoxObj[i].checked == false){ continue; }\n\t\tif(selectedId.length > 0){\n\t\t\tselectedId += \",\";\n\t\t}\n\t\tselectedId += checkBoxObj[i].value;\n\t}\n\t\n\tvar url = 'commentMasterServlet.view?mode=disable&selectedId=' + encodeURIComponent(selectedId) + '&category=");
			out.print(categoryLabel);
			out.write(
					"'; \n\t\n\tvar myAjax4= new AJAXJsonInteraction(url, getDisabledResult);\n\tmyAjax4.doGet();\n}\n\nfunction getDisabledResult(data){\t\t\n\tvar status = data.result[0].status;\n\tvar info = data.result[0].info;\n\talert(info);\n\tif(status == \"success\"){\n\t\tcloseAddWindow();\n\t\twindow.location.reload();\n\t}\n}\n\nfunction enableSelected(){\n\tvar selectedId = \"\";\n\tvar checkBoxObj = document.getElementsByName('masterDataCheckBox');\t\n\tfor(i=0; i<checkBoxObj.length; i++){\n\t\tif(checkBoxObj[i].checked == false){ continue; }\n\t\tif(selectedId.length > 0){\n\t\t\tselectedId += \",\";\n\t\t}\n\t\tselectedId += checkBoxObj[i].value;\n\t}\n\t\n\tvar url = 'commentMasterServlet.view?mode=enable&selectedId=' + encodeURIComponent(selectedId) + '&category=");
			out.print(categoryLabel);
			out.write(
					"'; \n\t\n\tvar myAjax5= new AJAXJsonInteraction(url, getEnabledResult);\n\tmyAjax5.doGet();\n}\n\nfunction getEnabledResult(data){\t\t\n\tvar status = data.result[0].status;\n\tvar info = data.result[0].info;\n\talert(info);\n\tif(status == \"success\"){\n\t\tcloseAddWindow();\n\t\twindow.location.reload();\n\t}\n}\n</script>  \n\n<!-- Comment Master Add : STARTS -->\n<div id=\"addNewDiv\" class=\"accTypeConfig\" style=\"display:none\">\n  \t<table border=\"0\" height=\"120px\" width=\"350px\">  \t\t\n  \t\t<tr bgcolor=\"#b0d2f1\" valign=\"middle\">\n  \t\t\t<td class=\"emailReportHeading\" colspan=\"2\" height=\"20px\">\n  \t\t\t\t<table width=\"100%\">\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td>Add New ");
			// The same label heads the add popup; the edit popup below uses it too, so both always
			// name the same category.
			out.print(categoryLabel);
			out.write(
					"</td>\n         \t\t\t\t<td class=\"emailReportHeading\" align=\"right\" style=\"width:16px;height:16px;\"><a style=\"cursor: pointer\" onclick=\"javascript:closeAddWindow();\"><div class=\"sprite_delet\"></div></a></td>\t\t\t\n  \t\t\t\t\t</tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t\n  \t\t<tr>\n  \t\t\t<td colspan=\"2\">\n  \t\t\t\t<table style=\"font-family: Tahoma, Verdana, Arial; font-size: 13px; color: #333333; font-weight: bold; padding-top:10px\" width=\"100%\">\n  \t\t\t\t\t\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td>New ");
			out.print(categoryLabel);
			out.write(
					"</td>\n  \t\t\t\t\t\t<td><input type=\"text\" name=\"masterData\" id=\"masterData\" value=\"\" class=\"formStyleTextarea\" style=\"width: 200px\"/></td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t\t\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td colspan=\"2\">\n  \t\t\t\t\t\t\t<table align=\"center\">\t\n  \t\t\t\t\t\t\t\t<tr>\n  \t\t\t\t\t\t\t\t\t<td><input type=\"button\" name=\"save\" value=\"Save\" onclick=\"saveMasterData()\" class=\"formStylebuttonAct\"/></td>\n  \t\t\t\t\t\t\t\t\t<td><input type=\"button\" name=\"close\" value=\"Close\" onclick=\"closeAddWindow()\" class=\"formStylebuttonAct\"/></td>\n  \t\t\t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t\t</table>\n  \t\t\t\t\t\t</td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t\t<tr><td>&nbsp;</td></tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t</table>\n  </div>\n  <!-- Comment Master Add : ENDS -->\n  \n  <!-- Comment Master Edit : STARTS -->\n<div id=\"editMasterDiv\" class=\"accTypeConfig\" style=\"display:none\">\n  \t<table border=\"0\" height=\"120px\" width=\"350px\">  \t\t\n  \t\t<tr bgcolor=\"#b0d2f1\" valign=\"middle\">\n  \t\t\t<td class=\"emailReportHeading\" colspan=\"2\" height=\"20px\">\n  \t\t\t\t<table width=\"100%\">\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td>Edit ");
			out.print(categoryLabel);
			out.write(
					"</td>\n  \t\t\t\t\t\t<td class=\"emailReportHeading\" align=\"right\" style=\"width:16px;height:16px;\"><a style=\"cursor: pointer\" onclick=\"javascript:closeEditWindow();\"><div class=\"sprite_delet\"></div></a></td>\t\t\t\n  \t\t\t\t\t</tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t\n  \t\t<tr>\n  \t\t\t<td colspan=\"2\">\n  \t\t\t\t<table style=\"font-family: Tahoma, Verdana, Arial; font-size: 13px; color: #333333; font-weight: bold; padding-top:10px\" width=\"100%\">\n  \t\t\t\t\t\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td>");
			out.print(categoryLabel);
			// Closes the body and defines the mail-configuration open and close functions; a
			// function with the same name earlier in the page builds the iframe, and this later
			// definition replaces it once the script runs.
			out.write(
					"</td>\n  \t\t\t\t\t\t<td>\n  \t\t\t\t\t\t\t<input type=\"text\" name=\"editMasterData\" id=\"editMasterData\" value=\"\" class=\"formStyleTextarea\" style=\"width: 200px\"/>\n  \t\t\t\t\t\t\t<input type=\"hidden\" name=\"selectedId\" id=\"selectedId\" value=\"\" class=\"formStyleTextarea\" style=\"width: 200px\"/>\n  \t\t\t\t\t\t</td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t\t\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td colspan=\"2\">\n  \t\t\t\t\t\t\t<table align=\"center\">\t\n  \t\t\t\t\t\t\t\t<tr>\n  \t\t\t\t\t\t\t\t\t<td><input type=\"button\" name=\"update\" value=\"Update\" onclick=\"updateMasterData()\" class=\"formStylebuttonAct\"/></td>\n  \t\t\t\t\t\t\t\t\t<td><input type=\"button\" name=\"close\" value=\"Close\" onclick=\"closeEditWindow()\" class=\"formStylebuttonAct\"/></td>\n  \t\t\t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t\t</table>\n  \t\t\t\t\t\t</td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t\t<tr><td>&nbsp;</td></tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t</table>\n  </div>\n  <!-- Comment Master Edit : ENDS -->\n  \n</body>\n\n\n<script type=\"text/javascript\">\nfunction openMailConfigWindow(){\n\tvar mailConfigDivObj = $('mailConfigDiv');\n\tmailConfigDivObj.style.display = 'block';\n}\n\t\t\nfunction closeMailConfigWindow(){\n");
			out.write(
					"\tvar mailConfigDivObj = $('mailConfigDiv');\n\tmailConfigDivObj.style.display = 'none';\n}\n</script>\n\n<!-- Mail Server Config : STARTS -->\n<div id=\"mailConfigDiv\" class=\"emailReport\" style=\"display:none;height:324px;\">\n  \t<table id=\"sendReportTbl\" border=\"0\" height=\"250px\" width=\"540px\">  \t\t\n  \t\t<tr bgcolor=\"#b0d2f1\" valign=\"middle\">\n  \t\t\t<td class=\"emailReportHeading\" colspan=\"2\">\n  \t\t\t\t<table width=\"100%\" height=\"20px\">\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td>Mail Server Configuration</td>\n  \t\t\t\t\t\t<td class=\"emailReportHeading\" align=\"right\" style=\"width:16px;height:16px;\"><a style=\"cursor: pointer\" onclick=\"javascript:closeMailConfigWindow();\"><div class=\"sprite_delet\"></div></a></td>\t\t\t\t\t\n  \t\t\t\t\t</tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t<tr>\n  \t\t\t<td colspan=\"2\">\n<div id=\"mailServerConfigIframeDiv\" style=\"width:540px;height:285px;\"></div>\n  \t\t\t\t");
			// Account-type scripts: makeChecked ticks the radio whose value matches the hidden
			// default, and saveAccType sends the selected value, or 0 when none is ticked, to
			// sendReportServlet.
			out.write(
					"\n  \t\t\t</td>\n  \t\t</tr>\n  \t</table>\n  </div>\n  <!-- Mail Server Config : ENDS -->\n\n<script type=\"text/javascript\">\nfunction openAccTypeConfigWindow(){\n\tvar accTypeConfigDivObj = $('accTypeConfigDiv');\n\taccTypeConfigDivObj.style.display = 'block';\n}\n\t\t\nfunction closeAccTypeConfigWindow(){\n\tvar accTypeConfigDivObj = $('accTypeConfigDiv');\n\taccTypeConfigDivObj.style.display = 'none';\n}\n\nvar xmlhttp;\nfunction GetXmlHttpObject(){\n    if (window.XMLHttpRequest){\n       return new XMLHttpRequest();\n    }\n    \n    if (window.ActiveXObject){\n      return new ActiveXObject(\"Microsoft.XMLHTTP\");\n    }\n    \n \treturn null;\n}\n\nfunction makeChecked(){\n\tvar defAccTypeValue = $('defAccTypeValue').value;\n\tvar radioObj = document.getElementsByName('accType');\n\tfor (var i=0; i < radioObj.length; i++){\n\t\tif (radioObj[i].value == defAccTypeValue){\n\t\t\tradioObj[i].checked = true;\n\t\t}\n\t}\n}\n\nfunction saveAccType(){\n\txmlhttp = GetXmlHttpObject();\n\tif (xmlhttp == null){\n   \t\talert (\"Report Saving is not working fine!!\");\n   \t\treturn;\n  \t}\n");
			out.write(
					"\n\tvar radioObj = document.getElementsByName('accType');\n\tvar selectedValue = 0;\n\tfor (var i=0; i < radioObj.length; i++){\n\t\tif (radioObj[i].checked){\n\t\t\tselectedValue = radioObj[i].value;\n\t      }\n\t}  \t\n\n\tvar url = \"sendReportServlet.view?accTypeValue=\" + selectedValue;\n\txmlhttp.onreadystatechange = getAccTypeOutput;\n    xmlhttp.open(\"GET\", url, true);\n    xmlhttp.send(null);\n}\n\nfunction getAccTypeOutput(){\n\t  if (xmlhttp.readyState == 4){\n\t  \t\tif (xmlhttp.status == 200){  \t\t\t\n\t\t\t\talert(\"Saved Successfully!!!\");\n\t\t\t}else{\n\t\t\t\talert(\"Problem in Save Account Type!!\");\n\t\t\t}\n\t  }\n}\n</script>\n\n<!-- Account Type Config : STARTS -->\n<div id=\"accTypeConfigDiv\" class=\"accTypeConfig\" style=\"display:none\">\n  \t<table border=\"0\" height=\"120px\" width=\"350px\">  \t\t\n  \t\t<tr bgcolor=\"#b0d2f1\" valign=\"middle\">\n  \t\t\t<td class=\"emailReportHeading\" colspan=\"2\" height=\"20px\">\n  \t\t\t\t<table width=\"100%\">\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td>Inv Type Configuration</td> \n  \t\t\t\t\t\t<td align=\"right\" class=\"emailReportHeading\" style=\"width:16px;height:16px;\"><a style=\"cursor: pointer\" onclick=\"javascript:closeAccTypeConfigWindow();\"><div class=\"sprite_delet\"></div></a></td>\t\t\t\n");
			out.write(
					"  \t\t\t\t\t</tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t\t\n  \t\t<tr>\n  \t\t\t<td colspan=\"2\">\n  \t\t\t\t<table style=\"font-family: Tahoma, Verdana, Arial; font-size: 13px; color: #333333; font-weight: bold; padding-top:10px\" width=\"100%\">\n  \t\t\t\t\t\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td><input type=\"radio\" name=\"accType\" value=\"0\" /> Both</td>\n  \t\t\t\t\t\t<td><input type=\"radio\" name=\"accType\" value=\"1\" /> Inv Type I</td>\n  \t\t\t\t\t\t<td><input type=\"radio\" name=\"accType\" value=\"2\" /> Inv Type II</td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t\t\n  \t\t\t\t\t<tr>\n  \t\t\t\t\t\t<td colspan=\"3\">\n  \t\t\t\t\t\t\t<table align=\"center\">\t\n  \t\t\t\t\t\t\t\t<tr>\n  \t\t\t\t\t\t\t\t\t<td><input type=\"button\" name=\"save\" value=\"Save\" onclick=\"saveAccType()\" class=\"formStylebuttonAct\"/></td>\n  \t\t\t\t\t\t\t\t\t<td><input type=\"button\" name=\"close\" value=\"Close\" onclick=\"closeAccTypeConfigWindow()\" class=\"formStylebuttonAct\"/></td>\n  \t\t\t\t\t\t\t\t</tr>\n  \t\t\t\t\t\t\t</table>\n  \t\t\t\t\t\t</td>\n  \t\t\t\t\t</tr>\n  \t\t\t\t\t<tr><td>&nbsp;</td></tr>\n  \t\t\t\t</table>\n  \t\t\t</td>\n  \t\t</tr>\n  \t</table>\n  </div>\n  <!-- Account Type Config : ENDS -->\n\n<input type=\"hidden\" value=\"");
			// The configured account type goes into a hidden input that makeChecked reads right
			// after, so for a value of 2 the "Inv Type II" radio starts ticked.
			out.print(CommonReportUtil.REPORT_ACC_TYPE_VALUE);
			out.write(
					"\" name=\"defAccTypeValue\" id=\"defAccTypeValue\"/>\n<script type=\"text/javascript\">\nmakeChecked();\n\t//setCmpInitialValues();\n</script>\n\n");
		} catch (Throwable t) {
			// SkipPageException means a tag ended the page on purpose, so nothing is reported; any
			// other failure clears buffered but unsent output and hands the throwable to
			// handlePageException, which uses the error page given when the context was created.
			if (!(t instanceof SkipPageException)) {
				out = writer;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (context != null)
					context.handlePageException(t);
			}
		} finally {
			// Runs on every exit path, early helper returns included, so the page context goes
			// back to the factory that issued it.
			if (factory != null)
				factory.releasePageContext(context);
		}
	}

	// Escapes a value for use inside a JavaScript string literal
	private static String escapeJs(String value) {
		// A null input comes back as null, which JspWriter.print then writes as the text null.
		if (value == null) {
			return null;
		}
		// Starts at the input length; each escaped character adds five more characters, and the
		// builder grows as needed.
		StringBuilder escaped = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
			case '\\':
			case '"':
			case '\'':
			case '<':
			case '>':
			case '\n':
			case '\r':
				// The format gives a backslash, a u and four lower-case hex digits, which a
				// JavaScript string literal reads back as the original character.
				escaped.append(String.format("\\u%04x", (int) ch));
				break;
			default:
				escaped.append(ch);
			}
		}
		return escaped.toString();
	}

	// Borrows a rewrite handler, points it at the ajax stylesheet and runs it so the tag writes
	// that page's rewritten URL into the current output. The handler goes back to the pool on both
	// paths, and true is returned only when doEndTag asks to skip the rest of the page.
	private boolean writeAjaxCss(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/css/ajax.css");
		// The start result is ignored because the tag has no body here; only the end result
		// decides whether the page goes on.
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Same rewrite pattern for the blue calendar stylesheet, which the service method places right
	// after the ajax stylesheet.
	private boolean writeCalendarCss(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/css/aqua/calendar-blue.css");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Rewrite pattern for prototype.js, called only inside the once-per-request ajaxtags block.
	private boolean writePrototypeJs(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/js/prototype.js");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Rewrite pattern for ajaxtags-1.1.js; it runs after prototype.js within the same guarded
	// block, so that order is kept in the page.
	private boolean writeAjaxTagsJs(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/js/ajaxtags-1.1.js");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Rewrite pattern for commonutil.js; unlike the ajaxtags pair it is written on every request
	// without a guard.
	private boolean writeCommonUtilJs(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/js/commonutil.js");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Rewrite pattern for ajaxtree.js, emitted right after commonutil.js.
	private boolean writeAjaxTreeJs(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/js/ajaxtree.js");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Rewrite pattern for popup.js; the inline scripts below call popUp, which the page expects to
	// come from one of these script files.
	private boolean writePopupJs(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/js/popup.js");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Rewrite pattern for the main aqua stylesheet, linked after the calendar scripts.
	private boolean writeStyleCss(PageContext context) throws Throwable {
		//  html:rewrite
		RewriteTag tag = (RewriteTag) rewriteTagPool.get(RewriteTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setPage("/css/aqua/style.css");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			rewriteTagPool.reuse(tag);
			return true;
		}
		rewriteTagPool.reuse(tag);
		return false;
	}

	// Writes the schedule links only while the request holds a schedulestatus attribute; the
	// nested helper then also requires schedulelogin, so both must be present for any link to
	// show. The body loop repeats only while doAfterBody asks for EVAL_BODY_AGAIN.
	private boolean writeScheduleLinks(PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:present
		PresentTag tag = (PresentTag) presentTagPool.get(PresentTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setScope("request");
		tag.setName("schedulestatus");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write("\n\t   \t\t");
				// A true result from the nested helper returns at once, passing the skip-page
				// request up without running this tag's end or returning it to the pool.
				if (writeScheduleLoginLinks(tag, context))
					return true;
				out.write("\n\t   ");
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			presentTagPool.reuse(tag);
			return true;
		}
		presentTagPool.reuse(tag);
		return false;
	}

	// Nested under the caller's present tag, passed as its parent, and writes the two "Schedule
	// this Report" anchors that call openScheduleWindow when the request holds schedulelogin.
	private boolean writeScheduleLoginLinks(JspTag parent,
			PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:present
		PresentTag tag = (PresentTag) presentTagPool.get(PresentTag.class);
		tag.setPageContext(context);
		tag.setParent((Tag) parent);
		tag.setScope("request");
		tag.setName("schedulelogin");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write(
						"\n\t             <a class=\"hyperlinkblack\" href=\"javascript:void(0);\" onclick=\"openScheduleWindow()\"><img src=\"images/email-schedule.gif\" border=\"0\" width=\"12\" height=\"12\"></a>\n\t             <a class=\"hyperlinkblack\" href=\"javascript:void(0);\" onclick=\"openScheduleWindow()\">&nbsp;Schedule this Report</a>\n\t   \t\t");
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			presentTagPool.reuse(tag);
			return true;
		}
		presentTagPool.reuse(tag);
		return false;
	}

	// With reportAvailability on the request, writes the action links and the Export drop-down;
	// CSV is always listed, and the other formats come from a nested helper that checks
	// CSV_EXPORT_ONLY.
	private boolean writeReportOptions(PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:present
		PresentTag tag = (PresentTag) presentTagPool.get(PresentTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setScope("request");
		tag.setName("reportAvailability");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write("\n \t\t\t\t\n \t\t\t\t\n \t\t\t");
				if (writeReportActionLinks(tag, context))
					return true;
				// Sets up the drop-down through the jqu alias, opening on mouse enter; each menu
				// entry calls reportGen with a format name, which navigates to ReportExporter.view
				// only when reportAvailability is true.
				out.write("\t\n \t\t\n \t\t\n \t\t\t<script>\n\t\t\t\tjqu(function() {\n\t\t\t\t\tjqu(\"#dropdown\").jui_dropdown({\n\t\t\t\t\t    launcher_id: 'dropdown_launcher',\n\t\t\t\t\t    launcher_container_id: 'dropdown_launcher_container',\n\t\t\t\t\t    menu_id: 'dropdown_menu',\n\t\t\t\t\t    launchOnMouseEnter: 'true',\n\t\t\t\t\t    containerClass: 'dropdown_container',\n\t\t\t\t\t    launcherClass: 'dropdown_launcher',\n\t\t\t\t\t    launcherContainerClass: 'dropdown_launcher_container',\n\t\t\t\t\t    menuClass: 'dropdown_menu',\n\t\t\t\t\t    launcher_is_UI_button: false,\n\t\t\t\t\t    toggle_launcher: true,\n\t\t\t\t\t});\n\t\t       });\t\n         </script>\t\n \t\t<div id=\"dropdown\" style=\"float:right;margin-top:0px;margin-right:0px;\">\n  \t\t\t<div id=\"dropdown_launcher_container\" style=\"font-size:9px;margin-top:0px;margin-right:0px;float:right;font-weight:normal\">\n    \t\t<a id=\"dropdown_launcher\" href=\"\" style=\"text-decoration: none;color:#000000;\"><div class=\"sprite_hp_download\"></div>&nbsp;&nbsp;Export&nbsp;</a>\n  \t\t\t</div>\n  \t\t\t<ul id=\"dropdown_menu\" style=\"display:none;\">\n    \n    \t\t<li id=\"opt_1.2\" style=\"list-style-type: none;\"><a href=\"javascript:reportGen('csv')\"><div class=\"sprite_hp_csv\"></div>&nbsp;&nbsp;CSV</a></li>\n");
				out.write("\t\t");
				if (writeExportFormats(tag, context))
					return true;
				out.write("    \t\t\n    \t\t</ul>\n\t\t</div>\n\t     \t\n\t     ");
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			presentTagPool.reuse(tag);
			return true;
		}
		presentTagPool.reuse(tag);
		return false;
	}

	// Writes the Add to Favorite, Send, Create Sub Report and SnapShot links only when the request
	// lacks CSV_EXPORT_ONLY; the links call functions defined by the earlier inline scripts.
	private boolean writeReportActionLinks(JspTag parent,
			PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:notPresent
		NotPresentTag tag = (NotPresentTag) notPresentTagPool.get(NotPresentTag.class);
		tag.setPageContext(context);
		tag.setParent((Tag) parent);
		tag.setName("CSV_EXPORT_ONLY");
		tag.setScope("request");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write(
						"\n\t     \t<div style=\"float:right;\">    <a class=\"hyperlinkblack\" href=\"javascript:addFavorite()\"><div class=\"sprite_hp_addfav\"></div>Add to Favorite </a></div>\n\t\t\t<div style=\"float:right;\">    </div><div class=\"sprite_topvline2\"></div>\n\t\t\t<div style=\"float:right;\">    <a class=\"hyperlinkblack\" href=\"javascript:void(0);\" onclick=\"openMailWindow()\"><div class=\"sprite_hp_personalize\"></div>&nbsp;Send this Report</a></div>\n\t\t\t<div style=\"float:right;\">    </div><div class=\"sprite_topvline2\"></div>\n\t\t\t<div style=\"float:right;\">    <a class=\"hyperlinkblack\" onclick=\"javascript:createSubReport()\" target=\"_blank\" style=\"cursor: pointer;\"><div class=\"sprite_hp_openmail\"></div>&nbsp;Create Sub Report</a></div>\n\t\t\t<div style=\"float:right;\">    </div><div class=\"sprite_topvline2\"></div>\n\t\t\t<div style=\"float:right;\">\t <a class=\"hyperlinkblack\" onclick=\"javascript:showAndHideDiv('saveReportDiv');\" style=\"cursor: pointer;\"><div class=\"sprite_hp_addtofav\"></div>&nbsp;SnapShot of this Report</a></div>\n\t\t\t<div style=\"float:right;\">    </div><div class=\"sprite_topvline2\"></div>\n");
				out.write("\t\t\t");
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			notPresentTagPool.reuse(tag);
			return true;
		}
		notPresentTagPool.reuse(tag);
		return false;
	}

	// Adds the PDF, XLS and HTML entries under the CSV entry, only when CSV_EXPORT_ONLY is absent
	// from the request.
	private boolean writeExportFormats(JspTag parent,
			PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:notPresent
		NotPresentTag tag = (NotPresentTag) notPresentTagPool.get(NotPresentTag.class);
		tag.setPageContext(context);
		tag.setParent((Tag) parent);
		tag.setName("CSV_EXPORT_ONLY");
		tag.setScope("request");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write(
						"    \t\t\n    \t\t<li id=\"opt_1.3\" style=\"list-style-type: none;\"><a href=\"javascript:reportGen('pdf')\"><div class=\"sprite_hp_pdf\"></div>&nbsp;&nbsp;PDF</a></li>\n   \t\t\t<li id=\"opt_1.4\" style=\"list-style-type: none;\"><a href=\"javascript:reportGen('xls')\"><div class=\"sprite_hp_xls\"></div>&nbsp;&nbsp;XLS</a></li>\n    \t\t<li id=\"opt_1.3\" style=\"list-style-type: none;\"><a href=\"javascript:reportGen('html')\"><div class=\"sprite_hp_html\"></div>&nbsp;&nbsp;HTML</a></li>\n\t\t");
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			notPresentTagPool.reuse(tag);
			return true;
		}
		notPresentTagPool.reuse(tag);
		return false;
	}

	// Writes the inventory-type notice row only when reportAvailability is present and
	// REPORT_ACC_TYPE_VALUE is above zero; with value 2 the text reads "Inventry Type 2 is
	// Enabled!!", and with 0 only two newlines are written.
	private boolean writeAccTypeInfo(PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:present
		PresentTag tag = (PresentTag) presentTagPool.get(PresentTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setScope("request");
		tag.setName("reportAvailability");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				if (CommonReportUtil.REPORT_ACC_TYPE_VALUE > 0) {
					out.write(
							"\n  <tr>\n  \t <td align=\"right\" nowrap valign=\"top\">\n  \t \t<table>\n  \t\t\t<tr>\n  \t\t\t\t<!-- Inventry Type Info : Starts -->\n\t\t\t\t <td align=\"center\" >\n\t\t\t\t\t   <table style=\"border: 1px solid #e5edf7; background-color: #f0f5fe;\" width=\"98%\" align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\t\t        <tr>\n\t\t\t\t         \t\t\t<td width=\"180\" height=\"16\" align=\"center\"><span style=\"font-family: Verdana,Arial,Helvetica,sans-serif; font-size: 11px; font-weight: bold; color: #516d9a;\">Inventry Type ");
					out.print(CommonReportUtil.REPORT_ACC_TYPE_VALUE);
					out.write(
							" is Enabled!!</span></td>\n\t\t\t\t \t  \t\t\t</tr>\n\t\t\t\t     \t</table>\n\t\t\t\t  </td>\n\t\t\t  <!-- Inventry Type Info : Ends -->\n  \t\t\t\t<td>\n  \t\t\t\t</td>\n");
					out.write("\n  \t\t\t</tr>\n  \t\t</table>\n  \t </td>\n  </tr>\n");
				}
				out.write('\n');
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			presentTagPool.reuse(tag);
			return true;
		}
		presentTagPool.reuse(tag);
		return false;
	}

	// Writes the string value of the Tiles attribute named topic; the caller wraps the result in
	// an HTML comment.
	private boolean writeTopic(PageContext context) throws Throwable {
		//  tiles:getAsString
		GetAttributeTag tag = (GetAttributeTag) getAsStringTagPool.get(GetAttributeTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setName("topic");
		tag.doStartTag();
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			getAsStringTagPool.reuse(tag);
			return true;
		}
		getAsStringTagPool.reuse(tag);
		return false;
	}

	// Writes the "View Report Description" image only when the request holds reportDescription;
	// the caller runs this only when the filtered report id is non-null.
	private boolean writeReportDescriptionIcon(PageContext context) throws Throwable {
		JspWriter out = context.getOut();
		//  logic:present
		PresentTag tag = (PresentTag) presentTagPool.get(PresentTag.class);
		tag.setPageContext(context);
		tag.setParent(null);
		tag.setScope("request");
		tag.setName("reportDescription");
		int evalBody = tag.doStartTag();
		if (evalBody != Tag.SKIP_BODY) {
			do {
				out.write(
						"\n\t\t\t\t\t\t\t\t\t   \t<img src=\"common_web/images/supp_needfeatures_small.gif\" id=\"descimg\" title=\"View Report Description\" style=\"cursor: pointer\"/>\n\t\t\t\t\t\t\t\t\t   ");
				int evalDoAfterBody = tag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (tag.doEndTag() == Tag.SKIP_PAGE) {
			presentTagPool.reuse(tag);
			return true;
		}
		presentTagPool.reuse(tag);
		return false;
	}
}
