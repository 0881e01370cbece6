/*
 * Spinner dialog with an optional title and message. Like ProgressPercentDialog, show builds a new
 * ProgressDialog each time and stores it as both alertDialog and dialog, so the base helpers and
 * dismiss logic act on it; dismiss also clears the extra reference.
 */
package com.alrinor.iclub;

import android.app.ProgressDialog;

public final  class SpinnerDialog extends AlertDialogBase
{
    private ProgressDialog progressDialog;
	
	@Override
    public final  void dismiss()
    {
        super.dismiss();
        this.progressDialog = null;
    }
	
	public final  void show(ScreenNavigator host)
	{
		this.dismiss();
		this.host = host;
        this.alertDialog = this.progressDialog = new ProgressDialog(host.getContext());
        this.dialog = this.progressDialog;
		dialog.setOnDismissListener(this);
		dialog.setCancelable(cancelable);

		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		if (title != null)
		{
			progressDialog.setTitle(title);
		}
		if (message != null)
		{
			progressDialog.setMessage(message);
		}
		progressDialog.show();
		this.setGravity(this.gravity);        
	}
}
