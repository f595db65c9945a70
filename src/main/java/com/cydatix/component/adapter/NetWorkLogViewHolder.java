/*
 * Looks up the five text views of one layout_log_item row once, so NetWorkLogAdapter can fill them
 * on each bind without searching again.
 */
package com.cydatix.component.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.R;

public class NetWorkLogViewHolder extends RecyclerView.ViewHolder{

    TextView contentTypeView;

    TextView requestTypeView;

    TextView urlView;

    TextView codeView;

    TextView timeView;

    /**
     * Hides the ViewHolder field of the same name; both refer to the row view passed to the
     * constructor.
     */
    View itemView;

    public NetWorkLogViewHolder(View view) {
        super(view);

        itemView = view;
        urlView = (TextView)view.findViewById(R.id.id_log_url);
        codeView = (TextView)view.findViewById(R.id.id_log_code);
        requestTypeView = (TextView)view.findViewById(R.id.id_log_request_type);
        contentTypeView = (TextView)view.findViewById(R.id.id_log_content_type);
        timeView = (TextView)view.findViewById(R.id.id_log_time);
    }
}
