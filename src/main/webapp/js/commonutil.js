/* The value without the white space at its start and end. */
function trim(value) {
	return String(value).replace(/^\s+|\s+$/g, "");
}
