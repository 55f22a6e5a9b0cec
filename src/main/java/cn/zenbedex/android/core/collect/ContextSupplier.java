package cn.zenbedex.android.core.collect;

import android.content.Context;

import cn.zenbedex.android.core.collect.InfoSuppliers.InfoSupplier;

final class ContextSupplier implements InfoSupplier {
    private final Context context;

    private ContextSupplier(Context context) {
        this.context = context;
    }

    static ContextSupplier create(Context context) {
        return new ContextSupplier(context);
    }

    @Override
    public final Object supply() {
        return DeviceInfo.collectWithContext(context);
    }
}
