/*
 * Maps DTOs for FAQ subjects, freight registration, place predictions, notification details,
 * terminal vehicles and trucks by the constructor id, and for any other id runs a
 * transport-context SQL query whose rows go through AppMapper's cursor branch. The remaining
 * methods behave the same on every instance: a compares a KeyboardState with OPEN, c passes the
 * installer package name to FirebaseCommonRegistrar.a, e passes insets derived by insets.g to
 * k0.q_2.o and returns them, b delegates JSON reading, and d drops exceptions.
 */
package app.repository2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.JsonReader
import android.view.View
import app.ui.util.KeyboardState
import br.com.dalderia.data.remote.dto.NotificationDetailsDto
import br.com.dalderia.data.remote.dto.TerminalVehiclesDto
import br.com.dalderia.data.remote.dto.TruckDto
import br.com.dalderia.data.remote.dto.faq.FaqSubjectDto
import br.com.dalderia.data.remote.dto.freight.contract.SyriRioRegisterDto
import br.com.dalderia.data.remote.dto.mechanical.PredictionDto
import br.com.dalderia.data.remote.dto.mechanical.PredictionsDto
import br.com.dalderia.domain.model.mechanical.googleplace.Prediction
import br.com.dalderia.domain.model.mechanical.googleplace.PredictionsResponse
import com.google.firebase.FirebaseCommonRegistrar
import java.io.IOException

class ListMapper : rk.f_2<Any?, Any?>, rk.g_2<Any?>, k0.l_2,
    tc.h_2, dd.m_2.b_2<Any?, Any?>, ai.g_2.a_2<Any?>, ch.a_2.a_3<Any?> {
    private val `$id`: Int

    constructor(`$id`: Int) {
        this.`$id` = `$id`
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(n: Any?): Any? {
        when (`$id`) {
            0 -> {
                val faqSubjectDtoResponse = n as FaqSubjectDto.Response
                return faqSubjectDtoResponse.toFaqSubject()
            }

            1 -> {
                val response = n as SyriRioRegisterDto.Response
                return response.toFreightRegisterStatus()
            }

            2 -> {
                val predictionsDtoResponse = n as PredictionsDto.Response
                // Each prediction is converted in order; an empty list gives a PredictionsResponse
                // holding an empty list.
                val predictions = predictionsDtoResponse.predictions as Iterable<PredictionDto.Response>
                return PredictionsResponse(predictions.map<PredictionDto.Response, Prediction> {
                    it.toPrediction()
                })
            }

            3 -> {
                val notificationDetailsDtoResponse = n as NotificationDetailsDto.Response
                // Returns the items as they are, with no per-item conversion.
                return notificationDetailsDtoResponse.items
            }

            4 -> {
                val truckDtoResponse = n as TerminalVehiclesDto.Response
                return truckDtoResponse.toTerminalVehicles()
            }

            5 -> {
                val truck = n as TruckDto.Response
                return truck.toTruck()
            }

            else -> {
                // Reached by id 6 and above. DISTINCT returns each context once however many
                // events reference it, and the selected column order is what
                // AppMapper.NOTIFICATION_CURSOR reads by index; the result of dd.m_2.K is cast to
                // List.
                val database = n as SQLiteDatabase
                return dd.m_2.K(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras " +
                                "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOfNulls<String>(0)
                    ),
                    AppMapper.NOTIFICATION_CURSOR as dd.m_2.b_2<Cursor, Any?>
                ) as List<*>
            }
        }
    }

    /**
     * Both branches compare with OPEN, so every instance returns true only for KeyboardState.OPEN.
     */
    override fun a(typeFilter: Any?): Boolean {
        val open = KeyboardState.OPEN
        return when (`$id`) {
            6 -> (typeFilter as KeyboardState) == open
            else -> (typeFilter as KeyboardState) == open
        }
    }

    override fun c(context: Any?): String {
        val packagemanager = (context as Context).packageManager
        // When no installer is recorded this is null, and the empty string is returned without
        // calling FirebaseCommonRegistrar.a.
        val installingSource = packagemanager.getInstallerPackageName(context.getPackageName())
        var currentInstallingSource = ""
        if (installingSource != null) {
            currentInstallingSource = FirebaseCommonRegistrar.a(installingSource)
        }
        return currentInstallingSource
    }

    override fun e(v: View, insets: k0.a0_2): k0.a0_2 {
        val paddingApplied = insets.g(0, 0, 0, insets.a())
        k0.q_2.o(v, paddingApplied)
        return paddingApplied
    }

    @Throws(IOException::class)
    override fun b(jsonReader: JsonReader?): Any? {
        // Delegates to ch.a_2.b, where AppMapper uses ch.a_2.a.
        return ch.a_2.b(jsonReader)
    }

    override fun d(e: Exception) {}

    /**
     * Ids 6 and up reach apply's SQL branch, and ids 7 and 8 change nothing in a.
     */
    companion object {
        val FAQ_SUBJECTS = ListMapper(0)
        val FREIGHT_REGISTER_STATUS = ListMapper(1)
        val PREDICTIONS = ListMapper(2)
        val NOTIFICATION_ITEMS = ListMapper(3)
        val TERMINAL_VEHICLES = ListMapper(4)
        val TRUCK = ListMapper(5)
        val TRANSPORT_CONTEXTS = ListMapper(6)
        val STATUS_OPEN_FILTER = ListMapper(7)
        val STATUS_OTHER_FILTER = ListMapper(8)
        val SQL_CONTEXTS = ListMapper(9)
        val NO_OP_Y = ListMapper(10)
        val NO_OP_Z = ListMapper(11)
    }
}
