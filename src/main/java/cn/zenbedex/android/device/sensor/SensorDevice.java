package cn.zenbedex.android.device.sensor;

import android.hardware.SensorManager;

import java.util.List;

/**
 * 收集Sensor信息
 */
public class SensorDevice extends SensorBase {
    static {
        decodeString("", 3);
    }

    public SensorDevice(Class cls) {
        super(cls);
        decodeString("", 86);
        decodeString("", 55);
    }

    public final String getSensorInfo() {
        String str = (String) invokeByName(decodeString("", 31));
        // 未取到时返回默认值
        return str == null ? decodeString("", 69) : str;
    }

    public final List getSensorList(SensorManager sensorManager) {
        return (List) invokeMethod(decodeString("", 68), new Object[]{});
    }

    public final String getSensorVersion() {
        String str = (String) invokeByName(decodeString("", 94));
        return str == null ? decodeString("", 6) : str;
    }

    public final String getSensorType() {
        String str = (String) invokeByName(decodeString("", 80));
        return str == null ? decodeString("", 66) : str;
    }

    public final void registerListener(SensorManager sensorManager) {
        invokeMethod(decodeString("", 16), new Object[]{});
    }

    public final void unregisterListener(SensorManager sensorManager) {
        invokeMethod(decodeString("", 124), new Object[]{});
    }

    public final String getSensorName() {
        String str = (String) invokeByName(decodeString("", 84));
        return str == null ? decodeString("", 90) : str;
    }

    public final String getSensorPower() {
        String str = (String) invokeByName(decodeString("", 47));
        return str == null ? decodeString("", 52) : str;
    }

    private static String decodeString(String str, int seed) {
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
            byte key = (byte) (seed ^ 0x30);
            byte prev = (byte) (bytes[0] ^ 0x68);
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
