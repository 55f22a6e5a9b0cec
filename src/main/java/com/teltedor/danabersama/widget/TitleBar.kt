/*
 * Builds a header bar by inflating common_header into itself, then styles it through setters that
 * mostly return the same TitleBar so calls can be chained. The property initializers look up the
 * child views before init runs, and init sizes the status-bar spacer, applies the white background
 * with elevation and hands the host Activity to StatusBarUtil, so the context must be an Activity.
 * setElevated switches the elevation and the divider line together, and the elevated property
 * reads the line back as its state. Themes and text styles are plain Int codes in the companion,
 * and applyTheme and applyTextStyle each match only their own set of codes.
 */
package com.teltedor.danabersama.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Dimen
import com.teltedor.danabersama.util.res2String
import com.orhanobut.logger.Logger

/**
 * A null context throws at the !! before anything is inflated; the default style attribute passed
 * to FrameLayout is fixed at 0.
 */
class TitleBar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    FrameLayout(context!!, attrs, 0) {
    val LOGTAG = "TitleBar"

    /**
     * Inflating with attachToRoot true makes common_header's views children of this FrameLayout
     * and returns the root, so layoutView is this TitleBar itself and the lookups below search its
     * tree.
     */
    private var layoutView: View =
        LayoutInflater.from(context).inflate(R.layout.common_header, this, true)
    private var statusView: View = layoutView.findViewById<View>(R.id.statueView)
    private var headLayout: View = layoutView.findViewById<View>(R.id.headLayout)
    var titleTv: TextView = layoutView.findViewById(R.id.titleTv)
    private var rightTv: TextView = layoutView.findViewById(R.id.rightTv)
    private var leftIv: ImageView = layoutView.findViewById(R.id.leftIv)
    var rightIv: ImageView = layoutView.findViewById(R.id.rightIv)
    private var line: View = layoutView.findViewById(R.id.line)
    var rightContainer: View = layoutView.findViewById(R.id.rightContainer)

    /**
     * The property initializers above have already run, so every child view exists before init
     * uses it.
     */
    init {
        // Sizes the top spacer to the height StatusBarUtil.getStatusBarHeight returns, by changing
        // its existing layout params.
        statusView.layoutParams.height = StatusBarUtil.getStatusBarHeight()

        setHeadBackground(R.color.white_bg)
        setElevated(true)

        // 标题栏与状态栏融合
        val activity = context as Activity


            // Needs the Activity cast above, which throws ClassCastException for any other
            // Context, such as an application context.
            StatusBarUtil.setTranslucentForImageView(activity, 0, null)
            StatusBarUtil.setStatusBarLightMode(activity)


    }

