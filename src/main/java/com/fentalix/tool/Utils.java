package com.fentalix.tool;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

/**
 * Static helpers for screen size, current time text, device identifiers, network and service
 * state, rectangle tests and asset fonts.
 */
public class Utils {
	public enum TimeFormat{
		EHourMinute,
		EMonthDateWeek,
		EDate,
		EMonth
	}
	
	public static int getScreenHeight(Activity activity) //fullscreen height
	{
		return activity.getWindowManager().getDefaultDisplay().getHeight();
	}
	
	public static int getScreenWidth(Activity activity)
	{
		return activity.getWindowManager().getDefaultDisplay().getWidth();
	}
	
	/**
	 * Same result as the Activity overload, but reached through the window service, so any Context
	 * works.
	 */
	public static int getScreenHeight(Context context) //full screen height
	{
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return  display.getHeight();
	}
	
	public static int getScreenWidth(Context context)
	{
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
        Display display = wm.getDefaultDisplay();  
        return display.getWidth();  
	}
	
	/**
	 * Every field is zero-padded to two digits. EHourMinute gives 24-hour time with spaces around
	 * the colon, so 9:05 becomes "09 : 05". EMonthDateWeek gives, for example, "03/07  Tue" with
	 * two spaces. EDate and EMonth give just "07" or "03".
	 */
	public static String getCurrentTime(TimeFormat timeFormat)
	{
		
		String timeString = null;
        Calendar c = Calendar.getInstance();
        switch(timeFormat){
	        case EHourMinute:{
	            String hour = Integer.toString(c.get(Calendar.HOUR_OF_DAY));
	            if (hour.length() == 1)
	                hour = "0" + hour;
	            String minute = Integer.toString(c.get(Calendar.MINUTE));
	            if (minute.length() == 1)
	                minute = "0" + minute;
		        timeString = hour + " : " + minute;
	            break;
            }
	        case EMonthDateWeek:{
	            // Calendar.MONTH starts at zero, so 1 is added and January gives "01".
	            String month = Integer.toString(c.get(Calendar.MONTH)+1);
	            if (month.length() == 1)
	                month = "0" + month;
	            String date = Integer.toString(c.get(Calendar.DATE));
	            if (date.length() == 1)
	                date = "0" + date;
	            String dayOfWeek = "";
	            switch (c.get(Calendar.DAY_OF_WEEK)) {
	            case Calendar.SUNDAY:
	                dayOfWeek = "Sun";
	                break;
	            case Calendar.MONDAY:
	                dayOfWeek = "Mon";
	                break;
	            case Calendar.TUESDAY:
	                dayOfWeek = "Tue";
	                break;
	            case Calendar.WEDNESDAY:
	                dayOfWeek = "Wed";
	                break;
	            case Calendar.THURSDAY:
	                dayOfWeek = "Thu";
	                break;
	            case Calendar.FRIDAY:
	                dayOfWeek = "Fri";
	                break;
	            case Calendar.SATURDAY:
	                dayOfWeek = "Sat";
	                break;
	            }
	            timeString = month + "/" + date + "  " + dayOfWeek;
	            break;
            }
	        case EDate:{
	            String date = Integer.toString(c.get(Calendar.DATE));
	            if (date.length() == 1)
	                date = "0" + date;
	            timeString = date;
	            break;
            }
	        case EMonth:{
	            String month = Integer.toString(c.get(Calendar.MONTH)+1);
	            if (month.length() == 1)
	                month = "0" + month;
            	timeString = month;
            	break;
            }
        }
        return timeString;
	}
	/**
	 * Only format 0 is handled, giving the same text as EHourMinute. Any other value returns null.
	 */
	public static String getCurrentTime(int timeFormat)
	{
        String timeString = null;
        Calendar c = Calendar.getInstance();
        switch(timeFormat)
        {
            case 0:
                String hour = Integer.toString(c.get(Calendar.HOUR_OF_DAY));
                if (hour.length() == 1)
                {
                    hour = "0" + hour;
                }
                String minute = Integer.toString(c.get(Calendar.MINUTE));
                if (minute.length() == 1)
                {
                    minute = "0" + minute;
                }
                timeString = hour + " : " + minute;
                break;
        }

	    return timeString;
	}
	public static String getPhoneIMEI(Context context)
    {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs the phone-state permission, and the platform may return null when no identifier is
        // available.
        return tm.getDeviceId();
    }
    
    public static String getPhoneSIMNumber(Context context)
    {
    	TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // The value returned is the SIM serial number, or null when no SIM is readable.
        return tm.getSimSerialNumber();
    }
    
