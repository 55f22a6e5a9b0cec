/*
 * Collects device, app and session attributes for reporting in one process-wide instance, and
 * builds the shared JSON header objects attached to reports. Most instance getters resolve a value
 * lazily: a cached field first, then a registered IGetStringData provider, then a BRLUtils or
 * BRLDeviceUtils lookup through BaseReportLibrary's context, keeping the result. Setters register
 * those providers and only log an error when given null or empty input. The static
 * getSharedPublicJson builds and caches one JSONObject per report category from these getters, and
 * updateOaid and updateNewPublicJson later patch those cached objects in place.
 */
package com.zaltavel.component.basereportlib.net.publicattr;

import android.os.Build;
import android.text.TextUtils;

import com.zaltavel.component.basereportlib.BaseReportLibrary;
import com.zaltavel.component.basereportlib.type.EnumReportType;
import com.zaltavel.component.basereportlib.utils.BRLDeviceUtils;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;
import com.zaltavel.component.basereportlib.utils.BRLUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * @desc: 获取上报的公共属性
 */
public class BRLPublicAttr {

	/**
	 * Cached attribute values filled on first successful lookup; null, or 0 or -1 for the numeric
	 * ones, marks a value not yet resolved, and the getters below test exactly those markers.
	 */
	private String appId;
	private String appSessionTokenId;
	private String appActiveTokenId;
	private String carrierName;
	private String ua;
	private String oaid;

	private String wifiSSID;
	private String wifiMacAddress;
	private String imei;
	private String androidId;
	private String netType;
	private String screenSize;

	private String deviceLanguage;
	private String localTel;
	private String appChannel;
	private String appChannelName;
	private String agent;
	private String macId;
	private String terminalIp;
	private long   systemBootTime;
	private String deviceSerialNum;
	private String icCardId;

	private String phoneMacAddress;
	private String bluetoothMacAddress;

	private int actvPageSequence;

	private String appVersion;
	private long   beginTime=0;
	private long   endTime=0;
	private boolean coldLuncher =true;
	private int batteryState;
	private int batteryValue;
	private String platform ="mobile";
	private int isSimulator =-1;
	private int isVpn;
	private int wifiCount;

	private long romReleaseTime;
	private long hardDiskUsedSize;
	private long hardDiskTotalSize;
	private int isOpenMobileSecurityPassword;
	private int deviceRoot =-1;

	private long   totalFlowUsage;
	private long   wifiFlowUsage;
	private long   mobileFlowUsage;

	/**
	 * Providers set by the host through the setters below; getters call them on demand, so a
	 * provider can return a value that changes between calls.
	 */
	private IGetStringData baseUrl;
	private IGetStringData iTokenId;
	private IGetStringData iOAID;
	private IGetStringData iISC;
	private IGetStringData iOSC;
	private IGetStringData iPageType;
	private IGetStringData iReferUrl;
	private IGetStringData iPageName;
	private IGetStringData iUrl;
	private IGetStringData iMid;
	private IGetStringData iUid;
	private IGetStringData iLongitude;
	private IGetStringData iLatitude;
	private IGetStringData iMacId;
	private IGetStringData iIcCardId;
	private IGetStringData iBluetoothMacAddress;
	private IGetStringData iPhoneMacAddress;
	private IGetStringData iLocalTel;
	private IGetStringData iCarrierName;
	private IGetStringData iDeviceSerialNum;
	private IGetStringData iImei;
	private IGetStringData iIsSimulator;
	private IGetStringData iSessionId;
	private IGetStringData iChannelExtendInfo;
	private IGetStringData iCommonExtendInfo;

	public final static String REPORT_SOURCE_SDK ="1";
	public final static String REPORT_SOURCE_BUSINESS ="2";

	/**
	 * Holder class initialized on the first getInstance call; the JVM runs that initialization
	 * once, so every caller shares this single instance and its caches.
	 */
	private static class SingletonClassInstance {
		private static final BRLPublicAttr instance = new BRLPublicAttr();
	}

	public static BRLPublicAttr getInstance() {
		return SingletonClassInstance.instance;
	}

	/**
	 * Checks root once and keeps 1 or 0; -1 marks unchecked, so later calls reuse the first result
	 * instead of calling BRLUtils.isRootSystem again.
	 */
	public int getDeviceRoot(){
		if(deviceRoot ==-1){
			deviceRoot =BRLUtils.isRootSystem()? 1:0;
		}
		return deviceRoot;
	}

	/**
	 * ANDROID
     */
	public String getDeviceSystem() {
		return "ANDROID";
	}

