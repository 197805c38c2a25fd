/*
 * Builds one row of numbered cells, one per unit of the entry's maximum, and paints the selected
 * cell. A tap stores the cell's index and repaints the row.
 */
package com.fentalix.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fentalix.data.SubSettingData;

/**
 * A grid of as many numbered cells as the entry's maximum, the cell of the entry's value marked;
 * tapping a cell stores its index as the value.
 */
public class SubSettingItemLayoutForGrid extends SubSettingItemLayout{

	private GridLayout mGrid;
	
	public SubSettingItemLayoutForGrid(Context context,int mainPosition,int subPosition,SubSettingData data,int height)
	{
		super(context,mainPosition,subPosition,data,height);
		mGrid = new GridLayout(context);
		// A maximum of 0 or less creates no cells.
		for(int i = 0; i < data.getMax(); i++)
		{
			// The loop variable is copied into a final local so the click lambda can capture it.
			final int index = i;
			TextView cell = new TextView(context);
			cell.setText(Integer.toString(i));
			cell.setGravity(Gravity.CENTER);
			cell.setTextColor(Color.BLACK);
			cell.setOnClickListener(v -> {
				mData.setValue(index);
				markSelected();
			});
			// All cells share row 0, and cell i takes column i with weight 1. Width 0 lets the
			// weights split the width evenly, so with 3 cells each gets a third.
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(i, 1f));
			params.width = 0;
			mGrid.addView(cell, params);
		}
		// Marks the starting value once, after all the cells exist.
		markSelected();
		addControl(mGrid);
	}
	
	private void markSelected()
	{
		// Only the child whose index equals the value is painted cyan and all others white, so a
		// value outside 0 to max-1 marks no cell.
		for(int i = 0; i < mGrid.getChildCount(); i++)
		{
			mGrid.getChildAt(i).setBackgroundColor(i == mData.getValue() ? Color.CYAN : Color.WHITE);
		}
	}
}
