/*
 * Lists six quiz topics as rows, each with a label and an icon, and opens the matching quiz
 * activity when a row is tapped. The adapter picks each row's icon, and onListItemClick picks the
 * target activity. Both compare the row's text with the literal strings in list, so renaming an
 * entry means changing it in all three places. Starting a quiz finishes this list.
 */
package com.meldavel.android;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Test extends ListActivity{
	
	/**
	 * Sets the order and text of the rows; each string also serves as the key for its icon and its
	 * destination.
	 */
	String[] list = {
			"ทดสอบ ก. - ฮ.",
			"ทดสอบนับเลข 1 - 10",
			"ทดสอบ ABC",
			"ทดสอบ abc",
			"ทดสอบเรื่องสี",
			"ทดสอบเรื่องรูปทรง"
	};
	
	@Override
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);

	    setListAdapter(new MyPerformanceArrayAdapter(this, list));
	}
	
public class MyPerformanceArrayAdapter extends ArrayAdapter<String> {
	    
	    private final Activity context;
	    private final String[] list;
	    
	    
	    public MyPerformanceArrayAdapter(Activity context, String[] list) {
	        // R.layout.test is passed to the superclass, but getView below inflates rows itself,
	        // so it decides how rows look.
	        super(context, R.layout.test, list);
	        this.context = context;
	        this.list = list;
	    }
	    
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	
	    	// Every call inflates a new row and ignores convertView, so no row view is reused
	    	// while scrolling.
	    	View rowView = context.getLayoutInflater().inflate(R.layout.test,null,true);
            TextView textView = (TextView) rowView.findViewById(R.id.lable);
            ImageView imgShow = (ImageView) rowView.findViewById(R.id.iconImg);
            
            String listName = list[position];
            textView.setText(listName);
            // startsWith is case-sensitive, which keeps the "ABC" and "abc" entries apart. A row
            // that matches no branch keeps whatever image the layout gives iconImg.
            if (listName.startsWith("ทดสอบ ก. - ฮ.")) {
            	imgShow.setImageResource(R.raw.korkai);
            } else if (listName.startsWith("ทดสอบนับเลข 1 - 10")) {
            	imgShow.setImageResource(R.raw.num_c);
            } else if (listName.startsWith("ทดสอบเรื่องสี")) {
            	imgShow.setImageResource(R.raw.color);
            }  else if (listName.startsWith("ทดสอบเรื่องรูปทรง")) {
            	imgShow.setImageResource(R.raw.sharp);
            }  else if (listName.startsWith("ทดสอบ ABC")) {
            	imgShow.setImageResource(R.raw.abc_b);
            
            }  else if (listName.startsWith("ทดสอบ abc")) {
            	imgShow.setImageResource(R.raw.abc_s);

            }
        
            
            // The icon is made visible whether or not a branch above set an image.
            imgShow.setVisibility(View.VISIBLE);
	        return rowView;
	    
	    }
	}
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// getItem returns the same string the row shows, checked against the same literals getView
		// uses. An item that matches nothing starts no activity and leaves the list open.
		String clickItem = (String) getListAdapter().getItem(position);
		if(clickItem.startsWith("ทดสอบ ก. - ฮ.")) {
			Intent goLearn = new Intent(getApplicationContext(), Qkor1.class);				
			startActivity(goLearn);
			finish();
			} else if(clickItem.startsWith("ทดสอบนับเลข 1 - 10")) {
				Intent goLearn = new Intent(getApplicationContext(), Qnum1.class);				
				startActivity(goLearn);
				finish();
			} else if(clickItem.startsWith("ทดสอบเรื่องสี")) {
				Intent goLearn = new Intent(getApplicationContext(), Qcolor1.class);				
				startActivity(goLearn);
				finish();
				}  
			else if(clickItem.startsWith("ทดสอบเรื่องรูปทรง")) {
				Intent goLearn = new Intent(getApplicationContext(), Qsharp1.class);				
				startActivity(goLearn);
				finish();
				}  
			else if(clickItem.startsWith("ทดสอบ ABC")) {
				Intent goLearn = new Intent(getApplicationContext(), Qabc1.class);				
				startActivity(goLearn);
				finish();
				}  
			else if(clickItem.startsWith("ทดสอบ abc")) {
				Intent goLearn = new Intent(getApplicationContext(), Qabc1s.class);				
				startActivity(goLearn);
				finish();
				}  
	}
}
