/*
 * Shows recorded network log entries in a RecyclerView, one row per NetWorkLog with its code,
 * content type, request type, URL and formatted add time. Tapping a row opens the detail screen
 * for that entry through NetWorkLogClickListener. setLogs swaps in a new list and redraws every
 * row.
 */
package com.cydatix.component.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydatix.chooseway.R;
import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.util.DateUtils;

import java.util.List;

public class NetWorkLogAdapter extends RecyclerView.Adapter<NetWorkLogViewHolder> {

    /**
     * Package-private so NetWorkLogClickListener can start activities from it.
     */
    Context context;

    private List<NetWorkLog> logs;

    public NetWorkLogAdapter(Context context, List<NetWorkLog> logs) {
        this.context = context;
        // Lists pass through ListHelper.safeList here and in setLogs, so getItemCount and getLog
        // use the wrapped list.
        this.logs = ListHelper.safeList(logs);
    }
    
    public NetWorkLog getLog(int index){
    	// Throws IndexOutOfBoundsException for an index outside the current list.
    	return this.logs.get(index);
    }
    
    public void setLogs(List<NetWorkLog> data){
    	this.logs = ListHelper.safeList(data);
        notifyDataSetChanged();
    }

    @Override
    public NetWorkLogViewHolder onCreateViewHolder(ViewGroup parent,int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_log_item, parent, false);
        NetWorkLogViewHolder holder = new NetWorkLogViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(NetWorkLogViewHolder holder, int position) {
        NetWorkLog log = getLog(position);
        holder.codeView.setText(log.getCode());
        holder.contentTypeView.setText(log.getContentType());
        holder.requestTypeView.setText(log.getRequestType());
        holder.urlView.setText(log.getUrl());
        holder.timeView.setText(DateUtils.formatDateTime(log.getAddTime()));

        // A new listener is set on every bind, so a recycled row always opens the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new NetWorkLogClickListener(this,log));
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }
}
