/*
 * Serves every path from one JDK HttpServer that starts in the constructor. handle splits the raw
 * query at each & and the first =, URL-decodes the values, and passes the path without its leading
 * slash to answer, which picks a case by that name. answer runs under the object's lock, the same
 * lock the public methods hold. Each reply is a JSON object with code 0 and message ok, or code 1
 * and a message. An unknown name gives null, sent as JSON null with status 404.
 */
package unnamed;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: a JDK HttpServer on this machine answering ApiService's calls
 * (GET /method?params) with JSON. It keeps the wares its caller adds, the verification codes
 * (printed as the mail they stand for), the users and the orders. Nobody becomes a member unless
 * setMember is called.
 *
 * Alone: java unnamed.AppServerStub PORT [PRODUCT_ID ...]
 */
public final class AppServerStub {
	private final HttpServer server;
	private final Gson gson = new Gson();
	private final SecureRandom random = new SecureRandom();
	private final Map<String, String> wares = new LinkedHashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, Map<String, Object>> users = new HashMap<>();
	private final List<Map<String, String>> orders = new ArrayList<>();

	public AppServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		AppServerStub stub = new AppServerStub(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			stub.addWare(args[i], args[i]);
		}
		System.out.println("App server stand-in listening on 127.0.0.1:" + args[0]);
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void addWare(String productId, String name) {
		wares.put(productId, name);
	}

	/** Marks a user a member, for life when permanent. */
	public synchronized void setMember(String userId, boolean permanent) {
		users.get(userId).put("member", true);
		users.get(userId).put("permanentMember", permanent);
	}

	/** Adds a user who is no member; returns the user's id. */
	public synchronized String addUser(String email) {
		String userId = "user" + (users.size() + 1);
		Map<String, Object> user = new HashMap<>();
		user.put("userId", userId);
		user.put("email", email);
		user.put("member", false);
		user.put("permanentMember", false);
		users.put(userId, user);
		return userId;
	}

	public synchronized String codeFor(String email) {
		return codes.get(email);
	}

	public synchronized List<Map<String, String>> orders() {
		return new ArrayList<>(orders);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		Map<String, Object> answer;
		synchronized (this) {
			answer = answer(exchange.getRequestURI().getPath().substring(1), params);
		}
		byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private Map<String, Object> answer(String call, Map<String, String> params) {
		String email = params.getOrDefault("email", "");
		switch (call) {
			case "getWareList":
				List<Map<String, String>> data = new ArrayList<>();
				for (Map.Entry<String, String> ware : wares.entrySet()) {
					data.add(Map.of("productId", ware.getKey(), "name", ware.getValue()));
				}
				return ok(Map.of("data", data));
			case "sendCode":
				if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
					return fail("The format of the email is incorrect");
				}
				if (userByEmail(email) != null) {
					return fail("This email is already registered");
				}
				String code = String.format("%06d", random.nextInt(1_000_000));
				codes.put(email, code);
				System.out.println("Mail to " + email + ": your verification code is " + code);
				return ok(Map.of());
			case "register":
				if (!params.getOrDefault("code", "").equals(codes.get(email))) {
					return fail("The verification code is incorrect");
				}
				if (userByEmail(email) != null) {
					return fail("This email is already registered");
				}
				if (params.getOrDefault("password", "").length() < 6) {
					return fail("Password should be at least 6 characters");
				}
				codes.remove(email);
				return ok(users.get(addUser(email)));
			case "getUserInfo":
				Map<String, Object> known = users.get(params.get("userId"));
				return known == null ? fail("Unknown user") : ok(known);
			case "createOrder":
				if (!users.containsKey(params.get("userId"))) {
					return fail("Please log in");
				}
				if (!wares.containsKey(params.get("productId"))) {
					return fail("Unknown product");
				}
				String orderId = "order" + (orders.size() + 1);
				orders.add(Map.of("orderId", orderId, "productId", params.get("productId"), "userId", params.get("userId"),
						"payChannel", params.getOrDefault("payChannel", "")));
				return ok(Map.of("orderId", orderId));
			default:
				return null;
		}
	}

	private Map<String, Object> userByEmail(String email) {
		for (Map<String, Object> user : users.values()) {
			if (email.equals(user.get("email"))) {
				return user;
			}
		}
		return null;
	}

	private static Map<String, Object> ok(Map<String, ?> fields) {
		Map<String, Object> answer = new LinkedHashMap<>(fields);
		answer.put("code", 0);
		answer.put("message", "ok");
		return answer;
	}

	private static Map<String, Object> fail(String message) {
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("code", 1);
		answer.put("message", message);
		return answer;
	}
}
