// PayLater partner client of the stand-in server (partner/client/...): accounts keyed by phone with their own token and credit line, pay-later purchases as bills, repaid like loans.
package stubs.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Partner {
    static final String OTP_EVENT = "lazada_login_verification";
    static final long CREDIT_LINE = 5000000;
    /** Fee of a pay-later purchase, on its amount (VAT comes on top, as on loan fees). */
    static final double FEE_RATE = 0.02;
    /** A pay-later bill is due on this day of the month after the purchase. */
    static final int DUE_DAY = 10;
    static final long RESEND_MILLIS = 60 * 1000L;
    /** How far back a merchant may date a purchase it reports. */
    static final long MAX_BACKDATE_MILLIS = 90 * Loans.DAY_MILLIS;

    private static final class Account {
        final String id;
        final String phone;
        final long creditLine = CREDIT_LINE;
        String sequenceId = "";
        long lastSendAt;
        boolean loggedInBefore;

        Account(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    /** A purchase paid later: the loan (one bill) carrying it. */
    private static final class Purchase {
        final String orderNumber;
        final String productName;
        final long amount;
        final long txnTime;
        final Loans.Loan loan;

        Purchase(String orderNumber, String productName, long amount, long txnTime, Loans.Loan loan) {
            this.orderNumber = orderNumber;
            this.productName = productName;
            this.amount = amount;
            this.txnTime = txnTime;
            this.loan = loan;
        }
    }

    private final Store store;
    private final Repayment repayment;
    private final Loans loans = new Loans();
    private final Map<String, Account> accountsByPhone = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private long sequence = 700000;

    Partner(Store store, Repayment repayment) {
        this.store = store;
        this.repayment = repayment;
    }

    private Account accountOf(String phone) {
        return accountsByPhone.computeIfAbsent(phone, key -> new Account(String.valueOf(++sequence), key));
    }

    /** The account of the request's partner token; a token not (or no longer) logged in asks for a new login. */
    private Account account(Request request) {
        Account account = accountsByToken.get(request.token());
        if (account == null) {
            throw new Reply.Failure(Reply.USER_TOKEN_INVALID, "please log in again");
        }
        return account;
    }

    private Repayment.Book book(Request request) {
        return new Repayment.Book(loans, account(request).id, "P");
    }

    private List<Purchase> purchasesOf(Account account) {
        List<Purchase> own = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.loan.userId.equals(account.id)) {
                own.add(0, purchase);
            }
        }
        return own;
    }

    private long used(Account account) {
        return loans.usedLimit(account.id);
    }

    /** POST partner/client/common/sendVerification (VerifyCodeSub) → LazadaOtpRec{sequenceId}; one code a minute per phone. */
    Reply sendVerification(Request request) {
        String phone = request.decrypted("mobilePhone").trim();
        if (!OTP_EVENT.equals(request.param("event"))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "unknown verification event");
        }
        if (!phone.replaceAll("[^0-9]", "").replaceFirst("^(62|0)", "").matches("8[0-9]{7,11}")) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the phone number is not valid");
        }
        Account account = accountOf(phone);
        long now = System.currentTimeMillis();
        if (now - account.lastSendAt < RESEND_MILLIS) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "wait a minute before asking for a new code");
        }
        account.lastSendAt = now;
        account.sequenceId = Otp.issue(phone, OTP_EVENT);
        return Reply.ok(Reply.fields("sequenceId", account.sequenceId));
    }

    /**
     * POST partner/client/user/login (LoginSub) → LoginRec: the code sent for this sequence must
     * match. The token is also a guest token of the main API (the app asks init-info with it).
     */
    Reply login(Request request) {
        String phone = request.decrypted("mobilePhone").trim();
        Account account = accountsByPhone.get(phone);
        if (account == null || account.sequenceId.isEmpty() || !account.sequenceId.equals(request.param("sequenceId"))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "ask for a verification code first");
        }
        if (!Otp.check(phone, OTP_EVENT, request.param("verificationCode"))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "wrong or expired verification code");
        }
        account.sequenceId = "";
        String token = store.newGuestToken();
        accountsByToken.put(token, account);
        boolean old = account.loggedInBefore;
        account.loggedInBefore = true;
        return Reply.ok(Reply.fields("token", token, "userId", account.id, "expireTime", store.expireTime(token),
                "hasBindMobile", "1", "isOldUser", old ? "1" : "0", "hasFingermark", 0, "currentCount", 0));
    }

    /**
     * POST partner/client/user/logout: the token stops working for the partner API. The app clears
     * its session before it sends this, so a token that is no partner session has nothing to end.
     */
    Reply logout(Request request) {
        Account account = accountsByToken.remove(request.token());
        return Reply.ok(account == null ? "" : account.id);
    }

    /** GET partner/client/credit/info → LazadaCreditoInfo. */
    Reply creditInfo(Request request) {
        Account account = account(request);
        long used = used(account);
        Store.User user = store.usersByPhone.get(account.phone);
        return Reply.ok(Reply.fields("totalCreditAmount", String.valueOf(account.creditLine),
                "availableCreditAmount", String.valueOf(account.creditLine - used), "usedCreditAmount", String.valueOf(used),
                "userKrpName", user == null ? "" : user.fullName));
    }

    /** GET partner/client/repayment/unpaid → LazadaUnpaidRec: unpaid bills due by the end of this month. */
    Reply unpaid(Request request) {
        Account account = account(request);
        long now = System.currentTimeMillis();
        Calendar endOfMonth = Calendar.getInstance();
        endOfMonth.set(Calendar.DAY_OF_MONTH, endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        endOfMonth.set(Calendar.HOUR_OF_DAY, 23);
        endOfMonth.set(Calendar.MINUTE, 59);
        endOfMonth.set(Calendar.SECOND, 59);
        long amount = 0;
        List<String> numbers = new ArrayList<>();
        for (Loans.Bill bill : loans.bills(account.id)) {
            if (!bill.paid() && bill.dueDate <= endOfMonth.getTimeInMillis()) {
                amount += bill.unpaid(now);
                numbers.add(bill.billNumber);
            }
        }
        return Reply.ok(Reply.fields("unpaidAmountCurrentMonth", amount, "unpaidBillNumCurrentMonth", (long) numbers.size(),
                "unpaidBillNumbers", numbers));
    }

    /** POST partner/client/transaction/list {txnType, dateTime "yyyy-MM"} → TransactionListRec of the purchases. */
    Reply transactions(Request request) {
        Account account = account(request);
        String type = request.param("txnType");
        String month = request.param("dateTime");
        List<Object> rows = new ArrayList<>();
        for (Purchase purchase : purchasesOf(account)) {
            if ((type.isEmpty() || type.equals("pay_later")) && (month.isEmpty() || Pages.month(purchase.txnTime).equals(month))) {
                rows.add(Reply.fields("txnType", "pay_later", "status", "txn_successful", "txnAmount", String.valueOf(purchase.amount),
                        "businessType", "pay_later_loan", "totalPeriods", "1", "intervalDays", "", "financeProductTitle", "",
                        "txnDate", purchase.txnTime, "productName", purchase.productName, "token", "", "responseCode", "",
                        "requisitionNumber", purchase.orderNumber, "isToken", 0, "isNeedSign", 0, "iconUrl", ""));
            }
        }
        return Reply.ok(rows);
    }

    /** GET partner/client/transaction/detail?requisitionNumber= → TransactionDetailRec with the purchase. */
    Reply transactionDetail(Request request) {
        Account account = account(request);
        for (Purchase purchase : purchasesOf(account)) {
            if (purchase.orderNumber.equals(request.param("requisitionNumber"))) {
                Loans.Bill bill = purchase.loan.bills.get(0);
                return Reply.ok(Reply.fields("txnType", "pay_later", "loanContract", "", "contractUrl", "", "iconUrl", "",
                        "consumptionDetail", Reply.fields("status", "txn_successful", "productName", purchase.productName,
                                "txnTime", String.valueOf(purchase.txnTime), "token", "", "rechargeNumber", "",
                                "price", purchase.amount, "txnAmount", purchase.amount + bill.fees(),
                                "settleTime", purchase.txnTime, "orderNumber", purchase.orderNumber)));
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "no such transaction");
    }

    /** GET partner/client/repayment/bill/list → RepaymentListRec. */
    Reply bills(Request request) {
        return Reply.ok(repayment.billList(book(request)));
    }

    /** GET partner/client/repayment/bill/repaying → PayingBillRec of open VAs. */
    Reply repaying(Request request) {
        return Reply.ok(repayment.repaying(book(request)));
    }

    /** GET partner/client/repayment/bill/detail?billNumber= → BillDetailRec with its purchase in payLaterDetail. */
    Reply billDetail(Request request) {
        Repayment.Book book = book(request);
        List<Object> detail = new ArrayList<>();
        for (Purchase purchase : purchases) {
            Loans.Bill bill = purchase.loan.bills.get(0);
            if (purchase.loan.userId.equals(book.ownerId) && (bill.billNumber.equals(request.param("billNumber"))
                    || bill.id.equals(request.param("billNumber")))) {
                detail.add(Reply.fields("feeAmount", bill.fees(), "transactionAmount", purchase.amount,
                        "transactionDate", String.valueOf(purchase.txnTime), "orderType", "pay_later"));
            }
        }
        return Reply.ok(repayment.billDetail(book, request.param("billNumber"), detail));
    }

    /** POST partner/client/repayment/payment-channel/list. */
    Reply channels(Request request) {
        account(request);
        return Reply.ok(Repayment.channels());
    }

    /** POST partner/client/repayment/bill/repay/detail (RepaymentTypeSub) → RepaymentTypeRec. */
    Reply repayDetail(Request request) {
        return Reply.ok(repayment.typeDetail(book(request), request));
    }

    /** POST partner/client/repayment/bill/repay (RepaymentApplySub) → PaymentUserPayRec with the VA. */
    Reply repay(Request request) {
        return Reply.ok(repayment.apply(book(request), request));
    }

    /** GET partner/client/repayment/bill/record/list?page&pageSize. */
    Reply records(Request request) {
        return Reply.page(repayment.records(book(request)), Pages.number(request, "page", 1), Pages.number(request, "pageSize", 10));
    }

    /** GET partner/client/repayment/bill/record/detail?id=. */
    Reply recordDetail(Request request) {
        return Reply.ok(repayment.recordDetail(book(request), request.param("id")));
    }

    /**
     * POST stub/partner/purchase {mobilePhone (plain), amount, productName, txnTime (optional, ms, up
     * to 90 days back)}: the merchant reports a pay-later purchase of that phone's account. It must
     * fit the available credit; it becomes a bill of amount plus fee, due on DUE_DAY of the next month.
     */
    Reply purchase(Request request) {
        Account account = accountOf(request.param("mobilePhone").trim());
        long amount = Pages.number(request, "amount", 0L);
        long now = System.currentTimeMillis();
        long txnTime = Pages.number(request, "txnTime", now);
        String productName = request.param("productName").trim();
        if (amount <= 0 || productName.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "a purchase needs an amount and a product name");
        }
        if (txnTime > now || now - txnTime > MAX_BACKDATE_MILLIS) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "txnTime must lie within the last 90 days");
        }
        if (amount > account.creditLine - used(account)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the purchase exceeds the available pay-later credit");
        }
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(txnTime);
        due.add(Calendar.MONTH, 1);
        due.set(Calendar.DAY_OF_MONTH, DUE_DAY);
        due.set(Calendar.HOUR_OF_DAY, 23);
        due.set(Calendar.MINUTE, 59);
        due.set(Calendar.SECOND, 59);
        int days = (int) Math.max(1, (due.getTimeInMillis() - txnTime + Loans.DAY_MILLIS - 1) / Loans.DAY_MILLIS);
        Loans.Loan loan = loans.apply(account.id, amount, 1, days, 0, FEE_RATE, "pay_later_loan", productName);
        loans.disburse(loan);
        loan.disbursedAt = txnTime;
        loan.bills.get(0).dueDate = due.getTimeInMillis();
        Purchase purchase = new Purchase("PL" + (++sequence), productName, amount, txnTime, loan);
        purchases.add(purchase);
        return Reply.ok(Reply.fields("orderNumber", purchase.orderNumber, "billNumber", loan.bills.get(0).billNumber,
                "dueDate", loan.bills.get(0).dueDate));
    }
}
