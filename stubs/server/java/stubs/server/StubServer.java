// Stand-in for the app's backend: an HTTP server on 127.0.0.1, state in memory, answers computed from the requests.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StubServer {

    /** Who may call a route: anyone, a holder of a known guest or user token, or a logged-in user. */
    enum Access { ANY, TOKEN, USER }

    interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Pattern> patterns = new LinkedHashMap<>();
    private final Store store = new Store();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        routes();
        server.start();
    }

    /** One line per endpoint; paths are relative to the base URL, as in the app's Retrofit interfaces. */
    private void routes() {
        Membership membership = new Membership(store);
        on("GET", "v1/membership/user/init-info", Access.ANY, membership::initInfo);
        on("POST", "v2/fingermark/create", Access.TOKEN, membership::fingermark);
        on("POST", "v2/fingermark/scenario", Access.TOKEN, membership::fingermark);
        on("POST", "v1/common/fcm/token", Access.TOKEN, membership::fcmToken);
        on("GET", "v1/common/dictionary-data/get", Access.TOKEN, Catalog::dictionary);
        on("GET", "v1/common/district-area/list", Access.TOKEN, Catalog::districts);
        on("GET", "v1/common/school/list", Access.TOKEN, Catalog::schools);
        on("GET", "v1/common/specialty/list", Access.TOKEN, Catalog::specialties);
        on("GET", "v1/advance/license", Access.ANY, request -> Reply.fail(Reply.REFUSED, "licence refused"));
        on("GET", "domains.json", Access.ANY, this::domains);
        onPattern("GET", "([A-Za-z-]+/)?webui-m-misc/.+|refactor/html/.+", Access.ANY, StubServer::page);
    }

    private void on(String method, String path, Access access, Handler handler) {
        routes.put(method + " " + path, new Route(access, handler));
    }

    private void onPattern(String method, String regex, Access access, Handler handler) {
        on(method, regex, access, handler);
        patterns.put(method + " " + regex, Pattern.compile(regex));
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        String port = System.getProperty("stub.server.port", System.getenv("STUB_SERVER_PORT"));
        StubServer stubServer = start(port == null || port.isEmpty() ? 18080 : Integer.parseInt(port));
        System.out.println("stub server on http://127.0.0.1:" + stubServer.port() + "/");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(Request.read(exchange));
        } catch (Reply.Failure failure) {
            reply = Reply.fail(failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail(Reply.SERVER_ERROR, String.valueOf(e));
        }
        reply.send(exchange);
    }

    private synchronized Reply dispatch(Request request) {
        String key = request.method + " " + request.path;
        Route route = routes.get(key);
        for (Map.Entry<String, Pattern> pattern : patterns.entrySet()) {
            if (route != null) {
                break;
            }
            if (pattern.getKey().startsWith(request.method + " ") && pattern.getValue().matcher(request.path).matches()) {
                route = routes.get(pattern.getKey());
            }
        }
        if (route == null) {
            System.err.println("not found: " + key);
            return Reply.fail(Reply.NOT_FOUND, "not found: " + request.path);
        }
        authorize(request, route.access);
        return route.handler.handle(request);
    }

    /** Sets the request's user from its token and refuses what the route's access does not allow. */
    private void authorize(Request request, Access access) {
        String token = request.token();
        if (!token.isEmpty()) {
            String sign = request.header("sign");
            String inner = md5(token + request.header("timestamp"));
            // The inner MD5 hex may be written in either case by the client's MD5 helper.
            if (!sign.isEmpty() && !sign.equalsIgnoreCase(md5(inner + token))
                    && !sign.equalsIgnoreCase(md5(inner.toUpperCase() + token))) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "invalid sign");
            }
            request.user = store.user(token);
            request.guest = store.isGuest(token);
        }
        if (access == Access.ANY) {
            return;
        }
        if (request.user == null && !request.guest) {
            if (token.startsWith(Store.USER_TOKEN_PREFIX)) {
                throw new Reply.Failure(Reply.USER_TOKEN_INVALID, "login expired, please log in again");
            }
            throw new Reply.Failure(Reply.GUEST_TOKEN_INVALID, "unknown token");
        }
        if (access == Access.USER && (request.user == null || request.user.disabled)) {
            throw new Reply.Failure(Reply.USER_TOKEN_INVALID, "please log in");
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The domain configuration (app.api.BaseURl keys): both hosts are this server. */
    private Reply domains(Request request) {
        String host = "http://127.0.0.1:" + port();
        return Reply.raw("application/json; charset=utf-8", Reply.GSON.toJson(Reply.fields(
                "api-host", host, "h5-host", host, "ssl-switch", 0, "use-new-install-function", 0,
                "rating-popup-switch", 1, "changeSSLCer", 0)));
    }

    /** A minimal web page naming the page the app asked for, with its query parameters. */
    private static Reply page(Request request) {
        String[] segments = request.path.replaceAll("/(index)?(\\.html)?$", "").split("/");
        String title = escape(segments[segments.length - 1].replaceAll("\\.html$", ""));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title)
                .append("</h1><p>Page /").append(escape(request.path)).append("</p>");
        for (Map.Entry<String, String> parameter : request.query.entrySet()) {
            html.append("<p>").append(escape(parameter.getKey())).append(": ")
                    .append(escape(parameter.getValue())).append("</p>");
        }
        return Reply.raw("text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
