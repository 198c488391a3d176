package cn.aldevia.vatti.bean.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

/** The rules the device pages' data points follow when a batch of points arrives. */
@RunWith(RobolectricTestRunner.class)
public class BaseDevicePointsEntityTest {

    /** A batch that carries the recipe tip (index 53) reports it updated wherever the tip stands. */
    @Test
    public void recipeTipInABatchCountsAsUpdatedWhateverFollowsIt() {
        BaseDevicePointsEntity entity = new BaseDevicePointsEntity() {
            @Override
            public void treatData() {
            }
        };
        entity.setNewData(Arrays.asList(
                new XLinkDataPoint(53, DataPointValueType.BYTE, (byte) 2),
                new XLinkDataPoint(8, DataPointValueType.BYTE, (byte) 1)));
        assertTrue(entity.isRecipeTipIdUpdated());
    }
}
