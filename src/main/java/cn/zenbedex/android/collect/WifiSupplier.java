package cn.zenbedex.android.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.collect.util.InfoSupplier;

final class WifiSupplier implements InfoSupplier {

    private final WifiManager wifiManager;

    private final Context context;

    private WifiSupplier(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    public static WifiSupplier create(Context context, WifiManager wifiManager) {
        return new WifiSupplier(context, wifiManager);
    }

    @Override
    public final Object get() {
        return DeviceCollector.collectWifiInfo(context, wifiManager);
    }
}
