<%--
  EXAMPLE ONLY: stands in for a report page of the larger program, which is not part of this code.
  It does what a report action would before the header runs, then includes the report header.
--%>
<%@ page import="java.util.HashMap,
                 com.gofrugal.raymedi.commonweb.util.XReportColumnFieldFilter,
                 com.gofrugal.raymedi.webreporter.action.EmailReportAction" %>
<%
request.setAttribute("reportid", "7");
request.setAttribute("pagetitle", "Sales Register");
request.setAttribute("reportAvailability", "true");

XReportColumnFieldFilter customer = new XReportColumnFieldFilter();
customer.mrf_column = "s.customer_id";
customer.mrf_tblname_desc = "Customer";
HashMap filters = new HashMap();
filters.put(customer.mrf_column, customer);
request.setAttribute("xreportcolfilter_ht", filters);

// the report that the exporter exports
session.setAttribute(EmailReportAction.REPORT_NAME, "Sales Register");
%>
<jsp:include page="/pages/layout/header.jsp"/>
