/*
 * Robolectric tests of the static helpers in Utils. Each test sets the shadowed system service or
 * permission it needs before calling the helper, then compares the result with a value built in
 * the test or set through the shadow.
 */
package com.fentalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.fentalix.tool.Utils;
import com.fentalix.tool.Utils.TimeFormat;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void screenSize() {
		// Robolectric's default screen gives these numbers. The application context is checked as
		// well, so the helpers do not depend on getting an Activity.
		assertEquals(470, Utils.getScreenHeight(activity));
		assertEquals(320, Utils.getScreenWidth(activity));
		Context context = activity.getApplicationContext();
		assertEquals(470, Utils.getScreenHeight(context));
		assertEquals(320, Utils.getScreenWidth(context));
	}

	@Test
	public void currentTime() {
		Calendar c = Calendar.getInstance();
		// The expected strings are built with Locale.US: two-digit hour and minute joined by " :
		// ", and month and date padded to two digits.
		String hourMinute = String.format(Locale.US, "%02d : %02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
		assertEquals(hourMinute, Utils.getCurrentTime(TimeFormat.EHourMinute));
		// The int overload treats 0 as hour and minute, and it returns null for 1.
		assertEquals(hourMinute, Utils.getCurrentTime(0));
		// %ta adds the short weekday name after two spaces.
		assertEquals(String.format(Locale.US, "%02d/%02d  %ta", c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c),
				Utils.getCurrentTime(TimeFormat.EMonthDateWeek));
		assertEquals(String.format(Locale.US, "%02d", c.get(Calendar.DATE)), Utils.getCurrentTime(TimeFormat.EDate));
		assertEquals(String.format(Locale.US, "%02d", c.get(Calendar.MONTH) + 1), Utils.getCurrentTime(TimeFormat.EMonth));
		assertNull(Utils.getCurrentTime(1));
	}

	@Test
	public void deviceIdentifiers() {
		// The phone-state permission is granted first, and the shadow TelephonyManager is given
		// the values the helpers should return.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("356938035643809");
		shadowOf(tm).setSimSerialNumber("8991101200003204510");
		assertEquals("356938035643809", Utils.getPhoneIMEI(activity));
		assertEquals("8991101200003204510", Utils.getPhoneSIMNumber(activity));
	}

	@Test
	public void apkInfoOfAFileNotInstalled() {
		// Reads the package name from an APK file by path. A file that is not an APK, such as
		// pom.xml, gives null.
		PackageInfo info = Utils.getUninatllApkInfo(activity, new File("target/resources.apk").getAbsolutePath());
		assertEquals("com.fentalix", info.packageName);
		assertNull(Utils.getUninatllApkInfo(activity, new File("pom.xml").getAbsolutePath()));
	}

	@Test
	public void networkPresentAndAbsent() {
		assertTrue(Utils.isNetWorkExist(activity));
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Once the shadow reports no active network, the check turns false.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(Utils.isNetWorkExist(activity));
	}

	@Test
	public void serviceRunning() {
		// With no services registered the answer is false; after one is added, only its exact
		// class name matches.
		assertFalse(Utils.isServiceRunning(activity, "com.example.PlayerService"));
		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		info.service = new ComponentName("com.example", "com.example.PlayerService");
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setServices(Collections.singletonList(info));
		assertTrue(Utils.isServiceRunning(activity, "com.example.PlayerService"));
		assertFalse(Utils.isServiceRunning(activity, "com.example.Other"));
	}

	@Test
	public void rectangleEdges() {
		Rect big = new Rect(0, 0, 100, 100);
		assertTrue(Utils.isInRect(big, 50, 50));
		// A point on the left edge counts as outside.
		assertFalse(Utils.isInRect(big, 0, 50));
		// An equal rectangle counts as inside, but going one pixel past the left or the bottom
		// edge does not.
		assertTrue(Utils.isInInRect(big, new Rect(big)));
		assertFalse(Utils.isInInRect(big, new Rect(-1, 0, 50, 50)));
		assertFalse(Utils.isInInRect(big, new Rect(0, 0, 50, 101)));
		// A rectangle whose right edge touches the big one's left edge counts, while a one-pixel
		// gap does not, and neither does one starting below the bottom.
		assertTrue(Utils.isInOutRect(big, new Rect(-50, 0, 0, 50)));
		assertFalse(Utils.isInOutRect(big, new Rect(-50, 0, -1, 50)));
		assertFalse(Utils.isInOutRect(big, new Rect(0, 101, 50, 150)));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fontsFromAssets() {
		TextView textView = new TextView(activity);
		Typeface before = textView.getTypeface();
		Utils.setFonts(textView, activity, "DejaVuSansMono-Oblique.ttf");
		assertNotEquals(before, textView.getTypeface());
		// setFonts also turns on fake bold, both for a TextView's paint and for a bare Paint.
		assertTrue(textView.getPaint().isFakeBoldText());
		Paint paint = new Paint();
		Utils.setFonts(paint, activity, "DejaVuSansMono-Oblique.ttf");
		assertTrue(paint.getTypeface() != null && paint.isFakeBoldText());
	}
}
