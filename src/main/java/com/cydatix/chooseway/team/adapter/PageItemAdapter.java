/*
 * Binds PageItem entries into item_page_item. The title is parsed by HtmlParser, the divider is
 * hidden on the last row only, and a row click goes to an ActionClickListener made from the item's
 * action.
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.page.PageItem;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class PageItemAdapter extends ListDataAdapter<PageItem> {

    private Context _context;

    public PageItemAdapter(Context context) {
        super(context, R.layout.item_page_item);
        _context = context;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        PageItem pageItem = getItem(position);

        TextView tvTitle = viewHolder.getView(R.id.tv_page_item_title);
        View divider = viewHolder.getView(R.id.v_page_item_divider);

        tvTitle.setText(HtmlParser.parse(pageItem.getTitle()));
        // hide divider for the last item
        divider.setVisibility(position == this.getCount() - 1 ? View.GONE : View.VISIBLE);

        viewHolder.getItemView().setOnClickListener(new ActionClickListener(_context, pageItem.getAction()));
    }
}
