// Stand-in for the app's backend (accounts, packages, orders, version, file records and the batch conversion
// service), which can't be had: a small HTTP server on the JDK's com.sun.net.httpserver. Sign-in is by phone
// with a code the server issues; orders are never paid, so nobody becomes VIP; conversions run Debian's ffmpeg.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start in-process with {@code int port = new StubServer(0).start();} or from the command line with
 * {@code server.StubServer [port]}. Packages, version and discount come from {@code stubs/server/data/packages.json}.
 */
public class StubServer {

    private static final int DAY_MS = 24 * 60 * 60 * 1000;

    private final Gson gson = new Gson();
    private final int requestedPort;
    private final JsonObject data;
    private final File workDir;
    private final File fontDir;
    private HttpServer http;
    private ExecutorService executor;
    private final Random random = new Random();

    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final List<Map<String, String>> logs = new ArrayList<>();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private int nextUserId = 1000;
    private int nextOrder = 1;

    static class User {
        String userId;
        String mobile;
        String nickname;
        final List<Map<String, String>> orders = new ArrayList<>();
    }

    static class Job {
        File in;
        File out;
        volatile int state = 2;
    }

    public StubServer(int port) {
        this(port, new File("stubs/server/data/packages.json"));
    }

    public StubServer(int port, File dataFile) {
        this.requestedPort = port;
        try {
            this.data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            this.workDir = Files.createTempDirectory("stubserver").toFile();
            this.fontDir = new File(dataFile.getParentFile(), "fonts");
        } catch (IOException e) {
            throw new IllegalStateException("数据文件读取失败: " + dataFile, e);
        }
    }

    /** Starts listening on 127.0.0.1 and returns the port. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The base URL the app's ApiManage.BASE_URL takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last login code issued to a phone (what the text message would carry). */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Sets the newest app version the server announces. */
    public void setVersion(int versionCode, String versionName) {
        JsonObject version = new JsonObject();
        version.addProperty("version_code", versionCode);
        version.addProperty("version_name", versionName);
        data.add("version", version);
    }

