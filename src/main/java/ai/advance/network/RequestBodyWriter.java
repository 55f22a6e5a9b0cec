/*
 * Writes a request body onto an HttpURLConnection in one of three encodings, chosen by the body's
 * runtime type: URL-encoded form, UTF-8 JSON or multipart. write is the entry point and hands off
 * to a private writer, which sets the Content-Type header before it opens the output stream.
 * Multipart bodies either go out as a prebuilt byte array or are built in memory by
 * convertMultipartToByte, which uses the shared BOUNDARY and calls getFormString for its form
 * part.
 */
package ai.advance.network;

import ai.advance.network.requestbody.AAIFormRequestBody;
import ai.advance.network.requestbody.AAIJsonRequestBody;
import ai.advance.network.requestbody.AAIMultipartRequestBody;
import ai.advance.network.requestbody.AAIRequestBody;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class RequestBodyWriter {

    /**
     * Separator between multipart parts; the same value goes into the Content-Type header and into
     * every part delimiter, so one change here changes both.
     */
    public static final String BOUNDARY = "esu2fhj1C0QmBl2Z";

    /**
     * Builds the multipart body in memory in a fixed order: one part per file, then at most one
     * form part, then at most one JSON part, then the closing delimiter. Any exception ends the
     * build early, and the bytes written up to that point are returned; closing a
     * ByteArrayOutputStream keeps its contents, so toByteArray still works after close.
     */
    public static byte[] convertMultipartToByte(AAIMultipartRequestBody multipartBody) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            List<AAIMultipartRequestBody.FileBody> files = multipartBody.getFilesBody();
            if (files != null && !files.isEmpty()) {
                for (AAIMultipartRequestBody.FileBody fileBody : files) {
                    // Each part opens with "--" plus the boundary on its own line, so two files
                    // give two such lines, each followed by that file's headers.
                    outputStream.write(("--" + BOUNDARY + "\r\n").getBytes());
                    outputStream.write(("Content-Disposition: form-data; name=\"" + fileBody.getKey() + "\"; filename=\""
                            + fileBody.getFileName() + "\"\r\n").getBytes());
                    String contentType = fileBody.getContentType();
                    // A file part gets a Content-Type header only when its type is non-empty;
                    // getContentType must not return null here, since isEmpty is called on it.
                    if (!contentType.isEmpty()) {
                        outputStream.write(("Content-Type: " + contentType + "\r\n")
                                .getBytes());
                    }
                    // The blank line ends the part's headers; the raw file bytes follow, and a
                    // CRLF closes the part before the next delimiter.
                    outputStream.write(("\r\n").getBytes());
                    outputStream.write(fileBody.getData());
                    outputStream.write(("\r\n").getBytes());
                }
            }
            AAIMultipartRequestBody.FormBody formBody = multipartBody.getFormsBody();
            if (formBody != null) {
                outputStream.write(("--" + BOUNDARY + "\r\n").getBytes());
                outputStream.write(("Content-Disposition: form-data; name=\"" + formBody.getKey() + "\"\r\n").getBytes());
                // After these headers the doubled CRLF on the next line starts the content, which
                // is the URL-encoded pairs; with a null or empty map the part is still written but
                // carries no content.
                outputStream.write(("Content-Type: " + BodyContentType.FORM.getValue() + "; " + "charset=UTF-8" + "\r\n").getBytes());
                outputStream.write(("Content-Transfer-Encoding: binary\r\n\r\n").getBytes());

                Map<String, Object> forms = formBody.getForms();
                if (forms != null && !forms.isEmpty()) {
                    outputStream.write(getFormString(forms).getBytes());
                }
                outputStream.write(("\r\n").getBytes());
            }
            AAIMultipartRequestBody.JsonBody jsonBody = multipartBody.getJsonBody();
            if (jsonBody != null) {
                outputStream.write(("--" + BOUNDARY + "\r\n").getBytes());
                outputStream.write(("Content-Disposition: form-data; name=\"" + jsonBody.getKey() + "\"\r\n").getBytes());
                outputStream.write(("Content-Type: " + BodyContentType.JSON.getValue() + "; charset=UTF-8" + "\r\n").getBytes());
                outputStream.write(("Content-Transfer-Encoding: binary\r\n\r\n").getBytes());

                String json = jsonBody.getJson();
                if (!TextUtils.isEmpty(json)) {
                    outputStream.write(json.getBytes());
                }
                outputStream.write(("\r\n").getBytes());
            }
            // The closing delimiter has a trailing "--" and no CRLF after it; with no parts at all
            // the body is just this line.
            outputStream.write(("--" + BOUNDARY + "--").getBytes());
        } catch (Exception ignored) {
        } finally {
            try {
                outputStream.close();
            } catch (Exception ignored) {
            }
        }
        return outputStream.toByteArray();
    }

    /**
     * Joins entries as key=value pairs separated by "&", URL-encoding both in UTF-8 and taking the
     * value from toString, in the map's iteration order. Entries with a null or empty key or a
     * null value are skipped: {"a b"->1, ""->2, "c"->null, "d"->"x&y"} gives "a+b=1&d=x%26y".
     */
    public static String getFormString(Map<String, Object> forms) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : forms.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (!TextUtils.isEmpty(key) && value != null) {
                sb.append(URLEncoder.encode(key, StandardCharsets.UTF_8.name()));
                sb.append("=");
                sb.append(URLEncoder.encode(value.toString(), StandardCharsets.UTF_8.name()));
                sb.append("&");
            }
        }
        // Removes the trailing "&" left by the last kept pair; if no entry was kept the builder is
        // empty and "" is returned.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Checks form, then JSON, then multipart; a null body or any other type writes nothing and
     * sets no header.
     */
    public static void write(HttpURLConnection connection, AAIRequestBody requestBody) throws Exception {
        if (requestBody instanceof AAIFormRequestBody) {
            writeFormBody(connection, (AAIFormRequestBody) requestBody);
        } else if (requestBody instanceof AAIJsonRequestBody) {
            writeJsonBody(connection, (AAIJsonRequestBody) requestBody);
        } else if (requestBody instanceof AAIMultipartRequestBody) {
            writeMultipartBody(connection, (AAIMultipartRequestBody) requestBody);
        }
    }

    /**
     * Declares the shared BOUNDARY, so a prebuilt array's parts must be delimited with that same
     * value.
     */
    private static void writeEntireBody(HttpURLConnection connection, byte[] body) throws IOException {
        connection.setRequestProperty("Content-Type", BodyContentType.MULTIPART.getValue() + "; boundary=" + BOUNDARY);
        try (OutputStream os = new DataOutputStream(connection.getOutputStream())) {
            os.write(body);
        }
    }

    private static void writeFormBody(HttpURLConnection connection, AAIFormRequestBody formRequestBody) throws Exception {
        Map<String, Object> forms = formRequestBody.getForms();
        // null 不行，isEmpty 也不行
        if (forms == null || forms.isEmpty()) {
            return;
        }
        // The header is set before getOutputStream, because HttpURLConnection does not accept
        // request properties once it is connected.
        connection.setRequestProperty("Content-Type", BodyContentType.FORM.getValue());
        String formString = getFormString(forms);
        try (DataOutputStream os = new DataOutputStream(connection.getOutputStream())) {
            // writeBytes writes only the low byte of each char; the URL-encoded form string holds
            // only ASCII, so each character becomes exactly one byte.
            os.writeBytes(formString);
        }
    }

    private static void writeJsonBody(HttpURLConnection connection, AAIJsonRequestBody jsonRequestBody) throws IOException {
        String json = jsonRequestBody.getJson();
        // A null or empty JSON string sends no body and sets no header.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        connection.setRequestProperty("Content-Type", BodyContentType.JSON.getValue() + "; charset=UTF-8");
        try (DataOutputStream os = new DataOutputStream(connection.getOutputStream())) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void writeMultipartBody(HttpURLConnection connection, AAIMultipartRequestBody multipartBody) throws Exception {

        // A non-null prebuilt body takes precedence, and the file, form and JSON parts are then
        // not read.
        byte[] entireBody = multipartBody.getEntireBody();
        if (entireBody != null) {
            writeEntireBody(connection, entireBody);
            return;
        }

        connection.setRequestProperty("Content-Type", BodyContentType.MULTIPART.getValue() + "; boundary=" + BOUNDARY);
        try (OutputStream os = new DataOutputStream(connection.getOutputStream())) {
            os.write(convertMultipartToByte(multipartBody));
        }
    }
}
