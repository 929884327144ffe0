package com.torrirel.rongdu.pulltolistview.internal;

import android.view.View;

/**
 * Lets shared code set an empty view through either the public setter or the internal one, without
 * knowing the concrete list class.
 */
public interface EmptyViewMethodAccessor {

	/**
	 * Sets the view shown when the list is empty.
	 * 
	 * @param emptyView - View to set to be Empty View
	 */
	public void setEmptyView(View emptyView);

	/**
	 * Sets the view shown when the list is empty, for internal use.
	 * 
	 * @param emptyView - View to set to be Empty View
	 */
	public void setEmptyViewInternal(View emptyView);
}
