package a.b.g.a;

import android.support.v4.app.FragmentPagerAdapter;

/** FragmentPagerAdapter under the names the app calls it: a() is the page count. */
public abstract class p extends FragmentPagerAdapter {
    public p(i fm) { super(fm.fragmentManager); }

    public abstract int a();

    @Override
    public int getCount() { return a(); }
}
