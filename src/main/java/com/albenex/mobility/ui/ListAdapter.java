/*
 * ArrayAdapter for ListObject rows that picks a row layout by item type. Type 2 is a non-clickable
 * category header, type 0 is a normal item, and any other type is shown as a favorite. Each row is
 * a single TextView showing getValue().
 */
package com.albenex.mobility.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.albenex.mobility.R;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<ListObject> 
{
	private Context mContext;
	private ArrayList<ListObject> mItems;
		
	//-------------------------------------------------------------------
	public ListAdapter(Context context, int layoutResourceId, ArrayList<ListObject> items) 
	{
		super(context, layoutResourceId, items);
		this.mContext = context;
		this.mItems = items;
	}
	
	//-------------------------------------------------------------------
	@Override
	public boolean areAllItemsEnabled()
	{
		// Returning false makes the ListView ask isEnabled for each position, which lets the
		// header rows be disabled.
		return false;
	}
	
	//-------------------------------------------------------------------
	@Override
	public boolean isEnabled(int position)
	{
		// type 2 is a category header
		return mItems.get(position).getType() == 2 ? false : true;
	}
	
	//-------------------------------------------------------------------
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{    
		ListObject o = mItems.get(position);
		TextView txt;
		
		// A fresh row is inflated on every call and convertView is ignored, so a recycled row of a
		// different layout is never reused by mistake.
		if( o.getType() == 2 )
		{
			txt = (TextView)LayoutInflater.from(mContext).inflate(R.layout.ui_list_category, parent, false);
		}
		else if( o.getType() == 0 )
		{
			txt = (TextView)LayoutInflater.from(mContext).inflate(R.layout.ui_list_item, parent, false);
		}
		else
		{
			// Every type other than 0 and 2, including 1, uses the favorite layout.
			txt = (TextView)LayoutInflater.from(mContext).inflate(R.layout.ui_list_favorite, parent, false);			
		}
		txt.setText(o.getValue());
		
		return txt;
	}	
}
