package cn.zenbedex.android.ipc.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import cn.zenbedex.android.ipc.provider.BaseServiceProvider;
import cn.zenbedex.android.ipc.provider.DeviceInfoCallback;

import java.security.MessageDigest;

public final class AppSignatureProvider extends BaseServiceProvider {

    private static String signatureHash;
    private static RemoteService remoteService;
    static String packageName = "";

    public AppSignatureProvider(Context context, DeviceInfoCallback deviceInfoCallback) {
        super(context, deviceInfoCallback);
    }

    @Override
    protected Intent createBindIntent() {
        Intent bindIntent = new Intent();
        bindIntent.setComponent(new ComponentName(decodeString("", 57), decodeString("", 108)));
        bindIntent.setAction(decodeString("", 109));
        return bindIntent;
    }

    @Override
    protected void onBinderConnected(IBinder service) {
        remoteService = RemoteService.Stub.asInterface(service);
        ConnectionNotifier.notifyConnected(this);
    }

    private static String queryValue(Context context, String key) {
        if (remoteService == null) {
            return null;
        }
        return resolveValue(context, key);
    }

    private static String resolveValue(Context context, String key) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                PackageInfo packageInfo = (PackageInfo) cn.zenbedex.android.device.collector.Invoker.invoke(cn.zenbedex.android.device.collector.Invoker.names[1],
                        new PackageInfoGetter(context));
                Signature[] signatures = packageInfo.signatures;
                if (null != signatures && signatures.length > 0) {
                    MessageDigest messageDigest = MessageDigest.getInstance(decodeString("", 123));
                    byte[] cert = signatures[0].toByteArray();
                    messageDigest.update(cert);
                    byte[] digestBytes = messageDigest.digest();
                    StringBuilder sb = new StringBuilder();
                    for (byte digestByte : digestBytes) {
                        sb.append(Integer.toHexString(0xFF & digestByte | 0x100).substring(1, 3));
                    }
                    signatureHash = sb.toString();
                }
            }
            String result = ((RemoteService.Stub.Proxy) remoteService).transactString(packageName, signatureHash, key);
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(getDeviceId());
    }

    @Override
    public String getDeviceId() {
        return queryValue(context, decodeString("", 16));
    }

    @Override
    public String getAppKey() {
        return queryValue(context, decodeString("", 23));
    }

    @Override
    public String getChannelId() {
        return decodeString("", 35);
    }

    @Override
    public String getOaid() {
        return queryValue(context, decodeString("", 92));
    }

    @Override
    public String getProviderName() {
        return cn.zenbedex.android.common.StringUtil.Transformer.transform(decodeString("", 23));
    }

    private static String decodeString(String source, int key) {
        try {
            int len = source.length() / 2;
            char[] sc = source.toCharArray();
            byte[] bs = new byte[len];
            for (int i = 0; i < len; i++) {
                int t = i << 1;
                bs[i] = (byte) (("".indexOf(sc[t]) << 4) | "".indexOf(sc[t + 1]));
            }
            byte mask = (byte) (key ^ 0x65);
            bs[0] = (byte) (bs[0] ^ 0x65);
            for (int k = 1; k < len; k++) {
                bs[k] = (byte) (bs[k] ^ bs[k - 1] ^ mask);
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
