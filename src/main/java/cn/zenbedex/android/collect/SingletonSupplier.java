package cn.zenbedex.android.collect;

import cn.zenbedex.android.core.collect.util.InfoSupplier;

final class SingletonSupplier implements InfoSupplier {
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceCollector.collectDefaultInfo();
    }
}
