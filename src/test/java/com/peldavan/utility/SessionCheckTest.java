/*
 * Tests SessionCheck.isScalabilityImplemented on one temporary folder whose files change between
 * asserts. HttpSession inside line or block comments of a Java file must not count, but a real
 * declaration must. After the Java file is deleted, a JSP bean with session scope must count on
 * its own.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sessionUseFoundInJavaOutsideCommentsAndInJspScope() throws Exception {
		String app = tmp.getRoot().getPath();
		File servlet = new File(app, "Servlet.java");
		FileUtils.writeStringToFile(servlet, "class Servlet {\n// HttpSession s;\n/* HttpSession t; */\n}\n", "UTF-8");
		assertFalse(SessionCheck.isScalabilityImplemented(app));

		FileUtils.writeStringToFile(servlet, "class Servlet { HttpSession s; }\n", "UTF-8");
		assertTrue(SessionCheck.isScalabilityImplemented(app));

		FileUtils.forceDelete(servlet);
		FileUtils.writeStringToFile(new File(app, "cart.jsp"), "<jsp:useBean id=\"cart\" scope=\"session\"/>", "UTF-8");
		assertTrue(SessionCheck.isScalabilityImplemented(app));
	}
}
