/*
 * Runs a JSON request on top of the base scene: httpInit adds output and a JSON content type, and
 * deliverData moves the scene from PENDING to RUNNING, tries the request at most twice, then hands
 * the body to the subclass's convertResult and reports success or failure from its result. A POST
 * writes getRequestBody before connecting, and the response is read as UTF-8, unzipped when
 * gzip-encoded, and stripped of a leading BOM.
 */
package com.zaltavel.component.basereportlib.net.core;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * json的网络请求
 *
 */
public abstract class BRLJsonSceneBase extends BRLNetSceneBase {

    protected String mResultStr;

    protected void httpInit() throws Exception {
        super.httpInit();
        mConnection.setDoOutput(true);
        mConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
    }

    /**
     * 异步执行，解析结果
     *
     * @throws Exception
     */
    @Override
    protected void deliverData() throws Exception {
        // Only a scene freshly reset by start() runs; a second call on the same run returns
        // without sending a request.
        if (mStatus != Status.PENDING) return;

        mResultStr = null;
        mStatus = Status.RUNNING;

        // 开始请求请求
        if (!request(false)) {
            // A non-2xx code or an empty body on the first try gets one retry, and that retry's
            // failure throws to run(), which records the throwable and calls failed(); an
            // exception thrown during the first try itself is not retried.
            request(true);
        }

        if (convertResult(mResultStr)) {
            success();
        } else {
            failed();
        }
    }

    /**
     * 请求网络，返回false表示需要重试,重试时失败则抛出异常
     *
     * @param isRetry 是否重试
     * @return 是否成功获取到响应
     * @throws Exception 重试时失败抛出
     */
    private boolean request(boolean isRetry) throws Exception {
        httpInit();
        if (isPost) {
            writeRequestBody();
        }
        httpConnect();
        if (isConnectSuccessful()) {
            String response = read2Str();
            if (TextUtils.isEmpty(response)) {
                if (isRetry) {
                    throw new RuntimeException("response body is empty");
                } else {
                    return false;
                }
            }
            mResultStr = response;
            return true;
        } else {
            if (isRetry) {
                String msg = "[" + getResponseCode() + "]网络貌似出了点状况";
                mConnection.disconnect();
                throw new RuntimeException(msg);
            } else {
                mConnection.disconnect();
                return false;
            }
        }
    }

    /**
     * 将返回值的输入流读入字符串
     *
     * @return 去掉字符串头部可能出现的BOM符号
     * @throws Exception
     */
    private String read2Str() throws Exception {
        InputStream entityStream = mConnection.getInputStream();
        String result;
        try {
            String contentEncoding = mConnection.getContentEncoding();
            if (GZIP_ENCODING.equals(contentEncoding)) {
                entityStream = new GZIPInputStream(entityStream);
            }

            StringBuilder streamToStr = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(entityStream, "UTF-8"));
            String line;
            // readLine strips line terminators and none are added back, so a two-line body "{"
            // then "}" becomes "{}".
            while ((line = reader.readLine()) != null) {
                streamToStr.append(line);
            }
            result = streamToStr.toString();
            reader.close();
        } finally {
            entityStream.close();
        }
        // 去除BOM，否则直接解析会失败
        if (result.startsWith("\uFEFF")) {
            result = result.substring(1);
        }
        return result;
    }

    protected void writeRequestBody() throws Exception {
        // Must run after httpInit has set doOutput and before httpConnect, since the body has to
        // be written before the response is requested.
        OutputStream os = mConnection.getOutputStream();
        os.write(getRequestBody());
        os.flush();
        os.close();
    }

    /**
     * 请求体
     *
     * @return
     */
    protected abstract byte[] getRequestBody() throws Exception;

    /**
     * 解析结果
     *
     * @param data
     * @return 解析是否成功
     */
    protected abstract boolean convertResult(String data)
            throws Exception;
}
