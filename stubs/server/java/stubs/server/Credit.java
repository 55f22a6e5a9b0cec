// Credit (KYC) application of the stand-in server: one order per user filled in steps (personal, work or student, contacts, KTP photos), confirmed, then decided from its data; also object-storage credentials and the KTP checks. Its OCR reads the text a card's picture carries along its top row.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Credit {
    /** An audit is decided at the second result poll, or at any read this long after the confirm. */
    static final long DECISION_MILLIS = 8000;
    static final int DECISION_POLLS = 2;
    static final int MIN_AGE = 21;
    /** Limits in rupiah: a worker gets LIMIT_INCOME_FACTOR x the monthly income, between the bounds. */
    static final long MIN_CREDIT_LINE = 500000;
    static final long MAX_CREDIT_LINE = 10000000;
    static final double LIMIT_INCOME_FACTOR = 1.5;
    static final long LIMIT_STEP = 100000;
    /** A student's limit by study level (STUDENT_EDUCATION keys). */
    private static final String[][] STUDENT_LIMITS = {{"diploma", "1000000"}, {"bachelor", "1500000"},
        {"master", "2000000"}, {"others", "800000"}};
    static final long CREDENTIAL_VALID_MILLIS = 15 * 60 * 1000L;
    /** The object-storage path of this server (PUT storage/<bucket>/<key>) and its one bucket. */
    static final String STORAGE_PATH = "storage/";
    static final String BUCKET = "kyc-uploads";
    /** JOB_TYPE keys of the form's freelancer group, which hides the company fields. */
    private static final List<String> NO_EMPLOYER_OCCUPATIONS = Arrays.asList("freelancer", "no_occupation");
    private static final List<String> IDENTITIES = Arrays.asList("office_worker", "student");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern NAME = Pattern.compile("^[A-Za-z][A-Za-z .,'/()-]*[A-Za-z.]$");
    private static final Pattern NIK = Pattern.compile("^[0-9]{16}$");
    private static final Pattern PHONE = Pattern.compile("^[0-9]{8,15}$");
    private static final DateTimeFormatter BIRTHDAY = DateTimeFormatter.ofPattern("dd-MM-uuuu")
            .withResolverStyle(ResolverStyle.STRICT);

    /**
     * One credit application. Its summary is on Store.User, which the home page reads: creditStatus,
     * creditOrderId, creditOrderNumber, requestProgress (the next step to fill: 0 personal, 1 work or
     * student, 2 contacts, 3 photos), rejectFields, creditLimit.
     */
    static final class Order {
        final String id;
        final String number;
        boolean photosDone;
        JsonObject personal = new JsonObject();
        JsonObject work = new JsonObject();
        JsonObject student = new JsonObject();
        /** UserContact rows with plain phone numbers. */
        JsonArray contacts = new JsonArray();
        JsonObject photo = new JsonObject();
        long submittedAt;
        int polls;
        /** Set by a photo save whose NIK another account holds: that account's id. */
        String nikHolderId = "";
        /** An auditor asked for new KTP photos of the granted order (orderStatus 38) until they are sent. */
        boolean photosRequested;

        Order(String id) {
            this.id = id;
            this.number = "CO" + id;
        }
    }

    private final Store store;
    private final Map<String, Order> orders = new HashMap<>();
    private int sequence = 70000;
    /** Issued session tokens: the folder each may write to and until when. */
    private final Map<String, String> tokenDirs = new HashMap<>();
    private final Map<String, Long> tokenExpirations = new HashMap<>();
    /** Uploaded objects by key in BUCKET. */
    private final Map<String, byte[]> objects = new HashMap<>();

    Credit(Store store) {
        this.store = store;
    }

    // ---- state read by other areas ----

    /** Decides a submitted order once it is due (see DECISION_MILLIS); call before reading the user's credit fields. */
    synchronized void refresh(Store.User user) {
        Order order = orders.get(user.id);
        if (order != null && user.creditStatus.equals("credit_auditing")
                && (order.polls >= DECISION_POLLS || System.currentTimeMillis() - order.submittedAt >= DECISION_MILLIS)) {
            decide(user, order);
        }
    }

    /** The object-storage folder of a user's uploads; a key outside it was not uploaded by that user. */
    static String storageDir(Store.User user) {
        return "kyc/" + user.id + "/";
    }

    // ---- rules ----

    /**
     * The audit: a NIK whose birth digits disagree with the birthday and gender sends the order back
     * (postponed) with those fields to correct; under MIN_AGE it is refused; else approved with a
     * limit from the income (worker) or study level (student).
     */
    private void decide(Store.User user, Order order) {
        LocalDate birthday = birthday(order.photo);
        user.rejectFields.clear();
        if (!nikMatches(text(order.photo, "nik"), birthday, text(order.photo, "gender"))) {
            user.creditStatus = "credit_postpone";
            user.rejectFields.addAll(Arrays.asList("nik", "birthday"));
            user.requestProgress = 3;
            order.photosDone = false;
            return;
        }
        if (Period.between(birthday, LocalDate.now()).getYears() < MIN_AGE) {
            user.creditStatus = "credit_refused";
            return;
        }
        long limit;
        if (user.identity.equals("student")) {
            limit = 0;
            for (String[] row : STUDENT_LIMITS) {
                if (row[0].equals(text(order.student, "education"))) {
                    limit = Long.parseLong(row[1]);
                }
            }
        } else {
            limit = Math.round(number(text(order.work, "incomeLevel")) * 1000000 * LIMIT_INCOME_FACTOR);
        }
        limit = Math.max(MIN_CREDIT_LINE, Math.min(MAX_CREDIT_LINE, limit / LIMIT_STEP * LIMIT_STEP));
        user.creditLimit = Math.max(user.creditLimit, limit);
        user.creditStatus = "credit_pass";
    }

    /** The order the request names (creditOrderId, or the user's when blank); create makes one for a first save. */
    private Order target(Request request, boolean create, boolean edit) {
        Store.User user = request.user;
        Order order = orders.get(user.id);
        String id = request.param("creditOrderId");
        if (order == null && create) {
            order = new Order(String.valueOf(++sequence));
            orders.put(user.id, order);
            user.creditStatus = "draft";
            user.creditOrderId = order.id;
            user.creditOrderNumber = order.number;
            user.requestProgress = 0;
            user.rejectFields.clear();
        }
        if (order == null || !id.isEmpty() && !id.equals(order.id)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no such credit application");
        }
        if (edit && !user.creditStatus.equals("draft") && !user.creditStatus.equals("credit_postpone")) {
            throw new Reply.Failure(Reply.NOT_ALLOWED_NOW, "the credit application is already submitted");
        }
        return order;
    }

    private static boolean clicked(Request request) {
        return request.param("whetherClick").equals("1");
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static double number(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Reply.Failure(Reply.BAD_REQUEST, message);
        }
    }

    private static void requireFilled(JsonObject body, String... names) {
        for (String name : names) {
            require(!text(body, name).isEmpty(), name + " is required");
        }
    }

    /** Keeps what the section body carries, over what was saved before. */
    private static JsonObject merge(JsonObject saved, JsonObject body) {
        JsonObject merged = saved.deepCopy();
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            merged.add(field.getKey(), field.getValue());
        }
        return merged;
    }

    private static JsonObject withOrder(JsonObject section, Order order) {
        JsonObject copy = section.deepCopy();
        copy.addProperty("creditOrderId", order.id);
        return copy;
    }

    private static Map<String, Object> orderRec(Order order) {
        return Reply.fields("creditOrderId", order.id, "creditOrderNumber", order.number);
    }

    static LocalDate birthday(JsonObject photo) {
        try {
            return LocalDate.parse(text(photo, "birthday"), BIRTHDAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Digits of a phone without the country or trunk prefix, e.g. "+62 812-3456" and "08123456" give "8123456". */
    static String phoneDigits(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.startsWith("62") ? digits.substring(2) : digits.startsWith("0") ? digits.substring(1) : digits;
    }

    static String maskPhone(String phone) {
        return phone.length() < 8 ? phone : phone.substring(0, 4) + "****" + phone.substring(phone.length() - 3);
    }

    /** A KTP NIK carries the birth date: digits 7-8 the day (plus 40 for women), 9-10 the month, 11-12 the year. */
    private static boolean nikMatches(String nik, LocalDate birthday, String gender) {
        int day = Integer.parseInt(nik.substring(6, 8));
        int expectedDay = birthday.getDayOfMonth() + (gender.equals("female") ? 40 : 0);
        return day == expectedDay && Integer.parseInt(nik.substring(8, 10)) == birthday.getMonthValue()
                && Integer.parseInt(nik.substring(10, 12)) == birthday.getYear() % 100;
    }

    private boolean uploadedKey(Store.User user, String key) {
        return key.startsWith(storageDir(user)) && objects.containsKey(key);
    }

    /** An upload: 200 when the token is live and the key in its folder, 403 otherwise, 400 for an empty file. */
    synchronized int putObject(String bucket, String key, String token, byte[] bytes) {
        String dir = tokenDirs.get(token);
        if (!bucket.equals(BUCKET) || dir == null || tokenExpirations.get(token) < System.currentTimeMillis()
                || !key.startsWith(dir) || key.length() == dir.length()) {
            return 403;
        }
        if (bytes.length == 0) {
            return 400;
        }
        objects.put(key, bytes);
        return 200;
    }

    // ---- endpoints ----

    /** GET v1/credit/personal-info/get?creditOrderId= (PersonInfoSub): what was saved; a new user gets the identity known so far. */
    synchronized Reply personalInfo(Request request) {
        Order order = orders.get(request.user.id);
        if (order == null) {
            return Reply.ok(Reply.fields("identity", request.user.identity, "email", request.user.email));
        }
        return Reply.ok(withOrder(target(request, false, false).personal, order));
    }

    /** POST v2/credit/personal-info/save (PersonInfoSub): a draft always; a click checks the form and opens the next step. */
    synchronized Reply savePersonalInfo(Request request) {
        Order order = target(request, true, true);
        JsonObject body = merge(order.personal, request.body);
        if (clicked(request)) {
            String identity = text(body, "identity");
            require(IDENTITIES.contains(identity), "choose your identity");
            require(EMAIL.matcher(text(body, "email")).matches(), "the email address is not valid");
            requireFilled(body, "motherName", "residenceStatus", "contactTime");
            if (identity.equals("office_worker")) {
                requireFilled(body, "education", "marriage", "childrenNumber");
            }
            request.user.identity = identity;
            request.user.email = text(body, "email");
            request.user.motherName = text(body, "motherName");
            request.user.requestProgress = Math.max(request.user.requestProgress, 1);
        }
        order.personal = body;
        return Reply.ok(orderRec(order));
    }

    /** GET v1|v2/credit/work-info/get?creditOrderId= (WorkInfoSub). */
    synchronized Reply workInfo(Request request) {
        return Reply.ok(withOrder(target(request, false, false).work, orders.get(request.user.id)));
    }

    /** POST v3|v4/credit/work-info/save (WorkInfoSub); incomeLevel is millions of rupiah a month. */
    synchronized Reply saveWorkInfo(Request request) {
        Order order = target(request, false, true);
        JsonObject body = merge(order.work, request.body);
        if (clicked(request)) {
            require(request.user.requestProgress >= 1, "fill in your personal information first");
            requireFilled(body, "occupation");
            // The form asks a freelancer or someone without work for no company.
            if (!NO_EMPLOYER_OCCUPATIONS.contains(text(body, "occupation"))) {
                requireFilled(body, "companyName", "province", "city", "detail");
            }
            double income = number(text(body, "incomeLevel"));
            require(income >= 0 && income <= 1000, "the monthly income is not valid");
            String officeTel = text(body, "officeTel").replaceAll("[^0-9]", "");
            require(officeTel.isEmpty() || officeTel.length() >= 6, "the office phone is not valid");
            request.user.requestProgress = Math.max(request.user.requestProgress, 2);
        }
        order.work = body;
        return Reply.ok(orderRec(order));
    }

    /** GET v1|v2/credit/student-info/get?creditOrderId= (StudentSub). */
    synchronized Reply studentInfo(Request request) {
        return Reply.ok(withOrder(target(request, false, false).student, orders.get(request.user.id)));
    }

    /** POST v2|v3/credit/student-info/save (StudentSub). */
    synchronized Reply saveStudentInfo(Request request) {
        Order order = target(request, false, true);
        JsonObject body = merge(order.student, request.body);
        if (clicked(request)) {
            require(request.user.requestProgress >= 1, "fill in your personal information first");
            requireFilled(body, "schoolName", "education", "admissionTime");
            request.user.requestProgress = Math.max(request.user.requestProgress, 2);
        }
        order.student = body;
        return Reply.ok(orderRec(order));
    }

    private int necessaryContacts(Store.User user) {
        return user.identity.equals("student") ? 2 : 3;
    }

    /** GET v2/credit/contact-info/get?creditOrderId= (UserContactRecV2): saved contacts with plain phones. */
    synchronized Reply contactInfo(Request request) {
        Order order = target(request, false, false);
        String officeTel = text(order.work, "officeTel");
        return Reply.ok(Reply.fields("necessaryContactNumber", necessaryContacts(request.user),
                "dtoList", order.contacts, "officeTel", officeTel.isEmpty() ? null : officeTel));
    }

    /** POST v3/credit/contact-info/save (ContactInfoSub, phones RSA-encrypted): distinct phones, none the user's own. */
    synchronized Reply saveContactInfo(Request request) {
        Order order = target(request, false, true);
        JsonArray contacts = new JsonArray();
        JsonElement list = request.body.get("userContactList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (element.isJsonObject()) {
                    JsonObject contact = element.getAsJsonObject().deepCopy();
                    String phone = text(contact, "phoneNumber");
                    contact.addProperty("phoneNumber", phone.isEmpty() ? "" : Rsa.decrypt(phone));
                    contacts.add(contact);
                }
            }
        }
        if (clicked(request)) {
            require(request.user.requestProgress >= 2, "fill in the previous steps first");
            require(contacts.size() >= necessaryContacts(request.user),
                    necessaryContacts(request.user) + " emergency contacts are required");
            List<String> phones = new ArrayList<>();
            phones.add(phoneDigits(request.user.phone));
            phones.add(phoneDigits(text(order.work, "officeTel")));
            for (JsonElement element : contacts) {
                JsonObject contact = element.getAsJsonObject();
                requireFilled(contact, "contactName", "relationship");
                String phone = phoneDigits(text(contact, "phoneNumber"));
                require(PHONE.matcher(phone).matches(), "the phone of " + text(contact, "contactName") + " is not valid");
                require(!phones.contains(phone), "each contact needs a different phone, not yours or your office's");
                phones.add(phone);
            }
            request.user.requestProgress = Math.max(request.user.requestProgress, 3);
        }
        order.contacts = contacts;
        return Reply.ok(orderRec(order));
    }

    /** GET v3|v4/credit/photo-info/get?creditOrderId= (PhotoGetRecV2): saved photos and KTP fields; the work/student card is optional. */
    synchronized Reply photoInfo(Request request) {
        Order order = target(request, false, false);
        JsonObject rec = withOrder(order.photo, order);
        rec.remove("whetherClick");
        rec.addProperty("useCustomCamera", 1);
        rec.addProperty("useAdvanceImagesCapture", 0);
        rec.addProperty("whetherShowCareerPhoto", 1);
        rec.addProperty("whetherCareerPhotoOptional", 1);
        rec.addProperty("firstPageNik", request.user.nik);
        rec.addProperty("whetherCreditAgain", request.user.rejectFields.isEmpty() ? 0 : 1);
        return Reply.ok(rec);
    }

    /**
     * POST v6|v7/credit/photo-info/save (PhotoGetRecV2). A click needs the KTP front and the selfie
     * uploaded by this user and a filled KTP form (the audit compares NIK and birthday); a NIK that
     * another account holds answers nikUsageType 07 with that account's masked phone.
     */
    synchronized Reply savePhotoInfo(Request request) {
        Store.User user = request.user;
        Order order = target(request, false, true);
        JsonObject body = merge(order.photo, request.body);
        Map<String, Object> rec = orderRec(order);
        rec.putAll(Reply.fields("nikUsageType", "", "usagePhoneEnd", "", "needReverifyOtp", 0, "usageMobilePhone", ""));
        if (clicked(request)) {
            require(user.requestProgress >= 3, "fill in the previous steps first");
            List<String> types = new ArrayList<>();
            JsonElement photos = body.get("photos");
            for (JsonElement photo : photos != null && photos.isJsonArray() ? photos.getAsJsonArray() : new JsonArray()) {
                if (photo.isJsonObject() && uploadedKey(user, text(photo.getAsJsonObject(), "file"))) {
                    types.add(text(photo.getAsJsonObject(), "pictureType"));
                }
            }
            require(types.contains("id_front"), "upload the front of your KTP");
            require(types.contains("promotion_snapshot"), "upload your selfie");
            requireFilled(body, "birthPlace", "gender", "religion", "address");
            require(NAME.matcher(text(body, "name")).matches(), "the name is not valid");
            String nik = text(body, "nik");
            require(NIK.matcher(nik).matches(), "the NIK must be 16 digits");
            LocalDate birthday = birthday(body);
            require(birthday != null && birthday.isBefore(LocalDate.now()), "the birthday is not valid");
            order.photo = body;
            for (Store.User other : store.usersByPhone.values()) {
                if (other != user && other.nik.equals(nik)) {
                    order.nikHolderId = other.id;
                    rec.put("nikUsageType", "07");
                    rec.put("usageMobilePhone", maskPhone(other.phone));
                    rec.put("usagePhoneEnd", other.phone.substring(Math.max(0, other.phone.length() - 4)));
                    return Reply.ok(rec);
                }
            }
            user.fullName = text(body, "name");
            user.nik = nik;
            user.birthDate = text(body, "birthday");
            user.birthPlace = text(body, "birthPlace");
            user.gender = text(body, "gender");
            order.nikHolderId = "";
            order.photosDone = true;
        }
        order.photo = body;
        return Reply.ok(rec);
    }

    /** POST v1/credit/confirm {creditOrderId} (CreditSubmitRec): a complete order goes to audit. */
    synchronized Reply confirm(Request request) {
        Store.User user = request.user;
        Order order = target(request, false, true);
        require(user.requestProgress >= 3 && order.photosDone, "complete every step of the application first");
        order.submittedAt = System.currentTimeMillis();
        order.polls = 0;
        user.creditStatus = "credit_auditing";
        user.rejectFields.clear();
        return Reply.ok(Reply.fields("enableBankCard", user.bankCardBound ? 0 : 1));
    }

    /** POST v1/query/credit/result (CreditResultRec): status 20 granted with the limit, 30 refused, 31 sent back for correction, 15 still in audit. */
    synchronized Reply result(Request request) {
        Store.User user = request.user;
        Order order = orders.get(user.id);
        require(order != null && !user.creditStatus.equals("draft"), "no credit application was submitted");
        order.polls++;
        refresh(user);
        String status = user.creditStatus.equals("credit_pass") ? "20" : user.creditStatus.equals("credit_auditing") ? "15"
                : user.creditStatus.equals("credit_postpone") ? "31" : "30";
        return Reply.ok(Reply.fields("status", status, "creditResult", status.equals("20") ? 1 : 0,
                "creditAmount", status.equals("20") ? String.valueOf(user.creditLimit) : "", "manyPlatformsFlag", 0));
    }

    /**
     * GET v1/order/status (CreditStatusRec, CreditStatues numbers): 10 draft, 20 auditing, 29 pass
     * (orderStatus 10 can borrow, 20 a loan is under way, 38 new KTP photos asked for), 31 postponed with
     * the fields to correct.
     */
    synchronized Reply status(Request request) {
        Store.User user = request.user;
        refresh(user);
        Order order = orders.get(user.id);
        if (order == null) {
            return Reply.ok(Reply.fields("requestProgress", 0, "creditStatus", "", "orderStatus", "",
                    "userIdentity", user.identity));
        }
        String[][] codes = {{"draft", "10"}, {"credit_auditing", "20"}, {"credit_pass", "29"},
            {"credit_refused", "30"}, {"credit_postpone", "31"}};
        String creditStatus = "";
        for (String[] code : codes) {
            if (code[0].equals(user.creditStatus)) {
                creditStatus = code[1];
            }
        }
        String orderStatus = "";
        if (creditStatus.equals("29") && order.photosRequested) {
            orderStatus = "38";
        } else if (creditStatus.equals("29")) {
            orderStatus = "10";
            for (Loans.Loan loan : store.loans.of(user.id)) {
                if (Borrow.IN_PROGRESS.contains(loan.status)) {
                    orderStatus = "20";
                }
            }
        }
        return Reply.ok(Reply.fields("requestProgress", user.requestProgress, "orderStatus", orderStatus,
                "creditStatus", creditStatus, "creditOrderId", order.id, "creditOrderNumber", order.number,
                "userIdentity", user.identity, "rejectFields", user.rejectFields));
    }

    /**
     * POST v2|v3/common/ocr/check-save {ossKey, creditOrderId} (OcrRec). The key must be an upload of
     * this user; the name, NIK and birthday are what the picture carries (cardText), a picture without
     * such text reads as nothing.
     */
    synchronized Reply checkOcr(Request request) {
        Store.User user = request.user;
        require(uploadedKey(user, request.param("ossKey")), "the KTP photo was not uploaded");
        target(request, false, false);
        String[] card = cardText(objects.get(request.param("ossKey")));
        return Reply.ok(Reply.fields("name", card[0], "nik", card[1], "birthday", card[2], "birthPlace", "",
                "gender", "", "religion", "", "address", "", "blurred", 0));
    }

    /**
     * The text printed on a card's picture (the camera stand-in's JCameraView): from the top left, row by
     * row, two 8x8 grey squares a character (half-bytes, level = half-byte x 17) up to a NUL,
     * "KTP|name|NIK|birthday". Three blanks when the picture has none.
     */
    private static String[] cardText(byte[] picture) {
        StringBuilder text = new StringBuilder();
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            int perRow = image == null ? 0 : image.getWidth() / 8;
            for (int i = 0; perRow > 0 && (i + 1) / perRow * 8 + 8 <= image.getHeight(); i += 2) {
                int c = halfByte(image, i % perRow * 8 + 4, i / perRow * 8 + 4) << 4
                        | halfByte(image, (i + 1) % perRow * 8 + 4, (i + 1) / perRow * 8 + 4);
                if (c == 0) {
                    break;
                }
                text.append((char) c);
            }
        } catch (IOException e) {
            text.setLength(0);
        }
        String[] fields = text.toString().split("\\|", -1);
        return fields.length == 4 && fields[0].equals("KTP") ? Arrays.copyOfRange(fields, 1, 4) : new String[] {"", "", ""};
    }

    private static int halfByte(BufferedImage image, int x, int y) {
        int rgb = image.getRGB(x, y);
        return Math.min(15, Math.round(((rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF)) / 3f / 17));
    }

    /**
     * POST v1/audit-reject/photo-info/save-again (PhotoInfoSub): new KTP photos send a postponed order, or
     * a granted one whose photos an auditor asked for, back to audit.
     */
    synchronized Reply savePhotoAgain(Request request) {
        Store.User user = request.user;
        Order order = target(request, false, false);
        JsonArray photos = new JsonArray();
        boolean front = false;
        JsonElement list = request.body.get("photos");
        for (JsonElement photo : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            if (photo.isJsonObject() && uploadedKey(user, text(photo.getAsJsonObject(), "file"))) {
                photos.add(photo);
                front |= text(photo.getAsJsonObject(), "pictureType").equals("id_front");
            }
        }
        require(front, "upload the front of your KTP");
        require(!user.creditStatus.equals("draft") && !user.creditStatus.equals("credit_auditing"),
                "the credit application is not waiting for photos");
        JsonObject photo = order.photo.deepCopy();
        photo.add("resubmittedPhotos", photos);
        order.photo = photo;
        if (!user.creditStatus.equals("credit_pass") || order.photosRequested) {
            order.photosRequested = false;
            order.submittedAt = System.currentTimeMillis();
            order.polls = 0;
            user.creditStatus = "credit_auditing";
            user.rejectFields.clear();
        }
        return Reply.ok(order.id);
    }

    /**
     * POST stub/credit/request-photos {creditOrderNumber}: an auditor asks for new KTP photos of a granted
     * order (orderStatus 38) and the user is told by a message that opens the credit status.
     */
    synchronized Reply requestPhotos(Request request) {
        for (Store.User user : store.usersByPhone.values()) {
            Order order = orders.get(user.id);
            if (order != null && order.number.equals(request.param("creditOrderNumber"))) {
                refresh(user);
                require(user.creditStatus.equals("credit_pass"), "the credit application is not granted");
                order.photosRequested = true;
                Messages.notify(user, "credit", "Upload your KTP again|Unggah ulang KTP Anda",
                        "Our auditor needs a clearer photo of your KTP|Auditor kami memerlukan foto KTP yang lebih jelas",
                        "/native/credit_status");
                return Reply.ok(null);
            }
        }
        throw new Reply.Failure(Reply.BAD_REQUEST, "no such credit application");
    }

    /**
     * POST v1/membership/user/retrieve-mobile {oldMobilePhone<enc>}: after a retrieve liveness, the
     * NIK that the account with that (masked) phone holds is bound to this account instead.
     */
    synchronized Reply retrieveMobile(Request request, Liveness liveness) {
        Store.User user = request.user;
        Order order = orders.get(user.id);
        require(order != null && !order.nikHolderId.isEmpty(), "no NIK of another account to retrieve");
        require(liveness.passed(user, "kredito_nik_retrieve_phone") || liveness.passed(user, "kredito_nik_retrieve_nik"),
                "complete the face verification first");
        Store.User holder = null;
        for (Store.User other : store.usersByPhone.values()) {
            if (other.id.equals(order.nikHolderId)) {
                holder = other;
            }
        }
        String phone = request.decrypted("oldMobilePhone");
        require(holder != null && (phone.equals(holder.phone) || phone.equals(maskPhone(holder.phone))),
                "the phone does not belong to the account holding this NIK");
        user.nik = holder.nik;
        holder.nik = "";
        order.nikHolderId = "";
        return Reply.ok(user.id);
    }

    /**
     * GET v1/common/object-storage/get-credential (OssConfigRec): short-lived random credentials for the
     * user's folder, good for uploads to this server's storage path (putObject).
     */
    synchronized Reply credential(Request request) {
        long now = System.currentTimeMillis();
        String dir = request.user != null ? storageDir(request.user) : "guest/" + StubServer.md5(request.token()).substring(0, 12) + "/";
        String token = UUID.randomUUID().toString() + UUID.randomUUID().toString();
        tokenDirs.put(token, dir);
        tokenExpirations.put(token, now + CREDENTIAL_VALID_MILLIS);
        return Reply.ok(Reply.fields("vendor", "TENCENT_CLOUD", "region", "ap-jakarta", "bucket", BUCKET,
                "endpoint", "", "host", "", "dirName", dir,
                "secretId", "STUB" + UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                "secretKey", UUID.randomUUID().toString().replace("-", ""),
                "sessionToken", token,
                "startTime", now, "expiration", now + CREDENTIAL_VALID_MILLIS));
    }
}
