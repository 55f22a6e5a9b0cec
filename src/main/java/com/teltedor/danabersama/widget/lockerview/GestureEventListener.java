package com.teltedor.danabersama.widget.lockerview;

/**.
 * 密码点连接监听
 */
public interface GestureEventListener {
    /**
     * @param matched 输入密码是否匹配
     */
    void onGestureEvent(boolean matched);
}
