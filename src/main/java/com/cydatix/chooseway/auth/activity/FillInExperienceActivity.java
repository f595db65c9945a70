/*
 * Collects one line of text and returns it to the calling activity as a result. A text watcher
 * re-checks the return button's enabled state after every edit by passing the single input field
 * to UiHelper. A click on the button trims the text, puts it under the extra key "text" with
 * RESULT_OK and closes the screen.
 */
package com.cydatix.chooseway.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.UiHelper;

public class FillInExperienceActivity extends AppCompatActivity {

    EditText         editText;
    Button           returnResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filling_experience);
        initViews();
    }

    private void initViews() {
        editText = (EditText) findViewById(R.id.et_input);
        returnResult = (Button) findViewById(R.id.btn_return);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                UiHelper.updateButtonEnabled(returnResult, new TextView[]{editText});
            }
        });

        // The same check also runs once at setup because the watcher only fires on later edits, so
        // the button's starting state matches the field before any typing.
        UiHelper.updateButtonEnabled(returnResult, new TextView[]{editText});

        returnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitResult();
            }
        });

    }

    /**
     * Leading and trailing whitespace is removed before returning, so input made only of spaces
     * comes back as an empty string. setResult is called before finish() so the caller receives
     * the result when this screen closes.
     */
    final void submitResult() {
        String text = editText.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("text", text);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
