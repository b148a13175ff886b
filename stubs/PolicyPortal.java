/*
 * Stand-in for the OVO policy portal that LoggingCheck.ovoTemplateCheckOnline crawls. It is not
 * the real portal: it serves the policy files of one folder, on loopback, in the page shapes the
 * crawler reads. Start it with: java stubs/PolicyPortal.java <policy folder> <port>
 */
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PolicyPortal {

	public static void main(String[] args) throws IOException {
		final File folder = new File(args[0]);
		int port = Integer.parseInt(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/ovo/", exchange -> {
			String path = exchange.getRequestURI().getRawPath();
			StringBuilder page = new StringBuilder();
			if (path.equals("/ovo/")) {
				page.append("<a href=\"/ovo/list\">List of all policies</a>\n");
			} else if (path.equals("/ovo/list")) {
				String[] names = folder.list();
				Arrays.sort(names);
				for (String name : names) {
					page.append("<a href=\"/ovo/policy/" + URLEncoder.encode(name, "UTF-8") + "\">" + name + "</a>\n");
				}
			} else if (path.startsWith("/ovo/policy/")) {
				String name = path.substring("/ovo/policy/".length());
				page.append("<a href=\"/ovo/view/" + name + "\">view with line numbers</a>\n");
			} else if (path.startsWith("/ovo/view/")) {
				File policy = new File(folder, URLDecoder.decode(path.substring("/ovo/view/".length()), "UTF-8"));
				if (!policy.isFile()) {
					send(exchange, 404, "No such policy\n");
					return;
				}
				List<String> lines = Files.readAllLines(policy.toPath());
				for (int i = 0; i < lines.size(); i++) {
					page.append(String.format("%5d  %s%n", i + 1, lines.get(i)));
				}
			} else {
				send(exchange, 404, "Not found\n");
				return;
			}
			send(exchange, 200, page.toString());
		});
		server.start();
		System.out.println("Policy portal serving " + folder + " at http://127.0.0.1:" + port + "/ovo/");
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		String type = exchange.getRequestURI().getPath().startsWith("/ovo/view/") ? "text/plain" : "text/html";
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
