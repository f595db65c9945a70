/*
 * One page of notices, together with the flag that tells whether another page exists.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices.
 */
public class NoticeList implements Serializable {

	private boolean hasMore;
	/**
	 * NoticeListCallback replaces the rows with this list for page 1 and appends it for any later
	 * page.
	 */
	private List<Notice> list;

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public List<Notice> getList() {
		return list;
	}

	public void setList(List<Notice> list) {
		this.list = list;
	}
}
