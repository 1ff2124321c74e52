/*
 * Renders a manufacturer-list settings page as an HTTP servlet. It writes stylesheet and script
 * links whose URLs pass through pooled Struts RewriteTag instances, then a static HTML table with
 * two checkboxes and a browser script that loads and saves display settings as JSON. _jspInit
 * creates the tag pool and _jspService writes the markup in a fixed order. Each
 * _jspx_meth_Rewrite_N helper borrows a tag from that pool, writes one rewritten URL and hands the
 * tag back, and _jspDestroy releases the pool. Two request attributes act as once-per-request
 * flags, and uncaught failures are routed to a configured error page.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.RewriteTag;

/**
 * The container calls _jspInit once before serving requests and _jspDestroy once afterwards;
 * _jspService is the per-request entry point.
 */
public final class mfrListSettings_jsp extends HttpJspBase
    implements JspSourceDependent {

/**
 * Holds the paths of included fragments reported through getDependants; the static block fills it
 * once with a single entry, matching its initial capacity of 1.
 */
private static List dependants;

static {
	dependants = new ArrayList(1);
	dependants.add("/pages/jspf/common_include.jspf");
}

/**
 * Returns the shared static list itself, so every caller sees the same instance.
 */
public java.lang.Object getDependants() {
    return dependants;
}

/**
 * Shared by all eight Rewrite helpers; it stays null until _jspInit runs, so no request may be
 * served before init.
 */
private TagHandlerPool _jspx_tagPool_Rewrite;

public void _jspInit() {
  // Builds the pool from the servlet config, which is only available once the servlet has been
  // initialised.
  _jspx_tagPool_Rewrite = TagHandlerPool.getTagHandlerPool(getServletConfig());
}

public void _jspDestroy() {
  // Frees the pooled tag instances; nothing may borrow from the pool after this.
  _jspx_tagPool_Rewrite.release();
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

  JspFactory _jspxFactory = null;
  javax.servlet.jsp.PageContext pageContext = null;
  JspWriter out = null;
  JspWriter _jspx_out = null;
  PageContext _jspx_page_context = null;


  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html");
    // The arguments set the error page URL for uncaught exceptions, turn on session use, and set
    // an 8192-character buffer with auto-flush. With auto-flush on, output past the buffer is sent
    // as it is written, so a later error can no longer discard it.
    pageContext = _jspxFactory.getPageContext(this, request, response,
      "/common/pages/errorpage.jsp", true, 8192, true);
    _jspx_page_context = pageContext;
    out = pageContext.getOut();
    _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write("\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      // A helper returns true only when its tag's doEndTag asks to skip the rest of the page. The
      // method then returns at once, leaving later markup unwritten, while the finally block still
      // releases the page context.
      if (_jspx_meth_Rewrite_0(_jspx_page_context))
        return;
      out.write("\" />\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      if (_jspx_meth_Rewrite_1(_jspx_page_context))
        return;
      out.write("\" />\n");

	// Check requestAttr flag to ensure the script file is imported once.
	if (request.getAttribute("hq_ajaxtags.js") == null) {

      // These two script tags are written only when the hq_ajaxtags.js request attribute is still
      // null, meaning nothing earlier in the same request has already written them.
      out.write("\n  <script type=\"text/javascript\" src=\"");
      if (_jspx_meth_Rewrite_2(_jspx_page_context))
        return;
      out.write("\"></script>\n  <script type=\"text/javascript\" src=\"");
      if (_jspx_meth_Rewrite_3(_jspx_page_context))
        return;
      out.write("\"></script>\n");
 
  		// Setting the flag after writing makes any later check in this request see a non-null
  		// value and skip both tags; only non-null matters, not the value "1".
  		request.setAttribute("hq_ajaxtags.js", "1"); 
      out.write('\n');
	}

      out.write("\n  <script language=\"javascript\" src=\"");
      if (_jspx_meth_Rewrite_4(_jspx_page_context))
        return;
      out.write("\"></script>\n  <script language=\"javascript\" src=\"");
      if (_jspx_meth_Rewrite_5(_jspx_page_context))
        return;
      out.write("\"></script>\n   <script language=\"javascript\" src=\"");
      if (_jspx_meth_Rewrite_6(_jspx_page_context))
        return;
      out.write("\"></script>\n");
 
	// Check requestAttr flag to ensure the script file is imported once.
	if (request.getAttribute("hq_calendar.js") == null) {

      // These calendar script paths are written literally rather than through the rewrite tag, so
      // the browser resolves them relative to the current page URL.
      out.write("\n<script language=\"javascript\" src=\"js/calendar.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-en.js\"></script>\n<script language=\"javascript\" src=\"js/calendar-setup.js\"></script>\n");
 
  		// Applies the same once-per-request rule, keyed on hq_calendar.js.
  		request.setAttribute("hq_calendar.js", "1"); 
      out.write('\n');
	}

      out.write("\n\n<link href=\"");
      if (_jspx_meth_Rewrite_7(_jspx_page_context))
        return;
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\n");
      out.write('\n');
      // On page load the script fetches the settings with a GET and ticks showPhone and showEmail
      // from the JSON. If that fails, it removes the phone, email and button rows and shows the
      // status text in red, which leaves no way to save.
      out.write("\n<script src=\"common_web/js/jquery.min.js\"></script>\n<script type=\"text/javascript\">\n    var settings = '';\n    $(document).ready(function(){\n        $.ajax({\n            url: \"../WebReporter/webreporter/customer/displaysettings\",\n            dataType: \"json\",\n            success: function (data) {\n                settings = data;\n                $(\"#showPhone\").prop('checked', data.showPhone);\n                $(\"#showEmail\").prop('checked', data.showEmail);\n            },\n            error: function (data) {\n                $(\"#phoneRow\").remove();\n                $(\"#emailRow\").remove();\n                $(\"#buttonRow\").remove();\n                $(\"#msg\").css('color', 'red');\n                $(\"#msg\").text(\"Error: \" + data.statusText);\n            }\n        });\n    });\n\n    function setSelectedValue () {\n        settings.showPhone = $(\"#showPhone\").prop('checked');\n        settings.showEmail = $(\"#showEmail\").prop('checked');\n        $.ajax({\n            url : \"../WebReporter/webreporter/customer/displaysettings\",\n");
      // setSelectedValue copies both checkbox states into the object received on load and POSTs
      // the whole object back as JSON, so any other fields from the GET are sent back unchanged.
      // hideMsgAfter clears either result message after 3000 ms.
      out.write("            type: \"POST\",\n            dataType: \"json\",\n            contentType: \"application/json\",\n            data : JSON.stringify(settings),\n            success: function(data) {\n                $(\"#msg\").css('color', 'green');\n                $(\"#msg\").text(\"Saved successfully.\");\n                hideMsgAfter(3000);\n            },\n            error: function (data) {\n                $(\"#msg\").css('color', 'red');\n                $(\"#msg\").text(\"Error while saving. (\" + data.statusText + \")\");\n                hideMsgAfter(3000);\n            }\n        });\n    }\n\n    function hideMsgAfter (timeInterval) {\n         setTimeout(function(){ $(\"#msg\").text(\"\"); }, timeInterval);\n    }\n</script>\n<div style=\"display: block;\" id=\"changeCompanyDiv\">\n\t<table class=\"body-text\"  width=\"30%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"border:1px solid #444;margin:auto;margin-top:30px;\">\n\t\t<tr style=\"background-color:#d1f0FF;\">\n\t\t\t<td>\n\t\t\t\t<div><h3><font color=\"#33678E\">&nbsp;&nbsp;&nbsp;Manufacturer list settings </font></h3></div>\n");
      // The ids here (phoneRow, emailRow, buttonRow, showPhone, showEmail, msg) are the ones the
      // script above looks up, so renaming one needs a matching change in the script.
      out.write("\t\t\t</td>\n\t\t</tr>\n\t\t<tr><td><br/><br/></td></tr>\n\t\t<tr id=\"phoneRow\">\n\t\t\t<td>\n\t\t\t\t<div align=\"center\" class=\"fontBlackBold\">\n\t\t\t\t<input type=\"checkbox\" id=\"showPhone\" name=\"showPhone\" />\n\t\t\t\t<label for=\"showPhone\">Display phone number.</label>\n\t\t\t\t</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr id=\"emailRow\">\n            <td>\n                <div align=\"center\" class=\"fontBlackBold\">\n                <input type=\"checkbox\" id=\"showEmail\" name=\"showEmail\" />\n                <label for=\"showEmail\">Display Email ID.</label>\n                </div>\n            </td>\n        </tr>\n\t\t<tr id=\"buttonRow\">\n\t\t\t<td>\n\t\t\t\t<div align=\"center\">\n\t\t\t\t<input type=\"button\" value=\"Save\" class=\"formStylebuttonAct\" onclick=\"javascript:setSelectedValue();\" id=\"save\" name=\"Save\" />\n\t\t\t\t</div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr style=\"background-color:#d1f0FF;\">\n\t\t\t<td>\n\t\t\t\t<div align=\"center\" style=\"font-weight: bold; font-size: 15px\" class=\"fontBlackBold\" id=\"msg\"></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr><td><br/><br/></td></tr>\n\t</table>\n</div>");
  } catch (Throwable t) {
    // SkipPageException marks a page ended on purpose, so it is neither reported nor sent to the
    // error page.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // Discards buffered, unflushed output so the error page does not follow partial content;
      // output already flushed cannot be recalled.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the exception to the page context, which forwards to the configured error page.
      if (pageContext != null) pageContext.handlePageException(t);
    }
  } finally {
    // Runs on normal completion, early return and exception alike, so a page context, once
    // obtained, is always given back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

  /**
   * Writes the rewritten URL of the ajax stylesheet into the current output. The tag has no body
   * and no parent, so the return value of doStartTag is ignored. The tag goes back to the pool on
   * both return paths.
   */
  private boolean _jspx_meth_Rewrite_0(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag0 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag0.setPageContext(_jspx_page_context);
    rewriteTag0.setParent(null);
    // The context-relative path is turned into a URL by RewriteTag when the tag runs.
    rewriteTag0.setPage("/css/ajax.css");
    rewriteTag0.doStartTag();
    // Only SKIP_PAGE is treated specially; any other end-tag result, such as EVAL_PAGE, lets the
    // page continue.
    if (rewriteTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag0);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag0);
    return false;
  }

  /**
   * Follows the same borrow, write and return pattern as _jspx_meth_Rewrite_0, for the blue
   * calendar stylesheet.
   */
  private boolean _jspx_meth_Rewrite_1(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag1 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag1.setPageContext(_jspx_page_context);
    rewriteTag1.setParent(null);
    rewriteTag1.setPage("/css/aqua/calendar-blue.css");
    rewriteTag1.doStartTag();
    if (rewriteTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag1);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag1);
    return false;
  }

  /**
   * Writes the prototype script URL; it is called only while the ajaxtags flag is unset.
   */
  private boolean _jspx_meth_Rewrite_2(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag2 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag2.setPageContext(_jspx_page_context);
    rewriteTag2.setParent(null);
    rewriteTag2.setPage("/js/prototype.js");
    rewriteTag2.doStartTag();
    if (rewriteTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag2);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag2);
    return false;
  }

  /**
   * Writes the ajaxtags script URL under the same flag condition as _jspx_meth_Rewrite_2.
   */
  private boolean _jspx_meth_Rewrite_3(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag3 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag3.setPageContext(_jspx_page_context);
    rewriteTag3.setParent(null);
    rewriteTag3.setPage("/js/ajaxtags-1.1.js");
    rewriteTag3.doStartTag();
    if (rewriteTag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag3);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag3);
    return false;
  }

  /**
   * Writes the commonutil script URL, which is emitted on every request, unlike the flagged
   * scripts.
   */
  private boolean _jspx_meth_Rewrite_4(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag4 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag4.setPageContext(_jspx_page_context);
    rewriteTag4.setParent(null);
    rewriteTag4.setPage("/js/commonutil.js");
    rewriteTag4.doStartTag();
    if (rewriteTag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag4);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag4);
    return false;
  }

  /**
   * Writes the ajaxtree script URL using the same pooled-tag pattern.
   */
  private boolean _jspx_meth_Rewrite_5(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag5 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag5.setPageContext(_jspx_page_context);
    rewriteTag5.setParent(null);
    rewriteTag5.setPage("/js/ajaxtree.js");
    rewriteTag5.doStartTag();
    if (rewriteTag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag5);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag5);
    return false;
  }

  /**
   * Writes the popup script URL, the last script written through the rewrite tag.
   */
  private boolean _jspx_meth_Rewrite_6(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag6 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag6.setPageContext(_jspx_page_context);
    rewriteTag6.setParent(null);
    rewriteTag6.setPage("/js/popup.js");
    rewriteTag6.doStartTag();
    if (rewriteTag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag6);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag6);
    return false;
  }

  /**
   * Writes the style.css URL, the last rewritten link before the inline script and table markup.
   */
  private boolean _jspx_meth_Rewrite_7(PageContext _jspx_page_context)
          throws Throwable {
    RewriteTag rewriteTag7 = (RewriteTag) _jspx_tagPool_Rewrite.get(RewriteTag.class);
    rewriteTag7.setPageContext(_jspx_page_context);
    rewriteTag7.setParent(null);
    rewriteTag7.setPage("/css/aqua/style.css");
    rewriteTag7.doStartTag();
    if (rewriteTag7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_Rewrite.reuse(rewriteTag7);
      return true;
    }
    _jspx_tagPool_Rewrite.reuse(rewriteTag7);
    return false;
  }
}
