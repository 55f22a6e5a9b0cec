// Loans of the stand-in server: per user, each loan with its installment bills (principal, interest, fees, due dates), payments and overdue penalties.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Loans {
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** Overdue penalty per day, on the unpaid principal of a bill; the total penalty is capped at that principal. */
    static final double PENALTY_RATE_PER_DAY = 0.001;
    /** VAT on service fees. */
    static final double VAT_RATE = 0.11;

    /** Loan statuses that hold no part of the credit limit. */
    static final List<String> ENDED = Arrays.asList("txn_rejected", "txn_cancelled", "txn_closed", "funding_fail",
            "loan_rejected", "loan_closed");

    private static final AtomicLong SEQUENCE = new AtomicLong(1000);

    static final class Loan {
        final String id;
        final String requisitionNumber;
        final String contractNumber;
        final String userId;
        /** payday_loan, cash_instalment or pay_later_loan (dictionary BUSINESS_TYPE). */
        final String businessType;
        final String productTitle;
        final long amount;
        final int periods;
        final int intervalDays;
        final double dailyRate;
        final long createdAt = System.currentTimeMillis();
        /** Set by disburse(); bills are due from it. 0 while the loan is not paid out. */
        long disbursedAt;
        /** BorrowStatus strings: txn_processing, txn_reviewing, txn_rejected, funding_processing, funding_successful, funding_fail, loan_closed. */
        String status = "txn_processing";
        /** Fee kept at disbursement (the user receives amount - deductedFee). */
        long deductedFee;
        String bankName = "";
        String bankAccount = "";
        String couponId = "";
        final List<Bill> bills = new ArrayList<>();

        Loan(String userId, long amount, int periods, int intervalDays, double dailyRate, String businessType,
                String productTitle) {
            long number = SEQUENCE.incrementAndGet();
            this.id = String.valueOf(number);
            this.requisitionNumber = "RQ" + number;
            this.contractNumber = "CT" + number;
            this.userId = userId;
            this.amount = amount;
            this.periods = periods;
            this.intervalDays = intervalDays;
            this.dailyRate = dailyRate;
            this.businessType = businessType;
            this.productTitle = productTitle;
        }

        boolean disbursed() {
            return disbursedAt > 0;
        }

        /** Disbursed and every bill paid. */
        boolean closed() {
            for (Bill bill : bills) {
                if (!bill.paid()) {
                    return false;
                }
            }
            return disbursed();
        }

        /** Principal not yet repaid, counting a loan still in review or payout; 0 once refused or failed. */
        long unpaidPrincipal() {
            if (ENDED.contains(status)) {
                return 0;
            }
            long unpaid = 0;
            for (Bill bill : bills) {
                unpaid += bill.principal - bill.paidPrincipal;
            }
            return unpaid;
        }

        long totalExpense() {
            long total = 0;
            for (Bill bill : bills) {
                total += bill.interest + bill.fees();
            }
            return total + deductedFee;
        }
    }

    static final class Bill {
        final String id;
        final String billNumber;
        final Loan loan;
        /** 1-based. */
        final int period;
        long dueDate;
        long principal;
        long interest;
        long serviceFee;
        long adminFee;
        long vat;
        long paidPrincipal;
        long paidInterest;
        long paidFees;
        long paidPenalty;
        /** Penalty forgiven (relief). */
        long waivedPenalty;
        long paidAt;

        Bill(Loan loan, int period) {
            long number = SEQUENCE.incrementAndGet();
            this.id = String.valueOf(number);
            this.billNumber = "BL" + number;
            this.loan = loan;
            this.period = period;
        }

        long fees() {
            return serviceFee + adminFee + vat;
        }

        boolean paid() {
            return paidAt > 0;
        }

        boolean overdue(long now) {
            return !paid() && now > dueDate;
        }

        int overdueDays(long now) {
            return overdue(now) ? (int) ((now - dueDate) / DAY_MILLIS) + 1 : 0;
        }

        /** Penalty accrued so far, including what was already paid or waived. */
        long penaltyAccrued(long now) {
            long penalty = Math.round(principal * PENALTY_RATE_PER_DAY * overdueDays(now));
            return Math.max(paidPenalty + waivedPenalty, Math.min(penalty, principal));
        }

        long unpaidPenalty(long now) {
            return penaltyAccrued(now) - paidPenalty - waivedPenalty;
        }

        long unpaidInterest() {
            return interest - paidInterest;
        }

        long unpaidFees() {
            return fees() - paidFees;
        }

        long unpaidPrincipal() {
            return principal - paidPrincipal;
        }

        /** What settles the bill now: penalty, interest, fees and principal not yet paid. */
        long unpaid(long now) {
            return paid() ? 0 : unpaidPenalty(now) + unpaidInterest() + unpaidFees() + unpaidPrincipal();
        }

        /** Takes up to amount: penalty first, then interest, fees, principal. Returns what it took. */
        long pay(long amount, long now) {
            long rest = amount;
            long part = Math.min(rest, unpaidPenalty(now));
            paidPenalty += part;
            rest -= part;
            part = Math.min(rest, unpaidInterest());
            paidInterest += part;
            rest -= part;
            part = Math.min(rest, unpaidFees());
            paidFees += part;
            rest -= part;
            part = Math.min(rest, unpaidPrincipal());
            paidPrincipal += part;
            rest -= part;
            if (unpaid(now) == 0 && !paid()) {
                paidAt = now;
                if (loan.closed()) {
                    loan.status = "loan_closed";
                }
            }
            return amount - rest;
        }
    }

    private final Map<String, List<Loan>> loansByUser = new HashMap<>();

    /**
     * A new loan of the user, status txn_processing, with its plan: principal split equally over the
     * periods (the last takes the remainder), interest = amount x dailyRate x intervalDays per period,
     * service fee = amount x serviceFeeRate per period plus VAT on it. Due dates run from now and are
     * moved to run from the payout by disburse().
     */
    synchronized Loan apply(Store.User user, long amount, int periods, int intervalDays, double dailyRate,
            double serviceFeeRate, String businessType, String productTitle) {
        return apply(user.id, amount, periods, intervalDays, dailyRate, serviceFeeRate, businessType, productTitle);
    }

    /** The same for any owner id (a partner account keeps its pay-later purchases in its own Loans). */
    synchronized Loan apply(String ownerId, long amount, int periods, int intervalDays, double dailyRate,
            double serviceFeeRate, String businessType, String productTitle) {
        if (amount <= 0 || periods <= 0 || intervalDays <= 0) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "invalid loan terms");
        }
        Loan loan = new Loan(ownerId, amount, periods, intervalDays, dailyRate, businessType, productTitle);
        long now = System.currentTimeMillis();
        for (int period = 1; period <= periods; period++) {
            Bill bill = new Bill(loan, period);
            bill.dueDate = now + (long) period * intervalDays * DAY_MILLIS;
            bill.principal = period < periods ? amount / periods : amount - (amount / periods) * (periods - 1);
            bill.interest = Math.round(amount * dailyRate * intervalDays);
            bill.serviceFee = Math.round(amount * serviceFeeRate);
            bill.vat = Math.round(bill.serviceFee * VAT_RATE);
            loan.bills.add(bill);
        }
        loansByUser.computeIfAbsent(ownerId, id -> new ArrayList<>()).add(0, loan);
        return loan;
    }

    /** Pays the loan out now: status funding_successful, each bill due k x intervalDays after now. */
    synchronized void disburse(Loan loan) {
        loan.disbursedAt = System.currentTimeMillis();
        loan.status = "funding_successful";
        for (Bill bill : loan.bills) {
            bill.dueDate = loan.disbursedAt + (long) bill.period * loan.intervalDays * DAY_MILLIS;
        }
    }

    /** Moves the user's paid-out loans the given days into the past: the stand-in for days passing. */
    synchronized void age(String userId, long days) {
        for (Loan loan : of(userId)) {
            if (loan.disbursed()) {
                loan.disbursedAt -= days * DAY_MILLIS;
                for (Bill bill : loan.bills) {
                    bill.dueDate -= days * DAY_MILLIS;
                }
            }
        }
    }

    /** The user's loans, newest first. */
    synchronized List<Loan> of(String userId) {
        List<Loan> loans = loansByUser.get(userId);
        return loans == null ? new ArrayList<>() : new ArrayList<>(loans);
    }

    synchronized Loan loan(String userId, String idOrRequisitionNumber) {
        for (Loan loan : of(userId)) {
            if (loan.id.equals(idOrRequisitionNumber) || loan.requisitionNumber.equals(idOrRequisitionNumber)) {
                return loan;
            }
        }
        return null;
    }

    /** The user's disbursed bills, earliest due first. */
    synchronized List<Bill> bills(String userId) {
        List<Bill> bills = new ArrayList<>();
        for (Loan loan : of(userId)) {
            if (loan.disbursed()) {
                bills.addAll(loan.bills);
            }
        }
        bills.sort((a, b) -> Long.compare(a.dueDate, b.dueDate));
        return bills;
    }

    /** A disbursed bill of the user by id or bill number, else null. */
    synchronized Bill bill(String userId, String idOrNumber) {
        for (Bill bill : bills(userId)) {
            if (bill.id.equals(idOrNumber) || bill.billNumber.equals(idOrNumber)) {
                return bill;
            }
        }
        return null;
    }

    /** Sum of unpaid principal over the user's loans (the part of the credit limit in use). */
    synchronized long usedLimit(String userId) {
        long used = 0;
        for (Loan loan : of(userId)) {
            used += loan.unpaidPrincipal();
        }
        return used;
    }

    synchronized boolean hasOverdue(String userId) {
        long now = System.currentTimeMillis();
        for (Bill bill : bills(userId)) {
            if (bill.overdue(now)) {
                return true;
            }
        }
        return false;
    }
}
