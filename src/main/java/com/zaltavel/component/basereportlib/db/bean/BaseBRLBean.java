/*
 * Holds one item waiting to be reported, built through the nested builder. The builder collects
 * the type, the JSON string data, the save and real-time flags and the callback, and createCRLBean
 * copies them into a new bean. The builder never sets the id, so it stays 0 until setId is called.
 * toString leaves out the data and the callback.
 */
package com.zaltavel.component.basereportlib.db.bean;

import com.zaltavel.component.basereportlib.thread.ReportCallBack;

/**
 * 一条待上报的数据：类型、JSON 数据、是否本地保存、是否实时上报及回调；id 在分发时赋值
 */
public class BaseBRLBean {
    /**
     * Zero until setId runs; the only field that changes after construction.
     */
    private long id;
    private int type;
    private String data;
    private boolean needSave;
    private boolean realTimeReport;
    private ReportCallBack callBack;

    /**
     * Copies the builder's values at this moment, so later changes to the builder do not reach
     * this bean.
     */
    private BaseBRLBean(BaseCRLBeanBuilder builder) {
        this.type = builder.type;
        this.data = builder.data;
        this.needSave = builder.needSave;
        this.realTimeReport = builder.realTimeReport;
        this.callBack = builder.callBack;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public boolean isNeedSave() {
        return needSave;
    }

    public boolean isRealTimeReport() {
        return realTimeReport;
    }

    public ReportCallBack getCallBack() {
        return callBack;
    }

    @Override
    public String toString() {
        return "BaseBRLBean{id=" + id + ", type=" + type + ", needSave=" + needSave + ", realTimeReport=" + realTimeReport + "}";
    }

    public static class BaseCRLBeanBuilder {
        private int type;
        private String data;
        private boolean needSave;
        private boolean realTimeReport;
        private ReportCallBack callBack;

        public BaseCRLBeanBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public BaseCRLBeanBuilder setData(String data) {
            this.data = data;
            return this;
        }

        public BaseCRLBeanBuilder setNeedSave(boolean needSave) {
            this.needSave = needSave;
            return this;
        }

        public BaseCRLBeanBuilder setRealTimeReport(boolean realTimeReport) {
            this.realTimeReport = realTimeReport;
            return this;
        }

        public BaseCRLBeanBuilder setCallBack(ReportCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Each call returns a new bean, so one builder can produce several beans with the same
         * values. Fields that were never set keep Java defaults: type 0, null data and callback,
         * and false flags.
         */
        public BaseBRLBean createCRLBean() {
            return new BaseBRLBean(this);
        }
    }
}
