/*
 * Horizontal progress dialog for a value from 0 to 100. show builds a new ProgressDialog each time
 * and stores it both as alertDialog, for the message and gravity helpers, and as dialog, for the
 * base dismiss logic. setProgress stores the value and posts this object to the handler, whose run
 * copies it into the dialog on the handler's thread.
 */
package com.alrinor.iclub;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

public final  class ProgressPercentDialog extends AlertDialogBase
    implements Runnable
{
    private ProgressDialog progressDialog;
    /**
     * Bound to the looper of the thread that constructs this object.
     */
    private Handler handler = new Handler();
    private int progressValue = 0;

    @Override
    public final void dismiss()
    {
        super.dismiss();
        this.progressDialog = null;
    }

    @Override
    public final void show(ScreenNavigator host)
    {
        this.dismiss();
        this.host = host;
        Message message = new Message();
        handler.sendMessage(message);

        this.alertDialog = this.progressDialog = new ProgressDialog(host.getContext());
        this.dialog = this.progressDialog;
        dialog.setOnDismissListener(this);
        dialog.setCancelable(cancelable);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        if (title != null)
        {
            progressDialog.setTitle(title);
        }
        if (this.message != null)
        {
            progressDialog.setMessage(this.message);
        }
        progressDialog.show();
        // Gravity reaches the message view only while the dialog shows, so it is applied after
        // show.
        this.setGravity(this.gravity);
    }

    public final void setProgress(int value)
    {
        // Repeats and values outside 0 to 100 are dropped: setProgress(50) twice posts once, and
        // setProgress(101) posts nothing.
        if (this.progressValue != value && value <= 100 && value >= 0)
        {
            this.progressValue = value;
            handler.post(this);
        }
    }

    public final void run()
    {
        // A post that runs after dismiss finds no dialog and does nothing.
        if (progressDialog != null)
        {
            progressDialog.setProgress(this.progressValue);
        }
    }
}
