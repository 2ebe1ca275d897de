/*
 * Two-way currency converter view: two spinners pick the source and target currencies, two numeric
 * fields hold the amounts and a label shows the rate. The constructor inflates the layout, wires
 * the spinners and fields, and adds the arrows and rate label; init then selects the initial
 * currencies, stores the rate and fills the target amount. Spinner selections and field edits are
 * passed to the ICurrencyConverterListener, while mustGetExchangeRate, setExchangeRate and the two
 * convert methods are public for callers to drive. The mCaller flag, shared by both text watchers,
 * keeps a conversion written into one field from being reported back to the listener as a new
 * edit.
 */
package com.albenex.mobility.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.common.Util;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

public class UICurrencyConverter extends UICustomView
{
   /*
    * ===================================================================
    * VARIABLES
    * ===================================================================
    */
   public Spinner mCurrencyTypeFrom, mCurrencyTypeTo;
   public EditText mCurrencyValueFrom=null,mCurrencyValueTo=null;
   /**
    * Rate stored by setExchangeRate; 0.0 means no rate is known, which makes both conversions do
    * nothing and mustGetExchangeRate return true.
    */
   private double mExchangeRateValue;
   private ImageView       mArrows;
   private TextView        mExchangeRate;
   private RelativeLayout  mLayoutMain;

   /**
    * Which field started the current change: a watcher sets it before calling the listener, so
    * when a conversion writes the opposite field, that field's watcher sees it, resets it to
    * CALLER_NONE and does not call the listener again.
    */
   public int mCaller=-1;
   public static final int CALLER_NONE  = -1;
   public static final int CALLER_FROM  = 0;
   public static final int CALLER_TO    = 1;
   
   /**
    * Spinner positions set by init and updated by mustGetExchangeRate, used to detect that the
    * user picked another currency.
    */
   int mCurrentIndexCurrFrom;  
   int mCurrentIndexCurrTo; 
   
   
   ICurrencyConverterListener mListener;
   String                     mInitialFromCurrency;
   String                     mInitialToCurrency;
   double                     mInitialRate;
   

   public UICurrencyConverter(ScreenData                  screenData,
                              RelativeLayout.LayoutParams params,
                              ICurrencyConverterListener  listener,
                              boolean                     cache,
                              String                      sInitialFromCurrency,
                              String                      sInitialToCurrency,
                              double                      dInitialRate)
   {
      // cache not used
      super(screenData, params);
      // Stored before createLayouts, which applies these params to the inflated layout.
      mLayoutParams = params;
      
      mListener            = listener;
      mInitialFromCurrency = sInitialFromCurrency;
      mInitialToCurrency   = sInitialToCurrency;
      mInitialRate         = dInitialRate;

      // Order matters: elements are looked up inside the layout created first, and addElements
      // needs the created elements.
      createLayouts();
      createElements();
      addElements();
   }

   public void init()
   {
      
      // A code not found in the sorted list (negative index) falls back to the first entry.
      mCurrentIndexCurrFrom = AppHeart.mSortedCurrencies.getCurrencySpinnerIndex(mInitialFromCurrency);
      if (mCurrentIndexCurrFrom < 0)
         mCurrentIndexCurrFrom = 0; 
      mCurrencyTypeFrom.setSelection(mCurrentIndexCurrFrom);

      mCurrentIndexCurrTo = AppHeart.mSortedCurrencies.getCurrencySpinnerIndex(mInitialToCurrency);
      if (mCurrentIndexCurrTo < 0)
         mCurrentIndexCurrTo = 0; 
         mCurrencyTypeTo.setSelection(mCurrentIndexCurrTo);

         // The same code on both sides always converts one to one, overriding the given rate.
         if (mInitialFromCurrency.equals(mInitialToCurrency))
            mInitialRate = 1.0;

      setExchangeRate(mInitialRate);
      // Marks the update as coming from From, so the To watcher does not convert back.
      if (mExchangeRateValue != 0.0)
         mCaller = CALLER_FROM;
      // With a rate of 0 this writes nothing, which is why mCaller is only set for a non-zero
      // rate; otherwise the flag would stay at CALLER_FROM and absorb the next change of the To
      // field.
      convertFromTo();      
   }

