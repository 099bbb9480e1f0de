package com.aldenor.pandaapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A web page fragment whose view is built by createView and whose top bar can show its search field.
 */
public class ListFragment extends PandaWebFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This goes through createView, so a subclass can replace the view without overriding
        // onCreateView.
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showSearch() {
        // The search field is focused and the keyboard shown only once the 300 ms delay has
        // passed.
        topBar.runDelayed(300);
    }
}
