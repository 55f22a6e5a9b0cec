package com.galbenia.vangogh.storage.local;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galbenia.vangogh.bridge.crypto;
import com.galbenia.vangogh.face.DVTokenClient;
import com.galbenia.vangogh.util.CredentialStore;
import com.galbenia.vangogh.util.Logger;
import com.galbenia.vangogh.util.ParamParser;
import com.galbenia.vangogh.util.StringUtils;
import com.galbenia.vangogh.util.network.NetworkEnv;
import com.datavisorobfus.SecureStore;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the context used to read credentials, environment and storage, and the WebView that both
 * calls in and receives the replies.
 */
public class DVJS2Native
{
    private Context mContext;
    private WebView mWebView;

    public DVJS2Native(Context context, WebView webView)
    {
        mContext = context;
        mWebView = webView;
    }

    /**
     * Page script calls this on a WebView background thread, not the UI thread. callback is
     * spliced unquoted as the last argument of the reply, so it is evaluated as a JavaScript
     * expression such as a function name, and jsEnv must equal the native environment name.
     */
    @JavascriptInterface
    public void initLongToken(final String callback, final String jsEnv, String userParamsStr)
    {
        try
        {
            final String accessKey = CredentialStore.get().getAccessKey();
            final String secret = CredentialStore.get().getSecretKey();
            boolean shouldCallJS = true;
            // Each failing check below overwrites errorStr, so when several fail the reply carries
            // only the last message; for example, missing credentials together with an env
            // mismatch report just the mismatch.
            String errorStr = "";

            // check native accesskey and secretkey
            if (StringUtils.isEmpty(accessKey) || StringUtils.isEmpty(secret))
            {
                shouldCallJS = false;
                errorStr = "Native code has no access or secret";
            }
            ;

            // check jsEnv
            if (StringUtils.isEmpty(jsEnv))
            {
                shouldCallJS = false;
                errorStr = "JS Env is empty";
            }
            ;

            // check native environment
            final String strNativeEnv = NetworkEnv.of(mContext).env();
            if (StringUtils.isEmpty(strNativeEnv))
            {
                shouldCallJS = false;
                errorStr = "Native env is empty";
            }
            ;

            // check native enviroment is equal to jsenv
            if (!StringUtils.isEqual(strNativeEnv, jsEnv))
            {
                shouldCallJS = false;
                errorStr = "JS env is not equal to Native env";
            }
            ;

            // any error occur: report it to JS and stop
            if (!shouldCallJS)
            {
                // Error replies send an empty token and identifier, so the page function gets the
                // same four arguments as on success.
                final String strJSCommand = String.format("window.dvEdgeRapahel_GetNativeToken('%s', '%s', '%s', %s);", "", "", errorStr, callback);
                Logger.log("strJSCommand ErrorCase: " + strJSCommand);
                // evaluateJavascript has to run on the WebView's UI thread, so the command is
                // posted instead of being run on this bridge thread.
                mWebView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mWebView.evaluateJavascript(strJSCommand, null);
                    }
                });
                // Returning here means DVTokenClient is not called when credentials or environment
                // are missing or mismatched.
                return;
            }
            ;

            // Stays null if userParamsStr is not valid JSON; the token request still goes ahead
            // with null parameters instead of failing.
            Map<String, String> userParams = null;
            try
            {
                // An empty string gives a null object, which is still passed to ParamParser.parse.
                JSONObject jsonObj = StringUtils.isNotEmpty(userParamsStr) ? new JSONObject(userParamsStr) : null;
                userParams = ParamParser.parse(jsonObj);
            }
            catch (Throwable e)
            {
                Logger.log("initLongToken userParam JSON exception: " + e);
            }

            // On this path the reply is built only inside the listener, so the page hears nothing
            // until DVTokenClient reports a result.
            DVTokenClient.getInstance(mContext).initDeviceToken(accessKey, secret, userParams, new DVTokenClient.InitResultListener()
            {
                @Override
                public void onResult(final String token, final int code)
                {
                    SecureStore ss = SecureStore.of(mContext);
                    // A missing stored identifier is sent as an empty string; without this,
                    // String.format would write the text null into the reply.
                    String RDUID = ss.read(crypto.convert("H6i37Q=="));
                    if (StringUtils.isEmpty(RDUID))
                    {
                        RDUID = "";
                    }
                    final String strRDUID = RDUID;

                    String tokenStr = StringUtils.isEmpty(token) ? "" : token;
                    // Code 0 means success and gives empty error text; any other code, for example
                    // 5, becomes "Native Error Code: 5", and a token is still sent alongside it.
                    String errStr = code != 0 ? "Native Error Code: " + code : "";
                    final String strJSCommand = String.format("window.dvEdgeRapahel_GetNativeToken('%s', '%s', '%s', %s);", tokenStr, strRDUID, errStr, callback);
                    Logger.log("strJSCommand initLongToken Case: " + strJSCommand);
                    mWebView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mWebView.evaluateJavascript(strJSCommand, null);
                        }
                    });
                }
            });
        }
        catch (Throwable e)
        {
            // Unexpected failures are only logged, and the page callback then receives no reply.
            Logger.log("JS2Native initLongToken Exception: " + e);
        }
    }

    /**
     * Same checks, replies and thread handling as initLongToken, except the credentials go to
     * DVTokenClient.initToken instead of initDeviceToken.
     */
    @JavascriptInterface
    public void initToken(final String callback, final String jsEnv, String userParamsStr)
    {
        try
        {
            final String accessKey = CredentialStore.get().getAccessKey();
            final String secret = CredentialStore.get().getSecretKey();
            boolean shouldCallJS = true;
            String errorStr = "";

            // check native accesskey and secretkey
            if (StringUtils.isEmpty(accessKey) || StringUtils.isEmpty(secret))
            {
                shouldCallJS = false;
                errorStr = "Native code has no access or secret";
            }
            ;

            // check jsEnv
            if (StringUtils.isEmpty(jsEnv))
            {
                shouldCallJS = false;
                errorStr = "JS Env is empty";
            }
            ;

            // check native environment
            final String strNativeEnv = NetworkEnv.of(mContext).env();
            if (StringUtils.isEmpty(strNativeEnv))
            {
                shouldCallJS = false;
                errorStr = "Native env is empty";
            }
            ;

            // check native enviroment is equal to jsenv
            if (!StringUtils.isEqual(strNativeEnv, jsEnv))
            {
                shouldCallJS = false;
                errorStr = "JS env is not equal to Native env";
            }
            ;

            // any error occur: report it to JS and stop
            if (!shouldCallJS)
            {
                final String strJSCommand = String.format("window.dvEdgeRapahel_GetNativeToken('%s', '%s', '%s', %s);", "", "", errorStr, callback);
                Logger.log("strJSCommand ErrorCase: " + strJSCommand);
                mWebView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mWebView.evaluateJavascript(strJSCommand, null);
                    }
                });
                return;
            }
            ;

            Map<String, String> userParams = null;
            try
            {
                JSONObject jsonObj = StringUtils.isNotEmpty(userParamsStr) ? new JSONObject(userParamsStr) : null;
                userParams = ParamParser.parse(jsonObj);
            }
            catch (Throwable e)
            {
                Logger.log("initToken userParam JSON exception: " + e);
            }

            DVTokenClient.getInstance(mContext).initToken(accessKey, secret, userParams, new DVTokenClient.InitResultListener()
            {
                @Override
                public void onResult(final String token, final int code)
                {
                    SecureStore ss = SecureStore.of(mContext);
                    String RDUID = ss.read(crypto.convert("H6i37Q=="));
                    if (StringUtils.isEmpty(RDUID))
                    {
                        RDUID = "";
                    }
                    final String strRDUID = RDUID;

                    String tokenStr = StringUtils.isEmpty(token) ? "" : token;
                    String errStr = code != 0 ? "Native Error Code: " + code : "";
                    final String strJSCommand = String.format("window.dvEdgeRapahel_GetNativeToken('%s', '%s', '%s', %s);", tokenStr, strRDUID, errStr, callback);
                    Logger.log("strJSCommand initToken Case: " + strJSCommand);
                    mWebView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mWebView.evaluateJavascript(strJSCommand, null);
                        }
                    });
                }
            });
        }
        catch (Throwable e)
        {
            Logger.log("JS2Native initToken Exception: " + e);
        }
    }
}
