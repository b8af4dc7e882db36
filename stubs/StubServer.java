/* Stand-in for the shop's server: GET /table?k=v… answers the matching records. */
package com.syderel.shandiandaojia;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;

public class StubServer {

	public static HttpServer start(int port, String dataFile) throws IOException {
		JsonObject tables = JsonParser.parseReader(new InputStreamReader(new FileInputStream(dataFile), "UTF-8")).getAsJsonObject();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			JsonArray found = new JsonArray();
			for (JsonElement record : tables.getAsJsonArray(exchange.getRequestURI().getPath().substring(1))) {
				boolean match = true;
				for (String pair : exchange.getRequestURI().getQuery().split("&")) {
					String[] keyValue = pair.split("=", 2);
					match &= new JsonPrimitive(keyValue[1]).equals(record.getAsJsonObject().get(keyValue[0]));
				}
				if (match) found.add(record);
			}
			String body = found.size() == 0 ? "{\"code\":1,\"message\":\"暂无数据\"}" : "{\"code\":0,\"message\":\"\",\"data\":" + found + "}";
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(body.getBytes("UTF-8"));
			exchange.close();
		});
		server.start();
		return server;
	}
}