    /**
     * Parses an APK file at the given path without installing it. Returns null when the file
     * cannot be parsed.
     */
    public static PackageInfo getUninatllApkInfo(Context context, String filePath) {  
	    PackageManager pm = context.getPackageManager(); // 獲得PackageManager對象  
	    return pm.getPackageArchiveInfo(filePath,  
	            PackageManager.GET_UNINSTALLED_PACKAGES);  
    }
    
    public static boolean isNetWorkExist(Context context){  
        ConnectivityManager cwjManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);  
       // True whenever an active network exists, without checking that it is actually connected.
       if (cwjManager.getActiveNetworkInfo() != null)  
            return true;  
        else  
            return false;  
    }
    
    /*
	 *Get service status 
	 *Return: true(runing) or false(stop)
	 */
	public static boolean isServiceRunning(Context context, String serviceName) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first 30 running services are searched. serviceName must be the fully qualified
		// class name, compared exactly.
		List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(30);
		if (runningServices.size() > 0) {
			for (int i = 0; i < runningServices.size(); i++) {
				if (runningServices.get(i).service.getClassName().equals(serviceName)) {
					isRunning = true;
					break;
				}
			}
		} else {
			isRunning = false;
		}
		return isRunning;
	}
    /**
     * Judge if the point is in the rect area.
     * @param tarRect The rect area which you want to judge. 
     * @param x The x cord of the point which you want to judge
     * @param y The y cord of the point which you want to judge.
     * @return If x,y in the rect tarRect the return value is true,otherwise return false.
     * */
    public static boolean isInRect(Rect tarRect,int x, int y){
    	// Comparisons are strict, so points on any edge count as outside. For example, x equal to
    	// left returns false.
    	if(x > tarRect.left && x < tarRect.right && y < tarRect.bottom && y > tarRect.top) return true;
    	
    	return false;
    }
    
    /** 
     * Judge if the small rect is totally in the big rect
     * @param tarRect The big rect.
     * @param srcRect The rect which you want to judge. 
     * @return In the return value is true,otherwise is false
     * */
    public static boolean isInInRect(Rect tarRect,Rect srcRect){
    	
    	// Edges may touch, so a rect equal to tarRect counts as inside.
    	if(srcRect.left < tarRect.left)
    	{
    		return false;
    	}
    	else if(srcRect.right > tarRect.right)
    	{
    		return false;
    	}
    	else if(srcRect.top < tarRect.top)
    	{
    		return false;
    	}
    	else if(srcRect.bottom > tarRect.bottom)
    	{
    		return false;
    	}
    	else
    	{
    		return true;
    	}
    }
    
    /** 
     * Judge if the small rect and the other big rect have the out intersection
     * @param tarRect The big rect.
     * @param srcRect The rect which you want to judge. 
     * @return If the return value is true, which means have the out intersection,otherwise not.
     * */
    public static boolean isInOutRect(Rect tarRect,Rect srcRect){
    	
    	// True whenever the rects overlap or merely touch, since srcRect.right equal to
    	// tarRect.left still passes. False only when srcRect lies wholly beyond one side.
    	if(srcRect.right < tarRect.left)
    	{
    		return false;
    	}
    	else if(srcRect.left > tarRect.right)
    	{
    		return false;
    	}
    	else if(srcRect.bottom < tarRect.top)
    	{
    		return false;
    	}
    	else if(srcRect.top > tarRect.bottom)
    	{
    		return false;
    	}
    	else
    	{
    		return true;
    	}
    }
    
    /**
     * Set text view's fonts from a font file in assets, with fake bold text.
     * @param textView The text view which you want to do this.
     * @param context The context
     * @param fontFileName The font file name in assets.
     * */
    public static void setFonts(TextView textView,Context context,String fontFileName)
    {
    	 AssetManager mgr = context.getAssets();
         // A new Typeface is loaded from assets on every call. Fake bold is applied only together
         // with the font.
         Typeface tf = Typeface.createFromAsset(mgr,fontFileName);
         if(tf != null)
         {
     		textView.setTypeface(tf);
     		textView.getPaint().setFakeBoldText(true);
     	}
    }
    
    /**
     * Set paint's fonts from a font file in assets, with fake bold text.
     * @param textPaint The paint which you want to do this.
     * @param context The context
     * @param fontFileName The font file name in assets.
     * */
    public static void setFonts(Paint textPaint,Context context,String fontFileName)
    {
    	 AssetManager mgr = context.getAssets();
         Typeface tf = Typeface.createFromAsset(mgr,fontFileName);
         if(tf != null)
         {
        	 textPaint.setTypeface(tf);
        	 textPaint.setFakeBoldText(true);
     	}
    }
}
