/*
 * Styles a Toolbar's direct children. setFont clears the background of each TextView child and,
 * when a font name is given, applies that font from the app's assets through
 * ViewExtensionsKt.setTypeface. setMainColor does nothing for null; otherwise it tints each
 * ImageButton child and the title and subtitle text with one color.
 */
package app.ui.extensions;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.util.ViewExtensionsKt;

public final class ToolbarExtensionsKt {
    public static final void setFont(Toolbar toolbar, String fontName) {
        int childCount = toolbar.getChildCount();
        // Only direct children are visited, so views nested inside child layouts keep their look.
        for (int idx = 0; idx < childCount; idx++) {
            View child = toolbar.getChildAt(idx);
            if (child instanceof TextView) {
                child.setBackgroundColor(Color.TRANSPARENT);
                if (fontName != null) {
                    TextView view = (TextView) child;
                    Context context = view.getContext();
                    AssetManager assets = context.getAssets();
                    ViewExtensionsKt.setTypeface(view, assets, fontName);
                }
            }
        }
    }

    public static final void setMainColor(Toolbar toolbar, Integer color) {
        if (color == null) {
            return;
        }

        int colorValue = color.intValue();
        int childCount = toolbar.getChildCount();
        for (int idx = 0; idx < childCount; idx++) {
            View child = toolbar.getChildAt(idx);
            // SRC_ATOP keeps the icon's alpha shape and paints its visible pixels in the given
            // color.
            if (child instanceof ImageButton) {
                ((ImageButton) child).setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
            }
        }

        toolbar.setTitleTextColor(colorValue);
        toolbar.setSubtitleTextColor(colorValue);
    }
}
