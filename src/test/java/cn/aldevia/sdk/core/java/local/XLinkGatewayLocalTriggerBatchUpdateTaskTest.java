/*
 * Starts the core SDK with the default config and records a local session for a gateway under its
 * device tag, with session id "s1". It then builds a batch trigger update task with an empty
 * trigger list and reads the request the task would publish, without running the task. The test
 * checks that the request's topic embeds that session id. setUp and tearDown wrap every test in
 * init, start and deinit, so session state does not carry over.
 */
package cn.aldevia.sdk.core.java.local;

import static org.junit.Assert.assertEquals;

import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A batch trigger update over the local channel is a request to the gateway's module topic. */
@RunWith(RobolectricTestRunner.class)
public class XLinkGatewayLocalTriggerBatchUpdateTaskTest {

    @Before
    public void setUp() {
        XLinkCoreSDK.getInstance().init(XLinkConfig.defaultConfig());
        XLinkCoreSDK.getInstance().start();
    }

    @After
    public void tearDown() {
        XLinkCoreSDK.getInstance().deinit();
    }

    @Test
    public void requestGoesToTheModuleTopic() {
        XDevice gateway = new XDevice();
        gateway.setMacAddress("A1B2C3D4E5F6");
        gateway.setProductId("pid01");
        // The session has to be generated before updateSession can set its id "s1" and a 16-byte
        // key.
        XLinkCoreDeviceManager.getInstance().generateSession(gateway.getDeviceTag());
        XLinkCoreDeviceManager.getInstance().updateSession(gateway.getDeviceTag(), "s1", new byte[16]);

        // Only the request is built here through provideRequest; nothing is published.
        XLinkMQTTRepReqTask.Request request = XLinkGatewayLocalTriggerBatchUpdateTask.newBuilder()
                .setCoreDevice(gateway)
                .setTriggers(Collections.<XLinkTrigger>emptyList())
                .build()
                .provideRequest();

        // The "s1" in this topic is the session id given to updateSession above.
        assertEquals("$xlink/gateway/s1/module", request.topic);
    }
}
