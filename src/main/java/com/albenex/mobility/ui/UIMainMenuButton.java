/*
 * Builds one main-menu entry: a vertical LinearLayout holding an image Button over a caption
 * TextView. The constructor only stores resource ids and the target state. inflate() creates the
 * views, so getView(), updateCounter() and setTouchListener() need it first, and enableButton()
 * takes effect only on the next inflate(). On the button, a horizontal drag longer than
 * MIN_DISTANCE pages the parent UIMainMenuContent. A click, wired only when enabled, dismisses the
 * parent's dialog and switches AppHeart.mTheScreen to mNextState. CounterIcon draws a count onto
 * the button as its top compound drawable.
 */
package com.albenex.mobility.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenex.mobility.FontCustom;
import com.albenex.mobility.MainActivity;
import com.albenex.mobility.R;
import com.albenex.mobility.UtilAndroid;
import com.albenex.mobility.screens.ScreenBase;
import com.albenex.mobility.screens.ScreenData;
import com.albenex.mobility.work.AppHeart;

public class UIMainMenuButton
{
    /**
     * Screen state passed to setState() when the enabled button is clicked.
     */
    private int mNextState;
    /**
     * Read only when the button is built; see enableButton().
     */
    private boolean mIsEnabled = true;
    public RelativeLayout.LayoutParams mLayoutParams;
    private LinearLayout mMainLayout;
    private Button mButton;
    private TextView mText;
    private int mNormalImage;
    private int mFocusedImage;
    private int mDisabledImage;
    private int mTextId;
    private UIMainMenuContent mParent;
    /**
     * Stores everything and builds nothing. mIsEnabled is reset to true here, so
     * enableButton(false) must come after this call and before inflate().
     */
    public UIMainMenuButton(ScreenBase screen, RelativeLayout.LayoutParams layoutParams, int normalImage,
            int focusedImage, int disabledImage, int stateAction, int textId,
            UIMainMenuContent parent)
    {
        mNextState = stateAction;
        mLayoutParams = layoutParams;
        mNormalImage = normalImage;
        mFocusedImage = focusedImage;
        mDisabledImage = disabledImage;
        mTextId = textId;
        mParent = parent;
        mIsEnabled = true;
    }

