/*
 * Robolectric tests of HelpTextUtils. It is built with a context and an asset file name,
 * getContentFromAssets loads that file, and showHelp then opens an AlertDialog. The tests check
 * the loaded entries and the dialog, or that no dialog appears at all.
 */
package com.fentalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fentalix.tool.HelpTextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpTextUtilsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void showsTheHelpFileInOneDialog() {
		HelpTextUtils help = new HelpTextUtils(activity, "help.xml");
		help.getContentFromAssets();
		help.showHelp();
		assertEquals(2, help.getHelpContent().size());
		assertEquals("OK", help.getButtonText());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help", shadowOf(dialog).getTitle().toString());
		// Each entry's title and message sit on separate lines, and the entries are joined by
		// newlines with no trailing one.
		assertEquals("First\nFirst message\nSecond\nSecond message", shadowOf(dialog).getMessage().toString());
		// The button text from getButtonText ends up on the dialog's negative button.
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void missingFileOrOtherTypeShowsNothing() {
		// Each file runs the same load-then-show sequence that opens a dialog in the test above.
		for (String file : new String[] {"missing.xml", "help_page.xml"}) {
			HelpTextUtils help = new HelpTextUtils(activity, file);
			help.getContentFromAssets();
			help.showHelp();
		}
		// The latest dialog is still null only if neither file led to any dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
