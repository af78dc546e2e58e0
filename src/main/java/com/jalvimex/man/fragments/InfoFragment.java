package com.jalvimex.man.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvimex.man.R;

/** The info page: what the three checker tabs check. */
public class InfoFragment extends a.b.g.a.d_2 {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }
}
