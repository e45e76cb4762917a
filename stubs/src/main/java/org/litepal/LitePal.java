// Stand-in for LitePal over SQLite: a table a class, a column a field.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static final Set<Class<?>> TABLES = new HashSet<>();
    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        TABLES.clear();
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return where(null).find(cls);
    }

    public static Query where(String sql, String... args) {
        return new Query(sql, args);
    }

    public static int deleteAll(Class<?> cls, String sql, String... args) {
        return database(cls).delete(cls.getSimpleName(), sql, args);
    }

    public static SQLiteDatabase database(Class<?> cls) {
        if (TABLES.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName()
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(cls)) {
                // Every non-String field becomes an INTEGER column here; LitePal stores float and
                // double fields as REAL.
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static class Query {
        private final String sql;
        private final String[] args;

        Query(String sql, String[] args) {
            this.sql = sql;
            this.args = args;
        }

        public <T> List<T> find(Class<T> cls) {
            List<T> found = new ArrayList<>();
            // Rows come back in id order here; LitePal's find adds no ORDER BY unless order() is
            // given.
            try (Cursor cursor = database(cls).query(cls.getSimpleName(), null, sql, args, null, null, "id")) {
                while (cursor.moveToNext()) {
                    T item = cls.getDeclaredConstructor().newInstance();
                    ((LitePalSupport) item).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : fields(cls)) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        field.set(item, field.getType() == String.class ? cursor.getString(column) : cursor.getLong(column));
                    }
                    found.add(item);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return found;
        }
    }
}
