/*
 * Tests the three outcomes of UrlConnectionTimeoutCheck.checkConnectionTimeout. It gives null when
 * no Java file opens a connection and TRUE when one openConnection call has a setReadTimeout. It
 * gives FALSE when there are more openConnection calls than setReadTimeout calls.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UrlConnectionTimeoutCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void everyOpenConnectionNeedsAReadTimeout() throws Exception {
		String app = tmp.getRoot().getPath();
		FileUtils.writeStringToFile(new File(app, "Plain.java"), "class Plain {}", "UTF-8");
		assertNull(UrlConnectionTimeoutCheck.checkConnectionTimeout(app));

		File client = new File(app, "Client.java");
		FileUtils.writeStringToFile(client, "URLConnection c = url.openConnection();\nc.setReadTimeout(5000);\n", "UTF-8");
		assertEquals(Boolean.TRUE, UrlConnectionTimeoutCheck.checkConnectionTimeout(app));

		// Two openConnection calls with only one setReadTimeout must fail, so one timeout does not
		// cover two connections.
		FileUtils.writeStringToFile(client, "URLConnection c = url.openConnection();\nURLConnection d = url.openConnection();\nc.setReadTimeout(5000);\n", "UTF-8");
		assertEquals(Boolean.FALSE, UrlConnectionTimeoutCheck.checkConnectionTimeout(app));
	}
}
