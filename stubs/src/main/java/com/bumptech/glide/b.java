// Stand-in for Glide: the placeholder, then the image loaded over HTTP.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.p.f_2;

import java.io.InputStream;
import java.net.URL;

public class b {
    private String url;
    private int placeholder;
    private f_2 options = new f_2();

    public static b u(View view) {
        return new b();
    }

    public b s(String url) {
        this.url = url;
        return this;
    }

    public b S(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public b a(f_2 options) {
        this.options = options;
        return this;
    }

    public void r0(ImageView view) {
        view.setImageResource(placeholder);
        view.setTag(url);
        // Each call downloads afresh on a plain thread with no cache, whereas Glide caches in
        // memory and on disk by default.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = options.transform(BitmapFactory.decodeStream(in));
                view.post(() -> {
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                // the placeholder stays
            }
        }).start();
    }
}
