package com.welnevo.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio group whose buttons may sit inside the rows it holds (a LinearLayout with an image, a
 * label and the button, as on the language and order screens). RadioGroup only links the buttons
 * that are its direct children; here every button found under an added row is linked too, so
 * clicking one unchecks the others.
 */
public final class CustomRadioGroup extends RadioGroup {
    private final List<RadioButton> nestedButtons = new ArrayList<>();

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A direct RadioButton child is handled by RadioGroup itself. The rows are inflated with
        // their children before they are added here, so their buttons are already in place.
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            collectButtons((ViewGroup) child);
        }
    }

    private void collectButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof RadioButton) {
                final RadioButton button = (RadioButton) view;
                nestedButtons.add(button);
                // A click listener runs after the button has toggled itself, and leaves the
                // button's check listener free for the screen.
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        uncheckOthers(button);
                    }
                });
            } else if (view instanceof ViewGroup) {
                collectButtons((ViewGroup) view);
            }
        }
    }

    private void uncheckOthers(RadioButton checked) {
        for (RadioButton button : nestedButtons) {
            if (button != checked) {
                button.setChecked(false);
            }
        }
    }
}
