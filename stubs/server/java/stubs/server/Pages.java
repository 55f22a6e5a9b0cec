// Request helpers of the stand-in server shared by the repayment, coupon, invest, increase-limit and partner areas: numbers, id lists, dates.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Pages {
    private Pages() {
    }

    /** A whole-number parameter, fallback when absent; a malformed one is refused. */
    static long number(Request request, String name, long fallback) {
        String value = request.param(name).trim();
        if (value.isEmpty()) {
            return fallback;
        }
        try {
            return new java.math.BigDecimal(value).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Reply.Failure(Reply.BAD_REQUEST, name + " is not a whole number");
        }
    }

    static int number(Request request, String name, int fallback) {
        return (int) number(request, name, (long) fallback);
    }

    /** A body array of strings (e.g. accountBillIds), empty when absent. */
    static List<String> strings(Request request, String name) {
        List<String> values = new ArrayList<>();
        JsonElement element = request.body.get(name);
        if (element != null && element.isJsonArray()) {
            for (JsonElement value : (JsonArray) element) {
                if (value.isJsonPrimitive()) {
                    values.add(value.getAsString());
                }
            }
        }
        return values;
    }

    /** yyyy-MM-dd of a time, in the server's time zone. */
    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** yyyy-MM of a time, in the server's time zone. */
    static String month(long millis) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(millis));
    }
}
