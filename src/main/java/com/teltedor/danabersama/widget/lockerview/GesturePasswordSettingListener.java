package com.teltedor.danabersama.widget.lockerview;

/**.
 * 密码设置监听
 */
public interface GesturePasswordSettingListener {

    /**.
     * 第一次输入完毕提供给外部的监听
     *
     * @return 如果忽略了其他情况下返回 true
     */
    boolean onFirstInputComplete(int len);


    /**
     * 密码设置成功
     */
    void onSuccess();

    /**
     * 两次输入的不一致
     */
    void onFail();

}
