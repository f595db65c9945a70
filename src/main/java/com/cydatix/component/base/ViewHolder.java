/*
 * Caches a row's child views by id so repeated lookups skip findViewById; ListDataAdapter creates
 * one for each inflated row.
 */
package com.cydatix.component.base;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    private ListDataAdapter adapter;
	private View itemView;
	public SparseArray<View> views;
	
	public ViewHolder(ListDataAdapter adapter, View itemView){
        this.adapter = adapter;
        this.itemView = itemView;
		this.views = new SparseArray<View>();
	}
	
	public View findView(int viewId) {
        return findView(viewId, null);
	}
	
	public View findView(int viewId, ViewCallback callback){
		// A stored null reads the same as a miss, so an id absent from the row is searched, and
		// the callback run, on every call.
		View result = views.get(viewId);
		if(result != null){
			return result;
		}
		
		result = itemView.findViewById(viewId);
		views.put(viewId, result);
		if(callback != null){
			callback.onViewCreated(result);
		}
		
		return result;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		return (T) findView(viewId);
	}

	public View getItemView(){
		return this.itemView;
	}
	
}
