/*
 * Loads help text from an XML asset with a pull parser and can show it as an alert dialog.
 * getContentFromAssets must run first: it reads spaceLine, title, buttonText and type from the
 * help tag, and collects one HelpItem per item tag from its title and message children. showHelp
 * then shows a dialog only when type was "dialog", joining all items with spaceLine extra line
 * breaks between them.
 */
package com.fentalix.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class HelpTextUtils {
	
	public enum ShowType{
		EDialog,
		EActivity
	}
	
	public class HelpItem{
		public String mTitle;
		public String mMessage;
	}
	
	private Context mContext = null;
	
	private String mContentFileName = null;
	
	private ArrayList<HelpItem> mContent = null; 
	
	private int mSpaceLine;
	private String mTitle;
	/**
	 * Stays null unless the file set type to "dialog", in which case showHelp does nothing.
	 */
	private ShowType mShowType;
	private String mButtonText;
	
	public HelpTextUtils(Context context,String contentFileName){
		mContext = context;
		mContentFileName = contentFileName;
		mContent = new  ArrayList<HelpItem>();
	}
	
	public void getContentFromAssets(){
		if(mContext == null){
			return;
		}
		InputStream is = null;
		try {
			AssetManager am = mContext.getResources().getAssets(); 
			is = am.open(mContentFileName);
			if(is == null)	return;
			 
			XmlPullParser parser = Xml.newPullParser();  
			parser.setInput(is,"utf-8");  
			int eventType = parser.getEventType();  
			HelpItem item = null;
			
		    while(eventType != XmlPullParser.END_DOCUMENT) 
		    {
		    	switch (eventType) 
		    	{
		    	case XmlPullParser.START_DOCUMENT:   		    		
		    		break;
		    	case XmlPullParser.START_TAG:
		    		if("help".equals(parser.getName())){
		    			// A missing or non-numeric spaceLine, or a missing type attribute, throws
		    			// here. The catch below then ends parsing with only the items finished so
		    			// far.
		    			mSpaceLine = Integer.parseInt(parser.getAttributeValue(parser.getNamespace(), "spaceLine"));
		    			mTitle = parser.getAttributeValue(parser.getNamespace(), "title");
		    			mButtonText = parser.getAttributeValue(parser.getNamespace(), "buttonText");
		    			if(parser.getAttributeValue(parser.getNamespace(), "type").equals("dialog")){
		    				mShowType = ShowType.EDialog;
		    			}
		    		}
		    		if("item".equals(parser.getName()))
		    		{
		    			item = new HelpItem();
		    		}
		    		if("title".equals(parser.getName()) && item != null)
		    		{
		    			 // nextText leaves the parser on the closing title tag, so the next() at
		    			 // the end of the loop moves past it.
		    			 item.mTitle = parser.nextText();
		    		}
		    		
		    		if("message".equals(parser.getName()) && item != null)
		    		{
		    			item.mMessage = parser.nextText();
		    		}
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// An item is kept only at its end tag, so an item cut off by a parse error is
		    		// dropped.
		    		if("item".equals(parser.getName()) && item != null && mContent != null)
		    		{
		    			mContent.add(item);
		    		}	
		    		break;
		    	default:
		    		break;
		    	}
		    	eventType = parser.next();
		    }
		} catch (Exception e) {
		    // Any failure ends loading silently, and fields read before it keep their values.
		    return;
		} finally {
			if(is != null) try { is.close(); } catch (Exception e) {}
		}
	}
	
	public void showHelp(){
		// No show type was read from the help file
		if(mShowType == null){
			return;
		}
		switch(mShowType){
		case EDialog:{
			showHelpWithDialog();
			break;
		}
		default:{
			break;
		}
		}
	}
	
	private void showHelpWithDialog(){
		String contentString = joinContentString();
			new AlertDialog.Builder(mContext)
			.setTitle(mTitle)
			.setMessage(contentString)
			.setNegativeButton(mButtonText, null)
			.show();
	}
	
	private String joinContentString(){
		String str = null;
		if (mContent != null) {
            str = "";
            for (int i = 0; i < mContent.size(); i++) {
                // Example: items (T1, M1) and (T2, M2) with mSpaceLine 2 give "T1\nM1\n\nT2\nM2".
                // No separator follows the last item.
                str += mContent.get(i).mTitle + "\n" + mContent.get(i).mMessage;
                if (i != mContent.size() - 1)
                    for (int j = 0; j < mSpaceLine; j++)
                        str += "\n";
            }
        }
		return str;
	}
	
	/**
	 * Get the help content
	 * */
	public ArrayList<HelpItem> getHelpContent(){
		return mContent;
	}
	
	/**
	 * Get the help show button text.
	 * */
	public String getButtonText(){
		return mButtonText;
	}
}
