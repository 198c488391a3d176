/*
 * Works on the shared repository singleton under the app's own application class. One test adds,
 * re-adds and removes permission names; the other caches a session and logs it out.
 */
package cn.aldevia.vatti.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.aldevia.vatti.APP;

/** The DataStore repository: the denied permissions kept as a set, and logout dropping the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = APP.class)
public class AppStoreRepositoryTest {

    private final AppStoreRepository repository = AppStoreRepository.INSTANCE;

    @Test
    public void deniedPermissionsAreKeptAsASet() {
        repository.addDenied(Arrays.asList("camera", "location"));
        // Adding camera a second time and then removing location must leave camera in the set and
        // location out of it.
        repository.addDenied(Collections.singletonList("camera"));
        repository.removeDenied(Collections.singletonList("location"));
        Set<String> denied = repository.deniedSet();
        assertTrue(denied.contains("camera"));
        assertFalse(denied.contains("location"));
    }

    @Test
    public void logoutDropsTokenAndPhone() {
        repository.cacheToken("token-1");
        repository.cacheUserPhone("13800000000");
        assertTrue(repository.hasLogin());
        repository.logout();
        assertFalse(repository.hasLogin());
        // After logout, the phone reads back as an empty string rather than null.
        assertEquals("", repository.getUserPhone());
    }
}
