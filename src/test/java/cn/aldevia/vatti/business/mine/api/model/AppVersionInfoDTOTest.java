/*
 * Checks the flags AppVersionInfoDTO derives from its isForce and fileUrl fields, and that an
 * instance put into an Intent extra comes back equal after a parcel round trip.
 */
package cn.aldevia.vatti.business.mine.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update info that the check answers and that the mine tab hands to the About page. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionInfoDTOTest {

    /**
     * Only isForce and fileUrl vary between cases; every other constructor argument stays fixed,
     * so each assertion turns on those two.
     */
    private static AppVersionInfoDTO version(int isForce, String fileUrl) {
        return new AppVersionInfoDTO("1", "app", "vatti", "2", "android", "5.3.0", isForce, 1,
                "inner", "fix;speed", fileUrl, "vatti.apk", 7L, new ArrayList<>(Arrays.asList("a", "b")));
    }

    @Test
    public void updateIsOfferedOnlyWithAFileAndForcedOnlyWhenOneCannotCancel() {
        // Without a file URL there is no update; isForce 1 forces it with no cancel, isForce 2
        // forces it yet allows cancel, and isForce 0 still reports needClear.
        assertFalse(version(0, null).getHasUpdate());
        assertTrue(version(0, "http://x/vatti.apk").getHasUpdate());
        assertTrue(version(1, "u").getForceUpdate());
        assertFalse(version(1, "u").isCancellable());
        assertTrue(version(2, "u").getForceUpdate());
        assertTrue(version(2, "u").isCancellable());
        assertTrue(version(0, "u").getNeedClear());
    }

    @Test
    public void updateInfoSurvivesTheIntentToTheAboutPage() {
        AppVersionInfoDTO sent = version(2, "http://x/vatti.apk");
        Intent intent = new Intent().putExtra("key_update", sent);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the whole Intent and reading it back from position 0 runs the DTO's Parcelable
        // code as passing it to another page does.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        // The class loader must be set before the extra is read, or the extras bundle cannot
        // rebuild AppVersionInfoDTO.
        read.setExtrasClassLoader(AppVersionInfoDTO.class.getClassLoader());
        AppVersionInfoDTO got = read.getParcelableExtra("key_update");
        assertEquals(sent, got);
    }
}
