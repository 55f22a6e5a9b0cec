/*
 * Pretty-prints a JSON string by inserting a newline and space indentation after each opening
 * bracket and comma, and before each closing bracket. It works character by character, without
 * parsing.
 */
package ai.advance.sdk.global.iqa.lib;

class JsonFormatter {
    private static String indent(int number) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < number; i++) {
            result.append(" ");
        }
        return result.toString();
    }

    /**
     * index counts the characters inserted so far, so i + index maps an input position into the
     * builder. Example: for {"a":1}, the '{' inserts a newline plus 4 spaces (index 5), and the
     * '}' at input position 6 gets a bare newline at builder position 11.
     */
    public static String formatJSON(String jsonStr) {
        StringBuilder jsonForMatStr = new StringBuilder(jsonStr);
        if (jsonStr.equals("")) {
            return null;
        }
        int leftCurlyBracketCount = 0;
        int index = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            if (jsonStr.charAt(i) == '{' || jsonStr.charAt(i) == '[') {
                leftCurlyBracketCount += 4;
                jsonForMatStr.insert(i + index + 1, "\n" + indent(leftCurlyBracketCount));
                index += leftCurlyBracketCount + 1;
            } else if (jsonStr.charAt(i) == ',') {
                jsonForMatStr.insert(i + index + 1, "\n" + indent(leftCurlyBracketCount));
                index += leftCurlyBracketCount + 1;
            } else if (jsonStr.charAt(i) == '}' || jsonStr.charAt(i) == ']') {
                leftCurlyBracketCount -= 4;
                jsonForMatStr.insert(i + index, "\n" + indent(leftCurlyBracketCount));
                index += leftCurlyBracketCount + 1;
            }
        }
        return jsonForMatStr.toString();
    }
}
