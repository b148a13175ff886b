/*
 * Tests the checks of LoggingCheck: the local OVO template search, JMX and JNDI logging setup in
 * log4j files, and the online template check, which crawls an HTTP portal started as a separate
 * Java process. FileUtils.writeStringToFile creates missing parent folders, so each case writes
 * into its own subfolder and never sees the files of another case.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggingCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		FileUtils.writeStringToFile(file, text, "UTF-8");
		return file;
	}

	@Test
	public void ovoTemplateFoundByFileNameOrContentButNotInComment() throws Exception {
		write("ovo/EAI_4711.tmpl", "CUSTOM \"EAI\" \"4711\"\n");
		assertTrue(LoggingCheck.ovoTemplateCheckLocal(tmp.getRoot() + "/ovo", "4711"));

		// This file name lacks the id, so the CUSTOM "EAI" "4711" line alone must be found.
		write("byContent/policy.tmpl", "CUSTOM \"EAI\" \"4711\"\n");
		assertTrue(LoggingCheck.ovoTemplateCheckLocal(tmp.getRoot() + "/byContent", "4711"));

		// The same line inside an HTML comment must not count, even though the file name matches.
		write("commented/EAI_4711.tmpl", "<!-- CUSTOM \"EAI\" \"4711\" -->\n");
		assertFalse(LoggingCheck.ovoTemplateCheckLocal(tmp.getRoot() + "/commented", "4711"));

		// Two template files where only the first one listed holds the entry.
		write("two/EAI_4711_a.tmpl", "SYNTAX 4\n");
		write("two/EAI_4711_b.tmpl", "SYNTAX 4\n");
		// The test asks FileSearch.fileSearch which file comes first instead of assuming an order,
		// and gives the entry only to that file.
		String first = FileSearch.fileSearch("4711", null, tmp.getRoot() + "/two", null).get(0);
		FileUtils.writeStringToFile(new File(first), "CUSTOM \"EAI\" \"4711\"\n", "UTF-8");
		assertTrue(LoggingCheck.ovoTemplateCheckLocal(tmp.getRoot() + "/two", "4711"));
	}

	@Test
	public void jmxLoggingNeedsJmxAppenderAndPlaceholderPriorityInRoot() throws Exception {
		String appender = "<appender name=\"jmxlogger\" class=\"org.x.JmxLogAppender\"></appender>\n";
		write("jmx/log4j.xml", "<log4j:configuration>\n" + appender
				+ "<root>\n<priority value=\"${log.level}\"/>\n<appender-ref ref=\"jmxlogger\"/>\n</root>\n</log4j:configuration>");
		assertTrue(LoggingCheck.loggingJMXCheck(tmp.getRoot() + "/jmx"));

		// This uses the same appender and reference, but root has a fixed INFO priority instead of
		// the ${log.level} placeholder, which must fail.
		write("plain/log4j.xml", "<log4j:configuration>\n" + appender
				+ "<root>\n<priority value=\"INFO\"/>\n<appender-ref ref=\"jmxlogger\"/>\n</root>\n</log4j:configuration>");
		assertFalse(LoggingCheck.loggingJMXCheck(tmp.getRoot() + "/plain"));
	}

	@Test
	public void jndiLoggingNeedsJndiLevelAndNonZeroMonitorInterval() throws Exception {
		write("on/log4j.properties", "# logging\nlog4j.logger.com.app.level=${jndi:logLevel}\nmonitorInterval=30\n");
		assertTrue(LoggingCheck.loggingJNDICheck(tmp.getRoot() + "/on"));

		// monitorInterval=0 fails even though the jndi level line is present.
		write("off/log4j.properties", "log4j.logger.com.app.level=${jndi:logLevel}\nmonitorInterval=0\n");
		assertFalse(LoggingCheck.loggingJNDICheck(tmp.getRoot() + "/off"));
	}

	@Test
	public void ovoTemplateOnlineCrawlsThePolicyPortal() throws Exception {
		File policies = tmp.newFolder("policies");
		int port;
		// Binding port 0 gets a free port from the OS. The socket is then closed so that the
		// portal process can bind the port, though another process could take it in between.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The java launcher runs the portal source file directly. The relative stubs path again
		// needs the project root as the working directory.
		Process portal = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/PolicyPortal.java",
				policies.getPath(), Integer.toString(port)).inheritIO().start();
		try {
			// Polls every 200 ms until the portal accepts a connection. The last failure is
			// rethrown after 101 waits, about 20 seconds.
			for (int tries = 0;; tries++) {
				try (Socket probe = new Socket("127.0.0.1", port)) {
					break;
				} catch (Exception notYet) {
					if (tries > 100)
						throw notYet;
					Thread.sleep(200);
				}
			}
			// The online check gets null arguments here, so the portal address reaches it only
			// through this property; the finally block clears the property so later tests do not
			// see it.
			System.setProperty("ovo.portal.url", "http://127.0.0.1:" + port);
			// The portal lists its folder on each request, so a policy written after it started
			// still shows up.
			File policy = new File(policies, "eai_100408.pol");
			FileUtils.writeStringToFile(policy, "SYNTAX_VERSION 4\nCUSTOM \"EAI\" \"1234\"\n", "UTF-8");
			assertTrue(LoggingCheck.ovoTemplateCheckOnline(null, null));

			// A later policy page without the entry leaves the earlier hit standing.
			FileUtils.writeStringToFile(new File(policies, "old_100408.pol"), "SYNTAX_VERSION 4\n", "UTF-8");
			assertTrue(LoggingCheck.ovoTemplateCheckOnline(null, null));

			// With the entry removed from the first policy, no page has it, so the check must
			// fail.
			FileUtils.writeStringToFile(policy, "SYNTAX_VERSION 4\n", "UTF-8");
			assertFalse(LoggingCheck.ovoTemplateCheckOnline(null, null));
		} finally {
			System.clearProperty("ovo.portal.url");
			portal.destroy();
		}
	}
}
