package cn.zenbedex.android.collect;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 调用DeviceCollector静态方法的供应者，每次创建新实例
 */
final class SingletonInvokerC implements InfoSupplier {
    private SingletonInvokerC() {

    }

    public static SingletonInvokerC getInstance() {
        return new SingletonInvokerC();
    }

    @Override
    public final Object supply() {
        return DeviceCollector.querySingletonC();
    }
}
