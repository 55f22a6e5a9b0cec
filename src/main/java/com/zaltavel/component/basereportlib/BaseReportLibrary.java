/*
 * Static entry point for a data-reporting library, with all of its state held in static fields. A
 * synchronized init runs its setup only once: it copies AttrBuilder values into the shared
 * BRLPublicAttr singleton and starts the network layer and the lifecycle, phone-state and
 * screenshot listeners. It also creates one BRLDispatchThread, which sends a start record after a
 * delay. Callers then pass records to offer, which queues them on that thread, and
 * clearPoolAndReport flushes the queue at once. A network config request fills sConfigMap, and
 * modifyConfig hands its per-type items to UserAccess, PageBehavior and PageMonitor.
 */
package com.zaltavel.component.basereportlib;

import android.app.Application;
import android.content.Context;

import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;
import com.zaltavel.component.basereportlib.net.BRLNetwork;
import com.zaltavel.component.basereportlib.net.callback.BRLOnNetCallBack;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;
import com.zaltavel.component.basereportlib.net.publicattr.IGetStringData;
import com.zaltavel.component.basereportlib.net.strategy.BRLConfigItem;
import com.zaltavel.component.basereportlib.net.strategy.BRLConfigResolverBean;
import com.zaltavel.component.basereportlib.net.strategy.BRLConfigScene;
import com.zaltavel.component.basereportlib.strategy.PageBehavior;
import com.zaltavel.component.basereportlib.strategy.PageMonitor;
import com.zaltavel.component.basereportlib.strategy.UserAccess;
import com.zaltavel.component.basereportlib.thread.BRLDispatchThread;
import com.zaltavel.component.basereportlib.type.EnumReportType;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;
import com.zaltavel.component.basereportlib.utils.BRLPhoneStateManager;
import com.zaltavel.component.basereportlib.utils.appstatus.AppStatus;
import com.zaltavel.component.basereportlib.utils.appstatus.LaunchReport;
import com.zaltavel.component.basereportlib.utils.screenshot.ScreenShotManager;

import java.util.Map;

/**
 * 数据上报基础库
 */
public class BaseReportLibrary {

    /**
     * Application-level context taken in init; it stays null until init runs, so getContext
     * returns null before then.
     */
    private static Context sContext;

    /**
     * Maps an EnumReportType value, as returned by getValue, to its config item; it is written
     * only by a successful config request and stays null if that request fails.
     */
    private static Map<Integer, BRLConfigItem> sConfigMap;

    /**
     * Plain static flag with no synchronization; it is read only through isDebug and can be set
     * before or after init.
     */
    private static boolean sIsDebug = false;

    private static boolean sIsShowData = false;

    /**
     * Holds at most one listener; setErrorListener replaces it and null clears it. This class only
     * stores it and hands it out through getErrorListener.
     */
    private static BRLErrorListener sErrorListener;

    /**
     * Set to true before any setup step runs, so a repeated init call returns at once.
     */
    private static boolean sIsInitialized = false;

    /**
     * The single dispatch thread; offer and clearPoolAndReport check it for null, so calls made
     * before init are dropped rather than queued.
     */
    private static BRLDispatchThread sDispatchThread;

    /**
     * Public and static, written by init from its arguments and readable by other classes; both
     * stay null before init.
     */
    public static String sNameSpace;

    public static String sHippoKey;


