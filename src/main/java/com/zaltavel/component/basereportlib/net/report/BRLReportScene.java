/*
 * Builds the request body for uploading collected data: callers set a public object and a data
 * object, and customBeforeRequest folds them into one JSON text, gzips it, passes the bytes
 * through native encoding and stores the Base64 text in content. When
 * BaseReportLibrary.isShowData() is true it also keeps a Gson copy of the plain JSON in
 * content_debug. The two JSON fields are transient, so Gson serialisation skips them by default
 * and only the encoded and debug forms travel with the body.
 */
package com.zaltavel.component.basereportlib.net.report;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltavel.component.basereportlib.BaseReportLibrary;
import com.zaltavel.component.basereportlib.net.bean.BRLBaseRequestBody;
import com.zaltavel.component.basereportlib.net.jni.c.BRLJNI;
import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description：数据上报的网络请求体<br/>
 */
public class BRLReportScene extends BRLBaseRequestBody {
    /**
     * Empty until customBeforeRequest runs, and set back to empty if encoding fails.
     */
    public String content = "";
    public JsonObject content_debug;
    private transient JSONObject mPublicObj;
    private transient JSONObject mDataArr;

    /**
     * Description: 构造函数
     *
     */
    public BRLReportScene(String end) {
        super("route0031", "dataCollect", end);
        setComponentId("com.zaltavel.component.data");
    }

    public BRLReportScene setPublic(JSONObject publicObj) {
        mPublicObj = publicObj;
        return this;
    }


    public BRLReportScene setData(JSONObject dataObj) {
        mDataArr = dataObj;
        return this;
    }

    /**
     * A key is left out when its object is null, so with neither set the result is {}.
     */
    public String toJsonString() throws JSONException {
        JSONObject mParrent = new JSONObject();
        if(null != mPublicObj){
            mParrent.put("public",mPublicObj);
        }

        if(null != mDataArr){
            mParrent.put("data",mDataArr);
        }
        return mParrent.toString();
    }


    /**
     * Any Throwable, including one from the native call, is caught, reported under code 90180003
     * and turned into an empty string.
     */
    public String zipAndEncode() {
        String contentStr = "";
        try {
            contentStr = toJsonString();

            // 1.  gzip压缩
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(contentStr.getBytes());
            // Closing the gzip stream writes its trailer, so out is read only after this point.
            gzip.close();

            //2. so加密
            byte[] enc = BRLJNI.encodeReportData(out.toByteArray());

            //3.  base64编码
            contentStr = Base64.encodeToString(enc,Base64.NO_PADDING | Base64.NO_WRAP);

        } catch (Throwable e) {
            BRLErrorReportUtils.uploadException(90180003, e);
            contentStr = "";
        }
        return contentStr;
    }

    @Override
    public void customBeforeRequest() {
        // The parent step runs first, then content is rebuilt, so each call encodes the current
        // public and data objects.
        super.customBeforeRequest();
        //对内容进行压缩加密传输
        content = zipAndEncode();

        if(BaseReportLibrary.isShowData()){
            try {
                JSONObject mParrent = new JSONObject();
                mParrent.put("public",mPublicObj);
                mParrent.put("data",mDataArr);

                //使用这种方式显示，不会报错
                JsonParser parser = new JsonParser();  //创建JSON解析器
                // Parsing the org.json text with Gson gives a JsonObject that Gson nests as an
                // object rather than as a quoted string.
                JsonObject object = (JsonObject) parser.parse(mParrent.toString());  //创建JsonObject对象
                content_debug = object;
            } catch (JSONException e) {
                // A JSON error here only loses the debug copy; content is already set above.
                e.printStackTrace();
            }
        }
    }
}
