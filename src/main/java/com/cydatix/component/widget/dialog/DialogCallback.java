package com.cydatix.component.widget.dialog;

/**
 * Buttons of TitledDialog; the dialog is already dismissed when these run.
 */
public interface DialogCallback {

    void onConfirm();

    void onCancel();
}
