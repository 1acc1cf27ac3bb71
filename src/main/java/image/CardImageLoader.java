package image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Looks up a drawable by the name the bundled data gives (sign_img, card_image). An unknown name
 * gives null.
 */
public final class CardImageLoader {
    private CardImageLoader() {
    }

    public static Drawable getDrawable(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public static Drawable load(Context context, String name) {
        return getDrawable(context, name);
    }

    public static Drawable loadDrawable(Context context, String name) {
        return getDrawable(context, name);
    }
}
