package com.zaltavel.component.basereportlib.net.publicattr;

/**
 * Description: 针对自定义的属性需要实现以下接口，或者用原生的也可以
 */
public interface IGetData extends IGetStringData {
    /**
     * 是否需要直接使用缓存中的数据
     */
    boolean isCacheData();
}
