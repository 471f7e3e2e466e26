package com.alvero.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button shown in a window of its own through the window manager, which removes it again.
 */
public class CustomMoveButton extends AppCompatButton {

    public CustomMoveButton(Context context) {
        super(context);
    }

    public CustomMoveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
