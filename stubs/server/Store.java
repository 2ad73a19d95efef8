/*
 * Replacement of the app's server for local runs and tests (not part of the app): the in-memory
 * state of CampusServer. The static content and the demo customer's history come from the class
 * path resource server/seed.json; everything else starts empty. A fresh start is the seed state.
 */
package server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Holds the server state as plain mutable fields that Gson fills straight from seed.json, so a key
 * missing from the file keeps its field's initial value, such as an empty list. After parsing,
 * load turns each seeded record's daysAgo into an absolute time before now; reviews and tracks
 * also step back by their id (ten minutes or one minute per id), so a review with daysAgo 2 and id
 * 3 lands two days and thirty minutes back. load then adds each customer's seeded point records
 * onto that customer's points. Every lookup scans its list and returns the first match, or null
 * when nothing matches. id() increments seq before returning it, so each call yields a larger
 * number than the last.
 */
class Store {
    static final long DAY = 24L * 3600 * 1000;

    // ---- seed content (field names are the keys of seed.json) ----
    List<String> categories = new ArrayList<>();
    List<Tag> hotTags = new ArrayList<>();
    List<Info> infos = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Subject> subjects = new ArrayList<>();
    List<Cat> selfTestCategories = new ArrayList<>();
    List<SelfTest> selfTests = new ArrayList<>();
    List<Plan> plans = new ArrayList<>();
    List<Gift> gifts = new ArrayList<>();
    List<HealthLevel> healthLevels = new ArrayList<>();
    List<Customer> customers = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    String registerNote;
    AppVersion app;
    Map<String, Integer> videoViews = new HashMap<>();
    Map<String, Integer> searchWords = new LinkedHashMap<>();
    // the demo customer's history, applied once at load
    List<Point> points = new ArrayList<>();
    List<SignIn> signIns = new ArrayList<>();
    List<Msg> messages = new ArrayList<>();
    List<Follow> follows = new ArrayList<>();
    List<Track> tracks = new ArrayList<>();
    List<Exchange> exchanges = new ArrayList<>();
    List<Enrol> enrolments = new ArrayList<>();
    Map<String, Integer> tokens = new HashMap<>();
    Map<String, Integer> bindings = new HashMap<>();

    // ---- runtime state ----
    List<PlanTask> tasks = new ArrayList<>();
    List<Code> codes = new ArrayList<>();
    Map<String, Long> verified = new HashMap<>();
    Set<String> approves = new HashSet<>();
    List<Note> feedbacks = new ArrayList<>();
    List<Note> fixRequests = new ArrayList<>();
    List<Note> shares = new ArrayList<>();
    List<TestResult> testResults = new ArrayList<>();
    Map<String, byte[]> pictures = new HashMap<>();
    int seq = 1000;

