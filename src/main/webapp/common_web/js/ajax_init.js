/*
 * AJAXJsonInteraction(url, callback): doGet() asks url and calls callback with the answer's JSON,
 * parsed.
 */
function AJAXJsonInteraction(url, callback) {
	this.url = url;
	this.callback = callback;
}

AJAXJsonInteraction.prototype.doGet = function () {
	var callback = this.callback;
	var request = new XMLHttpRequest();
	request.onreadystatechange = function () {
		if (request.readyState == 4 && request.status == 200) {
			callback(JSON.parse(request.responseText));
		}
	};
	request.open("GET", this.url, true);
	request.send(null);
};
