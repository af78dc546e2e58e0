package a.b.d.j;

import android.content.res.ColorStateList;
import android.support.v4.widget.ImageViewCompat;
import android.widget.ImageView;

/** ImageViewCompat under the name the app calls it. */
public class b_2 {
    public static void a(ImageView view, ColorStateList tint) { ImageViewCompat.setImageTintList(view, tint); }
}
