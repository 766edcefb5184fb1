/*
 * Drives the health parameter screens against the backend that SessionStandIn starts. The tests
 * add a parameter through AddParameterActivity and check that one with a zero maximum is refused.
 * They also chart a value in GraphActivity, keep the graph's dialogs across recreation, and check
 * that readings are plotted in time order. Each test works on its own patient id (p1, p2, p3, p5),
 * so queries against the shared server see only that test's parameters. A screen opened by a click
 * is rebuilt from the intent recorded on the starting activity's shadow. Server state is checked
 * with SessionStandIn.post queries as well as on screen.
 */
package com.talrilor.kivihealth.ui.healthparameter

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.dialog.ConfirmFragmentDialog
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphActivity
import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** A new health parameter is added for the patient, then a value is charted on its graph. */
@RunWith(RobolectricTestRunner::class)
class HealthParameterActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()


    /**
     * Reads the text of the Material snackbar found under the window's decor view. It gives null
     * when none is shown, which fails an equality check against the expected message.
     */
    private fun snackbar(activity: android.app.Activity): String? =
        activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aRangeWithAZeroMaximumIsRefused() {
        val data = SessionStandIn.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddParameterActivity::class.java).putExtra("patient_id", "p2")
        val add = Robolectric.buildActivity(AddParameterActivity::class.java, intent).setup().get()
        // The third field takes the name and the fifth the unit. The second field gets 60 and the
        // first 0; the first is the one the expected error names as the maximum.
        add.binding.thirdInputEdit.setText("Pulse")
        add.binding.unitSpinner.setSelection(4)
        // Idling lets the spinner's posted selection work run before the next field is filled.
        shadowOf(Looper.getMainLooper()).idle()
        add.binding.fifthInputEdit.setText("bpm")
        add.binding.secondInputEdit.setText("60")
        add.binding.firstInputEdit.setText("0")
        add.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The refusal is checked twice: by the snackbar message, and by p2 having no parameters on
        // the server, so nothing was saved.
        assertEquals(add.getString(R.string.enter_maxvalue_zero), snackbar(add))
        assertEquals(0, SessionStandIn.post("api/doctorapi/getallhealthparameters", data.authToken,
            """{"patientid":"p2","clinicid":"${data.getCurrentClinicId()}"}""")["result"].asJsonObject.getAsJsonArray("healthparameters").size())
    }

    @Test
    fun newParameterGetsAValueOnItsGraph() {
        val data = SessionStandIn.logIn()
        val query = """{"patientid":"p1","clinicid":"${data.getCurrentClinicId()}"}"""
        val app = RuntimeEnvironment.getApplication()
        // the patient screen's "health parameters" entry puts the patient
        val intent = Intent(app, HealthParameterActivity::class.java).putExtra("patient_id", "p1")
        val list = Robolectric.buildActivity(HealthParameterActivity::class.java, intent).setup().get()
        // Clicking the title starts AddParameterActivity for a result. Its recorded intent then
        // builds the add screen.
        list.binding.titleText.performClick()

        val add = Robolectric.buildActivity(AddParameterActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        add.binding.thirdInputEdit.setText("Pulse")
        add.binding.unitSpinner.setSelection(4)
        shadowOf(Looper.getMainLooper()).idle()
        add.binding.fifthInputEdit.setText("bpm")
        add.binding.secondInputEdit.setText("60")
        add.binding.firstInputEdit.setText("100")
        add.binding.saveButton.performClick()
        // The add screen finishing is taken as the sign that the save completed before the server
        // is queried.
        SessionStandIn.waitFor { add.isFinishing }
        val parameters = SessionStandIn.post("api/doctorapi/getallhealthparameters", data.authToken, query)["result"].asJsonObject.getAsJsonArray("healthparameters")
        // parameters[0] is checked here and reused later for its id when the parameter's values
        // are queried.
        assertEquals("Pulse", parameters[0].asJsonObject["title"].asString)

        // back on the list, the new row's chart opens the graph, where a value is added
        val again = Robolectric.buildActivity(HealthParameterActivity::class.java, intent).setup().get()
        // A new list activity from the same intent loads from the server. Exactly one row is
        // expected, the parameter just added.
        SessionStandIn.waitFor { (again.binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        val rows = again.binding.recyclerView
        // Measuring and laying out the list gives it bounds, so the holder at position 0 exists
        // for the cast.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = (rows.findViewHolderForAdapterPosition(0) as HealthParametersAdapter.VersionViewHolder).binding
        assertEquals("Pulse", row.valueText.text.toString()) // the row names its parameter
        // The chart icon starts an activity for a result. The component check confirms it is
        // GraphActivity before that activity is built from the intent.
        row.chartIcon.performClick()
        val graphIntent = shadowOf(again).nextStartedActivityForResult.intent
        assertEquals(GraphActivity::class.java.name, graphIntent.component!!.className)
        val graph = Robolectric.buildActivity(GraphActivity::class.java, graphIntent).setup().get()
        // imageLeft opens the add dialog. Idling runs the fragment transaction, so the tag
        // health_graph_Add can be found.
        graph.binding.imageLeft.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = graph.supportFragmentManager.findFragmentByTag("health_graph_Add") as AddChartValueFragmentDialog
        // 72 is typed into the dialog's value field and submitted. The query below reads back the
        // values stored for this parameter id.
        dialog.requireView().findViewById<EditText>(R.id.valueText)!!.setText("72")
        dialog.requireView().findViewById<android.view.View>(R.id.addHealthChartValue)!!.performClick()

        val values = { SessionStandIn.post("api/doctorapi/getparametervalues", data.authToken,
            """{"patientid":"p1","clinicid":"${data.getCurrentClinicId()}","parameterid":"${parameters[0].asJsonObject["id"].asString}"}""")["result"].asJsonObject.getAsJsonArray("data") }
        SessionStandIn.waitFor { values().size() == 1 }
        // A delta of 0.0 means the value must come back as exactly 72.
        assertEquals(72.0, values()[0].asJsonObject["y"].asDouble, 0.0)
        // Passes once the graph's first series peaks at 72, meaning it reloaded and drew the new
        // value.
        SessionStandIn.waitFor { graph.binding.graphView.series.firstOrNull()?.maxY == 72.0 } // the graph reloads and draws the value
    }

    /** The graph's add and delete dialogs come back, showing what they were opened with, when the screen is recreated (as on rotation). */
    @Test
    fun dialogsOutliveTheGraphBeingRecreated() {
        val data = SessionStandIn.logIn()
        val scope = "\"patientid\":\"p5\",\"clinicid\":\"${data.getCurrentClinicId()}\""
        // The parameter is created directly through the API, so the graph can be opened with its
        // id without using the add screen.
        SessionStandIn.post("api/doctorapi/addhealthparameter", data.authToken, """{$scope,"parameter":{"parametername":"Sugar","parameterunit":"mg/dL","parametercategory":"1"}}""")
        val id = SessionStandIn.post("api/doctorapi/getallhealthparameters", data.authToken, "{$scope}")["result"].asJsonObject.getAsJsonArray("healthparameters")[0].asJsonObject["id"].asString
        val intent = Intent(RuntimeEnvironment.getApplication(), GraphActivity::class.java).putExtra("paramId", id).putExtra("title", "Sugar").putExtra("patient_id", "p5")
        val screen = Robolectric.buildActivity(GraphActivity::class.java, intent).setup()
        // Waits until the label ends with the unit, which shows the parameter's details have
        // loaded before any dialog is opened.
        SessionStandIn.waitFor { screen.get().binding.labelText.text.endsWith("mg/dL") }
        screen.get().binding.imageLeft.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // its date field opens the date picker
        (screen.get().supportFragmentManager.findFragmentByTag("health_graph_Add") as AddChartValueFragmentDialog).dateText.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is android.app.DatePickerDialog)
        ShadowDialog.getLatestDialog().dismiss()
        // recreate tears down and rebuilds the activity. The add dialog must come back under its
        // tag and still show mg/dL as its unit.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val add = screen.get().supportFragmentManager.findFragmentByTag("health_graph_Add") as AddChartValueFragmentDialog
        assertEquals("mg/dL", add.requireView().findViewById<android.widget.TextView>(R.id.valueUnit).text.toString())
        add.dismiss()
        // imageRight opens the delete confirmation. After another recreation, the position it was
        // opened with, 0, must still be there.
        screen.get().binding.imageRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (screen.get().supportFragmentManager.findFragmentByTag("health_graph_delete") as ConfirmFragmentDialog).position)
    }

    /** Readings added out of their time order are each charted at their own time. */
    @Test
    fun readingsAreChartedAtTheirTimes() {
        val data = SessionStandIn.logIn()
        // The patient and clinic pair is kept as a JSON fragment and spliced into each request
        // body below.
        val scope = "\"patientid\":\"p3\",\"clinicid\":\"${data.getCurrentClinicId()}\""
        SessionStandIn.post("api/doctorapi/addhealthparameter", data.authToken, """{$scope,"parameter":{"parametername":"Weight","parameterunit":"kg","parametercategory":"1"}}""")
        val id = SessionStandIn.post("api/doctorapi/getallhealthparameters", data.authToken, "{$scope}")["result"].asJsonObject.getAsJsonArray("healthparameters")[0].asJsonObject["id"].asString
        // The later reading is typed in first, the one a day earlier after it.
        for ((value, time) in listOf(80 to 1_700_086_400, 70 to 1_700_000_000))
            // The later timestamp is posted first. The two differ by 86,400 seconds, one day, and
            // each reading sends the same epoch value as both date and time.
            SessionStandIn.post("api/doctorapi/addnewparametervalue", data.authToken,
                """{$scope,"parameter":{"parameterid":"$id","parametervalue":"$value","parameterdate":"$time","parametertime":"$time"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GraphActivity::class.java).putExtra("paramId", id).putExtra("title", "Weight").putExtra("patient_id", "p3")
        val graph = Robolectric.buildActivity(GraphActivity::class.java, intent).setup().get()
        // the screen draws a sample series of three points until the readings come
        SessionStandIn.waitFor { graph.binding.graphView.series.firstOrNull()?.dataPoints?.size == 2 }
        // The points must come out in time order, so 70 (earlier) comes before 80 even though it
        // was posted second.
        assertEquals(listOf(70.0, 80.0), graph.binding.graphView.series.first().dataPoints.map { it.y })
    }
}
