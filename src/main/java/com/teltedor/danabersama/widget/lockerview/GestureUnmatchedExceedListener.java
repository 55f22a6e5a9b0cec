package com.teltedor.danabersama.widget.lockerview;

/**.
 * 密码输入错误达到边界值监听
 */
public interface GestureUnmatchedExceedListener {
    /**.
     * 超出错误次数后回调
     */
    void onUnmatchedExceedBoundary();
}
