/*
 * Keeps the edit text's drawables in step with its content by calling updateDrawables after every
 * text change.
 */
package com.cydatix.component.widget;

import android.text.Editable;

import com.cydatix.component.listener.SimpleTextWatcher;

class DeleteTextWatcher extends SimpleTextWatcher {

    final EditTextWithDelete editText;

    DeleteTextWatcher(EditTextWithDelete editTextWithDelete) {
        super();
        editText = editTextWithDelete;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        editText.updateDrawables();
    }
}
