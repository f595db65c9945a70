/*
 * Adapts a raw list for ChoiceDialog's ListView, labeling each row with the dialog's getItemText.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydatix.chooseway.R;

import java.util.List;

/**
 * @see ChoiceDialog
 */
class ListDialogAdapter extends BaseAdapter {
    private List items = null;
    private Context context = null;
    final ChoiceDialog dialog;

    ListDialogAdapter(ChoiceDialog dialog, Context context, List items) {
        this.dialog = dialog;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView requests no row views.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object o = getItem(position);
        String text = dialog.getItemText(o);
        View view = convertView;

        // A recycled row is reused when given. Only a null convertView inflates item_list, using
        // the parent's layout params without adding the row to it.
        if (view == null) {
            LayoutInflater inflate = LayoutInflater.from(context);
            view = inflate.inflate(R.layout.item_list, parent, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(text);

        View lineView = view.findViewById(R.id.line_view);
        // The divider line is hidden on every row, whether new or recycled.
        lineView.setVisibility(View.GONE);
        return view;
    }
}
