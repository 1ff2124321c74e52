#!/usr/bin/env bash
# Starts GreenMail's standalone mail server on this machine (SMTP 3025, POP3 3110, its API 8180),
# then the web app in Tomcat 6 at http://localhost:8080/WebReporter/ . Ctrl-C stops both.
set -e
cd "$(dirname "$0")"
jar=target/greenmail/greenmail-standalone-1.6.15.jar
[ -f "$jar" ] || mvn -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:1.6.15 \
	-DoutputDirectory=target/greenmail
java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.pop3 -Dgreenmail.hostname=127.0.0.1 \
	-Dgreenmail.api.hostname=127.0.0.1 -Dgreenmail.api.port=8180 -Dgreenmail.auth.disabled \
	-jar "$jar" >target/greenmail/greenmail.log 2>&1 &
trap 'kill $!' EXIT
mvn tomcat6:run-war -DskipTests