   // COMMON METHODS *******************************************
   protected void createLayouts()
   {
      createLayoutMain();
   }

   private void createLayoutMain()
   {
      // Inflated without a parent; the view returned by getView is what callers place on screen.
      mLayoutMain = (RelativeLayout) LayoutInflater.from(MainActivity.mActivity).inflate(R.layout.curr_convert, null);

      UI_ID.increaseCounter();
      mLayoutMain.setId(UI_ID.getCounter());
      mLayoutMain.setLayoutParams(mLayoutParams);
   }

   protected void createElements()
   {
      createElementCurrencyFrom();
      createElementCurrencyTo();
      createElementExchangeRate();
      createElementArrows();
   }

   private void createElementCurrencyFrom()
   {
      mCurrencyTypeFrom = (Spinner)mLayoutMain.findViewById(R.id.currFrom);
         
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(
         MainActivity.mActivity, android.R.layout.simple_spinner_item,
         AppHeart.mSortedCurrencies.mSortedCurrencies);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      mCurrencyTypeFrom.setAdapter(adapter); // Set the adapter to the
                                         // spinner
      mCurrencyTypeFrom.setOnItemSelectedListener(new OnItemSelectedListener()
      {
         public void onItemSelected(AdapterView<?> parent, View view, int pos,
            long id)
         {
            mListener.onSpinnerValueChanged(mCurrencyTypeFrom);            
         }

         public void onNothingSelected(AdapterView<?> parent)
         {
            // Do nothing.
         }
      });

      UI_ID.increaseCounter();
      // Because setId replaces the layout id, each findViewById on this layout runs before the
      // matching setId.
      mCurrencyTypeFrom.setId(UI_ID.getCounter());
      
      
      //EDIT TEXT CURR VALUE FROM ********************************
      mCurrencyValueFrom = (EditText)mLayoutMain.findViewById(R.id.valueFrom);   
      mCurrencyValueFrom.setTypeface(FontCustom.FONT_NORMAL.getTypeface());
      mCurrencyValueFrom.setTextColor(UtilAndroid.getColor(R.color.color_android_curr_conv_labels));
      mCurrencyValueFrom.setTextSize(FontCustom.FONT_NORMAL.getSize());   
      mCurrencyValueFrom.setGravity(Gravity.LEFT);
      mCurrencyValueFrom.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
         | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
      // Set before the watcher is attached, so this initial amount never reaches the listener.
      mCurrencyValueFrom.setText("1.0");
       
      TextWatcher mTextWatcherFrom = new TextWatcher()
      {
         @Override
         public void afterTextChanged(Editable s)
         {
            try
            {
               // Example: the user types in From while mCaller is CALLER_NONE; it becomes
               // CALLER_FROM and the listener is told. When the To field is then rewritten, its
               // watcher sees CALLER_FROM and only clears the flag.
               if (mCaller != CALLER_TO)
               {
                  mCaller = CALLER_FROM;
                  // Keeps the listener from being called while the To field has not been created
                  // yet.
                  if (mCurrencyValueTo != null)
                  {         
                     mListener.onEditTextChanged(mCurrencyValueFrom);
                  }
               }
               else
               {
                  mCaller = CALLER_NONE;
               }
            }
            catch (Exception e)
            {}
         }

         @Override
         public void beforeTextChanged(CharSequence s, int a, int b, int c)
         {
            //do nothing
         }

         @Override
         public void onTextChanged(CharSequence s, int a, int b, int c)
         {
            //do nothing
         }
      };   
   
      
      
      
      
      mCurrencyValueFrom.addTextChangedListener(mTextWatcherFrom);
      
      UI_ID.increaseCounter();
      mCurrencyValueFrom.setId(UI_ID.getCounter());   
   }
 