	public String getDeviceSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getDeviceModel() {
		return Build.MODEL;
	}

	public String getDeviceBrand() {
		return Build.BRAND;
	}

	public String getAppVersion() {
		// Stays null, and is retried on the next call, while the context is missing or the version
		// lookup returns null.
		if(appVersion ==null && BaseReportLibrary.getContext()!=null){
			appVersion = BRLUtils.getVersionName(BaseReportLibrary.getContext());
		}
		return appVersion;
	}

	/**
	 * deprecated
     */
	@Deprecated
	public String getWifiSSID() {
		return "xxx";
	}

	/**
	 * deprecated
     */
	@Deprecated
	public String getWifiMacAddress() {
		return "xxx";
	}

	/**
	 * deprecated
     */
	public String getImei() {
		// Returns a fixed string without reading the device, so the imei and android_id fields
		// written into the JSON headers carry that constant.
		return "xxx";
	}

	/**
	 * deprecated
     */
	public String getAndroidId() {
		return "xxx";
	}

	/**
	 *  deprecated
     */
	public String getNetType() {
		return "xxx";
	}

	/**
	 * 运营商名称
	 * @return
     */
	public String getCarrierName() {

		// Order is cached value, then provider, then system lookup; a null from the provider is
		// not kept, so the provider is asked again on the next call.
		if(this.carrierName != null){
			return this.carrierName;
		}

		if(this.iCarrierName !=null){
			this.carrierName = this.iCarrierName.getStringData();
			return this.carrierName;
		}

		// With a context, a null lookup is stored as an empty string so the lookup is not
		// repeated; without a context the result stays null and is retried later.
		if(BaseReportLibrary.getContext() != null){
			this.carrierName = BRLUtils.getProviderName(BaseReportLibrary.getContext());
			if(this.carrierName == null){
				this.carrierName = "";
			}
		}

		return this.carrierName;
	}

	/**
	 * 手机屏幕尺寸
	 * @return
     */
	public String getScreenSize() {
		// Formats width then height, e.g. a screen array of 1080 and 2340 gives "1080*2340"; a
		// null or one-element array leaves the field null for a retry.
		if(screenSize ==null && BaseReportLibrary.getContext()!=null){
			int [] screen = BRLUtils.getScreenSize(BaseReportLibrary.getContext());
			if(screen != null && screen.length > 1){
				screenSize =screen[0]+"*"+screen[1];
			}
		}
		return screenSize;
	}

	/**
	 * appId，即包名
	 * @return
     */
	public String getAppId() {
		if(appId ==null && BaseReportLibrary.getContext()!=null){
			appId =BaseReportLibrary.getContext().getPackageName();
		}
		return appId;
	}

	/**
	 * 当前app session，为空时生成UUID
	 * @return
     */
	public String getAppSessionTokenId() {
		generateAppSessionTokenId();
		return appSessionTokenId;
	}

	/**
	 * 当前app session为空时，生成新的UUID并赋值
     */
	public void generateAppSessionTokenId() {
		// Generated only when null or empty; nothing in this class resets it afterwards, so one
		// UUID serves every later call on this instance.
		if(appSessionTokenId ==null || "".equals(appSessionTokenId)){
			appSessionTokenId =UUID.randomUUID().toString();
		}
	}

