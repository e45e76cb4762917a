// Stand-in for LitePal's entity base.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    public transient long baseObjId;

    public boolean save() {
        ContentValues values = values();
        if (baseObjId > 0) {
            values.put("id", baseObjId);
        }
        baseObjId = LitePal.database(getClass()).replace(getClass().getSimpleName(), null, values);
        return baseObjId != -1;
    }

    public int delete() {
        return LitePal.deleteAll(getClass(), "id = ?", String.valueOf(baseObjId));
    }

    public int updateAll(String sql, String... args) {
        // Writes every field, nulls included, unlike LitePal, which skips fields still at their
        // defaults unless setToDefault names them.
        return LitePal.database(getClass()).update(getClass().getSimpleName(), values(), sql, args);
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
