package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.g.e_2;

/**
 * Stand-in for QMUI's top bar: a centred title and image buttons at the left, under the short
 * method names that the code calls.
 */
public class QMUITopBarLayout extends RelativeLayout {
    private TextView title;

    public QMUITopBarLayout(Context context) {
        super(context);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the title and gives its view.
     */
    public TextView p(String text) {
        if (title == null) {
            title = new TextView(getContext());
            title.setTextSize(18);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(title, params);
        }
        title.setText(text);
        return title;
    }

    /**
     * Adds an image button with this image and view id at the left.
     */
    public QMUIAlphaImageButton k(int image, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setId(id);
        button.setImageResource(image);
        button.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams params = new LayoutParams(e_2.a(getContext(), 56), LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(button, params);
        return button;
    }

    /**
     * Adds the back button at the left.
     */
    public QMUIAlphaImageButton j() {
        return k(R.mipmap.back, R.id.qmui_topbar_item_left_back);
    }
}
