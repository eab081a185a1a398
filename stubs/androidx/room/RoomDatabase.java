// Stand-in for Room's RoomDatabase (room-runtime, an AAR): holds the database file through an
// SQLiteOpenHelper and the invalidation tracker that re-runs LiveData queries after writes. Room
// would generate the table creation from the @Entity classes; here the app's database class
// writes it in createAllTables.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;
    private final InvalidationTracker invalidationTracker = new InvalidationTracker();

    /** Creates the tables of a new database file. */
    protected abstract void createAllTables(SQLiteDatabase db);

    /** Deletes every row of every table. */
    public abstract void clearAllTables();

    void init(Context context, String name, int version) {
        openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Queries on the main thread are allowed (this stand-in never refuses them). */
        public Builder<T> allowMainThreadQueries() {
            return this;
        }

        public T build() {
            T database;
            try {
                database = klass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create " + klass.getName(), e);
            }
            // The version is always 1 here, so the empty onUpgrade never runs; Room takes the
            // version from @Database and runs migrations.
            database.init(context, name, 1);
            return database;
        }
    }
}