    /**
     * 初始化上报
     *
     * @param context   上下文
     * @param nameSpace 命名空间 兼容老版本hippo
     * @param hippoKey  key 兼容老版本hippo
     * @param builder   初始化信息
     */
    public synchronized static void init(Application context, String nameSpace, String hippoKey, AttrBuilder builder) {
        // The method is synchronized on the class, so this check and the set below form one step
        // for concurrent callers; any later call ignores all of its arguments, including a
        // different builder.
        if (sIsInitialized) {
            return;
        }
        sNameSpace = nameSpace;
        sHippoKey = hippoKey;
        sIsInitialized = true;
        // Keeps the application context taken from the passed Application, so the static field
        // does not depend on the caller's reference.
        sContext = context.getApplicationContext();
        //iGetLaunchExtendInfo为上报信息
        IGetStringData iGetLaunchExtendInfo = null;
        // New session and active token ids are made before the builder is read; the builder's own
        // sessionId and tokenId providers are stored separately below.
        BRLPublicAttr.getInstance().generateAppSessionTokenId();
        BRLPublicAttr.getInstance().generateAppActiveTokenId();
        //初始化网络请求
        BRLNetwork.init(sContext);
        //注册Activity生命周期监听
        AppStatus.getInstance().setActivityLifeCallBack(context);
        //启动通话状态监听器
        BRLPhoneStateManager.getInstance().startPhoneStateListener(context);

        // With a null builder no public attribute is set and the launch extend info stays null, so
        // the start record is sent without that extra data. Only appChannel, appChannelName, agent
        // and ua are plain strings; the other values are handed on as IGetStringData objects.
        if (builder != null) {
            iGetLaunchExtendInfo = builder.iGetLaunchExtendInfo;
            BRLPublicAttr.getInstance().setAppChannel(builder.appChannel);
            BRLPublicAttr.getInstance().setAppChannelName(builder.appChannelName);
            BRLPublicAttr.getInstance().setAgent(builder.agent);
            BRLPublicAttr.getInstance().setOSC(builder.osc);
            BRLPublicAttr.getInstance().setISC(builder.isc);
            BRLPublicAttr.getInstance().setLatitude(builder.latitude);
            BRLPublicAttr.getInstance().setLongitude(builder.longitude);
            BRLPublicAttr.getInstance().setUid(builder.uid);
            BRLPublicAttr.getInstance().setMacId(builder.macId);
            BRLPublicAttr.getInstance().setIMEI(builder.imei);
            BRLPublicAttr.getInstance().setPhoneMacAddress(builder.phoneMacAddress);
            BRLPublicAttr.getInstance().setBluetoothMacAddress(builder.bluetoothMacAddress);
            BRLPublicAttr.getInstance().setLocalTel(builder.localTel);
            BRLPublicAttr.getInstance().setCarrierName(builder.carrierName);
            BRLPublicAttr.getInstance().setDeviceSerialNum(builder.deviceSerialNum);
            BRLPublicAttr.getInstance().setIcCardId(builder.icCardId);
            BRLPublicAttr.getInstance().setUrl(builder.url);
            BRLPublicAttr.getInstance().setPageName(builder.pageName);
            BRLPublicAttr.getInstance().setReferUrl(builder.referUrl);
            BRLPublicAttr.getInstance().setPageType(builder.pageType);
            BRLPublicAttr.getInstance().setIsSimulator(builder.isSimulator);
            BRLPublicAttr.getInstance().setChannelExtendInfo(builder.channelExtendInfo);
            BRLPublicAttr.getInstance().setCommonExtendInfo(builder.commonExtendInfo);
            BRLPublicAttr.getInstance().setSessionId(builder.sessionId);
            BRLPublicAttr.getInstance().setTokenId(builder.tokenId);
            BRLPublicAttr.getInstance().setUA(builder.ua);
            BRLPublicAttr.getInstance().setOAID(builder.oaid);
            BRLPublicAttr.getInstance().setMid(builder.mid);
            BRLPublicAttr.getInstance().setBaseUrl(builder.baseUrl);
        }
        //初始化上报线程及第一条上报数据
        if (sDispatchThread == null) {
            // The thread is made only once; the start record and stored database data are sent
            // after 3 * 1000 = 3000 ms, using the launch info provider taken from the builder, or
            // null without one.
            sDispatchThread = new BRLDispatchThread(sContext);
            //延迟3秒上报
            sDispatchThread.reportStartAndDbData(iGetLaunchExtendInfo, (long) 3 * 1000);
        }
        //获取上报配置信息
        if (sConfigMap == null) {
            // The request is asynchronous, so the config arrives through a callback after init has
            // returned; until then the strategy classes keep whatever config they already had.
            getStrategyFromNet();
        }
        //启动截图检测
        ScreenShotManager.getInstance().startScreenShotListener(sContext);
        // Runs last, after every listener and the dispatch thread have been set up.
        LaunchReport.getInstance().init();
    }

    /**
     * Can be called at any time; the flag has no effect on the state init has already built.
     */
    public static void setDebug(boolean isDebug) {
        sIsDebug = isDebug;
    }



    public static boolean isDebug() {
        return sIsDebug;
    }


    public static boolean isShowData() {
        return sIsShowData;
    }

    public static void setIsShowData(boolean isShowData) {
        sIsShowData = isShowData;
    }

