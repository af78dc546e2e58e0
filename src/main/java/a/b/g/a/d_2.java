package a.b.g.a;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The support Fragment under the names the app calls it. */
public class d_2 extends Fragment {
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return a(inflater, container, savedInstanceState); }

    public void a(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public void onCreate(Bundle savedInstanceState) { a(savedInstanceState); }

    public FragmentActivity e() { return getActivity(); }

    public String a(int resId) { return getString(resId); }

    public void a(Intent intent, Bundle options) { startActivity(intent, options); }
}
