// Account pages of the stand-in server: the mine tab, account closing, lender registration, feedback, rating and app version.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Account {
    /** Content type of an Android package. */
    private static final String PACKAGE_TYPE = "application/vnd.android.package-archive";

    private final Store store;
    /** Every feedback, rating and collection/repayment remark received, in order. */
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();

    Account(Store store) {
        this.store = store;
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Reply.Failure(Reply.BAD_REQUEST, message);
        }
    }

    /** GET v1/membership/user/my: MinePageRec of the user. */
    Reply myPage(Request request) {
        Store.User user = request.user;
        store.credit.refresh(user);
        boolean creditPass = "credit_pass".equals(user.creditStatus);
        long available = creditPass ? Math.max(0, user.creditLimit - store.loans.usedLimit(user.id)) : 0;
        boolean outstanding = Home.hasOutstandingLoan(store, user);
        return Reply.ok(Reply.fields(
                "mobile", Auth.maskedPhone(user.phone),
                "fullName", user.fullName,
                "whetherBindCard", user.bankCardBound ? 1 : 0,
                "whetherOverdue", Home.overdue(store, user) ? 1 : 0,
                "inviteCode", Auth.inviteCode(user),
                "enableInvite", creditPass ? 1 : 0,
                "quotaInfo", Reply.fields("availableQuota", String.valueOf(available),
                        "totalQuota", String.valueOf(creditPass ? user.creditLimit : 0)),
                "availableCoupon", store.coupons.unusedCount(user),
                "hasPassword", user.transPasswordHash.isEmpty() ? 0 : 1,
                "whetherCreditSuccess", creditPass ? 1 : 0,
                "enableChangeRepaymentDate", outstanding && !Home.overdue(store, user) ? 1 : 0,
                "enableTerminated", outstanding ? 0 : 1));
    }

    /** POST v1/membership/close: refused while a loan is outstanding; else the account closes and its phone is free again. */
    Reply close(Request request) {
        Store.User user = request.user;
        if (Home.hasOutstandingLoan(store, user)) {
            throw new Reply.Failure(Auth.NOT_ALLOWED_NOW, "the account cannot be closed while a loan is outstanding");
        }
        user.disabled = true;
        store.usersByPhone.remove(user.phone);
        store.revokeAll(user);
        return Reply.ok(null);
    }

    /**
     * POST v1/membership/lender/info/save (LenderInfoEntity): the lender's identity and photos; the bank and RDL accounts may be left empty, as the form allows.
     * The user becomes a lender whose audit status moves from 0 to 1; the e-mail check then moves it to 2.
     */
    Reply saveLenderInfo(Request request) {
        Store.User user = request.user;
        String nik = request.param("eKtp").trim();
        require(!request.param("fullName").trim().isEmpty(), "please enter the full name");
        require(nik.matches("[0-9]{16}"), "the NIK has 16 digits");
        require(!request.param("birthday").trim().isEmpty(), "please enter the date of birth");
        require(!request.param("idFront").isEmpty() && !request.param("idEvidence").isEmpty(),
                "please upload the identity card and the selfie");
        for (Store.User other : store.usersByPhone.values()) {
            require(other == user || other.disabled || !nik.equals(other.nik),
                    "this NIK is registered to another account");
        }
        JsonObject info = request.body.deepCopy();
        user.lenderInfo = info;
        user.fullName = request.param("fullName").trim();
        user.nik = nik;
        user.gender = request.param("gender");
        user.birthPlace = request.param("birthPlace");
        user.birthDate = request.param("birthday");
        user.hasLender = 1;
        if (user.lenderAuditStatus == 0) {
            user.lenderAuditStatus = 1;
        }
        Messages.notify(user, "lender", "Lender information received|Data pemberi dana diterima",
                "Verify your e-mail to finish the registration.|Verifikasi e-mail Anda untuk menyelesaikan pendaftaran.", "");
        return Reply.ok(null);
    }

    /** POST v1/membership/feedback/save (FeedBackSub): data = the feedback's number. */
    Reply feedback(Request request) {
        require(!request.param("type").trim().isEmpty(), "please choose the type of feedback");
        require(!request.param("content").trim().isEmpty(), "please describe the problem");
        return Reply.ok(keep(request, "feedback"));
    }

    /**
     * POST v1/membership/repayment/feedback/save and v1/membership/collect/feedback/save (MoreFeedbackSub):
     * a repayment remark needs its type, a collection remark its text.
     */
    Reply remark(Request request) {
        boolean repayment = request.path.contains("repayment");
        require(!repayment || !request.param("type").trim().isEmpty(), "please choose a reason");
        require(repayment || !request.param("content").trim().isEmpty(), "please enter the feedback");
        keep(request, repayment ? "repayment" : "collect");
        return Reply.ok(null);
    }

    /** POST v1/common/rate/report (RatingFeedBackSub): a rating of 1 to 5 stars. */
    Reply rate(Request request) {
        int score = Pages.number(request, "ratingScore", 0);
        require(score >= 1 && score <= 5, "the rating is 1 to 5 stars");
        keep(request, "rating");
        return Reply.ok(null);
    }

    private String keep(Request request, String kind) {
        String number = "FB" + (feedbacks.size() + 1);
        feedbacks.add(Reply.fields("number", number, "kind", kind,
                "userId", request.user == null ? null : request.user.id, "time", System.currentTimeMillis(),
                "body", request.body.deepCopy()));
        return number;
    }

    // ---------------------------------------------------------------- app version

    /** The newest version: the system property stub.server.latestVersion, else none newer than the app's. */
    private static String latestVersion() {
        String latest = System.getProperty("stub.server.latestVersion", "").trim();
        return latest.isEmpty() ? null : latest;
    }

    /** Compares "v3.5.9"-style versions number by number. */
    static int compareVersions(String left, String right) {
        String[] a = left.replaceFirst("^[vV]", "").split("\\.");
        String[] b = right.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int difference = Integer.compare(part(a, i), part(b, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int index) {
        try {
            return index < parts.length ? Integer.parseInt(parts[index].replaceAll("[^0-9]", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String packageName(String packageName, String version) {
        return "download/" + (packageName.isEmpty() ? "app" : packageName) + "-" + version + ".apk";
    }

    /** The body of the update package this server serves for a version. */
    private static String packageBody(String path) {
        return "Update package " + path + "\n";
    }

    /** GET v1/common/version-info/get?currentVersion&packageName&channel&flavor: VersionInfo. */
    Reply versionInfo(Request request) {
        String current = request.param("currentVersion").trim();
        require(!current.isEmpty(), "currentVersion is empty");
        String latest = latestVersion();
        String channel = request.param("channel").trim().isEmpty() ? "kredito" : request.param("channel").trim();
        if (latest == null || compareVersions(latest, current) <= 0) {
            return Reply.ok(Reply.fields("latestVersion", latest == null ? current : latest, "canUpdate", 0,
                    "forceUpdate", 0, "defaultChannel", channel));
        }
        String path = packageName(request.param("packageName").trim(), latest);
        return Reply.ok(Reply.fields("latestVersion", latest, "canUpdate", 1, "forceUpdate", 0,
                "releaseNote", request.indonesian() ? "Versi " + latest + " tersedia." : "Version " + latest + " is available.",
                "downloadUrl", "http://" + request.header("Host") + "/" + path,
                "apkSignature", StubServer.md5(packageBody(path)),
                "defaultChannel", channel));
    }

    /** GET download/<package>-<version>.apk: the update package of the latest version. */
    Reply download(Request request) {
        String latest = latestVersion();
        if (latest == null || !request.path.endsWith("-" + latest + ".apk")) {
            return Reply.fail(Reply.NOT_FOUND, "not found: " + request.path);
        }
        return Reply.raw(PACKAGE_TYPE, packageBody(request.path));
    }
}
