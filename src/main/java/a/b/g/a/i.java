package a.b.g.a;

import android.support.v4.app.FragmentManager;

/** The support FragmentManager, as the app hands it on. */
public class i {
    public final FragmentManager fragmentManager;

    public i(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }
}
