// Coupons of the stand-in server: per-user coupons from a small template table (a welcome coupon from registration), their status from dates and use.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Coupons {
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** A coupon received this recently is tagged new_arrival; one expiring this soon, about_to_expire. */
    static final long TAG_MILLIS = 3 * DAY_MILLIS;

    /**
     * Template id, type (COUPON_TYPE), value (rupiah for fixed_amount, days for interest_free, percent
     * for discount), "English|Indonesian" name, "English|Indonesian" description, days valid, minimum
     * request amount, longest loan term ("30D"), maximum discount, when it is given.
     */
    private static final String[][] TEMPLATES = {
        {"T100", "fixed_amount", "50000", "Welcome coupon|Kupon selamat datang",
            "Rp 50.000 off the interest of your first loan|Potongan bunga Rp 50.000 untuk pinjaman pertama",
            "30", "500000", "30D", "50000", "register"},
    };
    private static final List<String> PRODUCT_TYPES = Arrays.asList("payday_loan", "cash_instalment");

    static final class Coupon {
        final String id;
        final String[] template;
        final long receiveDate;
        final long validityDate;
        long usedDate;
        String usedOrderNumber = "";

        Coupon(String id, String[] template, long receiveDate) {
            this.id = id;
            this.template = template;
            this.receiveDate = receiveDate;
            this.validityDate = receiveDate + Long.parseLong(template[5]) * DAY_MILLIS;
        }

        String type() {
            return template[1];
        }

        long value() {
            return Long.parseLong(template[2]);
        }

        long requestAmountLimit() {
            return Long.parseLong(template[6]);
        }

        long maxDiscount() {
            return Long.parseLong(template[8]);
        }

        /** used, expired or unused. */
        String status(long now) {
            return usedDate > 0 ? "used" : validityDate < now ? "expired" : "unused";
        }

        /** Whether this unused coupon can go on a loan of the amount and product type ("" = any type). */
        boolean admits(long now, long requestAmount, String productType) {
            return status(now).equals("unused") && requestAmount >= requestAmountLimit()
                    && (productType.isEmpty() || PRODUCT_TYPES.contains(productType));
        }
    }

    private final Map<String, List<Coupon>> couponsByUser = new HashMap<>();
    private int sequence = 5000;

    /** The user's coupons, newest first; the register templates are given once, dated at registration. */
    synchronized List<Coupon> of(Store.User user) {
        List<Coupon> coupons = couponsByUser.get(user.id);
        if (coupons == null) {
            coupons = new ArrayList<>();
            for (String[] template : TEMPLATES) {
                if (template[9].equals("register")) {
                    coupons.add(0, new Coupon(String.valueOf(++sequence), template, user.registrationTime));
                }
            }
            couponsByUser.put(user.id, coupons);
        }
        return new ArrayList<>(coupons);
    }

    synchronized Coupon coupon(Store.User user, String id) {
        for (Coupon coupon : of(user)) {
            if (coupon.id.equals(id)) {
                return coupon;
            }
        }
        return null;
    }

    /** Number of unused, unexpired coupons. */
    synchronized int unusedCount(Store.User user) {
        long now = System.currentTimeMillis();
        int count = 0;
        for (Coupon coupon : of(user)) {
            if (coupon.status(now).equals("unused")) {
                count++;
            }
        }
        return count;
    }

    /**
     * The discount the coupon gives on a loan whose total interest is totalInterest at dailyInterest
     * per day: fixed_amount its value, interest_free that many days of interest, discount that percent
     * of the interest; never more than the template's maximum nor the interest itself.
     */
    static long discount(Coupon coupon, long totalInterest, long dailyInterest) {
        long discount;
        if (coupon.type().equals("interest_free")) {
            discount = coupon.value() * dailyInterest;
        } else if (coupon.type().equals("discount")) {
            discount = totalInterest * coupon.value() / 100;
        } else {
            discount = coupon.value();
        }
        return Math.max(0, Math.min(Math.min(discount, coupon.maxDiscount()), totalInterest));
    }

    /** Marks the coupon used by the order; refuses one that does not admit the loan. */
    synchronized void use(Store.User user, String id, String orderNumber, long requestAmount, String productType) {
        Coupon coupon = coupon(user, id);
        if (coupon == null || !coupon.admits(System.currentTimeMillis(), requestAmount, productType)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "coupon cannot be used for this loan");
        }
        coupon.usedDate = System.currentTimeMillis();
        coupon.usedOrderNumber = orderNumber;
    }

    /** One CouponAvailableNew; isUsable tells whether it admits the amount and product type (requestAmount < 0: not asked). */
    static Map<String, Object> row(Coupon coupon, boolean indonesian, long requestAmount, String productType) {
        long now = System.currentTimeMillis();
        int language = indonesian ? 1 : 0;
        String status = coupon.status(now);
        String tag = !status.equals("unused") ? ""
                : coupon.validityDate - now < TAG_MILLIS ? "about_to_expire"
                : now - coupon.receiveDate < TAG_MILLIS ? "new_arrival" : "";
        boolean usable = requestAmount < 0 ? status.equals("unused") : coupon.admits(now, requestAmount, productType);
        return Reply.fields(
                "id", coupon.id,
                "couponTemplateId", coupon.template[0],
                "code", "CP" + coupon.id,
                "type", coupon.type(),
                "applicableBusinessType", "cash_loan",
                "name", coupon.template[3].split("\\|")[language],
                "description", coupon.template[4].split("\\|")[language],
                "couponValue", coupon.template[2],
                "receiveDate", coupon.receiveDate,
                "receiveType", coupon.template[9],
                "validityDate", coupon.validityDate,
                "status", status,
                "usedDate", coupon.usedDate,
                "isUsable", usable ? 1 : 0,
                "couponStatus", tag,
                "cashLoanUseRule", Reply.fields(
                        "requestAmountLimit", coupon.requestAmountLimit(),
                        "orderDurationLimit", coupon.template[7],
                        "interestRateLimit", "",
                        "usePeriodLimitType", "all",
                        "totalMaxDiscountAmount", coupon.maxDiscount(),
                        "productTypeLimit", PRODUCT_TYPES));
    }

    /** GET v2/account/coupon/list?couponStatus=unused|used|expired&page&pageSize: the user's coupons in that status. */
    Reply list(Request request) {
        long now = System.currentTimeMillis();
        String status = request.param("couponStatus");
        List<Object> rows = new ArrayList<>();
        for (Coupon coupon : of(request.user)) {
            if (status.isEmpty() || coupon.status(now).equals(status)) {
                rows.add(row(coupon, request.indonesian(), -1, ""));
            }
        }
        return Reply.page(rows, Pages.number(request, "page", 1), Pages.number(request, "pageSize", 10));
    }

    /**
     * The user's unused coupons for a loan of requestAmount and productType ("" = any), with isUsable;
     * for POST v2/coupon/available (CouponAvailableNewSub), which the borrow flow answers.
     */
    List<Object> available(Store.User user, boolean indonesian, long requestAmount, String productType) {
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        for (Coupon coupon : of(user)) {
            if (coupon.status(now).equals("unused")) {
                rows.add(row(coupon, indonesian, requestAmount, productType));
            }
        }
        return rows;
    }
}
