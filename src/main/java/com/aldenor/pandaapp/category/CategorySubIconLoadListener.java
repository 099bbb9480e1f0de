package com.aldenor.pandaapp.category;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class CategorySubIconLoadListener implements ImageLoader.ImageListener {
	final CategoryViewHolder holder;
	
	CategorySubIconLoadListener(CategoryViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		holder.item.selectedIconBitmap = response.getBitmap();
		holder.item.selectedIconPath = null;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		holder.item.selectedIconBitmap = null;
	}

};
