/*
 * Tests the local HTTP service. A file is written to the server's download folder and the service
 * is created. The file is then fetched over loopback by its name, and the test checks that the
 * sent-file listener reports that name and that an unknown name gets a 404. The static listener is
 * cleared and the service destroyed even when an assertion fails.
 */
package cn.aldevia.vatti.httpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The local HTTP service hands a device the after-sale files by name while it runs. */
@RunWith(RobolectricTestRunner.class)
public class VcooHttpServiceTest {

    @Test
    public void servesAFileFromTheDownloadFolderByName() throws Exception {
        byte[] profile = "{\"code\":200,\"data\":[{\"pvdataJsonId\":\"PV1\"}]}".getBytes("UTF-8");
        File dir = new File(VcooHttpServer.FILE_PATH);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "PV1"))) {
            out.write(profile);
        }
        // create() runs the service's onCreate, and from then on the server answers on the address
        // that fileUrl builds.
        ServiceController<VcooHttpService> service = Robolectric.buildService(VcooHttpService.class).create();
        try {
            String[] sent = new String[1];
            // sent is written from whichever thread the server reports on, so it is polled below
            // rather than read at once.
            VcooHttpServer.setOnFileSentListener(name -> sent[0] = name);
            HttpURLConnection get = (HttpURLConnection) new URL(VcooHttpServer.fileUrl("127.0.0.1", "PV1")).openConnection();
            assertEquals(200, get.getResponseCode());
            assertArrayEquals(profile, read(get.getInputStream()));
            // Polls up to 50 times at 20 ms, about one second, for the listener, which may report
            // after the body has been read.
            for (int i = 0; i < 50 && sent[0] == null; i++) {
                Thread.sleep(20);
            }
            assertEquals("PV1", sent[0]);

            HttpURLConnection missing = (HttpURLConnection) new URL(VcooHttpServer.fileUrl("127.0.0.1", "none.bin")).openConnection();
            assertEquals(404, missing.getResponseCode());
        } finally {
            // The listener is static, so it is cleared here to keep it from reaching later tests.
            VcooHttpServer.setOnFileSentListener(null);
            service.destroy();
        }
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Reads until read() returns -1 at the end of the stream; the buffer is never empty, so 0
        // never ends the loop early.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
