/*
 * Renders a page layout as HTML. The head carries the configured application title and shared
 * scripts. The body then holds either an iframe whose URL comes from a Tiles attribute, or the
 * Tiles "body" attribute inserted inline. _jspService drives the whole response in one pass: it
 * pulls Tiles attributes into scoped variables with pooled tag handlers and hands each JSTL tag to
 * a small private helper. Each boolean helper returns true when a tag it runs asks to skip the
 * rest of the page, and the caller then returns at once. The handler pools are built in _jspInit
 * and released in _jspDestroy, and request attributes carry values between the steps.
 */
package org.apache.jsp.pages.layout;

import com.gofrugal.raymedi.common.util.SetupConfig;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.tiles.GetAttributeTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;

public final class mobileLayout_jsp extends HttpJspBase
	    implements JspSourceDependent {

	  /**
	   * Each pool hands out and takes back handler instances of one tag used with one set of
	   * attributes. A handler taken with get goes back through reuse on every path, including the
	   * early returns after SKIP_PAGE.
	   */
	  private TagHandlerPool useAttributeScopedPool;
	  private TagHandlerPool getAttributePool;
	  /**
	   * Kept apart from useAttributeScopedPool because its handlers are set with a class name
	   * instead of an id and a scope, so the two kinds are not mixed in one pool.
	   */
	  private TagHandlerPool useAttributeClassPool;
	  private TagHandlerPool setPool;
	  private TagHandlerPool outPool;
	  private TagHandlerPool choosePool;
	  private TagHandlerPool whenPool;
	  private TagHandlerPool otherwisePool;
	  private TagHandlerPool insertPool;

	  /**
	   * Returns null, so no dependent files are reported.
	   */
	  public final Object getDependants() {
	    return null;
	  }

	  /**
	   * Runs once per servlet instance before any request is served. Every pool field must be set
	   * here, since _jspService and the helpers use them without null checks.
	   */
	  public final void _jspInit() {
	    useAttributeScopedPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    getAttributePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    useAttributeClassPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    setPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    outPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    whenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    insertPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	  }

	  /**
	   * Releases all nine pools when the servlet is taken out of service, one for each pool
	   * created in _jspInit.
	   */
	  public final void _jspDestroy() {
	    useAttributeScopedPool.release();
	    getAttributePool.release();
	    useAttributeClassPool.release();
	    setPool.release();
	    outPool.release();
	    choosePool.release();
	    whenPool.release();
	    otherwisePool.release();
	    insertPool.release();
	  }

	  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
	        throws java.io.IOException, ServletException {

	    JspFactory jspFactory = null;
	    PageContext pageContext = null;
	    JspWriter out = null;
	    JspWriter writer = null;


	    try {
	      jspFactory = JspFactory.getDefaultFactory();
	      response.setContentType("text/html");
	      // The page context has a session, an 8192-character buffer and autoflush on, and all
	      // output below goes through its writer.
	      pageContext = jspFactory.getPageContext(this, request, response,
	      			null, true, 8192, true);
	      out = pageContext.getOut();
	      writer = out;

	      out.write("<html>\n    \n    \n    \n    \n    \n    \n    \n    \n\n");

	// Read before any output so it can be appended to the iframe URL later; it is null when the
	// request has no query part.
	String queryString = request.getQueryString();

      out.write("\n<script language=\"javascript\" src=\"common_web/js/ajax_init.js\"></script>\n\n<script>\nfunction setTitle(title){\n\tdocument.title='");
      // The same configured prefix is used by the script's setTitle and by the title element
      // below, so both read "prefix - text".
      out.print(SetupConfig.res_main_title);
      out.write(" - '+title;\n}\n\nfunction setPageTitle(pagetitle){\n\tvar pdiv=\"pagetitle_div\";\n\tvar pagetitle_div;\n\tif (document.all){\n\t\tpagetitle_div = document.all[pdiv];\n\t}else{\n\t\tpagetitle_div = document.getElementById(pdiv);\n\t}\n\n\tif (!pagetitle_div){\n\t\treturn;\n\t}\n\n\tpagetitle_div.innerHTML=pagetitle;\n\n}\nfunction handleHttpMsgResponse(ajax_array) {\n\tvar xmlDocument = ajax_array['xml'];\n\tvar node0 = xmlDocument.getElementsByTagName('list');\n\tvar msg=\"\";\n\tfor(var x=0; x<node0.length; x++){\n\t\tvar msg = node0[x].getElementsByTagName('msg').item(0).firstChild.data;\n\t}\n\t//alert(\"gsm\"+msg);\n}\n\nfunction onLoadSortWrapper()\n{\n\tvar rows_obj=MM_findObj('rows');\n\tif(document.forms[1] && rows_obj != null )\n\t{\n\t\tif(sortEnabled)\n\t\t{\n\t\t\tinitTable(\"rows\");\n\t\t}\n\t}\n\tclickRowImpl();\n\n\tif(window.localOnLoadWrapper){\n\t\tlocalOnLoadWrapper();\n\t}\n\n\t//msg();\n\n}\n\nfunction openReport(url,title) {\n\twindow.open(url,title,\"width=950,height=650,top=20,left=20;toolbar=no,status=no,menubar=no,directories=no,resizable=yes,scrollbar=no\")\n}\n\n\n</script>\n        \n");
      out.write("\n\n\t");

		/*
		 * Get title string
		 */

		
      //  tiles:useAttribute
      UseAttributeTag titleTag = (UseAttributeTag) useAttributeScopedPool.get(UseAttributeTag.class);
      titleTag.setPageContext(pageContext);
      titleTag.setParent(null);
      // With ignore set, a missing "title" attribute is not an error; a present value is stored in
      // request scope as title_string.
      titleTag.setId("title_string");
      titleTag.setName("title");
      titleTag.setIgnore(true);
      titleTag.setScope("request");
      titleTag.doStartTag();
      // The SKIP_PAGE check after each tag stops rendering at once, but only after the handler has
      // been returned to its pool.
      if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
        useAttributeScopedPool.reuse(titleTag);
        return;
      }
      useAttributeScopedPool.reuse(titleTag);
      out.write("\n\t<head>\n\t\t<title>");
      out.print(SetupConfig.res_main_title);
      out.write(" - ");
      //  tiles:getAsString
      GetAttributeTag titleTextTag = (GetAttributeTag) getAttributePool.get(GetAttributeTag.class);
      // Writes the Tiles "title" attribute as text straight into the title element, after the
      // prefix and the " - " separator.
      titleTextTag.setPageContext(pageContext);
      titleTextTag.setParent(null);
      titleTextTag.setName("title");
      titleTextTag.doStartTag();
      if (titleTextTag.doEndTag() == Tag.SKIP_PAGE) {
        getAttributePool.reuse(titleTextTag);
        return;
      }
      getAttributePool.reuse(titleTextTag);
      // sortEnabled is defined in the head so that onLoadSortWrapper can read it when the body
      // loads and then call initTable on the "rows" table.
      out.write("</title>\n\t\t<script>var sortEnabled = true;\n\t\t</script>\n\t\t<!-- <link href=\"css/webpos.css\" rel=\"stylesheet\" type=\"text/css\">  -->\n\t\n\t\t");

		/*
		 * Get sub menu item
		 */

		
      //  tiles:useAttribute
      UseAttributeTag subMenuTag = (UseAttributeTag) useAttributeScopedPool.get(UseAttributeTag.class);
      subMenuTag.setPageContext(pageContext);
      subMenuTag.setParent(null);
      // Exposes the subMenu attribute as the request attribute submenu_obj; nothing further down
      // this class reads it.
      subMenuTag.setId("submenu_obj");
      subMenuTag.setName("subMenu");
      subMenuTag.setIgnore(true);
      subMenuTag.setScope("request");
      subMenuTag.doStartTag();
      if (subMenuTag.doEndTag() == Tag.SKIP_PAGE) {
        useAttributeScopedPool.reuse(subMenuTag);
        return;
      }
      useAttributeScopedPool.reuse(subMenuTag);
      out.write("\n            \n\t</head>\n\n\n\n\t");

		/*
		 * Get action path
		 */

		
      //  tiles:useAttribute
      UseAttributeTag actionPathTag = (UseAttributeTag) useAttributeClassPool.get(UseAttributeTag.class);
      actionPathTag.setPageContext(pageContext);
      actionPathTag.setParent(null);
      actionPathTag.setName("actionPath");
      // Typed as String and exposed without a request scope; setActionPath then copies its text
      // into request scope as actionPath.
      actionPathTag.setClassname("java.lang.String");
      actionPathTag.setIgnore(true);
      actionPathTag.doStartTag();
      if (actionPathTag.doEndTag() == Tag.SKIP_PAGE) {
        useAttributeClassPool.reuse(actionPathTag);
        return;
      }
      useAttributeClassPool.reuse(actionPathTag);
      out.write('\n');
      out.write('\t');
      // setActionPath must run after the useAttribute step, since its c:out reads the actionPath
      // variable that step has just created.
      if (setActionPath(pageContext))
        return;
      out.write("\n\n\t");

		/*
		 * Get iframe body 
		 */

		
      //  tiles:useAttribute
      UseAttributeTag iframeBodyTag = (UseAttributeTag) useAttributeClassPool.get(UseAttributeTag.class);
      iframeBodyTag.setPageContext(pageContext);
      iframeBodyTag.setParent(null);
      // Same pattern as actionPath: setIframeBody copies this value into request scope, which is
      // where the branch further down looks for it.
      iframeBodyTag.setName("iframe_body");
      iframeBodyTag.setClassname("java.lang.String");
      iframeBodyTag.setIgnore(true);
      iframeBodyTag.doStartTag();
      if (iframeBodyTag.doEndTag() == Tag.SKIP_PAGE) {
        useAttributeClassPool.reuse(iframeBodyTag);
        return;
      }
      useAttributeClassPool.reuse(iframeBodyTag);
      out.write('\n');
      out.write('\t');
      if (setIframeBody(pageContext))
        return;
      out.write("\n\t");

		/*
		 * Get iframe width 
		 */

		
      //  tiles:useAttribute
      UseAttributeTag iframeWidthTag = (UseAttributeTag) useAttributeClassPool.get(UseAttributeTag.class);
      iframeWidthTag.setPageContext(pageContext);
      iframeWidthTag.setParent(null);
      // iframe_width and iframe_height are only exposed here. Their request-scope copies are made
      // later by writeIframeWidthDefault and writeIframeHeightDefault, just before the iframe tag
      // is written.
      iframeWidthTag.setName("iframe_width");
      iframeWidthTag.setClassname("java.lang.String");
      iframeWidthTag.setIgnore(true);
      iframeWidthTag.doStartTag();
      if (iframeWidthTag.doEndTag() == Tag.SKIP_PAGE) {
        useAttributeClassPool.reuse(iframeWidthTag);
        return;
      }
      useAttributeClassPool.reuse(iframeWidthTag);
      out.write('\n');
      out.write('\t');

		/*
		 * Get iframe height
		 */

		
      //  tiles:useAttribute
      UseAttributeTag iframeHeightTag = (UseAttributeTag) useAttributeClassPool.get(UseAttributeTag.class);
      iframeHeightTag.setPageContext(pageContext);
      iframeHeightTag.setParent(null);
      iframeHeightTag.setName("iframe_height");
      iframeHeightTag.setClassname("java.lang.String");
      iframeHeightTag.setIgnore(true);
      iframeHeightTag.doStartTag();
      if (iframeHeightTag.doEndTag() == Tag.SKIP_PAGE) {
        useAttributeClassPool.reuse(iframeHeightTag);
        return;
      }
      useAttributeClassPool.reuse(iframeHeightTag);
      out.write("\n\n");

      out.write("\n\n");

// Only the value "true", in any letter case, sets the flag; a missing parameter yields null and
// leaves it unset.
if ("true".equalsIgnoreCase(request.getParameter("wizard"))){
	request.setAttribute("wizard", "true");
}

      out.write("\n\n");
// The marker makes the calendar scripts and stylesheet load once per request, even when other
// parts of the same request check the same marker. The first writer sets it to "1".
if (request.getAttribute("hq_calendar.js") == null){
      out.write("\n<script type=\"text/javascript\" src=\"js/calendar.js\"></script>\n<script type=\"text/javascript\" src=\"js/calendar-en.js\"></script>\n<script type=\"text/javascript\" src=\"js/calendar-setup.js\"></script>\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"css/aqua/calendar-blue.css\">\n\t");
 request.setAttribute("hq_calendar.js", "1"); 

      out.write('\n');
}

      // The empty "dummy" form comes first, so document.forms[1] tested in onLoadSortWrapper is
      // the form after it, not this one.
      out.write("\n\n<body onload=\"javascript:onLoadSortWrapper()\" bgcolor=\"#FFFFFF\"\ntopmargin=\"0\" leftmargin=\"0\" marginwidth=\"0\" marginheight=\"0\" border=\"0\">\n<form name=\"dummy\"></form>\n\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width='100%'>\n<tr>\n<td width=\"100%\">\n ");
 String iframe_body;
 // Reads the request-scope copy made by setIframeBody. A null, empty or whitespace-only value
 // falls through to the inline Tiles body instead of an iframe.
 if ((iframe_body = (String)request.getAttribute("iframe_body")) != null && iframe_body.trim().length() > 0) { 

    	// c:out in setIframeBody stored the URL with & escaped. This undoes that, so
    	// "list.do?a=1&amp;b=2" becomes "list.do?a=1&b=2" before it is stored back and written out
    	// again.
    	iframe_body = iframe_body.replaceAll("&amp;","&");
    	request.setAttribute("iframe_body", iframe_body);

    	// the page's own query string is passed on to the framed page
    	String queryParam;
    	// An empty query string is treated like a missing one, so no stray "?" or "&" is added to
    	// the URL.
    	if (queryString != null && !queryString.equals("")) {
    		// Example: iframe_body "report.do" with the query "id=7" gives "?id=7", while
    		// iframe_body "list.do?a=1" with the same query gives "&id=7".
    		if (iframe_body.indexOf("?") != -1) {
    			queryParam = new StringBuilder("&").append(queryString).toString();
    		} else {
    			queryParam = new StringBuilder("?").append(queryString).toString();
    		}
    	} else {
    		queryParam = "";
    	}
    
      out.write("\n              ");
 // Both defaults must be set before the height and width attributes are written. Those writers
 // read requestScope.iframe_height and requestScope.iframe_width, and print nothing for a value
 // held only in another scope.
 if (writeIframeWidthDefault(pageContext)) 
                return; 
      out.write("\n               ");
 if (writeIframeHeightDefault(pageContext)) 
                return; 
      out.write("\n                                                                    \n                 <iframe marginheight=\"0\" marginwidth=\"0\" align=\"center\" id=\"iframe1\" scroll=no height=\"");
      if (writeIframeHeightAttribute(pageContext))
        return;
      out.write("\" width=\"");
      if (writeIframeWidthAttribute(pageContext))
        return;
      out.write("\" src='");
      // c:out escapes the URL again as it writes it, so "list.do?a=1&b=2" is written as
      // list.do?a=1&amp;b=2, which the browser reads back as the original URL.
      if (writeIframeSrcAttribute(pageContext))
        return;
      // queryParam is escaped by hand because out.print writes raw text, unlike the c:out helpers
      // used for the other attributes.
      out.print(escapeHtml(queryParam));
      out.write("' frameborder=\"0\">\n                  </iframe>\n");
}else {
      out.write("\n                 ");
      // Without an iframe URL, the Tiles "body" attribute is rendered in place; flush is on, so
      // what has been written so far is sent before the insert.
      if (insertBody(pageContext))
        return;
      out.write("\n ");
}
      out.write("\n \n</td>\n</tr>\n</table>\n\n");

      // These scripts come after the table, so they load after the page content. Only
      // commonutil.js is guarded by a per-request marker, like the calendar files.
      out.write("\n\n\n<script language=\"JavaScript\" src=\"js/general.js\"></script>\n<script language=\"javascript\" src=\"js/sortGofrugalTable.js\"></script>\n");
if (request.getAttribute("hq_commonutil.js") == null){
      out.write("\n\t<script language=\"javascript\" src=\"js/commonutil.js\"> </script>\n\t");
	// Set after the script tag is written, so a later check of the same marker in this request
	// skips commonutil.js.
	request.setAttribute("hq_commonutil.js", "1"); 
      out.write('\n');
}
      out.write("\n\n\n");
    } catch (Throwable t) {
      // SkipPageException only means a tag ended the page early, so it is swallowed. Any other
      // failure clears unsent buffered output and goes to the page's error handling.
      if (!(t instanceof SkipPageException)){
        // out is reset to the page's own writer before its buffer is cleared.
        out = writer;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path that obtained a factory, including the early returns after SKIP_PAGE,
      // so the page context goes back to the factory.
      if (jspFactory != null) jspFactory.releasePageContext(pageContext);
    }
  }

  // Escapes text that is written into an HTML attribute.
  private static String escapeHtml(String value) {
    // value must not be null; here it only receives queryParam, which is never null. An empty
    // string returns empty. For example, "a&b'c" becomes "a&amp;b&#39;c".
    StringBuilder escaped = new StringBuilder(value.length());
    // Only the five characters below are replaced; every other character, including spaces and
    // non-ASCII text, is copied as is.
    for (int index = 0; index < value.length(); index++) {
      char ch = value.charAt(index);
      switch (ch) {
        case '&':
          escaped.append("&amp;");
          break;
        case '<':
          escaped.append("&lt;");
          break;
        case '>':
          escaped.append("&gt;");
          break;
        case '"':
          escaped.append("&#34;");
          break;
        case '\'':
          escaped.append("&#39;");
          break;
        default:
          escaped.append(ch);
      }
    }
    return escaped.toString();
  }

  /**
   * Runs c:set var="actionPath" scope="request" with a body made of c:out of the actionPath
   * variable. The request attribute therefore receives the text form of that value with XML
   * characters escaped, and c:set trims the surrounding whitespace.
   */
  private boolean setActionPath(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    SetTag setTag = (SetTag) setPool.get(SetTag.class);
    setTag.setPageContext(pageContext);
    setTag.setParent(null);
    setTag.setVar("actionPath");
    setTag.setScope("request");
    int evalSet = setTag.doStartTag();
    // SKIP_BODY means the body is not evaluated at all, and EVAL_BODY_INCLUDE writes it straight
    // to the current writer. Any other result buffers the body in a pushed BodyContent, which
    // c:set reads as its value and which is popped before the end tag.
    if (evalSet != Tag.SKIP_BODY) {
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        setTag.setBodyContent((BodyContent) out);
        setTag.doInitBody();
      }
      do {
        out.write("\n\t\t");
        if (writeActionPath(setTag, pageContext))
          return true;
        out.write("\n\t");
      } while (setTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (setTag.doEndTag() == Tag.SKIP_PAGE) {
      setPool.reuse(setTag);
      return true;
    }
    setPool.reuse(setTag);
    return false;
  }

  /**
   * Writes ${actionPath} with c:out, parented to the c:set handler, so its output lands in that
   * tag's buffered body.
   */
  private boolean writeActionPath(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent((Tag) parent);
    outTag.setValue("${actionPath}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }

  /**
   * Works like setActionPath, but for iframe_body. The stored value is the escaped form, which the
   * iframe branch in _jspService turns back by replacing "&amp;".
   */
  private boolean setIframeBody(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    SetTag setTag = (SetTag) setPool.get(SetTag.class);
    setTag.setPageContext(pageContext);
    setTag.setParent(null);
    setTag.setVar("iframe_body");
    setTag.setScope("request");
    int evalSet = setTag.doStartTag();
    if (evalSet != Tag.SKIP_BODY) {
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        setTag.setBodyContent((BodyContent) out);
        setTag.doInitBody();
      }
      do {
        out.write("\n\t\t");
        if (writeIframeBody(setTag, pageContext))
          return true;
        out.write("\n\t");
      } while (setTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (setTag.doEndTag() == Tag.SKIP_PAGE) {
      setPool.reuse(setTag);
      return true;
    }
    setPool.reuse(setTag);
    return false;
  }

  /**
   * c:out escapes & here, so a URL with several parameters is stored with &amp; between them.
   */
  private boolean writeIframeBody(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent((Tag) parent);
    outTag.setValue("${iframe_body}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }

  /**
   * Writes the request-scope height into the iframe's height attribute. Because the value is read
   * from requestScope explicitly, writeIframeHeightDefault copies it there first.
   */
  private boolean writeIframeHeightAttribute(PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent(null);
    outTag.setValue("${requestScope.iframe_height}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }

  /**
   * Writes the request-scope width into the iframe's width attribute; writeIframeWidthDefault must
   * have placed it there first.
   */
  private boolean writeIframeWidthAttribute(PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent(null);
    outTag.setValue("${requestScope.iframe_width}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }

  /**
   * Writes the iframe src from request scope, which by then holds the unescaped URL stored back in
   * _jspService.
   */
  private boolean writeIframeSrcAttribute(PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent(null);
    outTag.setValue("${requestScope.iframe_body}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }

  /**
   * Runs tiles:insert for the attribute named "body", with flush on.
   */
  private boolean insertBody(PageContext pageContext)
          throws Throwable {
    //  tiles:insert
    InsertTag insertTag = (InsertTag) insertPool.get(InsertTag.class);
    insertTag.setPageContext(pageContext);
    insertTag.setParent(null);
    insertTag.setAttribute("body");
    insertTag.setFlush(true);
    insertTag.doStartTag();
    if (insertTag.doEndTag() == Tag.SKIP_PAGE) {
      insertPool.reuse(insertTag);
      return true;
    }
    insertPool.reuse(insertTag);
    return false;
  }

  // Sets iframe_width to 975 when no width is given, otherwise keeps the given one.
  private boolean writeIframeWidthDefault(PageContext pageContext) throws Throwable{
    // Returns true only when the choose, when, set or otherwise tag, or copyIframeWidth, ends the
    // page. Otherwise request-scope iframe_width afterwards holds either the default or the given
    // value.
    JspWriter out = pageContext.getOut();
    //  c:choose
    ChooseTag chooseTag = (ChooseTag) choosePool.get(ChooseTag.class);
    chooseTag.setPageContext(pageContext);
    chooseTag.setParent(null);
    int evalChoose = chooseTag.doStartTag();
    if (evalChoose != Tag.SKIP_BODY) {
      do {
        out.write("\n                ");
        //  c:when
        WhenTag whenTag = (WhenTag) whenPool.get(WhenTag.class);
        whenTag.setPageContext(pageContext);
        // The when tag is parented to the choose tag so it can report a match. The otherwise below
        // runs its body only when no earlier when matched.
        whenTag.setParent(chooseTag);
        // The EL lookup searches page, request, session and application scope in turn, so a value
        // exposed by the useAttribute step counts as given.
        whenTag.setTest("${iframe_width==null}");
        int evalWhen = whenTag.doStartTag();
        if (evalWhen != Tag.SKIP_BODY) {
          do {
            //  c:set
            JspWriter setOut = pageContext.getOut();
            SetTag setTag = (SetTag) setPool.get(SetTag.class);
            setTag.setPageContext(pageContext);
            setTag.setParent(whenTag);
            setTag.setVar("iframe_width");
            setTag.setScope("request");
            int evalSet = setTag.doStartTag();
            if (evalSet != Tag.SKIP_BODY) {
              if (evalSet != Tag.EVAL_BODY_INCLUDE) {
                setOut = pageContext.pushBody();
                setTag.setBodyContent((BodyContent) setOut);
                setTag.doInitBody();
              }
              do {
                // The literal becomes the body of c:set, so request-scope iframe_width is the
                // string "975", not a number.
                setOut.write("975");
              } while (setTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              if (evalSet != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
              }
            }
            if (setTag.doEndTag() == Tag.SKIP_PAGE) {
              setPool.reuse(setTag);
              return true;
            }
            setPool.reuse(setTag);
          } while (whenTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (whenTag.doEndTag() == Tag.SKIP_PAGE) {
          whenPool.reuse(whenTag);
          return true;
        }
        whenPool.reuse(whenTag);
        out.write("\n                ");
        //  c:otherwise
        OtherwiseTag otherwiseTag = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
        otherwiseTag.setPageContext(pageContext);
        otherwiseTag.setParent(chooseTag);
        int evalOtherwise = otherwiseTag.doStartTag();
        if (evalOtherwise != Tag.SKIP_BODY) {
          do {
            // Example: a Tiles iframe_width of "600" fails the null test, so the otherwise body
            // copies "600" into request scope through copyIframeWidth.
            if (copyIframeWidth(otherwiseTag, pageContext))
              return true;
          } while (otherwiseTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (otherwiseTag.doEndTag() == Tag.SKIP_PAGE) {
          otherwisePool.reuse(otherwiseTag);
          return true;
        }
        otherwisePool.reuse(otherwiseTag);
        out.write("\n              ");
      } while (chooseTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (chooseTag.doEndTag() == Tag.SKIP_PAGE) {
      choosePool.reuse(chooseTag);
      return true;
    }
    choosePool.reuse(chooseTag);
    return false;
  }

  /**
   * Copies the current iframe_width value into request scope as text by running c:out inside
   * c:set's buffered body; pushBody's result goes straight to setBodyContent.
   */
  private boolean copyIframeWidth(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  c:set
    SetTag setTag = (SetTag) setPool.get(SetTag.class);
    setTag.setPageContext(pageContext);
    setTag.setParent((Tag) parent);
    setTag.setVar("iframe_width");
    setTag.setScope("request");
    int evalSet = setTag.doStartTag();
    if (evalSet != Tag.SKIP_BODY) {
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        setTag.setBodyContent(pageContext.pushBody());
        setTag.doInitBody();
      }
      do {
        if (writeIframeWidthValue(setTag, pageContext))
          return true;
      } while (setTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (setTag.doEndTag() == Tag.SKIP_PAGE) {
      setPool.reuse(setTag);
      return true;
    }
    setPool.reuse(setTag);
    return false;
  }

  /**
   * ${iframe_width} is resolved through the scopes in order, so it finds the value exposed by the
   * useAttribute step before any request-scope copy exists.
   */
  private boolean writeIframeWidthValue(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent((Tag) parent);
    outTag.setValue("${iframe_width}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }

  // Sets iframe_height to 800 when no height is given, otherwise keeps the given one.
  private boolean writeIframeHeightDefault(PageContext pageContext) throws Throwable{
    // Mirrors writeIframeWidthDefault, with iframe_height and the default 800. Its result must be
    // in request scope before writeIframeHeightAttribute runs.
    JspWriter out = pageContext.getOut();
    //  c:choose
    ChooseTag chooseTag = (ChooseTag) choosePool.get(ChooseTag.class);
    chooseTag.setPageContext(pageContext);
    chooseTag.setParent(null);
    int evalChoose = chooseTag.doStartTag();
    if (evalChoose != Tag.SKIP_BODY) {
      do {
        out.write("\n                   ");
        //  c:when
        WhenTag whenTag = (WhenTag) whenPool.get(WhenTag.class);
        whenTag.setPageContext(pageContext);
        whenTag.setParent(chooseTag);
        whenTag.setTest("${iframe_height==null}");
        int evalWhen = whenTag.doStartTag();
        if (evalWhen != Tag.SKIP_BODY) {
          do {
            //  c:set
            JspWriter setOut = pageContext.getOut();
            SetTag setTag = (SetTag) setPool.get(SetTag.class);
            setTag.setPageContext(pageContext);
            setTag.setParent(whenTag);
            setTag.setVar("iframe_height");
            setTag.setScope("request");
            int evalSet = setTag.doStartTag();
            if (evalSet != Tag.SKIP_BODY) {
              if (evalSet != Tag.EVAL_BODY_INCLUDE) {
                setOut = pageContext.pushBody();
                setTag.setBodyContent((BodyContent) setOut);
                setTag.doInitBody();
              }
              do {
                // Example: with no iframe_height in any scope, the request attribute becomes "800"
                // and the iframe is written with height="800".
                setOut.write("800");
              } while (setTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              if (evalSet != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
              }
            }
            if (setTag.doEndTag() == Tag.SKIP_PAGE) {
              setPool.reuse(setTag);
              return true;
            }
            setPool.reuse(setTag);
          } while (whenTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (whenTag.doEndTag() == Tag.SKIP_PAGE) {
          whenPool.reuse(whenTag);
          return true;
        }
        whenPool.reuse(whenTag);
        out.write("\n                    ");
        //  c:otherwise
        OtherwiseTag otherwiseTag = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
        otherwiseTag.setPageContext(pageContext);
        otherwiseTag.setParent(chooseTag);
        int evalOtherwise = otherwiseTag.doStartTag();
        if (evalOtherwise != Tag.SKIP_BODY) {
          do {
            if (copyIframeHeight(otherwiseTag, pageContext))
              return true;
          } while (otherwiseTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (otherwiseTag.doEndTag() == Tag.SKIP_PAGE) {
          otherwisePool.reuse(otherwiseTag);
          return true;
        }
        otherwisePool.reuse(otherwiseTag);
        out.write("\n               ");
      } while (chooseTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (chooseTag.doEndTag() == Tag.SKIP_PAGE) {
      choosePool.reuse(chooseTag);
      return true;
    }
    choosePool.reuse(chooseTag);
    return false;
  }

  /**
   * Same as copyIframeWidth, but stores the text of iframe_height in request scope.
   */
  private boolean copyIframeHeight(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  c:set
    SetTag setTag = (SetTag) setPool.get(SetTag.class);
    setTag.setPageContext(pageContext);
    setTag.setParent((Tag) parent);
    setTag.setVar("iframe_height");
    setTag.setScope("request");
    int evalSet = setTag.doStartTag();
    if (evalSet != Tag.SKIP_BODY) {
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        setTag.setBodyContent(pageContext.pushBody());
        setTag.doInitBody();
      }
      do {
        if (writeIframeHeightValue(setTag, pageContext))
          return true;
      } while (setTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (evalSet != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (setTag.doEndTag() == Tag.SKIP_PAGE) {
      setPool.reuse(setTag);
      return true;
    }
    setPool.reuse(setTag);
    return false;
  }

  /**
   * Writes ${iframe_height} into the body of the enclosing c:set, which makes that text the
   * request-scope value.
   */
  private boolean writeIframeHeightValue(JspTag parent, PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag outTag = (OutTag) outPool.get(OutTag.class);
    outTag.setPageContext(pageContext);
    outTag.setParent((Tag) parent);
    outTag.setValue("${iframe_height}");
    outTag.doStartTag();
    if (outTag.doEndTag() == Tag.SKIP_PAGE) {
      outPool.reuse(outTag);
      return true;
    }
    outPool.reuse(outTag);
    return false;
  }
}
