// Home page of the stand-in server: the home card computed from the user's credit and loan state, icons, banners, tasks, e-signature.
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * What the home page reads, all of it computed on each request:
 * <ul>
 * <li>Store.User.creditStatus (none, draft, credit_auditing, credit_pass, credit_refused, credit_postpone,
 * credit_close), creditOrderId, creditOrderNumber, requestProgress, rejectFields and creditLimit, kept by
 * Credit (store.credit.refresh(user) first decides a due audit) and raised by IncreaseLimit.
 * <li>The loans and bills in store.loans (limit in use, overdue bills, the latest loan's status), the coupons in
 * store.coupons and the relief and partial-repayment offers of Repayment. Store.User.usedLimit, loanStatus,
 * requisitionNumber, nextDueTime and availableCoupons are the borrow flow's copy of the same at its last change.
 * <li>The supplement (motherName, birthPlaceDetail) and e-signature account (tekenajaStatus) on Store.User.
 * </ul>
 */
final class Home {
    /** routingUrl, "English|Indonesian" title (HomeItemIcon). */
    private static final String[][] ICONS = {
        {"/native/product_class?businessType=cash_loan", "Cash loan|Pinjaman tunai"},
        {"/native/product_class?businessType=cash_instalment", "Instalment|Cicilan tunai"},
        {"/native/increase_amount", "Raise limit|Naikkan limit"},
        {"/native/mine_coupon", "Coupons|Kupon"},
        {"/native/repayment_advance_list", "Early repayment|Pelunasan dipercepat"},
    };
    /** positionCode, targetUri, "English|Indonesian" title (BannerRec). */
    private static final String[][] BANNERS = {
        {"activity_idx_banner", "/webui-m-misc/three-integral-sign/index.html", "Daily check-in|Absen harian"},
        {"activity_idx_banner", "/refactor/html/kredito/pages/introduce-pages/voucher.html", "Vouchers|Voucher"},
        {"activity_idx_banner", "/refactor/html/kredito/pages/introduce-pages/app-faq.html", "Help centre|Pusat bantuan"},
        {"app_homepage_popup_banner", "/refactor/html/kredito/pages/introduce-pages/voucher.html", "Vouchers|Voucher"},
    };
    /** Shown to a guest only: the way back in for one who forgot the login password. */
    private static final String[] GUEST_BANNER = {"activity_idx_banner", "/native/find_pwd_back", "Forgot password?|Lupa kata sandi?"};
    /** Shown once credit is granted (invites count from then on, MinePageRec.enableInvite). */
    private static final String[] INVITE_BANNER = {"activity_idx_banner", "/native/mine_invite_code", "Invite friends|Ajak teman"};
    /** Shown to a user with credit and no bank card yet; the link carries the KTP name for the holder field. */
    private static final String[] BIND_CARD_BANNER = {"activity_idx_banner", "/native/apply_bind_card?userName=", "Add your bank card|Tambah rekening bank"};

    /** Colours of the placeholder pictures: the icons', then the banners' (the guest's last), then the pendant's. */
    private static final int[] PALETTE = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA,
        0x00897B, 0xFDD835, 0x6D4C41, 0xD81B60, 0x3949AB, 0x7CB342};

    private final Store store;
    private final Repayment repayment;
    /** Requisition numbers of paid-out loans whose contract the lender has sent for e-signing, not yet signed. */
    private final Set<String> contractsToSign = new LinkedHashSet<>();

    Home(Store store, Repayment repayment) {
        this.store = store;
        this.repayment = repayment;
    }

    private static String text(Request request, String englishAndIndonesian) {
        String[] texts = englishAndIndonesian.split("\\|", 2);
        return request.indonesian() ? texts[1] : texts[0];
    }

    static boolean overdue(Store store, Store.User user) {
        return store.loans.hasOverdue(user.id);
    }

    /** A loan applied for and not yet refused, failed or repaid in full. */
    static boolean hasOutstandingLoan(Store store, Store.User user) {
        return store.loans.usedLimit(user.id) > 0;
    }

    /** The BorrowStatus the home card shows for the latest loan, "" before any. */
    static String homePageBizType(Store store, Store.User user) {
        List<Loans.Loan> loans = store.loans.of(user.id);
        if (overdue(store, user)) {
            return "overdue";
        }
        if (loans.isEmpty()) {
            return "";
        }
        Loans.Loan latest = loans.get(0);
        if (latest.closed()) {
            return "loan_closed";
        }
        if (latest.disbursed()) {
            return "repayment";
        }
        return "txn_rejected".equals(latest.status) ? "loan_rejected" : latest.status;
    }

    /** Granted credit asks once for the detailed place of birth (with the mother's name) through the supplement form. */
    private static boolean supplementMissing(Store.User user) {
        return "credit_pass".equals(user.creditStatus) && user.birthPlaceDetail.trim().isEmpty();
    }

    /** POST v2/home-page/data: NewHomePageData of the user; a guest gets the card of a user without credit. */
    Reply data(Request request) {
        Store.User user = request.user;
        if (user == null) {
            return Reply.ok(Reply.fields("creditStatus", "none", "homePageBizType", "",
                    "maxCreditLine", Credit.MAX_CREDIT_LINE, "creditLimit", 0, "usedLoanLimit", 0, "availableLimit", 0,
                    "availableCoupon", "0"));
        }
        store.credit.refresh(user);
        long used = store.loans.usedLimit(user.id);
        List<Loans.Loan> loans = store.loans.of(user.id);
        Map<String, Object> recharge = repayment.rechargeOffer(user);
        Map<String, Object> data = Reply.fields(
                "creditStatus", user.creditStatus,
                "homePageBizType", homePageBizType(store, user),
                "maxCreditLine", Credit.MAX_CREDIT_LINE,
                "creditLimit", user.creditLimit,
                "usedLoanLimit", used,
                "availableLimit", Math.max(0, user.creditLimit - used),
                "fullName", user.fullName,
                "requestProgress", user.requestProgress,
                "rejectFields", user.rejectFields,
                "creditOrderId", user.creditOrderId,
                "creditOrderNumber", user.creditOrderNumber,
                "userIdentity", user.identity,
                "requisitionNumber", loans.isEmpty() ? "" : loans.get(0).requisitionNumber,
                "needSignOrderCount", contractsOf(user).size(),
                "hasContractToSign", contractsOf(user).isEmpty() ? 0 : 1,
                "hasSupplement", supplementMissing(user) ? 1 : 0,
                "motherName", user.motherName,
                "birthPlaceDetail", user.birthPlaceDetail,
                "whetherEmailVerified", user.emailVerified ? 1 : 0,
                "availableCoupon", String.valueOf(store.coupons.unusedCount(user)),
                "hasSystemNotification", 0,
                "hasAbatementBill", repayment.hasRelief(user) ? 1 : 0,
                "hasRechargeRepayment", recharge == null ? 0 : 1,
                "rechargeRepaymentExpireTime", recharge == null ? 0 : recharge.get("effectiveDate"),
                "hasOutstandingOrder", used > 0 ? 1 : 0,
                "showExtraIncreaseLimitEnter", "credit_pass".equals(user.creditStatus) ? 1 : 0,
                "isHitCreditLimitIncrease", 0);
        return Reply.ok(data);
    }

    /** GET v1/home-page/icon/list. */
    static Reply icons(Request request) {
        List<Object> icons = new ArrayList<>();
        for (String[] icon : ICONS) {
            icons.add(Reply.fields("routingUrl", icon[0], "iconUrl", pictureUrl(request, "icon", icons.size()),
                    "title", text(request, icon[1])));
        }
        return Reply.ok(icons);
    }

    /**
     * GET v1/home-page/banner/all?positionCode=: the banners of that position; the pop-up only for a signed-in user;
     * a guest's end with GUEST_BANNER, a credited user's with INVITE_BANNER (and BIND_CARD_BANNER until a card is bound).
     */
    static Reply banners(Request request) {
        List<Object> banners = new ArrayList<>();
        List<String[]> shown = new ArrayList<>(Arrays.asList(BANNERS));
        if (request.user == null) {
            shown.add(GUEST_BANNER);
        } else if ("credit_pass".equals(request.user.creditStatus)) {
            shown.add(INVITE_BANNER);
            if (!request.user.bankCardBound) {
                // The app reads the query as it is, without decoding: the name goes in plain.
                shown.add(new String[] {BIND_CARD_BANNER[0], BIND_CARD_BANNER[1] + request.user.fullName, BIND_CARD_BANNER[2]});
            }
        }
        for (int i = 0; i < shown.size(); i++) {
            String[] banner = shown.get(i);
            if (banner[0].equals(request.param("positionCode"))
                    && (request.user != null || !banner[0].equals("app_homepage_popup_banner"))) {
                String kind = banner[0].equals("app_homepage_popup_banner") ? "popup" : "banner";
                banners.add(Reply.fields("picture", pictureUrl(request, kind, ICONS.length + i), "targetUri", banner[1],
                        "title", text(request, banner[2]),
                        "positionCode", banner[0]));
            }
        }
        return Reply.ok(banners);
    }

    private static String pictureUrl(Request request, String kind, int index) {
        return "http://" + request.header("Host") + "/images/" + kind + "-" + index + ".png";
    }

    /**
     * GET images/(icon|pendant|banner|popup)-N.png: a plain placeholder picture, one solid shape in the N-th
     * colour of PALETTE: a disc for an icon or the floating pendant, a rounded band for a banner, a tall rounded
     * card for a pop-up.
     */
    static Reply picture(Request request) {
        String[] name = request.path.replaceAll("^images/|\\.png$", "").split("-");
        boolean disc = name[0].equals("icon") || name[0].equals("pendant");
        int width = disc ? 96 : name[0].equals("banner") ? 690 : 600;
        int height = disc ? 96 : name[0].equals("banner") ? 260 : 800;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(new Color(PALETTE[Integer.parseInt(name[1]) % PALETTE.length]));
        if (disc) {
            graphics.fillOval(8, 8, width - 16, height - 16);
        } else {
            graphics.fillRoundRect(0, 0, width, height, 40, 40);
        }
        graphics.dispose();
        return Reply.raw("image/png", Reply.png(image));
    }

    /**
     * GET v1/task/list?scenario=home|my|credit|loan: the tasks still pending for the user. EMAIL_VERIFICATION
     * after a credit application while the e-mail is unverified; SIGN_UP_FOR_TENKENAJA_0 (no e-signature account),
     * _1 (registered, activated by verifying the e-mail), _2 (registration failed) once credit is granted;
     * RECHARGE_REPAYMENT while a partial repayment offer is open; SIGN_CONTRACT while a contract waits for
     * the user's e-signature (stub/contract/issue).
     */
    Reply tasks(Request request) {
        List<Object> tasks = new ArrayList<>();
        Store.User user = request.user;
        if (user == null) {
            return Reply.ok(tasks);
        }
        store.credit.refresh(user);
        boolean home = !Arrays.asList("my", "credit", "loan").contains(request.param("scenario"));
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
        if (home && repayment.rechargeOffer(user) != null) {
            tasks.add(task("RECHARGE_REPAYMENT", 0));
        }
        if (!contractsOf(user).isEmpty()) {
            tasks.add(task("SIGN_CONTRACT", 0));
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
     * GET v2/signature/link/get?orderNumber=: the signing page of that loan of the user; with no order number,
     * that of the first contract waiting for signing, else the lender agreement for a lender.
     */
    Reply signatureLink(Request request) {
        Store.User user = request.user;
        String orderNumber = request.param("orderNumber").trim();
        if (orderNumber.isEmpty() && !contractsOf(user).isEmpty()) {
            orderNumber = contractsOf(user).get(0);
        }
        String page;
        if (!orderNumber.isEmpty()) {
            if (store.loans.loan(user.id, orderNumber) == null) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "no such loan");
            }
            page = "webui-m-misc/e-sign/index.html?orderNumber=" + orderNumber;
        } else if (user.hasLender == 1) {
            page = "webui-m-misc/agreement/lender-registration/index.html?userId=" + user.id;
        } else {
            throw new Reply.Failure(Reply.BAD_REQUEST, "there is no contract to sign");
        }
        return Reply.ok(Reply.fields("link", "http://" + request.header("Host") + "/" + page, "orderNumber", orderNumber));
    }

    private List<String> contractsOf(Store.User user) {
        List<String> waiting = new ArrayList<>();
        for (String number : contractsToSign) {
            if (store.loans.loan(user.id, number) != null) {
                waiting.add(number);
            }
        }
        return waiting;
    }

    /** POST stub/contract/issue {requisitionNumber}: the lender sends a paid-out loan's contract to be e-signed by its borrower. */
    Reply issueContract(Request request) {
        String number = request.param("requisitionNumber");
        for (Store.User user : store.usersByPhone.values()) {
            Loans.Loan loan = store.loans.loan(user.id, number);
            if (loan != null && loan.disbursed()) {
                contractsToSign.add(number);
                return Reply.ok(null);
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "no paid-out loan " + number);
    }

    /** POST webui-m-misc/e-sign/sign?orderNumber=: the signing page's Sign button; the contract is signed. */
    Reply signContract(Request request) {
        if (!contractsToSign.remove(request.param("orderNumber"))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no contract waits for signing");
        }
        return Reply.ok(null);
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
