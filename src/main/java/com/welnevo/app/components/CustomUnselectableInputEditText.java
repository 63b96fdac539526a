package com.welnevo.app.components;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Edit text of the form fields whose value comes from a picker (country, birth date). Its text
 * can't be selected: any selection collapses to a cursor at the end of the text.
 */
public final class CustomUnselectableInputEditText extends TextInputEditText {

    public CustomUnselectableInputEditText(Context context) {
        super(context);
    }

    public CustomUnselectableInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomUnselectableInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        int end = text != null ? text.length() : 0;
        // setSelection calls back here; once the cursor is at the end nothing more happens.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
