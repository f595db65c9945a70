/*
 * Holds the views of one select row and fills them from a ComponentSelect. bind shows the chosen
 * value or the hint, routes taps either to the owner's server fetch or straight to its dialog, and
 * in preview stops taps and blanks an empty hint.
 */
package com.cydatix.component.parser.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.parser.model.ComponentSelect;

import java.util.Map;

class DynamicSelectHolder {
    final DynamicSelect owner;
    TextView title;
    View root;
    TextView value;
    View line;

    public DynamicSelectHolder(final DynamicSelect owner, View root) {
        this.owner = owner;
        this.root = root;
        title = root.findViewById(R.id.item_select_title);
        value = root.findViewById(R.id.item_select_value);
        line = root.findViewById(R.id.item_select_line);
    }

    public View getRoot() {
        return root;
    }

    public void bind(final ComponentSelect select) {
        // The hint is set first in every case, so the else branch below sets the same hint again.
        value.setHint(select.getDefaultValue());
        if (!TextUtils.isEmpty(select.getSelectValue())) {
            value.setText(select.getSelectValue());
        } else {
            value.setHint(select.getDefaultValue());
        }
        value.setEnabled(owner.isCanEdit());
        value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A network-backed list is only fetched when owner.needRestrictCheck() returns
                // false; local options open the dialog without that check.
                if (select.isItemFromNet()) {//需要网络加载
                    if(!owner.needRestrictCheck()) {
                        owner.loadDataFromServer(owner.upRelate);
                    }
                } else { //已有选择项目
                    owner.showDialog();
                }
            }
        });

        // setOnClickListener on an Android View makes it clickable, so setClickable(false) has to
        // come after it to take effect.
        if (owner.isPreviewPage()) {
            value.setClickable(false);
            if (TextUtils.isEmpty(select.getSelectValue())) {
                // In preview an empty field shows no placeholder at all.
                value.setHint("");
            }
        }
        title.setText(select.getTitle());

        // INVISIBLE keeps the separator's space in the layout, so rows line up whether or not a
        // line is drawn.
        if (select.isHasSeparator()) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.INVISIBLE);
        }
        setUserAction(select.getUserAction());
    }


    /**
     * Left empty; bind passes the component's user actions here.
     */
    public void setUserAction(Map<String, String> userAction) {

    }
}
