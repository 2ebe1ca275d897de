/*
 * Shows a CustomMenu as a grid in a PopupWindow anchored at the bottom of the screen. Back, Menu
 * or an outside touch calls hide. Tapping an enabled item calls itemSelected, which hides the
 * popup and runs MainActivity.menuAction with the item id on the UI thread. Show, hide and
 * itemSelected are synchronized on the display and share mPopupWindow, which hide sets back to
 * null.
 */
package com.albenex.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;

public class CustomMenuDisplay {
	
	CustomMenu mMenu = null;
	PopupWindow mPopupWindow = null;
	
	Activity mActivity;
	
    public CustomMenuDisplay (CustomMenu theMenu, Activity theActivity)
    {
    	mMenu = theMenu;
    	mActivity = theActivity;
    }
	
	/**
	 * With zero items nothing is shown. The popup is displayed before the table rows are filled
	 * in.
	 */
	synchronized public void Show(View theParent) 
	{
		final int size = mMenu.size();

		WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
		LayoutInflater layoutInflater = mActivity.getLayoutInflater();	
				
        Display dis = wm.getDefaultDisplay();

        if (size >= 1) {
    		View content = layoutInflater.inflate(R.layout.custom_menu_main, null);              
            TableLayout tl = (TableLayout) content.findViewById(R.id.custom_menu_table);
            tl.removeAllViews();
 
            mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The width is forced to the full display width in pixels.
            mPopupWindow.setWidth(dis.getWidth());
            
	        // Creating the PopupWindow
	        mPopupWindow.showAtLocation(theParent, Gravity.BOTTOM, 0, 0);
	        mPopupWindow.setTouchable(true);
	        mPopupWindow.setFocusable(true);
	        mPopupWindow.setOutsideTouchable(true) ;
	        mPopupWindow.getContentView().setFocusableInTouchMode(true);
	        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

		    mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View theView, int theKeyCode, KeyEvent theKeyEvent) {
					boolean result = false ;

					// Only the first key-down of Menu or Back hides the popup and consumes the
					// event; repeats and key-ups are passed on.
					if (theKeyCode == KeyEvent.KEYCODE_MENU || theKeyCode == KeyEvent.KEYCODE_BACK) {
						if (theKeyEvent.getRepeatCount() == 0 && theKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
							hide();
							result = true ;
						}
					}
					
					return result ;
				}
			});

	        // Touches outside the popup hide it; all others are passed on.
	        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
				public boolean onTouch(View theView, MotionEvent theMotionEvent) {
					boolean result = false ;

					if (theMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
						hide();
						result = true ;
					}

					return result ;
				}
			});

            mPopupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View theView, MotionEvent theMotionEvent) {
                    boolean result = false ;

                    if (theMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        hide();
                        result = true ;
                    }

                    return result ;
                }
            });
 
           // Columns per row: 6 when the display is wider than tall, otherwise 3.
           int cell;
           if (dis.getWidth() > dis.getHeight())
        	   //	Landscape
        	   cell = 6;
           else
        	   //	Portrait
        	   cell = 3;
        	   
           // Rows is the ceiling of size over cell. For example, 7 items in portrait give 7/3 = 2,
           // plus one for the remainder 1, so 3 rows, the last holding one item. Fewer than cell
           // items give one row.
           int rows;
           if (size < cell) {
        	   rows = 1;
           }
           else {
        	   rows = size / cell;
        	   if (size % cell != 0)
        		   rows++;
           }
           
           for (int r = 0; r < rows; r++) {
        	   TableRow row = new TableRow(mActivity);  
        	   row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        	   for (int c = 0; c < cell; c++) {
        		   // Cells past the last item are left out, so the final row may be shorter.
        		   if (r * cell + c < size) {
        			   final CustomMenuItem item = mMenu.getItem(r * cell + c); 
	 
	   				   View item_content = layoutInflater.inflate(R.layout.custom_menu_item, null);
	   				   TextView title = (TextView) item_content.findViewById(R.id.custom_menu_item_caption);
	   				   ImageView icon = (ImageView) item_content.findViewById(R.id.custom_menu_item_icon);
      		   
	   				   title.setText(item.mTitle);
	   				   icon.setImageResource(item.mIcon);
	      		   
	   				   row.addView(item_content);	           
  
	   				   // Disabled items get no click listener and are drawn in the disabled
	   				   // colors.
	   				   if (item.mEnabled) {
	   					   item_content.setOnClickListener(new View.OnClickListener() {
	   						   public void onClick(View theView) {
	   							   itemSelected(item.mId);
	   						   }
	   					   });
	   				   }
	   				   else {
	   					   title.setTextColor (UtilAndroid.getColor(R.color.color_disabled)) ;
	   					   icon.setColorFilter(UtilAndroid.getColor(R.color.color_disabled2)) ;
	   				   }
        		   }
        	   }
        	   
        	   tl.addView(row);	           
           }
        }
	}
	
	/**
	 * Nulling the field makes a later call do nothing.
	 */
	synchronized public void hide() {		
		if (mPopupWindow != null) {
			mPopupWindow.dismiss() ;
			mPopupWindow = null;
		}
	}
	
	/**
	 * Hides first, then posts the menu action to the UI thread.
	 */
	synchronized public void itemSelected(final int id)
	{
		hide () ;		
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MainActivity.menuAction(id);
			}
		});
	}
}
