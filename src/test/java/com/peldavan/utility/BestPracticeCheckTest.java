/*
 * Runs BestPracticeCheck.main end to end on temporary OVO and application folders, then reads the
 * HTML report it writes and checks three of its rows.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BestPracticeCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainWritesReportFromTheChecksThatRun() throws Exception {
		File ovo = tmp.newFolder("ovo");
		File app = tmp.newFolder("app");
		FileUtils.writeStringToFile(new File(ovo, "EAI_4711.tmpl"), "CUSTOM \"EAI\" \"4711\"\n", "UTF-8");
		FileUtils.writeStringToFile(new File(app, "web/index.jsp"), "<html></html>", "UTF-8");
		FileUtils.writeStringToFile(new File(app, "build.xml"),
				"<project><taskdef name=\"appc\" classname=\"weblogic.ant.taskdefs.j2ee.Appc\"/></project>", "UTF-8");
		File report = new File(tmp.getRoot(), "report.html");

		// Argument order: OVO folder, the id 4711 that matches the template's file name and CUSTOM
		// line, application folder, report path, template path; the last is relative, so the test
		// needs the project root as its working directory.
		BestPracticeCheck.main(new String[] { ovo.getPath(), "4711", app.getPath(), report.getPath(),
				"src/outputFile/Template.html" });

		String html = FileUtils.readFileToString(report, "UTF-8");
		assertTrue(html.contains("<td>OVO Templates</td><td>Yes</td>"));
		assertTrue(html.contains("<td>WebLogic JSP Precompile</td><td>Yes</td>"));
		// The application folder holds no .pbd file, and the report is expected to show NO for
		// this row.
		assertTrue(html.contains("<td>SLA Monitoring</td><td>NO</td>"));
		// A leftover $ would mean a template placeholder was not replaced.
		assertFalse(html.contains("$"));
	}
}
