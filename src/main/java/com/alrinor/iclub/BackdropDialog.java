/*
 * Full-window dialog that shows its body inside a vertical layout over a tinted backdrop.
 * setContent only stores the body; show builds a new dialog each time and reuses one layout, whose
 * children are cleared and re-added.
 */
package com.alrinor.iclub;

import android.app.Dialog;
import android.view.ViewGroup;

public final class BackdropDialog extends BaseDialog
{
	protected ViewElement bodyView;
	private VerticalLayout layout;
	private int backgroundColor;
	
	public BackdropDialog()
	{
		this.layout = new VerticalLayout();
		// ARGB color with alpha 0xA0, 160 of 255, over black, so the screen behind stays partly
		// visible.
		this.backgroundColor = 0xA0000000;
		layout.setGravity(3);
	}
	
	@Override
	public void setContent(ViewElement contentView)
	{
		this.bodyView = contentView;
	}
	
	@Override
	public void show(ScreenNavigator host)
	{
		// Closes the dialog of any earlier show and notifies its host before a new one is built.
		this.dismiss();
		this.host = host;
		if (theme != null)
		{
			this.dialog = new Dialog(ViewElement.getAppContext(), theme.getResourceId());
		}
		else
		{
			this.dialog = new Dialog(host.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
		}
		dialog.setOnDismissListener(this);
		dialog.setCancelable(cancelable);
		dialog.getWindow().getDecorView().setBackgroundColor(backgroundColor);
		dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);

		if (bodyView != null)
		{
			bodyView.updateLayoutParams();
		}
		// Clearing first keeps repeated shows from adding the body a second time.
		layout.clear();
		layout.setDefaultSize(4, 4);
		if (bodyView != null)
		{
			layout.addChild(bodyView);
		}
		// The layout still sits in the dialog of an earlier show.
		if (layout.getView().getParent() != null)
		{
			((ViewGroup) layout.getView().getParent()).removeView(layout.getView());
		}
		dialog.setContentView(layout.getView());
		dialog.show();
	}
}
