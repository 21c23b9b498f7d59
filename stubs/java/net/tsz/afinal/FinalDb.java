/*
 * Stand-in for the afinal library's FinalDb (an SQLite object store), which no registry serves.
 * One table per class, named by its simple name, a column per field, an integer "id" key.
 */
package net.tsz.afinal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinalDb {

    public interface DbUpdateListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private static final Map<String, FinalDb> instances = new HashMap<String, FinalDb>();

    private final SQLiteDatabase db;
    private final Set<String> tables = new HashSet<String>();

    private FinalDb(Context context, String name, int version, final DbUpdateListener listener) {
        db = new SQLiteOpenHelper(context.getApplicationContext(), name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase database) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                // With no listener, an upgrade leaves every table as it was; afinal's FinalDb
                // drops all of its tables in that case.
                if (listener != null) {
                    listener.onUpgrade(database, oldVersion, newVersion);
                }
            }
        }.getWritableDatabase();
    }

    public static FinalDb create(Context context) {
        return create(context, "afinal.db", false, 1, null);
    }

    /**
     * The debug flag is ignored here, whereas afinal's FinalDb logs each SQL statement when the
     * flag is set.
     */
    public static synchronized FinalDb create(Context context, String name, boolean debug, int version,
            DbUpdateListener listener) {
        FinalDb finalDb = instances.get(name);
        if (finalDb == null || !finalDb.db.isOpen()) {
            finalDb = new FinalDb(context, name, version, listener);
            instances.put(name, finalDb);
        }
        return finalDb;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private synchronized String table(Class<?> clazz) {
        // Tables are named by the simple class name, so two classes with the same simple name
        // share one table; afinal names a table by the full class name with dots turned into
        // underscores, unless an annotation names it.
        String name = clazz.getSimpleName();
        if (tables.add(name)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name
                    + "\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(clazz)) {
                if (!field.getName().equals("id")) {
                    sql.append(", \"").append(field.getName()).append('"');
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static Object value(Field field, Object entity) {
        try {
            Object value = field.get(entity);
            return value instanceof Boolean ? (((Boolean) value) ? 1 : 0) : value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field idField(Class<?> clazz) {
        for (Field field : columns(clazz)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz + " has no id field");
    }

    public void save(Object entity) {
        String table = table(entity.getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<Object>();
        for (Field field : columns(entity.getClass())) {
            Object value = value(field, entity);
            if (field.getName().equals("id") && (value == null || ((Number) value).longValue() == 0)) {
                continue;
            }
            names.append(names.length() > 0 ? ", " : "").append('"').append(field.getName()).append('"');
            marks.append(marks.length() > 0 ? ", ?" : "?");
            args.add(value);
        }
        db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") VALUES (" + marks + ")", args.toArray());
        // The new row's id is always written back into the entity here; afinal's plain save leaves
        // the id field alone, and only its saveBindId sets it.
        Cursor cursor = db.rawQuery("SELECT last_insert_rowid()", null);
        try {
            if (cursor.moveToFirst()) {
                setField(idField(entity.getClass()), entity, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    public void update(Object entity) {
        String table = table(entity.getClass());
        StringBuilder sets = new StringBuilder();
        List<Object> args = new ArrayList<Object>();
        for (Field field : columns(entity.getClass())) {
            if (!field.getName().equals("id")) {
                sets.append(sets.length() > 0 ? ", " : "").append('"').append(field.getName()).append("\" = ?");
                args.add(value(field, entity));
            }
        }
        args.add(value(idField(entity.getClass()), entity));
        db.execSQL("UPDATE \"" + table + "\" SET " + sets + " WHERE \"id\" = ?", args.toArray());
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String where) {
        return findAllByWhere(clazz, where, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String where, String orderBy) {
        Cursor cursor = db.query("\"" + table(clazz) + "\"", null, where, null, null, null, orderBy);
        List<T> list = new ArrayList<T>();
        try {
            while (cursor.moveToNext()) {
                T entity = clazz.newInstance();
                for (Field field : columns(clazz)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        setField(field, entity, cursor, index);
                    }
                }
                list.add(entity);
            }
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static void setField(Field field, Object entity, Cursor cursor, int index) {
        Class<?> type = field.getType();
        try {
            if (type == String.class) {
                field.set(entity, cursor.getString(index));
            } else if (type == int.class || type == Integer.class) {
                field.set(entity, cursor.getInt(index));
            } else if (type == long.class || type == Long.class) {
                field.set(entity, cursor.getLong(index));
            } else if (type == float.class || type == Float.class) {
                field.set(entity, cursor.getFloat(index));
            } else if (type == double.class || type == Double.class) {
                field.set(entity, cursor.getDouble(index));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(entity, cursor.getInt(index) != 0);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
