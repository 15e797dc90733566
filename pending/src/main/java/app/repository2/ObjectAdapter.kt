/*
 * Converts values in one of several fixed ways chosen by an integer code, and separately parses a
 * JSON object into a ReportThread. apply() switches on size, so each companion constant is a
 * preset mapper. readFromJson() does not use size and expects the reader to be at the start of an
 * object.
 */
package app.repository2

import android.util.JsonReader
import app.report.json.FrameAdapter
import app.report.model.FrameList
import app.report.model.ReportThread
import br.com.dalderia.data.remote.dto.ApplicationRatingDto
import br.com.dalderia.data.remote.dto.QuotasParamDto
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

class ObjectAdapter(
  // Selects which mapping apply() performs.
  val size: Int
) : Function<Any, Any>, FrameAdapter.JsonObjectReader {

  override fun apply(value: Any): Any {
    // Codes 0 and 1 convert DTO responses, and 2 returns the list unchanged. Every other code, 3
    // and 4 included, reads top from a TextInputLayout. A value of the wrong type throws
    // ClassCastException.
    when (size) {
      0 -> return (value as QuotasParamDto.Response).toQuotasParam()
      1 -> return (value as ApplicationRatingDto.Response).toApplicationRating()
      2 -> return value as List<*>
      else -> return (value as TextInputLayout).top
    }
  }

  @Throws(IOException::class) override fun readFromJson(
    reader: JsonReader
  ): Any {
    reader.beginObject()
    var name: String? = null
    var importance: Int? = null
    var frames: FrameList<*>? = null

    // Keys may come in any order. Unknown keys are skipped, and a repeated key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.nextName()) {
        "frames" -> {
          val list = ArrayList<Any?>()
          reader.beginArray()
          while (reader.hasNext()) list.add(FrameAdapter.read(reader))
          reader.endArray()
          frames = FrameList(list)
        }
        "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
        "importance" -> importance = reader.nextInt()
        else -> reader.skipValue()
      }
    }
    reader.endObject()

    // Each absent property adds its name, so an object holding only frames fails with "Missing
    // required properties: name importance".
    var missing = ""
    if (!(name != null)) {
      missing = missing + " name"
    }
    if (!(importance != null)) {
      missing = missing + " importance"
    }
    if (!(frames != null)) {
      missing = missing + " frames"
    }
    check(missing.isEmpty()) { "Missing required properties:$missing" }
    return ReportThread(name, importance, frames)
  }

  companion object {
    @JvmField val QUOTAS_PARAM_MAPPER: ObjectAdapter = ObjectAdapter(0)
    @JvmField val APP_RATING_MAPPER: ObjectAdapter = ObjectAdapter(1)
    @JvmField val IDENTITY_MAPPER: ObjectAdapter = ObjectAdapter(2)
    @JvmField val TEXT_INPUT_TOP: ObjectAdapter = ObjectAdapter(3)
    @JvmField val LAYOUT_TOP: ObjectAdapter = ObjectAdapter(4)
  }
}
