/*
 * List adapter base that keeps items in its own list and inflates one row per view, caching child
 * lookups in a ViewHolder stored as the row's tag. Subclasses fill rows in bindViewHolder. append,
 * appendAll, replace and setItems refresh the list, while clear and addItems change the data
 * without notifying.
 */
package com.cydatix.component.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListDataAdapter<T> extends BaseAdapter {
	private Context context;
	private List<T> items;
	private int layoutId;

	public ListDataAdapter(Context context) {
		this.context = context;
		this.items = new ArrayList<T>();
	}

	public ListDataAdapter(Context context, int layoutId) {
		this(context);
		this.layoutId = layoutId;
	}

	public final Context getContext() {
		return context;
	}

	public final void clear() {
		items.clear();
	}

	public final void addItems(Collection<? extends T> newItems) {
		items.addAll(newItems);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					getItemLayoutId(position), null);
			viewHolder = new ViewHolder(this, convertView);
			convertView.setTag(viewHolder);

			// Called only for freshly inflated rows, never for recycled ones.
			onViewHolderCreated(viewHolder);
		} else {
			// A recycled row is reused as it is, so rows that share a view type must share a
			// layout.
			viewHolder = (ViewHolder) convertView.getTag();
		}

		bindViewHolder(viewHolder, position);

		return convertView;
	}

	public void onViewHolderCreated(ViewHolder vh) {

	}

	public int getItemLayoutId(int position) {
		return this.layoutId;
	}

	/**
	 * A null collection adds nothing but still notifies.
	 */
	public void append(Collection<? extends T> newItems) {
		if (newItems != null) {
			this.addItems(newItems);
		}
		notifyDataSetChanged();
	}

	public void replace(Collection<? extends T> newItems) {
		this.clear();
		appendAll(newItems);
	}

	public void appendAll(Collection<? extends T> newItems) {
		if (newItems != null) {
			this.addItems(newItems);
		}
		notifyDataSetChanged();
	}

	public void setItems(List<? extends T> newItems) {
		this.clear();
		if (newItems != null) {
			this.addItems(newItems);
		}
		notifyDataSetChanged();
	}

	@Override
	public T getItem(int position) {
		// Out-of-range positions, such as 3 in a three-item list, give null, which getItemViewType
		// then passes to getViewTypeOf.
		if (position < 0 || position >= items.size()) {
			return null;
		}
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return getViewTypeOf(getItem(position));
	}

	public int getViewTypeOf(T item) {
		return 0;
	}

	public abstract void bindViewHolder(ViewHolder vh, int position);
}
