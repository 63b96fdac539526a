package com.welnevo.app.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Option row of the home, orders and services menus: an icon followed by the option's title. The
 * icon comes from the android:src attribute and the title from android:text of the layout that
 * declares the row; screens show or hide the row and listen to its clicks.
 */
public final class OptionMenuComplexItem extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;

    public OptionMenuComplexItem(Context context) {
        this(context, null);
    }

    public OptionMenuComplexItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        // The title takes the rest of the row.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        // obtainStyledAttributes needs the ids in ascending order: android:src (0x01010119) comes
        // before android:text (0x0101014f).
        int[] attrIds = new int[]{android.R.attr.src, android.R.attr.text};
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
        iconView.setImageDrawable(a.getDrawable(0));
        titleView.setText(a.getText(1));
        a.recycle();
    }
}
