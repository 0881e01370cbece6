/*
 * Base for dialogs built on a platform AlertDialog: subclasses set alertDialog when they show, and
 * setGravity and setWaitMessage update the live message text when a dialog exists, or only store
 * the value for the next show.
 */
package com.alrinor.iclub;

import android.app.AlertDialog;
import android.widget.TextView;

public class AlertDialogBase extends BaseDialog
{
    protected String message;
    protected AlertDialog alertDialog;
    protected int gravity;

    @Override
    public void dismiss()
    {
        super.dismiss();
        this.alertDialog = null;
    }

    public final void setGravity(int gravity)
    {
        this.gravity = gravity;
        // Gravity 0 is only stored; a nonzero value reaches the message view at once only while
        // the dialog shows, and subclasses reapply it right after show.
        if (gravity != 0 && isShowing())
        {
            TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
            if (textView != null)
            {
                textView.setGravity(GravityMapper.toGravity(this.gravity));
            }
        }
    }

    public final void setWaitMessage()
    {
        message = ResourceLoader.loadString(R.string.wait_message);
        if (alertDialog != null)
        {
            alertDialog.setMessage(message);
        }
    }
}
