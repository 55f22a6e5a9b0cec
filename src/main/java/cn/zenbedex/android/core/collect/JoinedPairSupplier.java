package cn.zenbedex.android.core.collect;

import cn.zenbedex.android.core.collect.InfoSuppliers.InfoSupplier;

final class JoinedPairSupplier implements InfoSupplier {
    private static JoinedPairSupplier INSTANCE = new JoinedPairSupplier();

    static JoinedPairSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object supply() {
        return DeviceInfo.collectJoinedPair();
    }
}