    /**
     * Returns null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    public static void setErrorListener(BRLErrorListener listener) {
        sErrorListener = listener;
    }

    public static BRLErrorListener getErrorListener() {
        return sErrorListener;
    }

    /**
     * 从网络获取上报配置
     */
    private static void getStrategyFromNet() {

        // Sends a BRLConfigScene and has the response parsed into BRLConfigResolverBean; the
        // result is delivered only through the callback below.
        BRLNetwork.doScene(new BRLConfigScene(), BRLConfigResolverBean.class, new BRLOnNetCallBack<BRLConfigResolverBean>() {
            @Override
            public void onFailed(Throwable e) {
                // A failure is only logged; nothing here retries, so sConfigMap stays null and no
                // per-type config is applied.
                BRLLogUtils.logD("getConfigFromNet----->onFailed" + (e == null ? "" : e.getMessage()));
            }

            @Override
            public void onSuccess(BRLConfigResolverBean bean) {
                // A null bean leaves the current map and the strategy configs untouched.
                if (bean == null) {
                    return;
                }
                // The whole map is replaced before it is applied, so modifyConfig always reads the
                // latest response.
                sConfigMap = bean.mConfigMap;
                modifyConfig();
                BRLLogUtils.logD("getConfigFromNet----->onSuccess");
            }
        });
    }

    /**
     * 修改上报配置
     */
    private static void modifyConfig() {
        BRLLogUtils.logD("modify report config");

        if (sConfigMap != null) {
            // Walks every report type and looks up its item by numeric value; a type with no entry
            // in the map keeps its current config.
            EnumReportType[] allTypes = EnumReportType.values();

            for (EnumReportType type : allTypes) {
                int index = type.getValue();
                BRLConfigItem item = sConfigMap.get(index);
                if (item != null) {
                    // Only three types have a handler. For example, if the map holds items for
                    // USER_ACCESS and for one other type, only the USER_ACCESS item reaches a
                    // strategy class and the other falls to the default case.
                    switch (type) {
                        case USER_ACCESS:
                            //用户访问信息上报
                            UserAccess.setConfig(item);
                            break;
                        case PAGE_BEHAVIOR:
                            //页面上报
                            PageBehavior.setConfig(item);
                            break;
                        case PAGE_MONITOR:
                            //页面监控信息上报
                            PageMonitor.setConfig(item);
                            break;
                        default:
                            break;

                    }
                }
            }
        }
    }

    /**
     * 添加数据入队，在合适的时机进行上报
     */
    public static void offer(BaseBRLBean item) {

        // A null item, or any call made before init, is dropped silently.
        if (item != null && sDispatchThread != null) {

            sDispatchThread.offer(item);
        }
    }

    /**
     * 清空缓存池并立即上报
     */
    public static void clearPoolAndReport() {
        // Does nothing before init has created the dispatch thread.
        if (sDispatchThread != null) {
            sDispatchThread.clearPoolAndReport();
        }
    }

    /**
     * 主动更新公共参数
     *
     * @param hippKey 更新参数的hippo key
     */
    public static void updatePublicData(String hippKey) {
        // Only the exact key "oaid" triggers a refresh; written this way round, a null key is safe
        // and, like any other string, does nothing.
        if ("oaid".equals(hippKey)) {
            BRLPublicAttr.updateOaid();
        }
    }

    /**
     * 公共参数
     */
    public static class AttrBuilder {
        /**
         * Every field starts as null, and an unset field is still passed to its BRLPublicAttr
         * setter as null.
         */
        private String appChannel;
        private String appChannelName;
        private String agent;
        private IGetStringData osc;
        private IGetStringData isc;
        private IGetStringData latitude;
        private IGetStringData longitude;
        private IGetStringData uid;
        private IGetStringData macId;
        private IGetStringData imei;
        private IGetStringData phoneMacAddress;
        private IGetStringData bluetoothMacAddress;
        private IGetStringData localTel;
        private IGetStringData carrierName;
        private IGetStringData deviceSerialNum;
        private IGetStringData icCardId;
        private IGetStringData sessionId;
        private IGetStringData tokenId;
        private String ua;
        /**
         * Used only for the start record sent by the dispatch thread; it is never stored in
         * BRLPublicAttr.
         */
        private IGetStringData iGetLaunchExtendInfo;
        //url
        private IGetStringData url;
        //pageName
        private IGetStringData pageName;
        //referUrl
        private IGetStringData referUrl;
        //pageType
        private IGetStringData pageType;
        //isSimulator
        private IGetStringData isSimulator;
        //所在渠道扩展参数
        private IGetStringData channelExtendInfo;
        //通用扩展参数
        private IGetStringData commonExtendInfo;
        //oaid
        private IGetStringData oaid;
        private IGetStringData mid;
        private IGetStringData baseUrl;

