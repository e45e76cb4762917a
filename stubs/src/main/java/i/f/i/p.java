// Stand-in for RxHttp's GET; the system property api.base replaces the URL's scheme and host.
package i.f.i;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class p<T> {
    private final StringBuilder url;
    private Class<T> type;
    private h_2 life;

    private p(String url) {
        this.url = new StringBuilder(url);
    }

    public static p<Object> m(String url) {
        String base = System.getProperty("api.base");
        return new p<>(base == null ? url : base + url.substring(url.indexOf('/', url.indexOf("//") + 2)));
    }

    public p<T> g(String name, Object value) {
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(name).append('=').append(Uri.encode(String.valueOf(value)));
        return this;
    }

    public p<T> g(h_2 life) {
        this.life = life;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> p<R> b(Class<R> type) {
        p<R> typed = (p<R>) (p<?>) this;
        typed.type = type;
        return typed;
    }

    public void a(Consumer<? super T> onNext, Consumer<Throwable> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                // Only 200 counts as success here; RxHttp's parsers throw only for codes outside
                // 200 to 299.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    T value = new Gson().fromJson(in, type);
                    result = () -> onNext.accept(value);
                }
            } catch (Exception e) {
                result = () -> onError.accept(e);
            }
            Runnable deliver = result;
            main.post(() -> {
                if (life == null || life.alive()) {
                    deliver.run();
                }
            });
        }).start();
    }
}
