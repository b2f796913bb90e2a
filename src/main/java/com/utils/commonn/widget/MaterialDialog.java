/*
 * Wraps a titleless Dialog built from one layout and exposes setters for its title, message and
 * two buttons, plus show and dismiss. The constructor finds the title and message views once,
 * while each button is looked up when it is set.
 */
package com.utils.commonn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.utils.commonn.R;

public class MaterialDialog {

	private final Dialog mDialog;
	private final TextView mTitle;
	private final TextView mMessage;

	public MaterialDialog(Context context) {
		mDialog = new Dialog(context);
		// This must run before setContentView, because Android throws if a window feature is
		// requested after content is added.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.utilscommon_materialdialog);
		mTitle = mDialog.findViewById(R.id.title);
		mMessage = mDialog.findViewById(R.id.message);
	}

	public void setTitle(int resId) {
		mTitle.setText(resId);
	}

	public void setTitle(CharSequence title) {
		mTitle.setText(title);
	}

	public void setMessage(int resId) {
		mMessage.setText(resId);
	}

	public void setMessage(CharSequence message) {
		mMessage.setText(message);
	}

	public void setPositiveButton(int resId, View.OnClickListener listener) {
		setButton(R.id.btn_p, resId, listener);
	}

	public void setNegativeButton(int resId, View.OnClickListener listener) {
		setButton(R.id.btn_n, resId, listener);
	}

	/**
	 * Button text takes only a resource id. The listener replaces any earlier one, and nothing
	 * here closes the dialog, so each listener must call dismiss itself.
	 */
	private void setButton(int id, int resId, View.OnClickListener listener) {
		TextView button = mDialog.findViewById(id);
		button.setText(resId);
		button.setOnClickListener(listener);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}
}
