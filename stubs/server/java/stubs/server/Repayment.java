// Repayment of the stand-in server: bills and their details, virtual accounts (VA) applied for bills and paid by a simulated bank transfer, records, prepayment, relief, partial repayment, loan transactions.
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps repayments in memory for each owner's Book: select turns a request into a Selection (a
 * relief offer, the open partial repayment offer, a loan prepayment, or chosen bills that must run
 * from the earliest unpaid one), and apply opens a pending Payment with a virtual account number
 * for it, cancelling any pending Payment of the same Book that overlaps it. transfer plays the
 * bank. Money sent to a fixed account pays the owner's unpaid bills in the order the book lists
 * them. Money sent to a pending virtual account must match its amount exactly, and other accounts
 * go to Invest. settle applies any waiver first, then gives each bill what it can take, records
 * the allocations and keeps the leftover as a refund. The payments list, the recharges map, the
 * fixedAccounts map and one sequence counter for all generated numbers are shared state, and
 * expire runs before payments are read or paid, so pending ones past their time show as expired.
 */
final class Repayment {
    static final long DAY_MILLIS = Loans.DAY_MILLIS;
    static final long VA_VALID_MILLIS = DAY_MILLIS;
    /** A loan with a bill this many days overdue gets a relief (abatement) offer: its penalty is waived. */
    static final int RELIEF_MIN_OVERDUE_DAYS = 30;
    /** A partial (recharge) repayment offer asks this share of the overdue amount and stays open this long. */
    static final double RECHARGE_SHARE = 0.5;
    static final long RECHARGE_VALID_MILLIS = 3 * DAY_MILLIS;
    /** The retail payment code (faspay_707) takes at most this much, as the pay screen knows. */
    static final long RETAIL_MAX_AMOUNT = 2500000;
    static final String CUSTOMER_SERVICE_TEL = "1500888";

    /** Payment channels: supplier, code, name. */
    private static final String[][] CHANNELS = {
        {"faspay", "702", "BCA Virtual Account"},
        {"faspay", "801", "BNI Virtual Account"},
        {"faspay", "802", "Mandiri Virtual Account"},
        {"faspay", "800", "BRI Virtual Account"},
        {"faspay", "708", "Permata Virtual Account"},
        {"faspay", "faspay_707", "Alfamart"},
    };

    /** Whose bills: a Loans book and the owner id in it; key tells main users and partner accounts apart. */
    static final class Book {
        final Loans loans;
        final String ownerId;
        final String key;

        Book(Loans loans, String ownerId, String prefix) {
            this.loans = loans;
            this.ownerId = ownerId;
            this.key = prefix + ownerId;
        }
    }

    /** What a pay request is for, and its amounts at this moment. */
    private static final class Selection {
        String kind;
        String source = "";
        String sourceNumber = "";
        final List<Loans.Bill> bills = new ArrayList<>();
        long billAmount;
        long discount;
    }

    /** One repayment: a VA applied for bills (or a transfer to the owner's fixed account), until paid, cancelled or expired. */
    static final class Payment {
        final String applyOrderNumber;
        final String vendorTransaction;
        final Book book;
        final Selection selection;
        final long vaAmount;
        final String vendor;
        final String channel;
        final String channelName;
        final long createdAt = System.currentTimeMillis();
        final long expireTime = createdAt + VA_VALID_MILLIS;
        /** pending, paid, cancelled or expired. */
        String status = "pending";
        long endedAt;
        long refund;
        final List<Object> allocations = new ArrayList<>();

        Payment(String applyOrderNumber, String vendorTransaction, Book book, Selection selection, long vaAmount,
                String vendor, String channel, String channelName) {
            this.applyOrderNumber = applyOrderNumber;
            this.vendorTransaction = vendorTransaction;
            this.book = book;
            this.selection = selection;
            this.vaAmount = vaAmount;
            this.vendor = vendor;
            this.channel = channel;
            this.channelName = channelName;
        }
    }

    /** A partial repayment offer to an owner with overdue bills. */
    private static final class Recharge {
        final String id;
        final String orderNumber;
        final long amount;
        final long effectiveDate = System.currentTimeMillis() + RECHARGE_VALID_MILLIS;
        boolean done;

        Recharge(String id, long amount) {
            this.id = id;
            this.orderNumber = "RC" + id;
            this.amount = amount;
        }
    }

    private final Store store;
    private final Invest invest;
    private final List<Payment> payments = new ArrayList<>();
    private final Map<String, Recharge> recharges = new HashMap<>();
    /** Each owner's fixed repayment account (bank transfers to it repay the earliest bills). */
    private final Map<String, Book> fixedAccounts = new HashMap<>();
    private long sequence = 100000;

    Repayment(Store store, Invest invest) {
        this.store = store;
        this.invest = invest;
    }

    private Book book(Request request) {
        return new Book(store.loans, request.user.id, "U");
    }

    // ---- bill statuses and rows ----

    /** "01" overdue, "02" the current (earliest unpaid) bill of its loan, "03" not yet due. */
    static String billStatus(Loans.Bill bill, long now) {
        if (bill.overdue(now)) {
            return "01";
        }
        for (Loans.Bill other : bill.loan.bills) {
            if (!other.paid()) {
                return other == bill ? "02" : "03";
            }
        }
        return "03";
    }

