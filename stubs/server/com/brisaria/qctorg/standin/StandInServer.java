/*
 * Stand-in for the app's business backend (https://api.example, paths /qct-app/... and
 * /qct-open/...), which cannot be had here. A small HTTP server on 127.0.0.1: each request path is
 * answered with the JSON file of the same path (".json" added) from the first data folder that
 * holds it, a whole BaseResponse; a path without a file gets 404. Multipart uploads are stored and
 * answered with the stored file's path. Requests are encrypted by the app, so the server reads no
 * parameters: what a path answers is what its data file says.
 */
package com.brisaria.qctorg.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInServer {

    /** The default data folder, relative to the project root. */
    public static final File DEFAULT_DATA = new File("stubs/server/data");

    private final List<File> dataFolders = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final File uploads;
    private HttpServer server;

    /**
     * @param dataFolders looked up in this order; the first that holds a path's file answers it
     */
    public StandInServer(File... dataFolders) throws IOException {
        Collections.addAll(this.dataFolders, dataFolders);
        uploads = Files.createTempDirectory("standin-uploads").toFile();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Paths asked so far, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    public File uploadFolder() {
        return uploads;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            File stored = store(body, contentType);
            if (stored == null) {
                reply(exchange, 400, "{\"respCode\":\"E1\",\"respDesc\":\"没有文件\"}");
            } else {
                reply(exchange, 200, "{\"respCode\":\"00\",\"respDesc\":\"成功\",\"data\":\""
                        + stored.getAbsolutePath().replace("\\", "/") + "\"}");
            }
            return;
        }
        for (File folder : dataFolders) {
            File file = new File(folder, path + ".json");
            if (file.isFile()) {
                reply(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                return;
            }
        }
        reply(exchange, 404, "{\"respCode\":\"404\",\"respDesc\":\"没有这个接口\"}");
    }

    /** Stores the first file part of a multipart body; null when it has none. */
    private File store(byte[] body, String contentType) throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf(boundary);
        while (part >= 0) {
            int headerEnd = text.indexOf("\r\n\r\n", part);
            int next = text.indexOf(boundary, part + boundary.length());
            if (headerEnd < 0 || next < 0) {
                return null;
            }
            String headers = text.substring(part, headerEnd);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                File file = new File(uploads, System.nanoTime() + "-" + new File(fileName).getName());
                byte[] content = text.substring(headerEnd + 4, next - 2).getBytes(StandardCharsets.ISO_8859_1);
                Files.write(file.toPath(), content);
                return file;
            }
            part = next;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
