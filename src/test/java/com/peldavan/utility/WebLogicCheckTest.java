/*
 * Tests the three results of WebLogicCheck.preCompileCheck on one growing folder. It gives null
 * with no JSP file and FALSE once a JSP exists but there is no build.xml. It gives TRUE once
 * build.xml declares the WebLogic Appc task.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WebLogicCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void preCompileIsNullWithoutJspFalseWithoutBuildXmlTrueWithAppc() throws Exception {
		String app = tmp.getRoot().getPath();
		assertNull(WebLogicCheck.preCompileCheck(app));

		FileUtils.writeStringToFile(new File(app, "index.jsp"), "<html></html>", "UTF-8");
		assertEquals(Boolean.FALSE, WebLogicCheck.preCompileCheck(app));

		// This taskdef has no name attribute, unlike the one in BestPracticeCheckTest, and is
		// still expected to pass.
		FileUtils.writeStringToFile(new File(app, "build.xml"),
				"<project><taskdef classname=\"weblogic.ant.taskdefs.j2ee.Appc\"/></project>", "UTF-8");
		assertEquals(Boolean.TRUE, WebLogicCheck.preCompileCheck(app));
	}
}
