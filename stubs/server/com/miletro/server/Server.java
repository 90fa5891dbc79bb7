/*
 * Stand-in for the app's own web server (index.php?c=..&m=..) and for the game catalogue API, which the
 * app reaches through the JVM's proxy setting pointed here. JDK only. Every reply is built from the data
 * file stubs/server/data.json (read from the working directory) and the request; "{base}" in the data
 * becomes this server's address. Accounts live in memory; every account is a non-member unless a test
 * calls setMember. Run: Server.start(port), or java com.miletro.server.Server [port] (default 8787).
 */
package com.miletro.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;

/**
 * Each request merges query and form-body parameters, the body winning, then goes by path: image
 * paths get a generated PNG, /picture.html a GB2312 page, /index.php the api switch on c and m,
 * other paths the game catalogue, and anything unmatched a 404 with code 1. The catalogue is
 * rebuilt per request, ids counting up from first_id and kinds reused in turn. Lists are sliced by
 * start and limit, notices newest id first. Login issues a random token that getUser maps back to
 * the name; accounts registered while active is 1 wait and cannot log in.
 */
public class Server {
	public static final String DATA = "stubs/server/data.json";
	final Map<String, Object> data;
	final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
	final Map<String, String> tokens = new ConcurrentHashMap<>();
	/** Mail addresses that asked for a password reset (no mail is sent). */
	public final List<String> resets = new CopyOnWriteArrayList<>();
	volatile int active;
	final HttpServer http;
	final ExecutorService pool;
	final String base;

