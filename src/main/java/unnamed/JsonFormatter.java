/*
 * Pretty-prints JSON text by scanning it character by character and inserting newlines and tab
 * indentation around brackets and commas, without parsing it. Text inside quotes is copied as is,
 * and existing whitespace is kept. A helper reads a string from an org.json object, returning null
 * when it is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {

    public static String formatJson(String jsonStr) {
        try {
            if (null == jsonStr || "".equals(jsonStr))
                return "";
            StringBuilder sb = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            // Tracks whether the scan is inside a string, so brackets and commas there are not
            // broken onto new lines.
            boolean isInQuotationMarks = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                switch (current) {
                    case '"':
                        // A quote directly after a backslash is treated as escaped and does not
                        // toggle the string state.
                        if (last != '\\'){
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            // For example, {"a":[1,2]} becomes { then a line with one tab and
                            // "a":[, lines with two tabs holding 1, and 2, then ] at one tab and }
                            // at none.
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        // The newline and the reduced indent come before the closing bracket, so
                        // it lines up with the line that opened it.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStringOrNull(JSONObject obj, String key) throws JSONException {
        // Yields null both when the key is missing and when it maps to JSON null.
        if (obj.has(key) && !obj.isNull(key)) {
            return obj.getString(key);
        }
        return null;
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
        }
    }
}
