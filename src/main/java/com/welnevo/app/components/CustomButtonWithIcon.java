package com.welnevo.app.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Button with a leading icon and a text, as used for the navigation, alert and route actions of
 * the POI and route lists. Callers set its text (a distance, for example) and its click listener.
 */
public final class CustomButtonWithIcon extends MaterialButton {

    public CustomButtonWithIcon(Context context) {
        super(context);
    }

    public CustomButtonWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtonWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
