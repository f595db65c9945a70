/*
 * Runnable that, when run, asks its SendSmsButton to refresh its state through updateButtonState.
 */
package com.cydatix.component.widget;

class ButtonResetTask implements Runnable {

	final SendSmsButton button;

	ButtonResetTask(SendSmsButton sendSmsButton) {
		button = sendSmsButton;
	}

	@Override
	public void run() {
		button.updateButtonState();
	}
}
