/*
 * A JSP tag that prints the request attribute "message" with markup characters escaped by
 * ResponseUtils.filter, and prints nothing when the attribute is absent.
 */
package com.gofrugal.raymedi.common.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.ResponseUtils;

/** Writes the message that an action left for this request (request attribute "message"). */
public class MessageTag extends TagSupport {

	public int doStartTag() throws JspException {
		Object message = pageContext.getRequest().getAttribute("message");
		if (message != null) {
			try {
				// Escaping applies to any message, including error text built from user input, so
				// the page shows quotes as entities such as &#39;.
				pageContext.getOut().print(ResponseUtils.filter(message.toString()));
			} catch (IOException e) {
				throw new JspException(e);
			}
		}
		return SKIP_BODY;
	}
}
