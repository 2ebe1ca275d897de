/*
 * Contract for supervision items: set a status, build the item, expose its view.
 */
package com.albenex.mobility.ui;

import android.view.View;

public interface UISuperItemBase
{
   public void setUIStatus(int state);
   public void createItem();
   public View getView();
}
