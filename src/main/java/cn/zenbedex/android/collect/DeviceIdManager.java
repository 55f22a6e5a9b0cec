package cn.zenbedex.android.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.common.prefs.PrefsUtil;
import cn.zenbedex.android.device.util.FileUtil;
import cn.zenbedex.android.device.util.StoreHelper;

import java.io.File;

/**
 * 设备标识DeviceId管理器的封装<br/>
 * DeviceIdManager
 */
public final class DeviceIdManager {
    static {
        deCrypt("", 55);
        deCrypt("", 2);
        deCrypt("", 1);
    }

    private DeviceIdManager() {
    }

    String deviceId = null;
    private static final DeviceIdManager instance = new DeviceIdManager();

    public static DeviceIdManager getInstance() {
        return instance;
    }

    /**
     * 依次从多处存储中读取设备标识
     *
     * @param context 上下文
     * @return 设备标识，context为空时返回null
     */
    public final String resolveDeviceId(Context context) {
        if (context == null) {
            return null;
        }

        StoreHelper.restore(context, deCrypt("", 45));

        if (TextUtils.isEmpty(deviceId)) {
            String value = PrefsUtil.getString(context, StoreHelper.encode(deCrypt("", 104)), "");
            if (!TextUtils.isEmpty(value)) {
                deviceId = value;
            } else {
                deviceId = null;
            }
        }

        StoreHelper.restoreFrom(context,
                new File(context.getFilesDir().getAbsolutePath(), deCrypt("", 111)).getAbsolutePath(),
                deCrypt("", 126));

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = FileUtil.readStringFromFile(new File(context.getFilesDir().getAbsolutePath(),
                    StoreHelper.encode(deCrypt("", 81))));
        }

        return deviceId;
    }

    static void saveToPrefs(Context context, String deviceId) {
        PrefsUtil.putString(context, StoreHelper.encode(deCrypt("", 124)), deviceId);
    }

    static void saveToFile(Context context, String deviceId) {
        FileUtil.writeStringToFile(new File(context.getFilesDir().getAbsolutePath(),
                StoreHelper.encode(deCrypt("", 4))), deviceId);
    }

    /**
     * 设备标识不为空时，在后台线程中持久化
     */
    public final void startPersistThread(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        Thread persistThread = new Thread(new PersistTask(this, context));
        persistThread.setName(deCrypt("", 1));
        persistThread.start();
    }

    public final void setDeviceId(String deviceId) {

        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        this.deviceId = deviceId;
    }

    static String deCrypt(String str, int seed) {
        String result;
        try {
            int count = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[count];
            for (int j = 0; j < count; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                int value = high | "".indexOf(chars[pos + 1]);
                bytes[j] = (byte) value;
            }
            byte key = (byte) (seed ^ 0x43);
            byte prev = (byte) (bytes[0] ^ 0x52);
            bytes[0] = prev;
            for (int j = 1; j < count; j++) {
                prev = (byte) (prev ^ bytes[j] ^ key);
                bytes[j] = prev;
            }
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }
}
