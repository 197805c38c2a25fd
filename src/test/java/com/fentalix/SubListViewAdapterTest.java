/*
 * Robolectric tests of SubListViewAdapter together with the row views. They check that each type
 * code gets its control, that the controls start from the entry's values, and that edits reach the
 * shared SubSettingData objects.
 */
package com.fentalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.fentalix.adapter.SubListViewAdapter;
import com.fentalix.data.SubSettingData;
import com.fentalix.view.SubSettingItemLayoutForGrid;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SubListViewAdapterTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void rowsShowAndEditTheirEntries() {
		SubSettingData seek = new SubSettingData(1, "Seek", 3, 10, 0, 0);
		SubSettingData check = new SubSettingData(2, "Check", 0, 0, 0, 0);
		SubSettingData coord = new SubSettingData(3, "Coord", 0, 0, 5, 6);
		SubSettingData grid = new SubSettingData(4, "Grid", 1, 3, 0, 0);
		ListView listView = new ListView(activity);
		activity.setContentView(listView);
		listView.setAdapter(new SubListViewAdapter(activity, Arrays.asList(seek, check, coord, grid), 0, 50));
		// Idling the main looper lets the ListView run layout, so its child rows exist before they
		// are read.
		ShadowLooper.idleMainLooper();
		assertEquals(4, listView.getChildCount());
		// The row height comes straight from the adapter's last constructor argument, 50.
		assertEquals(50, listView.getChildAt(0).getHeight());

		// Child 0 of every row is the title TextView, so the control sits at child 1, and the
		// coordinate row's y field at child 2.
		SeekBar seekBar = (SeekBar) ((ViewGroup) listView.getChildAt(0)).getChildAt(1);
		assertEquals(10, seekBar.getMax());
		assertEquals(3, seekBar.getProgress());
		// Setting the progress from code still stores it, because the listener ignores fromUser.
		seekBar.setProgress(7);
		assertEquals(7, seek.getValue());

		CheckBox checkBox = (CheckBox) ((ViewGroup) listView.getChildAt(1)).getChildAt(1);
		// The entry starts at 0, so the clicks step it 0 to 1 to 0.
		checkBox.performClick();
		assertEquals(1, check.getValue());
		checkBox.performClick();
		assertEquals(0, check.getValue());

		EditText xEdit = (EditText) ((ViewGroup) listView.getChildAt(2)).getChildAt(1);
		EditText yEdit = (EditText) ((ViewGroup) listView.getChildAt(2)).getChildAt(2);
		assertEquals("5", xEdit.getText().toString());
		xEdit.setText("42");
		// An empty field does not parse, so y keeps its earlier 6 while x takes 42.
		yEdit.setText("");
		assertEquals(42, coord.getX());
		assertEquals(6, coord.getY());

		ViewGroup cells = (ViewGroup) ((ViewGroup) listView.getChildAt(3)).getChildAt(1);
		assertEquals(3, cells.getChildCount());
		// Cell 1 is marked because the entry's value is 1. Its color is read rather than
		// hard-coded, and that color is then expected to move to cell 2.
		int marked = ((ColorDrawable) cells.getChildAt(1).getBackground()).getColor();
		cells.getChildAt(2).performClick();
		assertEquals(2, grid.getValue());
		assertEquals(marked, ((ColorDrawable) cells.getChildAt(2).getBackground()).getColor());
		assertTrue(marked != ((ColorDrawable) cells.getChildAt(1).getBackground()).getColor());
	}

	@Test
	public void typesFourToSixShareTheGridAndOthersGiveNoRow() {
		List<SubSettingData> list = Arrays.asList(new SubSettingData(5, "A", 0, 2, 0, 0),
				new SubSettingData(6, "B", 0, 2, 0, 0), new SubSettingData(7, "C", 0, 0, 0, 0), null);
		SubListViewAdapter adapter = new SubListViewAdapter(activity, list, 0, 50);
		// getView is called with no convertView and no parent, so the row is built straight from
		// the entry's type. Types 5 and 6 both build the grid row.
		assertTrue(adapter.getView(0, null, null) instanceof SubSettingItemLayoutForGrid);
		assertTrue(adapter.getView(1, null, null) instanceof SubSettingItemLayoutForGrid);
		// An unknown type code, here 7, and a null entry both give no view.
		assertNull(adapter.getView(2, null, null));
		assertNull(adapter.getView(3, null, null));
	}

}
