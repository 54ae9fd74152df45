/*
 * Serves HTTP requests through a MockWebServer dispatcher that routes by path, and keeps all desk
 * state in maps guarded by the ImBackend monitor. A configuration request creates or reuses the
 * visitor for its tid and signs a secret with HMAC-SHA1; the WebSocket upgrade on /ws is refused
 * with 403 unless imid, secret and appkey match those values, so configuration must come first.
 * Each frame is one id byte followed by a protobuf message, and replies go out the same way on the
 * visitor's current socket, dropped while none is open. The custom ServerSocket records accepted
 * sockets so dropConnections can close them.
 */
package net.branovio.im.backend;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ServerSocketFactory;
import javax.imageio.ImageIO;

import net.branovio.im.core.bean.Constants.MessageType;
import net.branovio.im.core.bean.Message;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for the IM SDK's backend, which can't be had here: a server on 127.0.0.1 built on
 * okhttp's MockWebServer, started in-process by the examples and tests. It does the server's side
 * of what net.branovio.im.core sends and reads: the visitor's configuration, the IP location, the
 * WebSocket with its protobuf frames (sessions, agents, navigation, queue, busy, leave-a-message,
 * history) and the file upload. The agent desk is driven by calls: push, askRating, endSession.
 * Point the SDK at it with the system property im.config.url = configUrl().
 */
public class ImBackend {

    /** How a channel answers a new session. ROBOT is a robot agent that offers a person (126). */
    public enum Setup {AGENT, ROBOT, NAVIGATION, BUSY, QUEUE}

    /** The desk's groups, offered as the navigation list; a choice gets an agent of that group. */
    private static final List<String> GROUPS = Arrays.asList("售前咨询", "售后服务", "投诉建议");
    private static final int PAGE_SIZE_DEFAULT = 10;

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<String, Visitor> visitorsByTid = new HashMap<>();
    private final Map<String, Visitor> visitorsByImId = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Long> delivered = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final String ossKeyId = "oss-" + UUID.randomUUID();
    private final String ossSecret = UUID.randomUUID().toString();
    private final List<Socket> accepted = new ArrayList<>();
    private int agentCount;

    public ImBackend() {
        server.setServerSocketFactory(new ServerSocketFactory() {
            @Override
            public ServerSocket createServerSocket() throws IOException {
                return new ServerSocket() {
                    @Override
                    public Socket accept() throws IOException {
                        Socket socket = super.accept();
                        synchronized (accepted) {
                            accepted.add(socket);
                        }
                        return socket;
                    }
                };
            }

            @Override
            public ServerSocket createServerSocket(int port) {
                throw new UnsupportedOperationException();
            }

            @Override
            public ServerSocket createServerSocket(int port, int backlog) {
                throw new UnsupportedOperationException();
            }

            @Override
            public ServerSocket createServerSocket(int port, int backlog, InetAddress address) {
                throw new UnsupportedOperationException();
            }
        });
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    public ImBackend start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        synchronized (this) {
            for (Visitor visitor : visitorsByImId.values()) {
                if (visitor.socket != null) visitor.socket.close(1001, null);
            }
        }
        server.shutdown();
    }

    /** The configuration URL, for the system property im.config.url. */
    public String configUrl() {
        return url("/ticket/api/v2/userInfo").toString();
    }

    public synchronized void addChannel(String channelKey, Setup setup) {
        channels.put(channelKey, new Channel(String.valueOf(channels.size() + 1), channelKey, setup));
    }

    public synchronized Visitor visitor(String tid) {
        return visitorsByTid.get(tid);
    }

    public synchronized boolean delivered(long messageId) {
        return delivered.contains(messageId);
    }

    /** The agent sends a chat message (types 0 to 5) to the visitor; returns its id. */
    public long push(String tid, int type, String content) {
        return push(tid, type, content, "");
    }

