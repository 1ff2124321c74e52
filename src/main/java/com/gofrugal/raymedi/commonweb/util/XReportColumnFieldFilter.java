package com.gofrugal.raymedi.commonweb.util;

/** A report's filter on one column. */
public class XReportColumnFieldFilter {

	/** The column, such as "s.customer_id". */
	public String mrf_column;

	/** The column's label, such as "Customer". */
	public String mrf_tblname_desc;
}
