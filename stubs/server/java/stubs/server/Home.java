// Home page of the stand-in server: the home card computed from the user's credit and loan state, icons, banners, tasks, e-signature.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The user's credit and loan state lives on Store.User; the credit, borrow, repayment and coupon flows set it:
 * <ul>
 * <li>creditStatus: none, draft, credit_auditing, credit_pass, credit_refused, credit_postpone, credit_close;
 * creditOrderId, creditOrderNumber, requestProgress (0 base info .. 3 photos) and rejectFields of the latest credit order.
 * <li>creditLimit: the limit granted; usedLimit: the unpaid principal (available = creditLimit - usedLimit).
 * <li>loanStatus: the BorrowStatus string of the latest loan (txn_processing, txn_reviewing, txn_successful,
 * txn_failed, funding_processing, funding_successful, funding_fail, loan_rejected, loan_postpone, repayment,
 * loan_closed), "" before any; requisitionNumber: that loan's number.
 * <li>nextDueTime: due time (ms) of the earliest unpaid bill, 0 when none; past it the home shows "overdue".
 * <li>limitFrozen, abatementBill (a relief bill is offered), rechargeRepaymentExpireTime (a partial "recharge"
 * repayment is open until then, 0 when none), needSignOrderCount (loan contracts waiting for a signature).
 * <li>availableCoupons (unused coupons), pointAmount (points, rupiah).
 * </ul>
 */
final class Home {
    /** The largest limit a product grants, shown before credit is granted. */
    static final long MAX_CREDIT_LINE = 10000000L;
    private static final List<String> LOAN_IN_PROGRESS = Arrays.asList("txn_processing", "txn_reviewing",
            "funding_processing", "funding_successful", "repayment", "overdue");
    /** routingUrl, "English|Indonesian" title (HomeItemIcon). */
    private static final String[][] ICONS = {
        {"/native/product_class?businessType=cash_loan", "Cash loan|Pinjaman tunai"},
        {"/native/product_class?businessType=cash_instalment", "Instalment|Cicilan tunai"},
        {"/native/increase_amount", "Raise limit|Naikkan limit"},
        {"/native/mine_coupon", "Coupons|Kupon"},
    };
    /** positionCode, targetUri, "English|Indonesian" title (BannerRec). */
    private static final String[][] BANNERS = {
        {"activity_idx_banner", "/webui-m-misc/three-integral-sign/index.html", "Daily check-in|Absen harian"},
        {"activity_idx_banner", "/refactor/html/kredito/pages/introduce-pages/voucher.html", "Vouchers|Voucher"},
        {"activity_idx_banner", "/refactor/html/kredito/pages/introduce-pages/app-faq.html", "Help centre|Pusat bantuan"},
    };

    private Home() {
    }

    private static String text(Request request, String englishAndIndonesian) {
        String[] texts = englishAndIndonesian.split("\\|", 2);
        return request.indonesian() ? texts[1] : texts[0];
    }

    static boolean overdue(Store.User user) {
        return user.nextDueTime > 0 && user.nextDueTime < System.currentTimeMillis();
    }

    static boolean hasOutstandingLoan(Store.User user) {
        return user.usedLimit > 0 || LOAN_IN_PROGRESS.contains(user.loanStatus) || overdue(user);
    }

    static String homePageBizType(Store.User user) {
        return user.limitFrozen ? "limit_frozen" : overdue(user) ? "overdue" : user.loanStatus;
    }

    private static boolean supplementMissing(Store.User user) {
        return "credit_pass".equals(user.creditStatus)
                && (user.motherName.trim().isEmpty() || user.birthPlaceDetail.trim().isEmpty());
    }

    /** POST v2/home-page/data: NewHomePageData of the user; a guest gets the card of a user without credit. */
    static Reply data(Request request) {
        Store.User user = request.user;
        if (user == null) {
            return Reply.ok(Reply.fields("creditStatus", "none", "homePageBizType", "", "maxCreditLine", MAX_CREDIT_LINE,
                    "creditLimit", 0, "usedLoanLimit", 0, "availableLimit", 0, "availableCoupon", "0", "pointAmount", "0"));
        }
        boolean creditPass = "credit_pass".equals(user.creditStatus);
        long now = System.currentTimeMillis();
        boolean recharge = user.rechargeRepaymentExpireTime > now;
        Map<String, Object> data = Reply.fields(
                "creditStatus", user.creditStatus,
                "homePageBizType", homePageBizType(user),
                "maxCreditLine", MAX_CREDIT_LINE,
                "creditLimit", user.creditLimit,
                "usedLoanLimit", user.usedLimit,
                "availableLimit", Math.max(0, user.creditLimit - user.usedLimit),
                "fullName", user.fullName,
                "requestProgress", user.requestProgress,
                "rejectFields", user.rejectFields,
                "creditOrderId", user.creditOrderId,
                "creditOrderNumber", user.creditOrderNumber,
                "userIdentity", user.identity,
                "requisitionNumber", user.requisitionNumber,
                "needSignOrderCount", user.needSignOrderCount,
                "hasContractToSign", user.needSignOrderCount > 0 ? 1 : 0,
                "hasSupplement", supplementMissing(user) ? 1 : 0,
                "motherName", user.motherName,
                "birthPlaceDetail", user.birthPlaceDetail,
                "whetherEmailVerified", user.emailVerified ? 1 : 0,
                "pointAmount", String.valueOf(user.pointAmount),
                "availableCoupon", String.valueOf(user.availableCoupons),
                "hasSystemNotification", 0,
                "hasAbatementBill", user.abatementBill ? 1 : 0,
                "hasRechargeRepayment", recharge ? 1 : 0,
                "rechargeRepaymentExpireTime", recharge ? user.rechargeRepaymentExpireTime : 0,
                "hasOutstandingOrder", hasOutstandingLoan(user) ? 1 : 0,
                "showExtraIncreaseLimitEnter", creditPass && !user.limitFrozen ? 1 : 0,
                "isHitCreditLimitIncrease", 0);
        return Reply.ok(data);
    }

