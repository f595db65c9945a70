/*
 * Feeds a list of WebBarItem entries to an AdapterView; each row shows the item's title and an
 * image loaded from its URL. A row is inflated only when no recycled view is offered. Its
 * ViewHolder is kept in the view's tag, so reused rows skip findViewById.
 */
package com.cydatix.component.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.js.model.WebBarItem;

import java.util.List;

public class WebBarAdapter extends BaseAdapter {
    Context context;
    int style;
    List<WebBarItem> items;

    @Override
    public Object getItem(int position) {

        return getItemAt(position);
    }

    public WebBarAdapter(Context context, List<WebBarItem> items, int style) {
        this.context = context;
        this.style = style;
        this.items = ListHelper.nullToEmpty(items);
    }

    public int getCount() {
        return items.size();
    }

    public WebBarItem getItemAt(int index) {
        return (WebBarItem)this.items.get(index);
    }

    /**
     * The id is the position, so ids change whenever the list changes.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int pos, View item, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag. New rows are inflated with
        // attachToRoot false, because the AdapterView adds the row itself.
        if(item == null) {
            item = LayoutInflater.from(context).inflate(R.layout.quitem_webbar_one, parent, false);
            holder = new ViewHolder(this);
            holder.titleView = (TextView) item.findViewById(R.id.tv_title);
            holder.iconView = (ImageView) item.findViewById(R.id.iv_icon);
            item.setTag(holder);
        } else {
            holder = (ViewHolder) item.getTag();
        }
        WebBarItem model = getItemAt(pos);
        // Both fields are rebound on every call, because a recycled row still shows the previous
        // item's data.
        holder.titleView.setText(model.getTitle());
        ImageHelper.loadImage(holder.iconView,model.getImgUrl());
        return item;
    }
}