    private void createLayout()
    {
        mMainLayout = new LinearLayout(MainActivity.mActivity);
        mMainLayout.setOrientation(LinearLayout.VERTICAL);
        // The column and the caption both use getButtonWidth(), and the gravity centres the image,
        // whose size is set separately, within that width.
        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(UIMainMenuPage.getButtonWidth(),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mMainLayout.setLayoutParams(layParams);
        mMainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private void createElementButton()
    {
        mButton = new Button(MainActivity.mActivity);
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so order matters. An enabled
        // button shows mFocusedImage whenever it is selected, pressed or focused, mDisabledImage
        // only when the view is disabled and none of those hold, and mNormalImage otherwise.
        if (mIsEnabled)
        {
            drawable.addState(new int[] {
                    android.R.attr.state_selected
            }, MainActivity.mActivity.getResources().getDrawable(
                    mFocusedImage));
            drawable.addState(new int[] {
                    android.R.attr.state_pressed
            }, MainActivity.mActivity.getResources().getDrawable(
                    mFocusedImage));
            drawable.addState(new int[] {
                    android.R.attr.state_focused
            }, MainActivity.mActivity.getResources().getDrawable(
                    mFocusedImage));
            drawable.addState(new int[] {
                    -android.R.attr.state_enabled
            }, MainActivity.mActivity.getResources().getDrawable(
                    mDisabledImage));
            drawable.addState(new int[] {
                    -android.R.attr.state_focused, -android.R.attr.state_pressed,
                    -android.R.attr.state_selected
            }, MainActivity.mActivity.getResources().getDrawable(
                    mNormalImage));
        }
        else
        {
            // Disabled
            drawable.addState(new int[] {
                    android.R.attr.state_selected
            }, MainActivity.mActivity.getResources().getDrawable(
                    mDisabledImage));
            drawable.addState(new int[] {
                    android.R.attr.state_pressed
            }, MainActivity.mActivity.getResources().getDrawable(
                    mDisabledImage));
            drawable.addState(new int[] {
                    android.R.attr.state_focused
            }, MainActivity.mActivity.getResources().getDrawable(
                    mDisabledImage));
            drawable.addState(new int[] {
                    -android.R.attr.state_enabled
            }, MainActivity.mActivity.getResources().getDrawable(
                    mDisabledImage));
            drawable.addState(new int[] {
                    -android.R.attr.state_focused, -android.R.attr.state_pressed,
                    -android.R.attr.state_selected
            }, MainActivity.mActivity.getResources().getDrawable(
                    mDisabledImage));
        }
        // In the disabled branch every state maps to mDisabledImage. The view itself is not set
        // disabled; it just shows that image and gets no click listener.
        mButton.setBackgroundDrawable(drawable);
        // The image size comes from UIMainMenuPage and is independent of the column width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                UIMainMenuPage.getButtonImageWidth(),
                UIMainMenuPage.getButtonImageHeight());
        mButton.setLayoutParams(layoutParams);

        // Returning false lets the event reach the button's own handling, so taps still click.
        // Returning true on a swipe's ACTION_UP consumes it, so a swipe does not also click.
        mButton.setOnTouchListener(new View.OnTouchListener()
        {
            private float downX;
            private float downY;
            private float upX;
            private float upY;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean result = false;
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Kept in the listener's fields because the matching ACTION_UP arrives as
                        // a separate call.
                        downX = event.getX();
                        downY = event.getY();
                        Log.i("Swipe", "id=" + v.getId() + ",down = " + downX + "," + downY);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        upX = event.getX();
                        upY = event.getY();
                        Log.i("Swipe", "id=" + v.getId() + "up =  " + upX + "," + upY);
                        // Compute Distance
                        float deltaX = downX - upX;
                        float deltaY = downY - upY;
                        // Only the horizontal distance counts, and it must exceed MIN_DISTANCE
                        // strictly. For example, down at x=300 and up at x=150 gives 150, which
                        // calls increaseCurrentPage(-1). Up at x=420 gives -120 and calls
                        // decreaseCurrentPage(-1), while up at x=250 gives 50 and only logs.
                        if (Math.abs(deltaX) > MIN_DISTANCE)
                        {
                            if (deltaX < 0)
                            {
                                mParent.decreaseCurrentPage(-1); 
                                result = true;
                            }
                            else if (deltaX > 0)
                            {
                                mParent.increaseCurrentPage(-1); 
                                result = true;
                            }
                        }
                        else
                        {
                            Log.i("Swipe", "Swipe was only " + Math.abs(deltaX)
                                    + " long, need at least " + MIN_DISTANCE);
                        }
                        break;
                    }
                    // Move and other actions are only logged and are not consumed.
                    default:
                    {
                        Log.i("Swipe", "action = " + event.getAction() + ": "
                                + event.getX() + ", " + event.getY());
                        break;
                    }
                }
                return result;
            }

        });
        if (mIsEnabled)
        {
            mButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // The parent's dialog, if one is set, is dismissed before the screen state
                    // changes.
                    if (mParent.mDialog != null)
                    {
                        mParent.mDialog.dismiss();
                    }
                    AppHeart.mTheScreen.setState(mNextState,
                            new ScreenData(""));
                }
            });
        }
        // Ids come from the shared UI_ID counter, so each inflate() gives new ids.
        UI_ID.increaseCounter();
        mButton.setId(UI_ID.getCounter());
    }

    private void createElementText()
    {
        mText = new TextView(MainActivity.mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                UIMainMenuPage.getButtonWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        mText.setLayoutParams(layoutParams);
        FontCustom fontType = FontCustom.FONT_SMALL_BOLD;
        mText.setTypeface(fontType.getTypeface());
        mText.setTextColor(UtilAndroid.getColor(R.color.color_nd_main_menu_button));
        mText.setTextSize(fontType.getSize());
        mText.setGravity(Gravity.CENTER_HORIZONTAL);
        // The caption comes from the string resource id given to the constructor.
        mText.setText(UtilAndroid.getText(mTextId));
        UI_ID.increaseCounter();
        mText.setId(UI_ID.getCounter());
    }

    private void addElements()
    {
        mMainLayout.addView(mButton);
        mMainLayout.addView(mText);
    }

    /**
     * Only updates the flag; the look and click handling change when inflate() builds the button
     * again.
     */
    public void enableButton(boolean enabled)
    {
        mIsEnabled = enabled;
    }

    public View getView()
    {
        return mMainLayout;
    }

    public void inflate()
    {
        createLayout();
        createElementButton();
        createElementText();
        addElements();
    }

    /**
     * Minimum horizontal travel for a swipe, in the touch event's pixel coordinates.
     */
    static final int MIN_DISTANCE = 100;

    /**
     * Draws a positive count as text; zero or negative counts draw nothing. Alpha and colour
     * filters are ignored.
     */
    private class CounterIcon extends Drawable
    {
        private int mNumber;

        private final Paint mPaint;

        public CounterIcon(int count, View view)
        {
            mNumber = count;
            mPaint = new Paint();
        }

        @Override
        public int getOpacity()
        {
            return PixelFormat.OPAQUE;
        }

        @Override
        public void draw(Canvas canvas)
        {
            if (mNumber > 0)
            {
                String text = mNumber + "";
                int paddingTextRight = 0;
                FontCustom fontType;
                // The font shrinks with the digit count. One digit uses FONT_NUMBER_BIG and two
                // digits FONT_NUMBER_NORMAL, both with 10 px right padding; 100 and above use
                // FONT_NUMBER_SMALL with no padding.
                if (mNumber < 10)
                {
                    fontType = FontCustom.FONT_NUMBER_BIG;
                    paddingTextRight = 10;
                }
                else if (mNumber < 100)
                {
                    fontType = FontCustom.FONT_NUMBER_NORMAL;
                    paddingTextRight = 10;
                }
                else
                {
                    fontType = FontCustom.FONT_NUMBER_SMALL;
                }

                mPaint.setTextSize(fontType.getHeight());
                mPaint.setTypeface(fontType.getTypeface());
                int numberWidth = fontType.getWidth(mPaint, text);
                final int textHeight = fontType.getHeight();
                // x is the text's horizontal centre relative to the drawable's origin, starting
                // half an image width to the left. For example, with an image width of 100 and a
                // number width of 20, x = -50 + 20 + 10 + 8 = -12, and the text is drawn from -22.
                final int x = -UIMainMenuPage.getButtonImageWidth() / 2
                        + numberWidth + paddingTextRight
                        + 8;
                // The baseline ends at about 2 + textHeight, since two integer halves are added.
                // For example, a textHeight of 21 gives y = 12 and a baseline of 22.
                final int y = 2
                        + textHeight / 2;
                mPaint.setStrokeWidth(1);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(UtilAndroid.getColor(R.color.color_menu_item_number_text));
                canvas.drawText(text, x - numberWidth / 2, y + textHeight / 2,
                        mPaint);
            }
        }

        @Override
        public void setAlpha(int alpha)
        {
            // Nothing
        }

        @Override
        public void setColorFilter(ColorFilter cf)
        {
            // Nothing
        }

    }

    /**
     * Needs inflate() first. Each call puts a new CounterIcon in the top slot and clears the other
     * three compound drawables.
     */
    public void updateCounter(int count)
    {
        mButton.setCompoundDrawables(null,
                new CounterIcon(count, mButton), null, null);
    }

    /**
     * A view keeps one touch listener, so this replaces the swipe handling installed by
     * createElementButton().
     */
    public void setTouchListener(View.OnTouchListener listener)
    {
        mButton.setOnTouchListener(listener);
    }
}
