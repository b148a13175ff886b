/*
 * Tests that Monitoring.checkMonitoring passes while the only .pbd file in the folder has an
 * Average Response Time rule, and fails once a second .pbd file without that rule is added.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MonitoringTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void everyPbdNeedsTheAverageResponseTimeRule() throws Exception {
		String app = tmp.getRoot().getPath();
		FileUtils.writeStringToFile(new File(app, "sla.pbd"), "rule: Average Response Time(ms) > 500\n", "UTF-8");
		assertTrue(Monitoring.checkMonitoring(app));

		// One .pbd file without the rule is enough to fail the whole folder.
		FileUtils.writeStringToFile(new File(app, "other.pbd"), "rule: Errors per Interval > 5\n", "UTF-8");
		assertFalse(Monitoring.checkMonitoring(app));
	}
}