    /** GET v1/home-page/icon/list. */
    static Reply icons(Request request) {
        List<Object> icons = new ArrayList<>();
        for (String[] icon : ICONS) {
            icons.add(Reply.fields("routingUrl", icon[0], "iconUrl", "", "title", text(request, icon[1])));
        }
        return Reply.ok(icons);
    }

    /** GET v1/home-page/banner/all?positionCode=: the banners of that position (none for the pop-up). */
    static Reply banners(Request request) {
        List<Object> banners = new ArrayList<>();
        for (String[] banner : BANNERS) {
            if (banner[0].equals(request.param("positionCode"))) {
                banners.add(Reply.fields("picture", "", "targetUri", banner[1], "title", text(request, banner[2]),
                        "positionCode", banner[0]));
            }
        }
        return Reply.ok(banners);
    }

    /**
     * GET v1/task/list?scenario=home|my|credit|loan: the tasks still pending for the user. EMAIL_VERIFICATION
     * after a credit application while the e-mail is unverified; SIGN_UP_FOR_TENKENAJA_0 (no e-signature account),
     * _1 (registered, activated by verifying the e-mail), _2 (registration failed) once credit is granted;
     * SIGN_CONTRACT while contracts wait; RECHARGE_REPAYMENT while a recharge repayment is open.
     */
    static Reply tasks(Request request) {
        List<Object> tasks = new ArrayList<>();
        Store.User user = request.user;
        if (user == null) {
            return Reply.ok(tasks);
        }
        String scenario = request.param("scenario");
        boolean home = !Arrays.asList("my", "credit", "loan").contains(scenario);
        boolean applied = !"none".equals(user.creditStatus) && !"draft".equals(user.creditStatus);
        if (applied && !user.emailVerified) {
            tasks.add(task("EMAIL_VERIFICATION", 0));
        }
        if ("credit_pass".equals(user.creditStatus)) {
            if (user.tekenajaStatus.isEmpty()) {
                tasks.add(task("SIGN_UP_FOR_TENKENAJA_0", 0));
            } else if (home && "registered".equals(user.tekenajaStatus) && !user.emailVerified) {
                tasks.add(task("SIGN_UP_FOR_TENKENAJA_1", 0));
            } else if (home && "failed".equals(user.tekenajaStatus)) {
                tasks.add(task("SIGN_UP_FOR_TENKENAJA_2", 0));
            }
        }
        if (user.needSignOrderCount > 0 && (home || "loan".equals(scenario))) {
            tasks.add(task("SIGN_CONTRACT", 1));
        }
        if (home && user.rechargeRepaymentExpireTime > System.currentTimeMillis()) {
            tasks.add(task("RECHARGE_REPAYMENT", 0));
        }
        return Reply.ok(tasks);
    }

    private static Map<String, Object> task(String code, int compulsory) {
        return Reply.fields("taskCode", code, "isCompulsory", compulsory);
    }

    /**
     * POST v1/tekenaja/register (SignSub): registers the e-signature account. It needs the identity on record
     * (name, NIK, e-mail) and a birth place matching the one on record; failing that the registration fails.
     */
    static Reply registerSignature(Request request) {
        Store.User user = request.user;
        String birthPlace = request.param("birthPlace").trim();
        boolean success = !birthPlace.isEmpty() && !request.param("birthDate").trim().isEmpty()
                && !user.fullName.isEmpty() && !user.nik.isEmpty() && !user.email.isEmpty()
                && (user.birthPlace.isEmpty() || user.birthPlace.equalsIgnoreCase(birthPlace));
        user.tekenajaStatus = success ? "registered" : "failed";
        if (success) {
            user.tekenajaEmail = user.email;
            if (user.birthPlace.isEmpty()) {
                user.birthPlace = birthPlace;
            }
        }
        return Reply.ok(Reply.fields("hasSuccess", success ? 1 : 0));
    }

    /**
     * GET v2/signature/link/get?orderNumber=: the signing page of that order; with no order number, the lender
     * agreement for a lender, else the loan contract waiting for a signature.
     */
    static Reply signatureLink(Request request) {
        Store.User user = request.user;
        String orderNumber = request.param("orderNumber").trim();
        String page;
        if (!orderNumber.isEmpty()) {
            page = "webui-m-misc/e-sign/index.html?orderNumber=" + orderNumber;
        } else if (user.hasLender == 1) {
            page = "webui-m-misc/agreement/lender-registration/index.html?userId=" + user.id;
        } else if (user.needSignOrderCount > 0 && !user.requisitionNumber.isEmpty()) {
            orderNumber = user.requisitionNumber;
            page = "webui-m-misc/e-sign/index.html?orderNumber=" + orderNumber;
        } else {
            throw new Reply.Failure(Reply.BAD_REQUEST, "there is no contract to sign");
        }
        return Reply.ok(Reply.fields("link", "http://" + request.header("Host") + "/" + page, "orderNumber", orderNumber));
    }

    /** POST v1/home-page/save/supplemental {motherName, birthPlaceDetail}. */
    static Reply saveSupplement(Request request) {
        String motherName = request.param("motherName").trim();
        String birthPlaceDetail = request.param("birthPlaceDetail").trim();
        if (motherName.length() < 2 || birthPlaceDetail.length() < 2) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "please fill in the mother's name and the place of birth");
        }
        request.user.motherName = motherName;
        request.user.birthPlaceDetail = birthPlaceDetail;
        return Reply.ok(null);
    }
}