    /**
     * With true, the elevation comes from common_header_elevation_size and the divider shows; with
     * false, the elevation is 0 and the divider is GONE.
     */
    fun setElevated(hasElevation: Boolean): TitleBar {
        elevation = if (hasElevation) res2Dimen(R.dimen.common_header_elevation_size) else 0f
        line.visibility = if (hasElevation) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Derived from the divider's visibility rather than stored; since line is private, only
     * setElevated changes it.
     */
    var elevated: Boolean
        get() = line.visibility == View.VISIBLE
        /**
         * Renamed on the JVM because a setter named setElevated(boolean) would clash with the
         * setElevated method above.
         */
        @JvmName("changeElevated") set(value) {
            setElevated(value)
        }

    fun elevationEnable(hasElevation: Boolean): TitleBar = setElevated(hasElevation)

    fun setHeadBackground(resId: Int): TitleBar {
        headLayout.setBackgroundResource(resId)
        return this
    }

    /**
     * A null listener leaves the icon's current listener in place rather than clearing it. The
     * right listener goes on rightIv, not on rightTv or rightContainer.
     */
    fun setClickListeners(
        leftListener: OnClickListener? = null,
        rightListener: OnClickListener? = null
    ) {
        leftListener?.let { leftIv.setOnClickListener(it) }
        rightListener?.let { rightIv.setOnClickListener(it) }
    }

    fun setBtnListener(leftBtnListener: OnClickListener?) = setClickListeners(leftBtnListener)

    fun setBtnListener(leftBtnListener: OnClickListener?, rightBtnListener: OnClickListener?) =
        setClickListeners(leftBtnListener, rightBtnListener)

    /**
     * Same as setBtnListener with one argument: only the left icon gets the listener.
     */
    fun setOnBackClickListener(listener: OnClickListener) = setClickListeners(listener)

    /**
     * Plain findViewById on this bar, which returns null when the id is not in the inflated
     * header.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun setLeftIcon(resId: Int) : TitleBar{
        leftIv.setImageResource(resId)
        return this
    }

    fun setLeftVisible(visible:Boolean) : TitleBar{
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        leftIv.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setLeftImageVisible(visible: Boolean): TitleBar = setLeftVisible(visible)

    fun setRightIcon(resId: Int):TitleBar {
        rightIv.setImageResource(resId)
        return this
    }

    fun setRightVisible(visible:Boolean):TitleBar {
        rightIv.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setRightImageVisible(visible: Boolean): TitleBar = setRightVisible(visible)

    /**
     * styleWhite gives a white back icon and title with no elevation, while styleBlack gives black
     * ones with elevation. Any other value changes nothing; for example, applyTextStyle(3) leaves
     * the bar as it was.
     */
    fun applyTextStyle(textStyle: Int): TitleBar {
        if (textStyle == styleWhite) {
            setLeftIcon(R.mipmap.head_back_btn_white)
            titleTv.setTextColor(res2Color(R.color.text_white_common))
            setElevated(false)
        } else if (textStyle == styleBlack) {
            setLeftIcon(R.mipmap.head_back_btn_black)
            titleTv.setTextColor(res2Color(R.color.text_black_common))
            setElevated(true)
        }
        return this
    }

    /**
     * Only swaps the back icon and the title colour; background and elevation are left to callers
     * such as applyTheme and setTitleColor.
     */
    fun applyLightStyle(): TitleBar {
        setLeftIcon(R.mipmap.head_back_btn_white)
        titleTv.setTextColor(res2Color(R.color.text_white_common))
        return this
    }

    /**
     * themeWhite leaves the elevation as it is. Every other matched theme sets its own background,
     * light text and no elevation. Values outside 1 to 10 match no branch and change nothing.
     */
    fun applyTheme(theme: Int): TitleBar {
        if (theme == themeWhite) {
            headLayout.setBackgroundResource(R.color.white_bg)
            setLeftIcon (R.mipmap.head_back_btn_black)
            titleTv.setTextColor(res2Color (R.color.text_black_common))
        } else if (theme == themeDark) {
            headLayout.setBackgroundResource(R.color.head_dark_color)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeCommon) {
            headLayout.setBackgroundResource(R.drawable.top_common_color_bg)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeGradient) {
            headLayout.setBackgroundResource(R.drawable.top_gradient_color_bg)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeInvest) {
            headLayout.setBackgroundResource(R.color.invest_head_color)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeOrange) {
            headLayout.setBackgroundResource(R.color.text_orange_common)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeGreen) {
            headLayout.setBackgroundResource(R.color.text_green_common)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeRed) {
            headLayout.setBackgroundResource(R.color.title_bar_red)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeLightGray) {
            headLayout.setBackgroundResource(R.color.text_gray_common_light)
            applyLightStyle()
            setElevated(false)
        } else if (theme == themeDeepGray) {
            headLayout.setBackgroundResource(R.color.text_gray_deep)
            applyLightStyle()
            setElevated(false)
        }
        return this
    }

    fun setTheme(theme: Int): TitleBar = applyTheme(theme)

    // 自定义颜色的标题栏
    fun setCustomColor(colorValue: String, textStyle: Int): TitleBar {
        // Color.parseColor throws for strings it cannot read, for example "1A73E8" without the
        // leading #. The catch then resets the bar to themeWhite and logs, so textStyle is not
        // applied.
        try {
            headLayout.setBackgroundColor(Color.parseColor(colorValue))
            applyTextStyle(textStyle)
        } catch (e: Exception) {
            applyTheme(themeWhite)
            Logger.t(LOGTAG).e(e, "标题栏颜色解析失败，使用默认白色")
        }
        return this
    }

    /**
     * resId takes precedence when it is non-zero. With resId 0 and a null string, the title is
     * left unchanged, so setTitleText() does nothing.
     */
    fun setTitleText(resId: Int = 0, string: CharSequence? = null): TitleBar {
        if (resId != 0) {
            titleTv.text = res2String(resId)
        } else if (string != null) {
            titleTv.text = string
        }
        return this
    }

    fun setTitle(resId: Int): TitleBar = setTitleText(resId)

    fun setTitleRes(resId: Int): TitleBar = setTitleText(resId)

    /**
     * color is a colour resource id resolved through res2Color, not an ARGB value. Unlike the
     * other setters, this returns Unit, so it ends a chain.
     */
    fun setTitleColor(color: Int) {
        headLayout.setBackgroundColor(res2Color(color))
        applyLightStyle()
        setElevated(false)
    }

    /**
     * Style and theme codes reuse the same numbers (styleWhite and themeWhite are both 1;
     * styleBlack and themeGradient are both 2), so a value only has meaning for the method it is
     * passed to.
     */
    companion object TitleBarConstants {
        val styleWhite: Int = 1
        val styleBlack: Int = 2

        val themeWhite: Int = 1
        private val themeGradient: Int = 2
        val themeCommon: Int = 3
        private val themeInvest: Int = 4
        private val themeGreen: Int = 5
        val themeDark: Int = 6
        private val themeRed: Int = 7
        private val themeOrange: Int = 8
        private val themeLightGray: Int = 9
        private val themeDeepGray:Int = 10

        val whiteType: Int = styleWhite
        /** The theme of the info-submission pages: the app's common header colour. */
        val THEME_PRIMARY: Int = themeCommon

        val constants: TitleBarConstants get() = this

        /**
         * Returns THEME_PRIMARY, which is themeCommon, 3.
         */
        fun titleTheme(): Int = THEME_PRIMARY
    }

    /**
     * defaultStyle returns styleBlack, 2, which applyTextStyle turns into a black icon and title
     * with elevation.
     */
    object Constants {
        /** The text style that matches the light header: dark text. */
        fun defaultStyle(): Int = styleBlack
    }

}
