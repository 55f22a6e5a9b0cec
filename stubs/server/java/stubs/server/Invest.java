// Investing of the stand-in server (lender side): a small table of loan assets to fund, per-user RDL accounts credited by bank transfer, invest orders earning interest by rate and term, withdrawals.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Invest {
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    static final long WITHDRAWAL_CHARGE = 5000;
    /** The withdraw dialog's own minimum. */
    static final long MIN_WITHDRAW = 100000;
    /** RDL account types and the first digits of their account numbers (the rest is the user id). */
    private static final String[][] RDL_TYPES = {{"bni", "9100"}, {"bca", "9200"}};

    /**
     * Loan assets open for funding: code, sourceType, amount, yearly rate as a fraction, duration (days
     * for payday_loan, months for cash_instalment), credit level, borrower name, borrower NIK, RDL
     * account type.
     */
    private static final String[][] COMMODITIES = {
        {"PD2401", "payday_loan", "1000000", "0.18", "14", "A", "Budi S.", "3171011203900001", "bni"},
        {"PD2402", "payday_loan", "1500000", "0.20", "30", "B", "Siti R.", "3273024507920002", "bca"},
        {"PD2403", "payday_loan", "800000", "0.165", "7", "A", "Agus P.", "3374031108880003", "bni"},
        {"PD2404", "payday_loan", "2000000", "0.22", "30", "C", "Dewi K.", "3578046502950004", "bca"},
        {"CI2401", "cash_instalment", "5000000", "0.14", "3", "A", "Rudi H.", "3171050901870005", "bni"},
        {"CI2402", "cash_instalment", "8000000", "0.155", "6", "B", "Maya L.", "3273062208910006", "bca"},
        {"CI2403", "cash_instalment", "3000000", "0.13", "3", "A", "Andi W.", "3374071512860007", "bni"},
        {"CI2404", "cash_instalment", "10000000", "0.17", "12", "C", "Rina F.", "3578083003930008", "bca"},
    };

    private static final class Commodity {
        final String id;
        final String[] row;
        /** 10 funding, 30 repaying (funded), 40 settled. */
        int status = 10;

        Commodity(String id, String[] row) {
            this.id = id;
            this.row = row;
        }

        long amount() {
            return Long.parseLong(row[2]);
        }

        boolean payday() {
            return row[1].equals("payday_loan");
        }

        long days() {
            return Long.parseLong(row[4]) * (payday() ? 1 : 30);
        }

        /** Interest for the whole term: amount x yearly rate x days / 365. */
        long income() {
            return Math.round(amount() * Double.parseDouble(row[3]) * days() / 365);
        }

        String repayType() {
            return payday() ? "one_time" : "equal_installment";
        }
    }

    private static final class Order {
        final String id;
        final Commodity commodity;
        final String userId;
        final long orderTime = System.currentTimeMillis();
        final long maturity;
        boolean refunded;

        Order(String id, Commodity commodity, String userId) {
            this.id = id;
            this.commodity = commodity;
            this.userId = userId;
            this.maturity = orderTime + commodity.days() * DAY_MILLIS;
        }

        /** Interest earned so far (all of it at maturity). */
        long accrued(long now) {
            return refunded ? commodity.income()
                    : Math.round(commodity.income() * (double) Math.min(now - orderTime, maturity - orderTime) / (maturity - orderTime));
        }
    }

    private final Store store;
    private final List<Commodity> commodities = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    /** Balance per user id and RDL type. */
    private final Map<String, Map<String, Long>> balances = new LinkedHashMap<>();
    /** TransactionRecordDetail rows per user id, newest first. */
    private final Map<String, List<Object>> transactions = new LinkedHashMap<>();
    private long sequence = 300000;

    Invest(Store store) {
        this.store = store;
        for (String[] row : COMMODITIES) {
            commodities.add(new Commodity(String.valueOf(++sequence), row));
        }
    }

    private Map<String, Long> balances(String userId) {
        Map<String, Long> own = balances.get(userId);
        if (own == null) {
            own = new LinkedHashMap<>();
            for (String[] type : RDL_TYPES) {
                own.put(type[0], 0L);
            }
            balances.put(userId, own);
        }
        return own;
    }

    private static String accountNo(String userId, String type) {
        for (String[] rdl : RDL_TYPES) {
            if (rdl[0].equals(type)) {
                return rdl[1] + String.format("%08d", Long.parseLong(userId));
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "unknown RDL account type " + type);
    }

    private void record(String userId, String source, String type, long amount, String rdlType) {
        transactions.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, Reply.fields(
                "id", String.valueOf(++sequence), "orderTime", System.currentTimeMillis(), "orderSource", source,
                "orderType", type, "operationType", "20", "orderAmount", String.valueOf(amount),
                "fromRdlAcctType", rdlType));
    }

    /** Pays matured orders back: principal and interest into the RDL account they came from. */
    private void settle(long now) {
        for (Order order : orders) {
            if (!order.refunded && order.maturity <= now) {
                order.refunded = true;
                order.commodity.status = 40;
                long back = order.commodity.amount() + order.commodity.income();
                balances(order.userId).merge(order.commodity.row[8], back, Long::sum);
                record(order.userId, "REFUND", order.commodity.repayType(), back, order.commodity.row[8]);
            }
        }
    }

    /** A bank transfer to an RDL account number: credits it. False if no user owns that number. */
    boolean credit(String accountNo, long amount) {
        for (Store.User user : store.usersByPhone.values()) {
            for (String[] type : RDL_TYPES) {
                if (accountNo(user.id, type[0]).equals(accountNo)) {
                    balances(user.id).merge(type[0], amount, Long::sum);
                    record(user.id, "RDL_TRANSACTION", "RDL_TOP_UP", amount, type[0]);
                    return true;
                }
            }
        }
        return false;
    }

    private long totalBalance(String userId) {
        long total = 0;
        for (long balance : balances(userId).values()) {
            total += balance;
        }
        return total;
    }

    private Commodity commodity(String id) {
        for (Commodity commodity : commodities) {
            if (commodity.id.equals(id)) {
                return commodity;
            }
        }
        return null;
    }

    /** GET v1/commodity/page?page&pageSize&sourceType → InvestPageListRec: assets still funding, of the type asked. */
    Reply page(Request request) {
        settle(System.currentTimeMillis());
        String type = request.param("sourceType").toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (Commodity commodity : commodities) {
            if (commodity.status == 10 && (type.isEmpty() || commodity.row[1].equals(type))) {
                rows.add(Reply.fields("id", commodity.id, "sourceType", commodity.row[1], "code", commodity.row[0],
                        "refundType", commodity.repayType(), "repayType", commodity.repayType(), "rate", commodity.row[3],
                        "rateType", "year", "duration", Integer.parseInt(commodity.row[4]), "amount", commodity.amount(),
                        "creditLevel", commodity.row[5]));
            }
        }
        int page = Pages.number(request, "page", 1);
        int pageSize = Pages.number(request, "pageSize", 20);
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * pageSize));
        List<Object> slice = rows.subList(from, Math.min(rows.size(), from + pageSize));
        return Reply.raw("application/json; charset=utf-8", Reply.GSON.toJson(Reply.fields("code", Reply.OK, "msg", "success",
                "data", Reply.fields("rdlAccountBalance", totalBalance(request.user.id), "commodityList", slice),
                "pagination", Reply.fields("total", rows.size(), "pageSize", slice.size(), "currentPage", page))));
    }

    /** GET v1/commodity/detail?id= → CommodityDetailRec with the user's RDL account of the asset's type. */
    Reply detail(Request request) {
        settle(System.currentTimeMillis());
        Commodity commodity = commodity(request.param("id"));
        if (commodity == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such investment");
        }
        String type = commodity.row[8];
        return Reply.ok(Reply.fields("sourceType", commodity.row[1], "code", commodity.row[0],
                "name", (commodity.payday() ? "Payday loan " : "Cash instalment ") + commodity.row[0],
                "description", "Loan of " + commodity.row[6] + ", " + commodity.row[4] + (commodity.payday() ? " days" : " months"),
                "rate", commodity.row[3], "rateType", "year", "duration", Integer.parseInt(commodity.row[4]),
                "refundType", commodity.repayType(), "repayType", commodity.repayType(), "amount", commodity.amount(),
                "creditLevel", commodity.row[5], "borrowerName", commodity.row[6], "borrowerIdNumber", commodity.row[7],
                "rdlAcctType", type.toUpperCase(Locale.ROOT), "rdlAccountNumber", Long.parseLong(accountNo(request.user.id, type)),
                "rdlAccountBalance", balances(request.user.id).get(type)));
    }

    /**
     * POST v1/investment/invest {commodityIds}: funds each asset still open whose RDL account (of the
     * asset's type) holds its amount; a registered lender only. The app checks the transaction
     * password itself before this call (the body carries none).
     */
    Reply invest(Request request) {
        if (request.user.hasLender != 1) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "register as a lender to invest");
        }
        settle(System.currentTimeMillis());
        List<String> ids = Pages.strings(request, "commodityIds");
        if (ids.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "choose what to invest in");
        }
        int success = 0;
        long successAmount = 0;
        Map<String, Long> own = balances(request.user.id);
        for (String id : ids) {
            Commodity commodity = commodity(id);
            if (commodity != null && commodity.status == 10 && own.get(commodity.row[8]) >= commodity.amount()) {
                own.merge(commodity.row[8], -commodity.amount(), Long::sum);
                commodity.status = 30;
                orders.add(new Order(String.valueOf(++sequence), commodity, request.user.id));
                record(request.user.id, "LENDING", "LENDING", commodity.amount(), commodity.row[8]);
                success++;
                successAmount += commodity.amount();
            }
        }
        if (success > 0) {
            Messages.notify(request.user, "invest", "Investment placed|Pendanaan berhasil",
                    "Rp " + successAmount + " lent|Rp " + successAmount + " didanakan",
                    "/native/invest_success?lendingAmount=" + successAmount + "&lendingTime=" + System.currentTimeMillis());
        }
        return Reply.ok(Reply.fields("total", ids.size(), "successTotal", success, "failTotal", ids.size() - success,
                "successTotalAmount", successAmount));
    }

    /** GET v1/investment/account/detail?userId= (the caller's own) → InvestAccountDetail. */
    Reply account(Request request) {
        if (!request.param("userId").equals(request.user.id)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "not your account");
        }
        long now = System.currentTimeMillis();
        settle(now);
        long invested = 0;
        long income = 0;
        long refunded = 0;
        long refunding = 0;
        long accruedOpen = 0;
        for (Order order : orders) {
            if (order.userId.equals(request.user.id)) {
                invested += order.commodity.amount();
                income += order.accrued(now);
                if (order.refunded) {
                    refunded += order.commodity.amount() + order.commodity.income();
                } else {
                    refunding += order.commodity.amount() + order.commodity.income();
                    accruedOpen += order.commodity.amount() + order.accrued(now);
                }
            }
        }
        List<String> types = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Long> balance : balances(request.user.id).entrySet()) {
            types.add(balance.getKey());
            rows.add(Reply.fields("rdlAcctType", balance.getKey(), "balance", balance.getValue(),
                    "rdlAcctNo", accountNo(request.user.id, balance.getKey()), "withdrawalCharge", String.valueOf(WITHDRAWAL_CHARGE)));
        }
        long balance = totalBalance(request.user.id);
        return Reply.ok(Reply.fields("withdrawableBalance", String.valueOf(balance), "totalAsset", String.valueOf(balance + accruedOpen),
                "totalInvestAmount", String.valueOf(invested), "accumulatedIncome", String.valueOf(income),
                "investableBalance", String.valueOf(balance), "refundedAmount", String.valueOf(refunded),
                "refundingAmount", String.valueOf(refunding), "withdrawalCharge", String.valueOf(WITHDRAWAL_CHARGE),
                "rdlAcctType", types, "investableBalances", rows));
    }

    /** GET v1/investment/order/list?finished=true|false&page&pageSize → InvestmentRecordDetail, newest first. */
    Reply orders(Request request) {
        long now = System.currentTimeMillis();
        settle(now);
        boolean finished = Boolean.parseBoolean(request.param("finished"));
        List<Object> rows = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId.equals(request.user.id) && order.refunded == finished) {
                long full = order.commodity.amount() + order.commodity.income();
                rows.add(0, Reply.fields("id", order.id, "orderTime", String.valueOf(order.orderTime),
                        "commodityCode", order.commodity.row[0], "refundType", order.commodity.repayType(),
                        "lendingOrderStatus", finished ? "finished" : "lending", "rate", order.commodity.row[3], "rateType", "year",
                        "duration", order.commodity.row[4], "orderAmount", String.valueOf(order.commodity.amount()),
                        "commodityStatus", order.commodity.status, "refundedAmount", String.valueOf(finished ? full : 0),
                        "refundingAmount", String.valueOf(finished ? 0 : full), "sourceType", order.commodity.row[1]));
            }
        }
        return Reply.page(rows, Pages.number(request, "page", 1), Pages.number(request, "pageSize", 10));
    }

    /** GET v1/investment/account/transaction/list?page&pageSize → TransactionRecordDetail, newest first. */
    Reply transactions(Request request) {
        settle(System.currentTimeMillis());
        List<Object> rows = transactions.getOrDefault(request.user.id, new ArrayList<>());
        return Reply.page(rows, Pages.number(request, "page", 1), Pages.number(request, "pageSize", 10));
    }

    /**
     * POST v1/investment/account/withdraw {amount, password (plain), rdlAcctType}: the transaction
     * password must match; the account must hold the amount plus the charge.
     */
    Reply withdraw(Request request) {
        settle(System.currentTimeMillis());
        String hash = request.user.transPasswordHash;
        if (hash.isEmpty() || !hash.equals(Auth.hash(request.user, request.param("password")))) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "wrong transaction password");
        }
        String type = request.param("rdlAcctType").toLowerCase(Locale.ROOT);
        Long balance = balances(request.user.id).get(type);
        long amount = Pages.number(request, "amount", 0L);
        if (balance == null) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "unknown RDL account type");
        }
        if (amount < MIN_WITHDRAW) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "withdraw at least Rp " + MIN_WITHDRAW);
        }
        if (amount + WITHDRAWAL_CHARGE > balance) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the balance does not cover the amount and the charge");
        }
        balances(request.user.id).merge(type, -(amount + WITHDRAWAL_CHARGE), Long::sum);
        record(request.user.id, "RDL_TRANSACTION", "RDL_WITHDRAW", amount, type);
        record(request.user.id, "RDL_TRANSACTION", "RDL_WITHDRAW_CHARGING", WITHDRAWAL_CHARGE, type);
        long now = System.currentTimeMillis();
        return Reply.ok(Reply.fields("bankAccount", accountNo(request.user.id, type), "bankCode", type.toUpperCase(Locale.ROOT),
                "id", String.valueOf(++sequence), "orderAmount", String.valueOf(amount), "orderNumber", "WD" + sequence,
                "orderType", "RDL_WITHDRAW", "transactionTime", String.valueOf(now)));
    }
}
