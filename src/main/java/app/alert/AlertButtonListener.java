/*
 * Click listener for one dialog button that reports the button's index and label to a
 * ButtonCallback, then dismisses the dialog.
 */
package app.alert;


import android.content.DialogInterface;

public final class AlertButtonListener implements DialogInterface.OnClickListener {

	public final ButtonCallback callback;
	public final int buttonIndex;
	public final String buttonLabel;

	public AlertButtonListener(ButtonCallback buttonCallback, int index, String label) {
		this.callback = buttonCallback;
		this.buttonIndex = index;
		this.buttonLabel = label;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// The index is the button's position in the caller's array, not the dialog slot it was
		// moved to.
		this.callback.invoke(this.buttonIndex, this.buttonLabel);
		dialogInterface.dismiss();
	}
}
