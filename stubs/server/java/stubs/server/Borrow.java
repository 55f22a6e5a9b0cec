// Loan applications of the stand-in server: products from the available limit, repayment plans computed from amount, term, rates and coupon, the picture signature, submission into Loans and the audit with its lower-amount offer.
package stubs.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


final class Borrow {
    /** Loan statuses of an application not yet decided or paid out. */
    static final List<String> IN_PROGRESS = Arrays.asList("txn_processing", "txn_reviewing", "funding_processing");
    static final long AMOUNT_STEP = 100000;
    /** A first loan may take at most this share of the credit limit; above it the audit offers that lower amount. */
    static final double FIRST_LOAN_SHARE = 0.5;
    /** Loans above this amount need a face verification before they are submitted. */
    static final long LIVENESS_AMOUNT = 5000000;
    /** An audit is decided at the second result poll, or at any poll this long after the submission. */
    static final long DECISION_MILLIS = 5000;
    static final int DECISION_POLLS = 2;
    static final long LOWER_OFFER_MILLIS = 30 * 60 * 1000L;
    static final long REAPPLY_AFTER_MILLIS = 7 * Loans.DAY_MILLIS;
    /** Picture signature styles: fontType, font family, style. */
    private static final String[][] SIGNATURE_FONTS = {{"font_1", Font.SERIF, "italic"},
        {"font_2", Font.SANS_SERIF, "bold_italic"}, {"font_3", Font.MONOSPACED, "italic"}};

    /**
     * pricePlanId, seriesCode, productType, periods, days per period, daily interest rate, service fee
     * rate per period, admin fee rate kept at payout, minimum amount, whetherDefault, whetherPromote.
     */
    private static final String[][] PRODUCTS = {
        {"PP7", "S7D", "payday_loan", "1", "7", "0.001", "0.01", "0.03", "500000", "0", "0"},
        {"PP14", "S14D", "payday_loan", "1", "14", "0.001", "0.015", "0.04", "500000", "1", "0"},
        {"PP90", "S3M", "cash_instalment", "3", "30", "0.0008", "0.01", "0.03", "1500000", "0", "1"},
        {"PP180", "S6M", "cash_instalment", "6", "30", "0.0007", "0.008", "0.03", "3000000", "0", "0"},
    };

    /** One product row, read. */
    static final class Product {
        final String[] row;

        Product(String[] row) {
            this.row = row;
        }

        String id() {
            return row[0];
        }

        String type() {
            return row[2];
        }

        int periods() {
            return Integer.parseInt(row[3]);
        }

        int intervalDays() {
            return Integer.parseInt(row[4]);
        }

        double dailyRate() {
            return Double.parseDouble(row[5]);
        }

        double serviceFeeRate() {
            return Double.parseDouble(row[6]);
        }

        double adminFeeRate() {
            return Double.parseDouble(row[7]);
        }

        long minAmount() {
            return Long.parseLong(row[8]);
        }

        /** "14 days" or "3 x 30 days". */
        String term(boolean indonesian) {
            String days = indonesian ? " hari" : " days";
            return periods() == 1 ? intervalDays() + days : periods() + " x " + intervalDays() + days;
        }
    }

    /** A repayment plan as Loans.apply will bill it, less a coupon's discount on the interest of the first periods. */
    static final class Plan {
        final Product product;
        final long amount;
        final long[] principal;
        final long interest;
        final long serviceFee;
        final long vat;
        final long[] discount;
        final long adminFee;
        final long start;

        Plan(Product product, long amount, Coupons.Coupon coupon, long start) {
            this.product = product;
            this.amount = amount;
            this.start = start;
            int periods = product.periods();
            principal = new long[periods];
            discount = new long[periods];
            for (int k = 0; k < periods; k++) {
                principal[k] = k < periods - 1 ? amount / periods : amount - (amount / periods) * (periods - 1);
            }
            interest = Math.round(amount * product.dailyRate() * product.intervalDays());
            serviceFee = Math.round(amount * product.serviceFeeRate());
            vat = Math.round(serviceFee * Loans.VAT_RATE);
            adminFee = Math.round(amount * product.adminFeeRate());
            long left = coupon == null ? 0
                    : Coupons.discount(coupon, interest * periods, Math.round(amount * product.dailyRate()));
            for (int k = 0; k < periods; k++) {
                discount[k] = Math.min(left, interest);
                left -= discount[k];
            }
        }

        long totalDiscount() {
            long total = 0;
            for (long part : discount) {
                total += part;
            }
            return total;
        }

