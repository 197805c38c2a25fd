/*
 * Base row of the sub-setting list. The constructor sets up a horizontal LinearLayout with the
 * title as its first child. Each subclass constructor then calls addControl, so the controls
 * always follow the title as child 1, 2 and so on.
 */
package com.fentalix.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalix.data.SubSettingData;

/**
 * What every sub-setting row shares: the given height inside a ListView, the entry's title on the
 * left, and the control of the subclass filling the rest.
 */
public class SubSettingItemLayout extends LinearLayout{

	protected int mMainPosition;
	protected int mSubPosition;
	protected SubSettingData mData;
	
	public SubSettingItemLayout(Context context,int mainPosition,int subPosition,SubSettingData data,int height)
	{
		super(context);
		mMainPosition = mainPosition;
		mSubPosition = subPosition;
		mData = data;
		setGravity(Gravity.CENTER_VERTICAL);
		// AbsListView.LayoutParams lets the row be returned straight to a ListView; the height is
		// used in pixels as given.
		setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
		TextView title = new TextView(context);
		title.setText(data.getTitle());
		addView(title);
	}
	
	protected void addControl(View control)
	{
		// Zero width with weight 1 splits the space left after the title evenly among the
		// controls, so the coordinate row's two fields get half each.
		addView(control, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}
}
