// Stand-in for the Google Drive v3 server, not the real service: a small HTTP server on this
// machine (loopback only, files kept in memory) that answers what the Drive v3 Java client sends
// for files.create with media (the client's resumable upload), files.list, files.get (alt=media
// download) and files.delete. Any "Authorization: Bearer <token>" is accepted
// (the sign-in stand-in's tokens are "standin-" + account name); a request without one gets 401.
// Errors are Drive-style JSON, so the client throws GoogleJsonResponseException.
// Point the client at it with Drive.Builder.setRootUrl(rootUrl()); by hand: run main(port).
package standin.drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveStandIn {
    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** A file held by the server. */
    public static final class StoredFile {
        public final String id;
        public final String name;
        public final String mimeType;
        private final byte[] content;

        StoredFile(String id, String name, String mimeType, byte[] content) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.content = content;
        }

        public byte[] content() {
            return content.clone();
        }
    }

    /** A resumable upload between its first POST and its last PUT. */
    private static final class Upload {
        final String name;
        final String mimeType;
        final ByteArrayOutputStream received = new ByteArrayOutputStream();

        Upload(String name, String mimeType) {
            this.name = name;
            this.mimeType = mimeType;
        }
    }

    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private DriveStandIn(HttpServer server) {
        this.server = server;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "drive-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 at the port (0 = any free port). */
    public static DriveStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DriveStandIn standIn = new DriveStandIn(server);
        server.start();
        return standIn;
    }

    /** "http://127.0.0.1:port/", the Drive client's root URL. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The files held, oldest first. */
    public synchronized List<StoredFile> files() {
        return new ArrayList<>(files.values());
    }

    /** Content of the newest file with that name, or null when there is none. */
    public synchronized byte[] content(String name) {
        byte[] found = null;
        for (StoredFile f : files.values()) {
            if (f.name.equals(name)) {
                found = f.content;
            }
        }
        return found == null ? null : found.clone();
    }

    /** Runs the server by hand: java standin.drive.DriveStandIn [port] (default 8089). */
    public static void main(String[] args) throws Exception {
        DriveStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(standIn.rootUrl());
        Thread.currentThread().join();
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()) {
                error(ex, 401, "Request is missing required authentication credential.",
                        "required", "header", "Authorization");
                return;
            }
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals(UPLOAD) && method.equals("POST")) {
                String type = query.get("uploadType");
                if ("resumable".equals(type)) {
                    startResumable(ex);
                } else {
                    // Only resumable uploads are taken here; Drive itself also accepts
                    // uploadType=media and multipart, which this answers with 400.
                    error(ex, 400, "Unsupported uploadType: " + type, "invalid", "parameter", "uploadType");
                }
            } else if (path.equals(UPLOAD) && method.equals("PUT") && query.containsKey("upload_id")) {
                continueResumable(ex, query.get("upload_id"));
            } else if (path.equals(FILES) && method.equals("GET")) {
                // Filters and paging are ignored here: q, pageSize, pageToken and orderBy have no
                // effect, every held file comes back in one page and no nextPageToken is ever set,
                // whereas Drive filters by q and splits long lists into pages.
                list(ex);
            } else if (path.startsWith(FILES + "/") && path.indexOf('/', FILES.length() + 1) < 0) {
                String id = URLDecoder.decode(path.substring(FILES.length() + 1), "UTF-8");
                StoredFile file;
                synchronized (this) {
                    file = files.get(id);
                }
                if (file == null) {
                    error(ex, 404, "File not found: " + id, "notFound", "parameter", "fileId");
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    download(ex, file);
                } else if (method.equals("DELETE")) {
                    synchronized (this) {
                        files.remove(id);
                    }
                    ex.sendResponseHeaders(204, -1);
                } else {
                    // A GET without alt=media gets 405 here, where Drive returns the file's
                    // metadata; PATCH (files.update) also gets 405, though Drive supports it.
                    error(ex, 405, "Method not allowed: " + method, "methodNotAllowed", null, null);
                }
            } else {
                // Other endpoints, such as about or changes, get 404 here, though Drive serves
                // them.
                error(ex, 404, "Not Found", "notFound", null, null);
            }
        } catch (RuntimeException e) {
            error(ex, 400, "Bad request: " + e.getMessage(), "badRequest", null, null);
        } finally {
            ex.close();
        }
    }

    /** POST ?uploadType=resumable: JSON metadata in, an upload session URL out (Location). */
    private void startResumable(HttpExchange ex) throws IOException {
        JsonObject metadata = metadata(body(ex));
        String mimeType = string(metadata, "mimeType",
                ex.getRequestHeaders().getFirst("X-Upload-Content-Type"));
        String uploadId = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            // Only name and mimeType are read from the metadata; parents, description,
            // appProperties and other fields Drive would store are dropped, so every file lands in
            // one flat list.
            uploads.put(uploadId, new Upload(string(metadata, "name", "Untitled"), mimeType));
        }
        ex.getResponseHeaders().set("Location",
                rootUrl() + UPLOAD.substring(1) + "?uploadType=resumable&upload_id=" + uploadId);
        ex.sendResponseHeaders(200, -1);
    }

    /**
     * PUT to the session URL: bytes at the Content-Range offset. Complete → 200 with the new file;
     * not yet → 308 with the Range received so far.
     */
    private void continueResumable(HttpExchange ex, String uploadId) throws IOException {
        byte[] body = body(ex);
        String contentRange = ex.getRequestHeaders().getFirst("Content-Range");
        StoredFile created = null;
        long have;
        synchronized (this) {
            Upload upload = uploads.get(uploadId);
            if (upload == null) {
                error(ex, 404, "Upload session not found: " + uploadId, "notFound", "parameter", "upload_id");
                return;
            }
            long total = -1;
            if (contentRange != null) {
                Matcher m = CONTENT_RANGE.matcher(contentRange.trim());
                if (!m.matches()) {
                    error(ex, 400, "Bad Content-Range: " + contentRange, "badContent", "header", "Content-Range");
                    return;
                }
                if (m.group(1) != null) {
                    byte[] sofar = upload.received.toByteArray();
                    int start = (int) Math.min(Long.parseLong(m.group(1)), sofar.length);
                    upload.received.reset();
                    upload.received.write(sofar, 0, start);
                    upload.received.write(body, 0, body.length);
                }
                if (!m.group(3).equals("*")) {
                    total = Long.parseLong(m.group(3));
                }
            } else {
                upload.received.reset();
                upload.received.write(body, 0, body.length);
                total = body.length;
            }
            have = upload.received.size();
            if (total >= 0 && have >= total) {
                uploads.remove(uploadId);
                created = store(upload.name, upload.mimeType, upload.received.toByteArray());
            }
        }
        if (created != null) {
            json(ex, 200, fileJson(created));
        } else {
            if (have > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (have - 1));
            }
            ex.sendResponseHeaders(308, -1);
        }
    }

    private void list(HttpExchange ex) throws IOException {
        JsonArray array = new JsonArray();
        for (StoredFile f : files()) {
            array.add(fileJson(f));
        }
        JsonObject list = new JsonObject();
        list.addProperty("kind", "drive#fileList");
        list.addProperty("incompleteSearch", false);
        list.add("files", array);
        json(ex, 200, list);
    }

    /** alt=media: the bytes, or the asked Range of them (206). */
    private void download(HttpExchange ex, StoredFile file) throws IOException {
        byte[] bytes = file.content;
        ex.getResponseHeaders().set("Content-Type",
                file.mimeType != null ? file.mimeType : "application/octet-stream");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || bytes.length == 0) {
            send(ex, 200, bytes);
            return;
        }
        long start = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(m.group(2)), bytes.length - 1);
        if (start >= bytes.length || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            error(ex, 416, "Requested range not satisfiable", "rangeNotSatisfiable", "header", "Range");
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        send(ex, 206, Arrays.copyOfRange(bytes, (int) start, (int) end + 1));
    }

    // ---- helpers ----

    /** Must hold the lock. */
    private StoredFile store(String name, String mimeType, byte[] content) {
        String id = UUID.randomUUID().toString().replace("-", "");
        StoredFile file = new StoredFile(id, name, mimeType, content);
        files.put(id, file);
        return file;
    }

    /** The request body, unzipped when the client sent it with Content-Encoding: gzip. */
    private static byte[] body(HttpExchange ex) throws IOException {
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            try (InputStream in = new GZIPInputStream(ex.getRequestBody())) {
                return in.readAllBytes();
            }
        }
        return ex.getRequestBody().readAllBytes();
    }

    /**
     * Each file is described by these same fields whatever the request's fields parameter asks
     * for, whereas Drive returns only the fields named there.
     */
    private static JsonObject fileJson(StoredFile f) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "drive#file");
        o.addProperty("id", f.id);
        o.addProperty("name", f.name);
        if (f.mimeType != null) {
            o.addProperty("mimeType", f.mimeType);
        }
        return o;
    }

    private static JsonObject metadata(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String string(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return map;
    }

    /** A Drive-style error: {"error":{"errors":[{domain, reason, message, ...}], code, message}}. */
    private static void error(HttpExchange ex, int code, String message, String reason,
                              String locationType, String location) throws IOException {
        JsonObject item = new JsonObject();
        item.addProperty("domain", "global");
        item.addProperty("reason", reason);
        item.addProperty("message", message);
        if (location != null) {
            item.addProperty("locationType", locationType);
            item.addProperty("location", location);
        }
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject error = new JsonObject();
        error.add("errors", errors);
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        json(ex, code, body);
    }

    private static void json(HttpExchange ex, int code, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, code, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
