/*
 * Part of the backend stand-in (see Backend): the sync upload (pushmydatas), which turns the app's
 * patient and appointment uploads into the list rows that patientlist/appointmentlist and the
 * socket pushes hand back, the PDFs the server generates (prints, dental chart) and the business card's picture.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class Sync {
    private Sync() {
    }

    static JsonElement push(Api api, Backend.Call c) {
        Store store = api.store();
        JsonArray patients = new JsonArray(), appointments = new JsonArray();
        for (JsonElement e : list(c.body, "patients")) {
            JsonObject detail = e.getAsJsonObject().deepCopy(), row = new JsonObject();
            for (String part : new String[] {"otherdetails", "medicaldetails", "addressdetails", "contactdetails", "personaldetails"}) {
                for (Map.Entry<String, JsonElement> f : Api.obj(detail, part).entrySet()) row.add(f.getKey(), f.getValue());
            }
            String[][] aliases = {{"name", "firstname"}, {"mname", "middlename"}, {"lname", "lastname"}, {"sex", "gender"}, {"profilepic", "profilephoto"}};
            for (String[] a : aliases) if (!row.has(a[0]) && row.has(a[1])) row.add(a[0], row.get(a[1]));
            for (Map.Entry<String, JsonElement> f : detail.entrySet()) {
                if (f.getValue().isJsonPrimitive() || f.getKey().endsWith("details") && !f.getKey().equals("clinicdetails")) row.add(f.getKey(), f.getValue());
            }
            String id = known(store, "patients", c, detail);
            detail.addProperty("liveid", id);
            row.addProperty("id", id);
            row.addProperty("liveid", id);
            row.addProperty("clinicid", c.clinic);
            row.addProperty("isdeleted", 0);
            row.add("_detail", detail);
            store.put("patients", row);
            JsonObject answer = new JsonObject();
            answer.addProperty("liveid", id);
            answer.addProperty("localid", Api.str(Api.obj(detail, "personaldetails"), "localid"));
            answer.addProperty("uniqueid", Api.str(detail, "uniqueid"));
            patients.add(answer);
        }
        for (JsonElement e : list(c.body, "appointments")) {
            JsonObject a = e.getAsJsonObject(), who = Api.obj(a, "patientdetails").deepCopy(), when = Api.obj(a, "timingdetails");
            JsonObject status = Api.obj(a, "appointmentstatus"), tele = Api.obj(a, "teleappointment"), row = new JsonObject();
            String patient = known(store, "patients", c, who);
            who.addProperty("liveid", patient);
            String date = Api.str(when, "date"), time = Api.str(when, "time");
            row.addProperty("doctorid", Api.str(a, "doctor"));
            row.addProperty("patientid", patient);
            row.addProperty("clinicid", c.clinic);
            row.addProperty("date", reformat(date, "yyyy-MM-dd", "M/d/yyyy")); // the booking sends yyyy-MM-dd; the app's appointment rows read M/d/yyyy
            row.addProperty("starttime", time);
            try { // the app's rows hold start and end as epoch seconds of the booked local day and time (BookAppointmentFragment)
                java.time.LocalDateTime start = java.time.LocalDate.parse(date)
                        .atTime(java.time.LocalTime.parse(time.length() == 5 ? time : time.substring(0, 8)));
                java.time.LocalDateTime end = start.plusMinutes((long) Api.number(Api.str(when, "duration")));
                java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US); // as the app writes and compares them
                row.addProperty("starttime", start.format(clock));
                row.addProperty("startdatetime", String.valueOf(epochSeconds(start)));
                row.addProperty("endtime", end.format(clock));
                row.addProperty("enddatetime", String.valueOf(epochSeconds(end)));
            } catch (RuntimeException ignored) { // no day or time given: no start or end either
            }
            row.addProperty("reason", Api.str(a, "reason"));
            row.addProperty("uniqueid", Api.str(a, "uniqueid"));
            row.addProperty("isdeleted", flag(status, "deletestatus"));
            row.addProperty("iscancelled", flag(status, "cancelstatus"));
            row.addProperty("ismissed", flag(status, "missedstatus"));
            JsonObject cancel = Api.obj(status, "cancelinfo");
            row.addProperty("cancelby", Api.str(cancel, "cancelby"));
            row.addProperty("cancelreason", Api.str(cancel, "cancelreason"));
            for (String k : new String[] {"checkindatetime", "engageddatetime", "checkoutdatetime"}) row.add(k, status.get(k));
            row.addProperty("appointmentstatus", status.has("checkoutdatetime") ? 3 : status.has("engageddatetime") ? 2 : status.has("checkindatetime") ? 1 : 0);
            row.addProperty("isteleappointment", tele.size() > 0 ? 1 : 0);
            row.addProperty("teleappointmentchannel", Api.str(tele, "type"));
            row.addProperty("skypeid", Api.str(tele, "skypeid"));
            String id = known(store, "appointments", c, a);
            row.addProperty("id", id);
            row.add("_detail", a);
            store.put("appointments", row);
            JsonObject answer = new JsonObject();
            answer.addProperty("liveid", id);
            answer.addProperty("uniqueid", Api.str(a, "uniqueid"));
            answer.add("patientdetails", who);
            appointments.add(answer);
        }
        JsonObject o = new JsonObject();
        o.add("patients", patients);
        o.add("appointments", appointments);
        return o;
    }

    /** The server id of an uploaded record: its live id when the store has it, else the one with its unique id, else a new one. */
    private static String known(Store store, String coll, Backend.Call c, JsonObject upload) {
        String live = Api.str(upload, "liveid"), unique = Api.str(upload, "uniqueid");
        if (!live.isEmpty() && store.get(coll, live) != null) return live;
        List<JsonObject> found = unique.isEmpty() ? List.of()
                : store.find(coll, r -> Api.str(r, "uniqueid").equals(unique) && Api.str(r, "clinicid").equals(c.clinic));
        return found.isEmpty() ? store.newId() : Api.str(found.get(0), "id");
    }

    private static int flag(JsonObject o, String key) {
        return Api.str(o, key).equals("true") || Api.str(o, key).equals("1") ? 1 : 0;
    }

    private static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Seconds since the epoch of a local date and time, in this machine's zone (as the app's own bookings count them). */
    private static long epochSeconds(java.time.LocalDateTime at) {
        return at.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** A day written in one pattern, in another; text that does not parse comes back as it is. */
    static String reformat(String date, String from, String to) {
        try {
            return java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern(from)).format(java.time.format.DateTimeFormatter.ofPattern(to));
        } catch (RuntimeException e) {
            return date;
        }
    }

    /** "MM-dd" of a date written yyyy-MM-dd or dd-MM-yyyy (or with '/'), else "". */
    static String monthDay(String date) {
        String d = date.replace('/', '-');
        if (d.matches("\\d{4}-\\d{2}-\\d{2}.*")) return d.substring(5, 10);
        if (d.matches("\\d{2}-\\d{2}-\\d{4}.*")) return d.substring(3, 5) + "-" + d.substring(0, 2);
        return "";
    }

    /** Generates a PDF of a record (a saved one or the posted content) and answers its file names. */
    static JsonElement pdf(Api api, Backend.Call c, String coll) {
        JsonObject record, o = new JsonObject();
        String title;
        if (coll == null) {
            record = c.body;
            title = "document";
        } else if (c.method.equals("GET")) {
            record = api.store().get(coll, c.params.get("id"));
            if (record == null) throw new Backend.Fail(200, 404, "Not found");
            title = coll;
        } else {
            JsonObject chart = c.body.deepCopy();
            chart.addProperty("patientid", c.params.get("patientid"));
            chart.addProperty("clinicid", c.clinic);
            record = api.store().put(coll, chart);
            title = coll;
        }
        List<String> lines = new ArrayList<>();
        lines(lines, "", Api.clean(record));
        String name = api.store().newId() + "-" + title + ".pdf"; // a plain name: the app saves it under this name
        api.backend().files.put(name, new Object[] {"application/pdf", write(title, lines)});
        String url = api.backend().url() + "files/" + name;
        o.addProperty("filename", name);
        o.addProperty("fileName", name);
        o.addProperty("orientation", "portrait");
        o.addProperty("fileUrl", url);
        if (coll != null && !c.method.equals("GET")) api.store().put(coll, wrapId(record, url));
        return o;
    }

    /** Draws the doctor's business card as a picture (PNG: name, speciality, clinic, contact) and answers its file's name and URL. */
    static JsonElement card(Api api, Backend.Call c) {
        JsonObject d = api.store().get("doctors", c.doctor), clinic = api.store().get("clinics", c.clinic), o = new JsonObject();
        String phone = Api.str(d, "contactno").isEmpty() ? Api.str(clinic, "mobile") : Api.str(d, "contactno");
        String[] lines = {Api.str(d, "name"), Api.str(d, "speciality"), Api.str(clinic, "name"), Api.str(clinic, "address"),
            phone.isEmpty() ? "" : "Phone: " + phone, Api.str(d, "email")};
        int[] sizes = {60, 34, 40, 30, 30, 30};
        BufferedImage card = new BufferedImage(1050, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = card.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1050, 600);
        g.setColor(new Color(0x0C6FB8));
        g.fillRect(0, 0, 30, 600);
        int y = 110;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].isEmpty()) continue;
            g.setColor(i == 1 ? Color.GRAY : Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, i == 0 || i == 2 ? Font.BOLD : Font.PLAIN, sizes[i]));
            g.drawString(lines[i], 80, y);
            y += sizes[i] * 3 / 2 + (i == 1 ? 40 : 0);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(card, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String name = api.store().newId() + "-businesscard.png";
        api.backend().files.put(name, new Object[] {"image/png", png.toByteArray()});
        o.addProperty("fileName", name);
        o.addProperty("fileUrl", api.backend().url() + "files/" + name);
        return o;
    }

    private static JsonObject wrapId(JsonObject record, String url) {
        JsonObject r = new JsonObject();
        r.add("id", record.get("id"));
        r.addProperty("fileUrl", url);
        return r;
    }

    private static void lines(List<String> out, String prefix, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) lines(out, prefix + e.getKey() + ".", e.getValue().getAsJsonObject());
            else if (!e.getValue().isJsonNull()) out.add(prefix + e.getKey() + ": " + (e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue()));
        }
    }

    /** A one-page PDF with the title and the lines in Helvetica. */
    static byte[] write(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 800 Td 18 TL (" + escape(title) + ") Tj /F1 10 Tf");
        for (String l : lines.subList(0, Math.min(lines.size(), 60))) text.append(" T* (").append(escape(l)).append(") Tj");
        text.append(" ET");
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
