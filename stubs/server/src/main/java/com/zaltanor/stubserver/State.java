// Stand-in backend server (the real one can't be had): its whole state, in memory. Tests alone make an account paid or add a promo code, through accounts() and promoCodes().
package com.zaltanor.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Accounts with passwords, their sessions (one token per device), TV codes, promo codes, and each
 * account's support messages and uploaded files. Every method locks this object.
 */
public final class State {

    /** Default number of devices an account may have signed in at once. */
    public static final int DEFAULT_DEVICE_LIMIT = 3;

    /** How long a TV code can be confirmed and checked, in seconds, from register-tv-code. */
    public static final long TV_CODE_LIFETIME = 600;

    /** The request refused, with the message the app is shown; clients is set for max_logins_reached. */
    static final class Refused extends Exception {
        final List<Session> clients;

        Refused(String message) {
            this(message, null);
        }

        Refused(String message, List<Session> clients) {
            super(message);
            this.clients = clients;
        }
    }

    /** Who sends a request: the envelope's device_id, platform and is_tv. */
    record Device(String deviceId, String platform, boolean isTv) {
    }

    /** One signed-in device of an account. */
    public static final class Session {
        public final String id;
        public final String email;
        public final String deviceId;
        public final String platform;
        public final String platformCode;
        public final String name;
        final String token;
        volatile long lastActivity;

        Session(String id, String token, String email, Device device) {
            this.id = id;
            this.token = token;
            this.email = email;
            this.deviceId = device.deviceId();
            this.platformCode = platformCode(device);
            this.platform = platformName(platformCode);
            this.name = device.deviceId() == null ? null : "Device " + device.deviceId();
            this.lastActivity = now();
        }

        public long lastActivity() {
            return lastActivity;
        }
    }

    /** One support chat message; from is "user" or "support". */
    public record Message(long id, String message, String from, long time, String file) {
    }

    /** One file sent to support-file. */
    public record Upload(String fileName, byte[] bytes, long time) {
    }

    private static final class Account {
        final String email;
        final String password;
        final String appId;
        final String refcode;
        long paidTill;
        String webToken = "";
        final Set<String> pushTokens = new HashSet<>();
        final List<Message> messages = new ArrayList<>();
        final List<Upload> uploads = new ArrayList<>();
        final Set<String> usedPromoCodes = new HashSet<>();

        Account(String email, String password, String appId, String refcode) {
            this.email = email;
            this.password = password;
            this.appId = appId;
            this.refcode = refcode;
        }
    }

    private static final class TvCode {
        final Device device;
        String token;
        long expires = now() + TV_CODE_LIFETIME;