        long fees(int k) {
            return interest + serviceFee + vat - discount[k];
        }

        /** RepayPlanRec. */
        Map<String, Object> rec() {
            int periods = product.periods();
            List<Object> planList = new ArrayList<>();
            long total = adminFee;
            for (int k = 0; k < periods; k++) {
                long original = interest + serviceFee + vat;
                total += fees(k);
                planList.add(Reply.fields(
                        "repaymentDate", start + (long) (k + 1) * product.intervalDays() * Loans.DAY_MILLIS,
                        "principleAmount", principal[k],
                        "totalOriginalFeeAmount", original,
                        "couponDiscountAmount", discount[k],
                        "totalFeeAmount", fees(k),
                        "originalRepaymentAmount", principal[k] + original,
                        "actualRepaymentAmount", principal[k] + fees(k)));
            }
            long days = (long) periods * product.intervalDays();
            double realRate = (interest * periods - totalDiscount()) * 100.0 / amount / days;
            return Reply.fields(
                    "totalExpense", total,
                    "interestExpense", interest * periods,
                    "chargeList", Arrays.asList(
                            Reply.fields("type", "interest", "totalAmount", String.valueOf(interest * periods)),
                            Reply.fields("type", "service_fee", "totalAmount", String.valueOf(serviceFee * periods)),
                            Reply.fields("type", "vat", "totalAmount", String.valueOf(vat * periods)),
                            Reply.fields("type", "admin_fee", "totalAmount", String.valueOf(adminFee))),
                    "discountExpense", totalDiscount(),
                    "discountedAmount", totalDiscount(),
                    "planList", planList,
                    "initialExpense", total + totalDiscount(),
                    "loanAmount", String.valueOf(amount),
                    "serviceFeeDeductPercentage", percent(product.adminFeeRate() * 100).replace("%", ""),
                    "serviceFeeDeductAmount", adminFee,
                    "serviceCatelog", "admin_fee",
                    "defaultRate", percent(product.dailyRate() * 100),
                    "realRate", percent(realRate));
        }

        /** SimpleLoanInfo. */
        Map<String, Object> simpleInfo() {
            return Reply.fields("requestAmount", String.valueOf(amount),
                    "disbursementAmount", String.valueOf(amount - adminFee),
                    "totalPeriods", String.valueOf(product.periods()),
                    "intervalDays", String.valueOf(product.intervalDays()),
                    "productType", product.type(),
                    "repaymentAmountTenure", String.valueOf(principal[0] + fees(0)));
        }
    }

    /** One submitted application and its audit. */
    private static final class Application {
        final Loans.Loan loan;
        final Product product;
        final String repaymentDay;
        final long submittedAt = System.currentTimeMillis();
        int polls;
        long lowerAmount;
        long offerExpiresAt;
        long limitDate;
        /** open, taken or declined (with the reason key). */
        String offer = "";

        Application(Loans.Loan loan, Product product, String repaymentDay) {
            this.loan = loan;
            this.product = product;
            this.repaymentDay = repaymentDay;
        }
    }

    private final Store store;
    private final BankCards bankCards;
    private final Liveness liveness;
    private final Map<String, Application> applications = new HashMap<>();
    /** The fontType each user signed with. */
    private final Map<String, String> signatures = new HashMap<>();

    Borrow(Store store, BankCards bankCards, Liveness liveness) {
        this.store = store;
        this.bankCards = bankCards;
        this.liveness = liveness;
    }

