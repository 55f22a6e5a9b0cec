package cn.zenbedex.android.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 携带Context调用DeviceCollector静态方法的供应者
 */
final class ContextInvokerB implements InfoSupplier {
    private Context context;

    private ContextInvokerB(Context context) {
        this.context = context;
    }

    public static ContextInvokerB create(Context context) {
        return new ContextInvokerB(context);
    }

    @Override
    public final Object supply() throws Throwable {
        return DeviceCollector.queryContextB(context);
    }
}
