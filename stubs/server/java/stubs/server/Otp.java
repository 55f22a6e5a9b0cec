// One-time codes of the stand-in server: random 6-digit codes per phone and purpose, written to a log instead of an SMS gateway.
package stubs.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Otp {
    static final long VALID_MILLIS = 5 * 60 * 1000L;
    static final int MAX_ATTEMPTS = 5;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Code> CODES = new HashMap<>();

    private static final class Code {
        final String value;
        final long expiresAt = System.currentTimeMillis() + VALID_MILLIS;
        int attempts;

        Code(String value) {
            this.value = value;
        }
    }

    private Otp() {
    }

    static String issue(String phone) {
        return issue(phone, "");
    }

    static boolean check(String phone, String code) {
        return check(phone, "", code);
    }

    /** Sends a new code for the phone and purpose (replacing the last one) and returns a new sequence id for the client. */
    static synchronized String issue(String phone, String purpose) {
        String value = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone + "|" + purpose, new Code(value));
        log(phone, value);
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** True once, for the last unexpired code of the phone and purpose; MAX_ATTEMPTS wrong tries drop it. */
    static synchronized boolean check(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        Code issued = CODES.get(key);
        if (issued == null) {
            return false;
        }
        if (issued.expiresAt < System.currentTimeMillis()) {
            CODES.remove(key);
            return false;
        }
        if (issued.value.equals(code)) {
            CODES.remove(key);
            return true;
        }
        if (++issued.attempts >= MAX_ATTEMPTS) {
            CODES.remove(key);
        }
        return false;
    }

    /** The SMS that would go out: one line "SMS <phone> <code>" on stdout and in the stub.server.smslog file. */
    private static void log(String phone, String code) {
        String line = "SMS " + phone + " " + code;
        System.out.println(line);
        File file = new File(System.getProperty("stub.server.smslog", "target/stub-sms.log"));
        if (file.getAbsoluteFile().getParentFile() != null) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(line + "\n");
        } catch (IOException e) {
            System.err.println("cannot write " + file + ": " + e);
        }
    }
}