        /**
         * Each setter stores its value and returns this so calls can be chained; calling a setter
         * twice keeps the last value.
         */
        public AttrBuilder setMid(IGetStringData mid) {
            this.mid = mid;
            return this;
        }
        /**
         * Stored like the other providers and passed to BRLPublicAttr.setBaseUrl during init.
         */
        public AttrBuilder setBaseUrl(IGetStringData baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * imei
         */
        public AttrBuilder setImei(IGetStringData imei) {
            this.imei = imei;
            return this;
        }

        /**
         * 本机号码
         */
        public AttrBuilder setLocalTel(IGetStringData localTel) {
            this.localTel = localTel;
            return this;
        }

        /**
         * sim卡运营商名称
         */
        public AttrBuilder setCarrierName(IGetStringData carrierName) {
            this.carrierName = carrierName;
            return this;
        }

        /**
         * 手机序列号
         */
        public AttrBuilder setDeviceSerialNum(IGetStringData deviceSerialNum) {
            this.deviceSerialNum = deviceSerialNum;
            return this;
        }

        /**
         * SIM卡序列号
         */
        public AttrBuilder setIcCardId(IGetStringData icCardId) {
            this.icCardId = icCardId;
            return this;
        }

        /**
         * 手机mac地址
         */
        public AttrBuilder setPhoneMacAddress(IGetStringData phoneMacAddress) {
            this.phoneMacAddress = phoneMacAddress;
            return this;
        }

        /**
         * 蓝牙mac地址
         */
        public AttrBuilder setBluetoothMacAddress(IGetStringData bluetoothMacAddress) {
            this.bluetoothMacAddress = bluetoothMacAddress;
            return this;
        }


        /**
         * 设置所在渠道
         */
        public AttrBuilder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        /**
         * App所在渠道名称
         */
        public AttrBuilder setAppChannelName(String appChannelName) {
            this.appChannelName = appChannelName;
            return this;
        }

        /**
         * useragent
         */
        public AttrBuilder setAgent(String agent) {
            this.agent = agent;
            return this;
        }

        /**
         * App Ua
         */
        public AttrBuilder setUA(String ua) {
            this.ua = ua;
            return this;
        }

        /**
         * app 第一次上报提供的其他信息
         */
        public AttrBuilder setLaunchExtendInfo(IGetStringData launchExtendInfo) {
            this.iGetLaunchExtendInfo = launchExtendInfo;
            return this;
        }


        /**
         * tokenId
         */
        public AttrBuilder setTokenId(IGetStringData tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        /**
         * oaid
         */
        public AttrBuilder setOaid(IGetStringData oaid) {
            this.oaid = oaid;
            return this;
        }

        /**
         * 会话ID
         */
        public AttrBuilder setSessionId(IGetStringData sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * isc
         */
        public AttrBuilder setIsc(IGetStringData isc) {
            this.isc = isc;
            return this;
        }

        /**
         * 设备macId
         */
        public AttrBuilder setMacId(IGetStringData macId) {
            this.macId = macId;
            return this;
        }

        /**
         * 纬度
         */
        public AttrBuilder setLatitude(IGetStringData latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * 经度
         */
        public AttrBuilder setLongitude(IGetStringData longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * 客户登陆成功后的用户id
         */
        public AttrBuilder setUid(IGetStringData uid) {
            this.uid = uid;
            return this;
        }

        /**
         * App客户端系统：android/ios。
         */
        public AttrBuilder setOSC(IGetStringData osc) {
            this.osc = osc;
            return this;
        }

        /**
         * 访问的当前页面的Url
         */
        public AttrBuilder setUrl(IGetStringData url) {
            this.url = url;
            return this;
        }

        /**
         * 用户在浏览页面所对应的当前页面名称
         */
        public AttrBuilder setPageName(IGetStringData pageName) {
            this.pageName = pageName;
            return this;
        }

        /**
         * 表示用户当前页面是从哪个页面跳转过来的，跳转前的那个页面的URL。
         */
        public AttrBuilder setReferUrl(IGetStringData referUrl) {
            this.referUrl = referUrl;
            return this;
        }

        /**
         * app页面类型
         */
        public AttrBuilder setPageType(IGetStringData pageType) {
            this.pageType = pageType;
            return this;
        }

        /**
         * 是否为模拟器
         */
        public AttrBuilder setIsSimulator(IGetStringData isSimulator) {
            this.isSimulator = isSimulator;
            return this;
        }

        /**
         * 所在渠道扩展参数
         */
        public AttrBuilder setChannelExtendInfo(IGetStringData channelExtendInfo) {
            this.channelExtendInfo = channelExtendInfo;
            return this;
        }

        /**
         * 通用扩展参数
         */
        public AttrBuilder setCommonExtendInfo(IGetStringData commonExtendInfo) {
            this.commonExtendInfo = commonExtendInfo;
            return this;
        }
    }
}
