/*
 * Integer codes for the event_type field of behavior reports: view, click, screenshot, page stay,
 * app foreground, app background and call state, written into payloads by BRLDataFactory.
 */
package com.zaltavel.component.basereportlib.type;

public class BRLEventType {
	/**
	 * view:曝光事件 
	 */
	 public static final int VIEW = 1;
	 
	 /**
	  * click:点击事件 
	  */
	 public static final int CLICK = 2;
	 
	 
	 /**
	  *  截屏事件
	  */
	 public static final int SCREENSHOT = 3;
	 
	 /**
	  * 页面停留
	  */
	 public static final int PAGE_STAY = 4;
	 
	 /**
	  * APP回到前台
	  */
	 public static final int APP_FOREGROUND = 5;
	 
	 /**
	  * APP进入后台
	  */
	 public static final int APP_BACKGROUND = 6;
	 
	 /**
	  * 通话状态事件
	  */
	 public static final int CALL_STATE = 7;
}
