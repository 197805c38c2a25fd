/*
 * Edits the entry's x and y in two signed number fields. One TextWatcher, this class, serves both
 * fields, and every edit re-reads both.
 */
package com.fentalix.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fentalix.data.SubSettingData;

/**
 * The entry's x and y in two number fields. A number typed in is stored; a field that holds no
 * number, such as an empty one, leaves the stored value as it was.
 */
public class SubSettingItemLayoutForCoord extends SubSettingItemLayout implements TextWatcher{

	private EditText mXEdit;
	private EditText mYEdit;
	
	public SubSettingItemLayoutForCoord(Context context,int mainPosition,int subPosition,SubSettingData data,int height)
	{
		super(context,mainPosition,subPosition,data,height);
		mXEdit = addNumberField(data.getX());
		mYEdit = addNumberField(data.getY());
		// The watchers are added only after addNumberField has filled in the starting text, so
		// that first setText does not write back.
		mXEdit.addTextChangedListener(this);
		mYEdit.addTextChangedListener(this);
	}
	
	private EditText addNumberField(int value)
	{
		EditText edit = new EditText(getContext());
		edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		edit.setText(Integer.toString(value));
		addControl(edit);
		return edit;
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// Integer.parseInt throws NumberFormatException for "", a lone "-" or a number beyond
			// int range, and that exception is dropped here.
			mData.setX(Integer.parseInt(mXEdit.getText().toString()));
		} catch (NumberFormatException e) {
		}
		try {
			mData.setY(Integer.parseInt(mYEdit.getText().toString()));
		} catch (NumberFormatException e) {
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
