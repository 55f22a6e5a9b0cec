// Stand-in for the Advance.ai JSON helper: reads a string member, null when absent or JSON null.
package ai.advance.common.utils;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
