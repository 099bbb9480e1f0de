package com.aldenor.pandaapp.category;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class CategoryIconLoadListener implements ImageLoader.ImageListener {
	final CategoryViewHolder holder;
	
	CategoryIconLoadListener(CategoryViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		holder.item.iconBitmap = response.getBitmap();
		holder.icon.setImageBitmap(holder.item.iconBitmap);
		holder.item.iconPath = null;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		holder.item.iconBitmap = null;
	}

};
