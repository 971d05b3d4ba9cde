/*
 * STAND-IN for Facebook's timeline pages (https://www.facebook.com/me/timeline and its login page),
 * which cannot be reached from here. It serves the posts of stubs/facebook-posts.json in the HTML
 * structure that so.knife.socialscraper.facebook.FacebookScraper parses. Not part of the app.
 *
 *   GET /me/timeline[?cursor=N]   session = the exact Cookie request header value
 *     unknown or missing session  -> login page (form#login_form)
 *     known session               -> page_size posts from index N (default 0), and a#next to
 *                                    /me/timeline?cursor=N+page_size while more posts remain
 *
 * Run from the project root: java -cp <classes>:gson.jar io.dramerio.stubs.FacebookServer [port]
 */
package io.dramerio.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

public class FacebookServer {

  static final String[] PRIVACY_LABELS = {"Público", "Amigos", "Amigos de amigos", "Solo yo"};

  /** Shape of facebook-posts.json. */
  static class Data {
    int page_size;
    Map<String, Session> sessions;
  }

  static class Session {
    String name;
    String user_id;
    List<Post> posts;
  }

  static class Post {
    String id, author, author_id, thumb, subject, caption, date;
    int privacy;
    long reactions, comments;
  }

  private final HttpServer server;
  private final Data data;

  private FacebookServer(HttpServer server, Data data) {
    this.server = server;
    this.data = data;
  }

  /** Starts on 127.0.0.1:port (0 = any free port), with the posts of the "facebook.posts" file. */
  public static FacebookServer start(int port) throws IOException {
    Data data;
    try (Reader in = Files.newBufferedReader(
        Paths.get(System.getProperty("facebook.posts", "stubs/facebook-posts.json")),
        StandardCharsets.UTF_8)) {
      data = new Gson().fromJson(in, Data.class);
    }
    HttpServer http = HttpServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    FacebookServer fb = new FacebookServer(http, data);
    http.createContext("/me/timeline", fb::timeline);
    // Every post picture is the one placeholder image beside the posts file.
    byte[] thumb = Files.readAllBytes(Paths.get(System.getProperty("facebook.posts", "stubs/facebook-posts.json"))
        .resolveSibling("thumb.png"));
    http.createContext("/thumb/", ex -> {
      ex.getResponseHeaders().set("Content-Type", "image/png");
      ex.sendResponseHeaders(200, thumb.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(thumb);
      }
    });
    http.start();
    return fb;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public String url() {
    return "http://127.0.0.1:" + port();
  }

  public void stop() {
    server.stop(0);
  }

  private void timeline(HttpExchange ex) throws IOException {
    URI uri = ex.getRequestURI();
    if (!"GET".equals(ex.getRequestMethod()) || !"/me/timeline".equals(uri.getPath())) {
      send(ex, 404, "text/plain; charset=utf-8", "No encontrado");
      return;
    }
    String cookie = ex.getRequestHeaders().getFirst("Cookie");
    Session session = cookie == null ? null : data.sessions.get(cookie);
    if (session == null) {
      send(ex, 200, "text/html; charset=utf-8", loginPage());
      return;
    }
    int start = 0;
    String query = uri.getRawQuery();
    if (query != null) {
      for (String pair : query.split("&")) {
        if (pair.startsWith("cursor=")) {
          try {
            start = Integer.parseInt(pair.substring("cursor=".length()));
          } catch (NumberFormatException e) {
            start = -1;
          }
        }
      }
    }
    if (start < 0) {
      send(ex, 400, "text/plain; charset=utf-8", "Cursor no válido");
      return;
    }
    send(ex, 200, "text/html; charset=utf-8", timelinePage(session, start));
  }

  private String timelinePage(Session s, int start) {
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"es\"><head><meta charset=\"utf-8\">"
        + "<title>" + esc(s.name) + " | Facebook</title></head><body><h1>" + esc(s.name) + "</h1>\n");
    int end = Math.min(s.posts.size(), start + data.page_size);
    for (int i = start; i < end; i++) {
      Post p = s.posts.get(i);
      // The permalink and privacy links point at paths that have no context on this server.
      // Following them gets the JDK server's 404, whereas Facebook's own post and privacy pages
      // open.
      html.append("<article class=\"post\" data-id=\"").append(esc(p.id))
          .append("\" data-author-id=\"").append(esc(p.author_id))
          .append("\" data-privacy=\"").append(p.privacy).append("\">\n")
          .append(" <header><span class=\"author\">").append(esc(p.author)).append("</span> · ")
          .append("<a class=\"permalink\" href=\"").append(esc(url() + "/" + s.user_id + "/posts/" + p.id))
          .append("\"><time>").append(esc(p.date)).append("</time></a> · ")
          .append("<a class=\"privacy\" href=\"").append(esc(url() + "/privacy/" + p.privacy)).append("\">")
          .append(esc(PRIVACY_LABELS[p.privacy])).append("</a></header>\n");
      if (p.thumb != null) {
        html.append(" <img class=\"thumb\" src=\"").append(esc(url() + p.thumb)).append("\" alt=\"\">\n");
      }
      html.append(" <h2 class=\"subject\">").append(esc(p.subject)).append("</h2>\n")
          .append(" <p class=\"caption\">").append(esc(p.caption)).append("</p>\n")
          .append(" <footer><span class=\"reactions\">").append(p.reactions).append("</span> reacciones · ")
          .append("<span class=\"comments\">").append(p.comments).append("</span> comentarios</footer>\n")
          .append("</article>\n");
    }
    if (end < s.posts.size()) {
      html.append("<a id=\"next\" href=\"/me/timeline?cursor=").append(end)
          .append("\">Ver más publicaciones</a>\n");
    }
    return html.append("</body></html>\n").toString();
  }

  private static String loginPage() {
    // This page only shows that no session was found. There is no handler for the form's /login
    // action, so submitting it gets a 404 and never signs anyone in, unlike Facebook's real login
    // form.
    return "<!DOCTYPE html><html lang=\"es\"><head><meta charset=\"utf-8\">"
        + "<title>Inicia sesión en Facebook</title></head><body>\n"
        + "<form id=\"login_form\" action=\"/login\" method=\"post\">\n"
        + " <input type=\"text\" name=\"email\" placeholder=\"Correo electrónico o número de teléfono\">\n"
        + " <input type=\"password\" name=\"pass\" placeholder=\"Contraseña\">\n"
        + " <button type=\"submit\">Iniciar sesión</button>\n"
        + "</form>\n</body></html>\n";
  }

  /** Escapes text for HTML element content and double-quoted attributes; null becomes "". */
  static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;");
  }

  private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  public static void main(String[] args) {
    try {
      FacebookServer fb = start(args.length > 0 ? Integer.parseInt(args[0]) : 8788);
      System.out.println("FacebookServer en " + fb.url() + " (GET /me/timeline)");
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
