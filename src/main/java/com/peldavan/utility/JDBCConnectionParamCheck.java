/*
 * Checks the files under a directory for several settings, each with a code scan, a property scan
 * and a public method that combines the two. Most code scans list the files whose extensions are
 * in Constants.FileExtention1 and remove comments from each one. They then take the text found for
 * a setting and compare a literal integer with one fixed value, returning true on the first
 * difference. When that text is an Integer.parseInt(name) call, they search all files again for
 * name by recursion. The property scans ask StringSearch.searchString about properties, cos and
 * wap files and stop at the first true. Each for... method runs the code scan and runs the
 * property scan only when the code scan returned false; no state is kept between calls.
 */
package com.peldavan.utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * This is Common Java Utility class for JDBC check
 *
 */
public class JDBCConnectionParamCheck {
	/**
	 * Returns true once any file under dirPath gives a literal integer other than 1 for toFind, or
	 * a variable named in an Integer.parseInt( call resolves that way through the recursive
	 * search. Returns false when no file does or no file has a listed extension. An IOException
	 * from listing or reading files is not caught here and reaches the caller.
	 */
	@SuppressWarnings("null")
	private static Boolean isValidCapacityIncrement(String dirPath, String toFind) throws IOException {
		System.out.println("Variable to search: " + toFind);
		boolean value = false;
		// The split is on bare commas, so any space around an entry in the constant stays part of
		// that extension.
		final String[] fileExtension = Constants.FileExtention1.split(",");

		ArrayList<String> fileNames = new ArrayList<String>();
		// The empty list above is replaced at once by FileSearch's result, so that result must be
		// a list, even when empty, for the size check below to work.
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {
				try {
					// Each file is read whole into memory as UTF-8. The catch below handles only
					// NumberFormatException, so a read failure ends the whole scan rather than
					// skipping this one file.
					File file = FileUtils.getFile(fileNames.get(i));
					String content = FileUtils.readFileToString(file, "UTF-8");
					/** Removing the comments */
					content = StringSearch.removeJavaBasedComments(content);
					// Both comment-removal passes run before the search, in this order, and the
					// search sees only the text they leave.
					content = StringSearch.removeJPropertiesComments(content);
					/** Search for Capacity Increment */
					String data = StringSearch.getContents(content, toFind);
					// A null result means nothing was found in this file, and the loop goes on to
					// the next one.
					if (data != null && data.trim() != "") {
						/* Split and get the numerical data */
						data = data.replace("=", "");
						// Equal signs are already gone at this point, so a match such as "=
						// Integer.parseInt(incr);" arrives as " Integer.parseInt(incr);" and takes
						// this indirect path.
						if (data.contains("Integer.parseInt(")) {
							/* Value comes from another variable: search for that one */
							String[] arr = data.split("\\(");
							// For data "(Integer.parseInt(incr));", splitting on "(" leaves
							// "incr));" as the last piece, and the next line strips that to "incr".
							String nextVariableName = arr[arr.length - 1];
							nextVariableName = nextVariableName.replace(")", "").replace(";", "").trim();
							// An empty name skips the recursion and leaves value unchanged; data
							// "Integer.parseInt()" splits to "Integer.parseInt" and ")", and the
							// last piece becomes empty once the bracket is removed.
							if ((nextVariableName != null) && !"".equals(nextVariableName)) {
								System.out.println(
										"Making a recursive call:::::::::::::::::::::::::::::::::::::");
								// The lookbehind pattern returns the text after the named
								// variable as a whole word, so a line "incr=5" yields "=5", and
								// removing "=" leaves 5. The name goes into the pattern unescaped,
								// so any regex characters in it keep their meaning. The recursive
								// call scans every file under dirPath again from the start.
								value = isValidCapacityIncrement(dirPath, "(?<=\\b" + nextVariableName + "\\b).*") || value;
							}
						} else {
							// Only a literal 1 fails this check; any other integer ends the whole
							// scan with true. Brackets, semicolon and spaces around the number are
							// removed first; text that still is not a number goes to the catch
							// below and the file is skipped.
							data = data.replace("(", "").replace(")", "").replace(";", "").trim();
							// Values outside the int range, such as 9999999999, also throw
							// NumberFormatException and are skipped like any other non-number;
							// "-1" parses to -1 and returns true.
							if (Integer.parseInt(data) != 1) {
								// Returning here leaves the remaining files unread, and only a
								// true result ever takes this early exit.
								return true;
							}
						}
					}
				} catch (NumberFormatException nfe) {
					// Only a message is printed; the bad file is skipped, and value keeps whatever
					// earlier files set.
					System.out.println("isValidMaxConnectionCapacity - "
							+ "The String captured is not a number.");
				}
			}
		}
		// value changes only through a recursive call, and a true from any file is kept.
		return value;
	}

	/**
	 * Returns true at the first properties, cos or wap file under dirPath for which
	 * StringSearch.searchString reports Constants.ConnectionCapacityIncrementProperties, and false
	 * when no file does or none is found. The directory and extension list are passed along with
	 * each file name, and searchString decides what counts as a match.
	 */
	private static Boolean isValidCapacityIncrementProp(String dirPath) throws IOException {
		boolean success = false;
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames.size());
		if (fileNames.size() != 0) {
			// The bound of size() - 1 with <= visits the same indexes as < size(), from 0 to the
			// last element.
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				success = StringSearch.searchString(Constants.ConnectionCapacityIncrementProperties, dirPath,
						fileExtension, fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/** For Max Number of connection check constant */
	@SuppressWarnings("null")
	private static Boolean isValidMaxConnectionCapacity(String dirPath, String toFind) throws IOException {
		// Works the same way as isValidCapacityIncrement, except that the only failing value is
		// 15: a literal "15;" leaves this file false, while "20" or "0" returns true at once.
		System.out.println("Variable to search: " + toFind);
		boolean value = false;
		final String[] fileExtension = Constants.FileExtention1.split(",");

		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {
				try {
					File file = FileUtils.getFile(fileNames.get(i));
					String content = FileUtils.readFileToString(file, "UTF-8");
					/** Removing the comments */
					content = StringSearch.removeJavaBasedComments(content);
					content = StringSearch.removeJPropertiesComments(content);
					/** Search for Max Capacity */
					String data = StringSearch.getContents(content, toFind);
					// Files with no match for toFind add nothing to the result.
					if (data != null && data.trim() != "") {
						data = data.replace("=", "");
						if (data.contains("Integer.parseInt(")) {
							/* Value comes from another variable: search for that one */
							String[] arr = data.split("\\(");
							String nextVariableName = arr[arr.length - 1];
							nextVariableName = nextVariableName.replace(")", "").replace(";", "").trim();
							if ((nextVariableName != null) && !"".equals(nextVariableName)) {
								System.out.println(
										"Making a recursive call:::::::::::::::::::::::::::::::::::::");
								// The named variable is resolved by this same method, so its value
								// is compared against 15 rather than 1.
								value = isValidMaxConnectionCapacity(dirPath, "(?<=\\b" + nextVariableName + "\\b).*") || value;
							}
						} else {
							data = data.replace("(", "").replace(")", "").replace(";", "").trim();
							if (Integer.parseInt(data) != 15) {
								return true;
							}
						}
					}
				} catch (NumberFormatException nfe) {
					System.out.println("isValidMaxConnectionCapacity - "
							+ "The String captured is not a number.");
				}
			}
		}
		return value;
	}

	/**
	 * Public version of the same scan, with 1 as the only failing value: "(1);" leaves the file
	 * false, while "(4);" returns true. Callers may pass any pattern as toFind, which goes to
	 * StringSearch.getContents as given.
	 */
	@SuppressWarnings("null")
	public static Boolean isValidInitialCapacity(String dirPath, String toFind) throws IOException {
		System.out.println("Variable to search: " + toFind);
		/* Variable holding the Return value */
		boolean value = false;
		// The extension list is the same constant the other numeric scans use, so all of them read
		// the same set of files.
		final String[] fileExtension = Constants.FileExtention1.split(",");

		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {
				try {
					File file = FileUtils.getFile(fileNames.get(i));
					String content = FileUtils.readFileToString(file, "UTF-8");
					/* Removing the comments */
					content = StringSearch.removeJavaBasedComments(content);
					content = StringSearch.removeJPropertiesComments(content);
					/* Search for Initial Capacity */
					String data = StringSearch.getContents(content, toFind);
					// Once "=" and the brackets are removed, a match such as "= (8);" becomes "8",
					// which the literal branch below parses.
					if (data != null && data.trim() != "") {
						/* Split and get the numerical data */
						data = data.replace("=", "");
						if (data.contains("Integer.parseInt(")) {
							/* Value comes from another variable: search for that one */
							String[] arr = data.split("\\(");
							String nextVariableName = arr[arr.length - 1];
							nextVariableName = nextVariableName.replace(")", "").replace(";", "").trim();
							if ((nextVariableName != null) && !"".equals(nextVariableName)) {
								System.out.println(
										"Making a recursive call:::::::::::::::::::::::::::::::::::::");
								// Each level of recursion lists and reads every file again, so a
								// chain of two references reads the directory three times.
								value = isValidInitialCapacity(dirPath, "(?<=\\b" + nextVariableName + "\\b).*") || value;
							}
						} else {
							data = data.replace("(", "").replace(")", "").replace(";", "").trim();
							// Any result from an earlier reference stays in value when this check
							// fails, because the method returns value only after the loop ends.
							if (Integer.parseInt(data) != 1) {
								return true;
							}
						}
					}
				} catch (NumberFormatException nfe) {
					// The file is skipped and the loop moves on; IOException is still not caught
					// here.
					System.out.println("isValidInitialCapacity - " + "The String captured is not a number.");
				}
			}
		}
		return value;
	}

	/** For Test Connections On Reserve check */
	public static boolean isValidTestConnectionsOnReserve(String dirPath, String toFind) throws IOException {
		// Only .java files are read, and only Java-style comments are removed, unlike the numeric
		// scans that also remove properties-style comments.
		final String[] fileExtension = { "java" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);

		System.out.println(fileNames);

		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {

				// There is no catch in this loop, so a read failure ends the scan and reaches the
				// caller.
				File file = FileUtils.getFile(fileNames.get(i));
				String content = FileUtils.readFileToString(file, "UTF-8");
				/* Removing the comments */
				content = StringSearch.removeJavaBasedComments(content);

				String data = StringSearch.getContents(content, Constants.TestConnectionsOnReserve);
				// The first file with any match decides the result. Once brackets and semicolons
				// are removed, Boolean.valueOf gives true only for "true" in any letter case, so
				// "(TRUE);" yields true and "(flag);" yields false, and later files are not read.
				if (data != null && data.trim() != "") {
					data = data.replace("(", "").replace(")", "").replace(";", "").trim();
					Boolean value = Boolean.valueOf(data);
					return value;
				}

			}
		}
		// This is reached only when no .java file produced a match.
		return false;
	}

	/** For Test Frequency Seconds check */
	@SuppressWarnings("null")
	public static boolean isValidsetTestFrequencySeconds(String dirPath, String toFind) throws IOException {
		// The same numeric scan, where the only failing value is 120: "120" leaves the file false,
		// and "60" returns true at once.
		System.out.println("Variable to search: " + toFind);
		/* Variable holding the Return value */
		boolean value = false;
		final String[] fileExtension = Constants.FileExtention1.split(",");

		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {
				try {
					File file = FileUtils.getFile(fileNames.get(i));
					String content = FileUtils.readFileToString(file, "UTF-8");
					/* Removing the comments */
					content = StringSearch.removeJavaBasedComments(content);
					content = StringSearch.removeJPropertiesComments(content);
					/* Search for Test Frequency Seconds */
					String data = StringSearch.getContents(content, toFind);
					if (data != null && data.trim() != "") {
						/* Split and get the numerical data */
						data = data.replace("=", "");
						if (data.contains("Integer.parseInt(")) {
							/* Value comes from another variable: search for that one */
							String[] arr = data.split("\\(");
							String nextVariableName = arr[arr.length - 1];
							nextVariableName = nextVariableName.replace(")", "").replace(";", "").trim();
							if ((nextVariableName != null) && !"".equals(nextVariableName)) {
								System.out.println(
										"Making a recursive call:::::::::::::::::::::::::::::::::::::");
								// The reference is followed by this method, so its value is also
								// compared against 120.
								value = isValidsetTestFrequencySeconds(dirPath, "(?<=\\b" + nextVariableName + "\\b).*") || value;
							}
						} else {
							data = data.replace("(", "").replace(")", "").replace(";", "").trim();
							// A literal such as "(300);" becomes 300 after stripping and returns
							// true.
							if (Integer.parseInt(data) != 120) {
								return true;
							}
						}
					}
				} catch (NumberFormatException nfe) {
					System.out.println("isValidsetTestFrequencySeconds - "
							+ "The String captured is not a number.");
				}
			}
		}
		return value;
	}

	/** For Seconds To Trust An Idle Pool Connection check */
	@SuppressWarnings("null")
	public static Boolean isValidSecondsToTrustAnIdlePoolConnection(String dirPath, String toFind)
			throws IOException {
		// The same numeric scan, where the only failing value is 10; "(0);" becomes 0 and returns
		// true.
		System.out.println("Variable to search: " + toFind);
		/* Variable holding the Return value */
		boolean value = false;
		final String[] fileExtension = Constants.FileExtention1.split(",");

		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {
				try {
					File file = FileUtils.getFile(fileNames.get(i));
					String content = FileUtils.readFileToString(file, "UTF-8");
					/* Removing the comments */
					content = StringSearch.removeJavaBasedComments(content);
					content = StringSearch.removeJPropertiesComments(content);
					/* Search for Seconds To Trust An Idle Pool Connection */
					String data = StringSearch.getContents(content, toFind);
					if (data != null && data.trim() != "") {
						/* Split and get the numerical data */
						data = data.replace("=", "");
						if (data.contains("Integer.parseInt(")) {
							/* Value comes from another variable: search for that one */
							String[] arr = data.split("\\(");
							String nextVariableName = arr[arr.length - 1];
							nextVariableName = nextVariableName.replace(")", "").replace(";", "").trim();
							if ((nextVariableName != null) && !"".equals(nextVariableName)) {
								System.out.println(
										"Making a recursive call:::::::::::::::::::::::::::::::::::::");
								// The name is placed between word boundaries, so a search for
								// "sec" does not match inside "seconds".
								value = isValidSecondsToTrustAnIdlePoolConnection(dirPath,
										"(?<=\\b" + nextVariableName + "\\b).*") || value;
							}
						} else {
							data = data.replace("(", "").replace(")", "").replace(";", "").trim();
							if (Integer.parseInt(data) != 10) {
								return true;
							}
						}
					}
				} catch (NumberFormatException nfe) {
					System.out.println("isValidSecondsToTrustAnIdlePoolConnection - "
							+ "The String captured is not a number.");
				}
			}
		}
		return value;
	}

	/** For Connection Creation Retry Frequency Seconds check */
	public static boolean isValidConnectionCreationRetryFrequencySeconds(String dirPath, String toFind)
			throws IOException {
		// The same numeric scan as the methods above, where the only failing value is 10.
		System.out.println("Variable to search: " + toFind);
		/* Variable holding the Return value */
		boolean value = false;
		final String[] fileExtension = Constants.FileExtention1.split(",");

		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() > 0) {
			for (int i = 0; i < fileNames.size(); i++) {
				try {
					File file = FileUtils.getFile(fileNames.get(i));
					String content = FileUtils.readFileToString(file, "UTF-8");
					/* Removing the comments */
					content = StringSearch.removeJavaBasedComments(content);
					content = StringSearch.removeJPropertiesComments(content);
					/* Search for Connection Creation Retry Frequency Seconds */
					String data = StringSearch.getContents(content, toFind);

					// Text that cannot be parsed, such as a call to another method, throws
					// NumberFormatException below and skips this file.
					if (data != null && data.trim() != "") {
						/* Split and get the numerical data */
						data = data.replace("=", "");
						if (data.contains("Integer.parseInt(")) {
							/* Value comes from another variable: search for that one */
							String[] arr = data.split("\\(");
							String nextVariableName = arr[arr.length - 1];
							nextVariableName = nextVariableName.replace(")", "").replace(";", "").trim();
							if ((nextVariableName != null) && !"".equals(nextVariableName)) {
								System.out.println(
										"Making a recursive call:::::::::::::::::::::::::::::::::::::");
								// Any true from the referenced variable is kept by the || even
								// when later files give nothing.
								value = isValidConnectionCreationRetryFrequencySeconds(dirPath,
										"(?<=\\b" + nextVariableName + "\\b).*") || value;
							}
						} else {
							data = data.replace("(", "").replace(")", "").replace(";", "").trim();
							// For example, "= 30;" becomes "30" and returns true, while "= 10;"
							// lets the loop go on.
							if (Integer.parseInt(data) != 10) {
								return true;
							}
						}
					}
				} catch (NumberFormatException nfe) {
					System.out.println("isValidConnectionCreationRetryFrequencySeconds - "
							+ "The String captured is not a number.");
				}
			}
		}
		return value;
	}

	/** For connectionCreationRetryFrequencySeconds Property constant */
	public static boolean isValidConnectionCreationRetryFrequencySecondsProp(String dirPath) throws IOException {
		/** By default is false */
		boolean success = false;
		// The same property scan as isValidCapacityIncrementProp, for
		// Constants.ConnectionCreationRetryFrequencySecondsProperties, without printing the file
		// count.
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		if (fileNames.size() != 0) {
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				// The same dirPath and extension array are passed on each turn; only the file name
				// changes.
				success = StringSearch.searchString(
						Constants.ConnectionCreationRetryFrequencySecondsProperties, dirPath, fileExtension,
						fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/** For maxConnectionCapacity Property constant */
	public static boolean isValidMaxConnectionCapacityProp(String dirPath) throws IOException {
		/** By default is false */
		boolean success = false;
		// The same property scan, for Constants.MaxConnectionCapacityProp.
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames.size());
		if (fileNames.size() != 0) {
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				success = StringSearch.searchString(Constants.MaxConnectionCapacityProp, dirPath,
						fileExtension, fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/** For initialCapacity Property constant */
	public static boolean isValidInitialCapacityProp(String dirPath) throws IOException {
		/** By default is false */
		boolean success = false;
		// The same property scan, for Constants.InitialCapacityProp.
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames.size());
		if (fileNames.size() != 0) {
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				// Like the code scan, any number other than 1 passes: 10 and 5 do, 1 does not.
				success = StringSearch.searchString(Constants.InitialCapacityProp, dirPath, fileExtension,
						fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/** For testConnectionsOnReserve Property constant */
	public static boolean isValidTestConnectionsOnReserveProp(String dirPath) throws IOException {
		/** By default is false */
		boolean success = false;
		// The same property scan, for Constants.TestConnectionsOnReserveProp.
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames.size());
		if (fileNames.size() != 0) {
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				success = StringSearch.searchString(Constants.TestConnectionsOnReserveProp, dirPath, fileExtension,
						fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/** For secondsToTrustAnIdlePoolConnection Property constant */
	public static boolean isValidSecondsToTrustAnIdlePoolConnectionProp(String dirPath) throws IOException {
		/** By default is false */
		boolean success = false;
		// The same property scan, for Constants.SecondsToTrustAnIdlePoolConnectionProp.
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames.size());
		if (fileNames.size() != 0) {
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				success = StringSearch.searchString(Constants.SecondsToTrustAnIdlePoolConnectionProp,
						dirPath, fileExtension, fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/** For testFrequencySeconds property constant */
	public static boolean isValidsetTestFrequencySecondsProp(String dirPath) throws IOException {
		/** By default is false */
		boolean success = false;
		// The same property scan, for Constants.TestFrequencySecondsProp.
		final String[] fileExtension = { "properties", "cos", "wap" };
		ArrayList<String> fileNames = new ArrayList<String>();
		fileNames = FileSearch.fileSearch(null, fileExtension, dirPath, null);
		System.out.println(fileNames.size());
		if (fileNames.size() != 0) {
			for (int i = 0; i <= (fileNames.size() - 1); i++) {
				success = StringSearch.searchString(Constants.TestFrequencySecondsProp, dirPath,
						fileExtension, fileNames.get(i));
				if (success) {
					success = true;
					return success;
				}
			}
		}
		System.out.println("Return success present" + success);
		return success;
	}

	/**
	 * Returns true when the code scan for Constants.MaxConnectionCapacity passes, or when it does
	 * not and the property scan passes. An IOException from either scan is printed, and the method
	 * then returns false.
	 */
	public static boolean forMaxConnectioncheck(String dirPath) {
		boolean checkStatus = false;
		Boolean test1 = false;
		boolean test2 = false;
		try {
			test1 = isValidMaxConnectionCapacity(dirPath, Constants.MaxConnectionCapacity);
			System.out.println("forMaxConnectioncheck: test1" + test1);
			// The property scan runs only after a false code result, which saves a second walk of
			// the directory when the code already passes.
			if (!test1) {
				test2 = isValidMaxConnectionCapacityProp(dirPath);
				System.out.println("forMaxConnectioncheck: test2" + test2);
			}
			// test1 comes from a scan that returns a boxed primitive, so the check reduces to
			// test1 || test2.
			if (((test1 != null) && test1) || test2) {
				checkStatus = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return checkStatus;
	}

	/**
	 * Same order as forMaxConnectioncheck, using setInitialCapacity and then the initialCapacity
	 * property search.
	 */
	public static boolean forInitialCapacityCheck(String dirPath) {
		boolean checkStatus = false;
		Boolean test1 = false;
		boolean test2 = false;
		try {
			// A literal other than 1 in the code is enough here, and the property files are then
			// not read.
			test1 = isValidInitialCapacity(dirPath, Constants.InitialCapacity);
			System.out.println("forInitialCapacityCheck : forInitialCapacityCheck - " + test1);
			if (!test1) {
				test2 = isValidInitialCapacityProp(dirPath);
				System.out.println("forInitialCapacityCheck isValidInitialCapacityProp - " + test2);
			}
			if (((test1 != null) && test1) || test2) {
				checkStatus = true;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return checkStatus;
	}

	/**
	 * Follows the same order as forMaxConnectioncheck, for Constants.ConnectionCapacityIncrement,
	 * with primitive flags.
	 */
	public static boolean forConnectionCapacityIncrement(String dirPath) {
		boolean checkStatus = false;
		boolean test1 = false;
		boolean test2 = false;
		try {
			// isValidCapacityIncrement and isValidCapacityIncrementProp are private, so other
			// classes can reach them only through this method.
			test1 = isValidCapacityIncrement(dirPath, Constants.ConnectionCapacityIncrement);

			System.out.println("forConnectionCapacityIncrement: isValidCapacityIncrement - " + test1);
			if (!test1) {
				test2 = isValidCapacityIncrementProp(dirPath);
				System.out.println("forConnectionCapacityIncrement: isValidCapacityIncrementProp - " + test2);
			}
			if (test1 || test2) {
				checkStatus = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return checkStatus;
	}

	/**
	 * Follows the same order, for Constants.ConnectionCreationRetryFrequencySeconds.
	 */
	public static boolean forConnectionCreationRetryFrequency(String dirPath) {
		boolean checkStatus = false;
		boolean test1 = false;
		boolean test2 = false;
		try {
			// A true here ends the check without reading the property files.
			test1 = isValidConnectionCreationRetryFrequencySeconds(dirPath,
					Constants.ConnectionCreationRetryFrequencySeconds);
			System.out.println("forConnectionCreationRetryFrequency: isValidConnectionCreationRetryFrequencySeconds - "
					+ test1);
			if (!test1) {
				test2 = isValidConnectionCreationRetryFrequencySecondsProp(dirPath);
				System.out.println(
						"forConnectionCreationRetryFrequency: isValidConnectionCreationRetryFrequencySecondsProp - "
								+ test2);
			}
			if (test1 || test2) {
				checkStatus = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return checkStatus;
	}

	/**
	 * Follows the same order, for Constants.TestConnectionsOnReserve. Here a true from the code
	 * scan means the first matching .java file holds "true", not that a number differs from a
	 * fixed value.
	 */
	public static boolean forConnectionTestConnectionsOnReserve(String dirPath) {
		boolean checkStatus = false;
		Boolean test1 = false;
		boolean test2 = false;
		try {
			test1 = isValidTestConnectionsOnReserve(dirPath, Constants.TestConnectionsOnReserve);
			System.out.println("forConnectionTestConnectionsOnReserve: isValidTestConnectionsOnReserve - " + test1);
			// A false code result also covers the case where no .java file matched at all, so the
			// property files are then checked.
			if (!test1) {
				test2 = isValidTestConnectionsOnReserveProp(dirPath);
				System.out.println("forConnectionTestConnectionsOnReserve: isValidTestConnectionsOnReserveProp - "
						+ test2);
			}
			if (((test1 != null) && test1) || test2) {
				checkStatus = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return checkStatus;
	}

	/**
	 * Follows the same order, for Constants.SecondsToTrustAnIdlePoolConnection, where the code
	 * scan fails only on 10.
	 */
	public static boolean forConnectionSecondsToTrustAnIdlePoolConnectionProp(String dirPath) {
		boolean checkStatus = false;
		Boolean test1 = false;
		boolean test2 = false;
		try {
			test1 = isValidSecondsToTrustAnIdlePoolConnection(dirPath,
					Constants.SecondsToTrustAnIdlePoolConnection);
			System.out.println("forConnectionSecondsToTrustAnIdlePoolConnectionProp: test11" + test1);
			if (!test1) {
				test2 = isValidSecondsToTrustAnIdlePoolConnectionProp(dirPath);
				System.out.println("forConnectionSecondsToTrustAnIdlePoolConnectionProp: test12" + test2);
			}
			// Either source passing is enough; the property scan's result counts only when the
			// code scan was false.
			if (((test1 != null) && test1) || test2) {
				checkStatus = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}		
		return checkStatus;
	}

	/**
	 * Follows the same order, for Constants.TestFrequencySeconds, where the code scan fails only
	 * on 120.
	 */
	public static boolean forConnectionSecondsTestFrequencySecondsProp(String dirPath) {
		boolean checkStatus = false;
		Boolean test1 = false;
		boolean test2 = false;
		try {
			test1 = isValidsetTestFrequencySeconds(dirPath, Constants.TestFrequencySeconds);
			System.out.println("forConnectionSecondsTestFrequencySecondsProp: test9" + test1);
			if (!test1) {
				test2 = isValidsetTestFrequencySecondsProp(dirPath);
				System.out.println("forConnectionSecondsTestFrequencySecondsProp: test10" + test2);
			}
			// If the code scan threw an IOException, this line is skipped and false is returned.
			if (((test1 != null) && test1) || test2) {
				checkStatus = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return checkStatus;
	}

}