    // ---- helpers ----

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Reply.Failure(Reply.BAD_REQUEST, message);
        }
    }

    private static String percent(double value) {
        return String.format(Locale.ROOT, "%.3f", value).replaceAll("0+$", "").replaceAll("\\.$", "") + "%";
    }

    private static String money(long amount) {
        return "Rp " + String.format(Locale.ROOT, "%,d", amount).replace(',', '.');
    }

    /** The product of a pricePlanId (and seriesCode when given). */
    private static Product product(String pricePlanId, String seriesCode) {
        for (String[] row : PRODUCTS) {
            if (row[0].equals(pricePlanId) && (seriesCode.isEmpty() || row[1].equals(seriesCode))) {
                return new Product(row);
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "choose a loan product");
    }

    private Store.User approved(Request request) {
        Store.User user = request.user;
        store.credit.refresh(user);
        if (!user.creditStatus.equals("credit_pass")) {
            throw new Reply.Failure(Reply.NOT_ALLOWED_NOW, "your credit limit is not approved yet");
        }
        return user;
    }

    /** What the user can still borrow, in whole steps. */
    private long ceiling(Store.User user) {
        return Math.max(0, user.creditLimit - store.loans.usedLimit(user.id)) / AMOUNT_STEP * AMOUNT_STEP;
    }

    private boolean firstDeal(Store.User user) {
        for (Loans.Loan loan : store.loans.of(user.id)) {
            if (loan.disbursed()) {
                return false;
            }
        }
        return true;
    }

    private static long firstLoanCap(Store.User user) {
        return Math.round(user.creditLimit * FIRST_LOAN_SHARE) / AMOUNT_STEP * AMOUNT_STEP;
    }

    /** An approved user with a bound card and no loan under way or overdue (else 100906). */
    private Store.User ready(Request request) {
        Store.User user = approved(request);
        for (Loans.Loan loan : store.loans.of(user.id)) {
            if (IN_PROGRESS.contains(loan.status)) {
                throw new Reply.Failure(Reply.NOT_ALLOWED_NOW, "a loan application is already under way");
            }
        }
        if (store.loans.hasOverdue(user.id)) {
            throw new Reply.Failure(Reply.NOT_ALLOWED_NOW, "repay your overdue bill first");
        }
        require(bankCards.card(user) != null, "bind a bank card first");
        return user;
    }

    private long amount(Request request, String name, Store.User user, Product product) {
        long amount = Pages.number(request, name, 0L);
        require(amount > 0 && amount % AMOUNT_STEP == 0, "the amount must be a multiple of " + money(AMOUNT_STEP));
        require(amount <= ceiling(user), "you can borrow at most " + money(ceiling(user)));
        require(product == null || amount >= product.minAmount(), "this product starts at " + money(
                product == null ? 0 : product.minAmount()));
        return amount;
    }

    private Coupons.Coupon coupon(Store.User user, String id, long amount, Product product) {
        if (id.isEmpty()) {
            return null;
        }
        Coupons.Coupon coupon = store.coupons.coupon(user, id);
        require(coupon != null && coupon.admits(System.currentTimeMillis(), amount, product.type()),
                "this coupon cannot be used for this loan");
        return coupon;
    }

    private Application application(Request request) {
        Application application = applications.get(request.param("requisitionNumber"));
        require(application != null && application.loan.userId.equals(request.user.id), "no such loan application");
        return application;
    }

    private static String signature(String name, String[] font) {
        BufferedImage image = new BufferedImage(480, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(font[1], font[2].equals("italic") ? Font.ITALIC : Font.BOLD | Font.ITALIC, 44));
        int width = graphics.getFontMetrics().stringWidth(name);
        graphics.drawString(name, Math.max(8, (480 - width) / 2), 76);
        graphics.dispose();
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(Reply.png(image));
    }

    // ---- endpoints ----

    /** GET v3/borrow/init (NewBorrowInitRec): amount bounds from the available limit, the bound card, signature and coupons. */
    synchronized Reply init(Request request) {
        Store.User user = approved(request);
        long ceiling = ceiling(user);
        long floor = Long.MAX_VALUE;
        for (String[] row : PRODUCTS) {
            floor = Math.min(floor, new Product(row).minAmount());
        }
        long cap = firstDeal(user) ? Math.min(ceiling, firstLoanCap(user)) : ceiling;
        BankCards.Card card = bankCards.card(user);
        return Reply.ok(Reply.fields(
                "loanAmountLimitFloor", floor,
                "productAmountLimitFloor", floor,
                "loanAmountLimitCeiling", ceiling,
                "defaultLoanAmount", cap >= floor ? cap : ceiling,
                "requestAmountStep", AMOUNT_STEP,
                "whetherBindCard", card == null ? 0 : 1,
                "bankAccountInfo", card == null ? null : Reply.fields("bankAccountUserName", card.accountName,
                        "bankName", card.bankName, "cardNumber", card.masked()),
                "availableCouponAmount", store.coupons.unusedCount(user),
                "enableFeedBack", 1,
                "defaultRepaymentDate", 0,
                "needSetRepaymentDay", 0,
                "optionalRepaymentDays", new ArrayList<Integer>(),
                "needSetPicSignature", signatures.containsKey(user.id) ? 0 : 1,
                "needReverifyOtp", 0,
                "whetherDisplayWeekdayCollection", 0));
    }

    /** POST v1/borrow/product {loanAmount} (BorrowProductRec): the products admitting the amount, with what each period costs. */
    synchronized Reply products(Request request) {
        Store.User user = approved(request);
        long amount = amount(request, "loanAmount", user, null);
        boolean indonesian = request.indonesian();
        List<Map<String, Object>> rows = new ArrayList<>();
        boolean defaultShown = false;
        for (String[] row : PRODUCTS) {
            Product product = new Product(row);
            if (amount >= product.minAmount()) {
                Plan plan = new Plan(product, amount, null, System.currentTimeMillis());
                defaultShown |= row[9].equals("1");
                rows.add(Reply.fields(
                        "pricePlanId", product.id(), "seriesCode", row[1], "productType", product.type(),
                        "totalPeriods", product.periods(), "intervalDays", String.valueOf(product.intervalDays()),
                        "duration", product.periods() * product.intervalDays() + "D",
                        "productTitle", (long) product.periods() * product.intervalDays(),
                        "whetherDefault", Integer.parseInt(row[9]), "whetherPromote", Integer.parseInt(row[10]),
                        "needSetRepaymentDay", 0,
                        "productTermInformation", product.term(indonesian),
                        "productAccountPeriodInformation", money(plan.principal[0] + plan.fees(0))
                                + (indonesian ? " per " : " every ") + product.term(indonesian).replaceAll("^\\d+ x ", ""),
                        "productDescribe", (indonesian ? "Bunga " : "Interest ") + percent(product.dailyRate() * 100)
                                + (indonesian ? " per hari, biaya admin " : " a day, admin fee ")
                                + percent(product.adminFeeRate() * 100)));
            }
        }
        require(!rows.isEmpty(), "the amount is below every product's minimum");
        if (!defaultShown) {
            rows.get(0).put("whetherDefault", 1);
        }
        return Reply.ok(rows);
    }

    /** GET v2/borrow/repay-plan?requestAmount&pricePlanId&repaymentDay&couponId&seriesCode (RepayPlanRec). */
    synchronized Reply repayPlan(Request request) {
        Store.User user = approved(request);
        Product product = product(request.param("pricePlanId"), request.param("seriesCode"));
        long amount = amount(request, "requestAmount", user, product);
        Coupons.Coupon coupon = coupon(user, request.param("couponId"), amount, product);
        return Reply.ok(new Plan(product, amount, coupon, System.currentTimeMillis()).rec());
    }

    /** POST v2/coupon/available {productId (pricePlanId), requestAmount} (CouponAvailableNew): unused coupons, isUsable for this loan. */
    synchronized Reply availableCoupons(Request request) {
        String productId = request.param("productId");
        String type = productId.isEmpty() ? "" : product(productId, "").type();
        return Reply.ok(store.coupons.available(request.user, request.indonesian(),
                Pages.number(request, "requestAmount", -1L), type));
    }

    /** POST v1/coupon/recommend (RecommendCoupon): the coupon saving most on the default product at the largest amount the user can borrow. */
    synchronized Reply recommendCoupon(Request request) {
        Store.User user = request.user;
        store.credit.refresh(user);
        long amount = user.creditStatus.equals("credit_pass") ? ceiling(user) : 0;
        Product product = product("PP14", "");
        Coupons.Coupon best = null;
        long bestDiscount = 0;
        for (Coupons.Coupon coupon : store.coupons.of(user)) {
            long discount = new Plan(product, Math.max(amount, AMOUNT_STEP), coupon, 0).totalDiscount();
            if (coupon.admits(System.currentTimeMillis(), amount, product.type()) && discount > bestDiscount) {
                best = coupon;
                bestDiscount = discount;
            }
        }
        return Reply.ok(Reply.fields("recommendCoupon", best == null ? null
                        : Coupons.row(best, request.indonesian(), amount, product.type()),
                "recommendMaxAmount", amount, "maxDiscountAmount", bestDiscount));
    }

    /** POST v2/picsign/otp: sends a code to the user's phone for the signature; data is the sequence id. */
    synchronized Reply signatureOtp(Request request) {
        require(!request.user.fullName.isEmpty(), "complete your KTP information first");
        return Reply.ok(Otp.issue(request.user.phone, "picsign"));
    }

    /** GET v1/transaction/picsign (SignaturePicRec): the user's KTP name drawn in each signature style. */
    synchronized Reply signaturePictures(Request request) {
        Store.User user = request.user;
        require(!user.fullName.isEmpty(), "complete your KTP information first");
        List<Object> pictures = new ArrayList<>();
        for (String[] font : SIGNATURE_FONTS) {
            pictures.add(Reply.fields("pictureUrl", signature(user.fullName, font), "fontType", font[0]));
        }
        return Reply.ok(Reply.fields("mobile", Credit.maskPhone(user.phone), "pictures", pictures));
    }

    /** POST v1/transaction/picsign {fontType, code, sequenceId}: keeps the chosen style once the code is right. */
    synchronized Reply sign(Request request) {
        Store.User user = request.user;
        boolean known = false;
        for (String[] font : SIGNATURE_FONTS) {
            known |= font[0].equals(request.param("fontType"));
        }
        require(known, "choose a signature");
        require(Otp.check(user.phone, "picsign", request.param("code")), "the verification code is wrong or expired");
        signatures.put(user.id, request.param("fontType"));
        return Reply.ok(request.param("fontType"));
    }

    /** POST v1/borrow/requisition/check {requestAmount, pricePlanId, repaymentDay} (CheckLivenessRec). */
    synchronized Reply check(Request request) {
        Store.User user = approved(request);
        Product product = product(request.param("pricePlanId"), "");
        long amount = amount(request, "requestAmount", user, product);
        boolean needed = amount > LIVENESS_AMOUNT && !liveness.passed(user, "loan");
        return Reply.ok(Reply.fields("needBiopsyInspect", needed ? 1 : 0, "sceneType", needed ? "loan" : ""));
    }

    /**
     * POST v1/borrow/requisition/submit (BorrowSubmitSub): with an approved limit, a bound card, a
     * signature and no loan under way or overdue (else 100906), creates the loan and its bills.
     */
    synchronized Reply submit(Request request) {
        Store.User user = ready(request);
        require(signatures.containsKey(user.id), "sign the loan agreement first");
        Product product = product(request.param("pricePlanId"), request.param("seriesCode"));
        long amount = amount(request, "requestAmount", user, product);
        require(amount <= LIVENESS_AMOUNT || liveness.passed(user, "loan"), "complete the face verification first");
        Coupons.Coupon coupon = coupon(user, request.param("couponId"), amount, product);
        Application application = create(user, product, amount, coupon, request.param("repaymentDay"));
        return Reply.ok(Reply.fields(
                "requisitionNumber", application.loan.requisitionNumber,
                "requisitionId", application.loan.id,
                "needBiopsyInspect", 0, "canBiopsyInspect", 0, "biopsyMaxTime", Liveness.MAX_ATTEMPTS_PER_DAY,
                "signatureUrl", "", "borrowAds", new ArrayList<>(),
                "isFirstDeal", firstDeal(user) ? 1 : 0));
    }

    private Application create(Store.User user, Product product, long amount, Coupons.Coupon coupon, String repaymentDay) {
        Plan plan = new Plan(product, amount, coupon, System.currentTimeMillis());
        Loans.Loan loan = store.loans.apply(user, amount, product.periods(), product.intervalDays(),
                product.dailyRate(), product.serviceFeeRate(), product.type(), product.term(false));
        loan.deductedFee = plan.adminFee;
        BankCards.Card card = bankCards.card(user);
        loan.bankName = card.bankName;
        loan.bankAccount = card.masked();
        for (Loans.Bill bill : loan.bills) {
            bill.interest -= plan.discount[bill.period - 1];
        }
        if (coupon != null) {
            store.coupons.use(user, coupon.id, loan.requisitionNumber, amount, product.type());
            loan.couponId = coupon.id;
        }
        Application application = new Application(loan, product, repaymentDay);
        applications.put(loan.requisitionNumber, application);
        loanChanged(user, loan, "txn_processing");
        return application;
    }

    /** The home page's view of the latest loan (Store.User fields, see Home.java). */
    private void loanChanged(Store.User user, Loans.Loan loan, String loanStatus) {
        user.loanStatus = loanStatus;
        user.requisitionNumber = loan.requisitionNumber;
        user.usedLimit = store.loans.usedLimit(user.id);
        user.availableCoupons = store.coupons.unusedCount(user);
        user.nextDueTime = 0;
        for (Loans.Bill bill : store.loans.bills(user.id)) {
            if (!bill.paid() && (user.nextDueTime == 0 || bill.dueDate < user.nextDueTime)) {
                user.nextDueTime = bill.dueDate;
            }
        }
    }

    /**
     * Decides a due application: a first loan above FIRST_LOAN_SHARE of the limit, or one above what
     * is left of the limit, is rejected (the first with an offer of the capped amount); else paid out.
     */
    private void decide(Store.User user, Application application) {
        Loans.Loan loan = application.loan;
        long now = System.currentTimeMillis();
        long left = user.creditLimit - (store.loans.usedLimit(user.id) - loan.unpaidPrincipal());
        boolean first = firstDeal(user);
        if (loan.amount > left || first && loan.amount > firstLoanCap(user)) {
            loan.status = "txn_rejected";
            application.limitDate = now + REAPPLY_AFTER_MILLIS;
            long lower = Math.min(firstLoanCap(user), left / AMOUNT_STEP * AMOUNT_STEP);
            if (first && lower >= application.product.minAmount()) {
                application.lowerAmount = lower;
                application.offerExpiresAt = now + LOWER_OFFER_MILLIS;
                application.offer = "open";
            }
            Coupons.Coupon coupon = loan.couponId.isEmpty() ? null : store.coupons.coupon(user, loan.couponId);
            if (coupon != null) {
                coupon.usedDate = 0;
                coupon.usedOrderNumber = "";
            }
            loanChanged(user, loan, "loan_rejected");
        } else {
            store.loans.disburse(loan);
            loanChanged(user, loan, "funding_successful");
            String billId = loan.bills.get(0).id;
            if (loan.periods > 1) {
                Messages.notify(user, "loan", "Your instalment bills|Tagihan cicilan Anda",
                        "Your loan is paid out in " + loan.periods + " instalments|Pinjaman Anda dicairkan dalam "
                                + loan.periods + " cicilan", "/native/installment_bill_list?billId=" + billId);
            }
            Messages.notify(user, "loan", "Repay by bank transfer|Bayar lewat transfer bank",
                    "Your repayment account for this loan|Rekening pembayaran untuk pinjaman ini",
                    "/native/faspay_company_detail?billId=" + billId);
        }
    }

    /**
     * GET v1/borrow/audit/result?requisitionNumber= (BorrowResultRec): 10 in audit, 20 paid out, 30
     * rejected (allowLower 1 while the lower offer is open).
     */
    synchronized Reply auditResult(Request request) {
        Store.User user = request.user;
        Application application = application(request);
        Loans.Loan loan = application.loan;
        application.polls++;
        if (loan.status.equals("txn_processing") && (application.polls >= DECISION_POLLS
                || System.currentTimeMillis() - application.submittedAt >= DECISION_MILLIS)) {
            decide(user, application);
        }
        String status = loan.disbursed() ? "20" : Loans.ENDED.contains(loan.status) ? "30" : "10";
        boolean offer = application.offer.equals("open") && System.currentTimeMillis() < application.offerExpiresAt;
        Coupons.Coupon coupon = loan.couponId.isEmpty() ? null : store.coupons.coupon(user, loan.couponId);
        Plan plan = offer ? new Plan(application.product, application.lowerAmount, null, System.currentTimeMillis())
                : new Plan(application.product, loan.amount, status.equals("30") ? null : coupon,
                        loan.disbursed() ? loan.disbursedAt : System.currentTimeMillis());
        return Reply.ok(Reply.fields(
                "status", status,
                "allowLower", offer ? 1 : 0,
                "expiredTime", offer ? application.offerExpiresAt : 0,
                "limitDate", status.equals("30") ? application.limitDate : 0,
                "repaymentDetail", plan.rec(),
                "loanAgreement", Reply.fields("requestAmount", String.valueOf(plan.amount),
                        "pricePlanId", application.product.id(), "repaymentDay", application.repaymentDay),
                "simpleLoanInfo", plan.simpleInfo(),
                "targetUrl", ""));
    }

    /** POST v1/borrow/requisition/lower/submit {requisitionNumber}: takes the open lower offer as a new application. */
    synchronized Reply submitLower(Request request) {
        Store.User user = ready(request);
        Application application = application(request);
        require(application.offer.equals("open") && System.currentTimeMillis() < application.offerExpiresAt,
                "the lower amount offer is no longer open");
        application.offer = "taken";
        Application lower = create(user, application.product, application.lowerAmount, null, application.repaymentDay);
        return Reply.ok(Reply.fields("requisitionNumber", lower.loan.requisitionNumber));
    }

    /** POST v1/borrow/requisition/lower/feedback {type, content}: declines the user's open lower offer with that reason. */
    synchronized Reply declineLower(Request request) {
        require(!request.param("type").isEmpty(), "choose a reason");
        for (Application application : applications.values()) {
            if (application.loan.userId.equals(request.user.id) && application.offer.equals("open")) {
                application.offer = "declined:" + request.param("type");
            }
        }
        return Reply.ok(request.param("type"));
    }
}
