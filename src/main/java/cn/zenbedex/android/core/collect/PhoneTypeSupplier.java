package cn.zenbedex.android.core.collect;

import android.telephony.TelephonyManager;

final class PhoneTypeSupplier implements StringSuppliers.StringSupplier {
    private TelephonyManager telephonyManager;

    PhoneTypeSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        return Integer.valueOf(this.telephonyManager.getPhoneType());
    }
}