   private void createElementCurrencyTo()
   {
      mCurrencyTypeTo = (Spinner)mLayoutMain.findViewById(R.id.currTo);
     
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(
         MainActivity.mActivity, android.R.layout.simple_spinner_item,
         AppHeart.mSortedCurrencies.mSortedCurrencies);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      mCurrencyTypeTo.setAdapter(adapter); // Set the adapter to the
                                         // spinner
   
      mCurrencyTypeTo.setOnItemSelectedListener(new OnItemSelectedListener()
      {
         public void onItemSelected(AdapterView<?> parent, View view, int pos,
            long id)
         {
            mListener.onSpinnerValueChanged(mCurrencyTypeTo);            
         }
   
         public void onNothingSelected(AdapterView<?> parent)
         {
            // Do nothing.
         }
      });   

      UI_ID.increaseCounter();
      mCurrencyTypeTo.setId(UI_ID.getCounter());
     
      
      //EDIT TEXT CURR VALUE TO ********************************
      mCurrencyValueTo = (EditText)mLayoutMain.findViewById(R.id.valueTo);    
      mCurrencyValueTo.setTypeface(FontCustom.FONT_NORMAL.getTypeface());
      mCurrencyValueTo.setTextColor(UtilAndroid.getColor(R.color.color_android_curr_conv_labels));
      mCurrencyValueTo.setTextSize(FontCustom.FONT_NORMAL.getSize());
      mCurrencyValueTo.setGravity(Gravity.LEFT);   
      mCurrencyValueTo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
         | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
      // mExchangeRateValue is still 0.0 when the constructor reaches this, so the To field starts
      // as "0.0" until init converts.
      mCurrencyValueTo.setText(""+mExchangeRateValue);
      
      
      
      TextWatcher mTextWatcherTo = new TextWatcher()
      {
         @Override
         public void afterTextChanged(Editable s)
         {
            try
            {
               // Mirror of the From watcher: CALLER_FROM here means the text was written by a
               // conversion, so it is absorbed and the flag cleared.
               if (mCaller != CALLER_FROM)
               {
                  mCaller = CALLER_TO;      
                  
                  if (mCurrencyValueFrom != null)
                  {
                     mListener.onEditTextChanged(mCurrencyValueTo); 
                  }
               }
               else
               {
                  mCaller = CALLER_NONE;
               }
            }
            catch (Exception e)
            {}
         }

         @Override
         public void beforeTextChanged(CharSequence s, int a, int b, int c)
         {
            //do nothing
         }

         @Override
         public void onTextChanged(CharSequence s, int a, int b, int c)
         {
            //do nothing
         }
      };       
      
      
      mCurrencyValueTo.addTextChangedListener(mTextWatcherTo);            
      
      UI_ID.increaseCounter();
      mCurrencyValueTo.setId(UI_ID.getCounter());        
   }
 
   
   private void createElementExchangeRate()
   {
      mExchangeRate = new TextView(MainActivity.mActivity);
      mExchangeRate.setTypeface(FontCustom.FONT_SMALL.getTypeface());
      mExchangeRate.setTextColor(UtilAndroid.getColor(R.color.color_android_curr_conv_labels));
      mExchangeRate.setTextSize(FontCustom.FONT_SMALL.getSize());
      mExchangeRate.setGravity(Gravity.RIGHT);
      
      UI_ID.increaseCounter();
      mExchangeRate.setId(UI_ID.getCounter());
   }
   
   private void createElementArrows()
   {
      mArrows = new ImageView(MainActivity.mActivity);
      mArrows.setImageResource(R.drawable.two_arrows);
      
      UI_ID.increaseCounter();
      mArrows.setId(UI_ID.getCounter());      
   }

   protected void addElements()
   {
      // The arrows go between the two currencies and the rate under them, in the layout's column.
      LinearLayout column = (LinearLayout) mCurrencyValueFrom.getParent();
      // Index 2 puts the arrows third in the column, so the column must already hold at least two
      // children; the rate label goes last.
      column.addView(mArrows, 2);
      column.addView(mExchangeRate);
   }
   
