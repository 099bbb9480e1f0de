package com.aldenor.pandaapp.category;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Stores the loaded normal icon on the category whose row requested it.
 */
class CategoryIconLoadListener implements ImageLoader.ImageListener {
	final CategoryViewHolder holder;
	final CategoryItem item;
	
	CategoryIconLoadListener(CategoryViewHolder holder) {
		this.holder = holder;
		// The category is captured here so a late result still goes to the category that asked for
		// it after the row is rebound.
		this.item = holder.item;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// The first, immediate call carries no bitmap while the image is still loading.
		if(response.getBitmap() == null)
			return;
		item.iconBitmap = response.getBitmap();
		// The row may show another category by now.
		if(holder.item == item)
			holder.icon.setImageBitmap(item.iconBitmap);
		// A null path stops later binds from requesting the icon again; the stored bitmap is used
		// instead.
		item.iconPath = null;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		// The path is kept, so the next bind retries the request.
		item.iconBitmap = null;
	}

};
