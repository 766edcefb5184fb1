package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in's rules that the login and sync jobs rest on. */
public class BackendTest {
    private static Backend backend;
    private static final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        backend = Backend.start(0);
        post("api/doctorapi/signup", null, "{\"doctorDetails\":{\"name\":\"Dr Rao\",\"email\":\"rao@clinic.test\",\"password\":\"pw1\"},"
                + "\"clinicDetails\":{\"basicDetails\":{\"name\":\"Rao Clinic\"}}}");
    }

    @AfterClass
    public static void stop() throws Exception {
        backend.stop();
    }

    private static JsonObject post(String path, String token, String json) throws Exception {
        Request.Builder r = new Request.Builder().url(backend.url() + path).post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) r.header("Authorization", token);
        try (Response response = http.newCall(r.build()).execute()) {
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            o.addProperty("http", response.code());
            return o;
        }
    }

    private static String login() throws Exception {
        return post("api/doctorapi/authenticate", null, "{\"email\":\"rao@clinic.test\",\"password\":\"pw1\"}")
                .getAsJsonObject("result").get("accessToken").getAsString();
    }

    @Test
    public void callsNeedTheLoginTokenAndAWrongOneGets401() throws Exception {
        assertEquals(0, post("api/doctorapi/authenticate", null, "{\"email\":\"rao@clinic.test\",\"password\":\"bad\"}").get("status").getAsInt());
        assertEquals(401, post("api/clinicapi/getClinics", "not-a-token", "{}").get("http").getAsInt());
        JsonObject clinics = post("api/clinicapi/getClinics", login(), "{}");
        assertEquals("Rao Clinic", clinics.getAsJsonObject("result").getAsJsonArray("cliniclist").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void pushedPatientComesBackInTheListOnlyWhenChangedSinceLastSync() throws Exception {
        String token = login();
        String clinic = post("api/clinicapi/getClinics", token, "{}").getAsJsonObject("result").getAsJsonArray("cliniclist")
                .get(0).getAsJsonObject().get("id").getAsString();
        JsonObject pushed = post("api/clinicapi/pushmydatas", token, "{\"clinicid\":\"" + clinic + "\",\"patients\":[{\"uniqueid\":\"u-1\","
                + "\"personaldetails\":{\"name\":\"Asha\",\"localid\":\"C-7\"}}]}").getAsJsonObject("result");
        String live = pushed.getAsJsonArray("patients").get(0).getAsJsonObject().get("liveid").getAsString();
        JsonObject list = post("api/doctorapi/patientlist", token, "{\"clinicid\":\"" + clinic + "\",\"lastSync\":0,\"page\":0}").getAsJsonObject("result");
        JsonObject patient = list.getAsJsonArray("patients").get(0).getAsJsonObject();
        assertEquals(live, patient.get("liveid").getAsString());
        assertEquals("Asha", patient.get("name").getAsString());
        JsonObject later = post("api/doctorapi/patientlist", token, "{\"clinicid\":\"" + clinic + "\",\"lastSync\":" + list.get("lastSync") + ",\"page\":0}");
        assertEquals(0, later.getAsJsonObject("result").getAsJsonArray("patients").size());
        assertNull(patient.get("_detail"));
    }
}