    int id() {
        return ++seq;
    }

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            throw new IllegalStateException("server/seed.json is not on the class path");
        }
        Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        long now = System.currentTimeMillis();
        for (Review r : s.reviews) r.at = now - r.daysAgo * DAY - r.id * 600000L;
        for (Point p : s.points) p.at = now - p.daysAgo * DAY - 3600000L;
        for (SignIn x : s.signIns) x.at = now - x.daysAgo * DAY;
        for (Msg m : s.messages) m.at = now - m.daysAgo * DAY - 7200000L;
        for (Follow f : s.follows) f.at = now - f.daysAgo * DAY;
        for (Track t : s.tracks) t.at = now - t.daysAgo * DAY - t.id * 60000L;
        for (Exchange e : s.exchanges) e.at = now - e.daysAgo * DAY;
        for (Enrol e : s.enrolments) e.at = now - e.daysAgo * DAY;
        for (Customer c : s.customers) {
            for (Point p : s.points) if (p.customerId == c.id) c.points += p.point;
        }
        return s;
    }

    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    Customer customer(int id) { return find(customers, c -> c.id == id); }
    Customer byPhone(String phone) { return find(customers, c -> c.phone.equals(phone)); }
    Info info(int id) { return find(infos, i -> i.id == id); }
    Subject subject(int id) { return find(subjects, s -> s.id == id); }
    SelfTest selfTest(int id) { return find(selfTests, t -> t.id == id); }
    Plan plan(int id) { return find(plans, p -> p.id == id); }
    Gift gift(int id) { return find(gifts, g -> g.id == id); }
    Tag hotTag(int id) { return find(hotTags, t -> t.id == id); }
    Review review(int id) { return find(reviews, r -> r.id == id); }
    Enrol enrol(int customerId, int planId) { return find(enrolments, e -> e.customerId == customerId && e.planId == planId); }

    Follow follow(int customerId, int followType, int ref) {
        return find(follows, f -> f.customerId == customerId && f.followType == followType && f.referenceId == ref);
    }

    HealthGroup healthGroup(int id) {
        for (HealthLevel l : healthLevels) for (HealthGroup g : l.groups) if (g.id == id) return g;
        return null;
    }

    // ---- content ----
    static class Tag {
        int id;
        String name;
        int domain;
    }

    static class Img {
        String imgUrl, title, content;
    }

    static class Info {
        int id, displayType;
        String title, subTitle, author, category, publishTime, content, imgUrl, video;
        boolean isTop, isFirst;
        int approveCount, clickCount;
        List<Integer> tags = new ArrayList<>();
        List<Img> images = new ArrayList<>();
    }

    static class Banner {
        String title, imgUrl;
        int infoId;
        String linkUrl;
    }

    static class Subject {
        int id;
        String title, description, imgUrl;
        List<Integer> tags = new ArrayList<>();
        List<InfoType> infoTypes = new ArrayList<>();
    }

    static class InfoType {
        String type, name;
        List<Integer> infos = new ArrayList<>();
    }

    static class Cat {
        int id;
        String name;
    }

    static class SelfTest {
        int id, categoryId, answerCount;
        String title, description, imgUrl, background;
        List<Integer> tags = new ArrayList<>();
        List<Band> bands = new ArrayList<>();
        List<Item> items = new ArrayList<>();
    }

    static class Band {
        int min, max;
        String text;
    }

    static class Item {
        int id, type, score;
        String subject, imgUrl;
        List<Answer> answers = new ArrayList<>();
    }

    static class Answer {
        int id, weight, right;
        String text, imgUrl, description;
    }

    static class Plan {
        int id, days;
        boolean hasBeginDay;
        String name, description, imgUrl, avatarUrl;
        List<PlanItem> items = new ArrayList<>();
    }

    static class PlanItem {
        int id, beginDay, infoId;
        String description, time;
    }

    static class Gift {
        int id, point, stock;
        double price;
        String title, description, imgUrl;
    }

    static class HealthLevel {
        String title;
        List<HealthGroup> groups = new ArrayList<>();
    }

    static class HealthGroup {
        int id;
        String title;
        boolean radio;
        List<Tag> tags = new ArrayList<>();
    }

    static class AppVersion {
        int versionCode;
        String versionName, description;
    }

    // ---- customers and what they do ----
    static class Customer {
        int id;
        String phone, password, nickName, avatarUrl, gender, birthday, hight, weight, registrationId;
        int points, lockPoint;
        List<Integer> hotTags = new ArrayList<>();
        List<Integer> healthTags = new ArrayList<>();
    }

    static class Review {
        int id, infoId, parentId, customerId, approveCount, daysAgo;
        String content;
        long at;
        Set<Integer> raters = new HashSet<>();
    }

    static class Point {
        int id, customerId, actionType, point, referenceId, daysAgo;
        String memo;
        long at;
    }

    static class SignIn {
        int id, customerId, daysAgo;
        long at;
    }

    static class Msg {
        int id, customerId, msgType, referenceId, status, daysAgo;
        String description;
        long at;
    }

    static class Follow {
        int customerId, followType, contentType, referenceId, daysAgo;
        long at;
    }

    static class Track {
        int id, customerId, daysAgo;
        String content;
        long at;
    }

    static class Exchange {
        int id, customerId, giftId, point, status;
        String statusStr, receiveContact, receivePhone, receiveAddress, memo, auditMemo, shipmentMemo;
        int daysAgo;
        long at;
    }

    static class Enrol {
        int id, customerId, planId, startDay, daysAgo;
        long at;
    }

    static class PlanTask {
        int id, enrolId, planItemId, repeatCount, status;
        boolean done;
        long date;
        String delayTime;
    }

    static class Code {
        String phone, code;
        int type;
        long sent, expires;
        boolean used;
    }

    static class Note {
        int customerId, infoId;
        String title, description, contact;
        long at;
    }

    static class TestResult {
        int customerId, selfTestId, score;
        String result;
        long at;
    }
}
