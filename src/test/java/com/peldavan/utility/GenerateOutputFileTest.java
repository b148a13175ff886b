/*
 * Tests GenerateOutputFile.generateHtml by writing a small template to a temporary file, rendering
 * a ReliabiltyResult into it and comparing the whole output, which shows how each $name
 * placeholder is replaced.
 */
package com.peldavan.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerateOutputFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Returns the full report text, so a test can compare it exactly against what its template
	 * should become.
	 */
	private String generate(ReliabiltyResult result, String template) throws Exception {
		File templateFile = tmp.newFile();
		FileUtils.writeStringToFile(templateFile, template, "UTF-8");
		File report = new File(tmp.getRoot(), "report.html");
		new GenerateOutputFile().generateHtml(result, report.getPath(), templateFile.getPath());
		return FileUtils.readFileToString(report, "UTF-8");
	}

	@Test
	public void nullPrecompileAndUrlTimeoutPrintNotApplicable() throws Exception {
		// A fresh ReliabiltyResult, with nothing set, is expected to print N/A for both
		// placeholders rather than Yes or NO.
		assertEquals("N/A N/A", generate(new ReliabiltyResult(), "$weblogic $urlConnectionTimeout"));
	}

	@Test
	public void trustAndTestFrequencyRowsShowTheirOwnResults() throws Exception {
		ReliabiltyResult result = new ReliabiltyResult();
		result.setTrustAnIdlePoolConnection(true);
		// Only the trust flag is set, so the expected "Yes NO" shows that each placeholder reads
		// its own field.
		assertEquals("Yes NO", generate(result, "$trustAnIdlePoolConnection $testFrequencySeconds"));
	}

	@Test
	public void missingTemplateWritesNoReport() {
		File report = new File(tmp.getRoot(), "report.html");
		// With a template path that does not exist, generateHtml must return without an exception
		// and without creating the report.
		new GenerateOutputFile().generateHtml(new ReliabiltyResult(), report.getPath(), "no/such/Template.html");
		assertFalse(report.exists());
	}
}
