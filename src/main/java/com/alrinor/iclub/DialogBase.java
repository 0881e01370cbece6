package com.alrinor.iclub;

/**
 * Base of the app's dialogs: the header band, the title, the message its subclasses fill before
 * createContent runs, then that content, on a white body over a backdrop. Built on the UI thread.
 */
public abstract class DialogBase {
	HeaderView headerView = new HeaderView();
	TextLabel messageView = new TextLabel();
	private int titleRes;

	public DialogBase() {
	}

	public DialogBase(int titleRes) {
		this.titleRes = titleRes;
	}

	protected abstract ContainerLayout createContent();

	public final BaseDialog create() {
		VerticalLayout rootLayout = new VerticalLayout();
		rootLayout.setBackgroundColor(ArgbColor.OPAQUE_WHITE);
		rootLayout.setPaddingAll(10);
		rootLayout.addChild(headerView.getContainer());

		// 0 is no resource: the dialog has no title.
		if (titleRes != 0) {
			rootLayout.addChild(new TextLabel(titleRes));
		}
		rootLayout.addChild(messageView);
		rootLayout.addChild(createContent());

		BackdropDialog dialog = new BackdropDialog();
		dialog.setContent(rootLayout);
		return dialog;
	}
}
