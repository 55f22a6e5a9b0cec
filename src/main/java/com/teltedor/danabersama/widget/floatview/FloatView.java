package com.teltedor.danabersama.widget.floatview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kredito.fintek.R;

/**
 * The floating pendant: an icon loaded from a url, with a short text under it when there is one.
 */
public class FloatView extends FloatRootView {
    private final ImageView ivIcon;
    private final TextView tvMessage;

    public FloatView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_floating, this, true);
        ivIcon = view.findViewById(R.id.ivInviteFriend);
        tvMessage = view.findViewById(R.id.tvCouponPop);
        tvMessage.setVisibility(View.GONE);
    }

    public void setIcon(String iconUrl) {
        Glide.with(getContext()).load(iconUrl).into(ivIcon);
    }

    /**
     * An empty message hides the text.
     */
    public void setMessage(Context context, String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