    /** The same, with a thumbnail (a video's picture). */
    public synchronized long push(String tid, int type, String content, String thumbnail) {
        Visitor visitor = visitorsByTid.get(tid);
        Session session = visitor.session();
        Message.SendMessage message = Message.SendMessage.newBuilder()
                .setAppKey(visitor.appKey).setFrom(session.agent == null ? "0" : session.agent.imId)
                .setTo(visitor.imId).setMsgType(type).setContent(content).setThumbnail(thumbnail)
                .setCreateTime(now()).setSourceType(4).setId(ids.incrementAndGet()).build();
        session.chat.add(new Kept(message, false));
        visitor.send(Message.MessageId.MsgSendToUsr_VALUE, message.toByteArray());
        return message.getId();
    }

    /** The agent asks for a rating (203) with the desk's rating options. */
    public synchronized void askRating(String tid) {
        Map<String, Object> apprise = new LinkedHashMap<>();
        apprise.put("remarkText", "请对本次服务做出评价");
        apprise.put("evaDescriptText", "请输入评价内容");
        apprise.put("isEnableEvaDescrip", 1);
        apprise.put("remarkType", 0);
        List<Object> options = new ArrayList<>();
        String[] names = {"非常不满意", "不满意", "一般", "满意", "非常满意"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("id", i + 1);
            option.put("optionName", names[i]);
            option.put("optionOrder", i + 1);
            options.add(option);
        }
        apprise.put("remarkContent", options);
        sendLogic(visitorsByTid.get(tid), MessageType.MSG_TYPE_REMARK_CONF_VALUE, gson.toJson(apprise));
    }

    /** The agent ends the session (206). */
    public synchronized void endSession(String tid) {
        Visitor visitor = visitorsByTid.get(tid);
        visitor.session().ended = true;
        sendLogic(visitor, MessageType.MSG_TYPE_USER_TIMEOUT_BREAK_VALUE, "");
    }

