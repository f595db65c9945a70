/*
 * Binds a scan model to its title, text field, scan button and separator, then applies userAction
 * styling; reload calls bind again with the new model.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.parser.helper.TypeParse;
import com.cydatix.component.parser.model.ComponentScan;

import java.util.Map;

class DynamicScanScanHolder {

    View root;
    TextView title;
    EditText value;
    Button scanBut;
    View line;
    final DynamicScan owner;

    public DynamicScanScanHolder(final DynamicScan owner, View root) {
        this.owner = owner;
        this.root = root;
        title = (TextView) root.findViewById(R.id.parser_id_dynamic_title);
        value = (EditText) root.findViewById(R.id.parser_id_dynamic_value);
        scanBut = (Button) root.findViewById(R.id.parser_id_dynamic_scan_but);
        line = root.findViewById(R.id.parser_id_line);
    }

    public View getRoot() {
        return root;
    }

    public void bind(final com.cydatix.component.parser.model.ComponentScan model) {
        value.setHint(model.getDefaultValue());
        // Empty content leaves the field's current text, so rebinding with empty content does not
        // blank it.
        if (!TextUtils.isEmpty(model.getContent())){
            value.setText(model.getContent());
        }
        title.setText(model.getTitle());
        value.setEnabled(owner.isCanEdit());
        if (model.isHasSeparator()) {
            line.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the separator's space in the layout, unlike GONE.
            line.setVisibility(View.INVISIBLE);
        }
        if (model.isShowScan()) {
            scanBut.setVisibility(View.VISIBLE);
            // A new listener is created on each bind, so after a reload a scan result goes to the
            // current model.
            scanBut.setOnClickListener(new ScanButtonClickListener(DynamicScanScanHolder.this,model));
        } else {
            scanBut.setVisibility(View.GONE);
        }

        // This runs last, so preview mode overrides edit rights, the hint and isShowScan.
        if (owner.isPreviewPage()) {
            value.setEnabled(false);
            value.setHint("");
            scanBut.setVisibility(View.GONE);
        }
        setUserAction(model.getUserAction());
    }

    public void setUserAction(Map<String, String> map) {
        if (map != null) {
            // Only the keys in DynamicScan.keys are applied, in that array's order; any other key
            // in the map is ignored.
            for (String key : DynamicScan.keys) {
                if (map.containsKey(key)) {
                    switch (key) {
                        case "background":
                            TypeParse.setBackground(getRoot(), map.get(key));
                            break;
                        case "maxLength":
                            // A non-numeric maxLength value makes Integer.valueOf throw
                            // NumberFormatException.
                            TypeParse.setMaxLength(value, Integer.valueOf(map.get(key)));
                            break;
                        case "valueType":
                            TypeParse.setInputType(value, map.get(key));
                            break;
                    }
                }
            }
        }
    }
}