    public synchronized List<Map<String, Object>> records() {
        return new ArrayList<>(records);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            Map<String, byte[]> files = new HashMap<>();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params, files);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            User user = token == null ? null : usersByToken.get(token);
            if (path.startsWith("/font/")) {
                sendFont(ex, new File(fontDir, new File(path).getName()));
                return;
            }
            if (path.startsWith("/api/convert/download/")) {
                download(ex, path.substring("/api/convert/download/".length()));
                return;
            }
            boolean needsUser = path.equals("/api/user/my") || path.equals("/api/order/buy")
                    || path.equals("/api/order/list") || path.equals("/api/file/record")
                    || path.equals("/api/file/record3") || path.startsWith("/api/convert/");
            if (needsUser && user == null) {
                send(ex, 401, answer(401, "登录已过期，请重新登录", null));
                return;
            }
            send(ex, 200, route(path, params, files, user));
        } catch (RuntimeException e) {
            send(ex, 500, answer(0, "服务器错误: " + e, null));
        }
    }

    private Object route(String path, Map<String, String> p, Map<String, byte[]> files, User user) throws IOException {
        switch (path) {
            case "/api/login/sendCode":
                return sendCode(p.get("mobile"));
            case "/api/login/mobile":
                return login(p.get("mobile"), p.get("code"));
            case "/api/user/my":
                return answer(1, "ok", my(user));
            case "/api/app/version":
                return answer(1, "ok", data.get("version"));
            case "/api/app/discounts":
                return answer(1, "ok", data.get("discounts"));
            case "/api/package/list":
                return answer(1, "ok", packages());
            case "/api/package/single":
                return answer(1, "ok", data.get("single"));
            case "/api/order/buy":
                return buy(user, p);
            case "/api/order/list":
                synchronized (this) {
                    return answer(1, "ok", new ArrayList<>(user.orders));
                }
            case "/api/order/renewTime":
                return renewTime(p.get("pack_id"));
            case "/api/file/record":
                return record(user, p);
            case "/api/file/record3":
                return record3(p);
            case "/api/log":
                synchronized (this) {
                    logs.add(new HashMap<>(p));
                }
                return answer(1, "ok", null);
            case "/api/convert/service":
                return answer(1, "ok", url());
            case "/api/convert/upload":
                return upload(p, files);
            case "/api/convert/result":
                return result(p.get("file_key"));
            default:
                return answer(404, "没有这个接口: " + path, null);
        }
    }

    private Object sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return answer(0, "请输入正确的手机号", null);
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        // The text message the real service would send.
        System.out.println("StubServer: 验证码 " + code + " -> " + mobile);
        return answer(1, "验证码已发送", null);
    }

    private synchronized Object login(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return answer(0, "验证码错误", null);
        }
        codes.remove(mobile);
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.mobile = mobile;
            user.nickname = "用户" + mobile.substring(mobile.length() - 4);
            usersByMobile.put(mobile, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        Map<String, String> d = new HashMap<>();
        d.put("token", token);
        return answer(1, "登录成功", d);
    }

    private Map<String, Object> my(User user) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", user.userId);
        d.put("nickname", user.nickname);
        d.put("avatar", "");
        d.put("mobile", user.mobile);
        // Orders are never paid, so no user has a membership.
        d.put("isvip", "0");
        d.put("vip_type", "");
        d.put("gif_vip_times", 0);
        d.put("free_times", "0");
        d.put("have_singleday_package", "0");
        d.put("vip", null);
        return d;
    }

    private JsonArray packages() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            JsonObject pack = e.getAsJsonObject().deepCopy();
            pack.addProperty("expdate", day(System.currentTimeMillis() + (long) pack.get("period_days").getAsInt() * DAY_MS));
            list.add(pack);
        }
        return list;
    }

    private JsonObject findPack(String id) {
        for (JsonElement e : data.getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized Object buy(User user, Map<String, String> p) {
        String packId = p.get("pack_id");
        JsonObject single = data.getAsJsonObject("single");
        JsonObject pack = findPack(packId);
        String name;
        BigDecimal price;
        if (pack != null) {
            name = pack.get("name").getAsString();
            price = new BigDecimal(pack.get("money").getAsString());
        } else if (single.get("id").getAsString().equals(packId)) {
            name = single.get("name").getAsString();
            price = new BigDecimal(single.get("price").getAsString());
        } else {
            return answer(0, "套餐不存在", null);
        }
        int num;
        try {
            num = Integer.parseInt(p.getOrDefault("num", "1"));
        } catch (NumberFormatException e) {
            return answer(0, "购买数量错误", null);
        }
        if (num < 1) {
            return answer(0, "购买数量错误", null);
        }
        String payType = p.get("paytype");
        if (!"wechat".equals(payType) && !"alipay".equals(payType)) {
            return answer(0, "不支持的支付方式", null);
        }
        BigDecimal money = price.multiply(new BigDecimal(num))
                .subtract(new BigDecimal(p.getOrDefault("discounts", "0")));
        if (money.compareTo(new BigDecimal("0.01")) < 0) {
            money = new BigDecimal("0.01");
        }
        String orderNo = "D" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextOrder++);
        Map<String, String> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("name", name);
        order.put("money", money.toPlainString());
        order.put("paytype", payType);
        order.put("status", "0");
        order.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.orders.add(0, order);
        if ("wechat".equals(payType)) {
            // The pay request as a JSON string: the app parses data.toString() into its WeChat bean.
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", "YOUR_WX_APP_ID");
            req.put("partnerid", "1900000109");
            req.put("prepayid", "wx" + orderNo);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("sign", "UNSIGNED");
            return answer(1, "下单成功", gson.toJson(req));
        }
        return answer(1, "下单成功", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + money.toPlainString() + "&subject=" + name + "&sign=UNSIGNED");
    }

    private Object renewTime(String packId) {
        JsonObject pack = findPack(packId);
        if (pack == null) {
            return answer(0, "套餐不存在", null);
        }
        long period = (long) pack.get("period_days").getAsInt() * DAY_MS;
        long now = System.currentTimeMillis();
        List<String> dates = new ArrayList<>();
        dates.add(day(now + period));
        dates.add(day(now + 2 * period));
        return answer(1, "ok", dates);
    }

    private synchronized Object record(User user, Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>(p);
        r.put("user_id", user.userId);
        records.add(r);
        return answer(1, "ok", null);
    }

    private synchronized Object record3(Map<String, String> p) {
        for (Map<String, Object> r : records) {
            if (p.get("file_key") != null && p.get("file_key").equals(r.get("file_key"))) {
                r.put("status", p.get("status"));
                return answer(1, "ok", null);
            }
        }
        return answer(0, "记录不存在", null);
    }

    private Object upload(Map<String, String> p, Map<String, byte[]> files) throws IOException {
        String format = p.get("format");
        byte[] bytes = files.get("file");
        if (bytes == null || format == null || !format.matches("[a-zA-Z0-9]{2,5}")) {
            return answer(0, "上传参数错误", null);
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        String name = p.getOrDefault("file.name", "file");
        Job job = new Job();
        job.in = new File(workDir, key + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        job.out = new File(workDir, key + "." + format.toLowerCase());
        Files.write(job.in.toPath(), bytes);
        jobs.put(key, job);
        synchronized (this) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("file_key", key);
            r.put("format", format);
            r.put("status", "1");
            records.add(r);
        }
        executor.execute(() -> {
            try {
                Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i",
                        job.in.getAbsolutePath(), job.out.getAbsolutePath()).redirectErrorStream(true).start();
                readAll(process.getInputStream());
                job.state = process.waitFor() == 0 && job.out.length() > 0 ? 1 : 0;
            } catch (IOException | InterruptedException e) {
                job.state = 0;
            }
        });
        Map<String, String> d = new HashMap<>();
        d.put("file_key", key);
        return answer(1, "上传成功", d);
    }

    private Object result(String key) {
        Job job = key == null ? null : jobs.get(key);
        if (job == null) {
            return answer(0, "任务不存在", null);
        }
        Map<String, String> d = new HashMap<>();
        d.put("file_key", key);
        if (job.state == 1) {
            d.put("downloadurl", url() + "api/convert/download/" + key);
            return answer(1, "转换完成", d);
        }
        return answer(job.state, job.state == 2 ? "转换中" : "转换失败", d);
    }

    private void download(HttpExchange ex, String key) throws IOException {
        Job job = jobs.get(key);
        if (job == null || job.state != 1) {
            send(ex, 404, answer(404, "文件不存在", null));
            return;
        }
        sendFile(ex, job.out);
    }

    /** A file as the answer; fonts for the text editor come from Debian's DejaVu fonts (/font/NAME.ttf). */
    private void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, answer(404, "文件不存在", null));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A font file for the GIF editor's text (copies of DejaVu fonts in data/fonts). */
    private void sendFont(HttpExchange ex, File font) throws IOException {
        if (!font.isFile()) {
            send(ex, 404, answer(404, "字体不存在", null));
            return;
        }
        byte[] bytes = Files.readAllBytes(font.toPath());
        ex.getResponseHeaders().set("Content-Type", "font/ttf");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private Map<String, Object> answer(int code, String msg, Object d) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", code);
        a.put("msg", msg);
        a.put("data", d);
        return a;
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Text parts go to params; file parts to files (their file name to params as "name.name"). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                    params.put(name + ".name", fileName);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String attr) {
        int i = headers.indexOf(" " + attr + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + attr + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + attr.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        int port = server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }
}