    /** The network drops every open connection. */
    public void dropConnections() throws IOException {
        synchronized (accepted) {
            for (Socket socket : accepted) socket.close();
            accepted.clear();
        }
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.equals("/ticket/api/v2/userInfo")) return configuration(url);
            if (path.equals("/ip")) return ipLocation(request);
            if (path.equals("/ws")) return socket(url);
            if (path.equals("/upload")) return upload(request);
            if (path.startsWith("/files/")) return file(path.substring("/files/".length()));
            if (path.startsWith("/avatar/")) return avatar(path);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e.getMessage()));
        }
        return new MockResponse().setResponseCode(404);
    }

    private synchronized MockResponse configuration(HttpUrl url) {
        Channel channel = channels.get(url.queryParameter("channelKey"));
        Map<String, Object> envelope = new LinkedHashMap<>();
        if (channel == null || url.queryParameter("tid") == null) {
            envelope.put("code", 404);
            envelope.put("message", "unknown channel key");
            return json(envelope);
        }
        String tid = url.queryParameter("tid");
        Visitor visitor = visitorsByTid.get(tid);
        if (visitor == null) {
            visitor = new Visitor(tid, "v" + (visitorsByTid.size() + 1));
            visitorsByTid.put(tid, visitor);
            visitorsByImId.put(visitor.imId, visitor);
        }
        visitor.channel = channel;
        visitor.userName = url.queryParameter("userName");
        visitor.avatar = url.queryParameter("avatar");
        visitor.timestamp = String.valueOf(now());
        visitor.secret = sign(visitor.imId + ":" + visitor.timestamp, ossSecret);
        visitor.appKey = "ak-" + channel.key;

        Map<String, Object> channelConfig = new LinkedHashMap<>();
        channelConfig.put("id", channel.id);
        channelConfig.put("source_name", "渠道" + channel.id);
        channelConfig.put("channel_key", channel.key);
        channelConfig.put("ip", hostAddress(url.host()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imId", visitor.imId);
        data.put("secret", visitor.secret);
        data.put("timestamp", visitor.timestamp);
        data.put("appKey", visitor.appKey);
        data.put("sourceType", 4);
        data.put("ws", url("/ws").toString().replaceFirst("^http", "ws"));
        data.put("ipUrl", url("/ip").toString());
        data.put("channelConfig", channelConfig);
        envelope.put("code", 0);
        envelope.put("data", data);
        return json(envelope);
    }

    private MockResponse ipLocation(RecordedRequest request) {
        String ip = formField(request.getBody().readUtf8(), "ip");
        String address;
        if (ip == null || ip.isEmpty()) address = "未知";
        else if (ip.startsWith("127.")) address = "本机 " + ip;
        else if (ip.startsWith("10.") || ip.startsWith("192.168.") || ip.matches("172\\.(1[6-9]|2\\d|3[01])\\..*")) {
            address = "局域网 " + ip;
        } else address = "公网 " + ip;
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 0);
        envelope.put("content", Collections.singletonMap("address", address));
        return json(envelope);
    }

    private synchronized MockResponse socket(HttpUrl url) {
        final Visitor visitor = visitorsByImId.get(url.queryParameter("imid"));
        if (visitor == null || !visitor.secret.equals(url.queryParameter("secret"))
                || !visitor.appKey.equals(url.queryParameter("appkey"))) {
            return new MockResponse().setResponseCode(403).setBody("refused");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                synchronized (ImBackend.this) {
                    visitor.socket = webSocket;
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                receive(visitor, bytes.toByteArray());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
                synchronized (ImBackend.this) {
                    visitor.closeCode = code;
                    if (visitor.socket == webSocket) visitor.socket = null;
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                synchronized (ImBackend.this) {
                    if (visitor.socket == webSocket) visitor.socket = null;
                }
            }
        });
    }

    /** OSS-style form upload: checks the policy's signature, keeps the file under its key. */
    private synchronized MockResponse upload(RecordedRequest request) {
        String contentType = request.getHeader("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        Map<String, byte[]> parts = multipart(request.getBody().readByteArray(), boundary);
        String policy = text(parts.get("policy"));
        if (!ossKeyId.equals(text(parts.get("ossAccessKeyId"))) || !sign(policy, ossSecret).equals(text(parts.get("signature")))
                || parts.get("file") == null) {
            return new MockResponse().setResponseCode(403).setBody("<Error><Code>AccessDenied</Code></Error>");
        }
        String key = text(parts.get("key"));
        files.put(key, parts.get("file"));
        String location = url("/files/" + key).toString();
        return new MockResponse().setResponseCode(Integer.parseInt(text(parts.get("success_action_status"))))
                .setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PostResponse><Bucket>im</Bucket><Location>"
                        + location + "</Location><Key>" + key + "</Key></PostResponse>");
    }

    private synchronized MockResponse file(String key) {
        byte[] data = files.get(key);
        if (data == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setBody(new Buffer().write(data));
    }

    /** Each agent's avatar: a small PNG in a colour of its own. */
    private MockResponse avatar(String path) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    // ---- WebSocket frames ----

    private synchronized void receive(Visitor visitor, byte[] frame) {
        if (frame.length == 0) return;
        byte[] data = Arrays.copyOfRange(frame, 1, frame.length);
        try {
            switch (frame[0]) {
                case Message.MessageId.MsgTypeSendReq_VALUE:
                    Message.SendMessage message = Message.SendMessage.parseFrom(data);
                    visitor.send(Message.MessageId.MsgTypeSendRep_VALUE, Message.MessageReply.newBuilder().setSequence(message.getSequence()).build().toByteArray());
                    handle(visitor, message);
                    break;
                case Message.MessageId.MsgFeedbackReq_VALUE:
                    delivered.add(Message.Feedback.parseFrom(data).getId());
                    break;
                case Message.MessageId.MsgUserPing_VALUE:
                    visitor.heartbeats++;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // A frame that does not parse is dropped, as a server drops a broken frame.
        }
    }

    private void handle(Visitor visitor, Message.SendMessage message) {
        Session session = visitor.session();
        int type = message.getMsgType();
        if (type >= MessageType.MSG_TYPE_TEXT_VALUE && type <= MessageType.MSG_TYPE_RADIO_VALUE) {
            session.chat.add(new Kept(message, true));
            return;
        }
        switch (type) {
            case MessageType.MSG_TYPE_SEND_FROM_VALUE:
                if (session.ended || session.opened) {
                    session = new Session();
                    visitor.sessions.add(session);
                }
                session.opened = true;
                sendLogic(visitor, MessageType.MSG_TYPE_OSS_KEY_VALUE, ossSettings());
                setUp(visitor, session);
                break;
            case MessageType.MSG_TYPE_CHOOSE_NAVI_VALUE:
                int choice = Integer.parseInt(message.getContent().trim());
                assign(visitor, session, newAgent(GROUPS.get(choice - 1) + "客服", false));
                break;
            case MessageType.MSG_TYPE_TRANSFER_ARTIFICIAL_VALUE:
                assign(visitor, session, newAgent("人工客服", false));
                break;
            case MessageType.MSG_TYPE_QUEUE_TO_MESSAGE_VALUE:
                sendLogic(visitor, MessageType.MSG_TYPE_LEAVE_MESSAGE_VALUE, feedbackForm());
                break;
            case MessageType.MSG_TYPE_LEAVE_MSG_CONT_VALUE:
                session.form = message.getContent();
                break;
            case MessageType.MSG_TYPE_USER_PUSH_VIEW_HISTORY_VALUE:
                session.traces.add(message.getContent());
                break;
            case MessageType.MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY_VALUE:
                session.typing = message.getContent();
                break;
            case MessageType.MSG_TYPE_REMARK_CONTENT_VALUE:
                session.rating = message.getContent();
                break;
            case MessageType.MSG_TYPE_SELECT_SESSION_CONTETN_VALUE:
                sendLogic(visitor, MessageType.MSG_TYPE_SESSION_CONTENT_VALUE, history(visitor, message.getContent()));
                break;
            default:
                break;
        }
    }

    private void setUp(Visitor visitor, Session session) {
        switch (visitor.channel.setup) {
            case AGENT:
                assign(visitor, session, newAgent("客服" + (agentCount + 1), false));
                break;
            case ROBOT:
                assign(visitor, session, newAgent("智能客服", true));
                break;
            case NAVIGATION:
                Map<String, Object> navigation = new LinkedHashMap<>();
                navigation.put("navText", "您好，请选择您要咨询的服务");
                navigation.put("navContent", GROUPS);
                sendLogic(visitor, MessageType.MSG_TYPE_NAVI_LIST_VALUE, gson.toJson(navigation));
                break;
            case BUSY:
                sendLogic(visitor, MessageType.MSG_TYPE_WAIT_IN_QUEUE_VALUE, "当前客服全忙，您可以留言，我们会尽快联系您");
                break;
            case QUEUE:
                int rank = 0;
                for (Visitor other : visitorsByImId.values()) {
                    Session last = other.sessions.isEmpty() ? null : other.session();
                    if (other.channel == visitor.channel && last != null && last.opened && !last.ended && last.agent == null) {
                        rank++;
                    }
                }
                Map<String, Object> queue = new LinkedHashMap<>();
                queue.put("text", "客服正忙，请耐心等待");
                queue.put("num", rank);
                sendLogic(visitor, MessageType.MSG_TYPE_PUSH_CUR_NUM_TOAST_VALUE, gson.toJson(queue));
                break;
        }
    }

    private Agent newAgent(String nickName, boolean robot) {
        agentCount++;
        return new Agent(String.valueOf(agentCount), nickName, robot);
    }

    private void assign(Visitor visitor, Session session, Agent agent) {
        session.agent = agent;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("imId", agent.imId);
        info.put("agentId", agent.id);
        info.put("userId", visitor.tid);
        info.put("nickName", agent.nickName);
        info.put("agentAvatar", url("/avatar/" + agent.id + ".png").toString());
        info.put("routeId", agent.robot ? "route-" + visitor.channel.id : "");
        info.put("data", "您好，" + agent.nickName + "为您服务，请问有什么可以帮您？");
        info.put("connectTime", String.valueOf(now()));
        info.put("robot_revert_switch", agent.robot ? "1" : "0");
        sendLogic(visitor, MessageType.MSG_TYPE_CONN_WINTH_SEAT_VALUE, gson.toJson(info));
    }

    private String ossSettings() {
        String policy = ByteString.encodeUtf8("{\"expiration\":\"" + (now() + 3600)
                + "\",\"conditions\":[[\"content-length-range\",0,10485760]]}").base64();
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("ossAccessKeyId", ossKeyId);
        settings.put("policy", policy);
        settings.put("signature", sign(policy, ossSecret));
        settings.put("action", url("/upload").toString());
        return gson.toJson(settings);
    }

    private String feedbackForm() {
        List<Object> options = new ArrayList<>();
        String[][] fields = {{"-2", "4", "电话", "电话号码", "请输入电话号码"}, {"-1", "8", "邮箱", "邮箱地址", "请输入邮箱"},
                {"0", "2", "", "留言内容", "请输入留言内容"}};
        for (String[] field : fields) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("id", Long.parseLong(field[0]));
            option.put("fieldTypeId", Integer.parseInt(field[1]));
            option.put("fieldType", field[2]);
            option.put("fieldName", field[3]);
            option.put("fieldHint", field[4]);
            options.add(option);
        }
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("importText", "当前无客服在线，请留下您的联系方式和问题，我们会尽快回复");
        form.put("options", options);
        return gson.toJson(form);
    }

    /**
     * A history page, newest first. queryFlag 0 reads the current session from offset startNum,
     * with endNum and totalNum; queryFlag 1 reads the earlier sessions by page (pageNum from 1,
     * totalPageNum), where totalNum and endNum count the messages of the page given.
     */
    private String history(Visitor visitor, String request) {
        @SuppressWarnings("unchecked")
        Map<String, Object> param = gson.fromJson(request, Map.class);
        int num = param.get("num") == null ? PAGE_SIZE_DEFAULT : ((Number) param.get("num")).intValue();
        boolean byPage = param.get("queryFlag") != null && ((Number) param.get("queryFlag")).intValue() == 1;
        List<Kept> source = new ArrayList<>();
        if (byPage) {
            for (Session session : visitor.sessions) {
                if (session != visitor.session()) source.addAll(session.chat);
            }
        } else {
            source.addAll(visitor.session().chat);
        }
        Collections.reverse(source);
        Map<String, Object> page = new LinkedHashMap<>();
        int from;
        if (byPage) {
            int pageNum = ((Number) param.get("pageNum")).intValue();
            from = (pageNum - 1) * num;
            page.put("pageNum", pageNum);
            page.put("totalPageNum", (source.size() + num - 1) / num);
        } else {
            from = param.get("startNum") == null ? 0 : ((Number) param.get("startNum")).intValue();
        }
        List<Object> data = new ArrayList<>();
        for (int i = Math.max(0, from); i < Math.min(source.size(), from + num); i++) {
            data.add(source.get(i).toInfo());
        }
        page.put("userId", visitor.tid);
        page.put("imId", visitor.imId);
        page.put("queryFlag", byPage ? 1 : 0);
        page.put("currentFlag", byPage ? 0 : 1);
        page.put("endNum", byPage ? data.size() : from + data.size());
        page.put("totalNum", byPage ? data.size() : source.size());
        page.put("userAvatar", visitor.avatar);
        Agent agent = visitor.session().agent;
        page.put("agentAvatar", agent == null ? "" : url("/avatar/" + agent.id + ".png").toString());
        page.put("userSourceType", 4);
        page.put("data", data);
        return gson.toJson(page);
    }

    private void sendLogic(Visitor visitor, int type, String content) {
        Session session = visitor.session();
        Message.SendMessage message = Message.SendMessage.newBuilder().setAppKey(visitor.appKey)
                .setFrom(session.agent == null ? "0" : session.agent.imId).setTo(visitor.imId).setMsgType(type)
                .setContent(content).setCreateTime(now()).setSourceType(4).setId(ids.incrementAndGet()).build();
        visitor.send(Message.MessageId.MsgSendToUsr_VALUE, message.toByteArray());
    }

    // ---- helpers ----

    private HttpUrl url(String path) {
        return HttpUrl.parse("http://127.0.0.1:" + server.getPort() + path);
    }

    private MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(gson.toJson(body));
    }

    private static String hostAddress(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (IOException e) {
            return host;
        }
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String sign(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return ByteString.of(mac.doFinal(text.getBytes(StandardCharsets.UTF_8))).hex();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return HttpUrl.parse("http://x/?v=" + pair.substring(eq + 1)).queryParameter("v");
            }
        }
        return null;
    }

    /** Splits a multipart/form-data body into its named parts. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            if (!name.find()) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static final class Channel {
        final String id;
        final String key;
        final Setup setup;

        Channel(String id, String key, Setup setup) {
            this.id = id;
            this.key = key;
            this.setup = setup;
        }
    }

    private static final class Agent {
        final String id;
        final String imId;
        final String nickName;
        final boolean robot;

        Agent(String id, String nickName, boolean robot) {
            this.id = id;
            this.imId = "a" + id;
            this.nickName = nickName;
            this.robot = robot;
        }
    }

    /** A visitor, one per tid, with its sessions; the last one is the current one. */
    public final class Visitor {
        final String tid;
        final String imId;
        final List<Session> sessions = new ArrayList<>();
        Channel channel;
        String secret;
        String timestamp;
        String appKey;
        String userName;
        String avatar;
        WebSocket socket;
        int heartbeats;
        int closeCode;

        Visitor(String tid, String imId) {
            this.tid = tid;
            this.imId = imId;
        }

        public String imId() {
            return imId;
        }

        public String userName() {
            return userName;
        }

        public int heartbeats() {
            synchronized (ImBackend.this) {
                return heartbeats;
            }
        }

        /** The code the visitor last closed its connection with (0: none yet). */
        public int closeCode() {
            synchronized (ImBackend.this) {
                return closeCode;
            }
        }

        public boolean connected() {
            synchronized (ImBackend.this) {
                return socket != null;
            }
        }

        public Session session() {
            synchronized (ImBackend.this) {
                if (sessions.isEmpty()) sessions.add(new Session());
                return sessions.get(sessions.size() - 1);
            }
        }

        void send(int id, byte[] data) {
            if (socket == null) return;
            byte[] frame = new byte[data.length + 1];
            frame[0] = (byte) id;
            System.arraycopy(data, 0, frame, 1, data.length);
            socket.send(ByteString.of(frame));
        }
    }

    /** What a session keeps: the chat (types 0 to 5), the form, traces, typing text and rating. */
    public final class Session {
        final List<Kept> chat = new ArrayList<>();
        final List<String> traces = new ArrayList<>();
        String form;
        String typing;
        String rating;
        Agent agent;
        boolean opened;
        boolean ended;

        /** The chat as type:content lines, in order. */
        public List<String> chat() {
            synchronized (ImBackend.this) {
                List<String> lines = new ArrayList<>();
                for (Kept kept : chat) {
                    lines.add((kept.fromVisitor ? "visitor " : "agent ") + kept.message.getMsgType() + ":"
                            + kept.message.getContent() + (kept.message.getAudioDuration() > 0
                            ? " (" + kept.message.getAudioDuration() + "s)" : ""));
                }
                return lines;
            }
        }

        public String form() {
            synchronized (ImBackend.this) {
                return form;
            }
        }

        public List<String> traces() {
            synchronized (ImBackend.this) {
                return new ArrayList<>(traces);
            }
        }

        public String typing() {
            synchronized (ImBackend.this) {
                return typing;
            }
        }

        public String rating() {
            synchronized (ImBackend.this) {
                return rating;
            }
        }

        public String agentName() {
            synchronized (ImBackend.this) {
                return agent == null ? null : agent.nickName;
            }
        }
    }

    private static final class Kept {
        final Message.SendMessage message;
        final boolean fromVisitor;

        Kept(Message.SendMessage message, boolean fromVisitor) {
            this.message = message;
            this.fromVisitor = fromVisitor;
        }

        Map<String, Object> toInfo() {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("from", message.getFrom());
            info.put("to", message.getTo());
            info.put("type", message.getMsgType());
            info.put("content", message.getContent());
            info.put("audioDuration", message.getAudioDuration());
            info.put("createTime", message.getCreateTime());
            info.put("sourceType", message.getSourceType());
            info.put("thumbnail", message.getThumbnail());
            info.put("sender", fromVisitor);
            return info;
        }
    }
}