   /**
    * Returns true when no rate is known or either spinner's selection differs from the one
    * recorded, and records the new selections. A second call with no change and a non-zero rate
    * returns false. Example: recorded 3 and 7, To now 9, gives true and stores 9.
    */
   public boolean mustGetExchangeRate()
   {
      // For an ArrayAdapter the item id is the position, so these compare directly with the
      // indexes from getCurrencySpinnerIndex.
      int iCurrFrom = (int)mCurrencyTypeFrom.getSelectedItemId();
      int iCurrTo = (int)mCurrencyTypeTo.getSelectedItemId();
      
      boolean bGetExchnage = (mExchangeRateValue == 0)?true:false;
      
      if (mCurrentIndexCurrFrom != iCurrFrom)
      {
         mCurrentIndexCurrFrom = iCurrFrom;
         
         bGetExchnage = true;
      }
      if (mCurrentIndexCurrTo != iCurrTo)
      {
         mCurrentIndexCurrTo = iCurrTo;
         
         bGetExchnage = true;
      }
      
      return bGetExchnage;
   }
   
   public void setExchangeRate(
         double dValue)
   {
      mExchangeRateValue = dValue;
      String sTxtExchange="";
      // A zero rate shows a message instead of the rate label.
      if(mExchangeRateValue == 0.0)
         sTxtExchange=UtilAndroid.getText(R.string.T_CURR_CONVERTER_MESSAGE02);
      else
      {
         // #0 gets the To code, #1 the rate with 5 passed as precision, #2 the From code.
         sTxtExchange = UtilAndroid.getText(R.string.T_CURR_CONVERTER_LABEL03);
         sTxtExchange = Util.replaceAll(sTxtExchange, "#0", getToCurrency());
         sTxtExchange = Util.replaceAll(sTxtExchange, "#1", ""+Util.convertDoubleToString(mExchangeRateValue, 5));
         sTxtExchange = Util.replaceAll(sTxtExchange, "#2", getFromCurrency());
      }
      
      mExchangeRate.setText(sTxtExchange);
   }
   
   public int getId()
   {
      return mLayoutMain.getId();
   }
   
   public View getView()
   {
      return mLayoutMain;
   }


   
   public void enableSpinners(
      boolean bEnable)
   {
      mCurrencyTypeFrom.setEnabled(bEnable);
      mCurrencyTypeTo.setEnabled(bEnable);      
   }

   public String getFromCurrency()
   {
      // Maps the selected position back to a code in the same sorted list the adapter shows.
      return AppHeart.mSortedCurrencies.getCurrencyCode((int)mCurrencyTypeFrom.getSelectedItemId());
   }
   
   public String getToCurrency()
   {
      return AppHeart.mSortedCurrencies.getCurrencyCode((int)mCurrencyTypeTo.getSelectedItemId());
   }
   
   /**
    * To = From / rate, so the rate is From units per one To unit. Example: rate 1.25 and From 10
    * give To 8. Nothing happens while the rate is 0, and an empty From clears To.
    */
   public void convertFromTo()
   {
      if (mExchangeRateValue == 0.0)
         return;
      
      String sCurrFrom = mCurrencyValueFrom.getText().toString();

      if (sCurrFrom.length() > 0)
      {
         double dCurrFrom = Double.parseDouble(sCurrFrom);
         double dCurrTo   = dCurrFrom / mExchangeRateValue;
         
         // Writing To fires its watcher, which relies on mCaller to avoid passing the change back
         // to the listener.
         mCurrencyValueTo.setText(Util.convertDoubleToString(dCurrTo, 5));
      }
      else
         mCurrencyValueTo.setText("");      
   }

   public void convertToFrom()
   {
      if (mExchangeRateValue == 0.0)
         return;
      
      String sCurrTo = mCurrencyValueTo.getText().toString();

      if (sCurrTo.length() > 0)
      {
         double dCurrTo   = Double.parseDouble(sCurrTo);
         // Inverse of convertFromTo: From = To * rate, e.g. To 8 at rate 1.25 gives 10.
         double dCurrFrom = dCurrTo * mExchangeRateValue;
         
         mCurrencyValueFrom.setText(Util.convertDoubleToString(dCurrFrom, 5));
      }
      else
         mCurrencyValueFrom.setText(""); 
   }
   
}
