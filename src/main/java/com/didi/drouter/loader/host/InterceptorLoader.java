/*
 * The interceptor table DRouter's RouterStore loads beside RouterLoader. The app declares no
 * interceptors, so the table stays empty.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map map) {
    }
}
