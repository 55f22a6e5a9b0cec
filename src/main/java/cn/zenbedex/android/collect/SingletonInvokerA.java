package cn.zenbedex.android.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 调用DeviceCollector静态方法的单例供应者
 */
final class SingletonInvokerA implements InfoSupplier {
    private static SingletonInvokerA instance = new SingletonInvokerA();

    static SingletonInvokerA getInstance() {
        return instance;
    }

    @Override
    public final Object supply() {
        return DeviceCollector.querySingletonA();
    }
}
