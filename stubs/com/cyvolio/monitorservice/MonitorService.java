/*
 * Stand-in for the monitor service, a program of the same system that can't be had here. It serves
 * on this machine at the port of monitorProducerSvrUrl in xlaftermonitor.properties:
 *   start?seqId=, stop?seqId=, add?seqId=  keep the set of running monitor ids (empty answer on success)
 *   get                                    the running ids joined by commas
 *   reloadClass?path=&name=                loads the named class from that path and says what happened
 *   systemmonitor                          the report text read from the file named at the start
 * Run: mvn exec:java -Dexec.mainClass=com.cyvolio.monitorservice.MonitorService -Dexec.args=REPORTFILE
 */
package com.cyvolio.monitorservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

public class MonitorService implements HttpHandler {

	private final Set<Long> running = new TreeSet<Long>();

	private final File report;

	public MonitorService(File report) {
		this.report = report;
	}

	/** Serves on localhost at the port of the setting monitorProducerSvrUrl. */
	public static HttpServer start(File report) throws IOException {
		int port = new URL(ResourceBundle.getBundle("xlaftermonitor").getString("monitorProducerSvrUrl")).getPort();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new MonitorService(report));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(new File(args.length > 0 ? args[0] : "systemmonitor.txt"));
		System.out.println("monitor service started");
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
		String answer;
		try {
			answer = answer(path, params);
		} catch (RuntimeException e) {
			answer = "bad request: " + e;
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private String answer(String path, Map<String, String> params) throws IOException {
		String answer;
		synchronized (running) {
			if (path.endsWith("/start") || path.endsWith("/add")) {
				running.add(Long.parseLong(params.get("seqId")));
				answer = "";
			} else if (path.endsWith("/stop")) {
				running.remove(Long.parseLong(params.get("seqId")));
				answer = "";
			} else if (path.endsWith("/get")) {
				StringBuilder ids = new StringBuilder();
				for (Long id : running) ids.append(ids.length() > 0 ? "," : "").append(id);
				answer = ids.toString();
			} else if (path.endsWith("/reloadClass")) {
				answer = reload(params.get("path"), params.get("name"));
			} else if (path.endsWith("/systemmonitor")) {
				answer = report.isFile() ? new String(Files.readAllBytes(report.toPath()), "UTF-8").trim() : "";
			} else {
				answer = "unknown request " + path;
			}
		}
		return answer;
	}

	private static String reload(String path, String name) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, null);
			Class<?> type = loader.loadClass(name);
			return "reloaded " + type.getName() + " from " + path;
		} catch (Exception | LinkageError e) {
			return "reload of " + name + " failed: " + e;
		}
	}

	private static Map<String, String> params(String query) throws UnsupportedEncodingException {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (query == null) return params;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return params;
	}
}
