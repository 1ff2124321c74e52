/*
 * Renders the report settings page: shared stylesheet and script links, a saved-confirmation alert
 * when one is due, browser scripts, and a Struts form posting to the reportsetting action with
 * entries-per-page and date-filter choices. _jspService writes the markup in order and hands each
 * Struts tag to a private helper that borrows a handler from one of four pools, which _jspInit
 * creates and _jspDestroy releases. A helper returns true when its tag asks to skip the rest of
 * the page, and _jspService then returns at once. Request attributes carry the saved format, row
 * count and picker date into hidden fields that the page scripts read on load.
 */
package org.apache.jsp.pages;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.taglib.logic.PresentTag;
import org.apache.struts.util.ResponseUtils;

public final class reportsetting_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the one included fragment this page depends on, reported through getDependants so the
   * JSP container can track it.
   */
  private static List _jspx_dependants;

  /**
   * One pool per tag and attribute set. A handler taken with get must go back through reuse after
   * doEndTag so a later request can use it.
   */
  private TagHandlerPool _jspx_tagPool_rewrite_page_nobody;
  private TagHandlerPool _jspx_tagPool_present_name;
  private TagHandlerPool _jspx_tagPool_form_action;
  private TagHandlerPool _jspx_tagPool_hidden_property_nobody;

  static {
    _jspx_dependants = new ArrayList(1);
    _jspx_dependants.add("/pages/jspf/common_include.jspf");
  }

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * The pools need the servlet config, so they are built here and not where the fields are
   * declared. This must run before any _jspService call.
   */
  public void _jspInit() {
    _jspx_tagPool_rewrite_page_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_present_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns every pooled handler. The pools must not be used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_rewrite_page_nobody.release();
    _jspx_tagPool_present_name.release();
    _jspx_tagPool_form_action.release();
    _jspx_tagPool_hidden_property_nobody.release();
  }

  /**
   * Writes the page top to bottom. Each tag helper sits between the literal text around it, so
   * output order is the call order. The page stops early whenever a helper reports SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments name the error page, ask for a session, set an 8192-byte buffer and turn on
      // autoflush. The buffer is what lets the catch block discard partial output before the error
      // page runs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/common/pages/errorpage.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write("\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      // The rewrite helper prints the resolved URL between the quote written before it and the one
      // written after it. A true result means the tag asked to skip the page, so nothing more is
      // written.
      if (rewriteAjaxCss(_jspx_page_context))
        return;
      out.write("\" />\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      if (rewriteCalendarCss(_jspx_page_context))
        return;
      out.write("\" />\n");

	// The first inclusion in a request writes the prototype and ajaxtags scripts and then sets
	// this attribute to "1". Any later inclusion in the same request finds it non-null and skips,
	// so the libraries load once.
	if (request.getAttribute("hq_ajaxtags.js") == null) {
	
      out.write("\n  <script type=\"text/javascript\" src=\"");
      if (rewritePrototypeJs(_jspx_page_context))
        return;
      out.write("\"></script>\n  <script type=\"text/javascript\" src=\"");
      if (rewriteAjaxTagsJs(_jspx_page_context))
        return;
      out.write("\"></script>\n");

		// The marker is set only inside the branch, after the script tags are written, so the
		// first inclusion is the one that emits them.
		request.setAttribute("hq_ajaxtags.js", "1");
		
      out.write('\n');

	}		
	
      out.write("\n  <script language=\"javascript\" src=\"");
      if (rewriteCommonUtilJs(_jspx_page_context))
        return;
      out.write("\"></script>\n  <script language=\"javascript\" src=\"");
      if (rewriteAjaxTreeJs(_jspx_page_context))
        return;
      out.write("\"></script>\n   <script language=\"javascript\" src=\"");
      if (rewritePopupJs(_jspx_page_context))
        return;
      out.write("\"></script>\n");

	// Same once-per-request guard as above, for the three calendar scripts, using its own marker
	// attribute.
	if (request.getAttribute("hq_calendar.js") == null) {
	
      out.write("\n<script language=\"javascript\" src=\"js/calendar.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-en.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-setup.js\"></script>\n");

		request.setAttribute("hq_calendar.js", "1");
		
      out.write('\n');

	}		
	
      out.write("\n\n<link href=\"");
      if (rewriteStyleCss(_jspx_page_context))
        return;
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\n");

	
      out.write('\n');
      out.write("\n\n\n\n<script language=\"JavaScript1.2\" src=\"js/calendar.js\"></script>\n<script language=\"JavaScript1.2\" src=\"js/calendar-en.js\"></script>\n<script language=\"JavaScript1.2\" src=\"js/calendar-setup.js\"></script>\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"css/aqua/calendar-blue.css\">\n\n\n\n");
      // Writes the saved alert only when something named sucessup is present. Otherwise this point
      // adds nothing.
      if (presentSavedMessage(_jspx_page_context))
        return;
      // mysubmit: for Custom, a dd/mm/yyyy picker value is rearranged to yyyy-mm-dd. Today is
      // built the same way with month and day zero-padded to two digits. Because both strings have
      // equal width, comparing them as text follows calendar order, and a from date after today is
      // refused. The button label is copied into the hidden submitButton field before the form is
      // posted.
      out.write("\n<script>\nfunction mysubmit(btn){\n\t\t\tif($('dateFilterFrom').value == \"Custom\"){\n\t\t\t\t\t/* var frmDate = $('fromdateval').value;\n\t\t\t\t\tvar from = Date.parse(frmDate);\n\t\t\t\t\tvar d = new Date();\n\t\t\t\t\tvar to = Date.parse(d);\n\t\t\t\t\tvar msPerDay = 24 * 60 * 60 * 1000;\n\t\t\t\t\tvar difference = Math.round((to.valueOf()-from.valueOf())/ msPerDay) + 1;\n\t\t\t\t\tif(difference < 0) {\n\t\t\t\t\t\talert('Date Should be less than Current Date');\n\t\t\t\t\t\treturn false;\n\t\t\t\t\t} */\n\t\t\t\t\tvar frmDate = $('fromdateval').value;\n\t\t\t\t\tif(frmDate.indexOf('/') > -1) {\n\t\t\t\t\t\tfrom_date = frmDate.split('/')[2] + '-' + frmDate.split('/')[1] + '-' + frmDate.split('/')[0];\n\t\t\t\t\t}\n\t\t\t\t\tvar d = new Date();\n\t\t\t\t\tvar to_date = d.getFullYear()+'-'+('0'+(d.getMonth()+1)).slice(-2) +'-'+('0'+d.getDate()).slice(-2);\n\t\t\t\t\tif(from_date>to_date){\n\t\t\t\t\t\t alert('Date Should be less than Current Date');\n\t\t\t\t\t\t return false;\n\t\t\t\t\t}\n\t\t\t}\n\t\t\tdocument.reportSettingForm.submitButton.value=btn;  \n\t\t\tdocument.reportSettingForm.submit();\n}\nfunction populateSelected(){\n  var selectedFormat = $('selectedFormat').value;\n");
      // populateSelected picks the dateFilterFrom option matching the hidden selectedFormat, then
      // calls filldate to match the picker to it. showSelectedRowCount does the same for noofrows.
      // When no option matches, for example a value of null, the browser's default first option,
      // 25, stays selected.
      out.write("  var dateFilterFrom = $('dateFilterFrom');\n  for(i=0; i<dateFilterFrom.length; i++){\n    if(dateFilterFrom.options[i].value == selectedFormat) { \n      dateFilterFrom.options[i].selected = true; \n      break;\n    }\n  }\n  filldate();\n}\nfunction showTab(tab){\nvar gen = $('general');\nvar exp = $('export');\n\nif(tab.id=='g') {\n        gen.style.display = 'block';\n        exp.style.display = 'none';\n    //    $('gtabtick').src='images/tabtickmark.png';\n    //    $('ytabtick').src='images/lefttab.png';\n    } else if(tab.id=='e') {\n        gen.style.display = 'none';\n        exp.style.display = 'block';\n //       $('ytabtick').src='images/tabtickmark.png';\n //       $('gtabtick').src='images/lefttab.png';\n    } \n}\n\nfunction showSelectedRowCount(){\n  var noofrowsObj = $('noofrows');\n  // alert('No of Rows : ' + noofrowsObj.length);\n  var selectedRowCount = $('selectedRowCount').value;\n  // alert('selected count : '+ selectedRowCount);\n  for(i=0; i<noofrowsObj.length; i++){\n     if(selectedRowCount == noofrowsObj.options[i].value){\n");
      // filldate shows the date picker only for Custom. Every preset listed hides it, and a value
      // not listed leaves its display as it was.
      out.write("        noofrowsObj.options[i].selected = true;\n        break;\n     }\n  }\n}\n\nfunction filldate(){\n\tif($('dateFilterFrom').value == \"Custom\"){\n\t\t$('datePicker').style.display = 'block';\n\t}else if($('dateFilterFrom').value == \"Today\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"Week\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"Month\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"LastWeek\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"LastMonth\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"FinYr\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"CalYr\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"LastYear\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"LastWeekFT\"){\n\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"LastMonthFT\"){\n");
      out.write("\t\t$('datePicker').style.display = 'none';\n\t}else if($('dateFilterFrom').value == \"LastYearFT\"){\n\t\t$('datePicker').style.display = 'none';\n\t}\n}\n</script>\n<style>\n    .tabFormat {\n        cursor:pointer;\n        font-family: Verdana, Arial, Helvetica, sans-serif;\n        font-weight: bold;\n    }\n    .fSize10 {\n        font-size: 10px;\n        background-color: #FFFFFF;\n    }\n    .fSize13 {\n        font-size: 14px;\n    }\n</style>\n");
      // The form must be written before the closing script, because that script looks up the
      // form's fields by id.
      if (renderForm(_jspx_page_context, request))
        return;
      // These run once the form exists. populateSelected restores the saved filter and picker
      // visibility, then showSelectedRowCount restores the row count.
      out.write("\n<script>\npopulateSelected();\nshowSelectedRowCount();\n</script>");
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so it is swallowed. Any other
      // failure clears the buffered output and goes to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always given back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a RewriteTag and sets this page path with no parent, since it is not nested in another
   * tag. The tag writes the path as a URL within the web application, encoded for session
   * tracking. Each branch returns the handler to the pool before reporting whether the page should
   * stop.
   */
  private boolean rewriteAjaxCss(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/css/ajax.css");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern as rewriteAjaxCss, for the calendar stylesheet.
   */
  private boolean rewriteCalendarCss(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/css/aqua/calendar-blue.css");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern, for the prototype script that supplies the $ lookups used by the page scripts.
   * It runs only inside the once-per-request guard.
   */
  private boolean rewritePrototypeJs(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/js/prototype.js");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern, for the ajaxtags script, written right after prototype inside the same guard.
   */
  private boolean rewriteAjaxTagsJs(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/js/ajaxtags-1.1.js");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern, for the common utility script, written on every request.
   */
  private boolean rewriteCommonUtilJs(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/js/commonutil.js");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern, for the tree script.
   */
  private boolean rewriteAjaxTreeJs(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/js/ajaxtree.js");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern, for the popup script.
   */
  private boolean rewritePopupJs(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/js/popup.js");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * Same pattern, for the main page stylesheet.
   */
  private boolean rewriteStyleCss(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag = (RewriteTag) _jspx_tagPool_rewrite_page_nobody.get(RewriteTag.class);
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage("/css/aqua/style.css");
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
      return true;
    }
    _jspx_tagPool_rewrite_page_nobody.reuse(rewriteTag);
    return false;
  }

  /**
   * PresentTag tests whether an attribute or bean named sucessup exists. When it is absent,
   * doStartTag returns SKIP_BODY and the alert is not written. The body loop repeats only while
   * doAfterBody asks for EVAL_BODY_AGAIN.
   */
  private boolean presentSavedMessage(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    PresentTag presentTag = (PresentTag) _jspx_tagPool_present_name.get(PresentTag.class);
    presentTag.setPageContext(_jspx_page_context);
    presentTag.setParent(null);
    presentTag.setName("sucessup");
    int evalStart = presentTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      do {
        out.write("\n<script type=\"text/javascript\">\n    alert('Saved sucessfully');\n    </script>\n");
        int evalDoAfterBody = presentTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (presentTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_present_name.reuse(presentTag);
      return true;
    }
    _jspx_tagPool_present_name.reuse(presentTag);
    return false;
  }

  /**
   * FormTag writes the opening form element for the reportsetting action and makes that action's
   * form bean available to nested tags. The body writes the hidden fields and the settings table,
   * and doEndTag closes the form. The page scripts address the form as document.reportSettingForm,
   * so the action's form bean must carry that name.
   */
  private boolean renderForm(PageContext _jspx_page_context, HttpServletRequest request)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    FormTag formTag = (FormTag) _jspx_tagPool_form_action.get(FormTag.class);
    formTag.setPageContext(_jspx_page_context);
    formTag.setParent(null);
    formTag.setAction("reportsetting");
    int evalStart = formTag.doStartTag();
    if (evalStart != Tag.SKIP_BODY) {
      do {
        out.write("\n\t");
        // Written first so the submitButton field exists when mysubmit fills it in. A true result
        // leaves the page at once.
        if (hiddenSubmitButton(formTag, _jspx_page_context))
          return true;
        out.write("\n\t<input type=\"hidden\" name=\"selectedFormat\" id=\"selectedFormat\" value=\"");
        // The saved format is escaped for an attribute. A missing attribute prints the text null,
        // which matches no option, so populateSelected leaves the default choice.
        out.print( htmlAttribute(request.getAttribute("selectedFormat")) );
        out.write("\">\n\t<input type=\"hidden\" name=\"selectedRowCount\" id=\"selectedRowCount\" value=\"");
        out.print( htmlAttribute(request.getAttribute("selectedRowCount")) );
        out.write("\">\n\t<table class=\"body-text\" width=\"40%\" cellspacing=\"0\" cellpadding=\"3\" style=\"border:1px solid #444;margin:auto;margin-top:30px;\">\n\t\t<tr style=\"background-color:#d1f0FF;\">\n\t    \t<td id=\"g\" onclick=\"showTab(this)\" nowrap=\"nowrap\" class=\"tabFormat fSize13\" style=\"margin:0px;padding:0px\" ><h3><font color=\"#33678E\">&nbsp;&nbsp;&nbsp;General&nbsp;</font></h3></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<div id=\"general\" style=\"display:block\">\n\t\t\t\t<table class=\"mar\" width=\"100%\" cellpadding=\"3\" cellspacing=\"3\" align=\"left\" style=\"border:0px;\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td width=\"10%\"></td>\n\t\t\t\t\t\t<td> Entries Per Page </td>\n\t\t\t\t\t\t<td>:</td>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t<select name=\"noofrows\" id=\"noofrows\">\n\t\t\t\t\t\t\t<option value=\"25\">25</option>\n\t\t\t\t\t\t\t<option value=\"50\">50</option>\n\t\t\t\t\t\t\t<option value=\"75\">75</option>\n\t\t\t\t\t\t\t<option value=\"100\">100</option>\n\t\t\t\t\t\t\t<option value=\"500\">500</option>\n\t\t\t\t\t\t\t</select>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\t\t\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td></td>\n\t\t\t\t\t\t<td> Date Filter </td>\n\t\t\t\t\t\t<td>:</td>\n\t\t\t\t\t\t<td>    \n\t\t   \t\t\t\t\t<select name=\"dateFilterFrom\" id=\"dateFilterFrom\" onchange=\"filldate()\">\n");
        out.write("\t\t\t\t\t\t\t<option value=\"FinYr\">Financial Year</option>\n\t\t\t\t\t\t\t<option value=\"CalYr\">Calender Year</option>\n\t\t\t\t\t\t\t<option value=\"Month\">Month</option>\n\t\t\t\t\t\t\t<option value=\"Week\">Week</option>\n\t\t\t\t\t\t\t<option value=\"LastYear\">Last Year</option>\n\t\t\t\t\t\t\t<option value=\"LastMonth\">Last Month</option>\n\t\t\t\t\t\t\t<option value=\"LastWeek\">Last Week</option>\n\t\t\t\t\t\t\t<option value=\"LastYearFT\">Last Year(From Today)</option>\n\t\t\t\t\t\t\t<option value=\"LastMonthFT\">Last Month(From Today)</option>\n\t\t\t\t\t\t\t<option value=\"LastWeekFT\">Last Week(From Today)</option>\n\t\t\t\t\t\t\t<option value=\"Today\">Today</option>\n\t\t\t\t\t\t\t<option value=\"Custom\">Custom</option>\n\t\t\t\t\t\t\t</select>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\t\t\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td></td>\n\t\t\t\t\t\t<td colspan=\"3\">\n\t\t\t\t\t\t<div id=\"datePicker\" style=\"display:none\">\n\t\t\t\t\t\t\tFrom Date(Default) \n\t\t\t\t\t\t\t<input class=\"formStyleTextarea\" name=\"fromdateval\" type=\"text\" id=\"fromdateval\" value=\"");
        // The attribute must be a String or absent, or the cast fails and the page goes to the
        // error page.
        out.print( htmlAttribute((String)request.getAttribute("datePickerDate")) );
        out.write("\" size=\"9\" readonly> <img src=\"images/date_time.gif\" title=\"From Date\" class=\"imagecur\" id=\"onceDateIcon\" width=16 height=16 border=0 align=\"absmiddle\">\n\t\t         \t\t\t<script type=\"text/javascript\">\n\t\t                    \tCalendar.setup({\n\t\t                        inputField     :    \"fromdateval\",     // id of the input field\n\t\t                        ifFormat       :    \"%d/%m/%Y\",      // format of the input field\n\t\t                        button         :    \"onceDateIcon\",  // trigger for the calendar (button ID)\n\t\t                        align          :    \"Bl\",              // alignment (defaults to \"Bl\")\n\t\t                        singleClick    :    true\n\t\t                                        });\n\t\t\t\t\t\t\t</script>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\t\t\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td colspan=\"4\" align=\"center\">\n\t\t\t  \t\t\t\t<input type=\"button\" name=\"submitAction\" id=\"submitAction\"  value=\"Save\"  onclick=\"mysubmit('Save');\" class=\"formStylebuttonAct\"/>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</div>\n\t\t</td>\n\t</tr>\n</table>\t\t\n");
        // The body is written again only when the form tag asks for EVAL_BODY_AGAIN.
        int evalDoAfterBody = formTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (formTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_form_action.reuse(formTag);
      return true;
    }
    _jspx_tagPool_form_action.reuse(formTag);
    return false;
  }

  /**
   * String.valueOf turns null into the text "null". ResponseUtils.filter then replaces
   * HTML-special characters with entities, so a value cannot end the quoted attribute it is
   * printed into.
   */
  private static String htmlAttribute(Object value) {
    return ResponseUtils.filter(String.valueOf(value));
  }

  /**
   * The parent is the enclosing FormTag, and the hidden tag takes the submitButton value from the
   * form bean that tag exposes. That is why this helper runs only inside renderForm's body. The
   * handler goes back to its own pool on both branches.
   */
  private boolean hiddenSubmitButton(Tag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    HiddenTag hiddenTag = (HiddenTag) _jspx_tagPool_hidden_property_nobody.get(HiddenTag.class);
    hiddenTag.setPageContext(_jspx_page_context);
    hiddenTag.setParent(parentTag);
    hiddenTag.setProperty("submitButton");
    hiddenTag.doStartTag();
    if (hiddenTag.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_hidden_property_nobody.reuse(hiddenTag);
      return true;
    }
    _jspx_tagPool_hidden_property_nobody.reuse(hiddenTag);
    return false;
  }
}
