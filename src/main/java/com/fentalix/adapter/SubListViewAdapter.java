/*
 * Supplies a ListView with one freshly built row per sub-setting entry. Each row's layout class is
 * chosen by the entry's type code and is handed the context, the main list position, the row's own
 * position, the entry and the fixed row height. A null entry, or one with an unmatched type, gets
 * no view.
 */
package com.fentalix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentalix.data.SubSettingData;
import com.fentalix.view.SubSettingItemLayoutForCheckBox;
import com.fentalix.view.SubSettingItemLayoutForCoord;
import com.fentalix.view.SubSettingItemLayoutForGrid;
import com.fentalix.view.SubSettingItemLayoutForSeekBar;

import java.util.List;

public class SubListViewAdapter extends BaseAdapter{

	private List<SubSettingData> mList;
	private Context mContext;
	private int mMainPosition;
	private int mSubItemHeight;
	
	/**
	 * Leaves the list unset, but getCount and getView both read mList, so the adapter is only
	 * usable through the four-argument constructor.
	 */
	public SubListViewAdapter(Context context)
	{
		mContext = context;
	}
	
	public SubListViewAdapter(Context context,List<SubSettingData> list,int mainPosition,int subItemHeight)
	{
		mContext = context;
		mList = list;
		mMainPosition = mainPosition;
		mSubItemHeight = subItemHeight;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed here; rows take their data straight from mList in getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is built on every call and convertView is not reused, so each row view
		// receives its data only when it is created.
		View returnView = null;
		if(mList.get(position) == null)
		{
			returnView = null;
		}
		else
		{
			switch(mList.get(position).getType())
			{
				case 1:
				{
					//Seekbar
					returnView = new SubSettingItemLayoutForSeekBar(mContext,mMainPosition,position,mList.get(position),mSubItemHeight);
					break;
				}
				case 2:
				{
					//Bool
					returnView = new SubSettingItemLayoutForCheckBox(mContext,mMainPosition,position,mList.get(position),mSubItemHeight);
					break;
				}
				case 3:
				{
					//Coord
					returnView = new SubSettingItemLayoutForCoord(mContext,mMainPosition,position,mList.get(position),mSubItemHeight);
					break;
				}
				case 4:
				case 5:
				case 6:
				{
					//Grid
					returnView = new SubSettingItemLayoutForGrid(mContext,mMainPosition,position,mList.get(position),mSubItemHeight);
					break;
				}
			}
		}
		return returnView;
	}

}
