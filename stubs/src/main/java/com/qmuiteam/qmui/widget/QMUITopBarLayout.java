// Stand-in for QMUI's top bar.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TextView u(CharSequence text) {
        title.setText(text);
        return title;
    }

    public ImageButton h() {
        return i(android.R.drawable.ic_menu_revert, View.NO_ID);
    }

    public ImageButton i(int drawableRes, int id) {
        return addButton(drawableRes, id, 0);
    }

    public ImageButton s(int drawableRes, int id) {
        return addButton(drawableRes, id, getChildCount());
    }

    private ImageButton addButton(int drawableRes, int id, int index) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(drawableRes);
        button.setBackground(null);
        button.setId(id);
        addView(button, index);
        return button;
    }
}
