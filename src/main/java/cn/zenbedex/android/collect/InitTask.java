package cn.zenbedex.android.collect;

import cn.zenbedex.android.common.config.Config;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.update.UpdateManager;

import java.util.concurrent.CountDownLatch;

/**
 * 初始化时收集设备信息的任务
 */
final class InitTask implements Runnable {
    private String key;
    private TDOption option;
    private UpdateManager base;
    private CountDownLatch initLatch;
    private CountDownLatch doneLatch;
    private DeviceCollector collector;

    InitTask(DeviceCollector collector, UpdateManager base, String key, TDOption option, CountDownLatch initLatch,
             CountDownLatch doneLatch) {
        this.collector = collector;
        this.base = base;
        this.key = key;
        this.option = option;
        this.initLatch = initLatch;
        this.doneLatch = doneLatch;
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
            byte prev = (byte) (bytes[0] ^ 0x57);
            bytes[0] = prev;
            for (int j = 1; j < count; j++) {
                prev = (byte) (prev ^ bytes[j] ^ 0x7f);
                bytes[j] = prev;
            }
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    @Override
    public final void run() {
        if (Config.open) {
            base.checkUpdate(collector.appContext);
        }
        HelperJNI.o0o0Oo0(59, new Object[]{});
        HelperJNI.o0o0Oo0(60, new Object[]{});

        // 依次收集各项设备信息并写入UA收集器
        collector.uaCollector.setProcess(ProcessInfo.read());
        collector.uaCollector.getCPUModel(PackageInfoReader.read(collector.appContext));
        collector.uaCollector.isRooted(RootChecker.read(collector.appContext));
        collector.uaCollector.setPerms(PermissionReader.read(collector.appContext));
        collector.uaCollector.getUid(UidReader.read(collector.appContext));
        HelperJNI.o0o0Oo0(50, new Object[]{});

        collector.uaCollector.setLightValue(LightSensorReader.read(collector.appContext));
        collector.uaCollector.setGpuVendor(GpuReader.read());

        collector.uaCollector.setWiFiId(
                WifiReader.read(collector.privatePath, collector.mContext));

        collector.uaCollector.operateSystemSeriesRelease(OsReleaseReader.read());

        collector.uaCollector.setAlarm(AlarmReader.read(collector.appContext, collector.bundleName));

        collector.uaCollector.setBluetooth(BluetoothReader.read(collector.appContext));

        collector.uaCollector.getAttachInfo(AttachInfoReader.read(collector.appContext));

        collector.uaCollector.setSupplementInfo(ExtraInfoReader.read());

        HelperJNI.o0o0Oo0(65, new Object[]{});

        collector.collectAll();

        // 通知等待方
        if (initLatch != null) {
            initLatch.countDown();
        }

        if (doneLatch != null) {
            doneLatch.countDown();
        }
    }
}
