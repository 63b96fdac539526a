package com.welnevo.app.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Section header of the menu and form screens: one title line, taken from the android:text
 * attribute of the layout that declares the header. Screens only show or hide it.
 */
public final class MenuHeaderView extends LinearLayout {
    private final TextView titleView;

    public MenuHeaderView(Context context) {
        this(context, null);
    }

    public MenuHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
    }
}
