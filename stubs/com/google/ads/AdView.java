// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: a View of the
// banner's size that shows nothing and loads nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
	}

	/** No ad is fetched: there is no network here. */
	public void loadAd(AdRequest request) {
	}

	/** Nothing was loaded, so there is nothing to free. */
	public void destroy() {
	}
}
