// Stand-in for Glide's request options.
package com.bumptech.glide.p;

import android.graphics.Bitmap;

import java.util.function.UnaryOperator;

public class f_2 {
    private UnaryOperator<Bitmap> transformation = UnaryOperator.identity();

    public f_2 b0(UnaryOperator<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    public Bitmap transform(Bitmap bitmap) {
        return transformation.apply(bitmap);
    }
}
