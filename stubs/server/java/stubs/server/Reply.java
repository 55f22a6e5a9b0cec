// A reply of the stand-in server: the app's JSON envelope {code, msg, data, pagination}, or a raw body.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static final String OK = "0";
    /** The app fetches a new guest token and retries. */
    static final String GUEST_TOKEN_INVALID = "100001";
    /** The app wipes the local user and opens the login page. */
    static final String USER_TOKEN_INVALID = "100200";
    static final String BAD_REQUEST = "100400";
    /** The app routes to the home page: the action is not allowed in the current state. */
    static final String NOT_ALLOWED_NOW = "100906";
    static final String REFUSED = "100403";
    static final String NOT_FOUND = "100404";
    static final String SERVER_ERROR = "100500";

    /** Thrown anywhere in a handler to answer with a business error. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final String contentType;
    private final byte[] body;

    private Reply(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    static Reply ok(Object data) {
        return envelope(OK, "success", data, null);
    }

    /** One page (1-based) of the rows; pageSize in the pagination is the number of rows returned. */
    static Reply page(List<?> rows, int page, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * pageSize));
        List<?> slice = rows.subList(from, Math.min(rows.size(), from + Math.max(0, pageSize)));
        return envelope(OK, "success", slice,
                fields("total", rows.size(), "pageSize", slice.size(), "currentPage", page));
    }

    static Reply fail(String code, String msg) {
        return envelope(code, msg, null, null);
    }

    static Reply raw(String contentType, String body) {
        return new Reply(contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static Reply raw(String contentType, byte[] body) {
        return new Reply(contentType, body);
    }

    /** The picture as PNG bytes. */
    static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static Reply envelope(String code, String msg, Object data, Object pagination) {
        return raw("application/json; charset=utf-8",
                GSON.toJson(fields("code", code, "msg", msg, "data", data, "pagination", pagination)));
    }

    /** An ordered JSON object from key, value, key, value, ... (null values are left out). */
    static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    void send(HttpExchange exchange) throws IOException {
        byte[] bytes = body;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
