package cn.zenbedex.android.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.InfoSupplier;

/**
 * 携带Context调用DeviceCollector静态方法的供应者
 */
final class ContextInvokerA implements InfoSupplier {
    private Context context;

    private ContextInvokerA(Context context) {
        this.context = context;
    }

    public static ContextInvokerA create(Context context) {
        return new ContextInvokerA(context);
    }

    @Override
    public final Object supply() {
        return DeviceCollector.queryContextA(context);
    }
}
