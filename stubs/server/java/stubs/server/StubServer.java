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
        server.createContext("/" + Credit.STORAGE_PATH, this::storage);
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
        Auth auth = new Auth(store);
        on("GET", "v3/membership/user/validate-mobile", Access.TOKEN, auth::validateMobile);
        on("POST", "v2/common/verify-code/send", Access.TOKEN, auth::sendCode);
        on("POST", "v2/common/verify-voice/send", Access.TOKEN, auth::sendCode);
        on("POST", "v1/common/verify-code/send/whatsapp", Access.TOKEN, auth::sendCode);
        on("POST", "v1/otp/verify", Access.TOKEN, auth::verifyCode);
        on("POST", "v2/membership/user/checkCaptcha", Access.TOKEN, auth::checkCaptcha);
        on("POST", "v2/membership/user/register", Access.TOKEN, auth::register);
        on("POST", "v2/membership/user/login/sms", Access.TOKEN, auth::loginWithSms);
        on("POST", "v2/membership/user/login/password", Access.TOKEN, auth::loginWithPassword);
        on("GET", "v1/membership/user/logout", Access.ANY, auth::logout);
        on("POST", "v2/membership/user/forget-password", Access.TOKEN, auth::forgetPassword);
        on("POST", "v2/membership/user/update-password", Access.USER, auth::updatePassword);
        on("POST", "v3/membership/user/update-trans-password", Access.USER, auth::updateTransPassword);
        on("POST", "v2/membership/user/validate-trans-password", Access.USER, auth::validateTransPassword);
        on("GET", "v1/membership/user/validate-user", Access.USER, auth::validateUser);
        on("GET", "v1/membership/user/check-change-mobile", Access.USER, auth::checkChangeMobile);
        on("POST", "v3/membership/user/change-mobile", Access.USER, auth::changeMobile);
        on("GET", "v2/common/email-verify/send", Access.USER, auth::sendEmailCode);
        on("POST", "v2/common/email/verify", Access.USER, auth::verifyEmail);
        Account account = new Account(store);
        on("GET", "v1/membership/user/my", Access.USER, account::myPage);
        on("POST", "v1/membership/close", Access.USER, account::close);
        on("POST", "v1/membership/lender/info/save", Access.USER, account::saveLenderInfo);
        on("POST", "v1/membership/feedback/save", Access.TOKEN, account::feedback);
        on("POST", "v1/membership/repayment/feedback/save", Access.USER, account::remark);
        on("POST", "v1/membership/collect/feedback/save", Access.USER, account::remark);
        on("POST", "v1/common/rate/report", Access.TOKEN, account::rate);
        on("GET", "v1/common/version-info/get", Access.TOKEN, account::versionInfo);
        onPattern("GET", "download/[A-Za-z0-9._-]+\\.apk", Access.ANY, account::download);
        on("GET", "v1/notification/user", Access.TOKEN, Messages::list);
        on("GET", "v1/notification/updateTimeLine", Access.USER, Messages::updateTimeline);
        on("GET", "v1/home-page/notification/count", Access.TOKEN, Messages::count);
        on("GET", "v1/common/dictionary-data/get", Access.TOKEN, Catalog::dictionary);
        on("GET", "v1/common/district-area/list", Access.TOKEN, Catalog::districts);
        on("GET", "v1/common/school/list", Access.TOKEN, Catalog::schools);
        on("GET", "v1/common/specialty/list", Access.TOKEN, Catalog::specialties);
        Invest invest = new Invest(store);
        Repayment repayment = new Repayment(store, invest);
        Home home = new Home(store, repayment);
        on("POST", "v2/home-page/data", Access.TOKEN, home::data);
        on("GET", "v1/home-page/icon/list", Access.TOKEN, Home::icons);
        on("GET", "v1/home-page/banner/all", Access.TOKEN, Home::banners);
        onPattern("GET", "images/(icon|pendant|banner|popup)-[0-9]+\\.png", Access.ANY, Home::picture);
        on("GET", "v1/task/list", Access.TOKEN, home::tasks);
        on("POST", "v1/tekenaja/register", Access.USER, Home::registerSignature);
        on("GET", "v2/signature/link/get", Access.USER, home::signatureLink);
        on("POST", "stub/contract/issue", Access.ANY, home::issueContract);
        on("POST", "webui-m-misc/e-sign/sign", Access.ANY, home::signContract);
        on("POST", "v1/home-page/save/supplemental", Access.USER, Home::saveSupplement);
        on("GET", "v3/repayment/account/bill/list", Access.USER, repayment::listBills);
        on("GET", "v1/repayment/account/bill/repaying", Access.USER, repayment::listRepaying);
        on("GET", "v1/repayment/account/bill/detail", Access.USER, repayment::billDetail);
        on("POST", "v1/repayment/bill-detail/installment-list", Access.USER, repayment::installmentBills);
        on("POST", "v1/repayment/unfinished-bill-detail/list", Access.USER, repayment::installmentBills);
        on("POST", "v1/repayment/bill-detail/cash-list", Access.USER, repayment::cashBillDetail);
        on("POST", "v1/repayment/installment/detail", Access.USER, repayment::installmentDetail);
        on("GET", "v2/repayment/undue/bill/list", Access.USER, repayment::undueBills);
        on("POST", "v2/repayment/type/detail", Access.USER, repayment::typeDetail);
        on("POST", "v2/common/payment-channel/list", Access.TOKEN, repayment::listChannels);
        on("POST", "v2/repayment/apply", Access.USER, repayment::apply);
        on("POST", "v1/repayment/cancel/va", Access.USER, repayment::cancelVa);
        on("GET", "v1/repayment/recharge/detail", Access.USER, repayment::rechargeDetail);
        on("GET", "v2/repayment/abatement/bill/list", Access.USER, repayment::listAbatement);
        on("GET", "v1/prepayment/enable-order/list", Access.USER, repayment::listPrepayments);
        on("GET", "v1/prepayment/enable-order/detail", Access.USER, repayment::prepaymentDetail);
        on("GET", "v1/repayment/enterprise/bill-info", Access.USER, repayment::enterpriseBillInfo);
        on("GET", "v3/repayment/record/list", Access.USER, repayment::listRecords);
        on("GET", "v4/repayment/record/detail", Access.USER, repayment::recordDetail);
        on("POST", "v1/transaction/list", Access.USER, repayment::listTransactions);
        on("GET", "v1/transaction/detail", Access.USER, repayment::transactionDetail);
        on("POST", "stub/bank/transfer", Access.ANY, repayment::transfer);
        on("POST", "stub/loans/age", Access.USER, request -> {
            store.loans.age(request.user.id, Pages.number(request, "days", 0L));
            return Reply.ok(null);
        });
        on("GET", "v2/account/coupon/list", Access.USER, store.coupons::list);
        IncreaseLimit increaseLimit = new IncreaseLimit();
        on("GET", "v1/extraincreaselimit/index", Access.USER, increaseLimit::index);
        on("POST", "v1/extraincreaselimit/npwp/ocr/count/check", Access.USER, increaseLimit::ocrCountCheck);
        on("POST", "v1/extraincreaselimit/bpjs/ocr/count/check", Access.USER, increaseLimit::ocrCountCheck);
        on("POST", "v1/extraincreaselimit/npwp/ocr", Access.USER, increaseLimit::ocr);
        on("POST", "v1/extraincreaselimit/bpjs/ocr", Access.USER, increaseLimit::ocr);
        on("POST", "v1/extraincreaselimit/npwp/increase/limit", Access.USER, increaseLimit::increase);
        on("POST", "v1/extraincreaselimit/bpjs/increase/limit", Access.USER, increaseLimit::increase);
        on("GET", "v1/extraincreaselimit/contact/init", Access.USER, increaseLimit::contactInit);
        on("POST", "v1/extraincreaselimit/contact/increase/limit", Access.USER, increaseLimit::contactIncrease);
        on("GET", "v1/commodity/page", Access.USER, invest::page);
        on("GET", "v1/commodity/detail", Access.USER, invest::detail);
        on("POST", "v1/investment/invest", Access.USER, invest::invest);
        on("GET", "v1/investment/account/detail", Access.USER, invest::account);
        on("GET", "v1/investment/order/list", Access.USER, invest::orders);
        on("GET", "v1/investment/account/transaction/list", Access.USER, invest::transactions);
        on("POST", "v1/investment/account/withdraw", Access.USER, invest::withdraw);
        Partner partner = new Partner(store, repayment);
        on("POST", "partner/client/common/sendVerification", Access.TOKEN, partner::sendVerification);
        on("POST", "partner/client/user/login", Access.TOKEN, partner::login);
        on("POST", "partner/client/user/logout", Access.TOKEN, partner::logout);
        on("GET", "partner/client/credit/info", Access.TOKEN, partner::creditInfo);
        on("GET", "partner/client/repayment/unpaid", Access.TOKEN, partner::unpaid);
        on("POST", "partner/client/transaction/list", Access.TOKEN, partner::transactions);
        on("GET", "partner/client/transaction/detail", Access.TOKEN, partner::transactionDetail);
        on("GET", "partner/client/repayment/bill/list", Access.TOKEN, partner::bills);
        on("GET", "partner/client/repayment/bill/repaying", Access.TOKEN, partner::repaying);
        on("GET", "partner/client/repayment/bill/detail", Access.TOKEN, partner::billDetail);
        on("POST", "partner/client/repayment/payment-channel/list", Access.TOKEN, partner::channels);
        on("POST", "partner/client/repayment/bill/repay/detail", Access.TOKEN, partner::repayDetail);
        on("POST", "partner/client/repayment/bill/repay", Access.TOKEN, partner::repay);
        on("GET", "partner/client/repayment/bill/record/list", Access.TOKEN, partner::records);
        on("GET", "partner/client/repayment/bill/record/detail", Access.TOKEN, partner::recordDetail);
        on("POST", "stub/partner/purchase", Access.ANY, partner::purchase);
        on("GET", "v1/advance/license", Access.ANY, request -> Reply.fail(Reply.REFUSED, "licence refused"));
        Credit credit = store.credit;
        Liveness liveness = new Liveness();
        BankCards bankCards = new BankCards(store);
        Borrow borrow = new Borrow(store, bankCards, liveness);
        on("GET", "v1/credit/personal-info/get", Access.USER, credit::personalInfo);
        on("POST", "v2/credit/personal-info/save", Access.USER, credit::savePersonalInfo);
        on("GET", "v1/credit/work-info/get", Access.USER, credit::workInfo);
        on("GET", "v2/credit/work-info/get", Access.USER, credit::workInfo);
        on("POST", "v3/credit/work-info/save", Access.USER, credit::saveWorkInfo);
        on("POST", "v4/credit/work-info/save", Access.USER, credit::saveWorkInfo);
        on("GET", "v1/credit/student-info/get", Access.USER, credit::studentInfo);
        on("GET", "v2/credit/student-info/get", Access.USER, credit::studentInfo);
        on("POST", "v2/credit/student-info/save", Access.USER, credit::saveStudentInfo);
        on("POST", "v3/credit/student-info/save", Access.USER, credit::saveStudentInfo);
        on("GET", "v2/credit/contact-info/get", Access.USER, credit::contactInfo);
        on("POST", "v3/credit/contact-info/save", Access.USER, credit::saveContactInfo);
        on("GET", "v3/credit/photo-info/get", Access.USER, credit::photoInfo);
        on("GET", "v4/credit/photo-info/get", Access.USER, credit::photoInfo);
        on("POST", "v6/credit/photo-info/save", Access.USER, credit::savePhotoInfo);
        on("POST", "v7/credit/photo-info/save", Access.USER, credit::savePhotoInfo);
        on("POST", "v1/credit/confirm", Access.USER, credit::confirm);
        on("POST", "v1/query/credit/result", Access.USER, credit::result);
        on("GET", "v1/order/status", Access.USER, credit::status);
        on("POST", "v2/common/ocr/check-save", Access.USER, credit::checkOcr);
        on("POST", "v3/common/ocr/check-save", Access.USER, credit::checkOcr);
        on("POST", "v1/audit-reject/photo-info/save-again", Access.USER, credit::savePhotoAgain);
        on("POST", "stub/credit/request-photos", Access.ANY, credit::requestPhotos);
        on("POST", "v1/membership/user/retrieve-mobile", Access.USER, request -> credit.retrieveMobile(request, liveness));
        on("GET", "v1/common/object-storage/get-credential", Access.TOKEN, credit::credential);
        on("GET", "v2/can/biopsy/validate", Access.TOKEN, liveness::canInspect);
        on("POST", "v3/biopsy/submit", Access.TOKEN, liveness::submit);
        on("POST", "v1/credit/identification", Access.USER, liveness::identification);
        // An auditor asks the user of the phone to confirm the face on the photo uploaded under that object key.
        on("POST", "stub/credit/identity-check", Access.ANY, request -> {
            Store.User user = store.usersByPhone.get(Auth.phone(request.param("mobilePhone")));
            String key = request.param("objectKey");
            if (user == null || !key.startsWith(Credit.storageDir(user))) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "no such user or photo");
            }
            Messages.notify(user, "credit", "Verify your identity|Verifikasi identitas",
                    "Please confirm that the photo you sent shows you.|Konfirmasikan bahwa foto yang Anda kirim adalah Anda.",
                    "/native/check_identity?objectKey=" + key);
            return Reply.ok(null);
        });
        on("GET", "v3/borrow/init", Access.USER, borrow::init);
        on("POST", "v1/borrow/product", Access.USER, borrow::products);
        on("GET", "v2/borrow/repay-plan", Access.USER, borrow::repayPlan);
        on("POST", "v2/coupon/available", Access.USER, borrow::availableCoupons);
        on("POST", "v1/coupon/recommend", Access.USER, borrow::recommendCoupon);
        on("POST", "v2/picsign/otp", Access.USER, borrow::signatureOtp);
        on("GET", "v1/transaction/picsign", Access.USER, borrow::signaturePictures);
        on("POST", "v1/transaction/picsign", Access.USER, borrow::sign);
        on("POST", "v1/borrow/requisition/check", Access.USER, borrow::check);
        on("POST", "v1/borrow/requisition/submit", Access.USER, borrow::submit);
        on("GET", "v1/borrow/audit/result", Access.USER, borrow::auditResult);
        on("POST", "v1/borrow/requisition/lower/submit", Access.USER, borrow::submitLower);
        on("POST", "v1/borrow/requisition/lower/feedback", Access.USER, borrow::declineLower);
        on("GET", "v1/common/bank/list", Access.TOKEN, bankCards::banks);
        on("GET", "v1/membership/bankcard/list", Access.USER, bankCards::list);
        on("POST", "v4/membership/bankcard/save", Access.USER, bankCards::save);
        on("POST", "v1/membership/bankcard/register", Access.USER, bankCards::register);
        on("POST", "v5/membership/bankcard/change", Access.USER, request -> bankCards.change(request, liveness));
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

    /** What the server holds; tests read what reached it. */
    Store store() {
        return store;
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

    /** PUT storage/<bucket>/<key>: an object-storage upload, its session token in x-cos-security-token. */
    private void storage(HttpExchange exchange) throws IOException {
        String[] target = exchange.getRequestURI().getPath().substring(Credit.STORAGE_PATH.length() + 1).split("/", 2);
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        int status;
        synchronized (this) {
            status = !exchange.getRequestMethod().equals("PUT") ? 405 : target.length < 2 ? 404
                    : store.credit.putObject(target[0], target[1], exchange.getRequestHeaders().getFirst("x-cos-security-token"), bytes);
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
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

    /** A minimal web page naming the page the app asked for, with its query parameters and a bridge call back to the app. */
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
        if (request.path.contains("e-sign/")) {
            html.append("<button onclick=\"fetch('sign?orderNumber=").append(escape(request.param("orderNumber")))
                    .append("', {method: 'POST'}).then(function (r) { return r.json(); }).then(function (j) {")
                    .append(" WebViewJavascriptBridge.callHandler('notifySignResult', j.code === '0' ? '1' : '0'); })\">Sign</button>");
        }
        html.append("<button onclick=\"WebViewJavascriptBridge.callHandler('goBackPage')\">Back</button>");
        return Reply.raw("text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
