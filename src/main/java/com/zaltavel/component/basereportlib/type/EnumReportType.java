/*
 * Maps each report kind to a fixed integer from 1 to 3, read through getValue.
 */
package com.zaltavel.component.basereportlib.type;

/**
 * 上报数据类型：value 是上报时的 record_type，也是策略配置中的 log_type
 */
public enum EnumReportType {
    USER_ACCESS(1),
    PAGE_BEHAVIOR(2),
    PAGE_MONITOR(3);

    private final int value;

    EnumReportType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
