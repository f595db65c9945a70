/*
 * Adapts key/value entries for MapListDialog's ListView; each row shows the entry's value parsed
 * by HtmlParser, and the key is never displayed. Row styling comes from the dialog's gravity and
 * textColor fields. It is applied once, when a row is inflated, and the row's TextView is cached
 * in a MapListViewHolder stored as the view's tag.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.HtmlParser;

import java.util.List;
import java.util.Map;

/**
 * @see MapListDialog
 */
class MapListAdapter extends BaseAdapter {
    private List<Map.Entry<String, String>> entries = null;
    private Context context = null;
    final MapListDialog dialog;

    /**
     * The raw List is stored without a check, so its elements must be Map.Entry<String, String>.
     */
    MapListAdapter(MapListDialog dialog, Context context, List entries) {
        this.dialog = dialog;
        this.entries = entries;
        this.context = context;
    }

    @Override
    public int getCount() {
        return entries == null ? 0 : entries.size();
    }

    public Map.Entry<String, String> getEntry(int position) {
        return entries.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MapListViewHolder viewHolder;
        View view = convertView;
        if (view == null) {
            viewHolder = new MapListViewHolder(this);
            LayoutInflater inflate = LayoutInflater.from(context);
            view = inflate.inflate(R.layout.item_list_map, parent, false);
            viewHolder.textView = (TextView) view.findViewById(R.id.textview);
            viewHolder.textView.setGravity(dialog.gravity);
            // A textColor of 0 means no color was set, so the layout's own color stays.
            if (dialog.textColor != 0) {
                viewHolder.textView.setTextColor(dialog.textColor);
            }
            view.setTag(viewHolder);
        } else {
            // Recycled rows reuse the holder from the tag and skip the lookup and styling.
            viewHolder = (MapListViewHolder) view.getTag();
        }
        Map.Entry<String, String> entry = this.getEntry(position);
        // Null entries are skipped when binding text.
        if (entry != null) {
            viewHolder.textView.setText(HtmlParser.parse(entry.getValue()));
        }
        return view;
    }
}
