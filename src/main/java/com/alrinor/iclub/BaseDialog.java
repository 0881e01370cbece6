/*
 * Base for the app's dialogs: holds a platform Dialog together with the host navigator, content,
 * title, theme and cancel flag. show first dismisses any current dialog, then builds a new one
 * from these settings and registers itself as the dismiss listener. dismiss closes it, tells the
 * host and clears both fields, so one instance has at most one dialog at a time.
 */
package com.alrinor.iclub;

import android.app.Dialog;
import android.content.DialogInterface;

public  class BaseDialog
    implements DialogInterface.OnDismissListener
{
    protected Dialog dialog;
    protected ScreenNavigator host;
    protected ViewElement content;
    protected boolean cancelable = true;
    protected String title;
    protected ViewStyle theme;

    public BaseDialog()
    {
        // The default theme is the style looked up under the name "Dialog"; show falls back to an
        // unthemed dialog when theme is null.
        this(ViewStyle.get("Dialog"));
    }

    private BaseDialog(ViewStyle theme)
    {
        this.theme = theme;
    }
	
	/**
	 * Can run when nothing is showing: each step checks for null, and the dialog and host end up
	 * null either way; the host is told even if the dialog had already closed.
	 */
	public void dismiss()
	{
		if (isShowing())
		{
			dialog.dismiss();
		}
		if (this.host != null)
		{
			this.host.dismissDialog();
		}
		this.dialog = null;
		this.host = null;
	}
	
	public void setContent(ViewElement contentView)
	{
		this.content = contentView;
	}
	
	public void show(ScreenNavigator host)
	{
		this.dismiss();
		this.host = host;
		if (theme != null)
		{
			this.dialog = new Dialog(ViewElement.getAppContext(), theme.getResourceId());
		}
		else
		{
			this.dialog = new Dialog(ViewElement.getAppContext());
		}
		if (title != null)
		{
			dialog.setTitle(title);
		}
		if (content != null)
		{
			dialog.setContentView(content.getView());
		}
		dialog.setOnDismissListener(this);
		dialog.setCancelable(cancelable);
		dialog.show();
	}
	
	public final boolean isShowing()
	{			
		return ((dialog != null && dialog.isShowing()))?true:false;
	}

	public final void setNotCancelable() {
		cancelable = false;
	}
	
	/**
	 * Platform callback after the dialog closes, cancel included; it routes through dismiss so the
	 * host and fields are cleared. The late callback of a dialog that an earlier show replaced is
	 * ignored.
	 */
	public void onDismiss(DialogInterface dialog)
	{
		if (dialog == this.dialog)
		{
			dismiss();
		}
	}
}
