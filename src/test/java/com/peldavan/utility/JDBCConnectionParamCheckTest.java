/*
 * Tests the static checks of JDBCConnectionParamCheck, each of which takes an application folder
 * path and returns a boolean. The app helper writes a datasource.properties file into a fresh
 * temporary folder. Some cases add a Pool.java beside it to show that a setting made in Java code
 * also counts.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JDBCConnectionParamCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Writes the text as the folder's datasource.properties and returns the folder. */
	private String app(String properties) throws Exception {
		File dir = tmp.newFolder();
		FileUtils.writeStringToFile(new File(dir, "datasource.properties"), properties, "UTF-8");
		return dir.getPath();
	}

	@Test
	public void creationRetryFrequency() throws Exception {
		// A value of 30 passes and 0 fails, so the check looks at the value and not only at the
		// key.
		assertTrue(JDBCConnectionParamCheck.forConnectionCreationRetryFrequency(app("connectionCreationRetryFrequencySeconds=30\n")));
		assertFalse(JDBCConnectionParamCheck.forConnectionCreationRetryFrequency(app("connectionCreationRetryFrequencySeconds=0\n")));
	}

	@Test
	public void maxConnection() throws Exception {
		assertTrue(JDBCConnectionParamCheck.forMaxConnectioncheck(app("maxConnectionCapacity=20\n")));
		// The same key in a line commented out with # does not count.
		assertFalse(JDBCConnectionParamCheck.forMaxConnectioncheck(app("# maxConnectionCapacity=20\n")));

		// The properties file here has no capacity key, so the pass must come from the
		// setMaxCapacity call in Pool.java.
		String code = app("url=jdbc:x\n");
		FileUtils.writeStringToFile(new File(code, "Pool.java"), "ds.setMaxCapacity(20);\n", "UTF-8");
		assertTrue(JDBCConnectionParamCheck.forMaxConnectioncheck(code));
	}

	@Test
	public void initialCapacity() throws Exception {
		assertTrue(JDBCConnectionParamCheck.forInitialCapacityCheck(app("initialCapacity=10\n")));
		// 10 passes but 1 fails, so having the key with a value of 1 is not enough.
		assertFalse(JDBCConnectionParamCheck.forInitialCapacityCheck(app("initialCapacity=1\n")));
	}

	@Test
	public void capacityIncrement() throws Exception {
		assertTrue(JDBCConnectionParamCheck.forConnectionCapacityIncrement(app("CapacityIncrement=2\n")));
		assertFalse(JDBCConnectionParamCheck.forConnectionCapacityIncrement(app("url=jdbc:x\n")));

		// The property name here differs from CapacityIncrement, and Pool.java passes the value
		// read at runtime to setCapacityIncrement; the check is still expected to pass.
		String code = app("pool.increment=5\n");
		FileUtils.writeStringToFile(new File(code, "Pool.java"), "ds.setCapacityIncrement(Integer.parseInt(increment));\n", "UTF-8");
		assertTrue(JDBCConnectionParamCheck.forConnectionCapacityIncrement(code));
	}

	@Test
	public void trustAnIdlePoolConnection() throws Exception {
		assertTrue(JDBCConnectionParamCheck.forConnectionSecondsToTrustAnIdlePoolConnectionProp(app("secondsToTrustAnIdlePoolConnection=20\n")));
		assertFalse(JDBCConnectionParamCheck.forConnectionSecondsToTrustAnIdlePoolConnectionProp(app("url=jdbc:x\n")));
	}

	@Test
	public void testFrequencySeconds() throws Exception {
		assertTrue(JDBCConnectionParamCheck.forConnectionSecondsTestFrequencySecondsProp(app("TestFrequencySeconds=300\n")));
		assertFalse(JDBCConnectionParamCheck.forConnectionSecondsTestFrequencySecondsProp(app("url=jdbc:x\n")));
	}

	@Test
	public void testConnectionsOnReserve() throws Exception {
		// This folder has no properties file. Only Pool.java, rewritten in place, decides the
		// result: false for setTestConnectionsOnReserve(false) and true for true.
		File dir = tmp.newFolder();
		File pool = new File(dir, "Pool.java");
		FileUtils.writeStringToFile(pool, "pool.setTestConnectionsOnReserve(false);\n", "UTF-8");
		assertFalse(JDBCConnectionParamCheck.forConnectionTestConnectionsOnReserve(dir.getPath()));

		FileUtils.writeStringToFile(pool, "pool.setTestConnectionsOnReserve(true);\n", "UTF-8");
		assertTrue(JDBCConnectionParamCheck.forConnectionTestConnectionsOnReserve(dir.getPath()));
	}
}
