/*
 * Holds all of the backend's state in process memory, so nothing survives a restart or reset(). A
 * real backend keeps each account's rights on its own, but here one VIP flag, one end time and one
 * point balance serve every account and device.
 */
package standin;

/*
 * Replaces: part of the app's own backend (stand-in, see BackendServer). What the stand-in keeps
 * in memory: users by device, the rights (VIP flag, points), tasks, bills, rights records,
 * feedback, SMS codes and stored files (uploads and generated media).
 */

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class State {
    volatile String baseUrl = "http://127.0.0.1:0";
    /** VIP state of every account; false until a test calls BackendServer.setVip(true). */
    public volatile boolean vip;
    /** Remaining points of every account; 0 until a test calls BackendServer.setPoints(n). */
    public volatile double points;
    public volatile String vipEndTime = "";

    final AtomicLong ids = new AtomicLong(1000);
    /** deviceid -> the device's user, its visitor or the account it signed in to (userid, guestid, sid, name, usercode, telephone, ...). */
    public final Map<String, JsonObject> usersByDevice = new ConcurrentHashMap<>();
    /** deviceid -> the device's visitor, kept while the device signs in to and out of accounts (10008 gives it again). */
    public final Map<String, JsonObject> visitors = new ConcurrentHashMap<>();
    /** phone (SMS, one-key) or union id (WeChat, QQ, Xiaomi) -> the signed-in account. */
    public final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** Tasks (works) in creation order; each has id, taskName, fcode, status, serverPath ... */
    public final List<JsonObject> tasks = new CopyOnWriteArrayList<>();
    public final List<JsonObject> bills = new CopyOnWriteArrayList<>();
    public final List<JsonObject> rightRecords = new CopyOnWriteArrayList<>();
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** userid -> how many of that user's texts were refused (406); the operator lifts a ban by removing it. */
    public final Map<String, Integer> refusals = new ConcurrentHashMap<>();
    /** telephone -> last code sent. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** key -> bytes, served at /files/key. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Exchange codes the operator issued (code -> points), each good once (1140). */
    public final Map<String, Double> redeemCodes = new ConcurrentHashMap<>();
    /** VIP coupons the operator issued to the account (1080 CouponInfo): id, price, desc, endtime. */
    public final List<JsonObject> coupons = new CopyOnWriteArrayList<>();
    /** Sign-in days (yyyy-MM-dd) of the account. */
    public final List<String> signDays = Collections.synchronizedList(new ArrayList<>());
    /** Retention / analytics events posted to the config's adUrl (cmd eventCall), as received. */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** The version the config offers (newVersionCode; 0 = none), its notes, and the APK at /files/update.apk. */
    public volatile int newVersionCode;
    public volatile String newVersionDesc = "";

    synchronized void reset() {
        vip = false;
        points = 0;
        vipEndTime = "";
        usersByDevice.clear();
        visitors.clear();
        accounts.clear();
        tasks.clear();
        bills.clear();
        rightRecords.clear();
        feedback.clear();
        smsCodes.clear();
        refusals.clear();
        files.clear();
        signDays.clear();
        redeemCodes.clear();
        coupons.clear();
        events.clear();
        newVersionCode = 0;
        newVersionDesc = "";
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    public JsonObject findTask(String id) {
        // an int id the app sends through its map round-trip arrives as a whole decimal ("1006.0")
        id = id != null && id.endsWith(".0") ? id.substring(0, id.length() - 2) : id;
        for (JsonObject t : tasks) {
            if (id != null && id.equals(BackendServer.str(t, "id", null))) {
                return t;
            }
        }
        return null;
    }

    /** Takes cost points if there are enough; false (nothing taken) otherwise. */
    synchronized boolean spend(double cost, String desc) {
        if (points < cost) {
            return false;
        }
        points -= cost;
        long now = System.currentTimeMillis();
        rightRecords.add(BackendServer.obj("id", nextId(), "desc", desc, "fromDesc", desc, "quantity", (int) Math.ceil(cost),
                "recordtype", 201, "consumeType", 2, "sellgroup", 3, "time", now, "timeStr", Media.date(now), "timeformat", Media.date(now),
                "userid", 0, "flag", "expend"));
        return true;
    }

    synchronized void add(double amount, String desc) {
        points += amount;
        long now = System.currentTimeMillis();
        rightRecords.add(BackendServer.obj("id", nextId(), "desc", desc, "fromDesc", desc, "quantity", (int) amount,
                "recordtype", 1, "consumeType", 1, "sellgroup", 3, "time", now, "timeStr", Media.date(now), "timeformat", Media.date(now),
                "userid", 0, "flag", "add"));
    }

    /** Stored uploads and generated files, by key. */
    public byte[] file(String key) {
        return files.get(key);
    }
}
