/*
 * Pretty-prints JSON text with four spaces per nesting level. It inserts a newline and indent
 * after each opening bracket and comma, and before each closing bracket. It scans characters only,
 * so brackets and commas inside string values also get line breaks. The JSONArray and JSONObject
 * overloads serialize their argument and delegate to the String version.
 */
package ai.advance.common.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonFormatTools {

    /**
     * 返回格式化JSON字符串。
     *
     * @param json 未格式化的JSON字符串。
     * @return 格式化的JSON字符串。
     */
    public static String formatJSON(String json) {
        if (json == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        StringBuilder jsonBuilder = new StringBuilder(json);

        // Empty input gives null, the same as null input.
        if (json.equals("")) {
            return null;
        }

        int indentCount = 0;
        // Counts the characters inserted so far, so original index i maps to i + addition in
        // jsonBuilder. Each insertion adds indentCount + 1 characters: the newline plus the
        // spaces.
        int addition = 0;
        for (int i = 0; i < json.length(); i++) {
            final char currentStr = json.charAt(i);
            if (currentStr == '}' || currentStr == ']') {
                indentCount -= 4;
                // The level is lowered first, so the break before a closing bracket lines it up
                // with its opener.
                jsonBuilder.insert(i + addition, "\n" + buildIndent(indentCount));
                addition += indentCount + 1;
            } else if (currentStr == '{' || currentStr == '[') {
                indentCount += 4;
                // The +1 places the break after the opening bracket rather than before it.
                jsonBuilder.insert(i + addition + 1, "\n" + buildIndent(indentCount));
                addition += indentCount + 1;
            } else if (currentStr == ',') {
                jsonBuilder.insert(i + addition + 1, "\n" + buildIndent(indentCount));
                addition += indentCount + 1;
            }
        }

        return result.append(jsonBuilder.toString()).toString();
    }

    /**
     * 返回格式化JSON字符串。
     *
     * @param json JSON数组。
     * @return 格式化的JSON字符串。
     */
    public static String formatJSON(JSONArray json) {
        return formatJSON(json.toString());
    }

    /**
     * 返回格式化JSON字符串。
     *
     * @param json JSON对象。
     * @return 格式化的JSON字符串。
     */
    public static String formatJSON(JSONObject json) {
        return formatJSON(json.toString());
    }

    /**
     * 进行缩进。
     *
     * @param indentCount 缩进的空格数。
     * @return 缩进后字符串。
     */
    private static String buildIndent(final int indentCount) {
        StringBuilder indentBuilder = new StringBuilder();
        for (int i = 0; i < indentCount; i++) {
            indentBuilder.append(" ");
        }
        return indentBuilder.toString();
    }
}
