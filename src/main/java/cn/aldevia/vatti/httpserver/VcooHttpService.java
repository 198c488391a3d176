/*
 * Android service whose lifetime bounds a local VcooHttpServer: the server is started in onCreate
 * and stopped in onDestroy.
 */
package cn.aldevia.vatti.httpserver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;

/**
 * 售后写配置时运行本地HTTP服务（VcooHttpServer），服务停止时关闭。
 */
public class VcooHttpService extends Service {
    private VcooHttpServer server;

    @Override
    public void onCreate() {
        super.onCreate();
        server = new VcooHttpServer(VcooHttpServer.PORT);
        try {
            // A failure to start is only printed; the service stays created, and onDestroy still
            // calls stop on that server.
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY, the system does not recreate the service after killing its
        // process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        server.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
