/*
 * Returns a new ARGB_8888 bitmap with the source's size and its corners rounded by the radius set
 * at construction. The source is painted through a clamped shader into a rounded rectangle, so
 * pixels outside the corners stay transparent and the source bitmap is not changed.
 */
package tai.mengzhu.circle.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.function.UnaryOperator;

import e.h.a.p.e_2;

public class RoundedCornersTransform implements UnaryOperator<Bitmap> {
    private final float radius;

    public RoundedCornersTransform(Context context, int radiusDp) {
        radius = e_2.a(context, radiusDp);
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap rounded = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return rounded;
    }
}