	@SuppressWarnings("unchecked")
	Server(int port) throws IOException {
		data = (Map<String, Object>) read(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8), new int[1]);
		active = ((Number) data.get("register_active")).intValue();
		for (Map<String, Object> a : list("accounts")) {
			reg(map("user", a.get("user"), "pass", a.get("pass"), "email", a.get("email")));
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r);
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::handle);
		http.start();
	}

	public static Server start(int port) {
		try {
			return new Server(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** Test-only: makes a registered account a member (true) or not (false). */
	public void setMember(String user, boolean member) {
		users.get(user).put("member", member);
	}

	/** Test-only: user_register_active for later registrations (1: an account waits and cannot log in). */
	public void setRegisterActive(int value) {
		active = value;
	}

	/** Test-only: getApi's game.vip (1: game downloads for members only, 0: free). */
	public void setGameVip(int vip) {
		obj(obj(data.get("config")).get("game")).put("vip", vip);
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
		start(port);
		System.out.println("server stand-in on http://127.0.0.1:" + port + "/");
	}

	void handle(HttpExchange ex) throws IOException {
		try {
			URI u = ex.getRequestURI();
			String path = u.getPath();
			Map<String, String> p = form(u.getRawQuery());
			p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			String type = "application/json; charset=utf-8";
			int code = 200;
			byte[] body;
			if (path.endsWith(".png")) {
				body = png(path);
				type = "image/png";
			} else if (path.equals("/picture.html")) {
				Map<String, Object> pic = obj(data.get("picture"));
				StringBuilder b = new StringBuilder("<html><head><meta charset=\"gb2312\"><title>" + pic.get("title") + "</title></head><body><ul class=\"PictureList\">");
				for (Object s : (List<?>) pic.get("images")) {
					b.append("<li><img src=\"").append(s).append("\"></li>");
				}
				body = b.append("</ul></body></html>").toString().replace("{base}", base).getBytes("GB2312");
				type = "text/html; charset=gb2312";
			} else {
				Object r = path.equals("/index.php") ? api(p) : game(path, p);
				if (r == null) {
					code = 404;
					r = map("code", 1, "message", "未知请求");
				}
				body = json(r).replace("{base}", base).replace("{id}", p.getOrDefault("app_id", "")).getBytes(StandardCharsets.UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(code, body.length);
			ex.getResponseBody().write(body);
		} finally {
			ex.close();
		}
	}

	Object api(Map<String, String> p) {
		switch (p.get("c") + "." + p.get("m")) {
			case "api.getApi":
				Map<String, Object> d = new LinkedHashMap<>(obj(data.get("config")));
				List<Object> lz = new ArrayList<>();
				for (Object o : (List<?>) d.get("app_lanzou")) {
					lz.add(quote(o));
				}
				d.put("app_lanzou", lz);
				d.put("app", quote(d.get("app")));
				return ok("获取成功", d);
			case "api.getUser":
				String name = tokens.get(p.getOrDefault("token", ""));
				if (name == null) {
					return fail("token无效");
				}
				Map<String, Object> a = users.get(name);
				return ok("获取成功", map("user", name, "email", a.get("email"), "is_member", a.get("member")));
			case "api.notice":
				List<Map<String, Object>> l = select("notices", p.get("type"));
				l.sort((x, y) -> Long.compare(((Number) y.get("id")).longValue(), ((Number) x.get("id")).longValue()));
				return ok("获取成功", map("lists", page(l, p)));
			case "api.get_figure":
				return ok("获取成功", map("data", page(select("figures", p.get("type")), p)));
			case "api.app":
				boolean types = "type_lists".equals(p.get("type"));
				List<Map<String, Object>> all = list(types ? "types" : "apps");
				return ok("获取成功", types ? map("path", "{base}", "lists", page(all, p)) : map("path", "{base}", "count", all.size(), "lists", page(all, p)));
			case "register.reg":
				return reg(p);
			case "register.forget":
				String mail = p.getOrDefault("email", "");
				for (Map<String, Object> u : users.values()) {
					if (!mail.isEmpty() && mail.equals(u.get("email"))) {
						resets.add(mail);
						return ok("发送成功", map());
					}
				}
				return fail("邮箱未注册");
			case "login.login":
				Map<String, Object> u = users.get(p.getOrDefault("user", ""));
				if (u == null || !u.get("pass").equals(p.get("pass"))) {
					return fail("账号或密码错误");
				}
				if ((Boolean) u.get("waiting")) {
					return fail("账号未激活");
				}
				String t = UUID.randomUUID().toString().replace("-", "");
				tokens.put(t, p.get("user"));
				return ok("登录成功", map("token", t));
		}
		return null;
	}

	Map<String, Object> reg(Map<String, ?> p) {
		String name = (String) p.get("user"), pass = (String) p.get("pass");
		if (name == null || name.isEmpty() || pass == null || pass.isEmpty()) {
			return fail("用户名或密码为空");
		}
		Object mail = p.get("email");
		if (users.putIfAbsent(name, map("pass", pass, "email", mail == null ? "" : mail, "member", false, "waiting", active == 1)) != null) {
			return fail("用户名已存在");
		}
		return ok("注册成功", map("user_register_active", active));
	}

	Object game(String path, Map<String, String> p) {
		Map<String, Object> g = obj(data.get("games"));
		List<Map<String, Object>> apps = new ArrayList<>();
		List<?> titles = (List<?>) g.get("titles"), kinds = (List<?>) g.get("kinds");
		long first = ((Number) g.get("first_id")).longValue();
		for (int i = 0; i < titles.size(); i++) {
			Map<String, Object> e = map("appid", first + i, "apptitle", titles.get(i), "applogo", String.valueOf(g.get("applogo")).replace("{id}", "" + (first + i)));
			e.putAll(obj(kinds.get(i % kinds.size())));
			apps.add(e);
		}
		if (path.startsWith("/bbs/recommend/")) {
			p.putIfAbsent("limit", "10");
			return map("gameapps", page(apps, p));
		}
		if (path.startsWith("/game/detail/")) {
			for (Map<String, Object> e : apps) {
				if (e.get("appid").toString().equals(p.get("app_id"))) {
					e.putAll(obj(g.get("detail")));
					Map<String, Object> r = map("gameinfo", e);
					r.putAll(obj(g.get("cover")));
					return r;
				}
			}
			return null;
		}
		List<Map<String, Object>> news = new ArrayList<>();
		for (Map<String, Object> n : list("news")) {
			if (path.startsWith("/news/detail/") && n.get("infoId").toString().equals(p.get("info_id"))) {
				return map("result", map("appId", n.get("appId")));
			}
			Map<String, Object> c = new LinkedHashMap<>(n);
			c.remove("appId");
			news.add(c);
		}
		return path.startsWith("/news/quality/list/") ? map("list", page(news, p)) : null;
	}

	List<Map<String, Object>> select(String key, String type) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Map<String, Object> e : list(key)) {
			if (type == null || type.equals(String.valueOf(e.get("type")))) {
				r.add(e);
			}
		}
		return r;
	}

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> list(String key) {
		return (List<Map<String, Object>>) data.get(key);
	}

	static List<Map<String, Object>> page(List<Map<String, Object>> l, Map<String, String> p) {
		int start = Math.min(l.size(), Integer.parseInt(p.getOrDefault("start", "0")));
		return l.subList(start, Math.min(l.size(), start + Integer.parseInt(p.getOrDefault("limit", "" + l.size()))));
	}

	static Map<String, Object> ok(String msg, Object d) {
		return map("code", 0, "message", msg, "data", d);
	}

	static Map<String, Object> fail(String msg) {
		return map("code", 1, "message", msg);
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> obj(Object o) {
		return (Map<String, Object>) o;
	}

	/** An object written as a string with single quotes, as app_code unwraps it. */
	static String quote(Object o) {
		return json(o).replace('"', '\'');
	}

	static Map<String, String> form(String s) {
		Map<String, String> m = new HashMap<>();
		if (s != null && !s.isEmpty()) {
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}

	/** A solid square whose colour follows the address, for every image address. */
	static byte[] png(String path) throws IOException {
		BufferedImage i = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		for (int k = 0; k < 48 * 48; k++) {
			i.setRGB(k % 48, k / 48, path.hashCode() | 0x404040);
		}
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		ImageIO.write(i, "png", o);
		return o.toByteArray();
	}

	/** Writes JSON; '/' stays as it is, so no backslash appears unless a value holds one. */
	static String json(Object o) {
		StringJoiner j;
		if (o instanceof Map) {
			j = new StringJoiner(",", "{", "}");
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				j.add(json(e.getKey()) + ":" + json(e.getValue()));
			}
		} else if (o instanceof List) {
			j = new StringJoiner(",", "[", "]");
			for (Object v : (List<?>) o) {
				j.add(json(v));
			}
		} else if (o instanceof String) {
			StringBuilder b = new StringBuilder("\"");
			for (char c : ((String) o).toCharArray()) {
				b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
			}
			return b.append('"').toString();
		} else {
			return String.valueOf(o);
		}
		return j.toString();
	}

	/** Reads JSON from s at at[0]: maps, lists, strings, Long, Double, Boolean, null. */
	static Object read(String s, int[] at) {
		char c = s.charAt(skip(s, at));
		if (c == '{' || c == '[') {
			Map<String, Object> m = new LinkedHashMap<>();
			List<Object> l = new ArrayList<>();
			at[0]++;
			while (s.charAt(skip(s, at)) != '}' && s.charAt(at[0]) != ']') {
				Object v = read(s, at);
				if (c == '{') {
					at[0] = s.indexOf(':', at[0]) + 1;
					m.put((String) v, read(s, at));
				}
				l.add(v);
				if (s.charAt(skip(s, at)) == ',') {
					at[0]++;
				}
			}
			at[0]++;
			return c == '{' ? m : l;
		}
		if (c == '"') {
			StringBuilder b = new StringBuilder();
			while ((c = s.charAt(++at[0])) != '"') {
				if (c == '\\') {
					c = s.charAt(++at[0]);
					if (c == 'u') {
						c = (char) Integer.parseInt(s.substring(at[0] + 1, at[0] + 5), 16);
						at[0] += 4;
					} else {
						c = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(c));
					}
				}
				b.append(c);
			}
			at[0]++;
			return b.toString();
		}
		int from = at[0];
		while (at[0] < s.length() && ",]} \t\r\n".indexOf(s.charAt(at[0])) < 0) {
			at[0]++;
		}
		String w = s.substring(from, at[0]);
		return w.equals("null") ? null : w.equals("true") || w.equals("false") ? (Object) Boolean.valueOf(w) : w.matches("-?\\d+") ? (Object) Long.valueOf(w) : Double.valueOf(w);
	}

	static int skip(String s, int[] at) {
		while (Character.isWhitespace(s.charAt(at[0]))) {
			at[0]++;
		}
		return at[0];
	}
}
