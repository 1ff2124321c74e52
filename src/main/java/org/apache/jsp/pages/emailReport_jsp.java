/*
 * Builds the HTML page for emailing a report: stylesheet and script includes, browser-side scripts
 * for address checks and attaching the exported file, then a Struts form posting to "emailReport"
 * with From, To, Subject, Attachment and Message fields. Three request attributes steer the
 * output: "hostAvailable" chooses between the mail form and a prompt to configure a mail server,
 * "layerView" chooses between a standalone window layout and a compact embedded layout, and
 * "layerViewClose" with "hostAvailable" decides whether a closing script runs. Tag handlers come
 * from six pools that _jspInit creates and _jspDestroy releases, and each tag helper borrows a
 * handler, runs it and returns it to its pool. Request-attribute text goes through escapeHtml
 * before it is placed in HTML, and through escapeJs before it is placed in a JavaScript string
 * literal.
 */
package org.apache.jsp.pages;

import com.gofrugal.raymedi.common.tags.MessageTag;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;

/**
 * HttpJspBase drives the lifecycle: _jspInit once before the first request, _jspService for each
 * request, and _jspDestroy at unload. JspSourceDependent lets the container ask which included
 * fragments this page depends on.
 */
public final class emailReport_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the include dependencies. It is static, so every instance shares one list, and it is
   * filled once by the static block below.
   */
  private static List _jspx_dependants;

  static {
    // The capacity of 1 matches the single fragment added next.
    _jspx_dependants = new ArrayList(1);
    _jspx_dependants.add("/pages/jspf/common_include.jspf");
  }

  /**
   * Each pool keeps reusable handlers of one tag type with one set of attributes, so that handlers
   * are not created on every request. They are null until _jspInit runs.
   */
  private TagHandlerPool _jspx_tagPool_html_rewrite_page;
  private TagHandlerPool _jspx_tagPool_logic_present_name;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_message_nobody;
  /**
   * The six pools are used as follows: rewrite serves the eight URL helpers, present serves the
   * two alert and close blocks, form serves the single form, hidden serves the five hidden fields,
   * message serves two helpers and c_out serves seven value helpers.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;

  /**
   * Returns the shared static list itself, not a copy, so callers see the same one-entry list each
   * time.
   */
  public final Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every pool must exist before the first _jspService call, because each tag helper calls get on
   * its pool and a null field would throw NullPointerException there.
   */
  public final void _jspInit() {
    _jspx_tagPool_html_rewrite_page = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_message_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Lets each pool drop the handlers it holds. Once this runs, the pools are not recreated unless
   * _jspInit is called again.
   */
  public final void _jspDestroy() {
    _jspx_tagPool_html_rewrite_page.release();
    _jspx_tagPool_logic_present_name.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_message_nobody.release();
    _jspx_tagPool_c_out_value_nobody.release();
  }

  /**
   * Writes the whole response in document order. Static text and tag output are interleaved, and
   * after any helper reports SKIP_PAGE the method stops writing and returns. Every exit passes
   * through the finally block, which releases the page context.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell whether the factory,
    // writer and page context were ever obtained when an early step fails.
    JspFactory _jspxFactory = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before getPageContext creates the writer, so
      // the writer encodes with UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments name the error page that handlePageException forwards to, ask for a session,
      // and set a buffer of 8192 characters with autoflush on. A large page is therefore flushed
      // in pieces rather than failing when the buffer fills.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response,
			"/common/pages/errorpage.jsp", true, 8192, true);
      out = _jspx_page_context.getOut();
      // Keeps the page-level writer so the catch block can return to it, even if a body tag has
      // swapped the current writer in the page context.
      _jspx_out = out;
      out.write("\n\n\n\n\n");
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write("\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      // A true result means a tag asked to end the page. Returning at once stops any more output,
      // and the finally block still releases the page context.
      if (_jspx_meth_html_rewrite_0(_jspx_page_context))
        return;
      out.write("\" />\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      if (_jspx_meth_html_rewrite_1(_jspx_page_context))
        return;
      out.write("\" />\n");
      // The request attribute acts as a once-per-request marker. If an earlier include in the same
      // request already wrote the prototype and ajaxtags scripts, this block skips them. Any
      // non-null value counts as set.
      if (request.getAttribute("hq_ajaxtags.js") == null) {
        out.write("\n  <script type=\"text/javascript\" src=\"");
        if (_jspx_meth_html_rewrite_2(_jspx_page_context))
          return;
        out.write("\"></script>\n  <script type=\"text/javascript\" src=\"");
        if (_jspx_meth_html_rewrite_3(_jspx_page_context))
          return;
        out.write("\"></script>\n");
        // The marker is set only after both script tags are written, so a later fragment rendered
        // in the same request sees it and does not load the scripts a second time.
        request.setAttribute("hq_ajaxtags.js", "1");
        out.write("\n");
      }
      out.write("\n  <script language=\"javascript\" src=\"");
      if (_jspx_meth_html_rewrite_4(_jspx_page_context))
        return;
      out.write("\"></script>\n  <script language=\"javascript\" src=\"");
      if (_jspx_meth_html_rewrite_5(_jspx_page_context))
        return;
      out.write("\"></script>\n   <script language=\"javascript\" src=\"");
      if (_jspx_meth_html_rewrite_6(_jspx_page_context))
        return;
      out.write("\"></script>\n");
      // This uses the same marker scheme as the AJAX block, under its own attribute name, for the
      // three calendar scripts.
      if (request.getAttribute("hq_calendar.js") == null) {
        out.write("\n<script language=\"javascript\" src=\"js/calendar.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-en.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-setup.js\"></script>\n");
        request.setAttribute("hq_calendar.js", "1");
        out.write("\n");
      }
      out.write("\n\n<link href=\"");
      if (_jspx_meth_html_rewrite_7(_jspx_page_context))
        return;
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\n");
      out.write('\n');
      // The style block hides #mailProcessing with display:none. generateReportFile shows it while
      // the export runs, and getStatus hides it again.
      out.write("\n<script type=\"text/javascript\" src=\"js/calendar.js\"></script>\n<script type=\"text/javascript\" src=\"js/calendar-en.js\"></script>\n<script type=\"text/javascript\" src=\"js/calendar-setup.js\"></script>\n<script type=\"text/javascript\" src=\"common_web/js/ajax_init.js\"></script>\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"css/aqua/calendar-blue.css\">\n\n<style type=\"text/css\">\n<!--\ntable.configTable{\n\tborder\t\t\t: 1px solid #b0d2f1;\n\tbackground-color: #eef6ff;\n}\n\n#mailProcessing{\n\tdisplay: none;\n\tposition: absolute;\n\ttop: 100px;\n\tleft: 180px;\n\tbackground-color: #FBFBEB;\n\twidth:200px; \n\theight:45px; \n\tborder: 1px solid  #C0C0C0;\n}\n-->\n</style>\n\n");
      // Writes a success alert and a window.close script when an attribute named "sent" is
      // present. The rest of the page is still rendered after it.
      if (_jspx_meth_logic_present_0(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
      // When a "layerViewClose" attribute is present, this writes a call to the parent window's
      // closeMailWindow(true). The flag parsed below separately suppresses the trailing attachment
      // script.
      if (_jspx_meth_logic_present_1(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');

// Boolean.valueOf(String) gives true only for "true" in any letter case, and gives false for null,
// "yes" or "1". A missing attribute therefore means false. An attribute that is not a String fails
// the cast, and the catch block sends that failure to the error page.
boolean hostAvailable         = Boolean.valueOf((String) request.getAttribute("hostAvailable")).booleanValue();
boolean layerView             = Boolean.valueOf((String) request.getAttribute("layerView")).booleanValue();
boolean layerViewClose        = Boolean.valueOf((String) request.getAttribute("layerViewClose")).booleanValue();

// A missing name falls back to "Report". The name is shown as the attachment label by
// changeExportType and by the trailing script.
String exportedFileName       = (String) request.getAttribute("exportedFileName");
if(exportedFileName == null){
    exportedFileName = "Report";
}

// A missing type falls back to "pdf", the same value as the radio button that is checked by
// default.
String exportedFileType       = (String) request.getAttribute("exportedFileType");
if(exportedFileType == null){
    exportedFileType = "pdf";
}

// Null is replaced by an empty string because escapeHtml dereferences its argument and would throw
// on null.
String mailContent = (String) request.getAttribute("mailContent");
if(mailContent == null){
	mailContent = "";
}
// The text is escaped exactly once here and printed raw later, both as an attribute value and as
// textarea content. For example, <b>"x" becomes &lt;b&gt;&quot;x&quot;.
mailContent = escapeHtml(mailContent);

      out.write("\n\n<script language = \"Javascript\">\nfunction emailCheck(email) {\n\tvar at = \"@\";\n\tvar dot = \".\";\n\tvar lat = email.indexOf(at);\n\tvar lstr = email.length;\n\tvar ldot = email.indexOf(dot);\n\n\tif(email.indexOf(at) == -1){\n\t\talert(\"Invalid E-mail ID\");\n\t\treturn false;\n\t}\n\n\tif(email.indexOf(at) == -1 || email.indexOf(at) == 0 || email.indexOf(at) == lstr){\n\t\talert(\"Invalid E-mail ID\");\n\t\t   return false;\n\t}\n\n\tif(email.indexOf(dot) == -1 || email.indexOf(dot) == 0 || email.indexOf(dot) == lstr){\n\t\talert(\"Invalid E-mail ID\");\n\t\treturn false;\n\t}\n\n\tif(email.indexOf(at, (lat + 1)) != -1){\n\t    alert(\"Invalid E-mail ID\");\n\t    return false;\n\t}\n\n\tif(email.substring(lat-1, lat) == dot || email.substring(lat+1, lat+2) == dot){\n\t    alert(\"Invalid E-mail ID\");\n\t    return false;\n\t}\n\n\tif(email.indexOf(dot, (lat+2)) == -1){\n\t    alert(\"Invalid E-mail ID\");\n\t    return false;\n\t}\n\t\t\n\tif(email.indexOf(\" \")!=-1){\n\t    alert(\"Invalid E-mail ID\");\n\t    return false;\n\t}\n\n \treturn true;\n}\n\nfunction formValidation(){\n\tvar mailid = $('toEmailId');\n");
      // mysubmit routes the Send button through validation and then generateReportFile, so the
      // form is only submitted later from getStatus. Any other button copies its label into the
      // hidden submitButton field and submits at once. displayAttachedFileName escapes the name,
      // type and size before building innerHTML.
      out.write("\t\n\tif((mailid.value == null) || (mailid.value == \"\")){\n\t\talert(\"Please Enter your Email ID\");\n\t\tmailid.focus();\n\t\treturn false;\n\t}\n\t\n\tif(emailCheck(mailid.value) == false){\n\t\tmailid.value = \"\";\n\t\tmailid.focus();\n\t\treturn false;\n\t}\n\t\n\treturn true;\n}\n\n</script>\n\n<script type=\"text/javascript\">\n\nfunction mysubmit(btnObj){ \n\tvar button = btnObj.value;\t\n\tif(button == 'Send'){\n\t\tif(formValidation() == false){\n\t\t\treturn;\n\t\t}\n\t\tgenerateReportFile();\n\t}else{\n\t\tdocument.emailConfigForm.submitButton.value = button;\n    \tdocument.emailConfigForm.submit();\n\t}\n}\n\nfunction escapeHtml(text){\n\treturn String(text).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;');\n}\n\nfunction displayAttachedFileName(fileName, fileType, fileSize){\n\tvar attachedFileDivObj = $('attachedFileDiv');\n\tvar result = '<table>';\n\tresult += '<tr>';\n\tresult += '<td><img src=\"images/attachment.gif\" width=\"18\" height=\"18\"></td>';\n\tresult += '<td><span>&nbsp;&nbsp;' + escapeHtml(fileName) + '.' + escapeHtml(fileType) + '&nbsp;' + escapeHtml(fileSize) + '</span></td>';\n\tresult += '</tr>';\n\tresult += '</table>';\n\tattachedFileDivObj.innerHTML = result;\n}\n\nfunction changeExportType(radioObj){\n\tvar fType = radioObj.value;\t\n");
      // The label used when the user switches export type comes from the server-side file name,
      // printed into a single-quoted JavaScript literal.
      out.write("\tvar fName = '");
      out.print(escapeJs(exportedFileName));
      // generateReportFile takes the checked exportType radio (or "pdf" if none is checked),
      // URL-encodes it and calls ReportExporter through AJAXJsonInteraction. getStatus then reads
      // process[0] of the JSON reply. On "failed" it alerts and hides the progress box. Otherwise
      // it shows the attachment, sets submitButton to 'Send' and submits emailConfigForm.
      out.write("';\n\tdisplayAttachedFileName(fName, fType, '');\n\t\n\t// generateReportFile();\t\n}\n\nfunction generateReportFile(){\n\t// document.body.style.cursor = 'wait';\n\t$('mailProcessing').style.display = 'block';\n\t\n    var radioObj = document.getElementsByName('exportType');\n    var exportType = '';\n    for(i=0; i<radioObj.length; i++){\n    \tif(radioObj[i].checked){\n    \t\texportType = radioObj[i].value;\n    \t\tbreak;\n    \t}\n    }\n    \n    if(exportType == null || exportType == ''){\n    \texportType = \"pdf\";\n    }\n    \n    var url = 'ReportExporter?type=' + encodeURIComponent(exportType) + '&&createFile=true&contentTypeRequired=true'; \n\t\n\tvar myAjax = new AJAXJsonInteraction(url, getStatus);\n\tmyAjax.doGet();\n   \n}\n\nfunction getStatus(data){\t\t\n\tvar status = data.process[0].status;\n   \tvar fName = data.process[0].fileName;\n  \tvar fType = data.process[0].fileType; \n  \tvar fSize = data.process[0].fileSize; \t\n  \t\n\tif(status == \"failed\"){\n\t\talert(\"Problem in File Attaching...!!\");\n\t\t$('mailProcessing').style.display = 'none';\n\t\treturn;\n\t}\n\t\n\tdisplayAttachedFileName(fName, fType, fSize);\n");
      out.write("\t// document.body.style.cursor = 'default';\n\tdocument.emailConfigForm.submitButton.value = 'Send';\n    document.emailConfigForm.submit();\n    $('mailProcessing').style.display = 'none';\n}\t  \n</script>\n\n");
      // The form tag is the top-level tag here, so its parent is null. The nested hidden, message
      // and c:out helpers receive it as their parent.
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("emailReport");
      // SKIP_BODY leaves out the whole form body. Otherwise the body is written, and it is written
      // again for as long as doAfterBody returns EVAL_BODY_AGAIN.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // The five hidden fields, in order, are submitButton, reportName, reportId,
          // mailServerName and fromEmailId. Each one takes its value from the form's bean through
          // its parent form tag. submitButton is the field that the page's scripts set before
          // submitting.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          if (_jspx_meth_html_hidden_4(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // This progress box starts hidden by the stylesheet written earlier and is shown only by
          // generateReportFile.
          out.write("\n\n<div id=\"mailProcessing\">\n\t<table align=\"center\" style=\"padding:10px\">\n\t\t<tr>\t\n\t\t\t<td><img src=\"images/icon_cogwheel.gif\" align=\"middle\"\"/></td>\n\t\t\t<td style=\"font-family: Verdana; font-size: 15px; font-weight: bold\">Mail Sending...</td>\n\t\t</tr>\n\t</table>\n</div>\n");
          // Carries the layer flag back with the form submit. Because this branch runs only when
          // the flag is true, the printed value is always "true".
          if (layerView){
            out.write("\n\t<input type=\"hidden\" name=\"layerView\" id=\"layerView\" value=\"");
            out.print(layerView);
            out.write("\" />\n");
          }
          out.write('\n');
          out.write('\n');
          // This is the standalone layout: a framed "Email the Report" panel whose Close button
          // also closes the browser window.
          if (!layerView){
            out.write("\n\t<center><font color=\"#33678E\"><h2>Email the Report</h2><font></center>\n\t<table width=\"95%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\">    \n    <tr>\n      <td valign=\"top\" class=\"body-text\">\n          <table width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n             <tr>\n                 <td width=\"47%\" valign=\"top\">\n                     <table width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                        <tr>\n                           <td><img src=\"images/cur-top.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                           <td background=\"images/cur-up.gif\"><img src=\"images/cur-up.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                           <td><img src=\"images/cur-top1.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                        </tr>\n                        \n                        <tr>\n                           <td background=\"images/cur-left.gif\"><img src=\"images/cur-left.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                           <td width=\"100%\">\n");
            out.write("                               <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n                                  <tbody>\n                                     <tr>\n                                         <th align=\"left\"><img src=\"images/box-top.gif\" width=\"30\" height=\"22\"></th>\n                                         <th width=\"100%\" align=\"center\" class=\"bold\">Send Report</th>\n                                         <th align=\"right\"><img src=\"images/box-top1.gif\" width=\"30\" height=\"22\"></th>\n                                     </tr>\t\t\t\t\t  \t\n                                  </tbody>\n                               </table>\n                           </td>\n                           <td background=\"images/cur-right.gif\"><img src=\"images/cur-right.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                       </tr>\n                       \n                       <tr style=\"height:10px;\">\n                         <td background=\"images/cur-left.gif\"><img src=\"images/cur-left.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n");
            out.write("                         <td>                            \n                            ");
            // The message tag is given no attributes, so it renders whatever its own code chooses
            // for the current page context.
            if (_jspx_meth_message_0(_jspx_th_html_form_0, _jspx_page_context))
              return;
            out.write("\n                            ");
            // With a configured mail host, this writes the full form. Without one, it writes a
            // link to mailServerConfig.do instead.
            if (hostAvailable){
              out.write("\n\t    <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t<tr>\n\t\t\t<td></td> \n\t\t\t<td>\n\t\t\t<table width=\"100%\" border=\"0\">\n\t\t\t  <tr>\n\t\t\t     <td colspan=\"2\"><font color=\"green\">&nbsp;&nbsp;Mail this report by specifying the following details.</font>\n\t\t\t     </td>\n\t\t\t     <td align=\"right\" width=\"30%\">\n\t\t\t       <a href=\"javascript:void(0);\" onClick=\"window.location.href='mailServerConfig.do?';\"><font color=\"red\">Configure/Edit</font></a>\n\t\t\t     </td>\n\t\t\t  </tr>\t\t\t  \n\t\t\t</table>\t\t\t\n\t\t\t</td>\t\t    \n\t\t</tr>\n\t\t<tr>\n\t\t\t<td width=\"17%\"><span>&nbsp;&nbsp;From</span></td>\n\t\t\t<td><input name=\"fromEmailId\" id=\"fromEmailId\" type=\"text\" size=\"50\" value=\"");
              // The c:out value is an expression that reads fromEmailId from the emailConfigForm
              // bean. c:out escapes XML characters by default, so a quote cannot end the value
              // attribute.
              if (_jspx_meth_c_out_0(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\" readonly></td>\t\t\t\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td><span>&nbsp;&nbsp;To</span></td>\n\t\t\t<td><input name=\"toEmailId\" type=\"text\" size=\"50\" id=\"toEmailId\" value=\"");
              if (_jspx_meth_c_out_1(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\">&nbsp;(Use ',' for multiple address)</td>\t\t\t\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td><span>&nbsp;&nbsp;Subject</span></td>\n\t\t\t<td><input name=\"subject\" type=\"text\" size=\"50\" value=\"");
              if (_jspx_meth_c_out_2(_jspx_th_html_form_0, _jspx_page_context))
                return;
              // In this layout the PDF radio is checked no matter what exportedFileType holds.
              // Only the attachment label, written by the trailing script, reflects that
              // attribute.
              out.write("\">\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t    <td><span>&nbsp;&nbsp;Attachment</span></td>\n\t\t    <td>\n\t\t    \t<table>\n\t\t    \t\t<tr>\t\t    \t\t\t\n\t\t    \t\t\t<td>\n\t\t    \t\t\t\t<input type=\"radio\" name=\"exportType\" value=\"pdf\" onclick=\"changeExportType(this)\" checked> PDF \n\t\t\t\t\t\t\t<input type=\"radio\" name=\"exportType\" value=\"xls\" onclick=\"changeExportType(this)\"> XLS \n\t\t\t\t\t\t\t<input type=\"radio\" name=\"exportType\" value=\"html\" onclick=\"changeExportType(this)\"> HTML\n\t\t    \t\t\t</td>\n\t\t    \t\t\t<td>\n\t\t    \t\t\t\t<div id=\"attachedFileDiv\"></div>\n\t\t\t\t\t\t</td>\n\t\t    \t\t</tr>\n\t\t    \t</table>\n\t\t    </td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td valign=\"top\"><span>&nbsp;&nbsp;Message</span></td>\n\t\t\t<td><textarea name=\"message\" id=\"message\" cols=\"55\" rows=\"10\" wrap=physical\n\t\t\t\tclass=\"formStyle\" style=\"width: 60%\" value=\"");
              // mailContent was escaped at assignment, so it is printed here without further
              // encoding in both the value attribute and the element body.
              out.print(mailContent);
              out.write("\">");
              out.print(mailContent);
              // Close first runs mysubmit, which submits with submitButton set to "Close", and
              // then closes the window.
              out.write("</textarea></td>\n\t\t</tr>\n\t\t<tr>\t\t\t\n\t\t    <td><span></span></td>\n\t\t\t<td align=\"center\"><input type=\"button\" name=\"submitAction\" id=\"submitAction\"\n\t\t\t\tvalue=\"Send\" class=\"formStylebuttonAct\" onclick=\"mysubmit(this);\"\n\t\t\t\tonfocus=\"window.status='Click here to Send'; return true;\" />\t\t    \n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t   <input type=\"button\" name=\"submitAction\" id=\"submitAction\"\n\t\t\t\tvalue=\"Close\" class=\"formStylebuttonAct\" onclick=\"mysubmit(this); self.close();\"\n\t\t\t\tonfocus=\"window.status='Click here to cancel the operation'; return true;\" />\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n\t");
            }
            else {
              // This prompt appears when hostAvailable is false. The link reloads the mail server
              // configuration page in the same window.
              out.write("\n\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t<tr>\n\t\t\t<td colspan=\"3\"><font color=\"red\">&nbsp;&nbsp;Mail server not yet configured. Please configure it \n\t\t\t   <a href=\"#\" onClick=\"window.location.href='mailServerConfig.do?';\">here</a></font></td>\n\t\t</tr>\n\t\t</table>\n\t");
            }
            out.write("\n\t\t\t\t\t\t </td>\n                         <td background=\"images/cur-right.gif\"><img src=\"images/cur-right.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                       </tr>                       \n                       \n                       <tr>\n                           <td><img src=\"images/cur-bottom.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                           <td background=\"images/cur-down.gif\"><img src=\"images/cur-down.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                           <td><img src=\"images/cur-bottom1.gif\" alt=\"\" width=\"9\" height=\"9\"></td>\n                      </tr>\n                    </table>\n                 </td>                 \n                 <td width=\"1%\" valign=\"top\"><img src=\"images/spaser.gif\" width=\"5\" height=\"10\"> </td>\n             </tr>\n          </table>\n       </td>\n    </tr>\n  </table>      \n  \n  ");
          }
          else {
            // This is the embedded layer layout. Its configuration link passes layerView=true so
            // the configuration page stays in the layer, and its Close button calls
            // parent.closeMailWindow(true).
            out.write(" \n  \t");
            if (hostAvailable){
              out.write("\n  \t\t<table width=\"530\" heigth=\"370\">\n  \t\t\t<tr><td colspan=\"2\">");
              if (_jspx_meth_message_1(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</td></tr>  \t\n  \t\t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td colspan=\"2\">\n  \t\t\t\t\t<table width=\"100%\" class=\"configTable\">\n  \t\t\t\t\t\t<tr>\n  \t\t\t\t\t\t\t<td><b>Mail Server : </b></td>\n  \t\t\t\t\t\t\t<td><b>");
              // Shows the configured server name from the form bean. The same value is also posted
              // back through the mailServerName hidden field.
              if (_jspx_meth_c_out_3(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("</b></td>\n  \t\t\t\t\t\t\t<td align=\"right\">\n  \t\t\t\t\t\t\t\t<input type=\"button\" class=\"formStylebuttonAct\" id=\"editConfig\" name=\"editConfig\" value=\"View/Edit Configuration\" onclick=\"window.location.href='mailServerConfig.do?layerView=true';\" />\n  \t\t\t\t\t\t\t</td>\n  \t\t\t\t\t\t</tr>\n  \t\t\t\t\t</table>\n  \t\t\t\t</td>\n  \t\t\t</tr>\n  \t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td class=\"fontBlackBold\" width=\"25%\">From</td>\n  \t\t\t\t<td><input name=\"fromEmailId\" id=\"fromEmailId\" type=\"text\" size=\"50\" value=\"");
              if (_jspx_meth_c_out_4(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\" readonly></td>\t\t\t\n  \t\t\t</tr>\n  \t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td class=\"fontBlackBold\">To</td>\n  \t\t\t\t<td><input name=\"toEmailId\" type=\"text\" size=\"50\" id=\"toEmailId\" value=\"");
              if (_jspx_meth_c_out_5(_jspx_th_html_form_0, _jspx_page_context))
                return;
              out.write("\" title=\"Use ',' for multiple address\"></td>\n  \t\t\t</tr>\n  \t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td class=\"fontBlackBold\">Subject</td>\n  \t\t\t\t<td><input name=\"subject\" type=\"text\" size=\"50\" value=\"");
              if (_jspx_meth_c_out_6(_jspx_th_html_form_0, _jspx_page_context))
                return;
              // This older textarea sits inside an HTML comment, so the browser ignores it.
              // Because mailContent is escaped, a "-->" in the text becomes "--&gt;" and cannot
              // end the comment early.
              out.write("\"></td>\n  \t\t\t</tr>\n  \t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td class=\"fontBlackBold\">Attachment</td>\n  \t\t\t\t<td class=\"fontBlackBold\">\n  \t\t\t\t\t<table>\n\t\t    \t\t\t<tr>\t\t    \t\t\t\n\t\t    \t\t\t\t<td>\n\t\t    \t\t\t\t\t<input type=\"radio\" name=\"exportType\" value=\"pdf\" onclick=\"changeExportType(this)\" checked> PDF \n\t\t\t\t\t\t\t\t<input type=\"radio\" name=\"exportType\" value=\"xls\" onclick=\"changeExportType(this)\"> XLS \n\t\t\t\t\t\t\t\t<input type=\"radio\" name=\"exportType\" value=\"html\" onclick=\"changeExportType(this)\"> HTML\n\t\t    \t\t\t\t</td>\n\t\t    \t\t\t\t<td>\n\t\t    \t\t\t\t\t<div id=\"attachedFileDiv\"></div>\n\t\t\t\t\t\t\t</td>\n\t\t    \t\t\t</tr>\n\t\t    \t\t</table>\n  \t\t\t\t</td>\n  \t\t\t</tr>\n  \t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td class=\"fontBlackBold\">Message</td>  \t\t\n  \t\t\t\t<td>\n  \t\t\t\t\t<!-- <textarea name=\"message\" id=\"message\" cols=\"55\" rows=\"10\" wrap=physical class=\"formStyle\" style=\"width: 60%\" value=\"");
              out.print(mailContent);
              out.write("\">");
              out.print(mailContent);
              // This is the textarea the browser actually shows in the layer layout, with a fixed
              // width of 415px instead of a percentage.
              out.write("</textarea> -->\n  \t\t\t\t\t<textarea name=\"message\" id=\"message\" wrap=physical class=\"formStyle\" style=\"width:415px\" value=\"");
              out.print(mailContent);
              out.write("\">");
              out.print(mailContent);
              // In the layer layout the Close button skips mysubmit, so the server receives no
              // submit. Only the parent window's closeMailWindow runs.
              out.write("</textarea>\n  \t\t\t\t</td>\t\t\n  \t\t\t</tr>\n  \t\t\t\n  \t\t\t<tr><td colspan=\"2\"></td></tr>\n\t\t\t<tr><td colspan=\"2\"></td></tr>\n\t\t\t<tr><td colspan=\"2\"></td></tr>\n  \t\t\t\n  \t\t\t<tr>\n  \t\t\t\t<td colspan=\"2\" align=\"center\">\n  \t\t\t\t\t<input type=\"button\" name=\"submitAction\" id=\"submitAction\" value=\"Send\" class=\"formStylebuttonAct\" onclick=\"mysubmit(this);\" />\n  \t\t\t\t\t<input type=\"button\" name=\"submitAction\" id=\"submitAction\" value=\"Close\" class=\"formStylebuttonAct\" onClick=\"javascript:parent.closeMailWindow(true);\" />\n  \t\t\t\t</td>\n  \t\t\t</tr>  \t\t\t\n  \t\t</table>\n  \t");
            }
            else {
              // The configuration link here adds layerView=true, unlike the link in the standalone
              // branch.
              out.write("\n\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t<tr>\n\t\t\t<td colspan=\"3\"><font color=\"#14263E\">Mail server not yet configured. Please click\n\t\t\t   <span style=\"cursor: pointer\" onClick=\"window.location.href='mailServerConfig.do?layerView=true';\"><font color=\"red\">here</font></span> to configure.</font>\n\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t");
            }
            out.write('\n');
            out.write(' ');
            out.write(' ');
          }
          out.write("\n  \n");
          // With the usual form tag, doAfterBody does not ask for EVAL_BODY_AGAIN, so the loop
          // exits after one pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is returned to its pool before the early return, so the pool gets
      // it back on both paths.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        return;
      }
      // The handler goes back to the pool only after doEndTag. Any use of it after reuse would
      // share state with a later request.
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write('\n');
      out.write('\n');

// displayAttachedFileName writes into attachedFileDiv, which exists only when hostAvailable is
// true. The label is skipped when layerViewClose is set, because the parent is closing the layer.
if(!layerViewClose && hostAvailable){

      out.write("\n\t<script type='text/javascript'>\n\t\t// generateReportFile();\n\t\tdisplayAttachedFileName('");
      // Both values go into single-quoted JavaScript literals, so each one passes through
      // escapeJs. With the defaults the call becomes displayAttachedFileName('Report', 'pdf', '').
      out.print(escapeJs(exportedFileName));
      out.write("', '");
      out.print(escapeJs(exportedFileType));
      out.write("', '');\n\t</script>\n");

}

      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is not treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Buffered partial output is discarded so the error page does not start in the middle of
        // this form. Output that autoflush has already sent cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Forwards the throwable to the error page set in getPageContext. If the page context was
        // never created, the throwable is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always handed back to the factory once it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each tag helper returns true when the tag asks to skip the rest of the page.
  private boolean _jspx_meth_html_rewrite_0(PageContext _jspx_page_context)
          throws Throwable {
    // The handler is borrowed from the shared rewrite pool. RewriteTag writes the URL for the
    // page's context-relative path with the web application's context path in front, straight into
    // the current href attribute.
    RewriteTag _jspx_th_html_rewrite_0 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_0.setParent(null);
    _jspx_th_html_rewrite_0.setPage("/css/ajax.css");
    // The result of doStartTag is ignored because this tag has no body to evaluate.
    _jspx_th_html_rewrite_0.doStartTag();
    // Each helper checks for SKIP_PAGE and returns the handler to the pool on both branches, so no
    // borrowed handler is left out of its pool.
    if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_0);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_1(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_1 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_1.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_1.setParent(null);
    // This is the calendar theme stylesheet. The page also links it a second time later with a
    // plain relative path.
    _jspx_th_html_rewrite_1.setPage("/css/aqua/calendar-blue.css");
    _jspx_th_html_rewrite_1.doStartTag();
    if (_jspx_th_html_rewrite_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_1);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_1);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_2(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_2 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_2.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_2.setParent(null);
    // Prototype supplies the $() lookup that the page's scripts use for toEmailId, mailProcessing
    // and attachedFileDiv.
    _jspx_th_html_rewrite_2.setPage("/js/prototype.js");
    _jspx_th_html_rewrite_2.doStartTag();
    if (_jspx_th_html_rewrite_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_2);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_2);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_3(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_3 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_3.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_3.setParent(null);
    // This loads the AJAX tag script together with prototype. Both are guarded by the same request
    // marker in _jspService.
    _jspx_th_html_rewrite_3.setPage("/js/ajaxtags-1.1.js");
    _jspx_th_html_rewrite_3.doStartTag();
    if (_jspx_th_html_rewrite_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_3);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_3);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_4(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_4 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_4.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_4.setParent(null);
    // This helper and the next two always run, unlike the two AJAX helpers before them, which are
    // guarded by the request marker.
    _jspx_th_html_rewrite_4.setPage("/js/commonutil.js");
    _jspx_th_html_rewrite_4.doStartTag();
    if (_jspx_th_html_rewrite_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_4);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_4);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_5(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_5 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_5.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_5.setParent(null);
    // The path is written into the second unguarded script tag.
    _jspx_th_html_rewrite_5.setPage("/js/ajaxtree.js");
    _jspx_th_html_rewrite_5.doStartTag();
    if (_jspx_th_html_rewrite_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_5);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_5);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_6(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_6 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_6.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_6.setParent(null);
    // The path is written into the third unguarded script tag.
    _jspx_th_html_rewrite_6.setPage("/js/popup.js");
    _jspx_th_html_rewrite_6.doStartTag();
    if (_jspx_th_html_rewrite_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_6);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_6);
    return false;
  }

  private boolean _jspx_meth_html_rewrite_7(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag _jspx_th_html_rewrite_7 = (RewriteTag) _jspx_tagPool_html_rewrite_page.get(RewriteTag.class);
    _jspx_th_html_rewrite_7.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_7.setParent(null);
    // The main stylesheet link is written after every script include and before the page's inline
    // styles.
    _jspx_th_html_rewrite_7.setPage("/css/aqua/style.css");
    _jspx_th_html_rewrite_7.doStartTag();
    if (_jspx_th_html_rewrite_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_7);
      return true;
    }
    _jspx_tagPool_html_rewrite_page.reuse(_jspx_th_html_rewrite_7);
    return false;
  }

  private boolean _jspx_meth_logic_present_0(PageContext _jspx_page_context)
          throws Throwable {
    // The writer is read from the page context rather than passed in, so it is whatever writer is
    // current when this helper runs.
    JspWriter out = _jspx_page_context.getOut();
    PresentTag _jspx_th_logic_present_0 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_0.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_0.setParent(null);
    // With only a name set, PresentTag looks for an attribute with that name in the page, request,
    // session and application scopes, and evaluates its body when one is found.
    _jspx_th_logic_present_0.setName("sent");
    // SKIP_BODY means no "sent" attribute was found, so nothing is written.
    int _jspx_eval_logic_present_0 = _jspx_th_logic_present_0.doStartTag();
    if (_jspx_eval_logic_present_0 != Tag.SKIP_BODY) {
      do {
        // The script alerts success and closes the window. It runs in the browser before the rest
        // of the page is drawn.
        out.write("\n\t<script>\n    \talert('Report has been sent successfully');    \n    \twindow.close();\n    </script>\n");
        int evalDoAfterBody = _jspx_th_logic_present_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
      return true;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_0);
    return false;
  }

  private boolean _jspx_meth_logic_present_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    PresentTag _jspx_th_logic_present_1 = (PresentTag) _jspx_tagPool_logic_present_name.get(PresentTag.class);
    _jspx_th_logic_present_1.setPageContext(_jspx_page_context);
    _jspx_th_logic_present_1.setParent(null);
    // This is the same presence check for "layerViewClose". It is independent of the request
    // attribute that _jspService parses with Boolean.valueOf.
    _jspx_th_logic_present_1.setName("layerViewClose");
    int _jspx_eval_logic_present_1 = _jspx_th_logic_present_1.doStartTag();
    if (_jspx_eval_logic_present_1 != Tag.SKIP_BODY) {
      do {
        // Asks the embedding window to close the layer. The argument true is passed through as
        // given.
        out.write("\n\t<script>\n    \tparent.closeMailWindow(true);\n    </script>\n");
        int evalDoAfterBody = _jspx_th_logic_present_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_logic_present_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
      return true;
    }
    _jspx_tagPool_logic_present_name.reuse(_jspx_th_logic_present_1);
    return false;
  }

  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    // The hidden handlers share one pool, because every hidden field here sets only the property
    // attribute.
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    // The parent is the enclosing form tag, cast to Tag, so that HiddenTag can reach the form and
    // its bean.
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    // The browser-side scripts set this field to 'Send' or to another button's label before they
    // submit the form.
    _jspx_th_html_hidden_0.setProperty("submitButton");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    // Posts the report name back from the form bean.
    _jspx_th_html_hidden_1.setProperty("reportName");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
    // Posts the report id back from the form bean.
    _jspx_th_html_hidden_2.setProperty("reportId");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_2);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag _jspx_th_html_hidden_3 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((Tag) _jspx_th_html_form_0);
    // Posts the mail server name back. In the layer layout the same value is also shown as text.
    _jspx_th_html_hidden_3.setProperty("mailServerName");
    _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_3);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  private boolean _jspx_meth_html_hidden_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag _jspx_th_html_hidden_4 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_4.setParent((Tag) _jspx_th_html_form_0);
    // This hidden field has the same name as the read-only fromEmailId text input, so a submit
    // carries two values under that name.
    _jspx_th_html_hidden_4.setProperty("fromEmailId");
    _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_4);
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_4);
    return false;
  }

  private boolean _jspx_meth_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    // MessageTag is used without attributes, so its output depends only on its own code and the
    // page context it receives.
    MessageTag _jspx_th_message_0 = (MessageTag) _jspx_tagPool_message_nobody.get(MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    _jspx_th_message_0.setParent((Tag) _jspx_th_html_form_0);
    // The result of doStartTag is ignored. With no body, only doEndTag decides whether the page
    // goes on.
    _jspx_th_message_0.doStartTag();
    if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_message_nobody.reuse(_jspx_th_message_0);
      return true;
    }
    _jspx_tagPool_message_nobody.reuse(_jspx_th_message_0);
    return false;
  }

  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    // Each c:out helper sets only the value attribute, so all seven share this one pool.
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_html_form_0);
    // The value is an expression that is evaluated when the tag runs, not a literal. A missing
    // bean or property prints nothing.
    _jspx_th_c_out_0.setValue("${emailConfigForm.fromEmailId}");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_html_form_0);
    // Fills the To field from the bean. The browser-side check allows one '@', so it rejects
    // several addresses joined by commas even though the page text suggests using commas.
    _jspx_th_c_out_1.setValue("${emailConfigForm.toEmailId}");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_html_form_0);
    // Fills the Subject field. The value is escaped by c:out before it goes into the value
    // attribute.
    _jspx_th_c_out_2.setValue("${emailConfigForm.subject}");
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  private boolean _jspx_meth_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    MessageTag _jspx_th_message_1 = (MessageTag) _jspx_tagPool_message_nobody.get(MessageTag.class);
    _jspx_th_message_1.setPageContext(_jspx_page_context);
    _jspx_th_message_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_message_1.doStartTag();
    if (_jspx_th_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_message_nobody.reuse(_jspx_th_message_1);
      return true;
    }
    _jspx_tagPool_message_nobody.reuse(_jspx_th_message_1);
    return false;
  }

  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_html_form_0);
    // Read only by the layer layout, where it is shown in bold next to the configuration button.
    _jspx_th_c_out_3.setValue("${emailConfigForm.mailServerName}");
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_html_form_0);
    // This reads the same bean property as the standalone From field, but for the layer layout.
    _jspx_th_c_out_4.setValue("${emailConfigForm.fromEmailId}");
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_out_5.setValue("${emailConfigForm.toEmailId}");
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_html_form_0);
    // This reads the same subject property for the layer layout's Subject input.
    _jspx_th_c_out_6.setValue("${emailConfigForm.subject}");
    _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Encodes the five HTML-significant characters, so the result can go inside a double- or
   * single-quoted attribute or element text. For example a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. Each character is handled once, so an existing "&amp;" is encoded again to
   * "&amp;amp;". A null argument throws NullPointerException. The buffer starts at the input
   * length and grows as escapes are appended.
   */
  private static String escapeHtml(String s) {
    // The initial capacity is the input length, which is enough when nothing needs escaping. The
    // buffer grows when an escape such as "&amp;" adds characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String escapeJs(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // For example, a\b becomes a\\b, and it's becomes it\'s.
      if (c == '\\' || c == '\'' || c == '"') {
        sb.append('\\').append(c);
      } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
        // toHexString gives lowercase digits without padding, one to four of them for a char. A
        // tab (0x9) gives "9", and '<' gives "3c".
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++) {
          sb.append('0');
        }
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
