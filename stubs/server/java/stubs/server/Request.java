// One request to the stand-in server: method, path, decoded query, headers and JSON body.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final String method;
    /** The path after the host, without the leading slash, e.g. "v1/membership/user/init-info". */
    final String path;
    final Map<String, String> query;
    final JsonObject body;
    private final Headers headers;
    /** The user the token belongs to, or null; set before the handler runs. */
    Store.User user;
    /** True when the token is a known guest token. */
    boolean guest;

    private Request(String method, String path, Map<String, String> query, JsonObject body, Headers headers) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
    }

    static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(decode(equals < 0 ? pair : pair.substring(0, equals)),
                            equals < 0 ? "" : decode(pair.substring(equals + 1)));
                }
            }
        }
        String text = readText(exchange.getRequestBody()).trim();
        JsonObject body = new JsonObject();
        if (!text.isEmpty()) {
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            } catch (JsonSyntaxException e) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "invalid JSON body");
            }
        }
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        return new Request(exchange.getRequestMethod(), path, query, body, exchange.getRequestHeaders());
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A header's first value, or "". */
    String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value.trim();
    }

    /** The guest or user token the client sends, or "". */
    String token() {
        return header("token");
    }

    /** A query parameter, else a top-level body field as text, else "". */
    String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A parameter the app sends RSA-encrypted, decrypted; "" when absent. */
    String decrypted(String name) {
        String value = param(name);
        return value.isEmpty() ? "" : Rsa.decrypt(value);
    }

    /** True when the client's Accept-Language asks for Indonesian. */
    boolean indonesian() {
        String language = header("Accept-Language").toLowerCase();
        return language.startsWith("in") || language.startsWith("id");
    }
}
