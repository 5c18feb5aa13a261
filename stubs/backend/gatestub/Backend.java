package gatestub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the gate-register web backend, which can't be had here: a small HTTP server on
 * 127.0.0.1 with an in-memory store, seeded from stubs/seed.json. It answers the endpoints and tags
 * the app sends (see GUIDE.md's backend contract) by storing and querying that store; the seeded
 * photos of stubs/photos/ and uploaded photos are kept and served back under the photo path.
 * Written for this project's tests and start command; it is not the real server.
 */
public class Backend {

    public static final String APP_PATH = "/app/";
    public static final String PHOTO_PATH = APP_PATH + "admin/upload/images/";
    /** The tag under which the home screen asks for the master lists. */
    public static final String MASTER_TAG = "get_master";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> users, purposes, personsToMeet, permittedBy, truckPurposes,
            parties, staff, preRequests, pendingTrucks;
    private final List<Map<String, Object>> visitors = new ArrayList<>();
    private final List<Map<String, Object>> trucks = new ArrayList<>();
    private final List<Map<String, Object>> staffGates = new ArrayList<>();
    private int nextId = 1000;

    public Backend(Path seedFile) throws IOException {
        Map<String, List<Map<String, Object>>> seed;
        try (Reader reader = Files.newBufferedReader(seedFile)) {
            seed = GSON.fromJson(reader, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        }
        users = seed.get("users");
        purposes = seed.get("purposes");
        personsToMeet = seed.get("persons_to_meet");
        permittedBy = seed.get("permitted_by");
        truckPurposes = seed.get("truck_purposes");
        parties = seed.get("parties");
        staff = seed.get("staff");
        preRequests = seed.get("pre_requests");
        pendingTrucks = seed.get("pending_trucks");
        for (Map<String, Object> pending : pendingTrucks) {
            pending.put("party_name", nameOf(parties, "party_id", pending.get("party_id"), "party_name"));
        }
        for (Map<String, Object> member : staff) {
            member.put("mobile", member.get("user_mobile"));
            member.put("gateout_status", "none");
        }
        for (Map<String, Object> record : seed.get("staff_gates")) {
            staffGates.add(record);
            find(staff, "userid", record.get("userid")).put("gateout_status", record.get("gateout_status"));
        }
        for (Map<String, Object> truck : seed.get("trucks")) {
            truck.put("gate_id", newId());
            truck.put("party_name", nameOf(parties, "party_id", truck.get("party_id"), "party_name"));
            truck.putIfAbsent("gateout_time", "");
            truck.putIfAbsent("gateout_status", "0");
            truck.putIfAbsent("gatein_img", "");
            truck.putIfAbsent("gatein_doc_img", "");
            truck.putIfAbsent("gate_out_img", "");
            truck.put("truck_token", "TKN-" + truck.get("gate_id"));
            trucks.add(truck);
        }
        try (DirectoryStream<Path> seeded = Files.newDirectoryStream(seedFile.resolveSibling("photos"))) {
            for (Path photo : seeded) {
                photos.put(photo.getFileName().toString(), Files.readAllBytes(photo));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on a free port of 127.0.0.1 with the seed in the given stubs/ folder. */
    public static Backend start(Path stubsDir) throws IOException {
        Backend backend = new Backend(stubsDir.resolve("seed.json"));
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + APP_PATH;
    }

    public String photoUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PHOTO_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** True once a photo of that stored name was uploaded. */
    public boolean hasPhoto(String name) {
        return photos.containsKey(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith(PHOTO_PATH)) {
                byte[] photo = photos.get(path.substring(PHOTO_PATH.length()));
                send(exchange, photo == null ? 404 : 200, photo == null ? new byte[0] : photo, "image/jpeg");
                return;
            }
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            Map<String, Upload> files = new HashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(readAll(exchange.getRequestBody()), type.substring(type.indexOf("boundary=") + 9),
                        params, files);
            }
            Map<String, Object> answer;
            synchronized (this) {
                answer = answer(path.substring(path.lastIndexOf('/') + 1), params, files);
            }
            if (answer == null) {
                send(exchange, 404, new byte[0], "text/plain");
            } else {
                send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private Map<String, Object> answer(String endpoint, Map<String, String> p, Map<String, Upload> files) {
        String tag = p.getOrDefault("tag", "");
        switch (endpoint) {
            case "all_api.php":
                if (tag.equals("login")) {
                    for (Map<String, Object> user : users) {
                        if (user.get("username").equals(p.get("username")) && user.get("password").equals(p.get("pass"))) {
                            Map<String, Object> profile = new LinkedHashMap<>(user);
                            profile.remove("password");
                            return ok("Login Successful", List.of(profile));
                        }
                    }
                    return refused("Invalid username or password");
                } else if (tag.equals(MASTER_TAG)) {
                    Map<String, Object> answer = ok("Data Fetch Successful", users(users));
                    answer.put("result1", purposes);
                    answer.put("result2", personsToMeet);
                    answer.put("result3", permittedBy);
                    answer.put("result4", truckPurposes);
                    answer.put("result5", parties);
                    count(answer, "visitor", visitors);
                    count(answer, "staff", staffGates);
                    count(answer, "truck", trucks);
                    return answer;
                } else if (tag.equals("get_visitor")) {
                    return split(visitors, "gateout_status", "0", "1");
                } else if (tag.equals("get_truck")) {
                    return split(trucks, "gateout_status", "0", "1");
                } else if (tag.equals("get_staff")) {
                    List<Map<String, Object>> records = new ArrayList<>();
                    for (Map<String, Object> record : staffGates) {
                        records.add(withMember(record));
                    }
                    return split(records, "gateout_status", "0", "1");
                }
                return refused("Unknown tag");
            case "gate_in_detail_api.php":
                return tag.equals("getPendingData") ? ok("Data Fetch Successful", pendingTrucks) : refused("Unknown tag");
            case "staff_checkin_checkout.php":
                return staff(tag, p, files);
            case "pre_request.php":
                for (Map<String, Object> request : preRequests) {
                    if (request.get("mobile").equals(p.get("mob_no"))) {
                        Map<String, Object> visit = new LinkedHashMap<>(request);
                        visit.put("user_name", nameOf(personsToMeet, "user_id", request.get("user_id"), "user_name"));
                        visit.put("permitted_by", nameOf(permittedBy, "user_id", request.get("permitted_by_id"), "user_name"));
                        return ok("Request found", List.of(visit));
                    }
                }
                return refused("No request found");
            case "gate_out.php":
                return gateOut(tag, p.getOrDefault("gate_id", ""), files);
            case "insert_gate_in_detail.php":
                return gateIn(tag, p, files);
            default:
                return null;
        }
    }

    private Map<String, Object> staff(String tag, Map<String, String> p, Map<String, Upload> files) {
        if (tag.equals("staff_checkin_checkout")) {
            return ok("Data Fetch Successful", staff);
        } else if (tag.equals("staff_attendance")) {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : staffGates) {
                if (record.get("userid").equals(p.get("userid"))) {
                    records.add(withMember(record));
                }
            }
            return ok("Data Fetch Successful", records);
        } else if (tag.equals("staff_checkin") || tag.equals("staff_checkout")) {
            boolean checkin = tag.equals("staff_checkin");
            Map<String, Object> member = find(staff, "userid", p.get("userid"));
            Upload image = files.get(checkin ? "checkin_image" : "checkout_image");
            if (member == null || image == null) {
                return refused("Staff or image missing");
            }
            if (!member.get("checkin_out_status").equals(checkin ? "0" : "1")) {
                return refused(checkin ? "Already checked in" : "Not checked in");
            }
            String prefix = checkin ? "checkin" : "checkout";
            member.put("checkin_out_status", checkin ? "1" : "2");
            member.put(prefix + "_by", p.get("checkin_by"));
            member.put(prefix + "_location", p.get("location"));
            member.put(prefix + "_time", now());
            member.put(prefix + "_img", store(image));
            return ok(checkin ? "Check-in Successful" : "Check-out Successful", List.of());
        }
        return refused("Unknown tag");
    }

    private Map<String, Object> gateOut(String tag, String gateId, Map<String, Upload> files) {
        List<Map<String, Object>> list = tag.equals("Visitor") ? visitors
                : tag.equals("Staff") ? staffGates : tag.equals("truck") ? trucks : null;
        Map<String, Object> entry = list == null ? null : find(list, "gate_id", gateId);
        if (entry == null || !"0".equals(entry.get("gateout_status"))) {
            return refused("No open entry " + gateId);
        }
        if (tag.equals("Staff")) {
            entry.put("gatein_time", now());
            find(staff, "userid", entry.get("userid")).put("gateout_status", "1");
        } else {
            if (tag.equals("truck")) {
                Upload image = files.get("gate_out_img");
                if (image == null) {
                    return refused("Gate-out image missing");
                }
                entry.put("gate_out_img", store(image));
            }
            entry.put("gateout_time", now());
        }
        entry.put("gateout_status", "1");
        return ok(tag.equals("Staff") ? "Gate In Successful" : "Gate Out Successful", List.of());
    }

    private Map<String, Object> gateIn(String tag, Map<String, String> p, Map<String, Upload> files) {
        Upload photo = files.get("file");
        if (photo == null) {
            return refused("Image missing");
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("gate_id", newId());
        entry.put("gateout_status", "0");
        entry.put("gatein_img", store(photo));
        if (tag.equals("Visitor")) {
            entry.put("name", p.get("visitor_name"));
            entry.put("visitor_name", p.get("visitor_name"));
            entry.put("company_name", p.get("company_name"));
            entry.put("mobile", p.get("mobile"));
            entry.put("address", p.get("address"));
            entry.put("per_to_meet", nameOf(personsToMeet, "user_id", p.get("per_to_meet"), "user_name"));
            entry.put("purpose", p.get("purpose"));
            entry.put("permitted_by", nameOf(permittedBy, "user_id", p.get("permitted_by"), "user_name"));
            entry.put("gatein_time", now());
            entry.put("gateout_time", "");
            visitors.add(entry);
            return ok("Gate In Successful", List.of());
        } else if (tag.equals("Staff")) {
            Map<String, Object> member = find(staff, "userid", p.get("userid"));
            if (member == null || !"1".equals(member.get("checkin_out_status"))) {
                return refused("Staff not checked in");
            }
            if ("0".equals(member.get("gateout_status"))) {
                return refused("Staff already out");
            }
            entry.put("userid", p.get("userid"));
            entry.put("name", p.get("visitor_name"));
            entry.put("per_to_meet", nameOf(personsToMeet, "user_id", p.get("per_to_meet"), "user_name"));
            entry.put("purpose", p.get("purpose"));
            entry.put("purpose_id", p.get("purpose_id"));
            entry.put("permitted_by", p.get("permitted_by"));
            entry.put("permitted_by_name", p.get("permitted_by_name"));
            String time = now();
            entry.put("gate_out_time", time);
            entry.put("gateout_time", time);
            staffGates.add(entry);
            member.put("gateout_status", "0");
            return ok("Gate Out Successful", List.of());
        } else if (tag.equals("Truck")) {
            Map<String, Object> pending = find(pendingTrucks, "gatein_id", p.get("gatein_id"));
            List<String> docs = new ArrayList<>();
            for (String part : new String[] {"doc_file", "doc_file2", "doc_file3", "doc_file4"}) {
                if (files.containsKey(part)) {
                    docs.add(store(files.get(part)));
                }
            }
            if (pending == null || docs.isEmpty()) {
                return refused(pending == null ? "No pending truck" : "Document image missing");
            }
            pendingTrucks.remove(pending);
            entry.put("truck_no", p.get("truck_no"));
            entry.put("name", p.get("visitor_name"));
            entry.put("mobile", p.get("mobile"));
            entry.put("party_id", p.get("party_id"));
            entry.put("party_name", pending.get("party_name"));
            entry.put("purpose", p.get("truck_purpose_name"));
            entry.put("gatein_time", now());
            entry.put("pass_in_time", p.get("gatein_date"));
            entry.put("pass_out_status", "0");
            entry.put("gateout_time", "");
            entry.put("gatein_doc_img", String.join(",", docs));
            entry.put("gate_out_img", "");
            entry.put("truck_token", "TKN-" + entry.get("gate_id"));
            trucks.add(entry);
            return ok("Gate In Successful", List.of());
        }
        return refused("Unknown tag");
    }

    /** A staff gate record joined with its member's fields, as the lists show them. */
    private Map<String, Object> withMember(Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>(find(staff, "userid", record.get("userid")));
        row.putAll(record);
        row.put("mobile", row.get("user_mobile"));
        return row;
    }

    private static List<Map<String, Object>> users(List<Map<String, Object>> users) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> user : users) {
            list.add(Map.of("user_id", user.get("user_id"), "user_name", user.get("user_name")));
        }
        return list;
    }

    /** Home's counts as the list tabs show them: visitors and trucks are in while open (status "0"), staff once back ("1"). */
    private static void count(Map<String, Object> answer, String kind, List<Map<String, Object>> rows) {
        Map<String, Object> split = split(rows, "gateout_status", "0", "1");
        int open = ((List<?>) split.get("result")).size();
        int closed = ((List<?>) split.get("result1")).size();
        answer.put(kind + "_gate_in", String.valueOf(kind.equals("staff") ? closed : open));
        answer.put(kind + "_gate_out", String.valueOf(kind.equals("staff") ? open : closed));
    }

    private static Map<String, Object> split(List<Map<String, Object>> rows, String key, String first, String second) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> result1 = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (first.equals(row.get(key))) {
                result.add(row);
            } else if (second.equals(row.get(key))) {
                result1.add(row);
            }
        }
        Map<String, Object> answer = ok("Data Fetch Successful", result);
        answer.put("result1", result1);
        return answer;
    }

    private static Map<String, Object> ok(String msg, List<Map<String, Object>> result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", "TRUE");
        answer.put("msg", msg);
        answer.put("result", result);
        answer.put("result1", List.of());
        return answer;
    }

    private static Map<String, Object> refused(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", "FALSE");
        answer.put("msg", msg);
        answer.put("result", List.of());
        answer.put("result1", List.of());
        return answer;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> row : rows) {
            if (row.get(key) != null && row.get(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static Object nameOf(List<Map<String, Object>> rows, String key, Object value, String nameKey) {
        Map<String, Object> row = find(rows, key, value);
        return row == null ? "" : row.get(nameKey);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private String store(Upload upload) {
        String name = newId() + "_" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        photos.put(name, upload.data);
        return name;
    }

    private static String now() {
        return new SimpleDateFormat("dd-MMM-yy hh:mm:ss a", Locale.ENGLISH).format(new Date());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One uploaded file part of a multipart body. */
    private static final class Upload {
        final String fileName;
        final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(name, new Upload(fileName, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = "; " + key + "=\"";
        int at = headers.indexOf(marker);
        return at < 0 ? null : headers.substring(at + marker.length(), headers.indexOf('"', at + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