        TvCode(Device device) {
            this.device = device;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Sessions by token. */
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<Long, TvCode> tvCodes = new HashMap<>();
    /** Promo codes by code: days added to paid_till. */
    private final Map<String, Integer> promoCodes = new HashMap<>();
    private int deviceLimit = DEFAULT_DEVICE_LIMIT;
    private long nextAccountId = 1001;
    private long nextSessionId = 1;
    private long nextMessageId = 1;

    private final Accounts accountsView = new Accounts();
    private final PromoCodes promoCodesView = new PromoCodes();
    private final TvCodes tvCodesView = new TvCodes();

    /** Test access to the accounts. */
    public Accounts accounts() {
        return accountsView;
    }

    /** Test access to the promo codes. */
    public PromoCodes promoCodes() {
        return promoCodesView;
    }

    /** Test access to the TV codes. */
    public TvCodes tvCodes() {
        return tvCodesView;
    }

    /** What tests may read or change on accounts. */
    public final class Accounts {
        private Accounts() {
        }

        public boolean exists(String email) {
            synchronized (State.this) {
                return accounts.containsKey(key(email));
            }
        }

        /** Makes an account paid (or unpaid, with 0) until the given time in epoch seconds. */
        public void setPaidTill(String email, long epochSeconds) {
            synchronized (State.this) {
                account(email).paidTill = epochSeconds;
            }
        }

        public long paidTill(String email) {
            synchronized (State.this) {
                return account(email).paidTill;
            }
        }

        /** The account's signed-in devices, oldest first. */
        public List<Session> sessions(String email) {
            synchronized (State.this) {
                return sessionsOf(account(email).email);
            }
        }

        public List<Message> messages(String email) {
            synchronized (State.this) {
                return List.copyOf(account(email).messages);
            }
        }

        public List<Upload> uploads(String email) {
            synchronized (State.this) {
                return List.copyOf(account(email).uploads);
            }
        }

        public Set<String> pushTokens(String email) {
            synchronized (State.this) {
                return Set.copyOf(account(email).pushTokens);
            }
        }

        /** How many devices one account may have signed in at once (default 3). */
        public void setDeviceLimit(int limit) {
            synchronized (State.this) {
                deviceLimit = limit;
            }
        }

        private Account account(String email) {
            Account account = accounts.get(key(email));
            if (account == null) throw new IllegalArgumentException("no account " + email);
            return account;
        }
    }

    /** What tests may change on promo codes. No endpoint or file adds one. */
    public final class PromoCodes {
        private PromoCodes() {
        }

        /** Adds a code that extends paid_till by the given days, once per account. */
        public void add(String code, int days) {
            synchronized (State.this) {
                promoCodes.put(code.trim(), days);
            }
        }

        public void remove(String code) {
            synchronized (State.this) {
                promoCodes.remove(code.trim());
            }
        }
    }

    /** What tests may change on TV codes. */
    public final class TvCodes {
        private TvCodes() {
        }

        /** Ends the code's lifetime now, as if TV_CODE_LIFETIME had passed. */
        public void expire(String code) {
            synchronized (State.this) {
                TvCode tvCode = tvCodes.get(parseCode(code));
                if (tvCode == null) throw new IllegalArgumentException("no TV code " + code);
                tvCode.expires = now();
            }
        }
    }

    // ---- used by the router ----

    synchronized Session register(String email, String password, Device device) throws Refused {
        if (email == null || !email.contains("@") || email.isBlank()) throw new Refused("Enter a valid e-mail");
        if (password == null || password.isEmpty()) throw new Refused("Enter a password");
        if (accounts.containsKey(key(email))) throw new Refused("This e-mail is already registered");
        Account account = new Account(email.trim(), password, String.valueOf(nextAccountId++), randomHex(4));
        accounts.put(key(email), account);
        return openSession(account, device, null);
    }

    synchronized Session auth(String email, String password, String clientToKick, Device device) throws Refused {
        Account account = email == null ? null : accounts.get(key(email));
        if (account == null || !account.password.equals(password)) throw new Refused("Wrong e-mail or password");
        return openSession(account, device, clientToKick);
    }

    synchronized void recover(String email) throws Refused {
        if (email == null || !accounts.containsKey(key(email))) throw new Refused("No account with this e-mail");
    }

    synchronized long registerTvCode(Device device) {
        long code;
        do {
            code = 100000 + random.nextInt(900000);
        } while (tvCodes.containsKey(code));
        tvCodes.put(code, new TvCode(device));
        return code;
    }

    /** The token once the code is confirmed (and then the code is spent), else "". */
    synchronized String checkTvCode(String code, Device device) throws Refused {
        Long number = parseCode(code);
        TvCode tvCode = number == null ? null : tvCodes.get(number);
        if (tvCode == null || !Objects.equals(tvCode.device.deviceId(), device.deviceId())) {
            throw new Refused("Unknown code");
        }
        if (expired(number)) throw new Refused("The code has expired");
        if (tvCode.token == null) return "";
        tvCodes.remove(number);
        return tvCode.token;
    }

    synchronized boolean tvCodeExists(String code) {
        Long number = parseCode(code);
        return number != null && tvCodes.containsKey(number) && !expired(number);
    }

    /** Signs the TV that asked for the code in to the account. */
    synchronized void confirmTvCode(String code, String email, String password) throws Refused {
        Long number = parseCode(code);
        TvCode tvCode = number == null ? null : tvCodes.get(number);
        if (tvCode == null) throw new Refused("Unknown code");
        if (expired(number)) throw new Refused("The code has expired");
        if (tvCode.token != null) throw new Refused("This code is already confirmed");
        Account account = email == null ? null : accounts.get(key(email));
        if (account == null || !account.password.equals(password)) throw new Refused("Wrong e-mail or password");
        tvCode.token = openSession(account, tvCode.device, null).token;
    }

    /** The live session of a token, or null when the token is unknown or dropped. */
    synchronized Session session(String token) {
        if (token == null) return null;
        Session session = sessions.get(token);
        if (session == null) return null;
        session.lastActivity = now();
        return session;
    }

    synchronized void logout(Session session) {
        sessions.remove(session.token);
    }

    synchronized void dropAccount(Session session) {
        accounts.remove(key(session.email));
        sessions.values().removeIf(s -> s.email.equals(session.email));
        tvCodes.values().removeIf(c -> c.token != null && !sessions.containsKey(c.token));
    }

    synchronized long paidTill(Session session) {
        return account(session).paidTill;
    }

    synchronized String appId(Session session) {
        return account(session).appId;
    }

    synchronized String refcode(Session session) {
        return account(session).refcode;
    }

    synchronized String newWebToken(Session session) {
        Account account = account(session);
        account.webToken = randomHex(16);
        return account.webToken;
    }

    synchronized void addPushToken(Session session, String fbToken) throws Refused {
        if (fbToken == null || fbToken.isBlank()) throw new Refused("fb_token is missing");
        account(session).pushTokens.add(fbToken);
    }

    synchronized void dropPushToken(Session session, String fbToken) {
        if (fbToken != null) account(session).pushTokens.remove(fbToken);
    }

    synchronized List<Message> history(Session session, long lastId) {
        List<Message> newer = new ArrayList<>();
        for (Message message : account(session).messages) {
            if (message.id() > lastId) newer.add(message);
        }
        return newer;
    }

    synchronized long addMessage(Session session, String text) throws Refused {
        if (text == null || text.isBlank()) throw new Refused("The message is empty");
        Message message = new Message(nextMessageId++, text, "user", now(), null);
        account(session).messages.add(message);
        return message.id();
    }

    /** Keeps the file and adds the chat line the app shows for a sent log. */
    synchronized long addUpload(Session session, String fileName, byte[] bytes) throws Refused {
        if (bytes == null || bytes.length == 0) throw new Refused("No file received");
        Account account = account(session);
        long time = now();
        account.uploads.add(new Upload(fileName, bytes, time));
        Message message = new Message(nextMessageId++, "log sent", "user", time, fileName);
        account.messages.add(message);
        return message.id();
    }

    /** The new paid_till in epoch seconds. */
    synchronized long applyPromo(Session session, String code) throws Refused {
        String trimmed = code == null ? "" : code.trim();
        Integer days = promoCodes.get(trimmed);
        if (days == null) throw new Refused("This promo code is not valid");
        Account account = account(session);
        if (!account.usedPromoCodes.add(trimmed)) throw new Refused("This promo code has already been used");
        account.paidTill = Math.max(now(), account.paidTill) + days * 86400L;
        return account.paidTill;
    }

    // ---- helpers ----

    /** Whether the code's lifetime is over; an expired code is forgotten. */
    private boolean expired(long code) {
        if (now() < tvCodes.get(code).expires) return false;
        tvCodes.remove(code);
        return true;
    }

    private Session openSession(Account account, Device device, String clientToKick) throws Refused {
        if (clientToKick != null) {
            sessions.values().removeIf(s -> s.email.equals(account.email) && s.id.equals(clientToKick));
        }
        // Signing in again on the same device replaces that device's session.
        sessions.values().removeIf(s -> s.email.equals(account.email) && Objects.equals(s.deviceId, device.deviceId()));
        List<Session> current = sessionsOf(account.email);
        if (current.size() >= deviceLimit) throw new Refused("max_logins_reached", current);
        Session session = new Session(String.valueOf(nextSessionId++), randomHex(24), account.email, device);
        sessions.put(session.token, session);
        return session;
    }

    private List<Session> sessionsOf(String email) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.email.equals(email)) list.add(s);
        }
        return list;
    }

    private Account account(Session session) {
        return accounts.get(key(session.email));
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static Long parseCode(String code) {
        try {
            return code == null ? null : Long.parseLong(code.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String platformCode(Device device) {
        String platform = device.platform() == null ? "" : device.platform().toLowerCase(Locale.ROOT);
        switch (platform) {
            case "android":
                return device.isTv() ? "T_ANDROID_TV" : "T_ANDROID";
            case "ios":
                return device.isTv() ? "T_APPLE_TV" : "T_IOS";
            case "windows":
                return "T_WIN";
            case "mac":
            case "macos":
                return "T_MAC";
            case "linux":
                return "T_LINUX";
            default:
                return "T_PLUGIN";
        }
    }

    private static String platformName(String code) {
        switch (code) {
            case "T_ANDROID":
                return "Android";
            case "T_ANDROID_TV":
                return "Android TV";
            case "T_IOS":
                return "iOS";
            case "T_APPLE_TV":
                return "Apple TV";
            case "T_WIN":
                return "Windows";
            case "T_MAC":
                return "macOS";
            case "T_LINUX":
                return "Linux";
            default:
                return "Browser plugin";
        }
    }
}
