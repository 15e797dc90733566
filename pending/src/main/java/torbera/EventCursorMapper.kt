/*
 * Turns a cursor of drop counts into an ad.a_2 snapshot, or through run reports a completed geotag
 * sync. The three untyped constructor values are cast differently per method: apply needs a
 * dd.m_2, a mutable map and an ad.a_2.a_3, while run needs an AnalyticsTracker second and a Logger
 * third. An instance therefore only suits the method its arguments match.
 */
package torbera

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import android.database.Cursor
import common.logFormatted
import java.util.Collections
import logging.Logger
import queueposition.TimerMapper

class EventCursorMapper(val store: Any?, val events: Any?, val result: Any?) : rk.a_2, dd.m_2.b_2<Any?, Any?> {

    /**
     * Each row gives a log source in column 0, a reason code in column 1 and a count in column 2.
     * Rows are grouped into the passed-in map, so anything already in it is emitted as well.
     */
    override fun apply(input: Any?): Any? {
        val eventStore = this.store as dd.m_2
        val hashMap = this.events as MutableMap<String, MutableList<ad.c_2>>
        val builder = this.result as ad.a_2.a_3
        val cursor: Cursor = input as Cursor
        var reason: ad.c_2.a_2 = ad.c_2.a_2.REASON_UNKNOWN;
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0);
            val i = cursor.getInt(1);
            // Stored reason codes 0..6 map to drop reasons; anything else counts as unknown
            if (i == 0) {
                reason = ad.c_2.a_2.REASON_UNKNOWN;
            } else if(i ==1){
                reason = ad.c_2.a_2.MESSAGE_TOO_OLD;
            } else if(i ==2){
                reason = ad.c_2.a_2.CACHE_FULL;
            } else if(i ==3){
                reason = ad.c_2.a_2.PAYLOAD_TOO_BIG;
            } else if(i ==4){
                reason = ad.c_2.a_2.MAX_RETRIES_REACHED;
            } else if(i ==5){
                reason = ad.c_2.a_2.INVALID_PAYLOD;
            } else if(i ==6){
                reason = ad.c_2.a_2.SERVER_ERROR;
            } else {
                logFormatted("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", i)
                reason = ad.c_2.a_2.REASON_UNKNOWN;
            }
            val count: Long = cursor.getLong(2);
            // Rows that repeat a source append to that source's list, one ad.c_2 per row.
            if(hashMap.containsKey(logSource)) {
                hashMap[logSource]!!.add(ad.c_2(count, reason));
            } else {
                val arrayList: MutableList<ad.c_2> = ArrayList<ad.c_2>();
                arrayList.add(ad.c_2(count, reason));
                hashMap.put(logSource, arrayList);
            }
        }
        // Grouping finishes before any builder entry is made. Each source becomes one entry, with
        // its list wrapped unmodifiable.
        for (entry in hashMap.entries) {
            val sourceEntry = ad.d_2(entry.key, Collections.unmodifiableList(entry.value));
            builder.b.add(sourceEntry);
        }
        val now = eventStore.b.a();
        builder.a = eventStore.I(TimerMapper(now, 1)) as ad.f_2;
        // Size in bytes is page size times page count, e.g. 4096 × 10 pages = 40960.
        val simpleQueryForLong = eventStore.m().compileStatement("PRAGMA page_count").simpleQueryForLong();
        val sizes = ad.e_2(eventStore.m().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong, (dd.e_2.a as dd.a_2).b);
        builder.c = ad.b_2(sizes);
        builder.d = eventStore.r.get();
        return ad.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d)
    }

    override fun run() {
        val analyticsTracker = this.events as AnalyticsTracker
        val logger = this.result as Logger
        analyticsTracker.trackEvent(AnalyticsEvent.GEOTAG_SYNC, mapOf(EventParam.STATUS to "completed"))
        logger.warn("SendTorbeRaWorker", "Sync COMPLETED")
    }
}
