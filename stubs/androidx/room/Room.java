// Stand-in for Room's Room (room-runtime, an AAR): databaseBuilder opens the app's database class
// on a file of the given name in the app's databases folder.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
            String name) {
        // A blank name passes here; Room throws.
        return new RoomDatabase.Builder<>(context.getApplicationContext(), klass, name);
    }
}
