package cn.zenbedex.android.core.collect;

import cn.zenbedex.android.core.collect.InfoSuppliers.InfoSupplier;

final class TimedSupplier implements InfoSupplier {
    private static long value;
    private static TimedSupplier INSTANCE = new TimedSupplier();

    static TimedSupplier of(long value) {
        TimedSupplier.value = value;
        return INSTANCE;
    }

    @Override
    public final Object supply() {
        return DeviceInfo.collectTimed(value);
    }
}
