package cn.zenbedex.android.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 调用DeviceCollector静态方法的单例供应者
 */
final class SingletonInvokerB implements InfoSupplier {
    private static final SingletonInvokerB instance = new SingletonInvokerB();

    static SingletonInvokerB getInstance() {
        return instance;
    }

    @Override
    public final Object supply() {
        return DeviceCollector.querySingletonB();
    }
}
