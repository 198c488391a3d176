/*
 * Initialises the core SDK with the default config, without starting it. The test builds a
 * category device handle task for SYNC_LIST on category 3 and calls doLocal directly. It checks
 * the type of the task that doLocal returns and never runs that task.
 */
package cn.aldevia.sdk.v5.module.gateway;

import static org.junit.Assert.assertTrue;

import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalCategoryGetDeviceListTask;
import cn.aldevia.sdk.core.model.XLinkCategory;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Syncing a category's device list over the local channel asks the gateway locally. */
@RunWith(RobolectricTestRunner.class)
public class XLinkGatewayCategoryDeviceHandleTaskTest {

    @Before
    public void setUp() {
        XLinkCoreSDK.getInstance().init(XLinkConfig.defaultConfig());
    }

    @After
    public void tearDown() {
        XLinkCoreSDK.getInstance().deinit();
    }

    @Test
    public void localListSyncUsesTheLocalListTask() {
        XDevice gateway = new XDevice();
        gateway.setMacAddress("A1B2C3D4E5F6");
        gateway.setProductId("pid01");

        Task task = XLinkGatewayCategoryDeviceHandleTask.newBuilder()
                .setXDevice(gateway)
                .setAction(HandleDeviceCategoryAction.SYNC_LIST)
                .setCategory(XLinkCategory.newBuilder().setCategoryId(3).setName("kitchen").build())
                .build()
                .doLocal(gateway);

        // The message String.valueOf(task) names the task that came back, or prints "null" if
        // there was none.
        assertTrue(String.valueOf(task), task instanceof XLinkGatewayLocalCategoryGetDeviceListTask);
    }
}