    static Map<String, Object> billItem(Loans.Bill bill, long now) {
        boolean partlyPaid = !bill.paid() && bill.paidPrincipal + bill.paidInterest + bill.paidFees + bill.paidPenalty > 0;
        return Reply.fields(
                "billId", bill.id,
                "billNumber", bill.billNumber,
                "billAmount", bill.unpaid(now),
                "period", bill.period + "/" + bill.loan.periods,
                "repaymentDate", String.valueOf(bill.dueDate),
                "billStatus", billStatus(bill, now),
                "partialRepayment", partlyPaid ? 1 : 0);
    }

    private static List<Object> billItems(List<Loans.Bill> bills, long now) {
        List<Object> items = new ArrayList<>();
        for (Loans.Bill bill : bills) {
            items.add(billItem(bill, now));
        }
        return items;
    }

    private static List<Loans.Bill> unpaidBills(Book book) {
        List<Loans.Bill> unpaid = new ArrayList<>();
        for (Loans.Bill bill : book.loans.bills(book.ownerId)) {
            if (!bill.paid()) {
                unpaid.add(bill);
            }
        }
        return unpaid;
    }

    // ---- relief, partial and prepayment offers ----

    /** Relief offers: per loan with a bill RELIEF_MIN_OVERDUE_DAYS overdue, its overdue bills with the penalty waived. */
    private static List<Selection> reliefOffers(Book book, long now) {
        List<Selection> offers = new ArrayList<>();
        for (Loans.Loan loan : book.loans.of(book.ownerId)) {
            Selection offer = new Selection();
            boolean qualifies = false;
            for (Loans.Bill bill : loan.bills) {
                if (loan.disbursed() && bill.overdue(now)) {
                    offer.bills.add(bill);
                    offer.billAmount += bill.unpaid(now);
                    offer.discount += bill.unpaidPenalty(now);
                    qualifies |= bill.overdueDays(now) >= RELIEF_MIN_OVERDUE_DAYS;
                }
            }
            if (qualifies) {
                offer.kind = "abatement_repayment";
                offer.source = "AB" + loan.id;
                offer.sourceNumber = "AB" + loan.requisitionNumber;
                offers.add(offer);
            }
        }
        return offers;
    }

    /** The owner's open partial repayment offer: made once bills are overdue (and no relief is offered), for RECHARGE_SHARE of them. */
    private Recharge recharge(Book book, long now) {
        Recharge recharge = recharges.get(book.key);
        if (recharge != null && !recharge.done && recharge.effectiveDate > now) {
            return recharge;
        }
        long overdue = 0;
        for (Loans.Bill bill : unpaidBills(book)) {
            overdue += bill.overdue(now) ? bill.unpaid(now) : 0;
        }
        if (overdue == 0 || !reliefOffers(book, now).isEmpty()) {
            return null;
        }
        long amount = (long) Math.ceil(overdue * RECHARGE_SHARE / 1000) * 1000;
        recharge = new Recharge(String.valueOf(++sequence), Math.min(amount, overdue));
        recharges.put(book.key, recharge);
        return recharge;
    }

    /** Prepaying a loan: the current (or overdue) bills in full, later bills' principal only. {scheduled, to pay}. */
    private static long[] prepayment(Loans.Loan loan, long now) {
        long scheduled = 0;
        long toPay = 0;
        boolean first = true;
        for (Loans.Bill bill : loan.bills) {
            if (!bill.paid()) {
                scheduled += bill.unpaid(now);
                toPay += first || bill.overdue(now) ? bill.unpaid(now) : bill.unpaidPrincipal();
                first = false;
            }
        }
        return new long[] {scheduled, toPay};
    }

