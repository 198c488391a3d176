/*
 * Serves files from the public Downloads directory over plain HTTP so a connected device can fetch
 * them by name. start opens a ServerSocket and an accept thread that hands each connection to its
 * own thread running serve. stop closes the socket, which makes accept throw and ends that loop.
 * serve answers one request per connection and then closes it, and after a complete GET it reports
 * the file name to the static listener shared by all instances.
 */
package cn.aldevia.vatti.httpserver;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import cn.belreren.base.util.LogUtil;

/**
 * 本地HTTP服务：设备连上手机后，按文件名从 FILE_PATH 目录下载售后配置文件和固件（GET /文件名）。
 */
public class VcooHttpServer {
    /** 配置文件和固件的存放目录 */
    public static final String FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    /** 服务端口 */
    public static final int PORT = 8089;

    /** 一个文件整个发给设备之后回调 */
    public interface OnFileSentListener {
        void onFileSent(String fileName);
    }

    /**
     * This is static, so one listener receives sends from every server instance, and serve reads
     * it once into a local before calling it.
     */
    private static OnFileSentListener fileSentListener;

    private final int port;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    public VcooHttpServer(int port) {
        this.port = port;
    }

    public static void setOnFileSentListener(OnFileSentListener listener) {
        fileSentListener = listener;
    }

    /** 设备下载文件的地址 */
    public static String fileUrl(String host, String fileName) {
        // This always uses the PORT constant, so the URL reaches a server only when that server
        // was constructed with PORT.
        return "http://" + host + ":" + PORT + "/" + fileName;
    }

    public synchronized void start() throws IOException {
        // Calling start again while a socket exists does nothing, so one instance never opens two
        // sockets.
        if (serverSocket != null) {
            return;
        }
        serverSocket = new ServerSocket(port);
        // The accept thread captures this socket rather than the field, since stop sets the field
        // to null while the loop is still checking isClosed.
        final ServerSocket socket = serverSocket;
        acceptThread = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    break;
                }
            }
        }, "VcooHttpServer");
        acceptThread.start();
        LogUtil.d("VcooHttpServer", "started on " + port);
    }

    public synchronized void stop() {
        if (serverSocket == null) {
            return;
        }
        try {
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        serverSocket = null;
    }

    public synchronized boolean isRunning() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            String line;
            // Headers are read up to the blank line and discarded, so only the request line
            // decides the reply.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // 忽略请求头
            }
            OutputStream out = c.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String path = parts[1];
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            // Only the last path segment is used, after stripping the query and URL-decoding it,
            // so GET /a/fw%20v2.bin?x=1 looks for "fw v2.bin". A malformed escape throws
            // IllegalArgumentException, which is caught below, and the connection then closes with
            // no reply.
            String fileName = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
            File file = new File(FILE_PATH, fileName);
            // A name that decodes to contain a slash, an empty name, or anything that is not a
            // regular file directly in FILE_PATH gets a 404.
            if (fileName.isEmpty() || fileName.indexOf('/') >= 0 || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + file.length()
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            // HEAD gets the same headers, including the file length, but no body and no listener
            // call.
            if ("GET".equals(parts[0])) {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.flush();
                LogUtil.d("VcooHttpServer", "sent " + fileName);
                OnFileSentListener listener = fileSentListener;
                if (listener != null) {
                    listener.onFileSent(fileName);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