	public String getAppActiveTokenId() {
		generateAppActiveTokenId();
		return appActiveTokenId;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setColdLuncher(boolean coldLuncher) {
		this.coldLuncher = coldLuncher;
	}

	public boolean isColdLuncher() {
		return coldLuncher;
	}

	/**
	 *
	 * @param type 1自增后返回，其他值不自增
     */
	public int getActvPageSequence(int type) {
		// Pre-increment returns the new value: starting at 0, a call with 1 returns 1, and a
		// following call with any other type also returns 1.
		if(1 == type){
			return ++actvPageSequence;
		}
		return actvPageSequence;
	}

	/**
	 * 当前app active为空时，生成一个TokenId
	 */
	public void generateAppActiveTokenId() {
		// Same rule as the session token: a fresh random UUID only when the current one is null or
		// empty.
		if(TextUtils.isEmpty(appActiveTokenId)){
			appActiveTokenId =UUID.randomUUID().toString();
		}
	}

	/**
	 * 本机电话号码
	 * @return
     */
	public String getLocalTel() {

		// Same cache, provider, lookup order as getCarrierName; a provider's null result is not
		// cached.
		if(null != this.localTel){
			return this.localTel;
		}
		if(iLocalTel != null){
			String localTel = iLocalTel.getStringData();
			this.localTel = localTel;
			return this.localTel;
		}

		if(null != BaseReportLibrary.getContext()){
			// Writes the field directly; a null lookup becomes an empty string so the phone number
			// lookup runs only once per process.
			localTel =BRLUtils.getPhoneNum(BaseReportLibrary.getContext());
			if(null == localTel){
				this.localTel = "";
			}
		}
		return localTel;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public String getAppChannelName() {
		return appChannelName;
	}

	public String getAgent() {
		return agent;
	}

	public String getMacId() {

		// setMacId(String) writes this cache directly, so a value set that way wins over a
		// provider registered with setMacId(IGetStringData).
		if(this.macId != null){
			return this.macId;
		}
		if(iMacId !=null){
			this.macId = iMacId.getStringData();
			return this.macId;
		}
		if(BaseReportLibrary.getContext() != null){
			// Falls back to BRLDeviceUtils rather than BRLUtils; a null id is stored as an empty
			// string.
			this.macId = BRLDeviceUtils.getDeviceId(BaseReportLibrary.getContext());
			if(this.macId == null){
				this.macId = "";
			}
		}
		return this.macId;
	}

	public String getLatitude() {
		// These location, user and page getters keep no cache: each call asks the provider anew
		// and returns null when none is registered.
		return iLatitude !=null? iLatitude.getStringData():null;
	}

	public String getLongitude() {
		return iLongitude !=null? iLongitude.getStringData():null;
	}

	public String getUid() {
		return iUid !=null? iUid.getStringData():null;
	}

	public String getMid() {
		return iMid !=null? iMid.getStringData():null;
	}

	public String getBaseUrl() {
		return baseUrl !=null? baseUrl.getStringData():null;
	}

	public String getOSC() {
		return iOSC !=null? iOSC.getStringData():null;
	}

	public String getISC() {
		return iISC !=null? iISC.getStringData():null;
	}

	public String getUrl() {
		return iUrl !=null? iUrl.getStringData():null;
	}

	public String getPageName() {
		return iPageName !=null? iPageName.getStringData():null;
	}

	public String getReferUrl() {
		return iReferUrl !=null? iReferUrl.getStringData():null;
	}

	public String getPageType() {
		return iPageType !=null? iPageType.getStringData():null;
	}

	public String getChannelExtendInfo() {
		return iChannelExtendInfo !=null? iChannelExtendInfo.getStringData():null;
	}

	public String getCommonExtendInfo() {
		return iCommonExtendInfo !=null? iCommonExtendInfo.getStringData():null;
	}

	public String getDeviceSerialNum() {

		// Same cache, provider, lookup order as the other device identifiers, using the build
		// serial from BRLUtils as the last source.
		if(null != this.deviceSerialNum){
			return this.deviceSerialNum;
		}
		if(iDeviceSerialNum != null){
			deviceSerialNum = iDeviceSerialNum.getStringData();
			return deviceSerialNum;
		}

		if(BaseReportLibrary.getContext() != null){
			deviceSerialNum = BRLUtils.getBuildSerial(BaseReportLibrary.getContext());
			if(deviceSerialNum ==null){
				deviceSerialNum = "";
			}
		}
		return deviceSerialNum;
	}

	/**
	 * 获取当前语言
	 * @return
     */
	public String getDeviceLanguage(){
		// Stays null and is retried while the context is missing or the lookup returns null.
		if(deviceLanguage ==null && BaseReportLibrary.getContext()!=null){
			deviceLanguage =BRLUtils.getLanguage(BaseReportLibrary.getContext());
		}
		return deviceLanguage;
	}

	public String getPlatform() {
		return platform;
	}

	public String getIcCardId() {

		// Same order as the other identifiers; BRLUtils.getICCID is the last source and a null
		// from it is stored as an empty string.
		if(this.icCardId != null){
			return this.icCardId;
		}
		if (iIcCardId != null){
			this.icCardId = iIcCardId.getStringData();
			return this.icCardId;
		}

		if(BaseReportLibrary.getContext() != null){
			this.icCardId =BRLUtils.getICCID(BaseReportLibrary.getContext());
			if(this.icCardId == null){
				this.icCardId = "";
			}
		}
		return this.icCardId;
	}

	/**
	 * 0 否 1是
	 * @return
     */
	public int getIsSimulator() {

		// -1 marks unresolved; once 0 or 1 is stored it is never recomputed.
		if(isSimulator != -1){
			return isSimulator;
		}

		// Without a provider the value is fixed at 0 for the life of this instance, even if a
		// provider is registered later.
		if(iIsSimulator == null){
			isSimulator = 0;
			return isSimulator;
		}

		String isSimulatorStr = iIsSimulator.getStringData();

		// Only the exact string "1" counts as a simulator; null, "true" or any other text gives 0.
		isSimulator = "1".equals(isSimulatorStr)? 1:0;
		return isSimulator;
	}

	/**
	 * 获取rom 创建时间戳
	 * @return
	 */
	public long getRomReleaseTime() {
		// 0 doubles as the unresolved marker, so a lookup that itself returns 0 is repeated on
		// every call.
		if(romReleaseTime == 0){
			romReleaseTime = BRLUtils.getRomTime();
		}
		return romReleaseTime;
	}

	public String getBluetoothMacAddress() {

		// Uses isEmpty, so both null and empty results are retried; unlike the other identifiers,
		// no empty-string fallback is stored.
		if(!TextUtils.isEmpty(bluetoothMacAddress)){
			return bluetoothMacAddress;
		}

		if(iBluetoothMacAddress !=null){
			bluetoothMacAddress = iBluetoothMacAddress.getStringData();

		}else if(BaseReportLibrary.getContext() != null){
			bluetoothMacAddress =BRLUtils.getBluetoothMacAddress(BaseReportLibrary.getContext());

		}

		return bluetoothMacAddress;
	}


	/**
	 * @desc 硬盘已用容量
	 */
	public long getHardDiskUsedSize() {

		// Recomputed on every call from the first element (total) and second element (free) of the
		// size array, e.g. total 64000 and free 16000 give 48000; without a context the last
		// computed value, initially 0, is returned.
		if(BaseReportLibrary.getContext() != null){
			long [] hardDeskSize = BRLUtils.getFirstSDSize(BaseReportLibrary.getContext());
			long total = hardDeskSize[0];
			long free = hardDeskSize[1];
			hardDiskUsedSize = total - free;
		}

		return hardDiskUsedSize;
	}

	/**
	 * @desc 硬盘总容量
	 */
	public long getHardDiskTotalSize() {

		if(BaseReportLibrary.getContext() != null){
			// Read fresh on every call from the first element of the same size array; the cache is
			// only a fallback when the context is missing.
			long [] hardDeskSize = BRLUtils.getFirstSDSize(BaseReportLibrary.getContext());
			hardDiskTotalSize = hardDeskSize[0];
		}

		return hardDiskTotalSize;
	}

	/**
	 * Returns a provider rather than a string, so callers decide when to read it; the registered
	 * provider is preferred when present.
	 */
	public IGetStringData getPhoneMacAddress() {

		if(iPhoneMacAddress !=null){
			return iPhoneMacAddress;
		}

		// Built fresh on each call and not stored; it reads the MAC at getStringData time and
		// yields an empty string when the context is missing.
		IGetStringData  phoneMacAddress = new IGetStringData() {
			@Override
			public String getStringData() {
				String phoneMacAddress ="";
				if(BaseReportLibrary.getContext() != null){
					phoneMacAddress = BRLUtils.getMacAddressMobile(BaseReportLibrary.getContext());
				}
				return phoneMacAddress;
			}
		};

		return phoneMacAddress;
	}

	/**
	 * 0没有设置密码 1 有密码
	 * @return
     */
	public int getIsOpenMobileSecurityPassword() {
		// Re-read on every call; without a context the previous result, initially 0, is returned.
		if(BaseReportLibrary.getContext()!=null){
			isOpenMobileSecurityPassword = BRLUtils.isPhoneHasLock(BaseReportLibrary.getContext())? 1:0;
		}
		return isOpenMobileSecurityPassword;
	}

	/**
	 *单位s
	 * @return
     */
	public long getSystemBootTime() {

		if(systemBootTime == 0 && BaseReportLibrary.getContext()!=null){
			// Converts milliseconds to seconds by integer division, e.g. 3600500 ms gives 3600;
			// cached once nonzero.
			systemBootTime = BRLUtils.getProofreadSystemBootTimeMillis()/1000;
		}
		return systemBootTime;
	}


	/**
	 * deprecated
	 * @return
     */
	@Deprecated
	public String getTerminalIp() {

		if(null == terminalIp && BaseReportLibrary.getContext()!=null){
			// Cached once non-null; a null lookup or missing context leads to a retry on the next
			// call.
			terminalIp = BRLUtils.getMobileIPAddress(BaseReportLibrary.getContext());
		}
		return terminalIp;
	}

	/**
	 * 是否启用vpn
	 * @return
     */
	public int getIsVpn() {
		// Needs no context and is recomputed on each call; the field only keeps the last answer.
		isVpn = BRLUtils.isVpnUsed()? 1:0;
		return isVpn;
	}

	/**
	 *配置过的wifi总数量
	 * @return
     */
	public int getWifiCount() {
		if(BaseReportLibrary.getContext()!=null){
			// Recomputed on each call; getsNewPublicJson calls BRLUtils.getConfiguredWifiCount
			// directly and does not use this getter.
			wifiCount = BRLUtils.getConfiguredTotalCount(BaseReportLibrary.getContext());
		}
		return wifiCount;
	}


	/**
	 * 流量统计(wifi和移动网络)
	 * @return
     */
	public long getTotalFlowUsage() {
		// The traffic array holds total usage first and mobile usage second; each of the three
		// flow getters takes its own snapshot, so values from separate calls may not add up.
		long [] flows =BRLUtils.getTrafficSize();
		totalFlowUsage = flows[0];
		return totalFlowUsage;
	}

	/**
	 * wifi流量
	 * @return
     */
	public long getWifiFlowUsage() {
		long [] flows =BRLUtils.getTrafficSize();
		// Wifi usage is total minus mobile, e.g. 1000 total and 300 mobile give 700.
		wifiFlowUsage = flows[0] - flows[1];
		return wifiFlowUsage;
	}

	/**
	 * 移动网络流量
	 * @return
     */
	public long getMobileFlowUsage() {
		long [] flows =BRLUtils.getTrafficSize();
		mobileFlowUsage = flows[1];
		return mobileFlowUsage;
	}

	/**
	 *电池充电状态
	 * @return
     */
	public int  getBatteryState() {

		if(null != BaseReportLibrary.getContext()){
			// Status and level come from separate getBatteryInfo calls, so each getter reads its
			// own snapshot.
			batteryState = BRLUtils.getBatteryInfo(BaseReportLibrary.getContext()).status;
		}
		return batteryState;
	}

	/**
	 * 电池电量
	 * @return
     */
	public int getBatteryValue() {
		if(null != BaseReportLibrary.getContext()){
			batteryValue = BRLUtils.getBatteryInfo(BaseReportLibrary.getContext()).level;
		}
		return batteryValue;
	}

	public String getSessionId(){
		return iSessionId !=null? iSessionId.getStringData():null;
	}

	/**
	 * Like the other provider setters, a null argument is logged but still stored, which clears
	 * the provider so the getter returns null or falls back to its lookup.
	 */
	public void setSessionId(IGetStringData sessionId){
		if(sessionId == null){
			BRLLogUtils.logE("sessionId lost");
		}
		this.iSessionId = sessionId;
	}

	public String getTokenId(){
		return iTokenId !=null? iTokenId.getStringData():null;
	}

	public void setTokenId(IGetStringData tokenId){
		if(tokenId == null){
			BRLLogUtils.logE("tokenId lost");
		}
		this.iTokenId = tokenId;
	}

	public String getOAID(){
		// A non-empty OAID is kept; null or empty is re-requested from the provider on every call,
		// so a late-arriving OAID is picked up once available.
		if(TextUtils.isEmpty(oaid)){
			oaid = iOAID !=null? iOAID.getStringData():null;
		}
		return oaid;
	}

	public void setOAID(IGetStringData oaid){
		if(oaid == null){
			BRLLogUtils.logE("oaid lost");
		}
		this.iOAID = oaid;
	}


	public String getUA(){
		return ua;
	}

	/**
	 * Plain values such as ua, channel and agent are stored even when empty, after an error log.
	 */
	public void setUA(String ua){
		if(TextUtils.isEmpty(ua)){
			BRLLogUtils.logE("ua lost");
		}
		this.ua = ua;
	}

	public void setAppChannel(String appChannel){
		if(TextUtils.isEmpty(appChannel)){
			BRLLogUtils.logE("appChannel lost");
		}
		this.appChannel = appChannel;
	}

	public void setAppChannelName(String appChannelName){
		if(TextUtils.isEmpty(appChannelName)){
			BRLLogUtils.logE("appChannelName lost");
		}
		this.appChannelName = appChannelName;
	}

	public void setAgent(String agent){
		if(TextUtils.isEmpty(agent)){
			BRLLogUtils.logE("agent lost");
		}
		this.agent = agent;
	}

	public void setMacId(IGetStringData macId){
		if(macId == null){
			BRLLogUtils.logE("macId lost");
		}
		this.iMacId = macId;
	}

	/**
	 * Sets the cached value that getMacId returns first; passing null re-enables the provider and
	 * lookup fallbacks.
	 */
	public void setMacId(String macId){
		this.macId = macId;
	}

	public void setIMEI(IGetStringData imei){
		if(imei == null){
			BRLLogUtils.logE("iImei lost");
		}
		this.iImei = imei;
	}

	public void setBluetoothMacAddress(IGetStringData bluetoothMacAddress){
		if(bluetoothMacAddress == null){
			BRLLogUtils.logE("iBluetoothMacAddress lost");
		}
		this.iBluetoothMacAddress=bluetoothMacAddress;
	}

	public void setPhoneMacAddress(IGetStringData phoneMacAddress){
		if(phoneMacAddress == null){
			BRLLogUtils.logE("iPhoneMacAddress lost");
		}
		this.iPhoneMacAddress=phoneMacAddress;
	}

	public void setLocalTel(IGetStringData localTel){
		if(localTel == null){
			BRLLogUtils.logE("iLocalTel lost");
		}
		this.iLocalTel = localTel;
	}

	public void setCarrierName(IGetStringData carrierName){
		if(carrierName == null){
			BRLLogUtils.logE("iCarrierName lost");
		}
		this.iCarrierName = carrierName;
	}

	public void setDeviceSerialNum(IGetStringData serialNum){
		if(serialNum == null){
			BRLLogUtils.logE("iDeviceSerialNum lost");
		}
		this.iDeviceSerialNum=serialNum;
	}

	public void setIcCardId(IGetStringData iccid){
		if(iccid == null){
			BRLLogUtils.logE("iIcCardId lost");
		}
		this.iIcCardId=iccid;
	}

	public void setLatitude(IGetStringData latitude){
		if(latitude == null){
			BRLLogUtils.logE("latitude lost");
		}
		this.iLatitude=latitude;
	}

	public void setLongitude(IGetStringData longitude){
		if(longitude == null){
			BRLLogUtils.logE("longitude lost");
		}
		this.iLongitude = longitude;
	}

	public void setUid(IGetStringData uid){
		if(uid == null){
			BRLLogUtils.logE("uid lost");
		}
		this.iUid = uid;
	}

	public void setMid(IGetStringData mid){
		if(mid == null){
			BRLLogUtils.logE("mid lost");
		}
		this.iMid = mid;
	}

	public void setBaseUrl(IGetStringData baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setUrl(IGetStringData url){
		if(url == null){
			BRLLogUtils.logE("url lost");
		}
		this.iUrl = url;
	}

	public void setPageName(IGetStringData pageName){
		if(pageName == null){
			BRLLogUtils.logE("pageName lost");
		}
		this.iPageName = pageName;
	}

	public void setReferUrl(IGetStringData referUrl){
		if(referUrl == null){
			BRLLogUtils.logE("referUrl lost");
		}
		this.iReferUrl = referUrl;
	}

	public void setPageType(IGetStringData pageType){
		if(pageType == null){
			BRLLogUtils.logE("pageType lost");
		}
		this.iPageType = pageType;
	}

	public void setIsSimulator(IGetStringData isSimulator){
		if(isSimulator == null){
			BRLLogUtils.logE("isSimulator lost");
		}
		this.iIsSimulator = isSimulator;
	}

	public void setChannelExtendInfo(IGetStringData channelExtendInfo){
		if(channelExtendInfo == null){
			BRLLogUtils.logE("channelExtendInfo lost");
		}
		this.iChannelExtendInfo = channelExtendInfo;
	}

	public void setCommonExtendInfo(IGetStringData commonExtendInfo){
		this.iCommonExtendInfo = commonExtendInfo;
	}

	public void setOSC(IGetStringData OSC){
		if(OSC == null){
			BRLLogUtils.logE("osc lost");
		}
		this.iOSC = OSC;
	}

	public void setISC(IGetStringData ISC){
		if(ISC == null){
			BRLLogUtils.logE("isc lost");
		}
		this.iISC = ISC;
	}


	//USER_ACCESS 公共字段，生成一次后缓存
	private static  JSONObject sPublicJson01;

	//PAGE_BEHAVIOR 公共字段
	private static  JSONObject sPublicJson02;
	/**
	 * Shared by every data type other than USER_ACCESS and PAGE_BEHAVIOR; the first such type to
	 * arrive decides which extra fields it carries.
	 */
	private static  JSONObject sPublicJson03;
	/**
	 * Stays false while the phone MAC came from a cached IGetData value, which makes each later
	 * PAGE_BEHAVIOR request refresh that field.
	 */
	private static boolean  sCompletePublic02=false;//公共字段02是否已完整
	/**
	 * Returns the cached mutable object itself, not a copy, so in-place updates such as updateOaid
	 * reach every holder; synchronized so each cache is built by one thread.
	 */
	public synchronized static JSONObject getSharedPublicJson(int dataType) {

		if(dataType == EnumReportType.USER_ACCESS.getValue() ){

			if(sPublicJson01 ==null){
				sPublicJson01 =getsPublicJson(dataType);
			}
			return sPublicJson01;

		}else if(dataType == EnumReportType.PAGE_BEHAVIOR.getValue()  ){

			if(sPublicJson02 ==null){
				sPublicJson02 =getsPublicJson(dataType);

				// The extended PAGE_BEHAVIOR fields are added only when reportV2Enable is true at
				// the moment the object is first built.
				if(reportV2Enable()){
					sPublicJson02 =getsNewPublicJson(dataType,sPublicJson02);
				}

			}else if(reportV2Enable()){

				//update
				if(!sCompletePublic02){
					//返回赋值结果
					sPublicJson02 =updateNewPublicJson(sPublicJson02);
				}

			}

			return sPublicJson02;

		}else{

			// Built once from whichever non-access, non-behavior type is requested first, then
			// reused for all of them.
			if(sPublicJson03 ==null){
				sPublicJson03 =getsPublicJson(dataType);
			}
			return sPublicJson03;
			
		}

	}

	//v2 上报开关
	private static int enable=-1;
	/**
	 * True only when enable equals 1; -1 and any other value mean the extended fields are skipped.
	 */
	private static boolean reportV2Enable(){
		return enable !=-1 && enable ==1;
	}

	/**
	 * Builds a new object from the instance getters; org.json removes a key when given a null
	 * value, so unresolved attributes simply leave their key out.
	 */
	private synchronized static JSONObject getsPublicJson(int DataType) {


			JSONObject publicJson = new JSONObject();

			//public
			try {
				publicJson.put("app_channel", BRLPublicAttr.getInstance().getAppChannel());
				publicJson.put("device_brand", BRLPublicAttr.getInstance().getDeviceBrand());
				publicJson.put("device_model", BRLPublicAttr.getInstance().getDeviceModel());

				publicJson.put("app_version",BRLPublicAttr.getInstance().getAppVersion());

				publicJson.put("device_system", BRLPublicAttr.getInstance().getDeviceSystem());
				publicJson.put("device_system_version",BRLPublicAttr.getInstance().getDeviceSystemVersion());

				publicJson.put("app_id", BRLPublicAttr.getInstance().getAppId());
				publicJson.put("mac_id", BRLPublicAttr.getInstance().getMacId());

				// PAGE_MONITOR and USER_ACCESS add device extras; any other type gets only the
				// base fields and carrier_name.
				if(DataType == EnumReportType.PAGE_MONITOR.getValue()){
					publicJson.put("device_root",BRLPublicAttr.getInstance().getDeviceRoot());
					publicJson.put("screen_size", BRLPublicAttr.getInstance().getScreenSize());
					publicJson.put("android_id", BRLPublicAttr.getInstance().getAndroidId());
				}else if(DataType == EnumReportType.USER_ACCESS.getValue()){

					publicJson.put("device_root", BRLPublicAttr.getInstance().getDeviceRoot());
					publicJson.put("imei", BRLPublicAttr.getInstance().getImei());
					publicJson.put("screen_size", BRLPublicAttr.getInstance().getScreenSize());
					publicJson.put("oaid", BRLPublicAttr.getInstance().getOAID());
					publicJson.put("android_id", BRLPublicAttr.getInstance().getAndroidId());

				}

			} catch (Exception e) {
			}

			// Kept in its own try so carrier_name is still written when a getter in the first
			// block throws and stops it partway.
			try {
                publicJson.put("carrier_name", BRLPublicAttr.getInstance().getCarrierName());
			} catch (Exception e2) {
				e2.printStackTrace();
			}

			// Logs the full header, including device identifiers, only in debug builds.
			if(BaseReportLibrary.isDebug()){
				BRLLogUtils.logE("dataType："+DataType+" PublicJson:"+publicJson.toString());
			}

			return publicJson;

	}


	/**
	 * Mutates the given object and returns that same instance, so the cached sPublicJson02
	 * reference stays valid.
	 */
	private synchronized static  JSONObject updateNewPublicJson(JSONObject json){

		try {

			//赋值依赖JSONObject 可变对象
			IGetStringData iGetStringData =BRLPublicAttr.getInstance().getPhoneMacAddress();
			json.put("phone_mac_address", iGetStringData.getStringData());

			// A provider that is not an IGetData has no cache flag, so one refresh is treated as
			// final.
			if(iGetStringData instanceof IGetData){
				sCompletePublic02=!((IGetData)iGetStringData).isCacheData();
			}else{
				sCompletePublic02 =true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * 更新oaid
	 */
	public synchronized static void updateOaid() {

		// Pushes the current OAID into the cached access and behavior headers, which would
		// otherwise keep the value read when they were built; the shared other-type header holds
		// no oaid and is left alone.
		if(sPublicJson01 !=null || sPublicJson02 !=null){
			try {
				if(sPublicJson01 !=null){
					sPublicJson01.put("oaid", BRLPublicAttr.getInstance().getOAID());
				}

				if(sPublicJson02 !=null){
					sPublicJson02.put("oaid", BRLPublicAttr.getInstance().getOAID());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}

	/**
	 * 页面浏览
     */
	private synchronized static  JSONObject getsNewPublicJson(int DataType , JSONObject publicJson02) {

			    // Adds the extended device, app and session fields to the given object in place;
			    // any exception stops the remaining puts but keeps the fields already written.
			    try {

				if(DataType == EnumReportType.PAGE_BEHAVIOR.getValue()){
					publicJson02.put("device_language", BRLPublicAttr.getInstance().getDeviceLanguage());
					publicJson02.put("app_channel", BRLPublicAttr.getInstance().getAppChannel());
					publicJson02.put("platform", BRLPublicAttr.getInstance().getPlatform());
					publicJson02.put("imei", BRLPublicAttr.getInstance().getImei());
					publicJson02.put("bluetooth_mac_address",BRLPublicAttr.getInstance().getBluetoothMacAddress());
					publicJson02.put("ic_card_id", BRLPublicAttr.getInstance().getIcCardId());
					publicJson02.put("is_simulator", BRLPublicAttr.getInstance().getIsSimulator());
					publicJson02.put("rom_release_time", BRLPublicAttr.getInstance().getRomReleaseTime());
					// The cache flag is read before the MAC value; when the provider is not an
					// IGetData the flag stays false, so the next getSharedPublicJson call runs
					// updateNewPublicJson once.
					IGetStringData iGetStringData =BRLPublicAttr.getInstance().getPhoneMacAddress();
					if(iGetStringData instanceof IGetData){
						sCompletePublic02=!((IGetData)iGetStringData).isCacheData();
					}
					publicJson02.put("phone_mac_address", iGetStringData.getStringData());
					publicJson02.put("is_open_mobile_security_password",BRLPublicAttr.getInstance().getIsOpenMobileSecurityPassword());
					publicJson02.put("system_boot_time",BRLPublicAttr.getInstance().getSystemBootTime());
					publicJson02.put("hard_disk_used_size", BRLPublicAttr.getInstance().getHardDiskUsedSize());
					publicJson02.put("hard_disk_total_size", BRLPublicAttr.getInstance().getHardDiskTotalSize());

					// A fixed SDK version string rather than anything read from the device.
					publicJson02.put("sdk_version", "1.7.17-SNAPSHOT");
					publicJson02.put("android_id", BRLPublicAttr.getInstance().getAndroidId());
					publicJson02.put("mid", BRLPublicAttr.getInstance().getMid());
					publicJson02.put("is_vpn", BRLUtils.isVpnUsed()?1:0);
					publicJson02.put("oaid", BRLPublicAttr.getInstance().getOAID());
					// Stored as a string, unlike the other counters, by appending an empty string
					// to the count.
					publicJson02.put("wifi_count",BRLUtils.getConfiguredWifiCount(BaseReportLibrary.getContext())+"");
					publicJson02.put("ua",BRLPublicAttr.getInstance().getUA());
					publicJson02.put("device_system_version",getInstance().getDeviceSystemVersion());
					publicJson02.put("device_root",BRLPublicAttr.getInstance().getDeviceRoot());
					publicJson02.put("device_serial_num", BRLPublicAttr.getInstance().getDeviceSerialNum());
					publicJson02.put("screen_size", BRLPublicAttr.getInstance().getScreenSize());

					publicJson02.put("session_id", BRLPublicAttr.getInstance().getSessionId());

				}

			    } catch (Exception e) {
				e.printStackTrace();
			    }

				// Logs the extended header only in debug builds, after all puts have run or the
				// first failure stopped them.
				if(BaseReportLibrary.isDebug()){
					BRLLogUtils.logE("dataType："+DataType+" PublicJson:"+publicJson02.toString());
				}

				return publicJson02;

	}

	private synchronized static JSONObject dataDeal(JSONObject data) {
		return data;
	}


}
