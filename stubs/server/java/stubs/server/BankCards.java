// Bank cards of the stand-in server: the bank catalogue and each user's one default card (bind with the transaction password; change in two steps with NIK, OTP and face verification).
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BankCards {
    /** The app closes the second change step and the user starts again. */
    static final String CHANGE_RESTART = "201106";
    static final long CHANGE_VALID_MILLIS = 10 * 60 * 1000L;

    /** Code, name, isCommon, isDefault, isRecommend, account number length (or "min-max"). */
    private static final String[][] BANKS = {
        {"BCA", "Bank Central Asia (BCA)", "1", "1", "1", "10"},
        {"BRI", "Bank Rakyat Indonesia (BRI)", "1", "0", "1", "15"},
        {"BNI", "Bank Negara Indonesia (BNI)", "1", "0", "0", "10"},
        {"MANDIRI", "Bank Mandiri", "1", "0", "0", "13"},
        {"CIMB", "CIMB Niaga", "0", "0", "0", "13-14"},
        {"PERMATA", "Bank Permata", "0", "0", "0", "10"},
        {"DANAMON", "Bank Danamon", "0", "0", "0", "10"},
        {"BTN", "Bank Tabungan Negara (BTN)", "0", "0", "0", "16"},
        {"BSI", "Bank Syariah Indonesia (BSI)", "0", "0", "0", "10"},
        {"OCBC", "OCBC NISP", "0", "0", "0", "12"},
    };

    static final class Card {
        final int id;
        final String bankCode;
        final String bankName;
        final String accountNumber;
        final String accountName;
        final long boundAt = System.currentTimeMillis();

        Card(int id, String bankCode, String bankName, String accountNumber, String accountName) {
            this.id = id;
            this.bankCode = bankCode;
            this.bankName = bankName;
            this.accountNumber = accountNumber;
            this.accountName = accountName;
        }

        String masked() {
            return "**** **** **** " + accountNumber.substring(accountNumber.length() - 4);
        }
    }

    private final Store store;
    /** Each user's default (and only) card. */
    private final Map<String, Card> cards = new HashMap<>();
    /** A change checked by step 1, waiting for step 2. */
    private final Map<String, Card> pendingChanges = new HashMap<>();
    private int sequence = 300;

    BankCards(Store store) {
        this.store = store;
    }

    /** The user's default card, or null. */
    synchronized Card card(Store.User user) {
        return cards.get(user.id);
    }

    /** A card cannot change while one of the user's loans is being paid out to it. */
    private boolean locked(Store.User user) {
        for (Loans.Loan loan : store.loans.of(user.id)) {
            if (Borrow.IN_PROGRESS.contains(loan.status)) {
                return true;
            }
        }
        return false;
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Reply.Failure(Reply.BAD_REQUEST, message);
        }
    }

    /** The card the request describes: a known bank, an account number of that bank's length, the KTP name. */
    private Card described(Request request) {
        Store.User user = request.user;
        String[] bank = null;
        for (String[] row : BANKS) {
            if (row[0].equals(request.param("bankCode"))) {
                bank = row;
            }
        }
        require(bank != null, "choose a bank from the list");
        String number = request.decrypted("accountNumber").replaceAll("\\s", "");
        String[] lengths = bank[5].split("-");
        require(number.matches("[0-9]+") && number.length() >= Integer.parseInt(lengths[0])
                        && number.length() <= Integer.parseInt(lengths[lengths.length - 1]),
                bank[1] + " account numbers have " + bank[5].replace("-", " to ") + " digits");
        String name = request.param("accountName").trim().replaceAll("\\s+", " ");
        require(name.length() >= 2, "enter the account holder's name");
        require(user.fullName.isEmpty() || user.identity.equals("enterprise") || name.equalsIgnoreCase(user.fullName.trim().replaceAll("\\s+", " ")),
                "the account holder must be " + user.fullName + ", as on your KTP");
        for (Map.Entry<String, Card> other : cards.entrySet()) {
            require(other.getKey().equals(user.id) || !(other.getValue().bankCode.equals(bank[0])
                    && other.getValue().accountNumber.equals(number)), "this account is bound to another user");
        }
        return new Card(++sequence, bank[0], bank[1], number, name);
    }

    /** GET v1/common/bank/list?page&pageSize (BindRec). */
    Reply banks(Request request) {
        List<Object> rows = new ArrayList<>();
        for (String[] bank : BANKS) {
            rows.add(Reply.fields("code", bank[0], "name", bank[1], "isCommon", Integer.parseInt(bank[2]),
                    "isDefault", Integer.parseInt(bank[3]), "isRecommend", Integer.parseInt(bank[4])));
        }
        return Reply.page(rows, Pages.number(request, "page", 1), Pages.number(request, "pageSize", BANKS.length));
    }

    /** GET v1/membership/bankcard/list (BankInfo): the default card, locked while a loan is paid out. */
    synchronized Reply list(Request request) {
        List<Object> rows = new ArrayList<>();
        Card card = cards.get(request.user.id);
        if (card != null) {
            boolean locked = locked(request.user);
            rows.add(Reply.fields("id", card.id, "bankCode", card.bankCode, "bankName", card.bankName,
                    "accountNumber", card.masked(), "accountName", card.accountName,
                    "canChange", locked ? 0 : 1, "locked", locked ? 1 : 0));
        }
        return Reply.ok(rows);
    }

    /**
     * POST v4/membership/bankcard/save (BindCardSubV2): binds the first card; needs the transaction password (and the NIK
     * if sent). The app asks for it twice, as a new one: a user who has none sets it with the first card.
     */
    synchronized Reply save(Request request) {
        Store.User user = request.user;
        require(!cards.containsKey(user.id), "a bank card is already bound: change it instead");
        String password = request.decrypted("transactionPassword");
        require(Auth.TRANSACTION_PASSWORD.matcher(password).matches(), "the transaction password has 6 digits");
        require(user.transPasswordHash.isEmpty() || Auth.hash(user, password).equals(user.transPasswordHash),
                "the transaction password is wrong");
        String nik = request.decrypted("nik");
        require(nik.isEmpty() || nik.equals(user.nik), "the NIK does not match your KTP");
        Card card = described(request);
        cards.put(user.id, card);
        user.transPasswordHash = Auth.hash(user, password);
        user.bankCardBound = true;
        return Reply.ok(String.valueOf(card.id));
    }

    /** POST v1/membership/bankcard/register (BindCardSubV2): step 1 of a change checks the new card and keeps it for step 2. */
    synchronized Reply register(Request request) {
        Store.User user = request.user;
        Card current = cards.get(user.id);
        require(current != null, "no bank card is bound yet");
        require(!locked(user), "the card cannot change while a loan is being paid out");
        Card card = described(request);
        require(!(card.bankCode.equals(current.bankCode) && card.accountNumber.equals(current.accountNumber)),
                "this card is already your bank card");
        pendingChanges.put(user.id, card);
        return Reply.ok(String.valueOf(card.id));
    }

    /**
     * POST v5/membership/bankcard/change (BindCardSubV2): step 2 needs the card of step 1 (else 201106),
     * the user's NIK, the change_card_verification OTP and a passed face verification.
     */
    synchronized Reply change(Request request, Liveness liveness) {
        Store.User user = request.user;
        Card pending = pendingChanges.get(user.id);
        Card card = described(request);
        if (pending == null || System.currentTimeMillis() - pending.boundAt > CHANGE_VALID_MILLIS
                || !pending.bankCode.equals(card.bankCode) || !pending.accountNumber.equals(card.accountNumber)
                || !pending.accountName.equals(card.accountName) || locked(user)) {
            pendingChanges.remove(user.id);
            throw new Reply.Failure(CHANGE_RESTART, "please start the bank card change again");
        }
        require(!user.nik.isEmpty() && request.decrypted("nik").equals(user.nik), "the NIK does not match your KTP");
        require(Otp.check(user.phone, "change_card_verification", request.param("verificationCode")),
                "the verification code is wrong or expired");
        require(liveness.passed(user, "kredito_bankcard_modify"), "complete the face verification first");
        pendingChanges.remove(user.id);
        cards.put(user.id, pending);
        user.bankCardBound = true;
        return Reply.ok(String.valueOf(pending.id));
    }
}
