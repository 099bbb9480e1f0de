/*
 * List fragment with a search bar at the top that runs searches inside its web view. newInstance
 * sets the host and layout directly, and attachTopBar inflates the search bar into topbar0 once. A
 * submitted query is escaped and put into the search.script asset, which is then loaded into the
 * web view.
 */
package com.aldenor.pandaapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aldenor.pandaapp.util.AppUtils;

public class ParentFragment extends ListFragment {
	
	/**
	 * Returned as a PandaWebFragment, which ParentFragment must be through ListFragment. The host
	 * and layoutRes fields are set here, before the view is created.
	 */
	public static PandaWebFragment newInstance(FragmentHost host) {
		ParentFragment f = new ParentFragment();
		f.host = host;
		f.layoutRes = R.layout.fragment_parent;
		return f;
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View ret = super.createView(inflater, container, savedInstanceState);
		topBar.hideKeyboard(true);
		return ret;
	}

	@Override
	public void onSearchRequested() {
		showSearch();
	}

	@Override
	public void attachTopBar(View view) {
    	// The guard keeps the bar from being inflated twice. If topbar0 is absent, topBar stays
    	// null.
    	if(topBar == null) {
    		LinearLayout topLayout = (LinearLayout) view.findViewById(R.id.topbar0);
    		if(topLayout != null) {
				LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View top = inflater.inflate(R.layout.view_top_sub_search_bar, null);
				topBar = new InputSearchBar(getActivity(), top, this);
				LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				topLayout.addView(top, lay);
    		}
    	}
	}
	
	@Override
	public void onQuerySubmitted(String query) {
		String search = AppUtils.readAsset("search.script");
		// Every @@search@@ placeholder is replaced with the escaped query, and the result goes to
		// loadUrl unchanged.
		search = search.replace("@@search@@", escapeScriptText(query));
		getWebView().loadUrl(search);
	}

	private static String escapeScriptText(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '\\': case '\'': case '"': case '%': case '<': case '>': case '&':
				case '\n': case '\r': case '\u2028': case '\u2029':
					// %04x writes four lowercase hex digits, which is enough for every listed
					// character.
					sb.append(String.format("\\u%04x", (int) c));
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}

}
