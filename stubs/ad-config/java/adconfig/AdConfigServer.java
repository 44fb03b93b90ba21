// Stands in for the remote ad-config server: serves the files of stubs/ad-config/www (system
// property adconfig.dir) over HTTP on 127.0.0.1 only, port adconfig.port (default 18089).
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AdConfigServer {

    private static String baseUrl;

    private AdConfigServer() {
    }

    /**
     * Starts the server once per JVM and returns its base URL, "http://127.0.0.1:<port>/".
     */
    public static synchronized String start() {
        if (baseUrl == null) {
            baseUrl = start(new File(System.getProperty("adconfig.dir", "stubs/ad-config/www")),
                    Integer.getInteger("adconfig.port", 18089));
        }
        return baseUrl;
    }

    /**
     * Serves root on the given port (0: any free one) and returns its base URL.
     */
    public static String start(File folder, int port) {
        File root = folder.getAbsoluteFile();
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(root, path);
            if ("GET".equals(exchange.getRequestMethod()) && !path.contains("..") && file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", contentType(path));
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        // Started from a daemon thread so the dispatcher thread it creates is a daemon too and
        // never keeps a test JVM alive. The socket is already bound, so no request is lost.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static String contentType(String path) {
        if (path.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }
}
