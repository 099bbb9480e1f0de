package com.aldenor.pandaapp.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.aldenor.pandaapp.BitmapLruCache;
import com.aldenor.pandaapp.R;

/**
 * Holds the views of one category row. The item field is replaced whenever the row is rebound.
 */
class CategoryViewHolder {
	final CategoryAdapter adapter;
	private RelativeLayout background;
	public TextView name;
	public ImageView icon;
	public ImageView submain;
	public CategoryItem item;

	public CategoryViewHolder(CategoryAdapter adapter, View v, Context c) {
		this.adapter = adapter;
		background = null;
		
		background = (RelativeLayout) v.findViewById(R.id.background);
		// Both click listeners read item at tap time, so they follow rebinding.
		background.setOnClickListener(new CategoryBackgroundClickListener(this, adapter));
		
		name = (TextView)v.findViewById(R.id.name);
		icon = (ImageView)v.findViewById(R.id.icon);
		submain = (ImageView)v.findViewById(R.id.submain);
		submain.setOnClickListener(new CategoryIconClickListener(this, adapter));
	}
	
	private void loadImages() {
		Context c = adapter.context;
		// One queue and cache serve every row of the list.
		if(adapter.imageLoader == null) {
			RequestQueue queue = Volley.newRequestQueue(c);
			// The cache size is 100 * 1024 = 102400, in BitmapLruCache's own units.
			adapter.imageLoader = new ImageLoader(queue, new BitmapLruCache(100 * 1024));
		}
		ImageLoader imageLoader = adapter.imageLoader;
		
		// A null path means there is no remote icon or it has already been loaded.
		if(item.iconPath != null)
			imageLoader.get(item.iconPath, new CategoryIconLoadListener(this));

		if(item.selectedIconPath != null)
			imageLoader.get(item.selectedIconPath, new CategorySubIconLoadListener(this));
	}
	
	public void bind(CategoryItem item) {
		this.item = item;
		
		// Reset first so a recycled row never keeps the previous category's icon.
		icon.setImageResource(item.defaultIconRes);
		name.setText(item.name);
		
		// Loading before the icon choice lets an immediate cache hit store its bitmap in time to
		// be used below.
		loadImages();
		
		// An expanded category shows its selected icon and the point colour; a collapsed one shows
		// its normal icon.
		if(item.expanded) {
			if(item.selectedIconBitmap != null)
				icon.setImageBitmap(item.selectedIconBitmap);
			else
				icon.setImageResource(item.selectedIconRes);
			name.setTextColor(adapter.context.getResources().getColor(R.color.point));
		} else {
			if(item.iconBitmap != null)
				icon.setImageBitmap(item.iconBitmap);
			else
				icon.setImageResource(item.defaultIconRes);
			name.setTextColor(adapter.context.getResources().getColor(R.color.normal));
		}
	}
}
