/*
 * Holds two more callbacks over a pair of untyped values: a check for whether any event row
 * matches a context, and a Consumer whose branch is picked by `kind`. Both cast `first` and
 * `second` per entry point, so the constructor values must match the entry point used.
 */
package app.repository2

import android.database.sqlite.SQLiteDatabase
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import br.com.dalderia.presentation.beagle.config.BeagleHttpClient
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.functions.Function1

class RecordHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) :
    dd.m_2.b_2<Any?, Any?>, Consumer<Any?> {
    override fun apply(sqLiteDatabase: Any?): Any? {
        val contextRowId = (first as dd.m_2).E(
            sqLiteDatabase as SQLiteDatabase,
            second as wc.q_2,
        )
        // When E gives no row id, the answer is false and no query runs.
        return if (contextRowId == null) {
            false
        } else dd.m_2.K(
            (first as dd.m_2).m()
                .rawQuery(
                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    arrayOf(contextRowId.toString()),
                ),
            CursorChecks.hasRow
        ) as Boolean
    }

    override fun accept(t: Any?) {
        when (kind) {
            // Kind 0 removes "<second>.jpg" from the photo directory and does nothing if the file
            // is absent.
            0 -> {
                val file1 = File(
                    (first as PhotoStorage).photoDirectory,
                    second as String + ".jpg"
                )
                if (file1.exists()) {
                    file1.delete()
                }
            }

            else -> @Suppress("UNCHECKED_CAST") BeagleHttpClient.accept(
                (first as Function1<Any?, Unit>),
                second as BeagleHttpClient,
                t as RxBeagleHttpClient.Response
            )
        }
    }
}
