/*
 * Performs the actual HTTP download with one shared OkHttp client. download calls onStart on the
 * caller's thread. If the URL cannot form a request, it reports onError at once; otherwise it
 * enqueues the call. The response body is then streamed on an OkHttp worker thread into
 * path/fileName, with a progress report per chunk, and ends in onSuccess or onError. So every
 * callback after onStart arrives off the calling thread.
 */
package updateutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import download.DownloadCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载客户端，用于执行http请求
 */

public class HttpDownloadClient {

    private static HttpDownloadClient instance;

    private HttpDownloadClient() {
    }

    /**
     * Lazily creates the single instance on the first call.
     */
    public static HttpDownloadClient getInstance(){
        if (instance == null){
            instance = new HttpDownloadClient();
        }
        return instance;
    }
    /**
     * One OkHttpClient is shared by all downloads, so they reuse its connection pool and threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    public void download(String downloadURL,final  String path,final String fileName,final DownloadCallback callback){

        callback.onStart();
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; this is
            // reported through onError instead of escaping to the caller.
            request = new Request.Builder().url(downloadURL)
                    .build();
        } catch (Exception e){
            callback.onError(e);
            return;
        }

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File file;
                // Creates the target directory and any missing parents before the file is opened.
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir,fileName);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is the fraction of bytes written so far; for example, 4096 of
                        // 8192 bytes gives 0.5.
                        float progress = (sum * 1.0f) / total;
                        callback.onProgress(progress,total);
                    }
                    fos.flush();
                    // 下载完成
                    callback.onSuccess(file);
                } catch (Exception e) {
                    // Any error while reading the body or writing the file is reported here, and
                    // onSuccess is then not called.
                    callback.onError(e);
                } finally {
                    // Each stream is closed in its own try block, so a failure closing one does
                    // not skip the other; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
