/*
 * The service table DRouter's RouterStore loads beside RouterLoader. The app declares no
 * services, so the table stays empty.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map map) {
    }
}
