/*
 * Stand-in for the app's backend server, written for this project's tests and start:
 * the in-memory data, loaded from the class path resource /stub-seed.json.
 */
package com.elrera.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records are JsonObjects whose field names are those of the app's beans; tests read these lists.
 */
public class Store {

    public JsonObject company;
    public final List<JsonObject> projects = new ArrayList<>();
    public final List<JsonObject> workers = new ArrayList<>();
    public final List<JsonObject> payroll = new ArrayList<>();
    public final List<JsonObject> news = new ArrayList<>();
    public final List<JsonObject> records = new ArrayList<>();
    public final List<JsonObject> clocks = new ArrayList<>();
    public final List<JsonObject> extraWorks = new ArrayList<>();
    public final List<JsonObject> leaves = new ArrayList<>();
    public final List<JsonObject> reissues = new ArrayList<>();
    public final List<JsonObject> complaints = new ArrayList<>();
    public final List<JsonObject> positions = new ArrayList<>();
    /** Last verification code made per phone. */
    public final Map<String, String> codes = new HashMap<>();
    private int lastId = 1000;

    /** Loads the seed; file names of images become URLs under base (http://127.0.0.1:port). */
    public Store(String base) {
        JsonObject seed;
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        company = seed.getAsJsonObject("company");
        addAll(projects, seed.getAsJsonArray("projects"));
        addAll(workers, seed.getAsJsonArray("workers"));
        addAll(payroll, seed.getAsJsonArray("payroll"));
        addAll(news, seed.getAsJsonArray("news"));
        addAll(records, seed.getAsJsonArray("records"));
        for (JsonObject w : workers) {
            w.addProperty("headPortrait", base + "/files/" + str(w, "headPortrait"));
            for (JsonElement c : w.getAsJsonArray("certificates")) {
                JsonObject cert = c.getAsJsonObject();
                cert.addProperty("url", base + "/files/" + str(cert, "url"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("clocks")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject w = worker(str(s, "workersid"));
            JsonObject p = project(str(w, "projectid"));
            LocalDate day = LocalDate.now().minusDays(s.get("daysAgo").getAsInt());
            addClock(str(w, "id"), str(p, "id"), day + " " + str(s, "time"), s.get("clocktype").getAsInt(),
                    p.get("longitude").getAsDouble(), p.get("latitude").getAsDouble(), str(s, "clockaddress"));
        }
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
    }

    public int nextId() {
        return ++lastId;
    }

    public JsonObject worker(String id) {
        return find(workers, "id", id);
    }

    public JsonObject project(String id) {
        return find(projects, "id", id);
    }

    /** Stores one clock record (fields of the app's CheckInClock, clocktype as requested). */
    public JsonObject addClock(String workersid, String projectid, String clocktime, int clocktype,
                               double longitude, double latitude, String clockaddress) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId());
        c.addProperty("workersid", workersid);
        c.addProperty("clocktime", clocktime);
        c.addProperty("clocktype", clocktype);
        c.addProperty("longitude", longitude);
        c.addProperty("latitude", latitude);
        c.addProperty("projectid", projectid);
        c.addProperty("clockaddress", clockaddress);
        clocks.add(c);
        return c;
    }

    /** The first record whose field, as text, equals value; null if none. */
    public static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The field as text; null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
