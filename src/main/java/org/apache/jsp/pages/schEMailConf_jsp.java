/*
 * Renders a scheduled email configuration page: a form with from, Cc and Bcc address fields, a
 * subject, a status drop-down and a mail content text area, plus browser script that checks the
 * fields before the form is submitted. _jspInit creates one tag handler pool per tag class.
 * _jspService borrows handlers from those pools in the order the page is written and gives each
 * one back. _jspDestroy releases the pools, so init must run before any request and destroy after
 * the last one. Request attributes serve as include-once markers for script files, and present
 * beans named "success" and "warnmsg" add a save confirmation or a warning banner.
 */
package org.apache.jsp.pages;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

public final class schEMailConf_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the path of the included fragment this page depends on; getDependants hands this list to
   * the container so it can track the fragment as a source of this page.
   */
  private static java.util.List _jspx_dependants;
  static {
    _jspx_dependants = new java.util.ArrayList(1);
    _jspx_dependants.add("/pages/jspf/common_include.jspf");
  }

  /**
   * One pool per tag class; a handler is taken with get, configured, run through doStartTag and
   * doEndTag, then handed back with reuse, and it must not be touched after reuse because another
   * use may already hold it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_rewrite;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_present;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Fills every pool from the servlet config; the pool fields stay null until this runs, so
   * _jspService depends on it having run first.
   */
  public void _jspInit() {
    _jspx_tagPool_rewrite = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_present = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_options = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each of the six pools; after this call the pools should not be
   * used by any request.
   */
  public void _jspDestroy() {
    _jspx_tagPool_rewrite.release();
    _jspx_tagPool_present.release();
    _jspx_tagPool_html_form.release();
    _jspx_tagPool_c_out_value.release();
    _jspx_tagPool_html_select.release();
    _jspx_tagPool_html_options.release();
  }

  /**
   * Writes the page top to bottom: stylesheet and script links, the success and warning blocks,
   * the inline script, then the form. Whenever a tag's doEndTag returns SKIP_PAGE, the method
   * hands that handler back and returns at once, leaving the rest unwritten; the finally block
   * still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      // The arguments name the error page used by handlePageException, ask for a session, set an
      // 8192-character output buffer and turn on autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/common/pages/errorpage.jsp", true, 8192, true);
      out = pageContext.getOut();
      // Keeps the top-level writer, because out is swapped for a body buffer while the status
      // select runs; the catch block restores out from here before clearing output.
      _jspx_out = out;


      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      out.write("\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_0 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      // A parent of null marks this as a top-level tag. The rewrite tag writes the given
      // context-relative path as a full URL, so the link still works when the application is not
      // deployed at the server root.
      _jspx_th_rewrite_page_0.setPageContext(pageContext);
      _jspx_th_rewrite_page_0.setParent(null);
      _jspx_th_rewrite_page_0.setPage("/css/ajax.css");
      _jspx_th_rewrite_page_0.doStartTag();
      // On SKIP_PAGE the handler goes back to the pool before returning, so the pool does not lose
      // it; the same pattern repeats for each tag below.
      if (_jspx_th_rewrite_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_0);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_0);
      out.write("\" />\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_1 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_1.setPageContext(pageContext);
      _jspx_th_rewrite_page_1.setParent(null);
      _jspx_th_rewrite_page_1.setPage("/css/aqua/calendar-blue.css");
      _jspx_th_rewrite_page_1.doStartTag();
      if (_jspx_th_rewrite_page_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_1);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_1);
      out.write("\" />\n");

  // Include-once guard: prototype.js and ajaxtags-1.1.js are written only if nothing earlier in
  // the same request set this attribute. For example, if a page that includes this one already
  // wrote them, both script tags are skipped here.
  if (request.getAttribute("hq_ajaxtags.js") == null) {

      out.write("\n  <script type=\"text/javascript\" src=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_2 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_2.setPageContext(pageContext);
      _jspx_th_rewrite_page_2.setParent(null);
      _jspx_th_rewrite_page_2.setPage("/js/prototype.js");
      _jspx_th_rewrite_page_2.doStartTag();
      if (_jspx_th_rewrite_page_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_2);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_2);
      out.write("\"></script>\n  <script type=\"text/javascript\" src=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_3 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_3.setPageContext(pageContext);
      _jspx_th_rewrite_page_3.setParent(null);
      _jspx_th_rewrite_page_3.setPage("/js/ajaxtags-1.1.js");
      _jspx_th_rewrite_page_3.doStartTag();
      if (_jspx_th_rewrite_page_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_3);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_3);
      out.write("\"></script>\n");
      // The marker is set only after both script tags are written, so any later fragment in the
      // same request that checks it skips them.
      request.setAttribute("hq_ajaxtags.js", "1");

      out.write('\n');
    }

      out.write("\n  <script language=\"javascript\" src=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_4 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_4.setPageContext(pageContext);
      _jspx_th_rewrite_page_4.setParent(null);
      _jspx_th_rewrite_page_4.setPage("/js/commonutil.js");
      _jspx_th_rewrite_page_4.doStartTag();
      if (_jspx_th_rewrite_page_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_4);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_4);
      out.write("\"></script>\n  <script language=\"javascript\" src=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_5 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_5.setPageContext(pageContext);
      _jspx_th_rewrite_page_5.setParent(null);
      _jspx_th_rewrite_page_5.setPage("/js/ajaxtree.js");
      _jspx_th_rewrite_page_5.doStartTag();
      if (_jspx_th_rewrite_page_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_5);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_5);
      out.write("\"></script>\n   <script language=\"javascript\" src=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_6 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_6.setPageContext(pageContext);
      _jspx_th_rewrite_page_6.setParent(null);
      _jspx_th_rewrite_page_6.setPage("/js/popup.js");
      _jspx_th_rewrite_page_6.doStartTag();
      if (_jspx_th_rewrite_page_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_6);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_6);
      out.write("\"></script>\n");

  // A second include-once guard for the three calendar scripts; their src paths are written as
  // plain relative paths without the rewrite tag.
  if (request.getAttribute("hq_calendar.js") == null) {

      out.write("\n<script language=\"javascript\" src=\"js/calendar.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-en.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-setup.js\"></script>\n");

  	 request.setAttribute("hq_calendar.js", "1");
      out.write('\n');
   }

      out.write("\n\n<link href=\"");
      //  rewrite:page
      org.apache.struts.taglib.html.RewriteTag _jspx_th_rewrite_page_7 = (org.apache.struts.taglib.html.RewriteTag) _jspx_tagPool_rewrite.get(org.apache.struts.taglib.html.RewriteTag.class);
      _jspx_th_rewrite_page_7.setPageContext(pageContext);
      _jspx_th_rewrite_page_7.setParent(null);
      _jspx_th_rewrite_page_7.setPage("/css/aqua/style.css");
      _jspx_th_rewrite_page_7.doStartTag();
      if (_jspx_th_rewrite_page_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_7);
        return;
      }
      _jspx_tagPool_rewrite.reuse(_jspx_th_rewrite_page_7);
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\n");

      out.write('\n');
      out.write("\n\n\n\n\n\n");
      // Writes the success script when a bean named "success" is present; a true result means a
      // tag asked to skip the rest of the page.
      if (_jspx_meth_present_0(pageContext))
        return;
      out.write("\n\n");
      // The request is passed along because the warning block prints the "warnmsg" request
      // attribute directly.
      if (_jspx_meth_present_1(pageContext, request))
        return;
      // Browser script. globalCursorPos holds the caret offset in the mail content box, updated on
      // every click and keyup through setCursorPos. getCursorPos uses selectionStart where the
      // browser has it, falls back to a text range walk, and yields 0 otherwise.
      // validateSingleEmailId rejects any value holding a comma and then tests it against the
      // address pattern.
      out.write("\n\n\n<body>\n\n<script type=\"text/javascript\">\n\nvar globalCursorPos = 0 ; // global variabe to keep track of where the cursor was\n\nfunction setCursorPos(obj) {\n\n    globalCursorPos = getCursorPos(obj);\n}\n\nfunction getCursorPos(el) {\n\n    var r=0;\n\n    if(typeof el.selectionStart != \"undefined\"){\n\n        r=el.selectionStart;\n        return r;\n    }else if(typeof document.selection != \"undefined\" && typeof el.createTextRange != \"undefined\") {\n\n        var i=el.value.length+1;\n        if (el.createTextRange){\n        theCaret = document.selection.createRange().duplicate();\n        while (theCaret.parentElement()==el&& theCaret.move(\"character\",1)==1) --i;\n        }\n        return (i==el.value.length+1?-1:i);\n\n    }else return 0;\n\n}\n\nfunction validateSingleEmailId(mailId, allowNull) {\n    var mailTestRegExp = new RegExp('^[a-z0-9,!#\\\\$%&\\'\\\\*\\\\+/=\\\\?\\\\^_`\\\\{\\\\|}~-]+(\\\\.[a-z0-9,!#\\\\$%&\\'\\\\*\\\\+/=\\\\?\\\\^_`\\\\{\\\\|}~-]+)*@[a-z0-9-]+(\\\\.[a-z0-9-]+)*\\\\.([a-z]{2,})$');\n      if (mailId.indexOf(',') !== -1) {\n        return false;\n");
      out.write("      }\n      if (allowNull && (!mailId && mailId.trim() === '')) {\n        return true;\n      } else if (!allowNull && (!mailId && mailId.trim() === '')) {\n        return false;\n      }\n      if (mailTestRegExp.test(mailId)) {\n        return true;\n      } else {\n        return false;\n      }\n }\n  function validateMultipleEmailIds(value, allowNull) {\n     if (allowNull && (!value && value.trim() === '')) {\n       return true;\n     } else if (!allowNull && (!value && value.trim() === '')) {\n       return false;\n     }\n     var splittedIds = value.split(',');\n     var returnValue = true;\n     for (var i=0; i<splittedIds.length; i++) {\n       if (!validateSingleEmailId(splittedIds[i].trim(), allowNull)) {\n         returnValue = false;\n         break;\n       }\n     }\n     return returnValue;\n   }\n\nfunction validateFromEmailId() {\n    if(validateSingleEmailId($('fromEid').value, false)){\n        return true;\n    } else {\n        document.getElementById(\"fromEid\").focus();\n        alert(\"Invalid from email id...\");\n");
      // onsave_changes checks from, then Cc, then Bcc. Each failing check focuses its field and
      // shows an alert, and the && chain stops at the first failure. Subject and content must then
      // be non-blank after trim before the form named SchEMailConfForm is submitted.
      out.write("        return false;\n    }\n}\n\nfunction validateCCEmailId() {\n    if(validateMultipleEmailIds($('ccEid').value, true)){\n        return true;\n    } else {\n        document.getElementById(\"ccEid\").focus();\n        alert(\"Invalid CC email id...\");\n        return false;\n    }\n}\n\nfunction validateBCCEmailId() {\n    if(validateMultipleEmailIds($('bccEid').value, true)){\n        return true;\n    } else {\n        document.getElementById(\"bccEid\").focus();\n        alert(\"Invalid BCC email id...\");\n        return false;\n    }\n}\n\nfunction onsave_changes() {\n    if (validateFromEmailId() && validateCCEmailId() && validateBCCEmailId()) {\n        var mail_Content=$('mail_Content').value;\n        var subject=$('subject').value;\n        if(trim(subject)==\"\"){\n            alert(\"Please fill the mandatory field: Subject\");\n            document.getElementById(\"subject\").focus();\n            return false;\n        }\n        if(trim(mail_Content)==\"\"){\n            alert(\"Please fill the mandatory field: Mail Content\");\n            document.getElementById(\"mail_Content\").focus();\n");
      // appendIdsmail joins the text of every selected, non-empty option in the first element
      // named keysId, each wrapped in double braces. It inserts the result into the mail content
      // at the saved caret offset. For example, with "name" and "date" selected and the caret at 5
      // in "Dear ,", the content becomes "Dear {{name}}{{date}},".
      out.write("            return false;\n        }\n        document.getElementsByName('SchEMailConfForm')[0].submit();\n    }\n}\n\n\nfunction appendIdsmail() {\n\n\tvar obj=document.getElementsByName(\"keysId\")[0];\n\n\tif(obj.value=='') {\n\n\t alert(\"please select any keys from the list\"); return false;\n\n    }\n\tvar tot=obj.length;\n\tvar str='';\t\n\tvar totkeysize = 0;\n\t\n\n\tfor(lc=0;lc<tot;lc++) {\n\n\t\ttmp=obj.options[lc];\n\n\t  if(tmp.selected==true && tmp.text!=\"\") {\n\n            totkeysize += parseInt(tmp.value);\n            str+='{{'+tmp.text+'}}';\n\t    }\n\n\t}\n\n\tvar content_obj=document.getElementsByName('mail_Content')[0];\n\tvar content=content_obj.value;\n\tvar before_cursor=content.substring(0,globalCursorPos);\n\tvar after_cursor=content.substring(globalCursorPos,content.length);\n\t content_obj.value=before_cursor+str+after_cursor;\n}\n\n\n\n</script>\n");

// A missing "mail_Content" request attribute becomes an empty string, so the replace calls that
// escape it further down never run on null and the text area simply starts empty.
String mailContent=(String)request.getAttribute("mail_Content");
if(mailContent==null)
{
	mailContent="";
}

      out.write("\n");
      out.write("\n");
      out.write("\n");
      //  html:form
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("schEMailConf");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // The hidden isSubmit field is sent with every post of this form.
          out.write("\n\n<input type=\"hidden\" name=\"isSubmit\" value=\"true\" />\n<table width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top:30px;\">\n    <tr align=\"left\">\n    <td class=\"boxContent body-text\" style=\"border:0px;\">\n\n    <table class=\"mar\" width=\"70%\" style=\"border:1px solid #444;\" align=\"center\"  border=\"0\" cellspacing=\"0\" cellpadding=\"4\">\n\t<tbody>\n\t\t<tr style=\"background-color:#d1f0FF;\">\n\t\t\t<td colspan=\"4\" align=\"left\">\n\t\t\t\t<h3><font color=\"#33678E\">&nbsp;&nbsp;&nbsp;Scheduled Email Configuration</font></h3>\n\t\t\t</td>\n\t\t</tr>\n\t\t\n\t\t<tr><td colspan=\"4\"><br></td></tr>\n\t\t\n        <tr>\n        \t<td width=\"10%\"></td>\n            <td  align=\"left\" style=\"width:35%\" nowrap class=\"smsyellowblueborder\">From Email Id<font style=\"color:red;font-size:13px\">*</font></td>\n            <td>:</td>\n            <td class=\"smsyellowblueborder\" align=\"left\"><input type=text name=\"fromEid\" id=\"fromEid\" size=\"30\" value=\"");
          //  c:out
          org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
          _jspx_th_c_out_0.setPageContext(pageContext);
          // Each nested tag gets the form tag as its parent so it can find the enclosing form.
          _jspx_th_c_out_0.setParent(_jspx_th_html_form_0);
          // c:out evaluates the expression against the form bean and escapes XML characters by
          // default, so a stored address containing a quote cannot break out of the value
          // attribute.
          _jspx_th_c_out_0.setValue("${SchEMailConfForm.fromEid}");
          _jspx_th_c_out_0.doStartTag();
          if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
            return;
          }
          _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
          out.write("\" class=\"formStyleTextareamail\"></td>             \n        </tr>\n        \n        <tr><td colspan=\"4\"></td></tr>\n\n        <tr class=\"smsyellowblueborder\" >\n            <td width=\"10%\"></td>\n            <td  align=\"left\" style=\"width:35%\" nowrap class=\"smsyellowblueborder\">Cc Email Id</td>\n            <td>:</td>\n            <td class=\"smsyellowblueborder\" align=\"left\"><input type=text name=\"ccEid\" id=\"ccEid\"  size=\"30\" value=\"");
          //  c:out
          org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
          _jspx_th_c_out_1.setPageContext(pageContext);
          _jspx_th_c_out_1.setParent(_jspx_th_html_form_0);
          _jspx_th_c_out_1.setValue("${SchEMailConfForm.ccEid}");
          _jspx_th_c_out_1.doStartTag();
          if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
            return;
          }
          _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
          out.write("\" class=\"formStyleTextareamail\"></td>             \n        </tr>\n\n        <tr><td colspan=\"4\"></td></tr>\n\n        <tr class=\"smsyellowblueborder\" >\n        \t<td width=\"10%\"></td>\n            <td  align=\"left\" style=\"width:35%\" nowrap class=\"smsyellowblueborder\"> Bcc Email Id</td>\n            <td>:</td>\n            <td class=\"smsyellowblueborder\" align=\"left\"><input type=text name=\"bccEid\" id=\"bccEid\"  size=\"30\" value=\"");
          //  c:out
          org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
          _jspx_th_c_out_2.setPageContext(pageContext);
          _jspx_th_c_out_2.setParent(_jspx_th_html_form_0);
          _jspx_th_c_out_2.setValue("${SchEMailConfForm.bccEid}");
          _jspx_th_c_out_2.doStartTag();
          if (_jspx_th_c_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
            return;
          }
          _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
          out.write("\" class=\"formStyleTextareamail\"></td>             \n        </tr>\n\n        <tr><td colspan=\"4\"></td></tr>\n\n        <tr class=\"smsyellowblueborder\" >\n            <td  width=\"10%\"></td>\n            <td  align=\"left\" style=\"width:35%\" nowrap class=\"smsyellowblueborder\">Subject<font style=\"color:red;font-size:13px\">*</font></td>\n            <td>:</td>\n            <td class=\"smsyellowblueborder\" align=\"left\"><input type=text name=\"subject\" id=\"subject\"  size=\"30\" value=\"");
          //  c:out
          org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
          _jspx_th_c_out_3.setPageContext(pageContext);
          _jspx_th_c_out_3.setParent(_jspx_th_html_form_0);
          _jspx_th_c_out_3.setValue("${SchEMailConfForm.subject}");
          _jspx_th_c_out_3.doStartTag();
          if (_jspx_th_c_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
            return;
          }
          _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
          out.write("\" class=\"formStyleTextareamail\"></td>             \n        </tr>\n\n        <tr><td colspan=\"4\"></td></tr>\n\n        <tr>\n            <td width=\"10%\"></td>\n            <td class=\"smsyellowblueborder\" style=\"width:35%\" align=\"left\" nowrap=\"nowrap\">Status</td>\n            <td>:</td>\n            <td class=\"smsyellowblueborder\" align=\"left\">\n                ");
          //  html:select
          org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select.get(org.apache.struts.taglib.html.SelectTag.class);
          _jspx_th_html_select_0.setPageContext(pageContext);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setStyleClass("formStyleTextSONB1");
          _jspx_th_html_select_0.setProperty("statusId");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // When doStartTag asks for a buffered body, out is swapped for a body content buffer
            // that the select tag reads. The matching popBody below runs under the same condition,
            // and skipping it would leave the rest of the page going into that buffer.
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_html_select_0.setBodyContent((BodyContent) out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\n                ");
              //  html:options
              org.apache.struts.taglib.html.OptionsCollectionTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsCollectionTag) _jspx_tagPool_html_options.get(org.apache.struts.taglib.html.OptionsCollectionTag.class);
              _jspx_th_html_options_0.setPageContext(pageContext);
              _jspx_th_html_options_0.setParent(_jspx_th_html_select_0);
              _jspx_th_html_options_0.setStyleClass("formStyleTextNB1");
              _jspx_th_html_options_0.setProperty("statusList");
              _jspx_th_html_options_0.doStartTag();
              if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_html_options.reuse(_jspx_th_html_options_0);
                return;
              }
              _jspx_tagPool_html_options.reuse(_jspx_th_html_options_0);
              out.write("\n                ");
              // The select body is written again only while doAfterBody returns EVAL_BODY_AGAIN;
              // otherwise the loop ends after one pass.
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores out to the enclosing writer, so the closing cells and the text area are
            // written to the page and not into the select's buffer.
            if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_html_select.reuse(_jspx_th_html_select_0);
            return;
          }
          _jspx_tagPool_html_select.reuse(_jspx_th_html_select_0);
          out.write("\n            </td>\n        </tr>\n\n        <tr><td colspan=\"4\"></td></tr>\n\t\n\t\t<tr>\n\t\t\t<td  width=\"10%\"></td>\n\t\t\t<td colspan=\"3\" class=\"smsyellowblueborder\" align=\"left\" nowrap=\"nowrap\">Mail Content:<font style=\"color:red;font-size:13px\">*</font><br/><br>\n\t\t\t\t<textarea class=\"formStyleTextareamail\" id=\"mail_Content\" name=\"mail_Content\" cols=\"71\" rows=\"8\"\n \t\t\t\tonclick=\"javascript:setCursorPos(this);\"onkeyup=\"javascript:setCursorPos(this);\">");
          // escaped so the content cannot close the textarea or inject markup
          out.print(mailContent.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
          // The Save control is a plain button, not a submit input, so the form is posted only
          // through onsave_changes once its checks pass.
          out.write("\n\t\t\t\t</textarea><br/>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr><td colspan=\"1\"></td></tr>\n\n\t\t<tr>\n\t\t<td></td>\n\t\t\t<td colspan=\"3\">\n     \t\t\t<input type=\"button\" name=\"submitAction\" id=\"submitAction\" value=\"Save\" class=\"formStylebuttonSms\" onclick=\"onsave_changes();\"/>\n     \t\t\t<!--<input type=\"reset\" name=\"resetAction\" id=\"resetAction\" value=\"Reset\" class=\"formStylebuttonSms\" onclick=\"checkContentSize();\"/>-->\n\t\t\t</td>\n\t\t</tr>\n</tbody>\n</table>\n    </td>\n    </tr>\n</table>\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form.reuse(_jspx_th_html_form_0);
        return;
      }
      _jspx_tagPool_html_form.reuse(_jspx_th_html_form_0);
    } catch (Throwable t) {
      // SkipPageException is a deliberate stop and needs no handling. For any other Throwable,
      // buffered partial output is discarded so the error page does not start mid-form; an
      // unbuffered writer has nothing to clear.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes a script that alerts the user, reloads the window that opened this one and closes this
   * window, but only when a bean named "success" is present. The result is true only when doEndTag
   * returns SKIP_PAGE, which tells the caller to stop writing.
   */
  private boolean _jspx_meth_present_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_present_0 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_present.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_present_0.setPageContext(_jspx_page_context);
    _jspx_th_present_0.setParent(null);
    _jspx_th_present_0.setName("success");
    int _jspx_eval_present_0 = _jspx_th_present_0.doStartTag();
    if (_jspx_eval_present_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n    <script>\n    alert('Saved successfully');\n    window.opener.location.reload();\n    window.close();\n    </script>\n");
        int evalDoAfterBody = _jspx_th_present_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_present_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_present.reuse(_jspx_th_present_0);
      return true;
    }
    _jspx_tagPool_present.reuse(_jspx_th_present_0);
    return false;
  }

  /**
   * Writes a table of class errorMessage when a bean named "warnmsg" is present; the printed text
   * is read from the request attribute of that name, not from other scopes. Returns true only when
   * the tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_present_1(javax.servlet.jsp.PageContext _jspx_page_context, HttpServletRequest request)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  present
    org.apache.struts.taglib.logic.PresentTag _jspx_th_present_1 = (org.apache.struts.taglib.logic.PresentTag) _jspx_tagPool_present.get(org.apache.struts.taglib.logic.PresentTag.class);
    _jspx_th_present_1.setPageContext(_jspx_page_context);
    _jspx_th_present_1.setParent(null);
    _jspx_th_present_1.setName("warnmsg");
    // The body runs only if doStartTag does not return SKIP_BODY, which means the named bean was
    // found.
    int _jspx_eval_present_1 = _jspx_th_present_1.doStartTag();
    if (_jspx_eval_present_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n\t<table border=\"0\" class=\"errorMessage\" cellpadding=\"\" cellspacing=\"0\" width=\"100%\">\n        <tr>\n            <td>\n            \t");
        out.print( request.getAttribute( "warnmsg" ) );
        out.write("\n            </td>\n        </tr>\n    </table>\n");
        int evalDoAfterBody = _jspx_th_present_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The handler goes back to the pool on both paths before the result is returned.
    if (_jspx_th_present_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_present.reuse(_jspx_th_present_1);
      return true;
    }
    _jspx_tagPool_present.reuse(_jspx_th_present_1);
    return false;
  }
}
