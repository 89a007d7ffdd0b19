/*
 * Shows a menu of eight learning topics as a list of rows, each pairing a label with an icon, and
 * opens the screen for the topic tapped. The label array feeds both the adapter, which picks each
 * row's icon by label prefix, and the click handler, which picks the target activity by the same
 * prefixes. A label, its icon branch and its click branch must therefore be changed together.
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

public class Learn extends ListActivity{
	 	/**
	 	 * Rows appear in this order. Each entry must start with the exact prefix tested in getView
	 	 * and onListItemClick, including the trailing space of the first entry, or its row gets no
	 	 * icon from code and does nothing when tapped.
	 	 */
	 	String[] list = {
		"ฝึกท่อง ก.เอ๋ย ก.ไก่ ",
		"ฝึกท่อง ก. - ฮ.",
		"ฝึกนับ จำนวน 1 - 10",
		"รู้จักตัวเลข 1 - 20",
		"เรียนรู้  ABC",
		"เรียนรู้  abc",
		"เรียนรู้สีต่างๆ",
		"รู้จักรูปทรงพื้นฐาน",
 };
	
@Override
public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
     // No content view is set, so ListActivity supplies its default full-screen ListView to hold
     // this adapter.
     setListAdapter(new MyPerformanceArrayAdapter(this, list));
}

@Override
protected void onListItemClick(ListView l, View v, int position, long id) {
  // The adapter is backed by list, so getItem returns the very label shown at that position.
  String clickItem = (String) getListAdapter().getItem(position);
 // No prefix begins another, and startsWith is case-sensitive so the ABC and abc labels stay
 // apart, which means branch order does not change which screen opens.
 if(clickItem.startsWith("ฝึกท่อง ก.เอ๋ย ก.ไก่ ")) {
	 Intent goLearn = new Intent(getApplicationContext(), Kor_e.class); 
	 startActivity(goLearn);
	 // The new screen is requested before this menu, and the main screen that holds it, finish.
	 finish();
 }else if (clickItem.startsWith("ฝึกท่อง ก. - ฮ.")){
	 Intent goLearn = new Intent(getApplicationContext(), Kor_s.class); 
	 startActivity(goLearn);
	 finish();
 }else if(clickItem.startsWith("ฝึกนับ จำนวน 1 - 10")) {
	 Intent goLearn = new Intent(getApplicationContext(), One_c.class); 
	 startActivity(goLearn);
	 finish();
 }else if(clickItem.startsWith("รู้จักตัวเลข 1 - 20")) {
	 Intent goLearn = new Intent(getApplicationContext(), One_n.class); 
	 startActivity(goLearn);
	 finish();
 }else if(clickItem.startsWith("เรียนรู้สีต่างๆ")) {
	 Intent goLearn = new Intent(getApplicationContext(), Color.class); 
	 startActivity(goLearn);
	 finish();
 }else if(clickItem.startsWith("รู้จักรูปทรงพื้นฐาน")) {
	 Intent goLearn = new Intent(getApplicationContext(), Sharp.class); 
	 startActivity(goLearn);
	 finish();
 }else if (clickItem.startsWith("เรียนรู้  ABC")){
	 Intent goLearn = new Intent(getApplicationContext(), ABC_big.class); 
	 startActivity(goLearn);
	 finish();
 }else if (clickItem.startsWith("เรียนรู้  abc")){
	 Intent goLearn = new Intent(getApplicationContext(), ABC_small.class); 
	 startActivity(goLearn);
	 finish();
 }

 
}

/**
 * Builds each row from R.layout.learn, with the label in R.id.lable and the icon in R.id.iconImg,
 * and keeps the activity to reach its LayoutInflater.
 */
public class MyPerformanceArrayAdapter extends ArrayAdapter<String> {
	 private final Activity context;
	 private final String[] list;
	 
	 public MyPerformanceArrayAdapter(Activity context, String[] list) {
		super(context, R.layout.learn, list);	
		this.context = context;
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Each call inflates a new row, so text and icon are set on a fresh view every time.
		View rowView = context.getLayoutInflater().inflate(R.layout.learn, null, true);
		TextView textView = (TextView) rowView.findViewById(R.id.lable);
		ImageView imgShow = (ImageView) rowView.findViewById(R.id.iconImg);
		
		// Position indexes list directly; position 4, for example, shows the uppercase ABC label
		// and gets R.raw.abc_b.
		String listName = list[position];
		textView.setText(listName);
		
		//Change icon based on name
		
		if(listName.startsWith("ฝึกท่อง ก.เอ๋ย ก.ไก่ ")) {
			imgShow.setImageResource(R.raw.korkai);
			
		} else if (listName.startsWith("ฝึกท่อง ก. - ฮ.")) {
			imgShow.setImageResource(R.raw.kor2hor);
			
		} else if (listName.startsWith("ฝึกนับ จำนวน 1 - 10")) {
			imgShow.setImageResource(R.raw.num_c);
			
		} else if (listName.startsWith("รู้จักตัวเลข 1 - 20")) {
			imgShow.setImageResource(R.raw.num);
			
		}else if (listName.startsWith("เรียนรู้  ABC")) {
			imgShow.setImageResource(R.raw.abc_b);
			
		} else if (listName.startsWith("เรียนรู้  abc")) {
			imgShow.setImageResource(R.raw.abc_s);
			
		}else if (listName.startsWith("เรียนรู้สีต่างๆ")) {
			imgShow.setImageResource(R.raw.color);
			
		} else if (listName.startsWith("รู้จักรูปทรงพื้นฐาน")) {
			imgShow.setImageResource(R.raw.sharp);
			
		}
    	// A label with no matching branch keeps whatever image the layout declares.
    	imgShow.setVisibility(View.VISIBLE);
		return rowView;
	}
}

}
