/*
 * Holds the routing data of one report request and builds its URL from the base URL, an optional
 * route, the controller and the action, plus ".json". Subclasses add the body fields. Under Gson's
 * default handling of transient fields, action is the only field declared here that reaches the
 * JSON body; the others shape the URL, the system block or the response. The base URL comes from
 * the global BRLPublicAttr setting when that is non-empty, and otherwise from setBaseUrl or the
 * default.
 */
package com.zaltavel.component.basereportlib.net.bean;

import android.text.TextUtils;

import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;

/**
 * * 请求数据类必须继承该基类，并注意以下问题：
 * <BR>1、javabean中的字段名必须与api接口文档中定义的字段名保持一致
 * <BR>2、javabean中的字段名不能混淆，否则接口将执行失败
 * <BR>3、controller不会在post请求内容中显示，controller和action在URL中显示
 * <BR>4、该javabean不要再定义以transient修饰的字段，因为该字段数据无法传给服务器
 */
public class BRLBaseRequestBody {
    private transient String baseUrl = "https://report.example/";
    private transient String route;
    private transient String controller;
    private String action;
    private transient String componentId;
    private transient boolean isTransToResponse;

    /**
     * 构造函数
     *
     * @param route      路由
     * @param controller controller字段
     * @param action     action字段
     */
    public BRLBaseRequestBody(String route, String controller, String action) {
        this.route = route;
        this.controller = controller;
        this.action = action;
    }

    public BRLBaseRequestBody(String controller, String action) {
        this(null, controller, action);
    }

    /**
     * 设置基础url
     *
     * @param baseUrl 基础url,以/结尾
     */
    public void setBaseUrl(String baseUrl) {
        // An empty or null value is ignored and the current base URL is kept. A non-empty value
        // without a trailing slash is rejected, because getRequestUrl appends the route or
        // controller directly after it.
        if (!TextUtils.isEmpty(baseUrl)) {
            if (!baseUrl.endsWith("/")) {
                throw new IllegalArgumentException("base url must end with '/'");
            } else {
                this.baseUrl = baseUrl;
            }
        }
    }

    /**
     * 获取基础Url
     *
     * @return 基础url
     */
    public String getBaseUrl() {
        // A non-empty global base URL overrides and overwrites any value from setBaseUrl, so
        // setBaseUrl only takes effect while the global one is empty.
        String baseUrl = BRLPublicAttr.getInstance().getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;
        }
        return this.baseUrl;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getControllerAction() {
        return "controller=" + this.controller + ";action=" + this.action;
    }

    /**
     * 设置是否将请求对象传递给响应数据
     *
     * @param isTransToResponse true：传递
     */
    public void setTransToResponse(boolean isTransToResponse) {
        this.isTransToResponse = isTransToResponse;
    }

    public void setComponentId(String componetId) {
        this.componentId = componetId;
    }

    public String getComponentId() {
        return componentId;
    }

    public boolean isTransToResponse() {
        return isTransToResponse;
    }

    /**
     * 生成获取用的get的URL地址,url是请求的基础链接，不带参数发送到服务器
     * baseUrl+route+/controller/action.json
     *
     * @return 地址
     */
    public String getRequestUrl() {
        // A null route is left out, so the two-argument constructor yields
        // base + "controller/action.json".
        String routePath = getRoute() == null ? "" : getRoute() + "/";
        // For example, route "api", controller "user" and action "login" give base +
        // "api/user/login.json". A null controller or action would appear as the text "null" in
        // the path.
        return getBaseUrl() + (routePath + getController() + "/" + getAction() + ".json");
    }

    /**
     * 用于子类在请求前完成更新一些字段的值之类的操作
     */
    public void customBeforeRequest() {
    }
}
