// Liveness results of the stand-in server: attempts per user and day, and passes per scene; only reachable after the liveness licence, which this server always refuses.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

final class Liveness {
    static final int MAX_ATTEMPTS_PER_DAY = 5;
    /** A pass lets the scene's action go ahead for this long. */
    static final long PASS_VALID_MILLIS = 30 * 60 * 1000L;

    /** "userId|yyyy-MM-dd" to attempts that day. */
    private final Map<String, Integer> attempts = new HashMap<>();
    /** "userId|scene" to the time of the last pass. */
    private final Map<String, Long> passes = new HashMap<>();

    private static String owner(Request request) {
        return request.user != null ? request.user.id : request.token();
    }

    private int attemptsToday(String owner) {
        return attempts.getOrDefault(owner + "|" + LocalDate.now(), 0);
    }

    synchronized boolean passed(Store.User user, String scene) {
        Long at = passes.get(user.id + "|" + scene);
        return at != null && System.currentTimeMillis() - at < PASS_VALID_MILLIS;
    }

    /** GET v2/can/biopsy/validate?biopsyVerifyType= (LiveVerifyEnableStatueRec): canInspect 00 allowed, 01 no attempts left today. */
    synchronized Reply canInspect(Request request) {
        return Reply.ok(Reply.fields("canInspect", attemptsToday(owner(request)) < MAX_ATTEMPTS_PER_DAY ? "00" : "01"));
    }

    /**
     * POST v3/biopsy/submit (CommonLiveSaveSub): counts an attempt; flag 01 when the vendor reports a
     * successful inspection with a liveness id and an uploaded image, else 02.
     */
    synchronized Reply submit(Request request) {
        String owner = owner(request);
        if (attemptsToday(owner) >= MAX_ATTEMPTS_PER_DAY) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "no face verification attempts left today");
        }
        attempts.put(owner + "|" + LocalDate.now(), attemptsToday(owner) + 1);
        JsonElement data = request.body.get("biopsyData");
        JsonObject result = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        boolean success = passed(result);
        if (success) {
            passes.put(owner + "|" + request.param("componentType"), System.currentTimeMillis());
        }
        return Reply.ok(Reply.fields("biopsyResultFlag", success ? "01" : "02"));
    }

    /** POST v1/credit/identification (LiveBodyInfoSub): records a passed inspection for the credit order. */
    synchronized Reply identification(Request request) {
        if (!passed(request.body)) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "the face verification did not pass");
        }
        passes.put(owner(request) + "|credit", System.currentTimeMillis());
        return Reply.ok(request.param("livenessId"));
    }

    private static boolean passed(JsonObject result) {
        JsonElement successful = result.get("successfulInspection");
        JsonElement id = result.get("livenessId");
        JsonElement image = result.get("inspectionImage");
        return successful != null && successful.isJsonPrimitive() && successful.getAsString().equals("1")
                && id != null && id.isJsonPrimitive() && !id.getAsString().isEmpty()
                && image != null && image.isJsonPrimitive() && !image.getAsString().isEmpty();
    }
}
