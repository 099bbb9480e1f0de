package com.aldenor.pandaapp.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aldenor.pandaapp.R;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backs one flat list in which each category row is followed by its sub-category rows while that
 * category is expanded.
 */
public class CategoryAdapter extends BaseAdapter {
	public CategoryListener listener = null;
	private LayoutInflater inflater = null;
	public Context context = null;
	public ArrayList<CategoryItem> items = null;
	ImageLoader imageLoader = null;
	
	public CategoryAdapter(Context c, ArrayList<CategoryItem> items) {
		super();
		context = c;
		inflater = LayoutInflater.from(c);
		this.items = items;
	}
	
	// Maps a flat list position to a category or to a sub-category of an expanded category.
	private Object getObjectAt(int position) {
		// Example: with A expanded with two sub-categories and B collapsed, position 0 is A, 1 and
		// 2 are A's sub-categories, and 3 is B.
		int curr = 0;
		for(CategoryItem item : items) {
			if(curr == position)
				return item;
			curr += 1;
			if(item.expanded) {
				if(curr + item.subCategories.length() > position) {
					try {
						return item.subCategories.getJSONObject(position - curr);
					} catch (JSONException e) {
						e.printStackTrace();
						continue;
					}
				}
				
				curr += item.subCategories.length();
			}
		}
		
		// Null when position is at or past getCount().
		return null;
	}

	@Override
	public int getCount() {
		// This must agree with getObjectAt: one row per category, plus the sub-categories of each
		// expanded category.
		int count = items.size();
		for(CategoryItem item : items) {
			if(item.expanded) {
				count += item.subCategories.length();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return getObjectAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object o = getObjectAt(position);
		
		// The two row types use different layouts, so a recycled view whose holder does not match
		// this row's type is dropped and a fresh one is inflated.
		if(convertView != null) {
			Object tag = convertView.getTag();
			if(o.getClass() == CategoryItem.class) {
				if(tag.getClass() != CategoryViewHolder.class)
					convertView = null;
			} else if(o.getClass() == JSONObject.class) {
				if(tag.getClass() != SubCategoryViewHolder.class)
					convertView = null;
			}
		}

		if(o.getClass() == CategoryItem.class) {
			CategoryViewHolder vh;
			if(convertView == null || convertView.getTag() == null) {
				// The view is inflated with no parent; the list attaches it after getView returns.
				convertView = inflater.inflate(R.layout.category_1, null);
				vh = new CategoryViewHolder(this, convertView, context);
				convertView.setTag(vh);
			} else {
				vh = (CategoryViewHolder) convertView.getTag();
			}
			vh.bind((CategoryItem)o);
			
		} else {
			SubCategoryViewHolder vh;
			if(convertView == null || convertView.getTag() == null) {
				convertView = inflater.inflate(R.layout.category_2, null);
				vh = new SubCategoryViewHolder(this, convertView, context);
				convertView.setTag(vh);
			} else {
				vh = (SubCategoryViewHolder) convertView.getTag();
			}
			vh.bind((JSONObject)o);
		}

		return convertView;
	}

}
