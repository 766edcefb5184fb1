/*
 * Holds many unrelated orderings in one Comparator. The kind given at construction chooses which
 * type both arguments are cast to and how they are compared, and arguments of the wrong type throw
 * a ClassCastException. Several kinds reverse the order by comparing the second argument against
 * the first.
 */
package unnamed

import android.util.Size
import androidx.camera.core.impl.Config
import androidx.compose.ui.node.LayoutNode
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator

class MultiComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            1 -> {
                val comparison = (o1 as BaseUrl).c.compareTo((o2 as BaseUrl).c)
                if (comparison == 0) {
                    o1.b.compareTo(o2.b)
                } else {
                    comparison
                }
            }
            0 -> {
                o2 as Format
                // Subtracting the first from the second puts larger values first.
                o2.w - (o1 as Format).w
            }
            // Files with later modification times come first, and kind 3 likewise sorts names in
            // descending order.
            2 -> {
                (o2 as File).lastModified().compareTo((o1 as File).lastModified())
            }
            3 -> {
                (o2 as File).name.compareTo((o1 as File).name)
            }
            // Only the first CrashlyticsReportPersistence.f characters of each name are compared,
            // so names sharing that prefix tie, and a shorter name throws
            // StringIndexOutOfBoundsException.
            4 -> {
                val length = CrashlyticsReportPersistence.f
                (o1 as File).name.substring(0, length).compareTo((o2 as File).name.substring(0, length))
            }
            5 -> {
                o1 as Int
                o2 as Int
                // -1 sorts before every other value
                if (o1 == -1) {
                    if (o2 == -1) 0 else -1
                } else if (o2 != -1) {
                    // Other values are ordered ascending by their difference; for example, 3
                    // against 7 gives -4.
                    o1 - o2
                } else {
                    1
                }
            }
            6 -> {
                // Every pair compares equal, so a stable sort such as Collections.sort keeps the
                // input order.
                0
            }
            7 -> {
                o1 as ByteArray
                o2 as ByteArray
                // Arrays of different length are ordered shorter first by size difference.
                // Equal-length arrays are compared byte by byte as signed values; for example, [1,
                // 2] against [1, 5] returns -3 at the second index.
                if (o1.size == o2.size) {
                    var byte: Byte
                    for (index in o1.indices) {
                        byte = o1[index]
                        val b = o2[index]
                        if (byte != b) {
                            return (byte - b)
                        }
                    }
                    0
                } else {
                    o1.size - o2.size
                }
            }
            // Pairs are ordered by the span second minus first, smallest span first. For example,
            // (2, 7) has a span of 5 and (1, 3) a span of 2, so the result is 3.
            8 -> {
                o1 as Pair<*, *>
                o2 as Pair<*, *>
                (o1.second as Number).toInt() - (o1.first as Number).toInt() -
                        ((o2.second as Number).toInt() - (o2.first as Number).toInt())
            }
            9 -> {
                o1 as LayoutNode
                o2 as LayoutNode
                val key1 = o1.Q.r.O
                val key2 = o2.Q.r.O
                if (key1 == key2) o1.E().compareTo(o2.E()) else key1.compareTo(key2)
            }
            // Areas are multiplied as Long so that large sizes can't overflow Int, and signum
            // reduces the difference to -1, 0 or 1.
            10 -> {
                o1 as Size
                o2 as Size
                java.lang.Long.signum(
                    o1.width.toLong() * o1.height.toLong() -
                            o2.width.toLong() * o2.height.toLong()
                )
            }
            11 -> {
                o1 as Config.Option<*>
                o2 as Config.Option<*>
                o1.c().compareTo(o2.c())
            }
            12 -> {
                o1 as CrashlyticsReport.CustomAttribute
                o2 as CrashlyticsReport.CustomAttribute
                o1.b().compareTo(o2.b())
            }
            else -> {
                o1 as WebvttCueInfo
                o2 as WebvttCueInfo
                o1.b.compareTo(o2.b)
            }
        }
    }
}
