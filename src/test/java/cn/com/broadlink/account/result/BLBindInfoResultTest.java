/*
 * Checks that a bind-info result keeps its error code, message and list of bindings after being
 * written to an Android parcel and read back through its CREATOR, with Robolectric supplying the
 * Parcel.
 */
package cn.com.broadlink.account.result;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A bind-info result passed through a parcel, as between components. */
@RunWith(RobolectricTestRunner.class)
public class BLBindInfoResultTest {

    @Test
    public void errorAndBindingsSurviveAParcel() {
        BLBindInfoResult sent = new BLBindInfoResult();
        sent.setError(-1005);
        sent.setMsg("token expired");
        BLBindInfoResult.BindInfo info = new BLBindInfoResult.BindInfo();
        info.setNickname("Li");
        // The binding is added through the getter, so this list must be set first.
        sent.setBindInfos(new ArrayList<>());
        sent.getBindInfos().add(info);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds the parcel, since reading would otherwise start after the written data.
        parcel.setDataPosition(0);
        BLBindInfoResult got = BLBindInfoResult.CREATOR.createFromParcel(parcel);
        assertEquals(-1005, got.getError());
        assertEquals("token expired", got.getMsg());
        assertEquals("Li", got.getBindInfos().get(0).getNickname());
    }
}
