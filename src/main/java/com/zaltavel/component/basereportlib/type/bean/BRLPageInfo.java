/*
 * Describes the page a report belongs to as five immutable strings. They are filled in through the
 * nested Builder and fixed by build. Builder setters return the builder for chaining, and any
 * field left unset stays null.
 */
package com.zaltavel.component.basereportlib.type.bean;

/**
 * 上报数据所在页面的信息：页面地址、域名、来源地址、页面类型和名称
 */
public class BRLPageInfo {
    private final String pageUrl;
    private final String pageDomain;
    private final String referUrl;
    private final String pageType;
    private final String pageName;

    /**
     * Copies the builder's current values, so changing the builder after build does not affect the
     * built object.
     */
    private BRLPageInfo(Builder builder) {
        this.pageUrl = builder.pageUrl;
        this.pageDomain = builder.pageDomain;
        this.referUrl = builder.referUrl;
        this.pageType = builder.pageType;
        this.pageName = builder.pageName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPageDomain() {
        return pageDomain;
    }

    public String getReferUrl() {
        return referUrl;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageName() {
        return pageName;
    }

    public static class Builder {
        private String pageUrl;
        private String pageDomain;
        private String referUrl;
        private String pageType;
        private String pageName;

        /**
         * No setter checks, trims or rejects its value; empty and null strings pass through
         * unchanged.
         */
        public Builder pageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public Builder pageDomain(String pageDomain) {
            this.pageDomain = pageDomain;
            return this;
        }

        public Builder referUrl(String referUrl) {
            this.referUrl = referUrl;
            return this;
        }

        public Builder pageType(String pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values. A builder can be reused,
         * and later setter calls affect only later builds.
         */
        public BRLPageInfo build() {
            return new BRLPageInfo(this);
        }
    }
}
