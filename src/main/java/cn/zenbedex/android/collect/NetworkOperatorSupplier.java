package cn.zenbedex.android.collect;

import android.telephony.TelephonyManager;

final class NetworkOperatorSupplier implements TelephonyCollector.StringSupplier {

    private TelephonyManager telephonyManager;

    @Override
    public final Object get() {
        return telephonyManager.getNetworkOperator();
    }

    NetworkOperatorSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }
}
