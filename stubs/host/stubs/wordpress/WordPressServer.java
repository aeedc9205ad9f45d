// Stand-in for the WordPress REST API of the quiz site (wp-json/wp/v2 posts and comments). A small JDK
// HTTP server on 127.0.0.1 that answers from the invented posts and comments in posts.json next to this file, the way
// WordPress answers: 10 per page, X-WP-Total / X-WP-TotalPages, WordPress-style error JSON, and new anonymous comments
// held for approval (status "hold", not listed until approved). Used by the tests and the run class.
package stubs.wordpress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WordPressServer {
    /**
     * Every page holds 10 items and any per_page parameter is ignored, whereas WordPress honours
     * per_page up to 100.
     */
    private static final int PER_PAGE = 10;

    private final HttpServer server;
    private final List<JSONObject> posts = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final Map<Integer, String> categoryNames = new LinkedHashMap<>();
    private int nextCommentId;

    private WordPressServer() throws IOException, JSONException {
        JSONObject data = new JSONObject(read(WordPressServer.class.getResourceAsStream("posts.json")));
        JSONArray cats = data.getJSONArray("categories");
        for (int i = 0; i < cats.length(); i++) {
            categoryNames.put(cats.getJSONObject(i).getInt("id"), cats.getJSONObject(i).getString("name"));
        }
        for (int i = 0; i < data.getJSONArray("posts").length(); i++) posts.add(data.getJSONArray("posts").getJSONObject(i));
        for (int i = 0; i < data.getJSONArray("comments").length(); i++) {
            JSONObject c = data.getJSONArray("comments").getJSONObject(i);
            comments.add(c);
            nextCommentId = Math.max(nextCommentId, c.getInt("id") + 1);
        }
        // WordPress lists newest first.
        posts.sort(Comparator.comparing((JSONObject p) -> p.optString("date")).reversed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static WordPressServer start() {
        try {
            WordPressServer s = new WordPressServer();
            s.server.start();
            return s;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("WordPress stand-in did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Parameters other than those each handler reads, such as search or orderby, are
            // ignored, unlike WordPress, which applies them.
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            // A POST body is read only as form-encoded pairs; WordPress also accepts a JSON body,
            // whose fields this parser would not pick up.
            if ("POST".equals(ex.getRequestMethod())) q.putAll(params(read(ex.getRequestBody())));
            String method = ex.getRequestMethod();
            if (path.equals("/wp-json/wp/v2/posts") && method.equals("GET")) {
                listPosts(ex, q);
            } else if (path.equals("/wp-json/wp/v2/comments") && method.equals("GET")) {
                listComments(ex, q);
            } else if (path.equals("/wp-json/wp/v2/comments") && method.equals("POST")) {
                createComment(ex, q);
            } else if (path.equals("/") && method.equals("GET")) {
                send(ex, 200, "text/html", "<html><body><h1>Quiz site</h1></body></html>");
            } else {
                error(ex, 404, "rest_no_route", "No route was found matching the URL and request method.");
            }
        } catch (JSONException e) {
            error(ex, 500, "internal_server_error", e.toString());
        } finally {
            ex.close();
        }
    }

    private void listPosts(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        List<Integer> cats = ids(q.get("categories"));
        Integer page = number(q.getOrDefault("page", "1"));
        if (cats == null) {
            invalidParam(ex, "categories", "categories[0] is not of type integer.");
            return;
        }
        // Page 0 gets the "not of type integer" message here, while WordPress answers that page
        // must be at least 1.
        if (page == null || page < 1) {
            invalidParam(ex, "page", "page is not of type integer.");
            return;
        }
        List<JSONObject> found = filter(posts, p -> cats.isEmpty() || anyIn(p.getJSONArray("categories"), cats));
        if (!pageHeaders(ex, found.size(), page, "rest_post_invalid_page_number")) return;
        JSONArray out = new JSONArray();
        for (JSONObject p : page(found, page)) out.put(postJson(p));
        send(ex, 200, "application/json; charset=UTF-8", out.toString());
    }

    private JSONObject postJson(JSONObject p) throws JSONException {
        int id = p.getInt("id");
        String plaintext = p.getString("plaintext");
        String explanation = p.optString("explanation");
        String content = "<p>" + plaintext.replace("\n", "<br />\n") + "</p>\n"
                + (explanation.isEmpty() ? "" : "<p>" + explanation + "</p>\n");
        JSONArray details = new JSONArray();
        JSONArray cats = p.getJSONArray("categories");
        for (int i = 0; i < cats.length(); i++) {
            int cat = cats.getInt(i);
            int count = filter(posts, o -> anyIn(o.getJSONArray("categories"), List.of(cat))).size();
            details.put(new JSONObject().put("id", cat).put("name", categoryNames.get(cat)).put("count", count));
        }
        int approved = filter(comments, c -> c.getInt("post") == id && c.getString("status").equals("approved")).size();
        return new JSONObject()
                .put("id", id)
                .put("date", p.getString("date"))
                .put("slug", "mcq-" + id)
                .put("status", "publish")
                .put("type", "post")
                .put("link", url() + "/?p=" + id)
                .put("title", new JSONObject().put("rendered", p.getString("title")))
                .put("content", new JSONObject().put("rendered", content).put("protected", false))
                .put("categories", cats)
                .put("plaintext", plaintext)
                .put("explanation", explanation)
                .put("post_views", p.getInt("views"))
                .put("comment_count", String.valueOf(approved))
                .put("categories_details", details);
    }

    private synchronized void listComments(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        List<Integer> post = ids(q.get("post"));
        List<Integer> parent = ids(q.get("parent"));
        Integer page = number(q.getOrDefault("page", "1"));
        if (post == null || parent == null) {
            invalidParam(ex, post == null ? "post" : "parent", "is not of type integer.");
            return;
        }
        if (page == null || page < 1) {
            invalidParam(ex, "page", "page is not of type integer.");
            return;
        }
        List<JSONObject> found = filter(comments, c -> c.getString("status").equals("approved")
                && (post.isEmpty() || post.contains(c.getInt("post")))
                && (parent.isEmpty() || parent.contains(c.getInt("parent"))));
        found.sort(Comparator.comparing((JSONObject c) -> c.optString("date")).reversed());
        if (!pageHeaders(ex, found.size(), page, "rest_comment_invalid_page_number")) return;
        JSONArray out = new JSONArray();
        for (JSONObject c : page(found, page)) out.put(commentJson(c));
        send(ex, 200, "application/json; charset=UTF-8", out.toString());
    }

    private synchronized void createComment(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        Integer post = number(q.getOrDefault("post", ""));
        Integer parent = number(q.getOrDefault("parent", "0"));
        String name = q.getOrDefault("author_name", "").trim();
        String email = q.getOrDefault("author_email", "").trim();
        String content = q.getOrDefault("content", "").trim();
        if (post == null || filter(posts, p -> p.getInt("id") == post).isEmpty()) {
            error(ex, 403, "rest_comment_invalid_post_id", "Sorry, you are not allowed to create this comment without a post.");
        } else if (parent == null || (parent != 0 && filter(comments, c -> c.getInt("id") == parent).isEmpty())) {
            error(ex, 400, "rest_comment_invalid_parent", "Sorry, you are not allowed to create this comment with this parent.");
        } else if (name.isEmpty() || email.isEmpty()) {
            error(ex, 400, "rest_comment_author_data_required", "Creating a comment requires valid author name and email values.");
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            invalidParam(ex, "author_email", "Invalid email address.");
        } else if (content.isEmpty()) {
            error(ex, 400, "rest_comment_content_invalid", "Invalid comment content.");
        } else {
            // Every new comment gets the same fixed date, while WordPress stamps the current time.
            JSONObject c = new JSONObject().put("id", nextCommentId++).put("post", post).put("parent", parent)
                    .put("author_name", name).put("date", "2024-06-01T12:00:00").put("content", content)
                    .put("status", "hold");
            comments.add(c);
            send(ex, 201, "application/json; charset=UTF-8", commentJson(c).toString());
        }
    }

    /**
     * Content is wrapped in a paragraph exactly as stored, with none of the HTML filtering and
     * formatting WordPress applies to comment text.
     */
    private JSONObject commentJson(JSONObject c) throws JSONException {
        return new JSONObject()
                .put("id", c.getInt("id"))
                .put("post", c.getInt("post"))
                .put("parent", c.getInt("parent"))
                .put("author", 0)
                .put("author_name", c.getString("author_name"))
                .put("date", c.getString("date"))
                .put("content", new JSONObject().put("rendered", "<p>" + c.getString("content") + "</p>\n"))
                .put("link", url() + "/?p=" + c.getInt("post") + "#comment-" + c.getInt("id"))
                .put("status", c.getString("status"))
                .put("type", "comment");
    }

    /** Sets the paging headers; past the last page (of a non-empty list) answers 400 and returns false. */
    private boolean pageHeaders(HttpExchange ex, int total, int page, String pastEndCode) throws IOException, JSONException {
        int pages = (total + PER_PAGE - 1) / PER_PAGE;
        if (page > pages && total > 0) {
            error(ex, 400, pastEndCode, "The page number requested is larger than the number of pages available.");
            return false;
        }
        // Only the two totals are sent; WordPress also adds Link headers pointing to the previous
        // and next pages.
        ex.getResponseHeaders().set("X-WP-Total", String.valueOf(total));
        ex.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(pages));
        return true;
    }

    private static List<JSONObject> page(List<JSONObject> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        return all.subList(from, Math.min(all.size(), from + PER_PAGE));
    }

    private interface JsonTest {
        boolean test(JSONObject o) throws JSONException;
    }

    private static List<JSONObject> filter(List<JSONObject> all, JsonTest test) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) if (test.test(o)) out.add(o);
        return out;
    }

    private static boolean anyIn(JSONArray values, List<Integer> wanted) throws JSONException {
        for (int i = 0; i < values.length(); i++) if (wanted.contains(values.getInt(i))) return true;
        return false;
    }

    /** A comma list of ids; empty list when absent, null when a value is not an integer. */
    private static List<Integer> ids(String value) {
        List<Integer> out = new ArrayList<>();
        if (value == null || value.isEmpty()) return out;
        for (String s : value.split(",")) {
            Integer n = number(s.trim());
            if (n == null) return null;
            out.add(n);
        }
        return out;
    }

    private static Integer number(String s) {
        return s.matches("\\d{1,9}") ? Integer.valueOf(s) : null;
    }

    private void invalidParam(HttpExchange ex, String param, String message) throws IOException, JSONException {
        JSONObject body = new JSONObject().put("code", "rest_invalid_param").put("message", "Invalid parameter(s): " + param)
                .put("data", new JSONObject().put("status", 400).put("params", new JSONObject().put(param, message)));
        send(ex, 400, "application/json; charset=UTF-8", body.toString());
    }

    private void error(HttpExchange ex, int status, String code, String message) throws IOException {
        try {
            JSONObject body = new JSONObject().put("code", code).put("message", message)
                    .put("data", new JSONObject().put("status", status));
            send(ex, status, "application/json; charset=UTF-8", body.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            s.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