    /** The bills and amounts a RepaymentTypeSub / RepaymentApplySub asks to pay. */
    private Selection select(Book book, Request request, long now) {
        Selection selection = new Selection();
        List<String> billIds = Pages.strings(request, "accountBillIds");
        List<String> loanIds = Pages.strings(request, "financeOrderIds");
        if (!request.param("abatementId").isEmpty()) {
            for (Selection offer : reliefOffers(book, now)) {
                if (offer.source.equals(request.param("abatementId"))) {
                    return offer;
                }
            }
            throw new Reply.Failure(Reply.BAD_REQUEST, "this relief offer is no longer open");
        }
        if (!request.param("rechargeRepaymentId").isEmpty()) {
            Recharge recharge = recharge(book, now);
            if (recharge == null || !recharge.id.equals(request.param("rechargeRepaymentId"))) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "this partial repayment is no longer open");
            }
            selection.kind = "recharge_repayment";
            selection.source = recharge.id;
            selection.sourceNumber = recharge.orderNumber;
            selection.bills.addAll(unpaidBills(book));
            selection.billAmount = recharge.amount;
            return selection;
        }
        if (!request.param("financeOrderId").isEmpty()) {
            Loans.Loan loan = book.loans.loan(book.ownerId, request.param("financeOrderId"));
            if (loan == null || !loan.disbursed() || loan.closed()) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "this loan has nothing left to repay");
            }
            long[] amounts = prepayment(loan, now);
            selection.kind = "prepayment";
            selection.source = loan.id;
            selection.sourceNumber = loan.requisitionNumber;
            for (Loans.Bill bill : loan.bills) {
                if (!bill.paid()) {
                    selection.bills.add(bill);
                }
            }
            selection.billAmount = amounts[0];
            selection.discount = amounts[0] - amounts[1];
            return selection;
        }
        selection.kind = "bill_repayment";
        for (Loans.Bill bill : unpaidBills(book)) {
            if (billIds.contains(bill.id) || billIds.contains(bill.billNumber) || loanIds.contains(bill.loan.id)) {
                selection.bills.add(bill);
                selection.billAmount += bill.unpaid(now);
            }
        }
        if (selection.bills.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "choose the bills to repay");
        }
        for (Loans.Bill bill : selection.bills) {
            for (Loans.Bill earlier : bill.loan.bills) {
                if (earlier.period < bill.period && !earlier.paid() && !selection.bills.contains(earlier)) {
                    throw new Reply.Failure(Reply.BAD_REQUEST, "bills must be repaid from the earliest");
                }
            }
            for (Selection offer : reliefOffers(book, now)) {
                if (offer.bills.contains(bill)) {
                    throw new Reply.Failure(Reply.BAD_REQUEST, "this bill has a relief offer: repay it on the relief page");
                }
            }
        }
        return selection;
    }

    // ---- payments ----

    /** Marks pending payments past their expiry time as expired. */
    private void expire(long now) {
        for (Payment payment : payments) {
            if (payment.status.equals("pending") && payment.expireTime < now) {
                payment.status = "expired";
                payment.endedAt = payment.expireTime;
            }
        }
    }

    private List<Payment> paymentsOf(Book book) {
        expire(System.currentTimeMillis());
        List<Payment> own = new ArrayList<>();
        for (Payment payment : payments) {
            if (payment.book.key.equals(book.key)) {
                own.add(0, payment);
            }
        }
        return own;
    }

    private static String[] channel(String code) {
        for (String[] channel : CHANNELS) {
            if (channel[1].equals(code)) {
                return channel;
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "choose a payment channel");
    }

    /** RepaymentTypeRec of a selection. */
    private static Map<String, Object> typeDetail(Selection selection) {
        long vaAmount = selection.billAmount - selection.discount;
        return Reply.fields(
                "unpaidAmount", selection.billAmount,
                "billAmount", selection.billAmount,
                "discountAmount", selection.discount,
                "couponAmount", 0L,
                "balance", 0L,
                "vaAmount", vaAmount,
                "hasFullDeduction", vaAmount == 0 ? 1 : 0);
    }

    Map<String, Object> typeDetail(Book book, Request request) {
        return typeDetail(select(book, request, System.currentTimeMillis()));
    }

    /**
     * Opens a VA for the selection (a new one replaces any open VA over the same bills); the amount the
     * screen showed must still be due. A zero amount (all discounted) is settled at once.
     */
    Map<String, Object> apply(Book book, Request request) {
        long now = System.currentTimeMillis();
        expire(now);
        Selection selection = select(book, request, now);
        long vaAmount = selection.billAmount - selection.discount;
        if (!request.param("vaRepaymentAmount").isEmpty() && Pages.number(request, "vaRepaymentAmount", 0L) != vaAmount) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the amount due has changed, please reload");
        }
        String[] channel = vaAmount == 0 ? new String[] {"", "", ""} : channel(request.param("paymentChannel"));
        if (channel[1].equals("faspay_707") && vaAmount > RETAIL_MAX_AMOUNT) {
            throw new Reply.Failure(Reply.BAD_REQUEST, channel[2] + " takes at most Rp " + RETAIL_MAX_AMOUNT);
        }
        for (Payment open : payments) {
            if (open.status.equals("pending") && open.book.key.equals(book.key) && overlaps(open.selection, selection)) {
                open.status = "cancelled";
                open.endedAt = now;
            }
        }
        long number = ++sequence;
        String va = vaAmount == 0 ? "" : "8" + channel[1].replaceAll("[^0-9]", "") + String.format("%09d", number);
        Payment payment = new Payment("RP" + number, va, book, selection, vaAmount, channel[0], channel[1], channel[2]);
        payments.add(payment);
        if (vaAmount == 0) {
            settle(payment, 0, now);
        }
        return payRec(payment);
    }

    /** Whether two selections pay the same thing: the same offer, or (outside partial repayments) a common bill. */
    private static boolean overlaps(Selection open, Selection selection) {
        if (open.kind.equals("recharge_repayment") || selection.kind.equals("recharge_repayment")) {
            return open.kind.equals(selection.kind) && open.source.equals(selection.source);
        }
        return !Collections.disjoint(open.bills, selection.bills);
    }

    private static Map<String, Object> payRec(Payment payment) {
        return Reply.fields(
                "billNumber", payment.applyOrderNumber,
                "applyOrderNumber", payment.applyOrderNumber,
                "orderAmount", String.valueOf(payment.vaAmount),
                "expireTime", String.valueOf(payment.expireTime),
                "status", payment.status,
                "paymentVendor", payment.vendor,
                "paymentChannel", payment.channel,
                "paymentChannelName", payment.channelName,
                "vendorTransaction", payment.vendorTransaction,
                "redirectUrl", "",
                "hasFullDeduction", payment.vaAmount == 0 ? 1 : 0,
                "feedbackSign", 0,
                "abatementNumber", payment.selection.kind.equals("abatement_repayment") ? payment.selection.sourceNumber : "",
                "sourceOrderNumber", payment.selection.sourceNumber,
                "repaymentApplyAmount", payment.selection.billAmount,
                "discountAmount", payment.selection.discount,
                "couponAmount", 0L,
                "balance", 0L,
                "vaAmount", payment.vaAmount);
    }

    /**
     * Pays the bills from a received amount: relief waives the penalty and prepayment the later
     * interest and fees first; then each bill in due order takes penalty, interest, fees, principal.
     * What no bill takes is sent back (refund).
     */
    private void settle(Payment payment, long received, long now) {
        Selection selection = payment.selection;
        boolean first = true;
        for (Loans.Bill bill : selection.bills) {
            if (selection.kind.equals("abatement_repayment")) {
                bill.waivedPenalty += bill.unpaidPenalty(now);
            } else if (selection.kind.equals("prepayment") && !first && !bill.overdue(now)) {
                bill.interest = bill.paidInterest;
                bill.serviceFee = bill.paidFees;
                bill.adminFee = 0;
                bill.vat = 0;
            }
            first = false;
        }
        long rest = received;
        for (Loans.Bill bill : selection.bills) {
            long[] before = {bill.paidPrincipal, bill.paidInterest, bill.paidFees, bill.paidPenalty};
            long taken = bill.pay(Math.min(rest, bill.unpaid(now)), now);
            rest -= taken;
            if (taken > 0) {
                long[] feesBefore = feeParts(bill, before[2]);
                long[] feesAfter = feeParts(bill, bill.paidFees);
                payment.allocations.add(Reply.fields(
                        "billNumber", bill.billNumber,
                        "billAmount", taken,
                        "capitalAmount", bill.paidPrincipal - before[0],
                        "insterestsAmount", bill.paidInterest - before[1],
                        "coverChargeAmount", feesAfter[0] - feesBefore[0],
                        "vatAmount", feesAfter[2] - feesBefore[2],
                        "overdueFeeAmount", bill.paidPenalty - before[3],
                        "adminAmount", feesAfter[1] - feesBefore[1],
                        "processFee", 0L));
            }
        }
        payment.refund = rest;
        payment.status = "paid";
        payment.endedAt = now;
        if (selection.kind.equals("recharge_repayment")) {
            Recharge recharge = recharges.get(payment.book.key);
            if (recharge != null && recharge.id.equals(selection.source)) {
                recharge.done = true;
            }
        }
    }

    /** Fees paid split into {service fee, admin fee, VAT}, taken in that order. */
    private static long[] feeParts(Loans.Bill bill, long paidFees) {
        long service = Math.min(paidFees, bill.serviceFee);
        long admin = Math.min(paidFees - service, bill.adminFee);
        return new long[] {service, admin, paidFees - service - admin};
    }

    /** PayingBillRec of each open VA. */
    List<Object> repaying(Book book) {
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        for (Payment payment : paymentsOf(book)) {
            if (payment.status.equals("pending")) {
                rows.add(Reply.fields(
                        "totalAmount", payment.selection.billAmount,
                        "billList", billItems(payment.selection.bills, now),
                        "paymentVendor", payment.vendor,
                        "paymentChannel", payment.channel,
                        "paymentChannelName", payment.channelName,
                        "expireDate", String.valueOf(payment.expireTime),
                        "billNumber", payment.applyOrderNumber,
                        "paymentAmount", payment.vaAmount,
                        "vendorTransaction", payment.vendorTransaction,
                        "paymentChannelImage", ""));
            }
        }
        return rows;
    }

    /** RepaymentListRec: unpaid bills grouped by loan, earliest due first. */
    Map<String, Object> billList(Book book) {
        long now = System.currentTimeMillis();
        Map<Loans.Loan, List<Loans.Bill>> byLoan = new LinkedHashMap<>();
        long remain = 0;
        for (Loans.Bill bill : unpaidBills(book)) {
            byLoan.computeIfAbsent(bill.loan, loan -> new ArrayList<>()).add(bill);
            remain += bill.unpaid(now);
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<Loans.Loan, List<Loans.Bill>> group : byLoan.entrySet()) {
            groups.add(Reply.fields(
                    "businessType", group.getKey().businessType,
                    "contractNumber", group.getKey().contractNumber,
                    "billList", billItems(group.getValue(), now)));
        }
        return Reply.fields("remainTotalAmount", remain, "hasAbatementBill", reliefOffers(book, now).isEmpty() ? 0 : 1,
                "billsLists", groups);
    }

    private static Loans.Bill bill(Book book, String idOrNumber) {
        Loans.Bill bill = book.loans.bill(book.ownerId, idOrNumber);
        if (bill == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such bill");
        }
        return bill;
    }

    /** BillDetailRec; payLaterDetail lists a pay-later bill's purchases (null for loans). */
    Map<String, Object> billDetail(Book book, String number, List<Object> payLaterDetail) {
        long now = System.currentTimeMillis();
        Loans.Bill bill = bill(book, number);
        return Reply.fields(
                "billingDate", String.valueOf(bill.loan.businessType.equals("pay_later_loan") ? bill.loan.disbursedAt
                        : bill.dueDate - (long) bill.loan.intervalDays * DAY_MILLIS),
                "borrowingDate", String.valueOf(bill.loan.disbursedAt),
                "billAmount", bill.paid() ? bill.principal + bill.interest + bill.fees() + bill.paidPenalty : bill.unpaid(now),
                "requisitionNumber", bill.loan.requisitionNumber,
                "repaymentDate", String.valueOf(bill.dueDate),
                "tenure", bill.period + "/" + bill.loan.periods,
                "businessType", bill.loan.businessType,
                "instalmentDetail", Reply.fields(
                        "capitalAmount", bill.principal,
                        "interestsAmount", bill.interest,
                        "coverChargeAmount", bill.serviceFee,
                        "overdueFeeAmount", bill.penaltyAccrued(now) - bill.waivedPenalty,
                        "adminAmount", bill.adminFee,
                        "processFee", 0L,
                        "vat", bill.vat),
                "payLaterDetail", payLaterDetail);
    }

    /** RepayRecordItem of every finished repayment, newest first. */
    List<Object> records(Book book) {
        List<Object> rows = new ArrayList<>();
        for (Payment payment : paymentsOf(book)) {
            if (!payment.status.equals("pending")) {
                rows.add(Reply.fields(
                        "id", payment.applyOrderNumber,
                        "orderNumber", payment.applyOrderNumber,
                        "repaymentAmount", String.valueOf(payment.vaAmount),
                        "repaymentDate", String.valueOf(payment.endedAt),
                        "isSuccess", payment.status.equals("paid") ? 1 : 0,
                        "repaymentType", payment.selection.kind));
            }
        }
        return rows;
    }

    /** RepaymentDetailRec of one repayment; a cancelled or expired VA carries its failure. */
    Map<String, Object> recordDetail(Book book, String id) {
        for (Payment payment : paymentsOf(book)) {
            if (payment.applyOrderNumber.equals(id) && !payment.status.equals("pending")) {
                boolean paid = payment.status.equals("paid");
                boolean relief = payment.selection.kind.equals("abatement_repayment");
                return Reply.fields(
                        "repaymentAmount", payment.vaAmount + payment.selection.discount,
                        "orderNumber", payment.applyOrderNumber,
                        "repaymentDate", String.valueOf(payment.endedAt),
                        "abatementAmount", relief ? payment.selection.discount : 0L,
                        "failure", paid ? null : Reply.fields("failReason", payment.status.equals("expired")
                                ? "va_expired" : "va_cancelled", "failDate", String.valueOf(payment.endedAt)),
                        "couponAmount", relief ? 0L : payment.selection.discount,
                        "hasRefund", payment.refund > 0 ? 1 : 0,
                        "balanceAmount", 0L,
                        "vaRepaymentAmount", payment.vaAmount,
                        "status", payment.status,
                        "isSuccess", paid ? 1 : 0,
                        "billList", payment.allocations);
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "no such repayment record");
    }

    static List<Object> channels() {
        List<Object> rows = new ArrayList<>();
        for (String[] channel : CHANNELS) {
            rows.add(Reply.fields("supplier", channel[0], "code", channel[1], "name", channel[2], "img", ""));
        }
        return rows;
    }

    // ---- endpoints of the main app ----

    /** GET v3/repayment/account/bill/list. */
    Reply listBills(Request request) {
        return Reply.ok(billList(book(request)));
    }

    /** GET v1/repayment/account/bill/repaying. */
    Reply listRepaying(Request request) {
        return Reply.ok(repaying(book(request)));
    }

    /** POST v2/repayment/type/detail (RepaymentTypeSub). */
    Reply typeDetail(Request request) {
        return Reply.ok(typeDetail(book(request), request));
    }

    /** POST v2/common/payment-channel/list. */
    Reply listChannels(Request request) {
        return Reply.ok(channels());
    }

    /** POST v2/repayment/apply (RepaymentApplySub) → PaymentUserPayRec. */
    Reply apply(Request request) {
        return Reply.ok(apply(book(request), request));
    }

    /** POST v1/repayment/cancel/va {vendorTransaction}: closes the user's open VA. */
    Reply cancelVa(Request request) {
        Book book = book(request);
        for (Payment payment : paymentsOf(book)) {
            if (payment.status.equals("pending") && payment.vendorTransaction.equals(request.param("vendorTransaction"))) {
                payment.status = "cancelled";
                payment.endedAt = System.currentTimeMillis();
                return Reply.ok(payment.applyOrderNumber);
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "no open virtual account with this number");
    }

    /** GET v1/repayment/recharge/detail → PartialPaymentRec of the open partial repayment offer. */
    Reply rechargeDetail(Request request) {
        Recharge recharge = recharge(book(request), System.currentTimeMillis());
        if (recharge == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no partial repayment is open");
        }
        return Reply.ok(Reply.fields("rechargeRepaymentId", recharge.id,
                "rechargeRepaymentOrderNumber", recharge.orderNumber, "amount", recharge.amount,
                "effectiveDate", recharge.effectiveDate));
    }

    /** The user's open partial repayment offer as PartialPaymentRec fields, or null (for home-page tasks). */
    Map<String, Object> rechargeOffer(Store.User user) {
        Recharge recharge = recharge(new Book(store.loans, user.id, "U"), System.currentTimeMillis());
        return recharge == null ? null : Reply.fields("rechargeRepaymentId", recharge.id, "amount", recharge.amount,
                "effectiveDate", recharge.effectiveDate);
    }

    /** Whether the user has a relief offer (for home-page flags). */
    boolean hasRelief(Store.User user) {
        return !reliefOffers(new Book(store.loans, user.id, "U"), System.currentTimeMillis()).isEmpty();
    }

    /** GET v2/repayment/abatement/bill/list → AbatementBillRec of each relief offer. */
    Reply listAbatement(Request request) {
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        for (Selection offer : reliefOffers(book(request), now)) {
            rows.add(Reply.fields(
                    "billAmount", offer.billAmount,
                    "remainAmount", offer.billAmount - offer.discount,
                    "abatementAmount", offer.discount,
                    "couponAmount", 0L,
                    "abatementNumber", offer.sourceNumber,
                    "abatementId", offer.source,
                    "billList", billItems(offer.bills, now)));
        }
        return Reply.ok(rows);
    }

    /** The open VA of a prepayment of the loan, as VaAccount, or null. */
    private Map<String, Object> prepaymentVa(Book book, Loans.Loan loan) {
        for (Payment payment : paymentsOf(book)) {
            if (payment.status.equals("pending") && payment.selection.kind.equals("prepayment")
                    && payment.selection.source.equals(loan.id)) {
                return Reply.fields("expiredAt", payment.expireTime, "transcationNo", payment.vendorTransaction);
            }
        }
        return null;
    }

    /** GET v1/prepayment/enable-order/list?page&pageSize → PreRepaymentItem of each loan with unpaid bills. */
    Reply listPrepayments(Request request) {
        Book book = book(request);
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        for (Loans.Loan loan : book.loans.of(book.ownerId)) {
            if (loan.disbursed() && !loan.closed()) {
                long[] amounts = prepayment(loan, now);
                int unpaidPeriods = 0;
                for (Loans.Bill bill : loan.bills) {
                    unpaidPeriods += bill.paid() ? 0 : 1;
                }
                rows.add(Reply.fields(
                        "financeOrderId", loan.id,
                        "orderNumber", loan.requisitionNumber,
                        "requestAmount", loan.amount,
                        "orderTime", String.valueOf(loan.disbursedAt),
                        "billVaAccount", prepaymentVa(book, loan),
                        "shouldRepayAmount", amounts[0],
                        "unpaidPeriods", unpaidPeriods,
                        "actualRepayAmount", amounts[1]));
            }
        }
        return Reply.page(rows, Pages.number(request, "page", 1), Pages.number(request, "pageSize", 10));
    }

    /** GET v1/prepayment/enable-order/detail?financeOrderId= → PreRepaymentDetail. */
    Reply prepaymentDetail(Request request) {
        Book book = book(request);
        long now = System.currentTimeMillis();
        Loans.Loan loan = book.loans.loan(book.ownerId, request.param("financeOrderId"));
        if (loan == null || !loan.disbursed()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such loan");
        }
        long[] amounts = prepayment(loan, now);
        List<Object> items = new ArrayList<>();
        int unpaidPeriods = 0;
        long capital = 0;
        for (Loans.Bill bill : loan.bills) {
            unpaidPeriods += bill.paid() ? 0 : 1;
            capital += bill.unpaidPrincipal();
            items.add(Reply.fields(
                    "repaid", bill.paid() ? 1 : 0,
                    "currentInstalment", String.valueOf(bill.period),
                    "totalInstalment", String.valueOf(loan.periods),
                    "repaymentDate", String.valueOf(bill.dueDate),
                    "shouldRepayAmount", String.valueOf(bill.paid() ? bill.principal + bill.interest + bill.fees()
                            + bill.paidPenalty : bill.unpaid(now))));
        }
        return Reply.ok(Reply.fields(
                "shouldRepayAmount", String.valueOf(amounts[0]),
                "prepayDiscountAmount", String.valueOf(amounts[0] - amounts[1]),
                "actualRepayAmount", String.valueOf(amounts[1]),
                "unpaidPeriods", unpaidPeriods,
                "orderTime", loan.disbursedAt,
                "requestAmount", loan.amount,
                "shouldRepayCapitalAmount", capital,
                "items", items));
    }

    /** The user's fixed repayment account number (made on first use). */
    private String fixedAccount(Book book) {
        for (Map.Entry<String, Book> account : fixedAccounts.entrySet()) {
            if (account.getValue().key.equals(book.key)) {
                return account.getKey();
            }
        }
        String number = "7" + String.format("%011d", ++sequence);
        fixedAccounts.put(number, book);
        return number;
    }

    /**
     * GET v1/repayment/enterprise/bill-info?id= → EnterpriseBillInfoRec: the bill's amount due and the
     * user's fixed account; a bank transfer to that account repays the earliest bills.
     */
    Reply enterpriseBillInfo(Request request) {
        Book book = book(request);
        Loans.Bill bill = bill(book, request.param("id"));
        return Reply.ok(Reply.fields("id", bill.id, "repaymentAmount", String.valueOf(bill.unpaid(System.currentTimeMillis())),
                "accountNo", fixedAccount(book), "customerServiceTel", CUSTOMER_SERVICE_TEL));
    }

    /** GET v1/repayment/account/bill/detail?billNumber= → BillDetailRec. */
    Reply billDetail(Request request) {
        return Reply.ok(billDetail(book(request), request.param("billNumber"), null));
    }

    /** GET v3/repayment/record/list?page&pageSize. */
    Reply listRecords(Request request) {
        return Reply.page(records(book(request)), Pages.number(request, "page", 1), Pages.number(request, "pageSize", 10));
    }

    /** GET v4/repayment/record/detail?id=. */
    Reply recordDetail(Request request) {
        return Reply.ok(recordDetail(book(request), request.param("id")));
    }

    // ---- bill breakdowns (RepayBillDetailActivity, installment screens) ----

    private static Map<String, Object> accountBill(Loans.Bill bill, long now) {
        String amount = String.valueOf(bill.unpaid(now));
        return Reply.fields("id", bill.id, "repaymentDate", String.valueOf(bill.dueDate), "billMonth", Pages.month(bill.dueDate),
                "unpaidAmount", amount, "unpaidAmountAfterDiscount", amount,
                "status", bill.paid() ? "10" : bill.overdue(now) ? "20" : "1", "isOverdue", bill.overdue(now) ? "1" : "0",
                "isPaydayLoan", bill.loan.businessType.equals("payday_loan") ? "1" : "0", "businessType", bill.loan.businessType);
    }

    private static List<Object> serviceCharges(Loans.Bill bill) {
        List<Object> charges = new ArrayList<>();
        charges.add(Reply.fields("serviceChargePhase", "repayment", "totalAmount", String.valueOf(bill.serviceFee), "type", "service_fee"));
        charges.add(Reply.fields("serviceChargePhase", "repayment", "totalAmount", String.valueOf(bill.vat), "type", "vat"));
        return charges;
    }

    /** POST v1/repayment/bill-detail/installment-list {id} (every bill of the loan) and unfinished-bill-detail/list (its unpaid ones). */
    Reply installmentBills(Request request) {
        long now = System.currentTimeMillis();
        Loans.Bill bill = bill(book(request), request.param("id"));
        boolean unfinishedOnly = request.path.contains("unfinished");
        List<Object> rows = new ArrayList<>();
        for (Loans.Bill each : bill.loan.bills) {
            if (!unfinishedOnly || !each.paid()) {
                String unpaid = String.valueOf(each.unpaid(now));
                rows.add(Reply.fields(
                        "capitalAmount", String.valueOf(each.principal), "interestAmount", String.valueOf(each.interest),
                        "penaltyAmount", String.valueOf(each.penaltyAccrued(now) - each.waivedPenalty),
                        "overdueInterestAmount", "0", "discountAmount", "0",
                        "currentInstalment", String.valueOf(each.period), "totalInstalment", String.valueOf(each.loan.periods),
                        "businessType", each.loan.businessType, "coverChargeAmount", String.valueOf(each.serviceFee),
                        "borrowTime", String.valueOf(each.loan.disbursedAt), "serviceChargeList", serviceCharges(each),
                        "unpaidAmountAfterDiscount", unpaid, "unpaidAmount", unpaid, "coupon", null));
            }
        }
        return Reply.ok(Reply.fields("accountBill", accountBill(bill, now), "installmentBills", rows));
    }

    /** POST v1/repayment/bill-detail/cash-list {id} → CashBillDetailRec: what the bill owes and what was repaid. */
    Reply cashBillDetail(Request request) {
        long now = System.currentTimeMillis();
        Loans.Bill bill = bill(book(request), request.param("id"));
        return Reply.ok(Reply.fields(
                "accountBill", accountBill(bill, now),
                "capitalAmount", String.valueOf(bill.principal), "interestAmount", String.valueOf(bill.interest),
                "coverChargeAmount", String.valueOf(bill.fees()),
                "penaltyAmount", String.valueOf(bill.penaltyAccrued(now) - bill.waivedPenalty), "overdueInterestAmount", "0",
                "repaymentAmount", String.valueOf(bill.paidPrincipal + bill.paidInterest + bill.paidFees + bill.paidPenalty),
                "repaymentCapitalAmount", String.valueOf(bill.paidPrincipal), "repaymentInterestAmount", String.valueOf(bill.paidInterest),
                "repaymentCoverChargeAmount", String.valueOf(bill.paidFees), "repaymentOverdueInterestAmount", "0",
                "repaymentPenaltyAmount", String.valueOf(bill.paidPenalty),
                "borrowTime", String.valueOf(bill.loan.disbursedAt), "currentInstalment", String.valueOf(bill.period),
                "discountAmount", String.valueOf(bill.waivedPenalty), "totalInstalment", String.valueOf(bill.loan.periods),
                "coupon", null, "serviceChargeList", serviceCharges(bill)));
    }

    /** InstallmentRepaymentDetailRec over bills. */
    private static Map<String, Object> installmentDetail(List<Loans.Bill> bills, String period, long now) {
        long total = 0;
        long penalty = 0;
        long fees = 0;
        List<Object> items = new ArrayList<>();
        for (Loans.Bill bill : bills) {
            total += bill.unpaid(now);
            penalty += bill.paid() ? 0 : bill.unpaidPenalty(now);
            fees += bill.interest + bill.fees();
            items.add(Reply.fields(
                    "orderType", bill.loan.businessType, "commodityStandard", bill.loan.productTitle,
                    "status", bill.paid() ? "paid" : bill.overdue(now) ? "overdue" : "unpaid",
                    "orderDate", String.valueOf(bill.loan.disbursedAt), "bookedDate", String.valueOf(bill.dueDate),
                    "orderAmount", bill.principal, "fee", bill.interest + bill.fees(), "orderNumber", bill.loan.requisitionNumber,
                    "balanceDiscount", 0L, "coinDiscount", 0L,
                    "actualPaymentAmount", bill.paidPrincipal + bill.paidInterest + bill.paidFees + bill.paidPenalty,
                    "preferentialDiscount", 0L));
        }
        return Reply.fields("totalAmount", total, "penaltyInterestAmount", penalty, "abatementAmount", 0L, "billPeriod", period,
                "installmentBills", items, "detail", Reply.fields("paymentFee", fees, "actualPaymentAmount", total,
                        "penaltyInterest", penalty, "totalRefundFee", 0L, "actualRefundAmount", 0L));
    }

    /** POST v1/repayment/installment/detail (VendorSub: billId) → the bill as InstallmentRepaymentDetailRec. */
    Reply installmentDetail(Request request) {
        Loans.Bill bill = bill(book(request), request.param("billId"));
        List<Loans.Bill> bills = new ArrayList<>();
        bills.add(bill);
        return Reply.ok(installmentDetail(bills, Pages.month(bill.dueDate), System.currentTimeMillis()));
    }

    /** GET v2/repayment/undue/bill/list → every unpaid bill not yet due as InstallmentRepaymentDetailRec. */
    Reply undueBills(Request request) {
        long now = System.currentTimeMillis();
        List<Loans.Bill> bills = new ArrayList<>();
        for (Loans.Bill bill : unpaidBills(book(request))) {
            if (!bill.overdue(now)) {
                bills.add(bill);
            }
        }
        return Reply.ok(installmentDetail(bills, bills.isEmpty() ? "" : Pages.month(bills.get(0).dueDate), now));
    }

    // ---- transactions (the transaction tab) ----

    /** POST v1/transaction/list {txnType, dateTime "yyyy-MM"} → TransactionListRec of the user's loans. */
    Reply listTransactions(Request request) {
        List<Object> rows = new ArrayList<>();
        String type = request.param("txnType");
        String month = request.param("dateTime");
        for (Loans.Loan loan : store.loans.of(request.user.id)) {
            if ((type.isEmpty() || type.equals("cash_loan")) && (month.isEmpty() || Pages.month(loan.createdAt).equals(month))) {
                rows.add(Reply.fields(
                        "txnType", "cash_loan", "status", loan.status, "txnAmount", String.valueOf(loan.amount),
                        "businessType", loan.businessType, "totalPeriods", String.valueOf(loan.periods),
                        "intervalDays", String.valueOf(loan.intervalDays), "financeProductTitle", loan.productTitle,
                        "txnDate", loan.createdAt, "productName", loan.productTitle, "token", "", "responseCode", "",
                        "requisitionNumber", loan.requisitionNumber, "isToken", 0, "isNeedSign", 0, "iconUrl", ""));
            }
        }
        return Reply.ok(rows);
    }

    /** GET v1/transaction/detail?requisitionNumber= → TransactionDetailRec with the loan's repayment plan. */
    Reply transactionDetail(Request request) {
        long now = System.currentTimeMillis();
        Loans.Loan loan = store.loans.loan(request.user.id, request.param("requisitionNumber"));
        if (loan == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such transaction");
        }
        List<Object> plan = new ArrayList<>();
        for (Loans.Bill bill : loan.bills) {
            long due = bill.paid() ? bill.principal + bill.interest + bill.fees() + bill.paidPenalty
                    : bill.paidPrincipal + bill.paidInterest + bill.paidFees + bill.paidPenalty + bill.unpaid(now);
            plan.add(Reply.fields("totalAmount", String.valueOf(due), "repaymentDate", String.valueOf(bill.dueDate)));
        }
        return Reply.ok(Reply.fields(
                "txnType", "cash_loan", "loanContract", loan.contractNumber,
                "contractUrl", "/refactor/html/kredito/pages/introduce-pages/loan-agreement.html?orderNumber=" + loan.requisitionNumber,
                "iconUrl", "",
                "loanDetail", Reply.fields(
                        "status", loan.status, "txnAmount", loan.amount, "txnTime", String.valueOf(loan.createdAt),
                        "businessType", loan.businessType, "totalPeriods", String.valueOf(loan.periods),
                        "intervalDays", String.valueOf(loan.intervalDays), "financeProductTitle", loan.productTitle,
                        "repaymentPlanList", plan, "orderNumber", loan.requisitionNumber, "totalExpense", loan.totalExpense(),
                        "actualWholesaleAmount", 0L, "loanAmount", loan.amount, "userCurrentBankAccount", loan.bankAccount,
                        "bankName", loan.bankName, "loanTime", String.valueOf(loan.disbursedAt))));
    }

    // ---- the simulated bank ----

    /**
     * POST stub/bank/transfer {accountNo, amount}: money arriving from a bank, as the payment vendor's
     * notice would tell it. An open VA must receive exactly its amount and is then settled; a fixed
     * repayment account repays the earliest bills with any amount; an investor's RDL account is
     * credited (Invest). Anything else is refused.
     */
    Reply transfer(Request request) {
        long now = System.currentTimeMillis();
        expire(now);
        String account = request.param("accountNo");
        long amount = Pages.number(request, "amount", 0L);
        if (amount <= 0) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "amount must be positive");
        }
        Book book = fixedAccounts.get(account);
        if (book != null) {
            Selection selection = new Selection();
            selection.kind = "transfer_repayment";
            selection.bills.addAll(unpaidBills(book));
            selection.billAmount = amount;
            Payment payment = new Payment("RP" + (++sequence), "", book, selection, amount, "bank", "transfer", "Bank transfer");
            payments.add(payment);
            settle(payment, amount, now);
            return Reply.ok(Reply.fields("accountNo", account, "applyOrderNumber", payment.applyOrderNumber,
                    "status", payment.status, "refund", payment.refund));
        }
        for (Payment payment : payments) {
            if (!payment.vendorTransaction.isEmpty() && payment.vendorTransaction.equals(account)) {
                if (!payment.status.equals("pending")) {
                    throw new Reply.Failure(Reply.BAD_REQUEST, "virtual account " + account + " is " + payment.status);
                }
                if (amount != payment.vaAmount) {
                    throw new Reply.Failure(Reply.BAD_REQUEST, "virtual account " + account + " takes exactly " + payment.vaAmount);
                }
                settle(payment, amount, now);
                return Reply.ok(Reply.fields("accountNo", account, "applyOrderNumber", payment.applyOrderNumber,
                        "status", payment.status, "refund", payment.refund));
            }
        }
        if (invest.credit(account, amount)) {
            return Reply.ok(Reply.fields("accountNo", account, "status", "credited"));
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "unknown account " + account);
    }
}
