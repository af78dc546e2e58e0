/*
 * Builds the busybox tab: it inflates the layout, asks BinaryFinder for busybox on PATH, and sets
 * a status text, a check or cancel icon and a green or red tint to match.
 */
package com.jalvimex.man.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ImageViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvimex.man.R;

import app.root.BinaryFinder;

/**
 * Shows whether a busybox binary can be found, the way DeviceInfoFragment reports su.
 */
public class BusyboxFragment extends Fragment {
    /**
     * Both fields are public and are set only in onCreateView, so they are null until the view
     * exists.
     */
    public TextView busyboxStatusView;
    public ImageView busyboxImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_busybox, container, false);

        busyboxStatusView = (TextView) rootView.findViewById(R.id.is_busybox_available);
        busyboxImageView = (ImageView) rootView.findViewById(R.id.fragment_busybox_result_imageView);

        // Any match on PATH counts. The search reruns only when the view is recreated, so a binary
        // added later shows up only then.
        boolean busyboxAvailable = BinaryFinder.find("busybox").size() > 0;
        if (busyboxAvailable) {
            busyboxStatusView.setText("Busybox is installed");
            busyboxImageView.setImageResource(R.drawable.ic_check_circle_24dp);
            // Both branches set text, icon and tint together, so the three never disagree.
            ImageViewCompat.setImageTintList(busyboxImageView, ColorStateList.valueOf(Color.parseColor("#4CAF50"))); //Green
        } else {
            busyboxStatusView.setText("Busybox is not installed");
            busyboxImageView.setImageResource(R.drawable.ic_cancel_circle_24dp);
            ImageViewCompat.setImageTintList(busyboxImageView, ColorStateList.valueOf(Color.parseColor("#F44336"))); //red
        }
        return rootView;
    }
}
