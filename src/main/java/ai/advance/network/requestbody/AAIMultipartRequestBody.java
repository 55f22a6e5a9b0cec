package ai.advance.network.requestbody;

import ai.advance.network.BodyContentType;
import ai.advance.network.RequestBodyWriter;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AAIMultipartRequestBody extends AAIRequestBody {

    private final FormBody formsBody;
    private final List<FileBody> filesBody;
    private final JsonBody jsonBody;
    private byte[] entireBody;

    @Override
    public int getContentLength() {
        return entireBody.length;
    }

    public AAIMultipartRequestBody(Builder builder) {
        super(builder);
        this.formsBody = builder.formsBody;
        this.filesBody = builder.filesBody;
        this.jsonBody = builder.jsonBody;
        this.entireBody = builder.entireBody;
        //未传入完整请求体时，由各部分生成
        if (entireBody == null) {
            this.entireBody = RequestBodyWriter.convertMultipartToByte(this);
        }
    }

    public byte[] getEntireBody() {
        return entireBody;
    }

    public List<FileBody> getFilesBody() {
        return filesBody;
    }

    public FormBody getFormsBody() {
        return formsBody;
    }

    public JsonBody getJsonBody() {
        return jsonBody;
    }

    public static class MultipartBody {

        private final String contentType;
        private final String key;

        public MultipartBody(String key, String contentType) {
            this.key = key;
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getKey() {
            return key;
        }
    }

    public static class FormBody extends MultipartBody {

        private final Map<String, Object> forms = new HashMap<>();

        public FormBody(String key, String contentType, Map<String, Object> forms) {
            super(key, contentType);
            if (forms != null) {
                this.forms.putAll(forms);
            }
        }

        public Map<String, Object> getForms() {
            return forms;
        }
    }

    public static class JsonBody extends MultipartBody {
        private final String json;

        public JsonBody(String key, String contentType, String json) {
            super(key, contentType);
            this.json = json;
        }

        public String getJson() {
            return json;
        }

    }

    public static class FileBody extends MultipartBody {

        private final String fileName;
        private final byte[] data;

        public FileBody(String key, String fileName, String contentType, File file) {
            super(key, contentType);
            this.fileName = fileName;
            this.data = getFileData(file.getPath());
        }

        public FileBody(String key, String fileName, String contentType, String path) {
            super(key, contentType);
            this.fileName = fileName;
            this.data = getFileData(path);
        }

        public FileBody(String key, String fileName, String contentType, byte[] data) {
            super(key, contentType);
            this.fileName = fileName;
            this.data = data;
        }

        private byte[] getFileData(String filePath) {
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            byte[] res = null;
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileChannel fileChannel = fileInputStream.getChannel()) {
                ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());
                while (fileChannel.read(buffer) > 0) {
                    // do nothing
                }
                buffer.flip();
                res = new byte[buffer.remaining()];
                buffer.get(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;
        }

        public byte[] getData() {
            return data;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public static class Builder extends AAIRequestBody.Builder {

        private FormBody formsBody;
        private final List<FileBody> filesBody = new ArrayList<>();
        private byte[] entireBody;
        private JsonBody jsonBody;

        public Builder addFilePart(String key, String fileName, String contentType, File file) {
            filesBody.add(new FileBody(key, fileName, contentType, file));
            return this;
        }

        public Builder addFilePart(String key, String fileName, String contentType, String path) {
            File file = new File(path);
            filesBody.add(new FileBody(key, fileName, contentType, path));
            return this;
        }

        public Builder addFilePart(String key, String fileName, String contentType, byte[] data) {
            filesBody.add(new FileBody(key, fileName, contentType, data));
            return this;
        }

        public Builder addEntireBody(byte[] entireBody) {
            this.entireBody = entireBody;
            return this;
        }

        public Builder addFormPart(String key, Map<String, Object> forms) {
            formsBody = new FormBody(key, BodyContentType.FORM.getValue(), forms);
            return this;
        }

        public Builder addJsonPart(String key, String json) {
            jsonBody = new JsonBody(key, BodyContentType.JSON.getValue(), json);
            return this;
        }

        @Override
        public AAIMultipartRequestBody build() {
            return new AAIMultipartRequestBody(this);
        }
    }
}
