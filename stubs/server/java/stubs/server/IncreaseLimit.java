// Extra credit limit of the stand-in server: NPWP, BPJS and emergency-contact steps, each adding a fixed amount to the user's credit limit once.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class IncreaseLimit {
    /** Step, amount added to the credit limit, digits its number must have (0: no number). */
    private static final Object[][] STEPS = {{"npwp", 1000000L, 15}, {"bpjs", 1500000L, 13}, {"emergencyContact", 500000L, 0}};
    /** OCR tries per step and day. */
    static final int OCR_TRIES_PER_DAY = 3;
    static final List<String> FIRST_RELATIONSHIPS = Arrays.asList("parents", "spouse", "relatives");
    static final List<String> SECOND_RELATIONSHIPS = Arrays.asList("colleague", "friends", "roommate", "classmate");

    /** One user's state in one step. */
    private static final class Step {
        /** 1 to verify, 2 verifying, 3 passed, 4 failed. */
        int state = 1;
        String number = "";
        String ocrDay = "";
        int ocrTries;
        final List<Map<String, Object>> contacts = new ArrayList<>();
    }

    private final Map<String, Step> steps = new HashMap<>();

    private static Object[] stepOf(String name) {
        for (Object[] step : STEPS) {
            if (step[0].equals(name)) {
                return step;
            }
        }
        throw new IllegalArgumentException(name);
    }

    private Step step(Store.User user, String name) {
        if (user.creditLimit <= 0) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the limit can be raised once your credit is approved");
        }
        return steps.computeIfAbsent(user.id + "|" + name, key -> new Step());
    }

    /** npwp or bpjs, from the path. */
    private static String card(Request request) {
        return request.path.contains("/npwp/") ? "npwp" : "bpjs";
    }

    /** GET v1/extraincreaselimit/index → IncreaseListRec: each step's amount and state. */
    Reply index(Request request) {
        Map<String, Object> list = new HashMap<>();
        for (Object[] step : STEPS) {
            list.put((String) step[0], Reply.fields("amount", String.valueOf(step[1]),
                    "state", step(request.user, (String) step[0]).state));
        }
        return Reply.ok(list);
    }

    /** POST v1/extraincreaselimit/{npwp|bpjs}/ocr/count/check → OcrCheckRec{check: 1 while today's tries are left}. */
    Reply ocrCountCheck(Request request) {
        Step step = step(request.user, card(request));
        String today = Pages.day(System.currentTimeMillis());
        int tries = today.equals(step.ocrDay) ? step.ocrTries : 0;
        return Reply.ok(Reply.fields("check", step.state != 3 && tries < OCR_TRIES_PER_DAY ? 1 : 0));
    }

    /**
     * POST v1/extraincreaselimit/{npwp|bpjs}/ocr {ossKey} → IncreaseOcrRec. This server reads no
     * image: it counts the try and answers the number this user gave before ("" the first time),
     * which the user then checks or types.
     */
    Reply ocr(Request request) {
        String name = card(request);
        Step step = step(request.user, name);
        if (request.param("ossKey").trim().isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "upload the card photo first");
        }
        String today = Pages.day(System.currentTimeMillis());
        if (!today.equals(step.ocrDay)) {
            step.ocrDay = today;
            step.ocrTries = 0;
        }
        if (step.ocrTries >= OCR_TRIES_PER_DAY) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no recognition tries left today");
        }
        step.ocrTries++;
        return Reply.ok(Reply.fields(name.equals("npwp") ? "npwp" : "bpjsId", step.number));
    }

    /**
     * POST v1/extraincreaselimit/{npwp|bpjs}/increase/limit (IncreaseOcrRec): the number must have
     * the card's digits; a number another user already gave fails the step, else the step passes and
     * its amount is added to the credit limit.
     */
    Reply increase(Request request) {
        String name = card(request);
        Object[] config = stepOf(name);
        Step step = step(request.user, name);
        String number = request.param(name.equals("npwp") ? "npwp" : "bpjsId").replaceAll("[^0-9]", "");
        if (step.state == 3) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "this step has already raised your limit");
        }
        if (number.length() != (Integer) config[2]) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the number must have " + config[2] + " digits");
        }
        step.number = number;
        for (Map.Entry<String, Step> other : steps.entrySet()) {
            if (other.getValue() != step && other.getKey().endsWith("|" + name) && other.getValue().number.equals(number)
                    && !other.getKey().startsWith(request.user.id + "|")) {
                step.state = 4;
                return Reply.ok(false);
            }
        }
        step.state = 3;
        request.user.creditLimit += (Long) config[1];
        return Reply.ok(true);
    }

    /** GET v1/extraincreaselimit/contact/init → IncreaseContactInitRec: relationships to choose from, the contacts given before. */
    Reply contactInit(Request request) {
        Step step = step(request.user, "emergencyContact");
        return Reply.ok(Reply.fields("firstRelationshipTypeEnums", FIRST_RELATIONSHIPS,
                "secondRelationshipTypeEnums", SECOND_RELATIONSHIPS, "contacts", step.contacts));
    }

    /**
     * POST v1/extraincreaselimit/contact/increase/limit {selectedContacts[2]} (phones RSA-encrypted):
     * two named contacts with valid, different phones (not the user's own), the first from the
     * first relationship list and the second from the second; then the step passes once.
     */
    Reply contactIncrease(Request request) {
        Step step = step(request.user, "emergencyContact");
        if (step.state == 3) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "this step has already raised your limit");
        }
        JsonElement list = request.body.get("selectedContacts");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() != 2) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "give two contacts");
        }
        List<Map<String, Object>> contacts = new ArrayList<>();
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JsonObject contact = list.getAsJsonArray().get(i).getAsJsonObject();
            String name = text(contact, "contactName").trim();
            String relationship = text(contact, "relationship");
            String phone = text(contact, "phoneNumber").isEmpty() ? "" : Rsa.decrypt(text(contact, "phoneNumber"));
            String digits = phone.replaceAll("[^0-9]", "").replaceFirst("^(62|0)", "");
            if (name.isEmpty()) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "give each contact's name");
            }
            if (!(i == 0 ? FIRST_RELATIONSHIPS : SECOND_RELATIONSHIPS).contains(relationship)) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "choose the relationship of " + name);
            }
            if (!digits.matches("8[0-9]{7,11}")) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "the phone number of " + name + " is not valid");
            }
            if (phones.contains(digits) || digits.equals(request.user.phone.replaceAll("[^0-9]", "").replaceFirst("^(62|0)", ""))) {
                throw new Reply.Failure(Reply.BAD_REQUEST, "give two other people's phone numbers");
            }
            phones.add(digits);
            contacts.add(Reply.fields("contactName", name, "phoneNumber", "0" + digits, "relationship", relationship));
        }
        step.contacts.clear();
        step.contacts.addAll(contacts);
        step.state = 3;
        request.user.creditLimit += (Long) stepOf("emergencyContact")[1];
        return Reply.ok(true);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
