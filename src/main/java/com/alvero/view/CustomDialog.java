/*
 * Shows a progress dialog with a custom layout and a message from the caller, kept in immersive
 * full screen. Both constructors store the message, and init applies it in onCreate after
 * super.onCreate, once the layout can be inflated and tvforprogress can be found. The window wraps
 * its content, and the navigation bar starts hidden. A visibility listener hides the system bars
 * again whenever their visibility changes.
 */
package com.alvero.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvero.R;

public class CustomDialog extends ProgressDialog {
	private String message;
    /**
     * API level from which the sticky immersive flags are used; older devices get the low-profile
     * flag set instead.
     */
    private static final int SDK_INT = Build.VERSION_CODES.KITKAT;

	/**
	 * message is the text shown in tvforprogress once the dialog is created.
	 */
	public CustomDialog(Context context,String message) {
		super(context);
		this.message=message;
	}

	public CustomDialog(Context context, int theme,String message) {
		super(context, theme);
		this.message=message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		// Back cancels the dialog, but a touch outside it does not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.custom_progress_dialog);
		((TextView)findViewById(R.id.tvforprogress)).setText(message);
		// hide the navigation bar and keep it hidden when the system shows it again
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int uiVisibility) {
				int uiOptions;
				if (Build.VERSION.SDK_INT >= SDK_INT) {
					uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  |
							View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN |
							View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide status and nav bars
				} else {
					uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide status and nav bars
				}
				getWindow().getDecorView().setSystemUiVisibility(uiOptions);
			}
		});
		// Replaces the dialog theme's default size so the window fits the custom layout.
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.width= ViewGroup.LayoutParams.WRAP_CONTENT;
		params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);
	}

}
