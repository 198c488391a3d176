/*
 * Tests the app's Room database in two ways. The first test writes a plug-in row and a draft
 * through the shared instance on a worker thread, then reads them back. The second test builds a
 * version 1 SQLite file by hand and opens it through Room with the 1→2 and 2→3 migrations. It then
 * checks that the old row survives and that the draft table now exists.
 */
package cn.aldevia.vatti.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.database.entity.DraftBoxEntity;
import cn.aldevia.vatti.database.entity.PlugInfoEntity;
import cn.aldevia.vatti.database.upgrade.DatabaseMigrationKt;

/** The Room database: plug-in rows and drafts go in and come back, and a version 1 file is migrated to 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = APP.class)
public class AppDatabaseTest {

    @Test
    public void plugInfoAndDraftBoxRoundTrip() throws Throwable {
        // Room refuses the main thread, as the app's own callers do: they use a worker thread.
        Throwable[] failure = new Throwable[1];
        // A lambda cannot throw the checked Throwable, so the worker stores any failure, assertion
        // errors included, in failure for the test thread.
        Thread worker = new Thread(() -> {
            try {
                roundTrip(AppDatabase.Companion.share());
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        // join() makes the test wait for the worker, so the failure slot is read only after the
        // round trip is done.
        worker.join();
        if (failure[0] != null) {
            // Rethrowing on the test thread is what makes a failed assertion inside the worker
            // fail this test.
            throw failure[0];
        }
    }

    private void roundTrip(AppDatabase db) {
        PlugInfoEntity plug = new PlugInfoEntity();
        plug.setProductId("p1");
        plug.setVirtual(true);
        plug.setPluginVersion("1.0.2");
        db.plugInfoDao().insert(plug);

        // The three-argument lookup matches on product id, the virtual flag and the plug-in
        // version, as it was inserted.
        PlugInfoEntity read = db.plugInfoDao().getPlugInfoById("p1", true, "1.0.2");
        assertNotNull(read);
        assertEquals("1.0.2", read.getPluginVersion());
        // With the virtual flag false, the lookup finds nothing, because the only p1 row was
        // stored as virtual.
        assertEquals(null, db.plugInfoDao().getPlugInfoById("p1", false));

        db.draftBoxDao().insert(new DraftBoxEntity(0, "{\"name\":\"draft\"}"));
        assertEquals("{\"name\":\"draft\"}", db.draftBoxDao().listAll().get(0).getJson());
    }

    @Test
    public void versionOneFileMigratesToThree() {
        Context context = ApplicationProvider.getApplicationContext();
        // The version 1 schema, written by hand; plug_info and plug_info_history get the same
        // columns, and neither has a virtual column.
        String columns = "productId TEXT NOT NULL, id TEXT, downloadState INTEGER NOT NULL, unZipState INTEGER NOT NULL, "
                + "pluginVersion TEXT, pluginDesc TEXT, pluginStatus INTEGER NOT NULL, categoryId TEXT, androidUrl TEXT, "
                + "savePath TEXT, unZipPath TEXT, androidSign TEXT, fileName TEXT, isAssets INTEGER NOT NULL, PRIMARY KEY(productId)";
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE plug_info (" + columns + ")");
        old.execSQL("CREATE TABLE plug_info_history (" + columns + ")");
        old.execSQL("INSERT INTO plug_info (productId, downloadState, unZipState, pluginVersion, pluginStatus, isAssets) VALUES ('p9', 2, 1, '3.1', 0, 0)");
        // Sets SQLite's user_version, which Room reads to choose the migrations: here 1→2, then
        // 2→3.
        old.setVersion(1);
        old.close();

        // allowMainThreadQueries lets this test query on the test thread, which the round-trip
        // test avoids by using a worker thread.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "old.db")
                .addMigrations(DatabaseMigrationKt.getMIGRATION_1_2(), DatabaseMigrationKt.getMIGRATION_2_3())
                .allowMainThreadQueries()
                .build();
        // Room opens the file, and so runs the migrations, at this first DAO call.
        PlugInfoEntity kept = db.plugInfoDao().getPlugInfoById("p9", false);
        assertNotNull(kept);
        assertEquals("3.1", kept.getPluginVersion());
        // The version 1 row had no virtual flag, yet it is read back through the non-virtual
        // lookup as not virtual.
        assertFalse(kept.isVirtual());
        // The draft table was not in the version 1 file, so this insert succeeds only because the
        // migrations created it.
        db.draftBoxDao().insert(new DraftBoxEntity(0, "{}"));
        assertEquals(1, db.draftBoxDao().listAll().size());
        db.close();
    }
}
