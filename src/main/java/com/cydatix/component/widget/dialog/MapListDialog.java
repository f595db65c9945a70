/*
 * Base class for dialogs that list key/value entries and pass the tapped entry to a subclass.
 * Construction inflates the shared list layout, attaches a MapListAdapter that reads gravity and
 * textColor from this dialog, and wires the cancel button. A row tap dismisses the dialog first
 * and then calls onEntryClick with the entry and its position.
 */
package com.cydatix.component.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.cydatix.chooseway.R;

import java.util.List;
import java.util.Map;

/**
 * @see ChoiceDialog
 */
abstract class MapListDialog extends Dialog implements AdapterView.OnItemClickListener {
    private List<Map.Entry<String, String>> entries;
    private MapListAdapter adapter;
    /**
     * Package-private so MapListAdapter can style its rows; a textColor of 0 keeps the layout's
     * color.
     */
    int gravity;
    int textColor;

    MapListDialog(Context context, List<Map.Entry<String, String>> entries, int gravity) {
        super(context, R.style.AppTheme_BaseDialog);
        this.entries = entries;
        this.gravity = gravity;
        this.initView();
    }

    public void setButtonTextColor(int color) {
        Button btn = (Button) this.findViewById(R.id.cancle);
        btn.setTextColor(color);
    }

    public void setItemTextColor(int color) {
        this.textColor = color;
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        Context context = this.getContext();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        this.setContentView(contentView);
        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        adapter = new MapListAdapter(this, context, entries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        View cancel = this.findViewById(R.id.cancle);
        cancel.setOnClickListener(new MapListCancelListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.dismiss();
        // Reads from the same list the adapter displays, so the position maps to the tapped row.
        this.onEntryClick(entries.get(position), position);
    }

    public abstract void onEntryClick(Map.Entry<String, String> entry, int position);
}
