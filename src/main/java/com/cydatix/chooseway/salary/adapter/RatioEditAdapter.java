/*
 * Binds Ratio items into item_ratio_edit rows, where the ratio sits in an editable field next to
 * its title and a % unit label.
 */
package com.cydatix.chooseway.salary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.model.Ratio;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;

public class RatioEditAdapter extends ListDataAdapter<Ratio> {
    public RatioEditAdapter(Context context) {
        super(context, R.layout.item_ratio_edit);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        Ratio ratio = getItem(position);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
        TextView tvUnit = (TextView) holder.findView(R.id.tv_unit);
        EditText edtRatio = (EditText) holder.findView(R.id.edt_ratio);
        tvTitle.setText(ratio.getTitle());
        tvUnit.setText("%");
        // Made visible on every bind, so a recycled row always shows the field.
        edtRatio.setVisibility(View.VISIBLE);
        // This adapter does not write edits made in the field back to the Ratio.
        edtRatio.setText(ratio.getRatio());
    }
}
