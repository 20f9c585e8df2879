/*
 * Stand-in for the servers the app calls: the pharmacy catalogue (/service/latest/...), the
 * reservation mail API (/mail-api/order), the drug publisher (/drug/v2/...), the speech
 * recognizer (/Gateway2Speech/Recognize) and the hosts of drug images and magazine covers.
 * One HTTP server on 127.0.0.1; every answer is computed from the files of stubs/server/data
 * (searches filter them, orders are kept). The speech recognizer is only a plain stand-in: no
 * served package recognizes speech, so it answers with the phrase configured in speech.json.
 * The app reaches it through the system property backend.url; the system property
 * stub.retiredVersions names app versions that it answers with 410 Gone (see the README).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class StubServer {

    private static final String CATALOGUE = "/service/latest/";
    private static final int PAGE_SIZE = 50;

    private final HttpServer http;
    private final File data;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with the data packed beside it. */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port, new File(StubServer.class.getResource("/stubs-data").toURI()));
    }

    /** Arguments: [port, default 8080] [data directory, default the packed data]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? new StubServer(port, new File(args[1])) : start(port);
        System.out.println("Stand-in server at " + server.url() + " (-Dbackend.url=" + server.url() + ")");
    }

    /** The value for the app's backend.url property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The orders received by POST /mail-api/order, oldest first. */
    public List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    public void stop() {
        http.stop(0);
    }

    private static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The retired app versions: the system property stub.retiredVersions, comma-separated (none when unset). */
    private static List<String> retiredVersions() {
        return Arrays.asList(System.getProperty("stub.retiredVersions", "").split(","));
    }

    private static Status notFound(String what) {
        return new Status(404, "not found: " + what);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            // the app version each request of the app's clients carries; a retired one is gone
            String appVersion = first(query, "appVersion");
            if (appVersion != null && retiredVersions().contains(appVersion)) {
                throw new Status(410, "app version " + appVersion + " is no longer served");
            }
            if (path.startsWith(CATALOGUE)) {
                catalogue(exchange, method, path.substring(CATALOGUE.length()), query);
            } else if (path.equals("/mail-api/order") && method.equals("POST")) {
                order(exchange, query);
            } else if (path.startsWith("/drug/v2/")) {
                publisher(exchange, path.substring("/drug/v2/".length()), query);
            } else if (path.equals("/Gateway2Speech/Recognize") && method.equals("POST")) {
                recognize(exchange);
            } else if (path.startsWith("/400/web_schraeg/110/") && path.endsWith(".jpg")) {
                String pzn = path.substring("/400/web_schraeg/110/".length(), path.length() - 4);
                drug(array("drugs.json"), pzn);
                // Every PZN that drugs.json knows gets the same plain green 400 by 400 JPEG, and
                // an unknown PZN gets 404 from drug(). A real drug image host serves a picture of
                // the drug itself, so every known drug looks the same here.
                send(exchange, 200, "image/jpeg", image("jpg", 400, 400, new Color(0x2E7D32)));
            } else if (path.equals("/cover/current/3d/small/au.png")) {
                // Whatever issue is current, the cover is a plain red 120 by 160 PNG. A real cover
                // host serves the picture of the magazine's cover.
                send(exchange, 200, "image/png", image("png", 120, 160, new Color(0xC62828)));
            } else {
                throw notFound(path);
            }
        } catch (Status status) {
            send(exchange, status.code, "text/plain", status.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- the catalogue -------------------------------------------------------------------------

    private void catalogue(HttpExchange exchange, String method, String path, Map<String, List<String>> query)
            throws IOException {
        String[] parts = path.split("/");
        if (path.equals("pharmacies")) {
            json(exchange, searchPharmacies(query));
        } else if (path.equals("pharmacies/locations")) {
            JsonArray locations = new JsonArray();
            for (JsonObject pharmacy : cooperationFilter(objects(array("pharmacies.json")), query)) {
                JsonObject location = new JsonObject();
                location.addProperty("id", str(pharmacy, "customerNumber"));
                location.add("lat", geo(pharmacy).get("latitude"));
                location.add("long", geo(pharmacy).get("longitude"));
                location.add("avo", pharmacy.get("hasAppSubscription"));
                locations.add(location);
            }
            JsonObject answer = new JsonObject();
            answer.add("pharmacies", locations);
            json(exchange, answer);
        } else if (parts.length == 2 && parts[0].equals("pharmacies")) {
            JsonObject answer = new JsonObject();
            answer.add("pharmacy", pharmacy(parts[1]));
            json(exchange, answer);
        } else if (parts.length == 3 && parts[0].equals("pharmacies")) {
            pharmacyContent(exchange, method, parts[1], parts[2], query);
        } else if (path.equals("dynamicTexts/reservationTexts")) {
            json(exchange, read("dynamic-texts.json"));
        } else if (path.equals("articles")) {
            json(exchange, searchArticles(query));
        } else if (parts.length == 2 && parts[0].equals("articles")) {
            json(exchange, find(array("articles.json"), "id", parts[1]));
        } else if (path.equals("ar/markers")) {
            JsonObject config = read("ar-markers.json").getAsJsonObject();
            for (JsonObject marker : objects(config.getAsJsonArray("markers"))) {
                for (JsonObject jpeg : objects(marker.getAsJsonArray("images"))) {
                    jpeg.addProperty("url", url() + CATALOGUE + "ar/images/" + str(jpeg, "id") + ".jpg");
                }
            }
            json(exchange, config);
        } else if (parts.length == 3 && path.startsWith("ar/images/") && parts[2].endsWith(".jpg")) {
            String id = parts[2].substring(0, parts[2].length() - 4);
            for (JsonObject marker : objects(read("ar-markers.json").getAsJsonObject().getAsJsonArray("markers"))) {
                for (JsonObject jpeg : objects(marker.getAsJsonArray("images"))) {
                    if (str(jpeg, "id").equals(id)) {
                        send(exchange, 200, "image/jpeg", markerImage(id, jpeg.get("width").getAsInt(),
                                jpeg.get("height").getAsInt()));
                        return;
                    }
                }
            }
            throw notFound(path);
        } else if (path.equals("digitalMagazines")) {
            JsonArray issues = array("digital-magazines.json");
            JsonObject answer = page(issues.size(), issues.size());
            answer.add("results", issues);
            json(exchange, answer);
        } else if (parts.length == 2 && parts[0].equals("digitalMagazines")) {
            issue(exchange, parts[1]);
        } else if (path.equals("emergencyPharmacies")) {
            json(exchange, searchEmergencyPharmacies(query));
        } else {
            throw notFound(path);
        }
    }

    private JsonObject searchPharmacies(Map<String, List<String>> query) {
        List<JsonObject> found = new ArrayList<>();
        String code = first(query, "code");
        String name = first(query, "name");
        String postalCode = first(query, "postalCode");
        String latitude = first(query, "latitude");
        List<JsonObject> pharmacies = objects(array("pharmacies.json"));
        if (code == null) {
            pharmacies = cooperationFilter(pharmacies, query);
        }
        for (JsonObject pharmacy : pharmacies) {
            JsonObject address = pharmacy.getAsJsonObject("location").getAsJsonObject("address");
            JsonObject entity = searchEntity(pharmacy);
            if (code != null) {
                if (code.equalsIgnoreCase(str(pharmacy, "code"))) found.add(entity);
            } else if (name != null) {
                if (str(pharmacy, "name").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) found.add(entity);
            } else if (postalCode != null) {
                if (str(address, "postalCode").startsWith(postalCode)) found.add(entity);
            } else if (latitude != null) {
                double distance = distance(Double.parseDouble(latitude), Double.parseDouble(required(query, "longitude")),
                        geo(pharmacy).get("latitude").getAsDouble(), geo(pharmacy).get("longitude").getAsDouble());
                if (distance <= Double.parseDouble(required(query, "radius"))) {
                    entity.getAsJsonObject("location").getAsJsonObject("geoLocation").addProperty("distance", distance);
                    found.add(entity);
                }
            } else {
                throw new Status(400, "one of code, name, postalCode or latitude/longitude/radius is needed");
            }
        }
        // nearest first for a search by place, else by name
        found.sort(Comparator.comparingDouble((JsonObject entity) -> entity.getAsJsonObject("location")
                .getAsJsonObject("geoLocation").get("distance").getAsDouble())
                .thenComparing(entity -> str(entity, "name")));
        JsonObject answer = page(found.size(), PAGE_SIZE);
        answer.add("pharmacies", gson.toJsonTree(found.subList(0, Math.min(PAGE_SIZE, found.size()))));
        return answer;
    }

    /** A pharmacy as a search lists it. */
    private JsonObject searchEntity(JsonObject pharmacy) {
        JsonObject entity = new JsonObject();
        for (String key : new String[]{"customerNumber", "name", "code", "cooperationId", "contact",
                "pharmacistNames", "hasAppSubscription", "hasHomepageSubscription"}) {
            entity.add(key, pharmacy.get(key));
        }
        entity.add("homepage", pharmacy.getAsJsonObject("appConfig").getAsJsonObject("homepage").get("url"));
        JsonObject location = new JsonObject();
        location.add("address", pharmacy.getAsJsonObject("location").get("address"));
        JsonObject geoLocation = geo(pharmacy).deepCopy();
        geoLocation.addProperty("distance", 0);
        location.add("geoLocation", geoLocation);
        entity.add("location", location);
        return entity;
    }

    /** Keeps the pharmacies of the cooperations asked for; no cooperationId asks for all. */
    private static List<JsonObject> cooperationFilter(List<JsonObject> pharmacies, Map<String, List<String>> query) {
        List<String> cooperations = query.getOrDefault("cooperationId", Collections.emptyList());
        if (cooperations.isEmpty()) return pharmacies;
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject pharmacy : pharmacies) {
            if (cooperations.contains(str(pharmacy, "cooperationId"))) kept.add(pharmacy);
        }
        return kept;
    }

    private JsonObject pharmacy(String customerNumber) {
        JsonObject pharmacy = find(array("pharmacies.json"), "customerNumber", customerNumber).deepCopy();
        pharmacy.remove("code");
        return pharmacy;
    }

    private void pharmacyContent(HttpExchange exchange, String method, String customerNumber, String what,
                                 Map<String, List<String>> query) throws IOException {
        pharmacy(customerNumber);
        JsonObject content = read("pharmacy-content.json").getAsJsonObject().getAsJsonObject(customerNumber);
        if (content == null) throw notFound(customerNumber);
        JsonObject answer = new JsonObject();
        answer.addProperty("customerNumber", customerNumber);
        switch (what) {
            case "offers":
                for (JsonObject offer : objects(content.getAsJsonArray("offers"))) {
                    // pictures named by path come from this server
                    if (str(offer, "imageUrl").startsWith("/")) offer.addProperty("imageUrl", url() + str(offer, "imageUrl"));
                }
                answer.add("offers", content.get("offers"));
                break;
            case "imprint":
                answer.add("imprintText", content.get("imprintText"));
                break;
            case "privacy":
                answer.add("privacyText", content.get("privacyText"));
                break;
            case "printMagazines":
                String color = required(query, "color");
                StringBuilder html = new StringBuilder("<html><body><ul>");
                for (JsonElement magazine : content.getAsJsonArray("subscriptions")) {
                    html.append("<li><a style=\"color:").append(color)
                            .append("\" href=\"https://www.magazines.example/magazinreservation/")
                            .append(customerNumber).append('-').append(magazine.getAsString()).append("\">")
                            .append(magazine.getAsString()).append("</a></li>");
                }
                answer.add("subscriptions", content.get("subscriptions"));
                answer.addProperty("magazinePreview", html.append("</ul></body></html>").toString());
                break;
            case "serviceCatalog":
                answer.remove("customerNumber");
                answer.addProperty("customberNumber", customerNumber);
                answer.add("serviceCatalogGroups", content.get("serviceCatalogGroups"));
                break;
            case "layout":
                layout(exchange, method, customerNumber);
                return;
            default:
                throw notFound(what);
        }
        json(exchange, answer);
    }

    /** The home screen layout: a zip of data/layout, its version and date in headers. */
    private void layout(HttpExchange exchange, String method, String customerNumber) throws IOException {
        File directory = new File(data, "layout");
        JsonObject homeScreen = read("layout/homescreen.json").getAsJsonObject();
        exchange.getResponseHeaders().add("Layout-Version", str(homeScreen, "layoutZipVersion"));
        exchange.getResponseHeaders().add("Layout-Last-Modified",
                Instant.ofEpochMilli(directory.lastModified()).toString());
        if (method.equals("HEAD")) {
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files(directory)) {
                zip.putNextEntry(new ZipEntry(directory.toPath().relativize(file.toPath()).toString()));
                byte[] content = Files.readAllBytes(file.toPath());
                if (file.getName().equals("homescreen.json")) {
                    homeScreen.addProperty("customerNumber", customerNumber);
                    content = gson.toJson(homeScreen).getBytes(StandardCharsets.UTF_8);
                }
                zip.write(content);
                zip.closeEntry();
            }
        }
        send(exchange, 200, "application/zip", bytes.toByteArray());
    }

    private JsonObject searchArticles(Map<String, List<String>> query) {
        String type = required(query, "type");
        String language = first(query, "language");
        String customerNumber = first(query, "customerNumber");
        JsonArray teasers = new JsonArray();
        for (JsonObject article : objects(array("articles.json"))) {
            if (!type.equals(str(article, "type"))) continue;
            if (language != null && !language.equalsIgnoreCase(str(article, "language"))) continue;
            if (customerNumber != null && article.has("customerNumber")
                    && !customerNumber.equals(str(article, "customerNumber"))) continue;
            JsonObject teaser = new JsonObject();
            for (String key : new String[]{"id", "type", "title", "overhead", "image"}) {
                teaser.add(key, article.get(key));
            }
            teasers.add(teaser);
        }
        JsonObject answer = page(teasers.size(), teasers.size());
        answer.add("results", teasers);
        return answer;
    }

    /**
     * One digital magazine issue: a tar.gz of data/digitalMagazines/{issueId}, from the byte
     * offset in the byteOffset header on.
     */
    private void issue(HttpExchange exchange, String issueId) throws IOException {
        find(array("digital-magazines.json"), "issueId", issueId);
        File directory = new File(data, "digitalMagazines/" + issueId);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(bytes))) {
            List<File> files = files(directory);
            // the issue's manifest leads, so that a reader unpacking as it downloads knows the
            // articles before their files arrive
            files.sort(Comparator.comparing((File file) -> !file.getName().equals("manifest.json")));
            for (File file : files) {
                TarArchiveEntry entry = new TarArchiveEntry(file, directory.toPath().relativize(file.toPath()).toString());
                tar.putArchiveEntry(entry);
                tar.write(Files.readAllBytes(file.toPath()));
                tar.closeArchiveEntry();
            }
        }
        byte[] archive = bytes.toByteArray();
        String header = exchange.getRequestHeaders().getFirst("byteOffset");
        int offset = header == null ? 0 : Integer.parseInt(header.trim());
        if (offset < 0 || offset > archive.length) throw new Status(416, "byteOffset outside of the issue");
        byte[] rest = new byte[archive.length - offset];
        System.arraycopy(archive, offset, rest, 0, rest.length);
        send(exchange, 200, "application/gzip", rest);
    }

    /**
     * Pharmacies on duty on the given date: each serves from 08:30 of its duty weekdays
     * (pharmacy-content.json) until 08:30 of the next day, within radius metres of the place.
     */
    private JsonObject searchEmergencyPharmacies(Map<String, List<String>> query) {
        LocalDate date = LocalDate.parse(required(query, "date"));
        double radius = Double.parseDouble(required(query, "radius"));
        int limit = Integer.parseInt(required(query, "limit"));
        List<JsonObject> pharmacies = objects(array("pharmacies.json"));
        double latitude;
        double longitude;
        String postalCode = first(query, "postalCode");
        if (postalCode != null) {
            // the place of a postal code (or of a town's name, which the app sends the same way):
            // the middle of the pharmacies there
            double latitudes = 0, longitudes = 0;
            int count = 0;
            for (JsonObject pharmacy : pharmacies) {
                JsonObject address = pharmacy.getAsJsonObject("location").getAsJsonObject("address");
                if (str(address, "postalCode").equals(postalCode) || str(address, "city").equalsIgnoreCase(postalCode)) {
                    latitudes += geo(pharmacy).get("latitude").getAsDouble();
                    longitudes += geo(pharmacy).get("longitude").getAsDouble();
                    count++;
                }
            }
            if (count == 0) throw notFound("postal code " + postalCode);
            latitude = latitudes / count;
            longitude = longitudes / count;
        } else {
            latitude = Double.parseDouble(required(query, "latitude"));
            longitude = Double.parseDouble(required(query, "longitude"));
        }
        JsonObject content = read("pharmacy-content.json").getAsJsonObject();
        String weekday = date.getDayOfWeek().name();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pharmacy : pharmacies) {
            JsonObject pharmacyContent = content.getAsJsonObject(str(pharmacy, "customerNumber"));
            if (pharmacyContent == null || !pharmacyContent.has("emergencyDays")) continue;
            boolean onDuty = false;
            for (JsonElement day : pharmacyContent.getAsJsonArray("emergencyDays")) {
                onDuty |= day.getAsString().equals(weekday);
            }
            double distance = distance(latitude, longitude,
                    geo(pharmacy).get("latitude").getAsDouble(), geo(pharmacy).get("longitude").getAsDouble());
            if (!onDuty || distance > radius) continue;
            JsonObject emergency = new JsonObject();
            emergency.add("name", pharmacy.get("name"));
            JsonObject contact = pharmacy.getAsJsonObject("contact").deepCopy();
            contact.remove("fax");
            contact.add("homepage", pharmacy.getAsJsonObject("appConfig").getAsJsonObject("homepage").get("url"));
            emergency.add("contact", contact);
            JsonObject location = new JsonObject();
            location.add("address", pharmacy.getAsJsonObject("location").get("address"));
            location.add("geoLocation", geo(pharmacy));
            location.addProperty("distance", distance);
            emergency.add("location", location);
            JsonObject service = new JsonObject();
            service.addProperty("startDate", date.atTime(LocalTime.of(8, 30)).toInstant(ZoneOffset.UTC).toString());
            service.addProperty("endDate", date.plusDays(1).atTime(LocalTime.of(8, 30)).toInstant(ZoneOffset.UTC).toString());
            emergency.add("emergencyService", service);
            found.add(emergency);
        }
        found.sort(Comparator.comparingDouble(e -> e.getAsJsonObject("location").get("distance").getAsDouble()));
        JsonObject answer = page(found.size(), limit);
        answer.add("results", gson.toJsonTree(found.subList(0, Math.min(limit, found.size()))));
        return answer;
    }

    // ---- reservations --------------------------------------------------------------------------

    /** Keeps the order (the JSON body) and answers 200 with no body, as the app expects. */
    private void order(HttpExchange exchange, Map<String, List<String>> query) throws IOException {
        required(query, "apiKey");
        JsonElement body;
        try {
            body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Status(400, "the order is no JSON");
        }
        // the app names the pharmacy by its customer number in number_pharmacy (OrderRequestFactory)
        String number = !body.isJsonObject() ? null : body.getAsJsonObject().has("customer_number_pharmacy")
                ? "customer_number_pharmacy" : body.getAsJsonObject().has("number_pharmacy") ? "number_pharmacy" : null;
        if (number == null) {
            throw new Status(400, "the order names no pharmacy");
        }
        pharmacy(str(body.getAsJsonObject(), number));
        JsonObject order = body.getAsJsonObject();
        order.addProperty("version", first(query, "version"));
        orders.add(order);
        exchange.sendResponseHeaders(200, -1);
    }

    // ---- the publisher -------------------------------------------------------------------------

    private void publisher(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        JsonArray drugs = array("drugs.json");
        if (path.equals("texts")) {
            json(exchange, read("texts.json"));
        } else if (path.startsWith("drugs/")) {
            json(exchange, drug(drugs, path.substring("drugs/".length())));
        } else if (path.equals("drugs")) {
            String name = required(query, "name").toLowerCase(Locale.ROOT);
            String distribution = first(query, "distributionStateId");
            JsonArray results = new JsonArray();
            for (JsonObject drug : objects(drugs)) {
                if (!str(drug, "name").toLowerCase(Locale.ROOT).contains(name)) continue;
                if (distribution != null && !distribution.equals(
                        drug.getAsJsonObject("distributionState").get("id").getAsString())) continue;
                results.add(drug);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("limit", results.size());
            answer.addProperty("maxResults", results.size());
            answer.addProperty("offset", 0);
            answer.add("results", results);
            json(exchange, answer);
        } else if (path.equals("interactions")) {
            json(exchange, interactions(drugs, query.getOrDefault("pzn", Collections.emptyList())));
        } else {
            throw notFound(path);
        }
    }

    /** PZNs are compared without leading zeros: the app strips one before it asks. */
    private static String pzn(String pzn) {
        return pzn.replaceFirst("^0+", "");
    }

    private static JsonObject drug(JsonArray drugs, String pzn) {
        for (JsonObject drug : objects(drugs)) {
            if (pzn(str(drug, "pzn")).equals(pzn(pzn))) return drug;
        }
        throw notFound("drug " + pzn);
    }

    private static JsonObject basic(JsonObject drug) {
        JsonObject basic = new JsonObject();
        basic.add("pzn", drug.get("pzn"));
        basic.add("name", drug.get("name"));
        return basic;
    }

    /**
     * Interactions of each pair of the PZNs from interactions.json (severity 1 or 2), and the
     * drugs that share an active ingredient as duplicate treatments.
     */
    private JsonObject interactions(JsonArray drugs, List<String> pzns) {
        // a PZN the publisher doesn't know has no rows in the table
        List<JsonObject> asked = new ArrayList<>();
        for (JsonObject drug : objects(drugs)) {
            for (String pzn : pzns) {
                if (pzn(pzn).equals(pzn(str(drug, "pzn")))) asked.add(drug);
            }
        }
        JsonArray severity1 = new JsonArray();
        JsonArray severity2 = new JsonArray();
        for (JsonObject row : objects(array("interactions.json"))) {
            JsonArray pair = row.getAsJsonArray("pzns");
            JsonArray involved = new JsonArray();
            for (JsonObject drug : asked) {
                for (JsonElement pzn : pair) {
                    if (pzn(pzn.getAsString()).equals(pzn(str(drug, "pzn")))) involved.add(basic(drug));
                }
            }
            if (involved.size() < pair.size()) continue;
            JsonObject interaction = new JsonObject();
            interaction.add("drugs", involved);
            interaction.add("descriptionText", row.get("description"));
            (row.get("severity").getAsInt() == 1 ? severity1 : severity2).add(interaction);
        }
        Map<String, JsonArray> byIngredient = new LinkedHashMap<>();
        for (JsonObject drug : asked) {
            for (JsonObject ingredient : objects(drug.getAsJsonArray("activeIngredients"))) {
                byIngredient.computeIfAbsent(str(ingredient, "name"), key -> new JsonArray()).add(drug);
            }
        }
        JsonArray duplicates = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byIngredient.entrySet()) {
            if (entry.getValue().size() < 2) continue;
            JsonArray treated = new JsonArray();
            for (JsonElement drug : entry.getValue()) {
                JsonObject duplicated = basic(drug.getAsJsonObject());
                JsonArray ingredients = new JsonArray();
                ingredients.add(entry.getKey());
                duplicated.add("duplicateIngredients", ingredients);
                treated.add(duplicated);
            }
            JsonObject duplicate = new JsonObject();
            duplicate.add("drugs", treated);
            duplicates.add(duplicate);
        }
        JsonObject answer = new JsonObject();
        answer.add("severity1", severity1);
        answer.add("severity2", severity2);
        answer.add("duplicateTreatments", duplicates);
        return answer;
    }

    // ---- speech --------------------------------------------------------------------------------

    /** Plain stand-in: any recording in the form field "File" is heard as the configured phrase. */
    private void recognize(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!body.contains("name=\"File\"")) throw new Status(400, "no recording in the form field File");
        JsonObject speech = read("speech.json").getAsJsonObject();
        // The conf value also comes from speech.json and is not measured on the recording, so
        // every request gets the same confidence. A real recognizer rates what it actually heard.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<RecognitionResponses>"
                + "<RecognitionResponse conf=\"" + speech.get("conf").getAsInt() + "\">"
                + str(speech, "phrase").replace("&", "&amp;").replace("<", "&lt;")
                + "</RecognitionResponse></RecognitionResponses>";
        send(exchange, 200, "text/xml; charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data " + name, e);
        }
    }

    private JsonArray array(String name) {
        return read(name).getAsJsonArray();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonObject object : objects(array)) {
            if (value.equals(str(object, key))) return object;
        }
        throw notFound(key + " " + value);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject geo(JsonObject pharmacy) {
        return pharmacy.getAsJsonObject("location").getAsJsonObject("geoLocation");
    }

    private static JsonObject page(int total, int limit) {
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.addProperty("limit", limit);
        page.addProperty("offset", 0);
        return page;
    }

    /** Great-circle distance in metres. */
    private static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLatitude / 2), 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLongitude / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    private static List<File> files(File directory) {
        List<File> files = new ArrayList<>();
        File[] children = directory.listFiles();
        if (children == null) throw notFound(directory.getName());
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) files.addAll(files(child));
            else files.add(child);
        }
        return files;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String required(Map<String, List<String>> query, String key) {
        String value = first(query, key);
        if (value == null) throw new Status(400, "missing query parameter " + key);
        return value;
    }

    /** A placeholder picture: one solid colour. */
    /**
     * A magazine page to be recognised: boxes and discs placed by a generator seeded with the
     * marker image's id, so the same id always gives the same picture, full of corners to match.
     */
    private static byte[] markerImage(String id, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        java.util.Random random = new java.util.Random(id.hashCode());
        for (int i = 0; i < 60; i++) {
            graphics.setColor(new Color(random.nextInt(0x1000000)));
            int x = random.nextInt(width), y = random.nextInt(height);
            int w = 8 + random.nextInt(width / 4), h = 8 + random.nextInt(height / 4);
            if (random.nextBoolean()) graphics.fillRect(x, y, w, h);
            else graphics.fillOval(x, y, w, h);
        }
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", bytes);
        return bytes.toByteArray();
    }

    private static byte[] image(String format, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, format, bytes);
        return bytes.toByteArray();
    }

    private void json(HttpExchange exchange, JsonElement answer) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
