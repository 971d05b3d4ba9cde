/*
 * Stand-in for the app's backend, which cannot be had here: a small working HTTP server that
 * answers the same JSON contract the app's Retrofit client uses (config, accounts, VIP
 * subscription, reaction/comment orders). Every answer is built from in-memory state and from
 * the config file (system property "backend.config", default "stubs/backend-config.json").
 * Accounts are always unpaid over HTTP; only the test-only call makeVip() makes one VIP.
 */
package io.dramerio.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    public static class Order {
        public String id, kind, email, target, url, country, language, sex;
        public int quantity;
        public List<String> values;
    }

    private static class Account {
        String email, password, token, registerDate, lastAuthDate, vipSince;
        int id, vipLimit, vipCommentsLimit, resetRequests;
        boolean subscribed;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject config;
    private final HttpServer http;
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // email -> account
    private final List<Order> orders = new ArrayList<>();

    private BackendServer(JsonObject config, int port) throws IOException {
        this.config = config;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        Path file = Path.of(System.getProperty("backend.config", "stubs/backend-config.json"));
        JsonObject config = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        BackendServer server = new BackendServer(config, port);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public synchronized void makeVip(String email) {
        Account a = accounts.get(email);
        if (a == null) throw new IllegalArgumentException("No existe una cuenta con ese correo: " + email);
        JsonObject vip = config.getAsJsonObject("vip");
        a.subscribed = true;
        a.vipLimit = vip.get("limit").getAsInt();
        a.vipCommentsLimit = vip.get("comments_limit").getAsInt();
        a.vipSince = now();
    }

    public synchronized List<Order> orders() { return new ArrayList<>(orders); }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("Backend de prueba escuchando en " + server.url());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            Map<String, List<String>> p = parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).forEach(
                        (k, v) -> p.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            }
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            switch (route) {
                case "GET /config" -> answer = data(wrap("config", config.get("app")));
                case "GET /config/comments" -> answer = "86".equals(one(p, "id"))
                        ? data(wrap("config", config.get("comments"))) : error("Configuración no encontrada");
                case "POST /auth/register" -> answer = data(register(one(p, "email"), one(p, "password")));
                case "POST /auth/login" -> answer = data(login(one(p, "email"), one(p, "password")));
                case "POST /auth/reset" -> answer = data(reset(one(p, "email")));
                case "GET /subscription" -> answer = subscription(one(p, "token"));
                case "POST /orders/reactions" -> answer = data(order("reactions", p));
                case "POST /orders/comments" -> answer = data(order("comments", p));
                default -> { status = 404; answer = error("No encontrado"); }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = error("Error interno del servidor");
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Parses "a=1&b=2&b=3" (query string or form body) into name -> values, in order. */
    private static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static String one(Map<String, List<String>> p, String name) {
        List<String> v = p.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject data(JsonElement d) { return wrap("data", d); }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        return wrap("error", e);
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", ok);
        r.addProperty("message", message);
        return r;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---------------------------------------------------------------- accounts

    private JsonObject register(String email, String password) {
        email = email == null ? "" : email.trim();
        if (!email.contains("@") || !email.contains(".")) return result(false, "El correo no es válido");
        if (password == null || password.length() < 6)
            return result(false, "La contraseña debe tener al menos 6 caracteres");
        if (accounts.containsKey(email)) return result(false, "Ya existe una cuenta con ese correo");
        Account a = new Account();
        a.email = email;
        a.password = password;
        a.token = UUID.randomUUID().toString();
        a.id = accounts.size() + 1;
        a.registerDate = a.lastAuthDate = now();
        accounts.put(email, a);
        return withAccount(result(true, "Cuenta creada"), a);
    }

    private JsonObject login(String email, String password) {
        Account a = email == null ? null : accounts.get(email.trim());
        if (a == null || !a.password.equals(password)) return result(false, "Correo o contraseña incorrectos");
        a.token = UUID.randomUUID().toString();
        a.lastAuthDate = now();
        return withAccount(result(true, "Bienvenido"), a);
    }

    private JsonObject reset(String email) {
        Account a = email == null ? null : accounts.get(email.trim());
        if (a == null) return result(false, "No existe una cuenta con ese correo");
        a.resetRequests++;
        // Sends no mail and changes no password. It only adds one to resetRequests, although the
        // answer says a mail was sent.
        return result(true, "Te enviamos un correo a " + a.email + " para restablecer tu contraseña");
    }

    private static JsonObject withAccount(JsonObject r, Account a) {
        JsonObject j = new JsonObject();
        j.addProperty("access_token", a.token);
        j.addProperty("email", a.email);
        j.addProperty("id", a.id);
        j.addProperty("vip_limit", a.vipLimit);
        j.addProperty("vip_comments_limit", a.vipCommentsLimit);
        j.addProperty("register_date", a.registerDate);
        j.addProperty("last_auth_date", a.lastAuthDate);
        j.addProperty("subscribed", a.subscribed);
        r.add("account", j);
        return r;
    }

    private Account byToken(String token) {
        if (token == null) return null;
        for (Account a : accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    private JsonObject subscription(String token) {
        Account a = byToken(token);
        if (a == null) return error("Sesión no válida");
        if (!a.subscribed) return error("No tienes una suscripción VIP activa");
        JsonObject vip = config.getAsJsonObject("vip");
        JsonArray items = new JsonArray();
        String[][] rows = {{"Cuenta", a.email}, {"Desde", a.vipSince},
                {"Zentos extra", String.valueOf(a.vipLimit)}, {"Comentarios extra", String.valueOf(a.vipCommentsLimit)}};
        for (String[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("item", row[0]);
            item.addProperty("value", row[1]);
            items.add(item);
        }
        JsonObject details = new JsonObject();
        details.addProperty("expired", false);
        details.add("banner", vip.get("banner"));
        details.add("whatsapp", vip.get("whatsapp"));
        details.add("items", items);
        JsonObject d = new JsonObject();
        d.addProperty("message", "<b>Suscripción VIP activa</b>");
        d.add("details", details);
        return data(d);
    }

    // ---------------------------------------------------------------- orders

    private JsonObject order(String kind, Map<String, List<String>> p) {
        boolean reactions = kind.equals("reactions");
        JsonObject section = config.getAsJsonObject(reactions ? "app" : "comments");
        JsonObject huwis = section.getAsJsonObject("huwis");
        JsonObject vipOnly = section.getAsJsonObject("vip_only_functions");

        Account a = byToken(one(p, "token"));
        if (a == null) return result(false, "Sesión no válida");
        String target = one(p, "target");
        if (target == null || target.isBlank()) return result(false, "Falta el ID del objetivo");

        int min = huwis.get("min").getAsInt();
        int max = huwis.get("max").getAsInt() + (reactions ? a.vipLimit : a.vipCommentsLimit);
        int quantity;
        try {
            quantity = Integer.parseInt(String.valueOf(one(p, "quantity")).trim());
        } catch (NumberFormatException e) {
            quantity = Integer.MIN_VALUE;
        }
        if (quantity < min || quantity > max) return result(false, "La cantidad debe estar entre " + min + " y " + max);

        // {form field, huwis list, vip_only_functions flag, name shown to the user}
        String[][] filters = {{"country", "paises", "country_filter", "país"},
                {"language", "languages", "language_filter", "idioma"}, {"sex", "generos", "sex_filter", "sexo"}};
        for (String[] f : filters) {
            String v = one(p, f[0]);
            if (v == null || v.equals("0")) continue;
            if (!listValues(huwis, f[1]).contains(v)) return result(false, "Filtro no válido: " + f[3]);
            if (vipOnly != null && vipOnly.has(f[2]) && vipOnly.get(f[2]).getAsBoolean() && !a.subscribed)
                return result(false, "El filtro " + f[3] + " es solo para VIP");
        }

        List<String> values = new ArrayList<>();
        if (reactions) {
            List<String> allowed = listValues(huwis, "reactions");
            for (String r : p.getOrDefault("reactions", List.of())) {
                if (!allowed.contains(r)) return result(false, "Reacción no válida: " + r);
                values.add(r);
            }
            if (values.isEmpty()) return result(false, "Selecciona al menos una reacción");
        } else {
            for (String c : p.getOrDefault("comments", List.of())) if (!c.isBlank()) values.add(c);
            if (values.isEmpty()) return result(false, "Escribe al menos un comentario");
        }

        Order o = new Order();
        o.id = String.valueOf(orders.size() + 1);
        o.kind = kind;
        o.email = a.email;
        o.target = target;
        o.url = one(p, "url");
        o.country = one(p, "country");
        o.language = one(p, "language");
        o.sex = one(p, "sex");
        o.quantity = quantity;
        o.values = values;
        orders.add(o);
        JsonObject r = result(true, "Orden #" + o.id + " recibida");
        r.addProperty("id", o.id);
        return r;
    }

    /** The "value" of every entry of huwis[listName], or an empty list if the section has none. */
    private static List<String> listValues(JsonObject huwis, String listName) {
        List<String> values = new ArrayList<>();
        if (huwis.has(listName) && huwis.get(listName).isJsonArray())
            for (JsonElement e : huwis.getAsJsonArray(listName)) values.add(e.getAsJsonObject().get("value").getAsString());
        return values;
    }
}
