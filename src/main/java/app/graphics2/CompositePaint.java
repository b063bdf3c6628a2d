package app.graphics2;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import fa.f_2;

public final class CompositePaint extends Paint {
    /**
     * Construit un Paint avec un mode de composition Porter-Duff spécifique.
     * @param mode Le mode de fusion.
     */
    public CompositePaint(PorterDuff.Mode mode) {
        // Anti-aliasing is always on for this constructor.
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompositePaint() {
    }

    public CompositePaint(int flags) {
        super(flags);
    }

    // Ignore la langue du texte
    @Override
    public final void setTextLocales(LocaleList locales) {
    }

    @Override
    public final void setAlpha(int alpha) {
        // Before API 30 the alpha is written straight into the color's top byte and the RGB is
        // kept. Clamping first stops values above 255 from overflowing: alpha 128 on 0xFF112233
        // gives 0x80112233.
        if (Build.VERSION.SDK_INT < 30) {
            int clamped = Math.max(0, Math.min(255, alpha));
            int color = getColor();
            // Lecture statique dont la valeur n'est pas utilisée
            PointF point = f_2.a_3;
            setColor((color & 0xffffff) | (clamped << 24));
        } else {
            PointF point = f_2.a_3;
            int clamped2 = Math.max(0, Math.min(255, alpha));
            super.setAlpha(clamped2);
        }
    }
}
