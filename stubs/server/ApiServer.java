// Stand-in for the rental company's REST server that the app reaches through Network/APIs.java
// (new API at /api/<Controller>/<Method>, old API's SaveReportedDamages at the root), which can't
// be had here. Each start loads seed.json afresh into the public JSON arrays below; every route
// works on that state and answers in the JSON that the app's models read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer implements HttpHandler {

    static final String SERVER_DATE_TIME = "MM/dd/yyyy hh:mm a", DISPLAY_DATE_TIME = "MMM d, yyyy HH:mm";

    public final HttpServer http;
    public final int port;
    /** http://localhost:port/, the value for the app's rentcentric.api.url setting. */
    public final String baseUrl;

    public final JsonArray locations, vehicleTypes, vehicles, rates, countries, payMethods, membershipPackages, customers;
    public final String policies;
    public final JsonArray reservations = new JsonArray(), rentals = new JsonArray(), reportedDamages = new JsonArray(),
            gpsCommands = new JsonArray(), mails = new JsonArray();

    /** On a free loopback port. */
    public static ApiServer start() throws IOException {
        return start(0);
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl);
    }

    private ApiServer(int port) throws IOException {
        JsonObject seed;
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        locations = seed.getAsJsonArray("Locations");
        vehicleTypes = seed.getAsJsonArray("VehicleTypes");
        vehicles = seed.getAsJsonArray("Vehicles");
        rates = seed.getAsJsonArray("Rates");
        countries = seed.getAsJsonArray("Countries");
        payMethods = seed.getAsJsonArray("PayMethods");
        membershipPackages = seed.getAsJsonArray("MembershipPackages");
        customers = seed.getAsJsonArray("Customers");
        policies = seed.get("Policies").getAsString();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.createContext("/images/", this::image);
        http.start();
        this.port = http.getAddress().getPort();
        baseUrl = "http://localhost:" + this.port + "/";
        // seed.json names each type's picture by its path here; the app gets the full address.
        for (JsonElement t : vehicleTypes) {
            t.getAsJsonObject().addProperty("VehicleTypeImage", baseUrl + str(t.getAsJsonObject(), "VehicleTypeImage"));
        }
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            URI uri = exchange.getRequestURI();
            Map<String, String> query = new HashMap<>();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
                }
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = type != null && type.contains("json") && raw.length > 0
                    ? JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject() : new JsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject caller = auth == null ? null : find(customers, "Token", auth.replace("Bearer ", ""));
            // Four of the app's paths end in a space, sent as %20: getPath decodes it, trim drops it.
            reply = route(uri.getPath().trim(), query, body, raw, type, caller);
            if (reply == null) {
                status = 404;
                reply = fail("No route " + uri.getPath());
            }
        } catch (Exception e) {
            status = 500;
            reply = fail(e.toString());
        }
        byte[] out = reply.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The pictures beside seed.json (images/), as PNG files. */
    private void image(HttpExchange exchange) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1))) {
            byte[] out = in == null ? new byte[0] : in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private JsonElement route(String path, Map<String, String> q, JsonObject b, byte[] raw, String type, JsonObject caller) {
        return switch (path) {
            case "/api/Customer/QuickCustomerRegistration" -> register(b);
            case "/api/Customer/CustomerLogin" -> login(b);
            case "/api/Customer/CustomerForgetPassword" -> forgetPassword(q.get("email"));
            case "/api/Customer/GetCustomer" -> getCustomer(num(q.get("customerId")));
            case "/api/Customer/UpdateCustomer" -> updateCustomer(b);
            case "/api/Customer/CustomerChangePassword" -> changePassword(b);
            case "/api/Customer/AddCustomerCreditCard" -> addCreditCard(b);
            case "/api/Uploader/UploadCustomerScannedFile" -> uploadScannedFile(num(q.get("CustomerId")), filePart(raw, type));
            case "/api/Setting/GetCountries" -> reply(true, "", countries);
            case "/api/Setting/GetPayMethods" -> reply(true, "", payMethods);
            case "/api/Setting/GetCurrencySymbol", "/api/Setting/GetLocationCurrentDateTime" -> {
                JsonObject location = find(locations, "LocationId", num(q.get("locationId")));
                if (location == null) yield fail("Location not found");
                yield reply(true, "", path.endsWith("Symbol") ? location.get("CurrencySymbol") : new JsonPrimitive(fmt(new Date(), SERVER_DATE_TIME)));
            }
            case "/api/SelfService/GetRegistrationPolices" -> reply(true, "", new JsonPrimitive(policies));
            case "/api/SelfService/GetMemberShipPackage" -> {
                JsonArray packages = new JsonArray();
                for (JsonElement e : membershipPackages) {
                    if (num(e.getAsJsonObject(), "LocationId") == num(q.get("locationId"))) packages.add(e);
                }
                yield reply(true, "", packages);
            }
            case "/api/Vehicle/GetLocationsByAvailableVehicles" -> locationsWithVehicles(b, caller);
            case "/api/Vehicle/GetAvailableVehiclesSearchCriteria" -> searchCriteria(b);
            case "/api/Vehicle/GetVehicleCalendar" -> vehicleCalendar(b);
            case "/api/Reservation/CreateReservation" -> createReservation(b, caller);
            case "/api/Reservation/GetReservations" -> reservationsOf(num(b, "CustomerId"));
            case "/api/Reservation/GetActiveReservation" -> activeReservation(num(q.get("customerId")));
            case "/api/Reservation/UpdateReservation" -> updateReservation(b);
            case "/api/Reservation/CancelReservation" -> cancelReservation(b);
            case "/api/Rental/CheckIfRentalCanStart" -> {
                String refusal = cannotStart(find(reservations, "ReservationId", num(q.get("reservationId"))));
                yield refusal != null ? fail(refusal) : reply(true, "The rental can start", null);
            }
            case "/api/Rental/StartRental" -> startRental(b);
            case "/api/Rental/UpdateRental" -> updateRental(b);
            case "/api/Rental/EndRental" -> endRental(b);
            case "/api/Rental/GetRentals" -> rentalsOf(num(b, "CustomerId"));
            case "/api/GpsControl/LockVehicle" -> gps("Lock", num(q.get("vehicleId")), "Vehicle locked");
            case "/api/GpsControl/UnLockVehicle" -> gps("UnLock", num(q.get("vehicleId")), "Vehicle unlocked");
            case "/api/GpsControl/RemoteStartVehicle" -> gps("RemoteStart", num(q.get("vehicleId")), "Vehicle started");
            case "/SaveReportedDamages" -> {
                storeDamage(b);
                JsonObject statusInfo = new JsonObject();
                statusInfo.addProperty("StatusCode", "0");
                statusInfo.addProperty("Description", "Damage reported");
                JsonObject old = new JsonObject();
                old.add("StatusInfo", statusInfo);
                yield old;
            }
            case "/api/Damage/AddReportedDamage" -> {
                JsonObject result = new JsonObject();
                result.add("ReportedDamageId", storeDamage(b).get("ReportedDamageId"));
                yield reply(true, "Damage reported", result);
            }
            case "/api/Uploader/UploadVehicleReportedDamageFile" -> {
                JsonObject damage = find(reportedDamages, "ReportedDamageId", num(q.get("reportedDamageId")));
                JsonObject file = filePart(raw, type);
                if (damage == null || file == null) yield fail("No such reported damage, or no file");
                damage.getAsJsonArray("Files").add(file);
                yield reply(true, "File uploaded", null);
            }
            default -> null;
        };
    }

    // Customers

    private JsonObject register(JsonObject b) {
        if (str(b, "Email") == null || str(b, "Password") == null) return fail("E-mail and password are required");
        if (customerByEmail(str(b, "Email")) != null) return fail("This e-mail is already registered");
        JsonObject c = new JsonObject();
        c.addProperty("CustomerId", nextId(customers, "CustomerId"));
        c.addProperty("Email", str(b, "Email"));
        c.addProperty("Password", str(b, "Password"));
        c.addProperty("FirstName", "");
        c.addProperty("LastName", "");
        c.add("LocationId", locations.get(0).getAsJsonObject().get("LocationId"));
        c.addProperty("IsDirectBill", false);
        c.addProperty("IsCompany", false);
        c.addProperty("IsFOMO", flag(b, "IsFOMO"));
        c.add("CustomerScannedIDs", new JsonArray());
        c.add("CreditCards", new JsonArray());
        customers.add(c);
        return signIn(c);
    }

    private JsonObject login(JsonObject b) {
        JsonObject c = customerByEmail(str(b, "UserName"));
        if (c == null || !str(c, "Password").equals(str(b, "Password"))) return fail("Invalid e-mail or password");
        return signIn(c);
    }

    private JsonObject signIn(JsonObject c) {
        if (!c.has("Token")) c.addProperty("Token", UUID.randomUUID().toString());
        JsonObject result = new JsonObject();
        for (String key : new String[]{"Token", "CustomerId", "LocationId", "FirstName", "LastName", "IsDirectBill", "IsCompany"}) {
            result.add(key, c.get(key));
        }
        return reply(true, "", result);
    }

    private JsonObject forgetPassword(String email) {
        if (customerByEmail(email) == null) return fail("No account uses this e-mail");
        JsonObject mail = new JsonObject();
        mail.addProperty("To", email);
        mail.addProperty("Subject", "Reset your password");
        mails.add(mail);
        return reply(true, "An e-mail to reset your password was sent to " + email, null);
    }

    private JsonObject getCustomer(int customerId) {
        JsonObject c = find(customers, "CustomerId", customerId);
        if (c == null) return fail("Customer not found");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"FirstName", "LastName", "Email", "Phone", "Address", "LicenseNumber"}) {
            if (c.has(key)) info.add(key, c.get(key));
        }
        // Stored as sent (MM/dd/yyyy); the account screen shows it as it comes and compares it
        // with its display text.
        if (c.has("LicenseExpiry")) info.addProperty("LicenseExpiry", convert(str(c, "LicenseExpiry"), "MM/dd/yyyy", "MMM d, yyyy"));
        JsonObject result = new JsonObject();
        result.add("CustomerInfo", info);
        result.add("CustomerScannedIDs", c.get("CustomerScannedIDs"));
        JsonArray cards = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("CreditCards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            String number = str(card, "CustomerCreditCardNumber");
            card.addProperty("CustomerCreditCardNumber", "**** " + number.substring(Math.max(0, number.length() - 4)));
            cards.add(card);
        }
        // Left out when there is none: callers take an empty list for a card on file.
        if (cards.size() > 0) result.add("CustomerCreditCards", cards);
        return reply(true, "", result);
    }

    private JsonObject updateCustomer(JsonObject b) {
        JsonObject c = find(customers, "CustomerId", num(b, "CustomerId"));
        if (c == null) return fail("Customer not found");
        JsonObject sameMail = customerByEmail(str(b, "Email"));
        if (sameMail != null && sameMail != c) return fail("This e-mail is already registered");
        // Only the fields sent change; an empty string leaves a field as it was.
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            JsonElement value = e.getValue();
            if (e.getKey().equals("CustomerId") || value.isJsonNull() || value.isJsonPrimitive() && value.getAsString().isEmpty()) continue;
            if (e.getKey().equals("CustomerScannedIDs")) c.getAsJsonArray("CustomerScannedIDs").addAll(value.getAsJsonArray());
            else c.add(e.getKey(), value);
        }
        return reply(true, "Your information was updated", null);
    }

    private JsonObject changePassword(JsonObject b) {
        JsonObject c = find(customers, "CustomerId", num(b, "CustomerId"));
        if (c == null || !str(c, "Password").equals(str(b, "OldPassword"))) return fail("The old password is not correct");
        c.addProperty("Password", str(b, "NewPassword"));
        return reply(true, "Password changed", null);
    }

    private JsonObject addCreditCard(JsonObject b) {
        JsonObject c = find(customers, "CustomerId", num(b, "CustomerId"));
        if (c == null || str(b, "CustomerCreditCardNumber") == null) return fail("Customer or card number missing");
        JsonObject card = b.deepCopy();
        card.addProperty("IsActive", !b.has("IsActive") || flag(b, "IsActive"));
        card.addProperty("IsDefault", !b.has("IsDefault") || flag(b, "IsDefault"));
        if (flag(card, "IsDefault")) {
            for (JsonElement e : c.getAsJsonArray("CreditCards")) e.getAsJsonObject().addProperty("IsDefault", false);
        }
        c.getAsJsonArray("CreditCards").add(card);
        return reply(true, "Credit card added", null);
    }

    private JsonObject uploadScannedFile(int customerId, JsonObject file) {
        JsonObject c = find(customers, "CustomerId", customerId);
        if (c == null || file == null) return fail("Customer not found, or no file");
        JsonObject scanned = new JsonObject();
        scanned.addProperty("CustomerID", String.valueOf(customerId));
        String name = str(file, "FileName");
        scanned.addProperty("FileType", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        scanned.addProperty("FileName", name);
        scanned.add("ScannedIDImage", file.get("Data"));
        c.getAsJsonArray("CustomerScannedIDs").add(scanned);
        return reply(true, "File uploaded", null);
    }

    private JsonObject customerByEmail(String email) {
        for (JsonElement e : customers) {
            if (str(e.getAsJsonObject(), "Email").equalsIgnoreCase(email)) return e.getAsJsonObject();
        }
        return null;
    }

    // Vehicles

    private JsonObject locationsWithVehicles(JsonObject b, JsonObject caller) {
        Date p = date(b, "PickUpDateTime"), d = date(b, "DropOffDateTime");
        if (p == null || d == null || !p.before(d)) return fail("Please check the pick-up and drop-off dates");
        JsonObject point = b.has("CurrentLocation") ? b.getAsJsonObject("CurrentLocation") : new JsonObject();
        // Company rates go only to a company customer (known by the token).
        boolean company = caller != null && flag(caller, "IsCompany");
        List<JsonObject> vehiclesFree = matching(p, d, num(b, "VehicleTypeId"), str(b, "MakeName"), str(b, "ModelName"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement l : locations) {
            JsonObject location = l.getAsJsonObject();
            if (num(b, "LocationId") != 0 && num(b, "LocationId") != num(location, "LocationId")
                    || num(b, "RegionId") != 0 && num(b, "RegionId") != num(location, "RegionId")) continue;
            JsonArray groups = new JsonArray();
            for (JsonElement t : vehicleTypes) {
                int typeId = num(t.getAsJsonObject(), "VehicleTypeId");
                JsonArray list = new JsonArray(), quotes = new JsonArray();
                for (JsonObject v : vehiclesFree) {
                    if (num(v, "LocationId") != num(location, "LocationId") || num(v, "VehicleTypeId") != typeId) continue;
                    JsonObject vehicle = v.deepCopy();
                    vehicle.addProperty("VehicleCalendar", calendar(v, p, d));
                    list.add(vehicle);
                }
                for (JsonElement r : rates) {
                    JsonObject rate = r.getAsJsonObject();
                    if (num(rate, "VehicleTypeId") == typeId && (company || !flag(rate, "IsCompanyRate"))) quotes.add(quote(rate, p, d, location, 0));
                }
                if (list.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("VehicleType", t);
                group.add("Vehicles", list);
                group.add("QuoteCalculates", quotes);
                groups.add(group);
            }
            if (groups.size() == 0) continue;
            JsonObject result = new JsonObject();
            result.add("LocationDto", location);
            result.addProperty("Distance", distanceKm(point, location.getAsJsonObject("LocationPoint")));
            result.add("AvailableVehiclesWithRateDto", groups);
            found.add(result);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("Distance").getAsDouble()));
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        return reply(true, found.isEmpty() ? "No vehicles found" : "", results);
    }

    private JsonObject searchCriteria(JsonObject b) {
        JsonArray types = new JsonArray(), makesModels = new JsonArray();
        for (JsonObject v : matching(date(b, "PickUpDateTime"), date(b, "DropOffDateTime"), 0, null, null)) {
            JsonObject type = find(vehicleTypes, "VehicleTypeId", num(v, "VehicleTypeId"));
            if (!types.contains(type)) types.add(type);
            JsonObject makeModel = new JsonObject();
            makeModel.add("MakeName", v.get("MakeName"));
            makeModel.add("ModelName", v.get("ModelName"));
            if (!makesModels.contains(makeModel)) makesModels.add(makeModel);
        }
        JsonObject result = new JsonObject();
        result.add("MakesModeles", makesModels);
        result.add("VehicleTypes", types);
        return reply(true, "", result);
    }

    private JsonObject vehicleCalendar(JsonObject b) {
        JsonObject v = find(vehicles, "VehicleId", num(b, "VehicleId")), rate = find(rates, "RateId", num(b, "RateId"));
        Date p = date(b, "PickUpDateTime"), d = date(b, "DropOffDateTime");
        if (v == null || rate == null || p == null || d == null || !p.before(d)) return fail("Unknown vehicle or rate, or wrong dates");
        JsonObject quote = quote(rate, p, d, find(locations, "LocationId", num(v, "LocationId")), 0);
        JsonObject result = new JsonObject();
        result.addProperty("VehicleCalendar", calendar(v, p, d));
        result.add("TotalAmount", quote.getAsJsonObject("QuoteCalculateCharge").get("TotalAmount"));
        result.add("KmIncluded", quote.get("IncludedMileage"));
        return reply(true, "", result);
    }

    // The vehicles free over [p, d) (at any time when a date is missing) of the type, make and
    // model asked for; type 0 and an empty or "All" make or model stand for any.
    private List<JsonObject> matching(Date p, Date d, int typeId, String make, String model) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : vehicles) {
            JsonObject v = e.getAsJsonObject();
            if ((typeId == 0 || typeId == num(v, "VehicleTypeId")) && any(make, str(v, "MakeName")) && any(model, str(v, "ModelName"))
                    && (p == null || d == null || available(num(v, "VehicleId"), p, d, 0))) list.add(v);
        }
        return list;
    }

    private static boolean any(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase("All") || wanted.equalsIgnoreCase(value);
    }

    // Free unless a reservation (other than the one excepted) that is neither cancelled nor
    // returned overlaps; a rental running late holds the vehicle until now.
    private boolean available(int vehicleId, Date from, Date to, int exceptReservationId) {
        Date now = new Date();
        for (JsonElement e : reservations) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "VehicleId") != vehicleId || num(r, "ReservationId") == exceptReservationId
                    || flag(r, "IsCancelled") || flag(r, "IsCheckedIn")) continue;
            Date end = date(r, "DropOffDateTime");
            if (flag(r, "IsCheckedOut") && end.before(now)) end = now;
            if (date(r, "PickUpDateTime").before(to) && from.before(end)) return false;
        }
        return true;
    }

    // The vehicle's days from the pick-up day to the drop-off day (a month at most), each booked
    // when a reservation holds the vehicle some time that day.
    private String calendar(JsonObject v, Date p, Date d) {
        StringBuilder html = new StringBuilder("<table><tr><th>Day</th><th>").append(str(v, "VehicleName")).append("</th></tr>");
        Calendar day = Calendar.getInstance();
        day.setTime(p);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 31 && day.getTime().before(d); i++) {
            Date start = day.getTime();
            day.add(Calendar.DAY_OF_MONTH, 1);
            html.append("<tr><td>").append(fmt(start, "MMM d, yyyy")).append("</td><td>")
                    .append(available(num(v, "VehicleId"), start, day.getTime(), 0) ? "Free" : "Booked").append("</td></tr>");
        }
        return html.append("</table>").toString();
    }

    // A rate's price over [from, to): whole days at the daily rate, the hours left (a started hour
    // counts) at the hourly rate but at most a day's, a cleaning fee when given, and the location's
    // tax on all of it.
    private static JsonObject quote(JsonObject rate, Date from, Date to, JsonObject location, double cleaningFee) {
        long hours = Math.max(1, (to.getTime() - from.getTime() + 3_599_999) / 3_600_000);
        long days = hours / 24, rest = hours % 24;
        double daily = rate.get("DailyRate").getAsDouble(), hourly = rate.get("HourlyRate").getAsDouble();
        double taxRate = location.get("TaxRate").getAsDouble();
        double timeAndMileage = days * daily + Math.min(rest * hourly, daily);
        JsonArray lines = new JsonArray(), options = new JsonArray();
        StringBuilder summary = new StringBuilder();
        if (days > 0) line(lines, summary, days + " day(s) x " + money(daily), days * daily, taxRate);
        if (rest > 0) line(lines, summary, rest + " hour(s) x " + money(hourly), Math.min(rest * hourly, daily), taxRate);
        if (cleaningFee > 0) {
            line(lines, summary, "Cleaning fee", cleaningFee, taxRate);
            JsonObject option = new JsonObject();
            option.addProperty("OptionType", "MiscCharge");
            option.addProperty("OptionId", 1);
            option.addProperty("OptionDescription", "Cleaning fee");
            option.addProperty("OptionTotalAmount", money(cleaningFee));
            options.add(option);
        }
        double net = round(timeAndMileage + cleaningFee), tax = round(net * taxRate), total = round(net + tax);
        JsonObject charge = new JsonObject();
        charge.add("QuoteCalculateOptions", options);
        charge.addProperty("NetTotal", net);
        charge.addProperty("SubTotal", net);
        charge.addProperty("TotalTaxes", tax);
        charge.addProperty("TotalInsurances", 0.0);
        charge.addProperty("TotalMischarges", cleaningFee);
        charge.addProperty("TotalAmount", total);
        charge.addProperty("TotalTimeAndMileage", round(timeAndMileage));
        charge.addProperty("TotalBalance", total);
        JsonObject quote = new JsonObject();
        for (String key : new String[]{"RateId", "DailyRate", "HourlyRate", "MonthlyRate", "KmExceedRate", "IsCompanyRate"}) {
            quote.add(key, rate.get(key));
        }
        quote.addProperty("HourlyRateWithTaxes", round(hourly * (1 + taxRate)));
        quote.addProperty("IncludedMileage", rate.get("IncludedMileage").getAsDouble() * Math.max(1, days + (rest > 0 ? 1 : 0)));
        quote.addProperty("ChargeSummary", summary.append("tax ").append(money(tax)).append(", total ").append(money(total)).toString());
        quote.add("ChargeSummaryDTO", lines);
        quote.add("QuoteCalculateCharge", charge);
        return quote;
    }

    private static void line(JsonArray lines, StringBuilder summary, String rate, double charge, double taxRate) {
        JsonObject line = new JsonObject();
        line.addProperty("Rate", rate);
        line.addProperty("Charge", money(charge));
        line.addProperty("Tax", money(charge * taxRate));
        line.addProperty("Total", money(charge * (1 + taxRate)));
        lines.add(line);
        summary.append(rate).append(" = ").append(money(charge)).append(", ");
    }

    private static double totalOf(JsonObject quote) {
        return quote.getAsJsonObject("QuoteCalculateCharge").get("TotalAmount").getAsDouble();
    }

    private static double distanceKm(JsonObject from, JsonObject to) {
        if (!from.has("Latitude") || !from.has("Longitude")) return 0;
        double lat1 = Math.toRadians(from.get("Latitude").getAsDouble()), lat2 = Math.toRadians(to.get("Latitude").getAsDouble());
        double dLon = Math.toRadians(to.get("Longitude").getAsDouble() - from.get("Longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    // Reservations and rentals

    private JsonObject createReservation(JsonObject b, JsonObject caller) {
        if (caller == null) return fail("Please sign in again");
        JsonObject v = find(vehicles, "VehicleId", num(b, "VehicleId")), rate = find(rates, "RateId", num(b, "RateId"));
        JsonObject from = find(locations, "LocationId", num(b, "PickUpLocationId"));
        if (v == null || rate == null || from == null) return fail("Unknown vehicle, rate or location");
        Date p = date(b, "PickUpDateTime"), d = date(b, "DropOffDateTime");
        String refusal = checkDates(p, d, num(v, "VehicleId"), 0);
        if (refusal != null) return fail(refusal);
        JsonObject quote = quote(rate, p, d, from, 0);
        int id = nextId(reservations, "ReservationId");
        JsonObject r = new JsonObject();
        r.addProperty("ReservationId", id);
        r.addProperty("ReservationNumber", String.format("R%05d", id));
        r.add("CustomerId", caller.get("CustomerId"));
        r.add("VehicleId", v.get("VehicleId"));
        r.add("VehicleTypeId", v.get("VehicleTypeId"));
        r.add("RateId", rate.get("RateId"));
        r.add("PickUpLocationId", from.get("LocationId"));
        r.addProperty("ReturnLocationId", num(b, "ReturnLocationId") != 0 ? num(b, "ReturnLocationId") : num(from, "LocationId"));
        r.addProperty("OwningLocationId", num(b, "OwningLocationId"));
        r.addProperty("PickUpDateTime", fmt(p, SERVER_DATE_TIME));
        r.addProperty("DropOffDateTime", fmt(d, SERVER_DATE_TIME));
        r.addProperty("ReservationDate", fmt(new Date(), SERVER_DATE_TIME));
        r.addProperty("IsBusiness", flag(b, "IsBusiness"));
        r.addProperty("IsConfirmed", true);
        r.addProperty("IsCancelled", false);
        r.addProperty("IsCheckedOut", false);
        r.addProperty("IsCheckedIn", false);
        r.addProperty("TotalAmount", totalOf(quote));
        reservations.add(r);
        JsonObject result = new JsonObject();
        result.add("ResNumber", r.get("ReservationNumber"));
        result.addProperty("ReservationId", id);
        result.add("TotalAmount", r.get("TotalAmount"));
        result.add("ChargesSummary", quote.get("ChargeSummary"));
        result.add("QuoteCalculateDTO", quote);
        return reply(true, "Reservation " + str(r, "ReservationNumber") + " created", result);
    }

    private JsonObject reservationsOf(int customerId) {
        if (find(customers, "CustomerId", customerId) == null) return fail("Customer not found");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : reservations) {
            if (num(e.getAsJsonObject(), "CustomerId") == customerId) list.add(view(e.getAsJsonObject(), null));
        }
        list.sort(Comparator.comparing(v -> date(v, "PickUpDateTime")));
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return reply(true, "", result);
    }

    private JsonObject rentalsOf(int customerId) {
        if (find(customers, "CustomerId", customerId) == null) return fail("Customer not found");
        JsonArray result = new JsonArray();
        for (int i = rentals.size() - 1; i >= 0; i--) {
            JsonObject rental = rentals.get(i).getAsJsonObject();
            if (num(rental, "CustomerId") == customerId && rental.has("ReturnDateTime")) result.add(view(reservationOf(rental), rental));
        }
        return reply(true, "", result);
    }

    // The customer's running rental, or else the next confirmed reservation not cancelled, started
    // or over; none gives an empty list and rental id 0.
    private JsonObject activeReservation(int customerId) {
        if (find(customers, "CustomerId", customerId) == null) return fail("Customer not found");
        JsonObject result = new JsonObject(), active = null;
        JsonArray list = new JsonArray();
        result.add("ReservationList", list);
        result.addProperty("RentalId", 0);
        for (JsonElement e : rentals) {
            JsonObject rental = e.getAsJsonObject();
            if (num(rental, "CustomerId") == customerId && !rental.has("ReturnDateTime")) {
                active = reservationOf(rental);
                result.add("RentalId", rental.get("RentalId"));
                result.add("RaNumber", rental.get("RANumber"));
            }
        }
        Date now = new Date();
        boolean running = active != null;
        for (JsonElement e : reservations) {
            JsonObject r = e.getAsJsonObject();
            if (!running && num(r, "CustomerId") == customerId && flag(r, "IsConfirmed") && !flag(r, "IsCancelled") && !flag(r, "IsCheckedOut")
                    && now.before(date(r, "DropOffDateTime"))
                    && (active == null || date(r, "PickUpDateTime").before(date(active, "PickUpDateTime")))) active = r;
        }
        if (active != null) list.add(view(active, null));
        return reply(true, active == null ? "No active reservation" : "", result);
    }

    private JsonObject updateReservation(JsonObject b) {
        JsonObject r = find(reservations, "ReservationId", num(b, "ReservationId"));
        if (r == null || flag(r, "IsCancelled") || flag(r, "IsCheckedOut")) return fail("This reservation can no longer be changed");
        Date p = date(b, "PickUpDateTime"), d = date(b, "DropOffDateTime");
        String refusal = checkDates(p, d, num(r, "VehicleId"), num(r, "ReservationId"));
        if (refusal != null) return fail(refusal);
        JsonObject result = move(r, p, d);
        result.add("ResNumber", r.get("ReservationNumber"));
        result.add("ReservationId", r.get("ReservationId"));
        return reply(true, "Reservation updated: " + fmt(p, DISPLAY_DATE_TIME) + " to " + fmt(d, DISPLAY_DATE_TIME), result);
    }

    private JsonObject updateRental(JsonObject b) {
        JsonObject rental = find(rentals, "RentalId", num(b, "RentalId"));
        if (rental == null || rental.has("ReturnDateTime")) return fail("No running rental with this id");
        JsonObject r = reservationOf(rental);
        Date p = date(r, "PickUpDateTime"), d = date(b, "DropOffDateTime");
        String refusal = checkDates(p, d, num(r, "VehicleId"), num(r, "ReservationId"));
        if (refusal != null) return fail(refusal);
        JsonObject result = move(r, p, d);
        result.add("RentalId", rental.get("RentalId"));
        result.add("RANumber", rental.get("RANumber"));
        return reply(true, "Your trip now ends " + fmt(d, DISPLAY_DATE_TIME), result);
    }

    private String checkDates(Date p, Date d, int vehicleId, int exceptReservationId) {
        if (p == null || d == null) return "The dates could not be read";
        if (!p.before(d)) return "The drop-off must come after the pick-up";
        if (!available(vehicleId, p, d, exceptReservationId)) return "The vehicle is not available for these dates";
        return null;
    }

    // Sets a reservation's dates and reprices it; the Result part of the reply.
    private JsonObject move(JsonObject r, Date p, Date d) {
        JsonObject quote = quote(find(rates, "RateId", num(r, "RateId")), p, d, find(locations, "LocationId", num(r, "PickUpLocationId")), 0);
        double old = r.get("TotalAmount").getAsDouble();
        r.addProperty("PickUpDateTime", fmt(p, SERVER_DATE_TIME));
        r.addProperty("DropOffDateTime", fmt(d, SERVER_DATE_TIME));
        r.addProperty("TotalAmount", totalOf(quote));
        JsonObject result = new JsonObject();
        result.add("TotalAmount", r.get("TotalAmount"));
        result.addProperty("OldTotalAmount", old);
        result.addProperty("DeferaceBalance", round(totalOf(quote) - old));
        result.add("QuoteCalculateDTO", quote);
        return result;
    }

    private JsonObject cancelReservation(JsonObject b) {
        JsonObject r = find(reservations, "ReservationId", num(b, "ReservationID"));
        if (r == null || flag(r, "IsCancelled") || flag(r, "IsCheckedOut")) return fail("This reservation can no longer be cancelled");
        r.addProperty("IsCancelled", true);
        r.add("CancellationReason", b.get("CancellationReason"));
        return reply(true, "Reservation cancelled", null);
    }

    private String cannotStart(JsonObject r) {
        if (r == null) return "Reservation not found";
        if (flag(r, "IsCancelled")) return "This reservation was cancelled";
        if (flag(r, "IsCheckedOut")) return "This rental has already started";
        Date now = new Date(), p = date(r, "PickUpDateTime");
        if (now.before(p)) return "You can start your rental from " + fmt(p, DISPLAY_DATE_TIME);
        if (!now.before(date(r, "DropOffDateTime"))) return "This reservation is over";
        return null;
    }

    private JsonObject startRental(JsonObject b) {
        JsonObject r = find(reservations, "ReservationId", num(b, "ReservationId"));
        String refusal = cannotStart(r);
        if (refusal != null) return fail(refusal);
        int id = nextId(rentals, "RentalId");
        JsonObject rental = new JsonObject();
        rental.addProperty("RentalId", id);
        rental.addProperty("RANumber", String.format("RA%05d", id));
        rental.add("ReservationId", r.get("ReservationId"));
        rental.add("CustomerId", r.get("CustomerId"));
        rental.add("VehicleId", r.get("VehicleId"));
        rental.addProperty("PickUpDateTime", fmt(new Date(), SERVER_DATE_TIME));
        if (b.has("DamageImages")) rental.add("DamageImages", b.get("DamageImages"));
        rentals.add(rental);
        r.addProperty("IsCheckedOut", true);
        JsonObject result = new JsonObject();
        result.addProperty("RentalId", id);
        result.add("RaNumber", rental.get("RANumber"));
        result.add("VehicleId", r.get("VehicleId"));
        result.add("TotalAmount", r.get("TotalAmount"));
        return reply(true, "Rental started", result);
    }

    // Charges from the booked pick-up to the booked drop-off or the return, whichever is later,
    // plus the location's cleaning fee when the car is not returned clean.
    private JsonObject endRental(JsonObject b) {
        JsonObject rental = find(rentals, "RentalId", num(b, "RentalId"));
        if (rental == null || rental.has("ReturnDateTime")) return fail("No running rental with this id");
        JsonObject r = reservationOf(rental), location = find(locations, "LocationId", num(r, "PickUpLocationId"));
        Date now = new Date(), dropOff = date(r, "DropOffDateTime");
        double cleaningFee = flag(b, "IsCarClean") ? 0 : location.get("CleaningFee").getAsDouble();
        JsonObject quote = quote(find(rates, "RateId", num(r, "RateId")), date(r, "PickUpDateTime"), now.after(dropOff) ? now : dropOff, location, cleaningFee);
        rental.addProperty("ReturnDateTime", fmt(now, SERVER_DATE_TIME));
        rental.addProperty("IsCarClean", flag(b, "IsCarClean"));
        rental.addProperty("TotalAmount", totalOf(quote));
        rental.add("QuoteCalculateDTO", quote);
        r.addProperty("IsCheckedIn", true);
        r.add("TotalAmount", rental.get("TotalAmount"));
        JsonObject result = new JsonObject();
        result.add("RentalId", rental.get("RentalId"));
        result.add("RaNumber", rental.get("RANumber"));
        result.add("ReservationId", r.get("ReservationId"));
        result.add("ResNumber", r.get("ReservationNumber"));
        result.add("LocationId", location.get("LocationId"));
        result.add("PickUpDateTime", rental.get("PickUpDateTime"));
        result.add("DropOffDateTime", rental.get("ReturnDateTime"));
        result.add("TotalAmount", rental.get("TotalAmount"));
        result.add("ChargeSummary", quote.get("ChargeSummary"));
        result.add("QuoteCalculateDTO", quote);
        return reply(true, "Rental ended, total " + location.get("CurrencySymbol").getAsString() + money(totalOf(quote)), result);
    }

    private JsonObject reservationOf(JsonObject rental) {
        return find(reservations, "ReservationId", num(rental, "ReservationId"));
    }

    // A reservation as the app reads it (the active-reservation item plus the split dates); for a
    // returned rental, with the rental's own times, number and charges.
    private JsonObject view(JsonObject r, JsonObject rental) {
        JsonObject v = r.deepCopy();
        if (rental != null) {
            v.add("PickUpDateTime", rental.get("PickUpDateTime"));
            v.add("DropOffDateTime", rental.get("ReturnDateTime"));
            v.add("RANumber", rental.get("RANumber"));
            v.add("TotalAmount", rental.get("TotalAmount"));
        }
        Date p = date(v, "PickUpDateTime"), d = date(v, "DropOffDateTime");
        v.addProperty("PickupDate", fmt(p, "MM/dd/yyyy"));
        v.addProperty("PickupTime", fmt(p, "hh:mm a"));
        v.addProperty("DropOffDate", fmt(d, "MM/dd/yyyy"));
        v.addProperty("DropOffTime", fmt(d, "hh:mm a"));
        v.addProperty("IsPassed", p.before(new Date()));
        v.addProperty("IsActiveRental", flag(r, "IsCheckedOut") && !flag(r, "IsCheckedIn"));
        JsonObject customer = find(customers, "CustomerId", num(r, "CustomerId"));
        v.add("CustomerFirstName", customer.get("FirstName"));
        v.add("CustomerLastName", customer.get("LastName"));
        JsonObject vehicle = find(vehicles, "VehicleId", num(r, "VehicleId")), rate = find(rates, "RateId", num(r, "RateId"));
        JsonObject from = find(locations, "LocationId", num(r, "PickUpLocationId"));
        v.add("Vehicle", vehicle);
        v.add("VehicleType", find(vehicleTypes, "VehicleTypeId", num(vehicle, "VehicleTypeId")));
        v.add("Location", from);
        v.add("PickUpLocation", from);
        v.add("DropOffLocation", find(locations, "LocationId", num(r, "ReturnLocationId")));
        v.add("CurrencyCode", from.get("CurrencyCode"));
        v.add("DailyRate", rate.get("DailyRate"));
        v.add("MonthlyRate", rate.get("MonthlyRate"));
        JsonObject quote = rental != null ? rental.getAsJsonObject("QuoteCalculateDTO") : quote(rate, p, d, from, 0);
        v.add("QuoteCalculateDTO", quote);
        v.add("ChargesSummary", quote.get("ChargeSummary"));
        return v;
    }

    // Vehicles commanded over GPS: the command is recorded and taken as done.

    private JsonObject gps(String command, int vehicleId, String done) {
        if (find(vehicles, "VehicleId", vehicleId) == null) return fail("Vehicle not found");
        JsonObject record = new JsonObject();
        record.addProperty("VehicleId", vehicleId);
        record.addProperty("Command", command);
        record.addProperty("DateTime", fmt(new Date(), SERVER_DATE_TIME));
        gpsCommands.add(record);
        return reply(true, done, null);
    }

    // Damages

    private JsonObject storeDamage(JsonObject b) {
        JsonObject damage = b.deepCopy();
        damage.addProperty("ReportedDamageId", nextId(reportedDamages, "ReportedDamageId"));
        damage.add("Files", new JsonArray());
        reportedDamages.add(damage);
        return damage;
    }

    // The "file" part of a multipart/form-data body as {FileName, Data (base64)}, or null.
    private static JsonObject filePart(byte[] raw, String type) {
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) continue;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            JsonObject file = new JsonObject();
            file.addProperty("FileName", name.find() ? name.group(1) : "file");
            // The part's data ends with the line break before the next boundary.
            file.addProperty("Data", Base64.getEncoder().encodeToString(part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1)));
            return file;
        }
        return null;
    }

    // JSON helpers

    private static JsonObject reply(boolean state, String description, JsonElement result) {
        JsonObject reply = new JsonObject();
        if (result != null) reply.add("Result", result);
        reply.addProperty("Description", description);
        reply.addProperty("State", state);
        return reply;
    }

    private static JsonObject fail(String description) {
        return reply(false, description, null);
    }

    private static JsonObject find(JsonArray array, String key, Object value) {
        JsonPrimitive wanted = value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value));
        for (JsonElement e : array) {
            if (wanted.equals(e.getAsJsonObject().get(key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int nextId(JsonArray array, String key) {
        int max = 0;
        for (JsonElement e : array) max = Math.max(max, num(e.getAsJsonObject(), key));
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    // Dates come as server text (MM/dd/yyyy hh:mm a) or as display text (MMM d, yyyy HH:mm).
    private static Date date(JsonObject o, String key) {
        String s = str(o, key);
        for (String format : new String[]{SERVER_DATE_TIME, DISPLAY_DATE_TIME}) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(s.trim());
            } catch (Exception e) {
                // the next format
            }
        }
        return null;
    }

    private static String fmt(Date date, String format) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    private static String convert(String value, String from, String to) {
        try {
            return fmt(new SimpleDateFormat(from, Locale.US).parse(value), to);
        } catch (Exception e) {
            return value;
        }
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
