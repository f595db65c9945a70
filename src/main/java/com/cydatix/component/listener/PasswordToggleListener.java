/*
 * Click listener that switches an EditText between masked and plain-text display. It uses the
 * ImageButton's selected state as the toggle flag, so the button's selected state and the field's
 * display stay in step.
 */
package com.cydatix.component.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * 密码切换监听器
 */
public class PasswordToggleListener implements View.OnClickListener {
    /**
     * 密码输入框
     */
    private EditText passwordField;

    /**
     * 切换按钮
     */
    private ImageButton toggleButton;

    /**
     * 构造函数
     *
     * @param button     切换按钮
     * @param checkboxEt 密码输入框
     */
    public PasswordToggleListener(ImageButton button, EditText checkboxEt) {
        this.passwordField = checkboxEt;
        this.toggleButton = button;
    }

    @Override
    public void onClick(View v) {
        // If either view is missing, the click does nothing.
        if (this.toggleButton == null || this.passwordField == null) {
            return;
        }
        // Selected means the text is shown plainly, so this branch masks it again and clears the
        // flag; the else branch does the reverse.
        if (this.toggleButton.isSelected()) {
            this.toggleButton.setSelected(false);
            this.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor after the last character so typing continues at the end after the
            // display changes.
            this.passwordField.setSelection(this.passwordField.getText().length());
        } else {
            this.toggleButton.setSelected(true);
            this.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.passwordField.setSelection(this.passwordField.getText().length());
        }
    }
}
