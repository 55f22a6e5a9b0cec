package com.teltedor.danabersama.widget.floatview.listener;

import com.teltedor.danabersama.widget.floatview.FloatView;
import com.teltedor.danabersama.widget.floatview.FloatingManage;

/**
 * Controls a floating view; every mutator returns the manager so calls can be chained.
 */
public interface IFloatingView {

    /**
     * display in the window
     */
    FloatingManage visibility();

    /**
     * hide this view but keep the view data.
     */
    FloatingManage hide();

    /**
     * remove this view and remove the view data.
     */
    FloatingManage remove();

    /**
     * show in activity, keep the model of display of coupon.
     */
    FloatingManage show();

    /**
     * add this view model
     */
    FloatingManage add();

    /**
     * get the FloatView instance
     */
    FloatView getView();


    /**
     * set the text of tips view
     */
    FloatingManage setCouponText(String text);


    /**
     * toast a message
     */
    FloatingManage toast(String msg);
}
